/*
 * Binds the account screen layout to a ProfileViewModel and an email string. The constructor maps
 * the inflated views into slots, and then setters and LiveData observers set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and refreshes only the views whose inputs
 * changed. The user LiveData, the User value inside it and the isNeedSetUp LiveData are watched as
 * local fields 1, 0 and 2, so a change in any of them comes back through onFieldChange as a dirty
 * bit. The user value feeds the profile image, name, email, language and resend views, isNeedSetUp
 * picks the password title, and the email fills the confirmation message.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextViewFont;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array; slots 9 to 47 come from
        // here, while slots 0 to 8 are left for views the layout marks for binding, with the root
        // at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 9);
        sViewsWithIds.put(R.id.title_toolbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btnResend, 12);
        sViewsWithIds.put(R.id.layout_displayname, 13);
        sViewsWithIds.put(R.id.title_layout_displayname, 14);
        sViewsWithIds.put(R.id.layout_email, 15);
        sViewsWithIds.put(R.id.title_layout_email, 16);
        sViewsWithIds.put(R.id.layout_change_password, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.layout_notification, 19);
        sViewsWithIds.put(R.id.title_layout_notification, 20);
        sViewsWithIds.put(R.id.layout_push_notification, 21);
        sViewsWithIds.put(R.id.title_layout_push_notification, 22);
        sViewsWithIds.put(R.id.layout_email_notification, 23);
        sViewsWithIds.put(R.id.title_layout_email_notification, 24);
        sViewsWithIds.put(R.id.layout_default_time, 25);
        sViewsWithIds.put(R.id.title_layout_default_time, 26);
        sViewsWithIds.put(R.id.tvDefaultTime, 27);
        sViewsWithIds.put(R.id.layout_reminder, 28);
        sViewsWithIds.put(R.id.title_layout_reminder, 29);
        sViewsWithIds.put(R.id.tvReminder, 30);
        sViewsWithIds.put(R.id.line2, 31);
        sViewsWithIds.put(R.id.layout_setting, 32);
        sViewsWithIds.put(R.id.title_layout_setting, 33);
        sViewsWithIds.put(R.id.layout_archive_project, 34);
        sViewsWithIds.put(R.id.title_archive_project, 35);
        sViewsWithIds.put(R.id.layout_language, 36);
        sViewsWithIds.put(R.id.title_layout_language, 37);
        sViewsWithIds.put(R.id.layout_help, 38);
        sViewsWithIds.put(R.id.title_layout_help, 39);
        sViewsWithIds.put(R.id.layout_telrorex_news, 40);
        sViewsWithIds.put(R.id.title_layout_telrorex_news, 41);
        sViewsWithIds.put(R.id.layout_delete_account, 42);
        sViewsWithIds.put(R.id.title_layout_delete_account, 43);
        sViewsWithIds.put(R.id.btnLogout, 44);
        sViewsWithIds.put(R.id.txt_term_of_service, 45);
        sViewsWithIds.put(R.id.txt_privacy_policy, 46);
        sViewsWithIds.put(R.id.txt_version_app, 47);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 6 and 8 are not exposed by the base class; executeBindings writes the user's email
     * into slot 6 and the language into slot 8.
     */
    @NonNull
    private final TextViewFont mboundView6;
    @NonNull
    private final TextViewFont mboundView8;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 48 gives indices 0 to 47, so the highest slot, 47 for txt_version_app, fits;
        // mapBindings walks the view tree under root once and fills every slot it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three observed sources numbered 0 to 2 in
        // onFieldChange; each cast must match the view's real type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.telrorex.renewal.components.TextViewFont) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[31]
            , (com.telrorex.renewal.components.TextViewFont) bindings[35]
            , (com.telrorex.renewal.components.TextViewFont) bindings[26]
            , (com.telrorex.renewal.components.TextViewFont) bindings[43]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            , (com.telrorex.renewal.components.TextViewFont) bindings[16]
            , (com.telrorex.renewal.components.TextViewFont) bindings[24]
            , (com.telrorex.renewal.components.TextViewFont) bindings[39]
            , (com.telrorex.renewal.components.TextViewFont) bindings[41]
            , (com.telrorex.renewal.components.TextViewFont) bindings[37]
            , (com.telrorex.renewal.components.TextViewFont) bindings[20]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (com.telrorex.renewal.components.TextViewFont) bindings[22]
            , (com.telrorex.renewal.components.TextViewFont) bindings[29]
            , (com.telrorex.renewal.components.TextViewFont) bindings[33]
            , (com.telrorex.renewal.components.TextViewFont) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.telrorex.renewal.components.TextViewFont) bindings[27]
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[30]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.imgProfile.setTag(null);
        this.layoutResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.telrorex.renewal.components.TextViewFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.telrorex.renewal.components.TextViewFont) bindings[8];
        this.mboundView8.setTag(null);
        this.titleLayoutPassword.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvDisplayname.setTag(null);
        this.txtMessageConfirmEmail.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Flag 0x20 is part of every mask in executeBindings, so the first pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric id: 28 is the id setEmail reports and 73 the id setViewModel
        // reports; any other id leaves nothing set and returns false so the caller can tell.
        if (28 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Only flag 0x8 is set, so the next pass rebuilds just the confirmation message (mask
            // 0x28) and leaves the user and password views alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in masks 0x33 and 0x34, so a new view model causes both its user and
            // isNeedSetUp LiveData to be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; returning true asks the base class for a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserGetValue((com.telrorex.renewal.data.entity.User) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.User>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNeedSetUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserGetValue(com.telrorex.renewal.data.entity.User ViewModelUserGetValue, int fieldId) {
        // Only fieldId 0 sets flag 0x1; a change reported under any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.User> ViewModelUser, int fieldId) {
        // Sets flag 0x2 only for fieldId 0, which in turn selects the 0x33 user branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedSetUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedSetUp, int fieldId) {
        // Sets flag 0x4 only for fieldId 0, which in turn selects the 0x34 password-title branch.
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringTitleSetupPasswordViewModelIsNeedSetUpTitleChangePassword = null;
        java.lang.String androidStringProjectsRequestConfirmEmailMessageMEmail = null;
        java.lang.String viewModelUserGetValueUnconfirmedEmail = null;
        androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.User> viewModelUser1 = null;
        java.lang.Boolean viewModelIsNeedSetUpGetValue = null;
        com.telrorex.renewal.data.entity.User viewModelUserGetValue = null;
        java.lang.String viewModelUserGetValueName = null;
        java.lang.String viewModelUserGetValueEmail = null;
        java.lang.String viewModelUserGetValueLanguage = null;
        boolean viewModelIsNeedSetUpGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedSetUp = null;
        com.telrorex.renewal.viewmodel.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String mEmail = this.mEmail;

        // 0x28 means email (0x8) or invalidate-all (0x20); for example, setEmail alone gives 0x8,
        // which passes here but fails the 0x37 test below, so only the message is rebuilt.
        if ((dirtyFlags & 0x28L) != 0) {

                // read @string/projects_request_confirm_email_message with email
                androidStringProjectsRequestConfirmEmailMessageMEmail = this.txtMessageConfirmEmail.getResources().getString(com.telrorex.renewal.R.string.projects_request_confirm_email_message, mEmail);
        }
        // 0x37 covers every user and isNeedSetUp source together with viewModel and
        // invalidate-all; the two inner tests split it so each LiveData is read only when its own
        // inputs changed.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x33 means User value (0x1), user LiveData (0x2), viewModel (0x10) or invalidate-all
            // (0x20).
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser1 = viewModel.getUser();
                    }
                    // Registering the current LiveData as field 1 moves the observer onto a new
                    // view model's LiveData; with a null view model it passes null, which drops
                    // the old registration.
                    updateLiveDataRegistration(1, viewModelUser1);


                    if (viewModelUser1 != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser1.getValue();
                    }
                    // Watches the User object itself as field 0, so a change the User reports
                    // refreshes these views, not only a new LiveData value.
                    updateRegistration(0, viewModelUserGetValue);


                    // With no user value yet, all four strings stay null and the views below
                    // receive null.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().email
                        viewModelUserGetValueEmail = viewModelUserGetValue.getEmail();
                        // read viewModel.user.getValue().name
                        viewModelUserGetValueName = viewModelUserGetValue.getName();
                        // read viewModel.user.getValue().unconfirmedEmail
                        viewModelUserGetValueUnconfirmedEmail = viewModelUserGetValue.getUnconfirmedEmail();
                        // read viewModel.user.getValue().language
                        viewModelUserGetValueLanguage = viewModelUserGetValue.getLanguage();
                    }
            }
            // 0x34 means isNeedSetUp (0x4), viewModel (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedSetUp
                        viewModelIsNeedSetUp = viewModel.getIsNeedSetUp();
                    }
                    updateLiveDataRegistration(2, viewModelIsNeedSetUp);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false, so the title falls back to the change-password string.
                    if (viewModelIsNeedSetUp != null) {
                        // read viewModel.isNeedSetUp.getValue()
                        viewModelIsNeedSetUpGetValue = viewModelIsNeedSetUp.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedSetUp.getValue())
                    viewModelIsNeedSetUpGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedSetUpGetValue);
                // These bits go only into the local copy, after mDirtyFlags was already cleared,
                // and record which title branch was taken.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsNeedSetUpGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedSetUp.getValue()) ? @string/title_setup_password : @string/title_change_password
                    androidStringTitleSetupPasswordViewModelIsNeedSetUpTitleChangePassword = ((viewModelIsNeedSetUpGetValueBoolean) ? (this.titleLayoutPassword.getResources().getString(com.telrorex.renewal.R.string.title_setup_password)) : (this.titleLayoutPassword.getResources().getString(com.telrorex.renewal.R.string.title_change_password)));
            }
        }
        // Uses the same 0x33 mask under which the user strings were read, so the views get values
        // from this pass; tvDisplayName and tvDisplayname both receive the name, each through a
        // different adapter.
        if ((dirtyFlags & 0x33L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.loadImage(this.imgProfile, viewModelUserGetValue);
            com.telrorex.renewal.ui.profile.ProfileFragment.setVisibility(this.layoutResend, viewModelUserGetValueUnconfirmedEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserGetValueEmail);
            com.telrorex.renewal.ui.BindingAdapters.setLanguage(this.mboundView8, viewModelUserGetValueLanguage);
            com.telrorex.renewal.ui.BindingAdapters.text(this.tvDisplayName, viewModelUserGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayname, viewModelUserGetValueName);
        }
        // The title string was chosen in the same 0x34 branch above, so it is set only when it was
        // computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLayoutPassword, androidStringTitleSetupPasswordViewModelIsNeedSetUpTitleChangePassword);
        }
        // Same 0x28 mask as the block that formatted the message, so the text is never set from a
        // value this pass did not compute.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageConfirmEmail, androidStringProjectsRequestConfirmEmailMessageMEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user.getValue()
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.isNeedSetUp
        flag 3 (0x8L): email
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedSetUp.getValue()) ? @string/title_setup_password : @string/title_change_password
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedSetUp.getValue()) ? @string/title_setup_password : @string/title_change_password
    flag mapping end*/
}
