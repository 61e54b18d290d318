/*
 * Keeps the two name inputs in step with the view model in both directions and routes the sign-up
 * button to the model. Dirty bits in mDirtyFlags record what changed: onFieldChange sets them when
 * a name LiveData fires, setViewModel sets them when the model is replaced, and invalidateAll sets
 * them for a full refresh. executeBindings takes a snapshot of the bits, clears them under the
 * lock and works only on the set bits. For each name it re-registers the LiveData observer and
 * pushes the value into the input. On a full refresh it also installs the inverse listeners that
 * write typed text back to the model.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

/**
 * SSO sign-up screen. The first and last name are bound two-way to viewModel.firstName and
 * viewModel.lastName (local fields 0 and 1); the sign-up button calls viewModel.signUp(); the
 * activity drives the other views.
 */
public class ActivitySignUpSsoBindingImpl extends ActivitySignUpSsoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings fills. Slots 0, 6 and 7 are missing
        // here; they hold the root and the two name inputs, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.emailSSO, 2);
        sViewsWithIds.put(R.id.txtPrivacy, 3);
        sViewsWithIds.put(R.id.cardSignUp, 4);
        sViewsWithIds.put(R.id.btnSignUpSSO, 5);
    }
    /**
     * Every bit is set at creation; the constructor's invalidateAll then replaces this with the
     * single full-rebind bit 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpSsoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpSsoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for firstName and slot 1 for lastName, matching the ids
        // that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (com.telrorex.renewal.components.TelrorexInputLayout) bindings[6]
            , (com.telrorex.renewal.components.TelrorexInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            );
        // Clears the tags that were used to find these views while mapping.
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.outerLayout.setTag(null);
        // Tags the root with this binding so that code given only the view can look the binding up
        // again.
        setRootTag(root);
        // android:onClick="@{() -> viewModel.signUp()}"
        this.btnSignUpSSO.setOnClickListener(v -> {
            // mViewModel is read when the click happens, so the button follows later model
            // changes; before setViewModel, or after setting null, a click does nothing.
            if (mViewModel != null) {
                mViewModel.signUp();
            }
        });
        // Schedules the first full bind; until it runs, no LiveData is observed and the inputs
        // hold no model text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both name masks 0xd and 0xe and the listener check, so a full
                // refresh runs every step of executeBindings.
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
        // 73 is the id of the viewModel variable; any other id is declined and the method returns
        // false.
        if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both name masks, so a new model makes both inputs re-read their
            // fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on the binding that property 73, viewModel, changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with field id 0: firstName marks 0x1, lastName 0x2.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // Example: a change in slot 1 sets 0x2, which only the lastName mask 0xe
                    // includes, so only the last name input is refreshed.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared together under the lock, so a change
            // that arrives during the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.viewmodel.signupsso.SignUpSSOViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

        // 0xd is firstName (0x1), the model (0x4) or a full rebind (0x8); 0xe the same for lastName.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.firstName
                viewModelFirstName = viewModel.firstName;
            }
            // Runs even when the field is null, so the observer on a previous model's LiveData is
            // dropped and the input is given null.
            updateLiveDataRegistration(0, viewModelFirstName);
            com.telrorex.renewal.components.TelrorexInputLayout.setInputText(this.inputFirstName,
                    viewModelFirstName != null ? viewModelFirstName.getValue() : null);
        }
        // Example: dirtyFlags 0x2 gives 0x2 & 0xd = 0, so the first name is skipped, and 0x2 & 0xe
        // = 0x2, so the last name is rebound.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.lastName
                viewModelLastName = viewModel.lastName;
            }
            updateLiveDataRegistration(1, viewModelLastName);
            com.telrorex.renewal.components.TelrorexInputLayout.setInputText(this.inputLastName,
                    viewModelLastName != null ? viewModelLastName.getValue() : null);
        }
        // The inverse listeners are set once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.telrorex.renewal.components.TelrorexInputLayout.setInputTextListener(this.inputFirstName, inputFirstNameinputTextAttrChanged);
            com.telrorex.renewal.components.TelrorexInputLayout.setInputTextListener(this.inputLastName, inputLastNameinputTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers: the typed text goes to viewModel.firstName / lastName.
    private androidx.databinding.InverseBindingListener inputFirstNameinputTextAttrChanged = () -> {
        // Writes to the model current at the moment of typing; with no model, the text stays only
        // in the view.
        if (mViewModel != null) {
            mViewModel.firstName.setValue(com.telrorex.renewal.components.TelrorexInputLayout.getInputText(inputFirstName));
        }
    };
    private androidx.databinding.InverseBindingListener inputLastNameinputTextAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.lastName.setValue(com.telrorex.renewal.components.TelrorexInputLayout.getInputText(inputLastName));
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
