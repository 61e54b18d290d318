/*
 * Concrete binding for dialog_fragment_delete_account. Here the root ScrollView is itself one of
 * the exposed fields, so the class keeps no separate root field. mapBindings fills a five-slot
 * array, with slot 0 for the root and slots 1 to 4 for the ids in sViewsWithIds. The private
 * constructor casts each slot into the parent's constructor. The layout binds no variables or
 * expressions, so the lifecycle methods only manage a dirty flag.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.WrapContentViewPager;

public class DialogFragmentDeleteAccountBindingImpl extends DialogFragmentDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor reads these slots back as 1 title, 2 close image, 3 view pager and 4 dots.
    // The ScrollView needs no entry because, as the root, it lands in slot 0.
    sViewsWithIds.put(R.id.txtTitleDeleteAccount, 1);
    sViewsWithIds.put(R.id.imgClose, 2);
    sViewsWithIds.put(R.id.viewPagerDeleteAccountFlow, 3);
    sViewsWithIds.put(R.id.dots, 4);
  }

  private long mDirtyFlags = -1;

  public DialogFragmentDeleteAccountBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // A count of 5 covers the root plus four children, and it must exceed the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFragmentDeleteAccountBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // bindings[0] is the root and becomes deleteAccountFlowScrollView, so that field and getRoot()
    // return the same view.
    super(bindingComponent, root, 0
      ,(ScrollView) bindings[0]
      ,(LinearLayout) bindings[4]
      ,(ImageView) bindings[2]
      ,(TextView) bindings[1]
      ,(WrapContentViewPager) bindings[3]
      );
    // The tag is cleared through the field because this class keeps no separate root reference.
    this.deleteAccountFlowScrollView.setTag(null);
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
      // Returns true for any id without storing the value.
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
