/*
 * Concrete binding for the sign-up option screen, driven by a bit mask of dirty flags. Variable
 * setters and LiveData change callbacks OR bits into the mask and request a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose bits are set.
 * The email field and the terms checkbox are two-way: view model LiveData values are pushed into
 * the views, and inverse listeners write user edits back into the same LiveData. The invite flag
 * swaps which group of views is visible, and the three click callbacks forward to the navigation
 * handler when one is set.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class FragmentSignupOptionBindingImpl extends FragmentSignupOptionBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped straight to their slots in
        // the bindings array, 10 and 11; the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPrivacy, 10);
        sViewsWithIds.put(R.id.cardSignUp, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbTermsAndPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreeTermsAndPrivacy.getValue()
            //         is viewModel.isAgreeTermsAndPrivacy.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbTermsAndPrivacy.isChecked();
            // localize variables for thread safety
            // viewModel.isAgreeTermsAndPrivacy
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreeTermsAndPrivacy = null;
            // viewModel
            com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewModel = mViewModel;

            // Reading mViewModel once into a local means a concurrent setViewModel cannot swap it
            // between the null check and the write.
            if (viewModel != null) {
                // read viewModel.isAgreeTermsAndPrivacy
                viewModelIsAgreeTermsAndPrivacy = viewModel.isAgreeTermsAndPrivacy;
                if (viewModelIsAgreeTermsAndPrivacy != null) {
                    // read viewModel.isAgreeTermsAndPrivacy.setValue((java.lang.Boolean) callbackArg_0)
                    viewModelIsAgreeTermsAndPrivacy.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for the email field: the current text is read as a String and stored
     * into viewModel.emailAddress, and the write is skipped if either link is null.
     */
    private androidx.databinding.InverseBindingListener edtEmailSignUpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            //         is viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmailSignUp);
            // localize variables for thread safety
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel
            com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.emailAddress
                viewModelEmailAddress = viewModel.emailAddress;
                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 12-slot array, indexes 0 to 11, from view tags and
     * sViewsWithIds.
     */
    public FragmentSignupOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignupOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the emailAddress LiveData in slot 0 and
        // isAgreeTermsAndPrivacy in slot 1, matching the ids used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[10]
            );
        // The binding tags were needed only to locate the views during mapBindings; clearing them
        // leaves setTag free for other use.
        this.btnLoginGoogle.setTag(null);
        this.btnNext.setTag(null);
        this.cardGoogle.setTag(null);
        this.cbTermsAndPrivacy.setTag(null);
        this.edtEmailSignUp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (com.telrorex.renewal.components.TextViewFont) bindings[9];
        this.mboundView9.setTag(null);
        this.tilEmailSignUp.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh, because every mask tested in
                // executeBindings (0x24, 0x31, 0x32, 0x33) contains that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 34, 46 and 73 are the binding ids of the invite flag, navigation and view model.
        // An unknown id stores nothing and returns false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (34 == variableId) {
            setIsOpenOrgInvited((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setNavigation((com.telrorex.renewal.ui.signup.SignUpNavigation) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOpenOrgInvited(@Nullable java.lang.Boolean IsOpenOrgInvited) {
        this.mIsOpenOrgInvited = IsOpenOrgInvited;
        synchronized(this) {
            // Bit 0x4 triggers only the visibility branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setNavigation(@Nullable com.telrorex.renewal.ui.signup.SignUpNavigation Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            // No view reads navigation during a rebind, because the click callbacks read
            // mNavigation when they run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside both the 0x31 and 0x32 masks, so a new view model re-registers both
            // LiveData observers and refreshes the email text and the checkbox.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 is emailAddress
        // and 1 is isAgreeTermsAndPrivacy. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAgreeTermsAndPrivacy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true makes the base class
        // request a rebind, and the bit limits that rebind to the email views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreeTermsAndPrivacy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreeTermsAndPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOpenOrgInvited = mIsOpenOrgInvited;
        int isOpenOrgInvitedViewVISIBLEViewGONE = 0;
        com.telrorex.renewal.ui.signup.SignUpNavigation navigation = mNavigation;
        com.telrorex.renewal.viewmodel.signup.SignUpViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailAddressGetValue = null;
        int isOpenOrgInvitedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        boolean viewModelIsAgreeTermsAndPrivacyChecked = false;
        java.lang.Boolean viewModelIsAgreeTermsAndPrivacyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreeTermsAndPrivacy = null;

        // The invite flag changed, or a full refresh is running.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isOpenOrgInvited)
            boolean isOpenOrgInvitedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOpenOrgInvited);
            if(isOpenOrgInvitedUnboxed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isOpenOrgInvited) ? View.VISIBLE : View.GONE
            isOpenOrgInvitedViewVISIBLEViewGONE = ((isOpenOrgInvitedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isOpenOrgInvited) ? View.GONE : View.VISIBLE
            isOpenOrgInvitedViewGONEViewVISIBLE = ((isOpenOrgInvitedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x33 covers either LiveData changing, a new view model, or a full refresh.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.emailAddress;
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when that is
                    // null; this is how later email changes reach onFieldChange. LiveData is only
                    // observed once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    // With no view model or no LiveData, the value stays null and both text views
                    // are given null text.
                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
                }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreeTermsAndPrivacy
                        viewModelIsAgreeTermsAndPrivacy = viewModel.isAgreeTermsAndPrivacy;
                    }
                    updateLiveDataRegistration(1, viewModelIsAgreeTermsAndPrivacy);


                    if (viewModelIsAgreeTermsAndPrivacy != null) {
                        // read viewModel.isAgreeTermsAndPrivacy.getValue()
                        viewModelIsAgreeTermsAndPrivacyGetValue = viewModelIsAgreeTermsAndPrivacy.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreeTermsAndPrivacy.getValue())
                    viewModelIsAgreeTermsAndPrivacyChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeTermsAndPrivacyGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLoginGoogle.setOnClickListener(mCallback68);
            this.btnNext.setOnClickListener(mCallback67);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTermsAndPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTermsAndPrivacyandroidCheckedAttrChanged);
            // Only the after-change inverse listener is supplied; the other text watcher hooks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmailSignUp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailSignUpandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.cardGoogle.setVisibility(isOpenOrgInvitedViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isOpenOrgInvitedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isOpenOrgInvitedViewVISIBLEViewGONE);
            this.tilEmailSignUp.setVisibility(isOpenOrgInvitedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for the checkbox's own LiveData, a new view model, or a full refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTermsAndPrivacy, viewModelIsAgreeTermsAndPrivacyChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same email value goes to the editable field and to mboundView3, which is visible
            // only when the invite flag is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmailSignUp, viewModelEmailAddressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailAddressGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. A null navigation makes
        // the click a no-op instead of throwing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navigation
                com.telrorex.renewal.ui.signup.SignUpNavigation navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.onSignUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigation
                com.telrorex.renewal.ui.signup.SignUpNavigation navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.onSignUpWithGoogle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // navigation
                com.telrorex.renewal.ui.signup.SignUpNavigation navigation = mNavigation;
                // navigation != null
                boolean navigationJavaLangObjectNull = false;



                navigationJavaLangObjectNull = (navigation) != (null);
                if (navigationJavaLangObjectNull) {




                    navigation.onLoginHere();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.isAgreeTermsAndPrivacy
        flag 2 (0x4L): isOpenOrgInvited
        flag 3 (0x8L): navigation
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isOpenOrgInvited is false
        flag 7 (0x80L): isOpenOrgInvited is true
        flag 8 (0x100L): isOpenOrgInvited is false
        flag 9 (0x200L): isOpenOrgInvited is true
    flag mapping end*/
}
