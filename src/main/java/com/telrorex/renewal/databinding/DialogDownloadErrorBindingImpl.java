/*
 * Concrete binding for dialog_download_error, a layout with no variables, expressions or
 * observable fields. The public constructor has mapBindings collect the root into a one-slot
 * array. The private constructor keeps the root, tags it with this binding and marks the binding
 * dirty. executeBindings later only clears that flag.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogDownloadErrorBindingImpl extends DialogDownloadErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * Starts at -1 and is replaced with 0x1 by invalidateAll in the constructor; any non-zero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1;

  public DialogDownloadErrorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // A count of 1 fills only slot 0, the root; both tables are null because nothing else is
    // bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DialogDownloadErrorBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock that hasPendingBindings and executeBindings also take.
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
      // Accepts any id and ignores the value, because the layout has no variable to hold it.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flag is what makes hasPendingBindings report
        // false.
        mDirtyFlags = 0;
    }
  }
}
