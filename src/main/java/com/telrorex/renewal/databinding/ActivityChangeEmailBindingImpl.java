/*
 * Binds a change-email view model to its views. edtEmail shows and edits viewModel.email in both
 * directions. The text view mboundView1 is styled from email and currentEmail together, and
 * tapping it calls viewModel.changeEmail(). Setters and observer callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose mask they hit. Text typed into edtEmail goes back into viewModel.email through the
 * inverse listener at the end of the class.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * Implements the click Listener so that the wrapper held in mCallback15 can route taps back into
 * _internalCallbackOnClick.
 */
public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings. These take slots 3 to 6, and slots
     * 0 to 2 hold the root, edtEmail and mboundView1, as the constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.layout_edt_email, 6);
    }
    // views
    private final com.telrorex.renewal.components.CompatTextViewFont mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the view tree under root into an array of 7 slots. The private
        // constructor then picks each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slots 0 and 1, which updateRegistration later
        // fills with email and currentEmail.
        super(bindingComponent, root, 2
            , (com.telrorex.renewal.components.CompatEditTextFont) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared, and setRootTag links
        // root to this binding.
        this.edtEmail.setTag(null);
        this.mboundView1 = (com.telrorex.renewal.components.CompatTextViewFont) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, replacing the all-ones starting value of mDirtyFlags with just
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask that
                // executeBindings tests, so the other bits would add nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 73 is accepted. Any other id returns false, so the caller learns this binding
        // has no such variable.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel ViewModel) {
        // Nothing is observed here. The view model's email and currentEmail fields are registered
        // in executeBindings once they have been read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xf and 0xd masks, so a new view model refreshes the EditText
            // text and the mboundView1 styling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is email and 1 is
        // currentEmail.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0, the whole-field notice an ObservableField sends on set, marks the bit.
        // Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentEmail, int fieldId) {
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
        // The flags are read and zeroed under the lock, so a change raised while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelCurrentEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentEmail = null;

        // 0xf covers email (0x1), currentEmail (0x2), a new view model (0x4) and a full bind
        // (0x8).
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                    // read viewModel.currentEmail
                    viewModelCurrentEmail = viewModel.currentEmail;
                }
                // With no view model both fields stay null, and these calls drop any observer left
                // on the previous view model's fields.
                updateRegistration(0, viewModelEmail);
                updateRegistration(1, viewModelCurrentEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
                if (viewModelCurrentEmail != null) {
                    // read viewModel.currentEmail.get()
                    viewModelCurrentEmailGet = viewModelCurrentEmail.get();
                }
        }
        // 0xd leaves out 0x2. For example, dirty 0x2 from a currentEmail change restyles
        // mboundView1 but does not rewrite edtEmail.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailGet);
        }
        // The text watcher and the click listener are attached only on the full 0x8 pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both strings may be null here, either when the view model is absent or when the
            // fields hold no value.
            com.telrorex.renewal.ui.BindingAdapters.setTextBtnColor(this.mboundView1, viewModelEmailGet, viewModelCurrentEmailGet);
        }
    }
    /**
     * Runs when mboundView1 is tapped, and does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changeEmail();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by edtEmail's text watcher after each edit. The set() fires
        // onChangeViewModelEmail, and the next bind writes the same text back, which the setText
        // adapter skips when the view already holds it.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrorex.renewal.viewmodel.changeemail.ChangeEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
