/*
 * Binds a password-change view model and a User to their views. Three password EditTexts are bound
 * in both directions to the view model's MutableLiveData fields. Two text views show only while
 * the matching new or confirm value is empty, and the current-password layout and
 * tvSuggestCurrentPass hide when the user needs setup. The bits in mDirtyFlags are 0x1
 * confirmNewPassword, 0x2 currentPassword, 0x4 user, 0x8 newPassword, 0x10 view model and 0x20
 * full bind. executeBindings takes and clears these bits and updates only the views whose mask
 * they hit, while the three inverse listeners copy typed text back into the view model.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 of the 14-slot array. Slots 0 to 7 hold the root and the
     * views cast by index in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btnChange, 11);
        sViewsWithIds.put(R.id.layout_new_password, 12);
        sViewsWithIds.put(R.id.layout_confirm_new_password, 13);
    }
    // views
    private final com.telrorex.renewal.components.CompatTextViewFont mboundView5;
    /**
     * mboundView5 follows newPassword and mboundView7 follows confirmNewPassword. Each is VISIBLE
     * while its value is null or empty and GONE otherwise.
     */
    private final com.telrorex.renewal.components.CompatTextViewFont mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from edtConfirmPassword's text watcher on each edit and pushes the text with
        // setValue, which LiveData allows only on the main thread. The observer at slot 0 then
        // reports the change as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPassword.getValue()
            //         is viewModel.confirmNewPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmNewPassword != null
            boolean viewModelConfirmNewPasswordJavaLangObjectNull = false;
            // viewModel.confirmNewPassword
            MutableLiveData<String> viewModelConfirmNewPassword = null;
            // viewModel
            com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmNewPassword = viewModel.confirmNewPassword;

                viewModelConfirmNewPasswordJavaLangObjectNull = (viewModelConfirmNewPassword) != (null);
                if (viewModelConfirmNewPasswordJavaLangObjectNull) {


                    viewModelConfirmNewPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for edtCurrentPassword: the text goes into currentPassword and comes back
        // as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            //         is viewModel.currentPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCurrentPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel.currentPassword
            MutableLiveData<String> viewModelCurrentPassword = null;
            // viewModel
            com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.currentPassword;

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {


                    viewModelCurrentPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for edtNewPassword: the text goes into newPassword and comes back as bit
        // 0x8, which also re-evaluates mboundView5's visibility.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            MutableLiveData<String> viewModelNewPassword = null;
            // viewModel
            com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {


                    viewModelNewPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 slots, 0 to 13, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 4 gives observer slots 0 to 3, used for confirmNewPassword,
        // currentPassword, user and newPassword in that order.
        super(bindingComponent, root, 4
                , (com.telrorex.renewal.components.CompatTextViewFont) bindings[11]
                , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[6]
                , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[2]
                , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (com.telrorex.renewal.components.TextViewFont) bindings[3]
                , (com.telrorex.renewal.components.CompatTextViewFont) bindings[9]
        );
        // The tags that mapBindings used to locate these views are cleared before the binding
        // takes over the root.
        this.edtConfirmPassword.setTag(null);
        this.edtCurrentPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.layoutCurrentPassword.setTag(null);
        this.mboundView5 = (com.telrorex.renewal.components.CompatTextViewFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.telrorex.renewal.components.CompatTextViewFont) bindings[7];
        this.mboundView7.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSuggestCurrentPass.setTag(null);
        setRootTag(root);
        // Starts with a full bind, replacing the all-ones initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask in executeBindings, so this one bit refreshes each view
            // and installs the three text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 69 routes to setUser and 73 to setViewModel. Any other id returns false.
        if (69 == variableId) {
            setUser((com.telrorex.renewal.data.entity.User) variable);
        } else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(com.telrorex.renewal.data.entity.User User) {
        // The User itself is observed at slot 2, and passing null drops the previous user's
        // observer. The view model, by contrast, is observed only through its LiveData fields.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized (this) {
            // 0x4 reaches only the 0x24 block, so a new user changes the current-password
            // visibility and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel ViewModel) {
        // The view model object is not observed. 0x10 falls in the 0x31, 0x32 and 0x38 masks, so
        // all three LiveData fields are re-read and re-registered against the new instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0
        // confirm, 1 current, 2 user, 3 new.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmNewPassword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentPassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeUser((com.telrorex.renewal.data.entity.User) object, fieldId);
            case 3:
                return onChangeViewModelNewPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConfirmNewPassword(MutableLiveData<String> ViewModelConfirmNewPassword, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPassword(MutableLiveData<String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(com.telrorex.renewal.data.entity.User User, int fieldId) {
        // A User notice for one property, with an id other than 0, returns false and leaves the
        // visibility unchanged until a whole-object notice or a new setUser call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPassword(MutableLiveData<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so bits set by callbacks during
        // this pass trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmNewPasswordGetValue = null;
        MutableLiveData<String> viewModelConfirmNewPassword = null;
        int androidTextEditableIntZeroViewVISIBLEViewGONE = 0;
        com.telrorex.renewal.data.entity.User user = mUser;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        MutableLiveData<String> viewModelCurrentPassword = null;
        com.telrorex.renewal.viewmodel.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        boolean userIsNeedSetupJavaLangObjectNull = false;
        boolean androidTextTextUtilsIsEmptyViewModelConfirmNewPasswordGetValue = false;
        java.lang.String viewModelNewPasswordGetValue = null;
        MutableLiveData<String> viewModelNewPassword = null;
        int userIsNeedSetupViewGONEViewVISIBLE = 0;
        int androidTextEditableIntZeroViewVISIBLEViewGONE1 = 0;
        boolean userIsNeedSetup = false;
        boolean androidTextTextUtilsIsEmptyViewModelNewPasswordGetValue = false;

        // 0x24 is user or full bind. A null user leaves userIsNeedSetup false, which gives
        // VISIBLE. For example, isNeedSetup() returning true gives GONE for both current-password
        // views.
        if ((dirtyFlags & 0x24L) != 0) {


            userIsNeedSetupJavaLangObjectNull = (user) != (null);
            if (userIsNeedSetupJavaLangObjectNull) {

                // read user.isNeedSetup
                userIsNeedSetup = user.isNeedSetup();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (userIsNeedSetup) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read user.isNeedSetup() ? android.view.View.GONE : android.view.View.VISIBLE
            userIsNeedSetupViewGONEViewVISIBLE = ((userIsNeedSetup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x3b is 0x1, 0x2, 0x8, 0x10 or 0x20, so a change to the user alone (0x4) skips all
        // view-model reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 is confirm value changed, new view model, or full bind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmNewPassword
                        viewModelConfirmNewPassword = viewModel.confirmNewPassword;
                    }
                    // Registering null when there is no view model clears the observer at slot 0.
                    // LiveData changes reach onFieldChange only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, viewModelConfirmNewPassword);
                    if (viewModelConfirmNewPassword != null) {
                        // read viewModel.confirmNewPassword.getValue()
                        viewModelConfirmNewPasswordGetValue = viewModelConfirmNewPassword.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.confirmNewPassword.getValue())
                    androidTextTextUtilsIsEmptyViewModelConfirmNewPasswordGetValue = android.text.TextUtils.isEmpty(viewModelConfirmNewPasswordGetValue);
                // TextUtils.isEmpty treats null and "" alike, so a missing view model, a null
                // value or an empty string all make mboundView7 VISIBLE, and any text makes it
                // GONE.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (androidTextTextUtilsIsEmptyViewModelConfirmNewPasswordGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read android.text.TextUtils.isEmpty(viewModel.confirmNewPassword.getValue())? android.view.View.VISIBLE : android.view.View.GONE
                androidTextEditableIntZeroViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyViewModelConfirmNewPasswordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is current value changed, new view model, or full bind. The current password
            // drives only its EditText's text and derives no visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.currentPassword;
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPassword);
                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }
            // 0x38 is new value changed, new view model, or full bind, and it is read and
            // registered at slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateLiveDataRegistration(3, viewModelNewPassword);
                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.newPassword.getValue())
                    androidTextTextUtilsIsEmptyViewModelNewPasswordGetValue = android.text.TextUtils.isEmpty(viewModelNewPasswordGetValue);
                // Same emptiness rule for mboundView5. For example, newPassword "abc" gives GONE,
                // and clearing the field back to "" gives VISIBLE.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (androidTextTextUtilsIsEmptyViewModelNewPasswordGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read android.text.TextUtils.isEmpty(viewModel.newPassword.getValue())? android.view.View.VISIBLE : android.view.View.GONE
                androidTextEditableIntZeroViewVISIBLEViewGONE1 = ((androidTextTextUtilsIsEmptyViewModelNewPasswordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, typing in the confirm field gives dirty 0x1, so only edtConfirmPassword's
        // text and mboundView7's visibility are touched in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, viewModelConfirmNewPasswordGetValue);
            this.mboundView7.setVisibility(androidTextEditableIntZeroViewVISIBLEViewGONE);
        }
        // The text watchers are attached only on the full 0x20 pass, so they are installed once
        // rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCurrentPassword, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, viewModelNewPasswordGetValue);
            this.mboundView5.setVisibility(androidTextEditableIntZeroViewVISIBLEViewGONE1);
        }
        // Both views share one computed value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutCurrentPassword.setVisibility(userIsNeedSetupViewGONEViewVISIBLE);
            this.tvSuggestCurrentPass.setVisibility(userIsNeedSetupViewGONEViewVISIBLE);
        }
    }
}
