/*
 * Keeps nine checkboxes in two-way sync with nine MutableLiveData<Boolean> fields of a
 * DeleteAccountViewModel. Setting the view model, or a change in any observed LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, moves its observer and pushes the value into the matching
 * checkbox. In the other direction, the inverse listeners installed on a full invalidation copy
 * each checkbox's checked state back into its LiveData. Every read or write of mDirtyFlags
 * synchronizes on the binding, and the scroll view, comment field and two buttons are only
 * located, never bound.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.BR;
import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.profile.DeleteAccountViewModel;

/**
 * Supplies view lookup and binding logic for the view fields and mViewModel declared by
 * FragmentDeleteAccountSecondStepBinding; the view model is the only variable it accepts.
 */
public class FragmentDeleteAccountSecondStepBindingImpl extends FragmentDeleteAccountSecondStepBinding {

    /**
     * No layouts are included here, so sIncludes stays null and mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, each pinned to a fixed slot in the bindings
     * array. Slots 0 to 9 hold the root and the nine checkboxes, so these take 10 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings reads these pairs to drop each id-only view into its slot, for example the
        // view with R.id.btnConfirm into bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reasonScrollView, 10);
        sViewsWithIds.put(R.id.edt_comment, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
        sViewsWithIds.put(R.id.btnConfirm, 13);
    }
    /**
     * Root LinearLayout taken from slot 0; the code here only uses it to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs through the listener that setListeners attaches to cbChangeAccount, whenever its
     * checked state changes, and copies isChecked into viewModel.isChangeAccountSelected. Without
     * a view model or with a null LiveData the write is skipped. The new value returns through
     * onFieldChange as dirty bit 0x80, and the following pass calls setChecked with the state the
     * box already shows.
     */
    private InverseBindingListener cbChangeAccountandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChangeAccountSelected.getValue()
            boolean isChangeAccountSelectedGet = cbChangeAccount.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            // mViewModel is read once into a local, so a setViewModel on another thread cannot
            // replace it between the null check and the use.
            if (viewModel != null) {
                // viewModel.isChangeAccountSelected
                MutableLiveData<java.lang.Boolean> viewModelIsChangeAccountSelected = viewModel.isChangeAccountSelected;
                // LiveData.setValue must run on the main thread, which holds here because checkbox
                // change callbacks arrive on the UI thread.
                if (viewModelIsChangeAccountSelected != null) {
                    // viewModel.isChangeAccountSelected.setValue(inverse)
                    viewModelIsChangeAccountSelected.setValue(isChangeAccountSelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbChangeTool, writing into isChangeToolSelected; the change comes back
     * as dirty bit 0x10.
     */
    private InverseBindingListener cbChangeToolandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChangeToolSelected.getValue()
            boolean isChangeToolSelectedGet = cbChangeTool.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isChangeToolSelected
                MutableLiveData<java.lang.Boolean> viewModelIsChangeToolSelected = viewModel.isChangeToolSelected;
                if (viewModelIsChangeToolSelected != null) {
                    // viewModel.isChangeToolSelected.setValue(inverse)
                    viewModelIsChangeToolSelected.setValue(isChangeToolSelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbHardUsability into isHardUsabilitySelected, returning as dirty bit
     * 0x20.
     */
    private InverseBindingListener cbHardUsabilityandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isHardUsabilitySelected.getValue()
            boolean isHardUsabilitySelectedGet = cbHardUsability.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isHardUsabilitySelected
                MutableLiveData<java.lang.Boolean> viewModelIsHardUsabilitySelected = viewModel.isHardUsabilitySelected;
                if (viewModelIsHardUsabilitySelected != null) {
                    // viewModel.isHardUsabilitySelected.setValue(inverse)
                    viewModelIsHardUsabilitySelected.setValue(isHardUsabilitySelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbNotEnoughFeatures into isNotEnoughFeaturesSelected, returning as
     * dirty bit 0x8.
     */
    private InverseBindingListener cbNotEnoughFeaturesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotEnoughFeaturesSelected.getValue()
            boolean isNotEnoughFeaturesSelectedGet = cbNotEnoughFeatures.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isNotEnoughFeaturesSelected
                MutableLiveData<java.lang.Boolean> viewModelIsNotEnoughFeaturesSelected = viewModel.isNotEnoughFeaturesSelected;
                if (viewModelIsNotEnoughFeaturesSelected != null) {
                    // viewModel.isNotEnoughFeaturesSelected.setValue(inverse)
                    viewModelIsNotEnoughFeaturesSelected.setValue(isNotEnoughFeaturesSelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbNotOften into isNotOftenSelected, returning as dirty bit 0x40.
     */
    private InverseBindingListener cbNotOftenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotOftenSelected.getValue()
            boolean isNotOftenSelectedGet = cbNotOften.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isNotOftenSelected
                MutableLiveData<java.lang.Boolean> viewModelIsNotOftenSelected = viewModel.isNotOftenSelected;
                if (viewModelIsNotOftenSelected != null) {
                    // viewModel.isNotOftenSelected.setValue(inverse)
                    viewModelIsNotOftenSelected.setValue(isNotOftenSelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbNotSecurity into isNotSecuritySelected, returning as dirty bit
     * 0x100.
     */
    private InverseBindingListener cbNotSecurityandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotSecuritySelected.getValue()
            boolean isNotSecuritySelectedGet = cbNotSecurity.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isNotSecuritySelected
                MutableLiveData<java.lang.Boolean> viewModelIsNotSecuritySelected = viewModel.isNotSecuritySelected;
                if (viewModelIsNotSecuritySelected != null) {
                    // viewModel.isNotSecuritySelected.setValue(inverse)
                    viewModelIsNotSecuritySelected.setValue(isNotSecuritySelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbOthers into isOthersSelected, returning as dirty bit 0x1.
     */
    private InverseBindingListener cbOthersandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isOthersSelected.getValue()
            boolean isOthersSelectedGet = cbOthers.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isOthersSelected
                MutableLiveData<java.lang.Boolean> viewModelIsOthersSelected = viewModel.isOthersSelected;
                if (viewModelIsOthersSelected != null) {
                    // viewModel.isOthersSelected.setValue(inverse)
                    viewModelIsOthersSelected.setValue(isOthersSelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbPlanExpensive into isPlanExpensiveSelected, returning as dirty bit
     * 0x2.
     */
    private InverseBindingListener cbPlanExpensiveandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPlanExpensiveSelected.getValue()
            boolean isPlanExpensiveSelectedGet = cbPlanExpensive.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isPlanExpensiveSelected
                MutableLiveData<java.lang.Boolean> viewModelIsPlanExpensiveSelected = viewModel.isPlanExpensiveSelected;
                if (viewModelIsPlanExpensiveSelected != null) {
                    // viewModel.isPlanExpensiveSelected.setValue(inverse)
                    viewModelIsPlanExpensiveSelected.setValue(isPlanExpensiveSelectedGet);
                }
            }
        }
    };
    /**
     * Same inverse path for cbSlowSiteSpeed into isSlowSiteSpeedSelected, returning as dirty bit
     * 0x4.
     */
    private InverseBindingListener cbSlowSiteSpeedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSlowSiteSpeedSelected.getValue()
            boolean isSlowSiteSpeedSelectedGet = cbSlowSiteSpeed.isChecked();
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.isSlowSiteSpeedSelected
                MutableLiveData<java.lang.Boolean> viewModelIsSlowSiteSpeedSelected = viewModel.isSlowSiteSpeedSelected;
                if (viewModelIsSlowSiteSpeedSelected != null) {
                    // viewModel.isSlowSiteSpeedSelected.setValue(inverse)
                    viewModelIsSlowSiteSpeedSelected.setValue(isSlowSiteSpeedSelectedGet);
                }
            }
        }
    };
    /**
     * Pending-work bits 0 to 10, laid out in the flag mapping at the end. The initial -1 marks
     * everything dirty, but the constructor's invalidateAll overwrites it with 0x400 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Entry point used at inflation. mapBindings walks the root and fills a 14-slot array, placing
     * the bound views by their layout tags and the four id-only views through sViewsWithIds.
     */
    public FragmentDeleteAccountSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 9 passed up is the count of observable local field ids, matching cases 0 to 8 in
     * onFieldChange. The casts must follow the parent constructor's parameter order exactly. A
     * slot in the wrong position either fails its cast or lands in the wrong field.
     */
    private FragmentDeleteAccountSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[3]
                , (com.telrorex.renewal.components.CommentEditText) bindings[11]
                , (android.widget.ScrollView) bindings[10]
                );
        // The checkboxes and root carried binding tags only so mapBindings could find them; once
        // assigned, those tags are cleared.
        this.cbChangeAccount.setTag(null);
        this.cbChangeTool.setTag(null);
        this.cbHardUsability.setTag(null);
        this.cbNotEnoughFeatures.setTag(null);
        this.cbNotOften.setTag(null);
        this.cbNotSecurity.setTag(null);
        this.cbOthers.setTag(null);
        this.cbPlanExpensive.setTag(null);
        this.cbSlowSiteSpeed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding so it can be looked up from the
        // view. invalidateAll then schedules the first full pass, which installs the listeners and
        // reads every LiveData.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in. This still forces a full pass, because every block in
     * executeBindings tests a mask that includes 0x400, and only this bit installs the checkbox
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        // requestRebind is called outside the lock, so scheduling never happens while mDirtyFlags
        // is held.
        requestRebind();
    }

    /**
     * Any set dirty bit means a pass is pending; there are no included bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 73 is accepted, and it is routed to setViewModel. For example, setVariable(73, vm)
     * returns true, while any other id returns false to tell the caller this layout has no such
     * variable. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.ui.profile.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every per-field mask in executeBindings contains, so the next pass
     * re-reads all nine LiveData from the new model and moves the observers onto them. Bit 0x400
     * stays clear, so the listeners already attached are kept. Passing null leaves every LiveData
     * local null, which removes the observers and unchecks every box.
     */
    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.ui.profile.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change observers of this binding that variable 73 changed, then schedules
        // the rebind.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id given to
     * updateLiveDataRegistration, so 0 is isOthersSelected and 8 is isNotSecuritySelected. A true
     * result asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOthersSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlanExpensiveSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSlowSiteSpeedSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNotEnoughFeaturesSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChangeToolSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHardUsabilitySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNotOftenSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsChangeAccountSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsNotSecuritySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are delivered with BR._all as the field id, and any other id is ignored.
     * Setting 0x1 refreshes only cbOthers on the next pass: 0x1 & 0x601 is non-zero, while 0x1 &
     * 0x602 is zero.
     */
    private boolean onChangeViewModelIsOthersSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOthersSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so only the isPlanExpensiveSelected block and cbPlanExpensive run next pass.
     */
    private boolean onChangeViewModelIsPlanExpensiveSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlanExpensiveSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the isSlowSiteSpeedSelected block and cbSlowSiteSpeed.
     */
    private boolean onChangeViewModelIsSlowSiteSpeedSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSlowSiteSpeedSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the isNotEnoughFeaturesSelected block and cbNotEnoughFeatures.
     */
    private boolean onChangeViewModelIsNotEnoughFeaturesSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNotEnoughFeaturesSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the isChangeToolSelected block and cbChangeTool.
     */
    private boolean onChangeViewModelIsChangeToolSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChangeToolSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the isHardUsabilitySelected block and cbHardUsability.
     */
    private boolean onChangeViewModelIsHardUsabilitySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHardUsabilitySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the isNotOftenSelected block and cbNotOften.
     */
    private boolean onChangeViewModelIsNotOftenSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNotOftenSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for the isChangeAccountSelected block and cbChangeAccount.
     */
    private boolean onChangeViewModelIsChangeAccountSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChangeAccountSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the isNotSecuritySelected block and cbNotSecurity.
     */
    private boolean onChangeViewModelIsNotSecuritySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNotSecuritySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each affected LiveData and re-registers its observer,
     * then it writes values into the views and, on a full invalidation, installs listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A change that arrives mid-pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a block is skipped or the model is null. A skipped block's
        // default never reaches a view, because each write below tests the same mask as its read.
        boolean viewModelIsOthersSelectedGet = false;
        boolean viewModelIsPlanExpensiveSelectedGet = false;
        boolean viewModelIsSlowSiteSpeedSelectedGet = false;
        boolean viewModelIsNotEnoughFeaturesSelectedGet = false;
        boolean viewModelIsChangeToolSelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHardUsabilitySelected = null;
        boolean viewModelIsHardUsabilitySelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNotOftenSelected = null;
        boolean viewModelIsNotOftenSelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChangeAccountSelected = null;
        boolean viewModelIsChangeAccountSelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOthersSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNotSecuritySelected = null;
        boolean viewModelIsNotSecuritySelectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlanExpensiveSelected = null;
        // The view model is read once, so the whole pass uses one consistent model even if
        // setViewModel runs meanwhile.
        com.telrorex.renewal.ui.profile.DeleteAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSlowSiteSpeedSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNotEnoughFeaturesSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChangeToolSelected = null;

        // 0x7ff covers all eleven bits 0 to 10, so this skips phase one only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so a full invalidation, a new view model or a change
            // to isOthersSelected each refresh this field. Every block below uses the same shape,
            // with its own low bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOthersSelected
                        viewModelIsOthersSelected = viewModel.isOthersSelected;
                    }
                    // This runs even when the LiveData is null, which drops any observer left on
                    // the previous object. With a value, it observes it under local id 0, whose
                    // changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsOthersSelected);


                    if (viewModelIsOthersSelected != null) {
                        // read viewModel.isOthersSelected.getValue()
                        viewModelIsOthersSelectedGet = ViewDataBinding.safeUnbox(viewModelIsOthersSelected.getValue());
                    }
            }
            // 0x602: same read and registration for isPlanExpensiveSelected under local id 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlanExpensiveSelected
                        viewModelIsPlanExpensiveSelected = viewModel.isPlanExpensiveSelected;
                    }
                    updateLiveDataRegistration(1, viewModelIsPlanExpensiveSelected);


                    if (viewModelIsPlanExpensiveSelected != null) {
                        // read viewModel.isPlanExpensiveSelected.getValue()
                        viewModelIsPlanExpensiveSelectedGet = ViewDataBinding.safeUnbox(viewModelIsPlanExpensiveSelected.getValue());
                    }
            }
            // 0x604: isSlowSiteSpeedSelected under local id 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSlowSiteSpeedSelected
                        viewModelIsSlowSiteSpeedSelected = viewModel.isSlowSiteSpeedSelected;
                    }
                    updateLiveDataRegistration(2, viewModelIsSlowSiteSpeedSelected);


                    if (viewModelIsSlowSiteSpeedSelected != null) {
                        // read viewModel.isSlowSiteSpeedSelected.getValue()
                        viewModelIsSlowSiteSpeedSelectedGet = ViewDataBinding.safeUnbox(viewModelIsSlowSiteSpeedSelected.getValue());
                    }
            }
            // 0x608: isNotEnoughFeaturesSelected under local id 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotEnoughFeaturesSelected
                        viewModelIsNotEnoughFeaturesSelected = viewModel.isNotEnoughFeaturesSelected;
                    }
                    updateLiveDataRegistration(3, viewModelIsNotEnoughFeaturesSelected);


