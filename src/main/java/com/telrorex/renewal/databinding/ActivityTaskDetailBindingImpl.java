/*
 * Binds the task detail screen's views to a Task item, a TaskDetailViewModel and a
 * TaskDetailAction, and sends clicks and text edits back to them. Setters and change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them, reads only the item getters and LiveData values whose bits are set, and writes the
 * results into the matching views. Edits to the actual, effort and title fields flow back through
 * inverse listeners into the view model's LiveData or into the item. Click listeners are built
 * once in the constructor, attached on the first full rebind, and dispatched by position number to
 * whatever action is set at click time.
 */
package com.telrorex.renewal.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

/**
 * Implementing the Listener interface lets each click listener built in the constructor call back
 * into _internalCallbackOnClick with its own position number, so one method handles every click.
 */
public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings gets no include
     * information to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 28 to 63 of the bindings array; slots 0 to 27 hold the root and
     * the views that receive values or listeners, each of which the constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot, and the slot must match the index the
        // constructor casts from; for example R.id.appbar goes to slot 33, which the constructor
        // passes to the superclass cast as an AppBarLayout.
        sViewsWithIds.put(R.id.category_line, 28);
        sViewsWithIds.put(R.id.effort_line, 29);
        sViewsWithIds.put(R.id.viewBlur, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.contiditon_layout, 32);
        sViewsWithIds.put(R.id.appbar, 33);
        sViewsWithIds.put(R.id.bar, 34);
        sViewsWithIds.put(R.id.layout, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.scrollviewA, 37);
        sViewsWithIds.put(R.id.title_start_date, 38);
        sViewsWithIds.put(R.id.title_assignee, 39);
        sViewsWithIds.put(R.id.rclAssignee, 40);
        sViewsWithIds.put(R.id.str_none, 41);
        sViewsWithIds.put(R.id.title_category, 42);
        sViewsWithIds.put(R.id.cate_list, 43);
        sViewsWithIds.put(R.id.tagNone, 44);
        sViewsWithIds.put(R.id.rootViewTaskEffort, 45);
        sViewsWithIds.put(R.id.txtTitleEffort, 46);
        sViewsWithIds.put(R.id.txtTitleActual, 47);
        sViewsWithIds.put(R.id.iconError, 48);
        sViewsWithIds.put(R.id.txtTitleError, 49);
        sViewsWithIds.put(R.id.title_attach, 50);
        sViewsWithIds.put(R.id.line, 51);
        sViewsWithIds.put(R.id.iv_plus, 52);
        sViewsWithIds.put(R.id.line1, 53);
        sViewsWithIds.put(R.id.rclCheckLists, 54);
        sViewsWithIds.put(R.id.lineBottom, 55);
        sViewsWithIds.put(R.id.rcvComments, 56);
        sViewsWithIds.put(R.id.llInputComment, 57);
        sViewsWithIds.put(R.id.view_footer_comment, 58);
        sViewsWithIds.put(R.id.edt_comment, 59);
        sViewsWithIds.put(R.id.layout_comment, 60);
        sViewsWithIds.put(R.id.layout_icon_comment, 61);
        sViewsWithIds.put(R.id.layout_submit, 62);
        // Slot 63 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 64 slots.
        sViewsWithIds.put(R.id.rcl_list_attachment, 63);
    }
    // views
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView1;
    /**
     * Views with no field in the superclass are kept here under their slot number; mboundView1 and
     * mboundView2 receive the formatted task number and the list name when the item changes.
     */
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    /**
     * mboundView21 is slot 21: its visibility follows the attachment count and a tap on it
     * dispatches position 9; mboundView22 shows the count text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView22;
    /**
     * mboundView6 only serves as a click target, dispatching position 3 to action.copyUrl().
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mboundView10 is looked up and untagged in the constructor, but no binding step writes to it
     * or attaches a listener to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView11, mboundView17 and mboundView18 are click targets for positions 5, 7 and 8: set
     * dates, show assignee and show category.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtActualandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtActual's text changes, through the text watcher attached on a full rebind,
        // and copies the current text into viewmodel.actualTaskValue.
        @Override
        public void onChange() {
            // Inverse of viewmodel.actualTaskValue.getValue()
            //         is viewmodel.actualTaskValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtActual);
            // localize variables for thread safety
            // viewmodel
            com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel viewmodel = mViewmodel;
            // viewmodel.actualTaskValue != null
            boolean viewmodelActualTaskValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.actualTaskValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelActualTaskValue = null;
            // viewmodel.actualTaskValue.setValue((java.lang.String) callbackArg_0)


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or a view model whose actualTaskValue is null, the typed text is
            // not stored anywhere, and the field keeps only what is on screen.
            if (viewmodelJavaLangObjectNull) {


                viewmodelActualTaskValue = viewmodel.actualTaskValue;

                viewmodelActualTaskValueJavaLangObjectNull = (viewmodelActualTaskValue) != (null);
                if (viewmodelActualTaskValueJavaLangObjectNull) {




                    // setValue stores the value at once; the text watcher runs on the main thread,
                    // where LiveData requires setValue. The change marks bit 0x1 through
                    // onChangeViewmodelActualTaskValue, and the next pass writes the same text
                    // back, which TextViewBindingAdapter.setText skips when the text is unchanged.
                    viewmodelActualTaskValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the actual-value listener for edtEffort, copying its text into
     * viewmodel.effortTaskValue so the effort field works two ways.
     */
    private androidx.databinding.InverseBindingListener edtEffortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.effortTaskValue.getValue()
            //         is viewmodel.effortTaskValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEffort);
            // localize variables for thread safety
            // viewmodel
            com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel viewmodel = mViewmodel;
            // viewmodel.effortTaskValue != null
            boolean viewmodelEffortTaskValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.effortTaskValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEffortTaskValue = null;
            // viewmodel.effortTaskValue.setValue((java.lang.String) callbackArg_0)


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // A null view model or null effortTaskValue leaves the typed effort stored nowhere.
            if (viewmodelJavaLangObjectNull) {


                viewmodelEffortTaskValue = viewmodel.effortTaskValue;

                viewmodelEffortTaskValueJavaLangObjectNull = (viewmodelEffortTaskValue) != (null);
                if (viewmodelEffortTaskValueJavaLangObjectNull) {




                    // Marks bit 0x20 through onChangeViewmodelEffortTaskValue, so the next pass
                    // reads the value back into edtEffort.
                    viewmodelEffortTaskValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies titleTaskDetail's text into the bound Task through setName, so title edits change the
     * item object itself rather than a LiveData.
     */
    private androidx.databinding.InverseBindingListener titleTaskDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleTaskDetail);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.telrorex.renewal.data.entity.Task item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            // With no item bound, the edited title is not stored.
            if (itemJavaLangObjectNull) {




                // The title view is read again from item.getName only when the item reports the
                // property id that onChangeItem maps to bit 0x100.
                item.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bitmask of pending work, guarded by synchronized(this): 0x1 actualTaskValue, 0x2 item, 0x4
     * isBlockUploadFile, 0x8 canAddAttachFiles, 0x10 canEditTitleDescription, 0x20
     * effortTaskValue, 0x40 action, 0x80 viewmodel, 0x100 to 0x8000 single item properties, and
     * 0x10000 rebind everything. It starts at -1, but the constructor's invalidateAll replaces
     * that value.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener Callback
    private final android.view.View.OnClickListener mCallback39; // Position: 7
    /**
     * The position number each callback carries, not its field name, picks the branch in
     * _internalCallbackOnClick; mCallback43 carries 11 and is attached to btnMentionComment, so a
     * tap there calls action.mentionUser().
     */
    private final android.view.View.OnClickListener mCallback43; // Position: 11
    private final android.view.View.OnClickListener mCallback42; // Position: 10
    private final android.view.View.OnClickListener mCallback44; // Position: 12
    private final android.view.View.OnClickListener mCallback37; // Position: 5
    private final android.view.View.OnClickListener mCallback40; // Position: 8
    private final android.view.View.OnClickListener mCallback38; // Position: 6
    private final android.view.View.OnClickListener mCallback41; // Position: 9
    private final android.view.View.OnClickListener mCallback35; // Position: 3
    private final android.view.View.OnClickListener mCallback36; // Position: 4
    private final android.view.View.OnClickListener mCallback45; // Position: 13
    private final android.view.View.OnClickListener mCallback33; // Position: 1
    private final android.view.View.OnClickListener mCallback34; // Position: 2
    private final android.view.View.OnClickListener mCallback46; // Position: 14

    /**
     * mapBindings walks the root view and fills the 64-slot array, using the views' binding tags
     * for slots 0 to 27 and sViewsWithIds for slots 28 to 63.
     */
    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; a layout whose view types differ from the casts below would
     * fail here with a ClassCastException.
     */
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, 0 to 5, that onFieldChange switches over;
        // the other arguments hand each slot's view to the superclass, cast to that view's type.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.telrorex.renewal.components.CategoryListView) bindings[43]
            , (android.view.View) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[32]
            , (com.telrorex.renewal.components.TextViewFont) bindings[15]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.telrorex.renewal.components.CommentEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.telrorex.renewal.components.TelroRexSwipeRefreshLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (com.telrorex.renewal.components.TextViewFont) bindings[13]
            , (com.telrorex.renewal.components.TextViewFont) bindings[41]
            , (com.telrorex.renewal.components.TextViewFont) bindings[44]
            , (com.telrorex.renewal.components.TextViewFont) bindings[39]
            , (com.telrorex.renewal.components.TextViewFont) bindings[50]
            , (com.telrorex.renewal.components.TextViewFont) bindings[42]
            , (com.telrorex.renewal.components.TextViewFont) bindings[38]
            , (com.telrorex.renewal.components.EditTextFont) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            , (com.telrorex.renewal.components.TextViewFont) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free for other uses.
        this.actionTask.setTag(null);
        this.assigneeLayout.setTag(null);
        this.btnAddFile.setTag(null);
        this.btnMentionComment.setTag(null);
        this.btnSubmitComment.setTag(null);
        this.btnTakePhoto.setTag(null);
        this.btnTaskStatus.setTag(null);
        this.deadTime.setTag(null);
        this.descriptionTask.setTag(null);
        this.edtActual.setTag(null);
        this.edtEffort.setTag(null);
        this.imgTaskStatus.setTag(null);
        // Views without a superclass field are taken from their slots here and untagged the same
        // way.
        this.mboundView1 = (com.telrorex.renewal.components.TextViewFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.telrorex.renewal.components.TextViewFont) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.relativeLayout.setTag(null);
        this.rltAddChecklist.setTag(null);
        this.startTime.setTag(null);
        this.titleTaskDetail.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvStartDate.setTag(null);
        this.txtTaskStatus.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 7);
        // Listeners are built once here and attached only when executeBindings sees bit 0x10000,
        // so later partial rebinds keep the same instances.
        mCallback43 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 11);
        mCallback42 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 10);
        mCallback44 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 12);
        mCallback37 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 13);
        mCallback33 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 14);
        // Called last, so the first scheduled pass finds every view and listener in place and,
        // through bit 0x10000, attaches them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules the pass instead of running it now, so several setter calls in a row collapse
        // into one rebind.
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
        if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Task) variable);
        }
        else if (1 == variableId) {
            setAction((com.telrorex.renewal.ui.taskdetail.TaskDetailAction) variable);
        }
        else if (74 == variableId) {
            setViewmodel((com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Task Item) {
        // Observes the item under local slot 1 so its property changes reach onChangeItem;
        // registering a new item replaces the observer on the previous one.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every item mask in executeBindings, so replacing the item
            // refreshes every view driven by the item.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding itself that variable 36, the item, changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable com.telrorex.renewal.ui.taskdetail.TaskDetailAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelActualTaskValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((com.telrorex.renewal.data.entity.Task) object, fieldId);
            case 2 :
                return onChangeViewmodelIsBlockUploadFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCanAddAttachFiles((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelCanEditTitleDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelEffortTaskValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelActualTaskValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelActualTaskValue, int fieldId) {
        // LiveData value changes arrive with fieldId 0, so any new value, even one equal to the
        // old, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Task Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets the same bit as replacing it; each other
        // id listed below maps to one bit that gates a single read. An id not listed returns
        // false, and nothing rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // Property id 44 sets bit 0x100, the only item bit besides 0x2 that triggers the name
            // read and the title write.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // Property id 22 sets bit 0x200, which drives the description text, its placeholder
            // and its color.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Property id 60 sets bit 0x400, which triggers reading both the status and the
            // expired flag for imgTaskStatus and txtTaskStatus.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // Property id 63 sets bit 0x800, which gates timeStartFormat; it refreshes both
            // startTime's text and tvStartDate.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // Property id 57 sets bit 0x1000, which gates startDateTime and refreshes only
            // tvStartDate.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // Property id 62 sets bit 0x2000, which gates timeDuedateFormat and therefore
            // deadTime's text, the due date visibility, and tvDueDate.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Property id 21 sets bit 0x4000, which gates deadlineTime and refreshes only
            // tvDueDate.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // Property id 6 sets bit 0x8000, which gates the attachment count, its text and the
            // attachments row visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBlockUploadFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsBlockUploadFile, int fieldId) {
        // Any value change of isBlockUploadFile marks bit 0x4, which controls the visibility of
        // both upload buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCanAddAttachFiles(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCanAddAttachFiles, int fieldId) {
        // Marks bit 0x8, which picks the blue or grey icons for both upload buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCanEditTitleDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCanEditTitleDescription, int fieldId) {
        // Marks bit 0x10, which enables or disables the title and description views together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEffortTaskValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEffortTaskValue, int fieldId) {
        // Marks bit 0x20, which writes the effort value back into edtEffort.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits, and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so the whole pass works on one item and view model even if a
        // setter runs meanwhile.
        Task item = mItem;
        TaskDetailViewModel viewmodel = mViewmodel;
        // Starts as GONE so a blocked upload state needs no assignment below.
        int uploadButtonsVisibility = View.GONE;
        boolean descriptionIsNull;
        int dueDateVisibility;
        String timeStartFormat;
        String startDateTime;
        String startTimeText;
        String listName;
        String status;
        String dueTimeText;
        boolean taskExpired;
        String timeDuedateFormat;
        String deadlineTime;
        String name;
        String attachmentsCountText;
        String description;
        int attachmentsVisibility;
        String taskNumberText;

        // 0x1ff02 is the union of every item bit, 0x2 and 0x100 to 0x8000, plus 0x10000; when none
        // is set, no getter on the item is called.
        if ((dirtyFlags & 0x1ff02L) != 0) {
            // Due format or deadline changed; both values are read together because tvDueDate
            // needs both.
            if ((dirtyFlags & 0x16002L) != 0) {
                if (item != null) {
                    // read item.timeDuedateFormat
                    timeDuedateFormat = item.getTimeDuedateFormat();
                    // read item.deadlineTime
                    deadlineTime = item.getDeadlineTime();
                } else {
                    timeDuedateFormat = null;
                    deadlineTime = null;
                }
                if ((dirtyFlags & 0x12002L) != 0) {
                    // Only a null format hides the due date; an empty format string still counts
                    // as present and shows the views.
                    boolean dueDateIsNull = timeDuedateFormat == null;
                    // For example, a non-null format goes through Utils.getTimeFormat into
                    // deadTime, and both deadTime and tvDueDate become VISIBLE.
                    dueTimeText = Utils.getTimeFormat(timeDuedateFormat);
                    dirtyFlags |= dueDateIsNull ? 0x40000L : 0x20000L;
                    // the due date views are hidden while the task has no due date
                    dueDateVisibility = dueDateIsNull ? View.GONE : View.VISIBLE;
                } else {
                    // Placeholder values; the deadTime and due-date visibility writes share mask
                    // 0x12002, so they are skipped.
                    dueDateVisibility = 0;
                    dueTimeText = null;
                }
            } else {
                dueDateVisibility = 0;
                timeDuedateFormat = null;
                deadlineTime = null;
                dueTimeText = null;
            }
            // The status and expired flag are read together; with a null item they fall back to
            // null and false, and the status adapters still run with those values.
            if ((dirtyFlags & 0x10402L) != 0 && item != null) {
                // read item.status
                status = item.getStatus();
                // read item.isTaskExpired
                taskExpired = item.isTaskExpired();
            } else {
                taskExpired = false;
                status = null;
            }
            // Example: a count of 3 shows "3" and makes the attachments row VISIBLE; a count of 0,
            // or a null item, shows "0" with the row GONE.
            if ((dirtyFlags & 0x18002L) != 0) {
                int attachmentsCount;
                if (item != null) {
                    // read item.attachmentsCount
                    attachmentsCount = item.getAttachmentsCount();
                } else {
                    attachmentsCount = 0;
                }
                attachmentsCountText = String.valueOf(attachmentsCount);
                boolean noAttachments = attachmentsCount == 0;
                dirtyFlags |= noAttachments ? 0x100000000L : 0x80000000L;
                attachmentsVisibility = noAttachments ? View.GONE : View.VISIBLE;
            } else {
                attachmentsVisibility = 0;
                attachmentsCountText = null;
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                if (item != null) {
                    // read item.description
                    description = item.getDescription();
                } else {
                    description = null;
                }
                // Bit 0x200000 marks a non-null description so the emptiness check below runs only
                // then; a null description sets 0x400000 and is treated as empty directly.
                descriptionIsNull = description == null;
                if (descriptionIsNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                descriptionIsNull = false;
                description = null;
            }
            // Start format or start date time changed; both go to tvStartDate.
            if ((dirtyFlags & 0x11802L) != 0) {
                if (item != null) {
                    // read item.timeStartFormat
                    timeStartFormat = item.getTimeStartFormat();
                    // read item.startDateTime
                    startDateTime = item.getStartDateTime();
                } else {
                    timeStartFormat = null;
                    startDateTime = null;
                }
                // startTime's text depends only on the format, so a change to startDateTime alone
                // does not touch it.
                if ((dirtyFlags & 0x10802L) != 0) {
                    startTimeText = Utils.getTimeFormat(timeStartFormat);
                } else {
                    startTimeText = null;
                }
            } else {
                timeStartFormat = null;
                startDateTime = null;
                startTimeText = null;
            }
            // Only a full rebind or a whole-item change reaches here; single property ids never
            // refresh the task number or the list name.
            if ((dirtyFlags & 0x10002L) != 0) {
                int taskNumber;
                if (item != null) {
                    // read item.listName
                    listName = item.getListName();
                    // read item.taskNumber
                    taskNumber = item.getTaskNumber();
                } else {
                    taskNumber = 0;
                    listName = null;
                }
                // read String.format(@string/str_shap, item.taskNumber)
                taskNumberText = String.format(mboundView1.getResources().getString(R.string.str_shap), Integer.valueOf(taskNumber));
            } else {
                taskNumberText = null;
                listName = null;
            }
            // Reads the name only when the title bit, the item bit or the full bit is set, and the
            // item is non-null.
            if ((dirtyFlags & 0x10102L) != 0 && item != null) {
                // read item.name
                name = item.getName();
            } else {
                name = null;
            }
        } else {
            // No item bit is set, so every item-derived view write below is skipped and these
            // defaults go unused.
            dueDateVisibility = 0;
            descriptionIsNull = false;
            name = null;
            attachmentsCountText = null;
            timeDuedateFormat = null;
            deadlineTime = null;
            taskNumberText = null;
            status = null;
            dueTimeText = null;
            description = null;
            timeStartFormat = null;
            startDateTime = null;
            startTimeText = null;
            listName = null;
            taskExpired = false;
            attachmentsVisibility = 0;
        }
        // batch finished
        String actualTaskValue;
        Drawable takePhotoDrawable;
        String effortTaskValue;
        boolean canEditTitleDescription;
        Drawable addFileDrawable;
        // 0x100bd is the union of the five LiveData bits, the view model bit 0x80 and the full
        // bit.
        if ((dirtyFlags & 0x100bdL) != 0) {
            if ((dirtyFlags & 0x10081L) != 0) {
                MutableLiveData<String> viewmodelActualTaskValue;
                if (viewmodel != null) {
                    // read viewmodel.actualTaskValue
                    viewmodelActualTaskValue = viewmodel.actualTaskValue;
                } else {
                    viewmodelActualTaskValue = null;
                }
                // Swaps the slot 0 observer to the current LiveData, or drops it when null, before
                // reading, so later value changes mark bit 0x1.
                updateLiveDataRegistration(0, viewmodelActualTaskValue);
                if (viewmodelActualTaskValue != null) {
                    // read viewmodel.actualTaskValue.getValue()
                    actualTaskValue = viewmodelActualTaskValue.getValue();
                } else {
                    actualTaskValue = null;
                }
            } else {
                actualTaskValue = null;
            }
            if ((dirtyFlags & 0x10084L) != 0) {
                MutableLiveData<Boolean> viewmodelIsBlockUploadFile;
                if (viewmodel != null) {
                    // read viewmodel.isBlockUploadFile
                    viewmodelIsBlockUploadFile = viewmodel.isBlockUploadFile;
                } else {
                    viewmodelIsBlockUploadFile = null;
                }
                updateLiveDataRegistration(2, viewmodelIsBlockUploadFile);
                // safeUnbox turns a null view model, null LiveData or null value into false, so
                // upload counts as not blocked and the buttons become VISIBLE.
                boolean isBlockUploadFile = ViewDataBinding.safeUnbox(viewmodelIsBlockUploadFile != null
                        ? viewmodelIsBlockUploadFile.getValue() : null);
                dirtyFlags |= isBlockUploadFile ? 0x1000000L : 0x800000L;
                // the upload buttons are hidden while uploading is blocked
                if (!isBlockUploadFile) {
                    uploadButtonsVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder; the visibility write shares mask 0x10084 and is skipped.
                uploadButtonsVisibility = 0;
            }
            if ((dirtyFlags & 0x10088L) != 0) {
                MutableLiveData<Boolean> viewmodelCanAddAttachFiles;
                if (viewmodel != null) {
                    // read viewmodel.canAddAttachFiles
                    viewmodelCanAddAttachFiles = viewmodel.canAddAttachFiles;
                } else {
                    viewmodelCanAddAttachFiles = null;
                }
                updateLiveDataRegistration(3, viewmodelCanAddAttachFiles);
                boolean canAddAttachFiles = ViewDataBinding.safeUnbox(viewmodelCanAddAttachFiles != null
                        ? viewmodelCanAddAttachFiles.getValue() : null);
                // Example: true gives both buttons their blue icons, while false or a missing
                // value gives the grey ones; the visibility of the buttons is decided separately
                // by isBlockUploadFile.
                dirtyFlags |= canAddAttachFiles ? 0x50000000L : 0x28000000L;
                takePhotoDrawable = AppCompatResources.getDrawable(btnTakePhoto.getContext(),
                        canAddAttachFiles ? R.drawable.ic_photo_blue : R.drawable.ic_photo_grey);
                Context addFileContext;
                int addFileDrawableId;
                if (canAddAttachFiles) {
                    addFileContext = btnAddFile.getContext();
                    addFileDrawableId = R.drawable.ic_image_blue;
                } else {
                    addFileContext = btnAddFile.getContext();
                    addFileDrawableId = R.drawable.ic_image_grey;
                }
                addFileDrawable = AppCompatResources.getDrawable(addFileContext, addFileDrawableId);
            } else {
                takePhotoDrawable = null;
                addFileDrawable = null;
            }
            if ((dirtyFlags & 0x10090L) != 0) {
                MutableLiveData<Boolean> viewmodelCanEditTitleDescription;
                if (viewmodel != null) {
                    // read viewmodel.canEditTitleDescription
                    viewmodelCanEditTitleDescription = viewmodel.canEditTitleDescription;
                } else {
                    viewmodelCanEditTitleDescription = null;
                }
                updateLiveDataRegistration(4, viewmodelCanEditTitleDescription);
                // A missing value unboxes to false and disables both the title and the
                // description.
                canEditTitleDescription = ViewDataBinding.safeUnbox(viewmodelCanEditTitleDescription != null
                        ? viewmodelCanEditTitleDescription.getValue() : null);
            } else {
                canEditTitleDescription = false;
            }
            if ((dirtyFlags & 0x100a0L) != 0) {
                MutableLiveData<String> viewmodelEffortTaskValue;
                if (viewmodel != null) {
                    // read viewmodel.effortTaskValue
                    viewmodelEffortTaskValue = viewmodel.effortTaskValue;
                } else {
                    viewmodelEffortTaskValue = null;
                }
                // Registered before reading, like slot 0, so typing in edtEffort marks bit 0x20
                // through this observer.
                updateLiveDataRegistration(5, viewmodelEffortTaskValue);
                if (viewmodelEffortTaskValue != null) {
                    // read viewmodel.effortTaskValue.getValue()
                    effortTaskValue = viewmodelEffortTaskValue.getValue();
                } else {
                    effortTaskValue = null;
                }
            } else {
                effortTaskValue = null;
            }
        } else {
            addFileDrawable = null;
            effortTaskValue = null;
            takePhotoDrawable = null;
            actualTaskValue = null;
            uploadButtonsVisibility = 0;
            canEditTitleDescription = false;
        }
        // batch finished
        boolean descriptionEmpty;
        // Only a non-null description reaches TextUtils.isEmpty; for a null one, emptiness is set
        // in the next block.
        if ((dirtyFlags & 0x200000L) != 0) {
            descriptionEmpty = TextUtils.isEmpty(description);
        } else {
            descriptionEmpty = false;
        }
        int descriptionColor;
        if ((dirtyFlags & 0x10202L) != 0) {
            // Example: a null or "" description shows the str_description text in
            // color_description_task_detail, while "Fix login" is shown as-is in white.
            if (descriptionIsNull) {
                descriptionEmpty = true;
            }
            dirtyFlags |= descriptionEmpty ? 0x4100000L : 0x2080000L;
            // a missing description shows a placeholder text in the hint color
            if (descriptionEmpty) {
                descriptionColor = getColorFromResource(descriptionTask, R.color.color_description_task_detail);
            } else {
                descriptionColor = getColorFromResource(descriptionTask, R.color.white);
            }
        } else {
            descriptionColor = 0;
            descriptionEmpty = false;
        }
        // Computed once so that swapping the placeholder and writing the text and color use the
        // same condition.
        boolean descriptionChanged = (dirtyFlags & 0x10202L) != 0;
        if (descriptionChanged) {
            if (descriptionEmpty) {
                description = descriptionTask.getResources().getString(R.string.str_description);
            }
        } else {
            // Cleared when unchanged so the value read from the item is not used; the description
            // write below is skipped anyway.
            description = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // Listeners and text watchers are attached only on a full rebind and stay attached
                // through later passes, so changing the action or view model needs no
                // reattachment.
                this.actionTask.setOnClickListener(mCallback34);
                this.assigneeLayout.setOnClickListener(mCallback38);
                this.btnAddFile.setOnClickListener(mCallback45);
                this.btnMentionComment.setOnClickListener(mCallback43);
                this.btnSubmitComment.setOnClickListener(mCallback46);
                this.btnTakePhoto.setOnClickListener(mCallback44);
                this.btnTaskStatus.setOnClickListener(mCallback36);
                this.descriptionTask.setOnClickListener(mCallback33);
                // Installs a watcher whose only job is to call the inverse listener;
                // setTextWatcher replaces the watcher it added before instead of stacking another.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtActual, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtActualandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEffort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEffortandroidTextAttrChanged);
                this.mboundView11.setOnClickListener(mCallback37);
                this.mboundView17.setOnClickListener(mCallback39);
                this.mboundView18.setOnClickListener(mCallback40);
                this.mboundView21.setOnClickListener(mCallback41);
                this.mboundView6.setOnClickListener(mCallback35);
                this.rltAddChecklist.setOnClickListener(mCallback42);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleTaskDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTaskDetailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10084L) != 0) {
            // Both upload buttons share one visibility, so they are always hidden or shown
            // together.
            this.btnAddFile.setVisibility(uploadButtonsVisibility);
            this.btnTakePhoto.setVisibility(uploadButtonsVisibility);
        }
        if ((dirtyFlags & 0x10088L) != 0) {
            // Both drawables come from the same canAddAttachFiles value, so the two icons are
            // always blue or grey together.
            ImageViewBindingAdapter.setImageDrawable(this.btnAddFile, addFileDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnTakePhoto, takePhotoDrawable);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.deadTime, dueTimeText);
            // deadTime and tvDueDate share one visibility; tvDueDate is also given its date text
            // further down in the same pass.
            this.deadTime.setVisibility(dueDateVisibility);
            this.tvDueDate.setVisibility(dueDateVisibility);
        }
        if ((dirtyFlags & 0x10090L) != 0) {
            // The same flag controls both views, so the title and the description are always
            // editable or locked together.
            this.descriptionTask.setEnabled(canEditTitleDescription);
            this.titleTaskDetail.setEnabled(canEditTitleDescription);
        }
        if (descriptionChanged) {
            // Writes the placeholder or the real text together with its color, so the color always
            // matches the text shown.
            TextViewBindingAdapter.setText(this.descriptionTask, description);
            this.descriptionTask.setTextColor(descriptionColor);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // Writing here fires edtActual's watcher, which stores the same text back through
            // setValue and marks bit 0x1 again.
            TextViewBindingAdapter.setText(this.edtActual, actualTaskValue);
        }
        if ((dirtyFlags & 0x100a0L) != 0) {
            TextViewBindingAdapter.setText(this.edtEffort, effortTaskValue);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            // The status and expired flag pick the icon; the status text receives a constant false
            // as its last argument.
            BindingAdapters.setImageTaskStatus(this.imgTaskStatus, status, taskExpired);
            BindingAdapters.setTextTaskStatus(this.txtTaskStatus, status, false);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // The formatted task number and the list name share mask 0x10002 and are written
            // together.
            TextViewBindingAdapter.setText(this.mboundView1, taskNumberText);
            BindingAdapters.setListName(this.mboundView2, listName);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The attachments row and its count text always change together.
            this.mboundView21.setVisibility(attachmentsVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, attachmentsCountText);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            // Only the start format affects this text; a change to the start date time alone
            // leaves it as is.
            TextViewBindingAdapter.setText(this.startTime, startTimeText);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            // The title's text watcher fires for this write too, so the inverse listener calls
            // item.setName with the name just read.
            TextViewBindingAdapter.setText(this.titleTaskDetail, name);
        }
        if ((dirtyFlags & 0x16002L) != 0) {
            // tvDueDate and tvStartDate share the setTaskDate adapter, which gets false here and
            // true for the start date.
            BindingAdapters.setTaskDate(this.tvDueDate, timeDuedateFormat, deadlineTime, false);
        }
        if ((dirtyFlags & 0x11802L) != 0) {
            // Runs when either the start format or the start date time changed.
            BindingAdapters.setTaskDate(this.tvStartDate, timeStartFormat, startDateTime, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // action != null
        boolean actionJavaLangObjectNull = false;
        // item
        com.telrorex.renewal.data.entity.Task item = mItem;
        // action
        com.telrorex.renewal.ui.taskdetail.TaskDetailAction action = mAction;
        // action != null
        boolean actionJavaLangObjectNull1 = false;
        // action != null
        boolean actionJavaLangObjectNull2 = false;
        // action != null
        boolean actionJavaLangObjectNull3 = false;
        // action != null
        boolean actionJavaLangObjectNull4 = false;
        // action != null
        boolean actionJavaLangObjectNull5 = false;
        // action != null
        boolean actionJavaLangObjectNull6 = false;
        // action != null
        boolean actionJavaLangObjectNull7 = false;
        // action != null
        boolean actionJavaLangObjectNull8 = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Dispatches on the position number the listener was built with; each branch reads
        // mAction, and mItem where needed, at click time. A null action makes every branch do
        // nothing.
        switch(sourceId) {
            // Position 1 is descriptionTask, which is disabled when canEditTitleDescription is
            // false.
            case 1: {
                // action
                action = mAction;
                // item
                item = mItem;


                // action != null
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {




                    // The item is passed even when null; only the action is null-checked.
                    action.editDescription(item);
                }
                break;
            }
            // Position 2 is actionTask and opens the task action menu.
            case 2: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull1 = (action) != (null);
                if (actionJavaLangObjectNull1) {




                    action.showMenuActionTask();
                }
                break;
            }
            // Position 3 is mboundView6.
            case 3: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull7 = (action) != (null);
                if (actionJavaLangObjectNull7) {




                    action.copyUrl();
                }
                break;
            }
            // Position 4 is btnTaskStatus.
            case 4: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull3 = (action) != (null);
                if (actionJavaLangObjectNull3) {




                    action.changeTaskStatus();
                }
                break;
            }
            // Position 5 is mboundView11 and opens the date setting dialog.
            case 5: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull5 = (action) != (null);
                if (actionJavaLangObjectNull5) {




                    action.showDialogSetDates();
                }
                break;
            }
            // Position 6 is assigneeLayout; position 7 below makes the same call from
            // mboundView17.
            case 6: {
                // action
                action = mAction;
                // item
                item = mItem;


                // action != null
                actionJavaLangObjectNull8 = (action) != (null);
                if (actionJavaLangObjectNull8) {




                    action.showAssignee(item);
                }
                break;
            }
            // Same call as position 6, so either view opens the assignee list for the current
            // item.
            case 7: {
                // action
                action = mAction;
                // item
                item = mItem;


                // action != null
                actionJavaLangObjectNull4 = (action) != (null);
                if (actionJavaLangObjectNull4) {




                    action.showAssignee(item);
                }
                break;
            }
            // Position 8 is mboundView18, the only branch that also requires a non-null item,
            // because it reads the item's categories.
            case 8: {
                // action
                action = mAction;
                // item
                item = mItem;


                // action != null
                actionJavaLangObjectNull6 = (action) != (null);
                if (actionJavaLangObjectNull6) {


                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        action.showCategory(item.getTaskCategories());
                    }
                }
                break;
            }
            // Position 9 is mboundView21, the attachments row, which cannot be tapped while GONE
            // for a zero count.
            case 9: {
                // action
                action = mAction;
                // action != null
                actionJavaLangObjectNull2 = (action) != (null);
                if (actionJavaLangObjectNull2) {




                    action.showAttachmentList();
                }
                break;
            }
            // Position 10 is rltAddChecklist; the item is passed even when null.
            case 10: {
                // action
                action = mAction;
                // item
                item = mItem;


                // action != null
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {




                    action.addCheckList(item);
                }
                break;
            }
            // Position 11 is btnMentionComment.
            case 11: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {




                    action.mentionUser();
                }
                break;
            }
            // Position 12 is btnTakePhoto, hidden while isBlockUploadFile is true.
            case 12: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull2 = (action) != (null);
                if (actionJavaLangObjectNull2) {




                    action.openCamera();
                }
                break;
            }
            // Position 13 is btnAddFile, which shares its visibility with btnTakePhoto.
            case 13: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull3 = (action) != (null);
                if (actionJavaLangObjectNull3) {




                    action.openGallery();
                }
                break;
            }
            // Position 14 is btnSubmitComment.
            case 14: {
                // action
                action = mAction;


                // action != null
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {




                    action.submitComment();
                }
                break;
            }
        }
    }
}
