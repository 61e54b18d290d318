/*
 * Binds the add-category screen's views to a Category, a TaskAddCategoryActivity and a
 * TaskDetailViewModel. The setters and observer callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots those bits and pushes only the affected values into the
 * views: the name text, the colour circle background and the error shown on the name field. Edits
 * to the name field flow back through nameandroidTextAttrChanged into Category.setName. The two
 * clickable views route through _internalCallbackOnClick to the activity, which is read at click
 * time.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TextInputEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.ui.taskdetail.taskdetailcategory.TaskAddCategoryActivity;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

public class ActivityAddCategoryBindingImpl extends ActivityAddCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 6–8 of the nine-slot
        // array that mapBindings fills; slots 0–5 hold the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.name_color, 7);
        sViewsWithIds.put(R.id.delete_category, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView4;
    // variables
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the category name
            String callbackArg0 = TextViewBindingAdapter.getTextString(name);
            Category category = ActivityAddCategoryBindingImpl.this.mCategory;
            // With no category bound, the edit is not stored anywhere and stays only in the
            // EditText.
            if (category != null) {
                category.setName(callbackArg0);
            }
        }
    };
    /**
     * Bits: 0x1 category replaced or fully changed, 0x2 errorMessage value, 0x4 activity, 0x8
     * viewModel, 0x10 category field 44, 0x20 full rebind; starting at -1 keeps every bit set
     * until invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    public ActivityAddCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the category and slot 1 is
        // viewModel.errorMessage, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextViewFont) bindings[1]
            , (ImageView) bindings[5]
            , (TextViewFont) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextInputEditTextFont) bindings[3]
            , (TextViewFont) bindings[7]
            , (TextInputLayout) bindings[2]
            , (Toolbar) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views.
        this.actionCategory.setTag(null);
        this.circleBackground.setTag(null);
        this.layout.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.nameWapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Ids match those passed to notifyPropertyChanged in the setters; an unknown id returns
        // false and leaves everything unchanged.
        if (14 == variableId) {
            setCategory((Category) variable);
        }
        else if (2 == variableId) {
            setActivity((TaskAddCategoryActivity) variable);
        }
        else if (73 == variableId) {
            setViewModel((TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        // Registers the category as observed slot 0, replacing any earlier registration, so its
        // property changes reach onChangeCategory.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable TaskAddCategoryActivity Activity) {
        // Its flag 0x4 is in no mask of executeBindings, so setting the activity changes no view;
        // only the click callbacks read it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TaskDetailViewModel ViewModel) {
        // Flag 0x8 falls in mask 0x2a, so the next pass re-reads errorMessage from the new view
        // model and moves the LiveData registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // A change reported with field id 0 sets 0x1, which matches masks 0x31 and 0x21 and
        // refreshes both the name and the background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        TaskAddCategoryActivity activity = mActivity;
        TaskDetailViewModel viewModel = mViewModel;

        String categoryName = null;
        // For example, after setCategory dirty is 0x1: 0x1 & 0x31 updates the name, 0x1 & 0x21
        // updates the background, and 0x1 & 0x2a = 0 skips the error.
        if ((dirtyFlags & 0x31L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        String viewModelErrorMessageGetValue = null;
        if ((dirtyFlags & 0x2aL) != 0) {
            // read viewModel.errorMessage
            MutableLiveData<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
            // Re-registering slot 1 stops updates from a previous view model's LiveData; a null
            // view model clears the registration and the error becomes null.
            updateLiveDataRegistration(1, viewModelErrorMessage);
            // read viewModel.errorMessage.getValue()
            if (viewModelErrorMessage != null) {
                viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
            }
        }
        // The click listeners and text watcher are attached only on a full rebind, not on each
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionCategory.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Receives the category object itself, which may be null when none is bound.
            BindingAdapters.setBackground(this.circleBackground, category);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.name, categoryName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setError(this.nameWapper, viewModelErrorMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                Category category = mCategory;
                TaskAddCategoryActivity activity = mActivity;
                // Clicks before an activity is set are ignored.
                if (activity != null) {
                    // The category passed here may be null.
                    activity.handleAction(category);
                }
                break;
            }
            case 2: {
                TaskAddCategoryActivity activity = mActivity;
                if (activity != null) {
                    activity.showListCategory();
                }
                break;
            }
        }
    }
}
