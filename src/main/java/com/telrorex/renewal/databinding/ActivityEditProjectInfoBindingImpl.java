/*
 * Keeps the edit-project-info layout in step with a ProjectMenuViewModel in both directions. The
 * project name and description LiveData fill two edit fields, a Boolean LiveData shows or hides
 * the archive text, and user edits flow back into the same LiveData. setViewModel, invalidateAll
 * and the LiveData observers (through onFieldChange) record changes as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Local field ids 0, 1 and 2 tie each updateLiveDataRegistration call to its case in
 * onFieldChange, so the two numberings must stay aligned.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ActivityEditProjectInfoBindingImpl extends ActivityEditProjectInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 12 of the bindings array. Slots 0 to 3 are not listed here;
        // the constructor casts them to the root RelativeLayout, the two edit fields and the
        // archive text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.llEditProjectInfo, 8);
        sViewsWithIds.put(R.id.imgProjectAvatar, 9);
        sViewsWithIds.put(R.id.tilProjectName, 10);
        sViewsWithIds.put(R.id.tilProjectDescription, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
    }
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener edtProjectDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description field's text changes and copies that text into the view
        // model's description LiveData. If the view model or its LiveData is null, the edit is
        // dropped without error.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtProjectDescription);
            // localize variables for thread safety
            // viewModel
            com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel viewModel = mViewModel;
            // viewModel.getProjectDescLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectDescLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDescLiveData() != null
            boolean viewModelProjectDescLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDescLiveData = viewModel.getProjectDescLiveData();

                viewModelProjectDescLiveDataJavaLangObjectNull = (viewModelProjectDescLiveData) != (null);
                if (viewModelProjectDescLiveDataJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds for text-change
                    // callbacks. Observers of this LiveData, this binding's slot 0 among them,
                    // then see the new value.
                    viewModelProjectDescLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtProjectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the description listener, but it writes the name field's text into the name
        // LiveData. A null view model or null LiveData drops the edit.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtProjectName);
            // localize variables for thread safety
            // viewModel
            com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel viewModel = mViewModel;
            // viewModel.getProjectNameLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectNameLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectNameLiveData() != null
            boolean viewModelProjectNameLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectNameLiveData = viewModel.getProjectNameLiveData();

                viewModelProjectNameLiveDataJavaLangObjectNull = (viewModelProjectNameLiveData) != (null);
                if (viewModelProjectNameLiveDataJavaLangObjectNull) {




                    viewModelProjectNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityEditProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each bound view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three LiveData registered under
        // ids 0 to 2. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[12]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (com.telrorex.renewal.components.EditTextFont) bindings[2]
            , (com.telrorex.renewal.components.EditTextFont) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            );
        // These four views fill slots 0 to 3, which sViewsWithIds does not list. Their tags are
        // cleared once mapping is done, and setRootTag attaches this binding to the root view.
        this.edtProjectDescription.setTag(null);
        this.edtProjectName.setTag(null);
        this.outerLayout.setTag(null);
        this.tvArchive.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view and installs
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x10 is in every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c, 0x10), so on its own it forces a complete refresh.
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
        // 73 is the only id this binding accepts; any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with ClassCastException.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c but not in 0x10. A new view model therefore
            // rereads and re-registers all three LiveData without reinstalling the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration. An
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectDescLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanArchiveLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProjectNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectDescLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProjectDescLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; returning true reports that the binding became dirty.
        // Bit 0x1 later causes only the description field to be rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects mask 0x1a, so only the archive text's visibility is recomputed.
     */
    private boolean onChangeViewModelCanArchiveLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanArchiveLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects mask 0x1c, so only the name field is rewritten.
     */
    private boolean onChangeViewModelProjectNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProjectNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectNameLiveDataGetValue = null;
        java.lang.Boolean viewModelCanArchiveLiveDataGetValue = null;
        com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanArchiveLiveData = null;
        java.lang.String viewModelProjectDescLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectDescLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanArchiveLiveDataGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x19 is the description bit 0x1 plus 0x8 and 0x10. With a null view model
                // the LiveData stays null and the description field is set to null text.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProjectDescLiveData()
                            viewModelProjectDescLiveData = viewModel.getProjectDescLiveData();
                        }
                        updateLiveDataRegistration(0, viewModelProjectDescLiveData);


                        if (viewModelProjectDescLiveData != null) {
                            // read viewModel.getProjectDescLiveData().getValue()
                            viewModelProjectDescLiveDataGetValue = viewModelProjectDescLiveData.getValue();
                        }
                }
                // Mask 0x1a is the archive bit 0x2 plus 0x8 and 0x10. safeUnbox turns a null
                // Boolean into false, so with no view model or no value the archive text is hidden
                // rather than failing.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getCanArchiveLiveData()
                            viewModelCanArchiveLiveData = viewModel.getCanArchiveLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelCanArchiveLiveData);


                        if (viewModelCanArchiveLiveData != null) {
                            // read viewModel.getCanArchiveLiveData().getValue()
                            viewModelCanArchiveLiveDataGetValue = viewModelCanArchiveLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanArchiveLiveData().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanArchiveLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanArchiveLiveDataGetValue);
                }
                // Mask 0x1c is the name bit 0x4 plus 0x8 and 0x10. It mirrors the description path
                // and registers under local field id 2.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getProjectNameLiveData()
                            viewModelProjectNameLiveData = viewModel.getProjectNameLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelProjectNameLiveData);


                        if (viewModelProjectNameLiveData != null) {
                            // read viewModel.getProjectNameLiveData().getValue()
                            viewModelProjectNameLiveDataGetValue = viewModelProjectNameLiveData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProjectDescription, viewModelProjectDescLiveDataGetValue);
        }
        // Text watchers are installed only on a full refresh, so each field gets its inverse
        // listener once per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtProjectDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtProjectDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtProjectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtProjectNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProjectName, viewModelProjectNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE rather than INVISIBLE, so the hidden archive text takes up no space in the
            // layout.
            this.tvArchive.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanArchiveLiveDataGetValue ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.projectDescLiveData
        flag 1 (0x2L): viewModel.canArchiveLiveData
        flag 2 (0x4L): viewModel.projectNameLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
