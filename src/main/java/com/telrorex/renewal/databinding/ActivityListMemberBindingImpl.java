/*
 * Wires the member list screen: it shows or hides the add button from the view model's
 * canAddMember LiveData and forwards back and add clicks to the navigator. Both click callbacks
 * share one handler, which tells them apart by source id (1 for back, 2 for add). A change to the
 * LiveData, a new view model or a full invalidation each sets a bit in mDirtyFlags, and
 * executeBindings turns a snapshot of those bits into view updates. A new navigator needs no view
 * update because clicks read it when they happen.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

/**
 * Implements the callback Listener so that mCallback25 and mCallback26 both route into
 * _internalCallbackOnClick.
 */
public class ActivityListMemberBindingImpl extends ActivityListMemberBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title and member list have ids but no expressions, so they take fixed slots 3 and 4.
        // Slot 0 is the root, and slots 1 and 2 are the back and add buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lv_members, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityListMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, 0 to 4, one per view that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the canAddMember LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.outerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the callback later set on imgBack and id 2 to the one set on
        // imgAdd; _internalCallbackOnClick switches on these ids.
        mCallback26 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, so this alone forces both the
                // visibility update and the listener wiring.
                mDirtyFlags = 0x8L;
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
        // 73 selects the view model and 47 the navigator; other ids return false.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.members.MemberListViewModel) variable);
        }
        else if (47 == variableId) {
            setNavigator((com.telrorex.renewal.ui.members.list.NavigationListenerMemberList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.members.MemberListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new view model re-reads canAddMember and moves the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setNavigator(@Nullable com.telrorex.renewal.ui.members.list.NavigationListenerMemberList Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // 0x4 is outside both 0xb and 0x8, so the rebind this requests changes no view; the
            // click handler reads mNavigator directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the canAddMember LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanAddMember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanAddMember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanAddMember, int fieldId) {
        // LiveData updates are reported with field id 0, which marks bit 0x1. Returning true asks
        // the base class to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while this pass runs survive to the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCanAddMemberGetValue = null;
        com.telrorex.renewal.viewmodel.members.MemberListViewModel viewModel = mViewModel;
        int viewModelCanAddMemberViewVISIBLEViewGONE = 0;
        com.telrorex.renewal.ui.members.list.NavigationListenerMemberList navigator = mNavigator;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanAddMember = null;

        // 0xb combines canAddMember (0x1), view model (0x2) and full invalidation (0x8); a
        // navigator change (0x4) alone skips it.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAddMember
                        viewModelCanAddMember = viewModel.canAddMember();
                    }
                    // Observing slot 0 replaces any earlier LiveData, or clears the slot when
                    // null. LiveData updates reach the binding only once it has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelCanAddMember);


                    // safeUnbox turns a missing value into false, so a null view model, null
                    // LiveData or null value all make the add button GONE; only true makes it
                    // VISIBLE.
                    if (viewModelCanAddMember != null) {
                        // read viewModel.canAddMember.getValue()
                        viewModelCanAddMemberGetValue = viewModelCanAddMember.getValue();
                    }


                    // read safeUnbox(viewModel.canAddMember.getValue())
                    viewModelCanAddMemberViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAddMemberGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Wired only on full invalidation: the back button gets the id 1 callback and the add
            // button the id 2 callback.
            this.imgAdd.setOnClickListener(mCallback26);
            this.imgBack.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above, so the visibility written is always the
            // one just computed.
            this.imgAdd.setVisibility(viewModelCanAddMemberViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mNavigator into a local before the null check, so the call cannot hit a
        // navigator that was cleared in between. With no navigator the click does nothing, and an
        // unknown source id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navigator != null
                boolean navigatorJavaLangObjectNull = false;
                // navigator
                com.telrorex.renewal.ui.members.list.NavigationListenerMemberList navigator = mNavigator;



                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {



                    navigator.onGoBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigator != null
                boolean navigatorJavaLangObjectNull = false;
                // navigator
                com.telrorex.renewal.ui.members.list.NavigationListenerMemberList navigator = mNavigator;



                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {



                    navigator.onAddNewMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canAddMember
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): navigator
        flag 3 (0x8L): null
    flag mapping end*/
}
