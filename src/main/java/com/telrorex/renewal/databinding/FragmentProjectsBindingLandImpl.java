/*
 * Binds a second layout variant of FragmentProjectsBinding. Unlike the first, it also binds
 * rltContent's visibility to the model's isEmptyListLiveData. The constructor maps 22 view slots,
 * clears binding tags on the root, rltContent, layoutResend and txtTitle, and requests a full
 * bind. Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, and recomputes only the affected values. It re-registers the
 * model's LiveData in local field slot 0 each time the model side is dirty, and the base class
 * reports that slot's changes through onFieldChange.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentProjectsBindingLandImpl extends FragmentProjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 21 come from ids. Slots 0 to 3 (root, txtTitle, layoutResend, rltContent)
        // have no entry here, so mapBindings finds them by binding tag.
        sViewsWithIds.put(R.id.blankView, 4);
        sViewsWithIds.put(R.id.btnSelectOrg, 5);
        sViewsWithIds.put(R.id.btnCreateProject, 6);
        sViewsWithIds.put(R.id.btnResend, 7);
        sViewsWithIds.put(R.id.txtMessageConfirmEmail, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.rlPlanSelectingAfterEnterpriseTrial, 10);
        sViewsWithIds.put(R.id.planSelectingAfterEnterpriseTrialMessage, 11);
        sViewsWithIds.put(R.id.rl_ip_blocked, 12);
        sViewsWithIds.put(R.id.imgBackground, 13);
        sViewsWithIds.put(R.id.ipBlockedTitle, 14);
        sViewsWithIds.put(R.id.ipBlockedMessage, 15);
        sViewsWithIds.put(R.id.contact_us, 16);
        sViewsWithIds.put(R.id.rl_main_content, 17);
        sViewsWithIds.put(R.id.imgEmptyListBackground, 18);
        sViewsWithIds.put(R.id.txtEmptyListMessage, 19);
        sViewsWithIds.put(R.id.rcvListClone, 20);
        sViewsWithIds.put(R.id.rcvListBoards, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size; the highest slot used is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable-field slot in the base class, the one used by
        // updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.telrorex.renewal.components.TextViewFont) bindings[15]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.telrorex.renewal.components.TelroRexSwipeRefreshLayout) bindings[9]
            , (com.telrorex.renewal.components.TextViewFont) bindings[19]
            , (com.telrorex.renewal.components.TextViewFont) bindings[8]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            );
        this.layoutResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rltContent is tag-mapped here (slot 3) because its visibility is bound, so its binding
        // tag is cleared like the other bound views.
        this.rltContent.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask in executeBindings includes (0x13, 0x14, 0x18),
                // so a full invalidation refreshes all three bound views.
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
        if (43 == variableId) {
            setModel((com.telrorex.renewal.viewmodel.projects.ProjectViewModel) variable);
        }
        else if (32 == variableId) {
            setIsActivated((Boolean) variable);
        }
        else if (49 == variableId) {
            setOrganizationName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrorex.renewal.viewmodel.projects.ProjectViewModel Model) {
        // Here the model feeds a view, so replacing it sets 0x2. That bit makes executeBindings
        // read the new model's LiveData and register it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id matches the one setVariable routes to setModel.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setIsActivated(@Nullable Boolean IsActivated) {
        this.mIsActivated = IsActivated;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setOrganizationName(@Nullable String OrganizationName) {
        this.mOrganizationName = OrganizationName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isEmptyListLiveData registered in executeBindings. No other
                // local field exists, so any other id returns false.
                return onChangeModelIsEmptyListLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 when the registered LiveData reports a change. Returning true lets the base
     * class schedule a rebind.
     */
    private boolean onChangeModelIsEmptyListLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEmptyListLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; any other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.viewmodel.projects.ProjectViewModel model = mModel;
        java.lang.Boolean isActivated = mIsActivated;
        java.lang.String organizationName = mOrganizationName;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEmptyListLiveData = null;
        int modelIsEmptyListLiveDataViewGONEViewVISIBLE = 0;
        boolean modelIsEmptyListLiveDataAndroidDatabindingLibViewDataBindingSafeUnboxModelIsEmptyListLiveData = false;
        java.lang.Boolean modelIsEmptyListLiveDataGetValue = null;
        int isActivatedViewGONEViewVISIBLE = 0;
        boolean isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated = false;

        // 0x13 covers a LiveData change (0x1), a new model (0x2) or full invalidation (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            // With a null model, the LiveData stays null, its value stays null, and rltContent
            // ends up VISIBLE.
            if (model != null) {
                // read model.isEmptyListLiveData
                modelIsEmptyListLiveData = model.getIsEmptyListLiveData();
            }
            // Keeps slot 0 observing the current model's LiveData. Calling this on every
            // model-side pass means that a replaced model moves the observation to the new
            // LiveData.
            updateLiveDataRegistration(0, modelIsEmptyListLiveData);


            // getValue can also be null before the LiveData is first set. safeUnbox below then
            // gives false.
            if (modelIsEmptyListLiveData != null) {
                // read model.isEmptyListLiveData.getValue()
                modelIsEmptyListLiveDataGetValue = modelIsEmptyListLiveData.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyListLiveData.getValue())
                modelIsEmptyListLiveDataAndroidDatabindingLibViewDataBindingSafeUnboxModelIsEmptyListLiveData = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEmptyListLiveDataGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyListLiveData.getValue())
                modelIsEmptyListLiveDataAndroidDatabindingLibViewDataBindingSafeUnboxModelIsEmptyListLiveData = !modelIsEmptyListLiveDataAndroidDatabindingLibViewDataBindingSafeUnboxModelIsEmptyListLiveData;
            // After the negation, the flag is true when the list is not empty. A value of true
            // gives GONE. A value of false or null gives VISIBLE.
            if((dirtyFlags & 0x13L) != 0) {
                if(modelIsEmptyListLiveDataAndroidDatabindingLibViewDataBindingSafeUnboxModelIsEmptyListLiveData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyListLiveData.getValue()) ? View.GONE : View.VISIBLE
                modelIsEmptyListLiveDataViewGONEViewVISIBLE = ((modelIsEmptyListLiveDataAndroidDatabindingLibViewDataBindingSafeUnboxModelIsEmptyListLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 is isActivated (0x4) or full invalidation (0x10). A true value hides layoutResend,
        // and false or null shows it.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read isActivated.booleanValue()
                    isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated = androidx.databinding.ViewDataBinding.safeUnbox(isActivated);
            if((dirtyFlags & 0x14L) != 0) {
                if(isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !isActivated.booleanValue() ? View.VISIBLE : View.GONE
                    isActivatedViewGONEViewVISIBLE = ((isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask as its computation, so a view never receives a value left at its default of 0.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutResend.setVisibility(isActivatedViewGONEViewVISIBLE);
        }
        // Example: a LiveData change alone sets only 0x1. 0x1 & 0x13 is nonzero, so rltContent
        // updates, while 0x1 & 0x14 and 0x1 & 0x18 are 0, so layoutResend and txtTitle are left
        // alone.
        if ((dirtyFlags & 0x13L) != 0) {

            this.rltContent.setVisibility(modelIsEmptyListLiveDataViewGONEViewVISIBLE);
        }
        // 0x18 is organizationName (0x8) or full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, organizationName);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll call replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isEmptyListLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): isActivated
        flag 3 (0x8L): organizationName
        flag 4 (0x10L): null
    flag mapping end*/
}
