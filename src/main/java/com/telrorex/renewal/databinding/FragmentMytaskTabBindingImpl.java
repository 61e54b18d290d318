/*
 * Concrete binding for the task-tab layout. The constructor locates the three views, fills the
 * parent's final fields and schedules a first binding pass. executeBindings writes to no view, so
 * a pass only clears the dirty flags, and setViewModel stores the reference without marking
 * anything dirty.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.mytask.mytask.MyTaskViewModel;

public class FragmentMytaskTabBindingImpl extends FragmentMytaskTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of the two child views to slots 1 and 2 of the bindings array; slot 0 is left
    // for the view that becomes refreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTaskEmptyListMessage, 1);
    sViewsWithIds.put(R.id.rv_tasks, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMytaskTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a 3-slot array indexed as in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMytaskTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, since nothing in this binding is watched for changes.
    super(bindingComponent, root, 0
        , (TelroRexSwipeRefreshLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextViewFont) bindings[1]
        );
    // Clears the tag once the view has been placed in the bindings array.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0x2, so hasPendingBindings reports true until
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 73 is accepted; any other id returns false, so the caller can tell the
    // value was not applied.
    if (73 == variableId) {
      setViewModel((MyTaskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyTaskViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing every bit under the lock is the entire pass here.
      mDirtyFlags = 0;
    }
  }
}
