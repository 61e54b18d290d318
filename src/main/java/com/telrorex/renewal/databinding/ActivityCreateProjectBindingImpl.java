/*
 * Binds the create-project form to a CreateProjectViewModel and a navigation listener. Five
 * MutableLiveData fields of the view model are observed through slots 0–4. A change sets a bit in
 * mDirtyFlags, and the next executeBindings pass snapshots the bits, re-reads only the affected
 * values and pushes them into the views. Text typed into the two edit fields flows back through
 * the inverse listeners into the same LiveData objects. Three clicks go through numbered
 * OnClickListener instances into _internalCallbackOnClick, which calls whichever navigation
 * listener is set when the click happens.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.BR;
import com.telrorex.renewal.R;

public class ActivityCreateProjectBindingImpl extends ActivityCreateProjectBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions or listeners are located by id. Slots 0–8 of the
        // 11-slot array are filled by mapBindings for the views that carry them.
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionprojectandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the description field's current text into viewModel.projectDescription. If the
        // view model or that LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.projectDescription.getValue()
            //         is viewModel.projectDescription.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionproject);
            // localize variables for thread safety
            // viewModel
            com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel viewModel = mViewModel;
            // viewModel.projectDescription
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectDescription != null
            boolean viewModelProjectDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDescription = viewModel.projectDescription;

                viewModelProjectDescriptionJavaLangObjectNull = (viewModelProjectDescription) != (null);
                if (viewModelProjectDescriptionJavaLangObjectNull) {




                    // Setting the value notifies the observer registered on slot 2. That marks
                    // 0x4, and the next pass calls setText on this field with the same text.
                    viewModelProjectDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener projectnameandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the description listener's flow, writing the name field's text into
        // viewModel.projectName, which is observed on slot 4 with flag 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.projectName.getValue()
            //         is viewModel.projectName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(projectname);
            // localize variables for thread safety
            // viewModel.projectName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
            // viewModel
            com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectName != null
            boolean viewModelProjectNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectName = viewModel.projectName;

                viewModelProjectNameJavaLangObjectNull = (viewModelProjectName) != (null);
                if (viewModelProjectNameJavaLangObjectNull) {




                    // Slot 4 also drives tvCreate's color. Typing a first character turns the name
                    // from empty to non-empty, and the next pass switches the color from
                    // color_text_change to colorAccent.
                    viewModelProjectName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessageName
        flag 1 (0x2L): viewModel.errorMessageDes
        flag 2 (0x4L): viewModel.projectDescription
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel.projectName
        flag 5 (0x20L): navigation
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings
    flag mapping end*/

    public ActivityCreateProjectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0–8 for views with expressions or listeners, and 9 and 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching the cases in onFieldChange. The
        // casts follow superclass parameter order, for example descriptionproject from slot 8 and
        // projectname from slot 6.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.telrorex.renewal.components.TextInputEditTextFont) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telrorex.renewal.components.TextInputEditTextFont) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (com.telrorex.renewal.components.TextViewFont) bindings[9]
            );
        // Once the views are held in fields, the tags that marked them in the layout are cleared.
        // Only the root is tagged again, through setRootTag, so bind can find this binding from
        // the view.
        this.avatar.setTag(null);
        this.descriptionWapper.setTag(null);
        this.descriptionproject.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nameWapper.setTag(null);
        this.outerLayout.setTag(null);
        this.projectname.setTag(null);
        this.tvCreate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for imgBack, 2 for tvCreate and 3 for mboundView3. executeBindings
        // attaches the listeners on the full pass, and _internalCallbackOnClick switches on these
        // ids.
        mCallback19 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        // Starts with only the all-bindings bit, so the first pass reads every value and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this single bit forces a
                // complete rebind.
                mDirtyFlags = 0x80L;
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
        // 46 and 73 are the navigation and viewModel variable ids, the same ones the setters pass
        // to notifyPropertyChanged. Any other id returns false to report that the variable was not
        // accepted.
        if (46 == variableId) {
            setNavigation((com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigation(@Nullable com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject Navigation) {
        this.mNavigation = Navigation;
        synchronized(this) {
            // 0x20 is in none of executeBindings' masks, so the rebind requested here updates no
            // view. The new listener is picked up when a click next reads mNavigation.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask, so swapping the view model re-reads all five
            // LiveData fields and moves each observer registration to the new objects. With a null
            // view model, both errors and both texts become null, the avatar becomes GONE and
            // tvCreate uses color_text_change.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessageDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProjectDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProjectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessageName, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification (BR._all), which is what a LiveData observer
            // delivers, marks the field dirty. Returning true tells the base class a rebind is
            // needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageDes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessageDes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Writes from the description listener also arrive here, so each keystroke marks 0x4.
     */
    private boolean onChangeViewModelProjectDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProjectDescription, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProjectName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessageDes = null;
        com.telrorex.renewal.viewmodel.createproject.CreateProjectViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessageName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGetValue = null;
        boolean viewModelAvatarEmpty = false;
        int viewModelAvatarEmptyViewMo = 0;
        java.lang.String viewModelProjectNameGetValue = null;
        java.lang.String viewModelErrorMessageDesGetValue = null;
        com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject navigation = mNavigation;
        boolean viewModelProjectNameEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
        java.lang.String viewModelProjectDescriptionGetValue = null;

        // 0xdf is every bit except navigation's 0x20, so values are read only when something other
        // than the listener changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is flag 0 (this LiveData) plus flag 6 (viewModel) plus flag 7 (all bindings);
            // each later block pairs 0xc0 with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessageName
                            viewModelErrorMessageName = viewModel.errorMessageName;
                        }
                        // Registering the current object, possibly null, moves the observer off a
                        // LiveData belonging to a replaced view model and onto the new one.
                        updateLiveDataRegistration(0, viewModelErrorMessageName);


                        if (viewModelErrorMessageName != null) {
                            // read viewModel.errorMessageName.getValue()
                            viewModelErrorMessageNameGetValue = viewModelErrorMessageName.getValue();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessageDes
                            viewModelErrorMessageDes = viewModel.errorMessageDes;
                        }
                        updateLiveDataRegistration(1, viewModelErrorMessageDes);


                        if (viewModelErrorMessageDes != null) {
                            // read viewModel.errorMessageDes.getValue()
                            viewModelErrorMessageDesGetValue = viewModelErrorMessageDes.getValue();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectDescription
                            viewModelProjectDescription = viewModel.projectDescription;
                        }
                        updateLiveDataRegistration(2, viewModelProjectDescription);


                        if (viewModelProjectDescription != null) {
                            // read viewModel.projectDescription.getValue()
                            viewModelProjectDescriptionGetValue = viewModelProjectDescription.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.avatar;
                        }
                        updateLiveDataRegistration(3, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.getValue()
                            viewModelAvatarGetValue = viewModelAvatar.getValue();
                        }


                        // read viewModel.avatar.empty
                        viewModelAvatarEmpty = android.text.TextUtils.isEmpty(viewModelAvatarGetValue);
                    // Records the branch in the local flags: 0x400 when empty, 0x800 otherwise.
                    // For example, a null or empty avatar value sets 0x400 and yields View.GONE,
                    // while any other string yields View.VISIBLE.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelAvatarEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.avatar.empty ? View.GONE : View.VISIBLE
                        viewModelAvatarEmptyViewMo = ((viewModelAvatarEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectName
                            viewModelProjectName = viewModel.projectName;
                        }
                        updateLiveDataRegistration(4, viewModelProjectName);


                        if (viewModelProjectName != null) {
                            // read viewModel.projectName.getValue()
                            viewModelProjectNameGetValue = viewModelProjectName.getValue();
                        }


                        // read viewModel.projectName.empty
                        viewModelProjectNameEmpty = android.text.TextUtils.isEmpty(viewModelProjectNameGetValue);
                    // Marks the name branch the same way: 0x100 when empty, 0x200 otherwise. The
                    // same emptiness picks tvCreate's color below.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelProjectNameEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // Each write mask mirrors its read block, because the locals keep their initial values
        // otherwise. If this ran without the read, viewModelAvatarEmptyViewMo would still be 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.avatar.setVisibility(viewModelAvatarEmptyViewMo);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives null when the view model, the LiveData or its value is null.
            com.telrorex.renewal.ui.BindingAdapters.setError(this.descriptionWapper, viewModelErrorMessageDesGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value written back by the inverse listener does not set the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionproject, viewModelProjectDescriptionGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind, that is the first pass
        // or after invalidateAll, and later value changes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionproject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionprojectandroidTextAttrChanged);
            this.imgBack.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectnameandroidTextAttrChanged);
            this.tvCreate.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.telrorex.renewal.ui.BindingAdapters.setError(this.nameWapper, viewModelErrorMessageNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectname, viewModelProjectNameGetValue);
            // A null or empty name gives R.color.color_text_change, and any non-empty name gives
            // R.color.colorAccent; getColorFromResource resolves the id for tvCreate.
            this.tvCreate.setTextColor(getColorFromResource(tvCreate, viewModelProjectNameEmpty ? R.color.color_text_change : R.color.colorAccent));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 calls onBackPress, 2 calls
        // onAddProject and 3 calls onShowFilterAvatar.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navigation
                com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject navigation = mNavigation;



                // A click before setNavigation, or after it is set to null, does nothing.
                if (navigation != null) {
                    // navigation.onBackPress()
                    navigation.onBackPress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // navigation
                com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject navigation = mNavigation;



                if (navigation != null) {
                    // navigation.onShowFilterAvatar()
                    navigation.onShowFilterAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigation
                com.telrorex.renewal.ui.creatproject.NavigationListenerCreateProject navigation = mNavigation;



                if (navigation != null) {
                    // navigation.onAddProject()
                    navigation.onAddProject();
                }
                break;
            }
        }
    }
}
