/*
 * Binds one layout of FragmentProjectsBinding to its variables. The constructor maps the inflated
 * view tree into a 22-slot array, passes the views to the FragmentProjectsBinding base, clears
 * binding tags and requests a first full bind. Each setter that drives a view stores its value,
 * sets its bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and
 * clears them under the instance lock, and updates only the views whose inputs changed:
 * layoutResend's visibility from isActivated, and txtTitle's text from organizationName. The model
 * is stored, but no view reads it here, and no observable field is tracked.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentProjectsBindingImpl extends FragmentProjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 21 of the bindings array. Slots 0, 1 and 2 (root, txtTitle,
        // layoutResend) have no entry here, so mapBindings finds those views by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blankView, 3);
        sViewsWithIds.put(R.id.btnSelectOrg, 4);
        sViewsWithIds.put(R.id.btnCreateProject, 5);
        sViewsWithIds.put(R.id.btnResend, 6);
        sViewsWithIds.put(R.id.txtMessageConfirmEmail, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.rlPlanSelectingAfterEnterpriseTrial, 9);
        sViewsWithIds.put(R.id.planSelectingAfterEnterpriseTrialMessage, 10);
        sViewsWithIds.put(R.id.rl_ip_blocked, 11);
        sViewsWithIds.put(R.id.imgBackground, 12);
        sViewsWithIds.put(R.id.ipBlockedTitle, 13);
        sViewsWithIds.put(R.id.ipBlockedMessage, 14);
        sViewsWithIds.put(R.id.contact_us, 15);
        sViewsWithIds.put(R.id.rl_main_content, 16);
        sViewsWithIds.put(R.id.imgEmptyListBackground, 17);
        sViewsWithIds.put(R.id.txtEmptyListMessage, 18);
        sViewsWithIds.put(R.id.rltContent, 19);
        sViewsWithIds.put(R.id.rcvListClone, 20);
        sViewsWithIds.put(R.id.rcvListBoards, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size and must exceed the highest slot index used below, which
        // is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout tracks no observable fields, which matches
        // onFieldChange always returning false. The casts follow the base constructor's parameter
        // order, not the slot order. For example, layoutResend is slot 2 and txtTitle is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            , (com.telrorex.renewal.components.TextViewFont) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.telrorex.renewal.components.TelroRexSwipeRefreshLayout) bindings[8]
            , (com.telrorex.renewal.components.TextViewFont) bindings[18]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, leaving the tag
        // free for other use.
        this.layoutResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes both bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which every mask in executeBindings includes (0xa and 0xc), so a
                // full invalidation refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // fails at the cast.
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
        // Only stores the model. It sets no dirty bit and requests no rebind, because no view in
        // this layout reads the model.
        this.mModel = Model;
    }

    @Override
    public void setIsActivated(@Nullable Boolean IsActivated) {
        this.mIsActivated = IsActivated;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports a change to the same id that setVariable routes to setIsActivated, so listeners
        // on this binding see the change before the rebind runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setOrganizationName(@Nullable String OrganizationName) {
        this.mOrganizationName = OrganizationName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step. A setter that runs
            // while the bind is in progress sets fresh bits for the next pass and does not lose
            // its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isActivated = mIsActivated;
        java.lang.String organizationName = mOrganizationName;
        int isActivatedViewGONEViewVISIBLE = 0;
        boolean isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated = false;

        // 0xa is isActivated (0x2) or full invalidation (0x8). safeUnbox turns null into false. So
        // isActivated set to true hides layoutResend (GONE), while false or null shows it
        // (VISIBLE).
        if ((dirtyFlags & 0xaL) != 0) {



                    // read isActivated.booleanValue()
                    isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated = androidx.databinding.ViewDataBinding.safeUnbox(isActivated);
            if((dirtyFlags & 0xaL) != 0) {
                if(isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !isActivated.booleanValue() ? View.VISIBLE : View.GONE
                    isActivatedViewGONEViewVISIBLE = ((isActivatedAndroidDatabindingLibViewDataBindingSafeUnboxIsActivated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutResend.setVisibility(isActivatedViewGONEViewVISIBLE);
        }
        // 0xc is organizationName (0x4) or full invalidation (0x8). After setOrganizationName
        // alone, the flags are 0x4: this branch runs, and the 0xa branch above is skipped because
        // 0x4 & 0xa is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, organizationName);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll call replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isActivated
        flag 2 (0x4L): organizationName
        flag 3 (0x8L): null
    flag mapping end*/
}
