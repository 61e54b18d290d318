/*
 * Concrete binding for dialog_detele_in_taskdetail. mapBindings fills a five-slot array with the
 * root LinearLayout and the four id-bearing children listed in sViewsWithIds. The private
 * constructor passes those children to the parent's fields in the parent's parameter order. The
 * layout binds no variables or expressions, so the lifecycle methods only set and clear a dirty
 * flag.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.ButtonFont;
import com.telrorex.renewal.components.TextViewFont;

public class DialogDeteleInTaskdetailBindingImpl extends DialogDeteleInTaskdetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot indexes are read back out of order by the constructor: 3 is cancel_dialog, 4 is
    // delete, 2 is message_delete and 1 is title_delete.
    sViewsWithIds.put(R.id.title_delete, 1);
    sViewsWithIds.put(R.id.message_delete, 2);
    sViewsWithIds.put(R.id.cancel_dialog, 3);
    sViewsWithIds.put(R.id.delete, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public DialogDeteleInTaskdetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // A count of 5 covers the root in slot 0 plus four children, and the count must exceed the
    // largest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDeteleInTaskdetailBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each cast pairs a slot with a parameter. For example, R.id.cancel_dialog was put at 3, so
    // bindings[3] becomes cancelDialog.
    super(bindingComponent, root, 0
      ,(ButtonFont) bindings[3]
      ,(ButtonFont) bindings[4]
      ,(TextViewFont) bindings[2]
      ,(TextViewFont) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's tag once the view has been captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a rebind is scheduled; here that rebind only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and stores nothing, because the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so clearing the flag completes the rebind.
        mDirtyFlags = 0;
    }
  }
}
