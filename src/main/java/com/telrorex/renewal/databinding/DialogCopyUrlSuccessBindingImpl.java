/*
 * Concrete binding for dialog_copy_url_success, a layout with no variables, expressions or
 * observable fields. Its only jobs are to capture the root view and to keep the dirty-flag
 * bookkeeping the base class expects. The public constructor has mapBindings collect views into a
 * one-slot array. The private constructor takes the root from slot 0, tags the root with this
 * binding and marks the binding dirty. executeBindings later just clears that flag.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCopyUrlSuccessBindingImpl extends DialogCopyUrlSuccessBinding {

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

  public DialogCopyUrlSuccessBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // A count of 1 means only slot 0, the root, is filled; both tables are null because no
    // included layouts or id-bearing children are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DialogCopyUrlSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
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
      // Written under the same lock that hasPendingBindings and executeBindings take, so a reader
      // never sees a half-finished update.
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
      // Accepts any id and ignores the value, because the layout declares no variable to store it
      // in.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flag is what makes hasPendingBindings report
        // false afterward.
        mDirtyFlags = 0;
    }
  }
}
