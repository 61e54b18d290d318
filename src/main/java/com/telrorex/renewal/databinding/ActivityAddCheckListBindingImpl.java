/*
 * Binds the add/edit checklist item screen to a CheckListViewModel and a
 * NavigationAddChecklistItem. It observes three sources: the checklistItem LiveData, the
 * ChecklistItem it holds, and the itemName LiveData. Each one sets a dirty bit that
 * executeBindings uses to refresh the date text, the name text, the toolbar title and the delete
 * button's visibility. Name edits are written back into itemName. Clicks route through
 * _internalCallbackOnClick to the navigation object, which is read at click time.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextFont;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.taskdetail.checklist.detail.NavigationAddChecklistItem;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.viewmodel.taskdetail.checklist.CheckListViewModel;

public class ActivityAddCheckListBindingImpl extends ActivityAddCheckListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions and take slots 9–14 of the 15-slot array from
        // mapBindings; slots 0–8 are the tagged bound views.
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.nameItem, 10);
        sViewsWithIds.put(R.id.ivStartDate, 11);
        sViewsWithIds.put(R.id.tvStartDate, 12);
        sViewsWithIds.put(R.id.ivAssignee, 13);
        sViewsWithIds.put(R.id.tvAssignee, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView6;
    // variables
    private InverseBindingListener edtNameItemandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewmodel.itemName
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtNameItem);
            CheckListViewModel viewmodel = ActivityAddCheckListBindingImpl.this.mViewmodel;
            // A null viewmodel or itemName drops the edit; setValue is the main-thread LiveData
            // update, so this runs on the thread delivering text changes.
            if (viewmodel != null) {
                MutableLiveData<String> viewmodelItemName = viewmodel.itemName;
                if (viewmodelItemName != null) {
                    viewmodelItemName.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 checklistItem LiveData, 0x2 the ChecklistItem value, 0x4 itemName LiveData, 0x8
     * navigation, 0x10 viewmodel, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    public ActivityAddCheckListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 checklistItem, 1 its current value, 2 itemName, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TextViewFont) bindings[5]
            , (CompatEditTextFont) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextInputLayout) bindings[10]
            , (ScrollView) bindings[0]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[1]
            , (TextViewFont) bindings[2]
            , (TextViewFont) bindings[14]
            , (TextViewFont) bindings[8]
            , (TextViewFont) bindings[12]
            );
        this.displayDates.setTag(null);
        this.edtNameItem.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.outerScrollview.setTag(null);
        this.rcvAssignee.setTag(null);
        this.toolbar.setTag(null);
        this.tvAction.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 4);
        mCallback64 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 5);
        mCallback63 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so this single bit refreshes
                // every view.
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
        if (46 == variableId) {
            setNavigation((NavigationAddChecklistItem) variable);
        }
        else if (74 == variableId) {
            setViewmodel((CheckListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigation(@Nullable NavigationAddChecklistItem Navigation) {
        // Flag 0x8 matches no mask in executeBindings; navigation is only read when a click
        // arrives.
        this.mNavigation = Navigation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable CheckListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in masks 0x33, 0x30 and 0x34, so a new view model refreshes the date, title,
            // delete visibility and name, and moves all three registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChecklistItem((MutableLiveData<ChecklistItem>) object, fieldId);
            case 1 :
                return onChangeViewmodelChecklistItemGetValue((ChecklistItem) object, fieldId);
            case 2 :
                return onChangeViewmodelItemName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChecklistItem(MutableLiveData<ChecklistItem> ViewmodelChecklistItem, int fieldId) {
        // The LiveData slot sets 0x1 when its value is replaced, which re-reads the item and
        // re-registers slot 1 on the new object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChecklistItemGetValue(ChecklistItem ViewmodelChecklistItemGetValue, int fieldId) {
        // Property changes on the held ChecklistItem set 0x2, which reaches only the date text
        // through mask 0x33.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemName(MutableLiveData<String> ViewmodelItemName, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelChecklistItemGetValueDisplayFullDateTime = null;
        String toolbarResourcesGetString = null;
        NavigationAddChecklistItem navigation = mNavigation;
        CheckListViewModel viewmodel = mViewmodel;
        ChecklistItem viewmodelChecklistItemGetValue = null;
        String viewmodelItemNameGetValue = null;
        int tvDeleteVisibility = 0;
        // 0x37 is the union of the three inner masks; navigation-only changes (0x8) skip all
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {

            // For example, dirty 0x2 from an item property change passes 0x33 but fails 0x30 and
            // 0x34, so only the date text is recomputed.
            if ((dirtyFlags & 0x33L) != 0) {
                    // read viewmodel.checklistItem
                    MutableLiveData<ChecklistItem> viewmodelChecklistItem = viewmodel != null ? viewmodel.checklistItem : null;
                updateLiveDataRegistration(0, viewmodelChecklistItem);
                if (viewmodelChecklistItem != null) {
                    // read viewmodel.checklistItem.getValue()
                    viewmodelChecklistItemGetValue = viewmodelChecklistItem.getValue();
                }
                // Observes the item object itself; passing null clears slot 1 when there is no
                // item.
                updateRegistration(1, viewmodelChecklistItemGetValue);

                // read DateTimeUtils.getDisplayFullDateTime(viewmodel.checklistItem.getValue())
                viewmodelChecklistItemGetValueDisplayFullDateTime = DateTimeUtils.getDisplayFullDateTime(viewmodelChecklistItemGetValue);
            }

            // isAddNewItem is read but not observed; title and delete visibility only change when
            // the view model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewmodel.isAddNewItem()
                    boolean viewmodelAddNewItem = viewmodel != null ? viewmodel.isAddNewItem() : false;
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewmodelAddNewItem) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                    // read isAddNewItem ? str_add_item : str_edit_item
                    toolbarResourcesGetString = ((viewmodelAddNewItem) ? (toolbar.getResources().getString(R.string.str_add_item)) : (toolbar.getResources().getString(R.string.str_edit_item)));
                    // read isAddNewItem ? View.GONE : View.VISIBLE
                    tvDeleteVisibility = ((viewmodelAddNewItem) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewmodel.itemName
                    MutableLiveData<String> viewmodelItemName = viewmodel != null ? viewmodel.itemName : null;
                // Moves slot 2 to the current itemName LiveData; a null view model yields null
                // text.
                updateLiveDataRegistration(2, viewmodelItemName);
                if (viewmodelItemName != null) {
                    // read viewmodel.itemName.getValue()
                    viewmodelItemNameGetValue = viewmodelItemName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.displayDates, viewmodelChecklistItemGetValueDisplayFullDateTime);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs before the watcher is attached on the first pass, so the initial text set here
            // does not trigger a write-back through edtNameItemandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.edtNameItem, viewmodelItemNameGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtNameItem, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNameItemandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback63);
            this.mboundView6.setOnClickListener(mCallback64);
            this.rcvAssignee.setOnClickListener(mCallback65);
            this.tvAction.setOnClickListener(mCallback62);
            this.tvDelete.setOnClickListener(mCallback66);
        }
        // Toolbar title and delete visibility change together, both driven by the same
        // isAddNewItem read.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setTitle(toolbarResourcesGetString);
            this.tvDelete.setVisibility(tvDeleteVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Ids 4 and 3 both open the assignee dialog, from the list and from mboundView6
            // respectively.
            case 4: {
                NavigationAddChecklistItem navigation = mNavigation;
                if (navigation != null) {
                    navigation.showDialogAssignee();
                }
                break;
            }
            case 3: {
                NavigationAddChecklistItem navigation = mNavigation;
                if (navigation != null) {
                    navigation.showDialogAssignee();
                }
                break;
            }
            case 1: {
                NavigationAddChecklistItem navigation = mNavigation;
                CheckListViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // add or edit depending on the item mode
                    if (viewmodel.isAddNewItem()) {
                        if (navigation != null) {
                            navigation.addChecklistItem();
                        }
                    }
                    else {
                        if (navigation != null) {
                            navigation.editChecklistItem();
                        }
                    }
                }
                break;
            }
            case 5: {
                NavigationAddChecklistItem navigation = mNavigation;
                CheckListViewModel viewmodel = mViewmodel;
                // Deleting needs both objects; the item id comes from the view model when the
                // click happens.
                if (navigation != null && viewmodel != null) {
                    navigation.deleteChecklistItem(viewmodel.getItemId());
                }
                break;
            }
            case 2: {
                NavigationAddChecklistItem navigation = mNavigation;
                // mboundView4 opens the date picker; the chosen date reaches displayDates only
                // through checklistItem changes.
                if (navigation != null) {
                    navigation.showDialogDatePicker();
                }
                break;
            }
        }
    }
}
