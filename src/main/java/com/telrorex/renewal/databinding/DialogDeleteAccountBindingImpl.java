/*
 * Concrete binding for dialog_delete_account. It finds the root and two id-bearing children, then
 * hands the children to the parent's fields. sViewsWithIds tells mapBindings which array slot each
 * id fills, and the private constructor reads the slots back by the same indexes. The layout binds
 * no variables or expressions, so the rest of the class only tracks a dirty flag.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrorex.renewal.R;

public class DialogDeleteAccountBindingImpl extends DialogDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the reads in the private constructor: 1 is imgClose and 2 is btnOk,
    // with slot 0 kept for the root.
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.btnOk, 2);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1;

  public DialogDeleteAccountBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The array is sized by this count, 3 for the root and two children, so the count must exceed
    // the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogDeleteAccountBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 0 means no observable fields. Each cast assumes the view at that id has the stated
    // widget type, or it throws ClassCastException here.
    super(bindingComponent, root, 0
      ,(MaterialButton) bindings[2]
      ,(ImageView) bindings[1]
      );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root layout's tag once the view has been captured in the array.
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
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
