/*
 * Keeps three TelrorexInputLayout fields in two-way sync with the organizationName, displayName
 * and password MutableLiveData of a SignUpViewModel. executeBindings reads each LiveData,
 * registers it in observer slot 0, 1 or 2, and pushes its value into the matching input. A
 * LiveData change reaches onFieldChange, which sets that slot's dirty bit and leads to another
 * bind. In the other direction, each input's InverseBindingListener copies the typed text back
 * into the same LiveData. mDirtyFlags ties these paths together, with one bit per LiveData, one
 * for the view model and one for a full rebind.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentSignupInfoBindingImpl extends FragmentSignupInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only btnNext is found by id, in slot 4; the root and the three inputs fill slots 0 to 3
        // without appearing in this table.
        sViewsWithIds.put(R.id.btnNext, 4);
    }
    /**
     * The bits are listed in the mapping at the end of the class. Starting at -1L keeps every bit
     * set until invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three inputs and btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count, matching the registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (com.telrorex.renewal.components.TelrorexInputLayout) bindings[1]
            , (com.telrorex.renewal.components.TelrorexInputLayout) bindings[2]
            , (com.telrorex.renewal.components.TelrorexInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags of the four views that mapBindings placed without using the id table.
        this.inputDisplayName.setTag(null);
        this.inputOrgName.setTag(null);
        this.inputPassword.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the 'null' bit. It lies inside every mask executeBindings tests, so a
                // full rebind refreshes all three inputs and also installs the text listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 maps to the view model; any other id returns false.
        if (74 == variableId) {
            setViewmodel((com.telrorex.renewal.viewmodel.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.telrorex.renewal.viewmodel.signup.SignUpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c. A new view model therefore causes all
            // three LiveData to be re-read and re-registered and all three inputs to be set again,
            // but it does not reattach the text listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for organizationName, 1
        // for displayName and 2 for password. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrganizationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrganizationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelOrganizationName, int fieldId) {
        // Only fieldId 0 marks a change. Returning true reports that this binding became dirty,
        // with bit 0x1 recording which LiveData it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDisplayName, int fieldId) {
        // Same rule for displayName, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        // Same rule for password, recorded in bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot the flags and clear them under the lock. A change arriving during this bind
            // then sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrganizationNameGetValue = null;
        com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDisplayNameGetValue = null;
        java.lang.String viewmodelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOrganizationName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDisplayName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;

        // 0x1f covers all five bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is organizationName 0x1 plus viewmodel 0x8 plus full 0x10. For example, a
            // change to organizationName alone gives dirtyFlags 0x1, which passes this mask but
            // not 0x1a or 0x1c, so only the organization input is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.organizationName
                        viewmodelOrganizationName = viewmodel.getOrganizationName();
                    }
                    // Registration happens before the null check on the LiveData, so slot 0 is
                    // updated even when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewmodelOrganizationName);


                    // With a null view model or LiveData the value stays null, and that null is
                    // still passed to setInputText below.
                    if (viewmodelOrganizationName != null) {
                        // read viewmodel.organizationName.getValue()
                        viewmodelOrganizationNameGetValue = viewmodelOrganizationName.getValue();
                    }
            }
            // 0x1a is displayName 0x2 plus viewmodel 0x8 plus full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.displayName
                        viewmodelDisplayName = viewmodel.getDisplayName();
                    }
                    updateLiveDataRegistration(1, viewmodelDisplayName);


                    if (viewmodelDisplayName != null) {
                        // read viewmodel.displayName.getValue()
                        viewmodelDisplayNameGetValue = viewmodelDisplayName.getValue();
                    }
            }
            // 0x1c is password 0x4 plus viewmodel 0x8 plus full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so an input is only written when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.telrorex.renewal.components.TelrorexInputLayout.setInputText(this.inputDisplayName, viewmodelDisplayNameGetValue);
        }
        // Only a full rebind with bit 0x10 attaches the three text listeners; setting the view
        // model or a LiveData change does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.telrorex.renewal.components.TelrorexInputLayout.setInputTextListener(this.inputDisplayName, inputDisplayNameinputTextAttrChanged);
            com.telrorex.renewal.components.TelrorexInputLayout.setInputTextListener(this.inputOrgName, inputOrgNameinputTextAttrChanged);
            com.telrorex.renewal.components.TelrorexInputLayout.setInputTextListener(this.inputPassword, inputPasswordinputTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.telrorex.renewal.components.TelrorexInputLayout.setInputText(this.inputOrgName, viewmodelOrganizationNameGetValue);
        }
        // The password reaches its input the same way, including a null value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.telrorex.renewal.components.TelrorexInputLayout.setInputText(this.inputPassword, viewmodelPasswordGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputDisplayNameinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputDisplayNameinputTextTelrorexInputLayoutGetInputTextAttrGet = com.telrorex.renewal.components.TelrorexInputLayout.getInputText(inputDisplayName);
            // viewmodel!=null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.displayName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDisplayName = null;
            // viewmodel
            com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or no displayName LiveData, the typed text is not stored
            // anywhere.
            if (viewmodelJavaLangObjectNull) {


                viewmodelDisplayName = viewmodel.getDisplayName();

                if (viewmodelDisplayName != null) {
                    viewmodelDisplayName.setValue(((java.lang.String) (inputDisplayNameinputTextTelrorexInputLayoutGetInputTextAttrGet)));
                }
            }
        }
    };
    /**
     * Same reverse path for the organization name, ending in bit 0x1.
     */
    private androidx.databinding.InverseBindingListener inputOrgNameinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputOrgNameinputTextTelrorexInputLayoutGetInputTextAttrGet = com.telrorex.renewal.components.TelrorexInputLayout.getInputText(inputOrgName);
            // viewmodel!=null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.organizationName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelOrganizationName = null;
            // viewmodel
            com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOrganizationName = viewmodel.getOrganizationName();

                if (viewmodelOrganizationName != null) {
                    viewmodelOrganizationName.setValue(((java.lang.String) (inputOrgNameinputTextTelrorexInputLayoutGetInputTextAttrGet)));
                }
            }
        }
    };
    /**
     * Same reverse path for the password, ending in bit 0x4.
     */
    private androidx.databinding.InverseBindingListener inputPasswordinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputPasswordinputTextTelrorexInputLayoutGetInputTextAttrGet = com.telrorex.renewal.components.TelrorexInputLayout.getInputText(inputPassword);
            // viewmodel!=null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
            // viewmodel
            com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                if (viewmodelPassword != null) {
                    // MutableLiveData.setValue must be called on the main thread, so this listener
                    // has to fire there.
                    viewmodelPassword.setValue(((java.lang.String) (inputPasswordinputTextTelrorexInputLayoutGetInputTextAttrGet)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewmodel.organizationName
        flag 1 (0x2L): viewmodel.displayName
        flag 2 (0x4L): viewmodel.password
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
