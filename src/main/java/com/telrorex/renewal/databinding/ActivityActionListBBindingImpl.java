/*
 * Concrete binding that keeps the action-list-B views in step with ActionListBViewModel and routes
 * clicks to NavigatorListB. Each change is recorded as a bit in mDirtyFlags: setters and LiveData
 * observers OR in a bit and request a rebind. executeBindings later takes and clears the whole
 * mask, reads only the values whose bits are set, and pushes them into the views. Two inverse
 * listeners carry user edits back by writing the checkbox state and the name text into the current
 * ListB. Three click callbacks share _internalCallbackOnClick and are told apart by their source
 * id.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ActivityActionListBBindingImpl extends ActivityActionListBBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots 9 to 11 in the
     * bindings array, after the bound views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upper_menu_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.main_content, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * The three click callbacks differ only in the source id passed to _internalCallbackOnClick: 1
     * for actionList, 2 for mboundView4, 3 for archiveList, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Called when the checkbox's checked state changes, and copies it into the ListB held by
     * viewModel.mListB. If the view model, the LiveData or its value is null, the change is
     * dropped.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener cbDoneListandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mListB.getValue().doneList
            //         is viewModel.mListB.getValue().setDoneList((boolean) callbackArg_0)
            boolean callbackArg_0 = cbDoneList.isChecked();
            // localize variables for thread safety
            // viewModel
            com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel viewModel = mViewModel;
            // viewModel.mListB
            androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB> viewModelMListB = null;
            // viewModel.mListB.getValue()
            com.telrorex.renewal.data.entity.ListB viewModelMListBGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mListB != null
            boolean viewModelMListBJavaLangObjectNull = false;
            // viewModel.mListB.getValue() != null
            boolean viewModelMListBGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMListB = viewModel.mListB;

                viewModelMListBJavaLangObjectNull = (viewModelMListB) != (null);
                if (viewModelMListBJavaLangObjectNull) {


                    viewModelMListBGetValue = viewModelMListB.getValue();

                    viewModelMListBGetValueJavaLangObjectNull = (viewModelMListBGetValue) != (null);
                    if (viewModelMListBGetValueJavaLangObjectNull) {




                        // The entity is changed in place and setValue is not called on the
                        // LiveData.
                        viewModelMListBGetValue.setDoneList(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain for the name field: each text change is copied as a String into the
     * current ListB through setName.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mListB.getValue().name
            //         is viewModel.mListB.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel viewModel = mViewModel;
            // viewModel.mListB
            androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB> viewModelMListB = null;
            // viewModel.mListB.getValue()
            com.telrorex.renewal.data.entity.ListB viewModelMListBGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mListB != null
            boolean viewModelMListBJavaLangObjectNull = false;
            // viewModel.mListB.getValue() != null
            boolean viewModelMListBGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMListB = viewModel.mListB;

                viewModelMListBJavaLangObjectNull = (viewModelMListB) != (null);
                if (viewModelMListBJavaLangObjectNull) {


                    viewModelMListBGetValue = viewModelMListB.getValue();

                    viewModelMListBGetValueJavaLangObjectNull = (viewModelMListBGetValue) != (null);
                    if (viewModelMListBGetValueJavaLangObjectNull) {




                        viewModelMListBGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts as -1, all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityActionListBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 8 hold bound views and 9 to 11 hold the
        // id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActionListBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (com.telrorex.renewal.components.TextInputEditTextFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // mapBindings found these views by their tags; setting each tag back to null leaves it
        // free for the app.
        this.actionList.setTag(null);
        this.archiveList.setTag(null);
        this.cbDoneList.setTag(null);
        this.circleBackground.setTag(null);
        this.layout.setTag(null);
        // The LinearLayout in slot 4 has no public field, so it is kept here to receive the click
        // callback with source id 2.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.nameColor.setTag(null);
        this.wrapperName.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback57 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are created, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * A mask of only 0x20 still refreshes everything, because every group test in executeBindings
     * includes that bit. For example, 0x20 & 0x31 = 0x20, which is nonzero, so the action text is
     * read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked; sIncludes is null, so there are no included layouts
     * to consult.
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
     * Maps a variable id to its setter: 42 goes to setListener and 73 to setViewModel. Any other
     * id returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.actionlistb.NavigatorListB) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in none of the masks tested in executeBindings, so changing only the
     * listener updates no view. The click callbacks read mListener when a click happens.
     */
    public void setListener(@Nullable com.telrorex.renewal.ui.actionlistb.NavigatorListB Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of 0x31, 0x32 and 0x34, so a new view model makes the next pass re-read
     * action, errorMessage and mListB and move the observers to its LiveData objects.
     */
    public void setViewModel(@Nullable com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is action, 1 is
     * errorMessage, 2 is mListB. Returning true makes the base class request a rebind, and any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMListB((androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. Only then is bit 0x1 set; any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelAction(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the error text dirty with bit 0x2.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the ListB dirty with bit 0x4, which refreshes the checkbox, circle color, name and
     * name color together.
     */
    private boolean onChangeViewModelMListB(androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB> ViewModelMListB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock before any reads. A change that arrives during
     * this pass therefore sets a fresh bit and causes another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAction = null;
        com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessageGetValue = null;
        com.telrorex.renewal.ui.actionlistb.NavigatorListB listener = mListener;
        java.lang.String viewModelMListBColor = null;
        boolean viewModelMListBDoneList = false;
        java.lang.String viewModelMListBName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAction1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB> viewModelMListB = null;
        com.telrorex.renewal.data.entity.ListB viewModelMListBGetValue1 = null;

        // 0x37 is the union of 0x31, 0x32 and 0x34, so this block is skipped only when bit 0x8 is
        // the sole change.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs for bit 0x1, 0x10 or 0x20. For example, dirtyFlags 0x10 gives 0x10 & 0x31 =
                // 0x10, so action is read again.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.action
                        viewModelAction1 = viewModel.action;
                    }
                    // Called even with a null LiveData, which removes any observer left in slot 0
                    // from a previous view model.
                    updateLiveDataRegistration(0, viewModelAction1);

                    if (viewModelAction1 != null) {
                        // read viewModel.action.getValue()
                        viewModelAction = viewModelAction1.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateLiveDataRegistration(1, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
                }
                // When the LiveData holds no ListB, the defaults remain (name and color null,
                // doneList false), and those defaults are still pushed to the views below.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mListB
                        viewModelMListB = viewModel.mListB;
                    }
                    updateLiveDataRegistration(2, viewModelMListB);

                    if (viewModelMListB != null) {
                        // read viewModel.mListB.getValue()
                        viewModelMListBGetValue1 = viewModelMListB.getValue();
                    }


                    if (viewModelMListBGetValue1 != null) {
                        // read viewModel.mListB.name
                        viewModelMListBName = viewModelMListBGetValue1.getName();
                        // read viewModel.mListB.color
                        viewModelMListBColor = viewModelMListBGetValue1.getColor();
                        // read viewModel.mListB.doneList
                        viewModelMListBDoneList = viewModelMListBGetValue1.isDoneList();
                    }
                }
        }
        // Listeners are attached only on a full refresh, because the callbacks and inverse
        // listeners are fixed objects created once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionList.setOnClickListener(mCallback56);
            this.archiveList.setOnClickListener(mCallback58);
            // A null change listener leaves only the inverse listener, which writes the checked
            // state back to ListB.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbDoneList, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbDoneListandroidCheckedAttrChanged);
            this.mboundView4.setOnClickListener(mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        // Uses the same mask as the read above, so the value set here was read in this pass and is
        // not a leftover default.
        if ((dirtyFlags & 0x31L) != 0) {

            com.telrorex.renewal.ui.actionlistb.ActionListBActivity.setText(this.actionList, viewModelAction);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDoneList, viewModelMListBDoneList);
            // One color string drives both the circle background and the name's text color,
            // through static helpers on ActionListBActivity.
            com.telrorex.renewal.ui.actionlistb.ActionListBActivity.setColor(this.circleBackground, viewModelMListBColor);
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so echoing the user's own edit back does not rewrite it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMListBName);
            com.telrorex.renewal.ui.actionlistb.ActionListBActivity.setTextColor(this.nameColor, viewModelMListBColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null error message, which happens with no view model or an empty LiveData, is
            // passed on unchanged.
            com.telrorex.renewal.ui.BindingAdapters.setError(this.wrapperName, viewModelErrorMessageGetValue);
        }
    }
    /**
     * Dispatches on the source id fixed when each callback was built; an id with no case does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.telrorex.renewal.ui.actionlistb.NavigatorListB listener = mListener;
                // viewModel.mListB.getValue()
                com.telrorex.renewal.data.entity.ListB viewModelMListBGetValue = null;
                // viewModel
                com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel viewModel = mViewModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mListB
                androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB> viewModelMListB = null;
                // viewModel.mListB != null
                boolean viewModelMListBJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // handleAction is skipped when the listener, the view model or mListB is null. It
                // still receives the LiveData's value when that value is null.
                if ((listenerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelMListB = viewModel.mListB;

                    viewModelMListBJavaLangObjectNull = (viewModelMListB) != (null);
                    if (viewModelMListBJavaLangObjectNull) {


                        viewModelMListBGetValue = viewModelMListB.getValue();

                        listener.handleAction(viewModelMListBGetValue);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.telrorex.renewal.ui.actionlistb.NavigatorListB listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Opening the category list needs only the listener, not the view model.
                if (listenerJavaLangObjectNull) {


                    listener.showListCategory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.telrorex.renewal.ui.actionlistb.NavigatorListB listener = mListener;
                // viewModel.mListB.getValue()
                com.telrorex.renewal.data.entity.ListB viewModelMListBGetValue = null;
                // viewModel
                com.telrorex.renewal.viewmodel.actionlistb.ActionListBViewModel viewModel = mViewModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mListB
                androidx.lifecycle.MutableLiveData<com.telrorex.renewal.data.entity.ListB> viewModelMListB = null;
                // viewModel.mListB != null
                boolean viewModelMListBJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in case 1, archiveListB is passed the current ListB, which may be null when
                // the LiveData is empty.
                if ((listenerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelMListB = viewModel.mListB;

                    viewModelMListBJavaLangObjectNull = (viewModelMListB) != (null);
                    if (viewModelMListBJavaLangObjectNull) {


                        viewModelMListBGetValue = viewModelMListB.getValue();

                        listener.archiveListB(viewModelMListBGetValue);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.action
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.mListB
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
