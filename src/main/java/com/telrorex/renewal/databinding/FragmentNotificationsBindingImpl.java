/*
 * Binds the notifications layout to a NotificationBellsViewModel. The view model's no-result
 * LiveData decides whether the list or the empty-state text is shown. Changes reach
 * executeBindings through a dirty-flag word guarded by synchronized(this): setViewModel sets 0x8,
 * a LiveData change sets 0x1 through onFieldChange, and invalidateAll sets 0x10, each followed by
 * a rebind request. executeBindings takes a snapshot of those bits, clears them, re-reads the
 * LiveData, re-registers it in observer slot 0 and sets both visibilities. The adapter and layout
 * manager setters only store their values.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.notificationsbell.NotificationBellsViewModel;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar and refresh layout are found by id and fill slots 3 and 4; slots 0 to 2 hold the
    // root, the list and the text view.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The empty-state text is not exposed as a public field; it is shown exactly when the no-result
   * value is true.
   */
  @NonNull
  private final TextViewFont mboundView2;

  public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the three tagged views plus the two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observed-field slot, used at index 0 for the no-result LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TelroRexSwipeRefreshLayout) bindings[4]
        , (AppBarLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears each tag once its view has been placed in the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextViewFont) bindings[2];
    this.mboundView2.setTag(null);
    this.rcvListNotifications.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside the 0x19 mask in executeBindings, so the first pass sets both
        // visibilities even before a view model exists.
        mDirtyFlags = 0x10L;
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
    // Routes variable ids 3, 37 and 73 to their setters; any other id returns false.
    if (3 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else if (37 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (73 == variableId) {
      setViewModel((NotificationBellsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    // Only stores the adapter: no dirty bit is set and executeBindings does not read it.
    this.mAdapter = Adapter;
  }
  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
  }
  @Override
  public void setViewModel(@Nullable NotificationBellsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass read getNoResultData from the new view model and move the
      // LiveData observer to it.
      mDirtyFlags |= 0x8L;
    }
    // Notifies property listeners on this binding of variable 73 before the rebind is queued.
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetNoResultData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetNoResultData(MutableLiveData<Boolean> ViewModelGetNoResultData, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class that a rebind is
    // needed; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing under the lock means a change arriving during this pass
      // sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelGetNoResultData = null;
    NotificationBellsViewModel viewModel = mViewModel;
    Boolean viewModelGetNoResultDataGetValue = null;
    boolean safeUnboxNoResultData = false;
    int rcvListNotificationsVisibility = 0;
    int viewModelGetNoResultDataBoolean = 0;

    // 0x19 combines a LiveData change (0x1), a new view model (0x8) and invalidateAll (0x10); any
    // one of them recomputes both visibilities.
    if ((dirtyFlags & 0x19L) != 0) {


      if (viewModel != null) {
        // read viewModel.getNoResultData()
        viewModelGetNoResultData = viewModel.getNoResultData();
      }
      // Runs even with null, so slot 0 always tracks the current LiveData; null drops the previous
      // registration.
      updateLiveDataRegistration(0, viewModelGetNoResultData);


      if (viewModelGetNoResultData != null) {
        // read viewModel.getNoResultData().getValue()
        viewModelGetNoResultDataGetValue = viewModelGetNoResultData.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoResultData().getValue())
      safeUnboxNoResultData = ViewDataBinding.safeUnbox(viewModelGetNoResultDataGetValue);
    if((dirtyFlags & 0x19L) != 0) {
      if(safeUnboxNoResultData) {
        dirtyFlags |= 0x40L;
        dirtyFlags |= 0x100L;
      }
      else {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x80L;
      }
    }


    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoResultData().getValue()) ? View.GONE : View.VISIBLE
    rcvListNotificationsVisibility = ((safeUnboxNoResultData) ? (View.GONE) : (View.VISIBLE));
    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoResultData().getValue()) ? View.VISIBLE : View.GONE
    viewModelGetNoResultDataBoolean = ((safeUnboxNoResultData) ? (View.VISIBLE) : (View.GONE));
    }
    // For example, a LiveData holding true gives the text VISIBLE and the list GONE. A null view
    // model, null LiveData or null value all unbox to false, giving the text GONE and the list
    // VISIBLE.
    if ((dirtyFlags & 0x19L) != 0) {

      this.mboundView2.setVisibility(viewModelGetNoResultDataBoolean);
      this.rcvListNotifications.setVisibility(rcvListNotificationsVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