                    if (viewModelIsNotEnoughFeaturesSelected != null) {
                        // read viewModel.isNotEnoughFeaturesSelected.getValue()
                        viewModelIsNotEnoughFeaturesSelectedGet = ViewDataBinding.safeUnbox(viewModelIsNotEnoughFeaturesSelected.getValue());
                    }
            }
            // 0x610: isChangeToolSelected under local id 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangeToolSelected
                        viewModelIsChangeToolSelected = viewModel.isChangeToolSelected;
                    }
                    updateLiveDataRegistration(4, viewModelIsChangeToolSelected);


                    if (viewModelIsChangeToolSelected != null) {
                        // read viewModel.isChangeToolSelected.getValue()
                        viewModelIsChangeToolSelectedGet = ViewDataBinding.safeUnbox(viewModelIsChangeToolSelected.getValue());
                    }
            }
            // 0x620: isHardUsabilitySelected under local id 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHardUsabilitySelected
                        viewModelIsHardUsabilitySelected = viewModel.isHardUsabilitySelected;
                    }
                    updateLiveDataRegistration(5, viewModelIsHardUsabilitySelected);


                    if (viewModelIsHardUsabilitySelected != null) {
                        // read viewModel.isHardUsabilitySelected.getValue()
                        viewModelIsHardUsabilitySelectedGet = ViewDataBinding.safeUnbox(viewModelIsHardUsabilitySelected.getValue());
                    }
            }
            // 0x640: isNotOftenSelected under local id 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotOftenSelected
                        viewModelIsNotOftenSelected = viewModel.isNotOftenSelected;
                    }
                    updateLiveDataRegistration(6, viewModelIsNotOftenSelected);


                    if (viewModelIsNotOftenSelected != null) {
                        // read viewModel.isNotOftenSelected.getValue()
                        viewModelIsNotOftenSelectedGet = ViewDataBinding.safeUnbox(viewModelIsNotOftenSelected.getValue());
                    }
            }
            // 0x680: isChangeAccountSelected under local id 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangeAccountSelected
                        viewModelIsChangeAccountSelected = viewModel.isChangeAccountSelected;
                    }
                    updateLiveDataRegistration(7, viewModelIsChangeAccountSelected);


                    if (viewModelIsChangeAccountSelected != null) {
                        // read viewModel.isChangeAccountSelected.getValue()
                        viewModelIsChangeAccountSelectedGet = ViewDataBinding.safeUnbox(viewModelIsChangeAccountSelected.getValue());
                    }
            }
            // 0x700: isNotSecuritySelected under local id 8; 0x100 | 0x200 | 0x400 sums to 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotSecuritySelected
                        viewModelIsNotSecuritySelected = viewModel.isNotSecuritySelected;
                    }
                    updateLiveDataRegistration(8, viewModelIsNotSecuritySelected);


                    if (viewModelIsNotSecuritySelected != null) {
                        // read viewModel.isNotSecuritySelected.getValue()
                        viewModelIsNotSecuritySelectedGet = ViewDataBinding.safeUnbox(viewModelIsNotSecuritySelected.getValue());
                    }
            }
        }
        // Each write reuses its read mask, so an unrelated change such as 0x40 leaves
        // cbChangeAccount untouched. The adapter's setChecked only calls through when the box's
        // state differs, so the change coming back from an inverse listener does not toggle the
        // box again.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChangeAccount, viewModelIsChangeAccountSelectedGet);
        }
        // Only a full invalidation sets 0x400, so the listeners are attached on the first pass and
        // after any later invalidateAll. No separate OnCheckedChangeListener is passed, only the
        // inverse listener.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbChangeAccount, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbChangeAccountandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbChangeTool, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbChangeToolandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHardUsability, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbHardUsabilityandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNotEnoughFeatures, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbNotEnoughFeaturesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNotOften, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbNotOftenandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNotSecurity, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbNotSecurityandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbOthers, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbOthersandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPlanExpensive, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPlanExpensiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSlowSiteSpeed, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSlowSiteSpeedandroidCheckedAttrChanged);
        }
        // Refreshes cbChangeTool from the value read under mask 0x610.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChangeTool, viewModelIsChangeToolSelectedGet);
        }
        // Refreshes cbHardUsability from the value read under mask 0x620.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHardUsability, viewModelIsHardUsabilitySelectedGet);
        }
        // Refreshes cbNotEnoughFeatures from the value read under mask 0x608.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotEnoughFeatures, viewModelIsNotEnoughFeaturesSelectedGet);
        }
        // Refreshes cbNotOften from the value read under mask 0x640.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotOften, viewModelIsNotOftenSelectedGet);
        }
        // Refreshes cbNotSecurity from the value read under mask 0x700.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotSecurity, viewModelIsNotSecuritySelectedGet);
        }
        // Refreshes cbOthers from the value read under mask 0x601.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOthers, viewModelIsOthersSelectedGet);
        }
        // Refreshes cbPlanExpensive from the value read under mask 0x602.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPlanExpensive, viewModelIsPlanExpensiveSelectedGet);
        }
        // Refreshes cbSlowSiteSpeed from the value read under mask 0x604.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSlowSiteSpeed, viewModelIsSlowSiteSpeedSelectedGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isOthersSelected
        flag 1 (0x2L): viewModel.isPlanExpensiveSelected
        flag 2 (0x4L): viewModel.isSlowSiteSpeedSelected
        flag 3 (0x8L): viewModel.isNotEnoughFeaturesSelected
        flag 4 (0x10L): viewModel.isChangeToolSelected
        flag 5 (0x20L): viewModel.isHardUsabilitySelected
        flag 6 (0x40L): viewModel.isNotOftenSelected
        flag 7 (0x80L): viewModel.isChangeAccountSelected
        flag 8 (0x100L): viewModel.isNotSecuritySelected
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
