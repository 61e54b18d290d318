/*
 * Keeps the views of a task-detail screen in step with a Task item, a TaskDetailViewModel and a
 * TaskDetailAction. Setters and observed-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears that mask, reads the item and the view model's
 * LiveData, and writes text, colours, drawables, visibility and enabled state only where a
 * matching bit is set. Three inverse listeners carry user edits back the other way: the actual and
 * effort fields go into the view model's LiveData, and the title goes into the item's name. Clicks
 * on thirteen views go through numbered OnClickListener callbacks into _internalCallbackOnClick,
 * which calls the current action and does nothing while no action is bound.
 */
package com.telrorex.renewal.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CategoryListView;
import com.telrorex.renewal.components.CommentEditText;
import com.telrorex.renewal.components.EditTextFont;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.generated.callback.OnClickListener;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.ui.taskdetail.TaskDetailAction;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

/**
 * Implements OnClickListener.Listener so that each click listener built in the constructor calls
 * back into this object with its own source id.
 */
public class ActivityTaskDetailBindingLandImpl extends ActivityTaskDetailBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the array mapBindings returns. The constructor reads those
     * slots back by index, so an id's slot here and the index used there must agree; for example,
     * R.id.toolbar is slot 35 and is cast to Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.category_line, 27);
        sViewsWithIds.put(R.id.effort_line, 28);
        sViewsWithIds.put(R.id.viewBlur, 29);
        sViewsWithIds.put(R.id.refresh_layout, 30);
        sViewsWithIds.put(R.id.contiditon_layout, 31);
        sViewsWithIds.put(R.id.appbar, 32);
        sViewsWithIds.put(R.id.bar, 33);
        sViewsWithIds.put(R.id.layout, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.scrollviewA, 36);
        sViewsWithIds.put(R.id.title_start_date, 37);
        sViewsWithIds.put(R.id.title_assignee, 38);
        sViewsWithIds.put(R.id.rclAssignee, 39);
        sViewsWithIds.put(R.id.str_none, 40);
        sViewsWithIds.put(R.id.title_category, 41);
        sViewsWithIds.put(R.id.cate_list, 42);
        sViewsWithIds.put(R.id.tagNone, 43);
        sViewsWithIds.put(R.id.rootViewTaskEffort, 44);
        sViewsWithIds.put(R.id.txtTitleEffort, 45);
        sViewsWithIds.put(R.id.txtTitleActual, 46);
        sViewsWithIds.put(R.id.iconError, 47);
        sViewsWithIds.put(R.id.txtTitleError, 48);
        sViewsWithIds.put(R.id.title_attach, 49);
        sViewsWithIds.put(R.id.line, 50);
        sViewsWithIds.put(R.id.iv_plus, 51);
        sViewsWithIds.put(R.id.line1, 52);
        sViewsWithIds.put(R.id.rclCheckLists, 53);
        sViewsWithIds.put(R.id.lineBottom, 54);
        sViewsWithIds.put(R.id.rcvComments, 55);
        sViewsWithIds.put(R.id.llInputComment, 56);
        sViewsWithIds.put(R.id.view_footer_comment, 57);
        sViewsWithIds.put(R.id.edt_comment, 58);
        sViewsWithIds.put(R.id.layout_comment, 59);
        sViewsWithIds.put(R.id.layout_icon_comment, 60);
        sViewsWithIds.put(R.id.layout_submit, 61);
        sViewsWithIds.put(R.id.rcl_list_attachment, 62);
    }
    // views
    @NonNull
    private final TextViewFont mboundView1;
    /**
     * Views held only by this class. Each one is a click target, receives bound text or visibility
     * in executeBindings, or both; for example, mboundView20 is both the attachment-list click
     * target and the row hidden when there are no attachments.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final TextViewFont mboundView2;
    @NonNull
    private final RelativeLayout mboundView20;
    @NonNull
    private final TextViewFont mboundView21;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each listener carries a source id, such as 12 for this one, that _internalCallbackOnClick
     * switches on. They are attached to their views only during a full rebind.
     */
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtActualandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits edtActual and stores the field's current text in
        // viewmodel.actualTaskValue. It does nothing if no view model or no LiveData is bound at
        // that moment, and the dropped text is not stored later.
        @Override
        public void onChange() {
            // Inverse of viewmodel.actualTaskValue.getValue()
            //         is viewmodel.actualTaskValue.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActual);
            // localize variables for thread safety
            // viewmodel.actualTaskValue
            MutableLiveData<String> viewmodelActualTaskValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.actualTaskValue != null
            boolean viewmodelActualTaskValueJavaLangObjectNull = false;
            // viewmodel
            TaskDetailViewModel viewmodel = mViewmodel;

            // An edit typed before setViewmodel has been called is discarded here rather than
            // queued.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelActualTaskValue = viewmodel.actualTaskValue;

                viewmodelActualTaskValueJavaLangObjectNull = (viewmodelActualTaskValue) != (null);
                if (viewmodelActualTaskValueJavaLangObjectNull) {

                    // setValue notifies this binding's own observer registered under
                    // LOCAL_FIELD_VIEWMODELACTUALTASKVALUE, which sets bit 0x1 and writes the same
                    // text back into edtActual. TextViewBindingAdapter.setText leaves a view alone
                    // when the text is equal, so the round trip stops after one pass.
                    viewmodelActualTaskValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip as for edtActual, here for edtEffort and viewmodel.effortTaskValue; its
     * write-back arrives through bit 0x10.
     */
    private InverseBindingListener edtEffortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.effortTaskValue.getValue()
            //         is viewmodel.effortTaskValue.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEffort);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.effortTaskValue != null
            boolean viewmodelEffortTaskValueJavaLangObjectNull = false;
            // viewmodel.effortTaskValue
            MutableLiveData<String> viewmodelEffortTaskValue = null;
            // viewmodel
            TaskDetailViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEffortTaskValue = viewmodel.effortTaskValue;

                viewmodelEffortTaskValueJavaLangObjectNull = (viewmodelEffortTaskValue) != (null);
                if (viewmodelEffortTaskValueJavaLangObjectNull) {

                    viewmodelEffortTaskValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the title field's text into the bound item's name on every edit. While no item is
     * bound, the text is discarded.
     */
    private InverseBindingListener titleTaskDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleTaskDetail);
            // localize variables for thread safety
            // item
            Task item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // The title view is rewritten from item.getName() only when bit 0x2, bit 0x80 or
                // the full-rebind bit is set (mask 0x8082), so the view shows a later name change
                // only if the item reports it.
                item.setName(((String) (callbackArg_0)));
            }
        }
    };

    // Field Ids
    private static final int LOCAL_FIELD_VIEWMODELACTUALTASKVALUE = 0;
    /**
     * Local field ids index the objects this binding observes through the base class. There are
     * five, numbered 0 to 4, which matches the count 5 passed to the superclass constructor;
     * onFieldChange switches on these ids.
     */
    private static final int LOCAL_FIELD_ITEM = 1;
    private static final int LOCAL_FIELD_VIEWMODELCANADDATTACHFILES = 2;
    private static final int LOCAL_FIELD_VIEWMODELCANEDITTITLEDESCRIPTION = 3;
    private static final int LOCAL_FIELD_VIEWMODELEFFORTTASKVALUE = 4;
    /**
     * Bit layout: 0x1 actualTaskValue, 0x2 item, 0x4 canAddAttachFiles, 0x8
     * canEditTitleDescription, 0x10 effortTaskValue, 0x20 action, 0x40 view model, 0x80 to 0x4000
     * single item properties, and 0x8000 everything. The initial -1 is replaced by 0x8000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 63-slot array, with indices 0 to 62, which the
     * private constructor then unpacks.
     */
    public ActivityTaskDetailBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields. The view arguments must follow the
        // superclass constructor's parameter order, and each index must match the slot the view
        // was mapped to. One argument is null, so that superclass field stays null in this
        // binding.
        super(bindingComponent, root, 5
            , (ImageView) bindings[5]
            , (AppBarLayout) bindings[32]
            , (RelativeLayout) bindings[15]
            , (CollapsingToolbarLayout) bindings[33]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[24]
            , null
            , (CategoryListView) bindings[42]
            , (View) bindings[27]
            , (CoordinatorLayout) bindings[31]
            , (TextViewFont) bindings[14]
            , (TextViewFont) bindings[4]
            , (TextInputEditText) bindings[19]
            , (CommentEditText) bindings[58]
            , (TextInputEditText) bindings[18]
            , (View) bindings[28]
            , (ImageView) bindings[47]
            , (ImageView) bindings[7]
            , (ImageView) bindings[51]
            , (LinearLayout) bindings[34]
            , (RelativeLayout) bindings[59]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[61]
            , (View) bindings[50]
            , (View) bindings[52]
            , (View) bindings[54]
            , (LinearLayout) bindings[56]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[53]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[55]
            , (TelroRexSwipeRefreshLayout) bindings[30]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[44]
            , (NestedScrollView) bindings[36]
            , (TextViewFont) bindings[12]
            , (TextViewFont) bindings[40]
            , (TextViewFont) bindings[43]
            , (TextViewFont) bindings[38]
            , (TextViewFont) bindings[49]
            , (TextViewFont) bindings[41]
            , (TextViewFont) bindings[37]
            , (EditTextFont) bindings[3]
            , (Toolbar) bindings[35]
            , (TextViewFont) bindings[13]
            , (TextViewFont) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[48]
            , (LinearLayout) bindings[29]
            , (ConstraintLayout) bindings[57]
            );
        // Clears the tags of the bound views so they no longer carry the markers the data binding
        // library used while mapping them.
        this.actionTask.setTag(null);
        this.assigneeLayout.setTag(null);
        this.btnAddFile.setTag(null);
        this.btnMentionComment.setTag(null);
        this.btnSubmitComment.setTag(null);
        this.btnTakePhoto.setTag(null);
        this.deadTime.setTag(null);
        this.descriptionTask.setTag(null);
        this.edtActual.setTag(null);
        this.edtEffort.setTag(null);
        this.imgTaskStatus.setTag(null);
        // Views that only this class uses are taken from their slots here rather than handed to
        // the superclass.
        this.mboundView1 = (TextViewFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextViewFont) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout.setTag(null);
        this.rltAddChecklist.setTag(null);
        this.startTime.setTag(null);
        this.titleTaskDetail.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvStartDate.setTag(null);
        this.txtTaskStatus.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 9);
        mCallback82 = new OnClickListener(this, 12);
        mCallback83 = new OnClickListener(this, 13);
        mCallback71 = new OnClickListener(this, 1);
        mCallback77 = new OnClickListener(this, 7);
        mCallback80 = new OnClickListener(this, 10);
        mCallback78 = new OnClickListener(this, 8);
        mCallback81 = new OnClickListener(this, 11);
        mCallback74 = new OnClickListener(this, 4);
        mCallback76 = new OnClickListener(this, 6);
        mCallback75 = new OnClickListener(this, 5);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        // Schedules the first full bind: 0x8000 is part of every mask in executeBindings, so every
        // view is written and every listener and text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8000 already covers every input on its own.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, including one set by a setter or change
            // callback since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 36 goes to setItem, 1 to setAction and 74 to setViewmodel,
        // and any other id returns false. A matching id paired with an object of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
            if (36 == variableId) {
                setItem((Task) variable);
            }
            else if (1 == variableId) {
                setAction((TaskDetailAction) variable);
            }
            else if (74 == variableId) {
                setViewmodel((TaskDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Task Item) {
        // Registers the new Task under LOCAL_FIELD_ITEM so its property changes reach
        // onChangeItem, or stops observing when it is null. Bit 0x2 then makes executeBindings
        // reread every item-driven view.
        updateRegistration(LOCAL_FIELD_ITEM, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the item variable changed, using the same id
        // setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable TaskDetailAction Action) {
        // The action is not observed, and bit 0x20 is in no mask in executeBindings. Only the
        // click branches, which read mAction when they fire, ever see the new value.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable TaskDetailViewModel Viewmodel) {
        // The view model itself is not observed. Bit 0x40 is in all four view-model masks, so the
        // next pass re-registers its LiveData fields and rereads their values; for example,
        // switching to a view model whose effortTaskValue holds null writes null to edtEffort.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_VIEWMODELACTUALTASKVALUE :
                return onChangeViewmodelActualTaskValue((MutableLiveData<String>) object, fieldId);
            case LOCAL_FIELD_ITEM :
                return onChangeItem((Task) object, fieldId);
            case LOCAL_FIELD_VIEWMODELCANADDATTACHFILES :
                return onChangeViewmodelCanAddAttachFiles((MutableLiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_VIEWMODELCANEDITTITLEDESCRIPTION :
                return onChangeViewmodelCanEditTitleDescription((MutableLiveData<Boolean>) object, fieldId);
            case LOCAL_FIELD_VIEWMODELEFFORTTASKVALUE :
                return onChangeViewmodelEffortTaskValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelActualTaskValue(MutableLiveData<String> ViewmodelActualTaskValue, int fieldId) {
        // A LiveData change arrives with field id 0. It sets bit 0x1, so only edtActual's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(Task Item, int fieldId) {
        // Field id 0 means the whole item changed and sets the same bit 0x2 that setItem sets.
        // Every other recognised id sets one narrower bit. For example, id 44 sets 0x80, and only
        // mask 0x8082 in executeBindings passes, so item.name alone is reread into
        // titleTaskDetail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Unrecognised field ids return false and cause no rebind.
        return false;
    }
    private boolean onChangeViewmodelCanAddAttachFiles(MutableLiveData<Boolean> ViewmodelCanAddAttachFiles, int fieldId) {
        // Sets 0x4, so mask 0x8044 picks new drawables for both attachment buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCanEditTitleDescription(MutableLiveData<Boolean> ViewmodelCanEditTitleDescription, int fieldId) {
        // Sets 0x8, so mask 0x8048 enables or disables the title and the description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEffortTaskValue(MutableLiveData<String> ViewmodelEffortTaskValue, int fieldId) {
        // Sets 0x10, so edtEffort's text is rewritten from the LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change reported while the views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works on one item and one view model. A null
        // item yields null texts, an attachment count of 0 and a task number of 0.
        Task item = mItem;
        TaskDetailViewModel viewmodel = mViewmodel;
        String itemTimeDuedateFormat = null;
        String itemDeadlineTime = null;
        String itemTimeDuedateFormatFormatted = null;
        int itemTimeDuedateFormatVisibility = 0;
        String itemStatus = null;
        boolean itemIsTaskExpired = false;
        String itemAttachmentsCountString = null;
        int itemAttachmentsCountVisibility = 0;
        String itemDescription = null;
        boolean itemDescriptionJavaLangObjectNull = false;
        String itemTimeStartFormat = null;
        String itemStartDateTime = null;
        String itemTimeStartFormatFormatted = null;
        String itemListName = null;
        String stringFormatMboundView1ResourcesGetString = null;
        String itemName = null;
        String viewmodelActualTaskValueGetValue = null;
        String viewmodelEffortTaskValueGetValue = null;
        Drawable btnTakePhotoDrawable = null;
        Drawable btnAddFileDrawable = null;
        boolean viewmodelCanEditTitleDescriptionBoolean = false;
        boolean itemDescriptionEmpty = false;
        int descriptionTaskTextColor = 0;

        // 0xff82 is the union of every item bit with 0x2 and 0x8000. Everything inside this block
        // reads only the item.
        if ((dirtyFlags & 0xff82L) != 0) {

            // 0xb002 covers the due-date format bit 0x1000 and the deadline bit 0x2000. Both
            // values are read together because tvDueDate needs both.
            if ((dirtyFlags & 0xb002L) != 0) {

                    if (item != null) {
                        // read item.timeDuedateFormat
                        itemTimeDuedateFormat = item.getTimeDuedateFormat();
                        // read item.deadlineTime
                        itemDeadlineTime = item.getDeadlineTime();
                    }
                // Only the format bit, not the deadline bit, affects deadTime's text and the
                // visibilities. Example: a null format gives Utils.getTimeFormat(null) as the text
                // and View.GONE for deadTime and tvDueDate, while a non-null format gives
                // View.VISIBLE.
                if ((dirtyFlags & 0x9002L) != 0) {
                    // read item.timeDuedateFormat == null
                    boolean itemTimeDuedateFormatJavaLangObjectNull = (itemTimeDuedateFormat) == (null);
                    itemTimeDuedateFormatFormatted = Utils.getTimeFormat(itemTimeDuedateFormat);
                    if(itemTimeDuedateFormatJavaLangObjectNull) {
                            // These high bits only record, in the local copy, which branch was
                            // taken; they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    // read item.timeDuedateFormat == null ? View.GONE : View.VISIBLE
                    itemTimeDuedateFormatVisibility = ((itemTimeDuedateFormatJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Status and expiry are read together because setImageTaskStatus takes both.
            if ((dirtyFlags & 0x8202L) != 0) {

                    if (item != null) {
                        // read item.status
                        itemStatus = item.getStatus();
                        // read item.isTaskExpired()
                        itemIsTaskExpired = item.isTaskExpired();
                    }
            }
            // The count comes from the item, or is 0 when no item is bound.
            if ((dirtyFlags & 0xc002L) != 0) {
                    int itemAttachmentsCount = 0;
                    if (item != null) {
                        // read item.attachmentsCount
                        itemAttachmentsCount = item.getAttachmentsCount();
                    }

                    // read String.valueOf(item.attachmentsCount)
                    itemAttachmentsCountString = String.valueOf(itemAttachmentsCount);

                    // read item.attachmentsCount == 0
                    boolean itemAttachmentsCountZero = ((itemAttachmentsCount) == (0));
                    // Example: 0 attachments hides the attachment row and sets its count text to
                    // "0", while 3 attachments shows the row with "3".
                    if(itemAttachmentsCountZero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }

                    // read item.attachmentsCount == 0 ? View.GONE : View.VISIBLE
                    itemAttachmentsCountVisibility = ((itemAttachmentsCountZero) ? (View.GONE) : (View.VISIBLE));
            }
            // A null description is tracked apart from an empty one: TextUtils.isEmpty is only
            // reached through bit 0x100000, which is set here only for a non-null description.
            if ((dirtyFlags & 0x8102L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }

                    // read item.description == null
                    itemDescriptionJavaLangObjectNull = ((itemDescription) == (null));
                    if(itemDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            // 0x8c02 joins the start-time bit 0x800 with the start-format bit 0x400, because
            // tvStartDate needs both values.
            if ((dirtyFlags & 0x8c02L) != 0) {

                    if (item != null) {
                        // read item.timeStartFormat
                        itemTimeStartFormat = item.getTimeStartFormat();
                        // read item.startDateTime
                        itemStartDateTime = item.getStartDateTime();
                    }
                // startTime's text depends only on the format, so a change under 0x800 alone skips
                // this formatting.
                if ((dirtyFlags & 0x8402L) != 0) {
                    itemTimeStartFormatFormatted = Utils.getTimeFormat(itemTimeStartFormat);
                }
            }
            // The task number defaults to 0 when no item is bound, so the formatted header still
            // receives a number.
            if ((dirtyFlags & 0x8002L) != 0) {
                    int itemTaskNumber = 0;
                    if (item != null) {
                        // read item.listName
                        itemListName = item.getListName();
                        // read item.taskNumber
                        itemTaskNumber = item.getTaskNumber();
                    }

                    // read String.format(mboundView1.getResources().getString(R.string.str_shap), item.taskNumber)
                    stringFormatMboundView1ResourcesGetString = String.format(mboundView1.getResources().getString(R.string.str_shap), Integer.valueOf(itemTaskNumber));
            }
            if ((dirtyFlags & 0x8082L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        // 0x805d is 0x8000 plus the view-model bit 0x40 and its four LiveData bits. Each inner
        // block re-registers one LiveData, so a replaced view model stops notifying through the
        // old one.
        if ((dirtyFlags & 0x805dL) != 0) {

            if ((dirtyFlags & 0x8041L) != 0) {
                // read viewmodel != null ? viewmodel.actualTaskValue : null
                MutableLiveData<String> viewmodelActualTaskValue = ((viewmodel != null) ? (viewmodel.actualTaskValue) : (null));
                // Registering under a fixed local id replaces whatever LiveData was observed there
                // before. Passing null, when there is no view model, just stops observing.
                updateLiveDataRegistration(LOCAL_FIELD_VIEWMODELACTUALTASKVALUE, viewmodelActualTaskValue);
                if (viewmodelActualTaskValue != null) {
                    // read viewmodel.actualTaskValue.getValue()
                    viewmodelActualTaskValueGetValue = viewmodelActualTaskValue.getValue();
                }
            }
            if ((dirtyFlags & 0x8044L) != 0) {
                // read viewmodel != null ? viewmodel.canAddAttachFiles : null
                MutableLiveData<Boolean> viewmodelCanAddAttachFiles = ((viewmodel != null) ? (viewmodel.canAddAttachFiles) : (null));
                updateLiveDataRegistration(LOCAL_FIELD_VIEWMODELCANADDATTACHFILES, viewmodelCanAddAttachFiles);
                // read safeUnbox(viewmodel.canAddAttachFiles.getValue())
                boolean viewmodelCanAddAttachFilesBoolean = ViewDataBinding.safeUnbox(viewmodelCanAddAttachFiles != null ? viewmodelCanAddAttachFiles.getValue() : null);
                if(viewmodelCanAddAttachFilesBoolean) {
                        dirtyFlags |= 0xa000000L;
                }
                else {
                        dirtyFlags |= 0x5000000L;
                }
                // Example: true gives the blue photo and image icons, and false or null gives the
                // grey ones. Each drawable is resolved against its own button's context.
                btnTakePhotoDrawable = AppCompatResources.getDrawable(btnTakePhoto.getContext(), ((viewmodelCanAddAttachFilesBoolean) ? (R.drawable.ic_photo_blue) : (R.drawable.ic_photo_grey)));
                btnAddFileDrawable = AppCompatResources.getDrawable(btnAddFile.getContext(), ((viewmodelCanAddAttachFilesBoolean) ? (R.drawable.ic_image_blue) : (R.drawable.ic_image_grey)));
            }
            if ((dirtyFlags & 0x8048L) != 0) {
                // read viewmodel != null ? viewmodel.canEditTitleDescription : null
                MutableLiveData<Boolean> viewmodelCanEditTitleDescription = ((viewmodel != null) ? (viewmodel.canEditTitleDescription) : (null));
                updateLiveDataRegistration(LOCAL_FIELD_VIEWMODELCANEDITTITLEDESCRIPTION, viewmodelCanEditTitleDescription);
                // read safeUnbox(viewmodel.canEditTitleDescription.getValue())
                viewmodelCanEditTitleDescriptionBoolean = ViewDataBinding.safeUnbox(viewmodelCanEditTitleDescription != null ? viewmodelCanEditTitleDescription.getValue() : null);
            }
            if ((dirtyFlags & 0x8050L) != 0) {
                // read viewmodel != null ? viewmodel.effortTaskValue : null
                MutableLiveData<String> viewmodelEffortTaskValue = ((viewmodel != null) ? (viewmodel.effortTaskValue) : (null));
                updateLiveDataRegistration(LOCAL_FIELD_VIEWMODELEFFORTTASKVALUE, viewmodelEffortTaskValue);
                // With no LiveData the value stays null, and that null is still written to
                // edtEffort below.
                if (viewmodelEffortTaskValue != null) {
                    // read viewmodel.effortTaskValue.getValue()
                    viewmodelEffortTaskValueGetValue = viewmodelEffortTaskValue.getValue();
                }
            }
        }
        // This runs only for a non-null description, because bit 0x100000 is set only in that
        // case.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read TextUtils.isEmpty(item.description)
                itemDescriptionEmpty = TextUtils.isEmpty(itemDescription);
        }
        // Null and empty descriptions are treated alike. "" passes isEmpty and null is forced to
        // empty here, so both show the str_description placeholder in
        // color_description_task_detail, while "Fix pump" is shown as it is, in white.
        if ((dirtyFlags & 0x8102L) != 0) {
                // read item.description == null || TextUtils.isEmpty(item.description)
                if (itemDescriptionJavaLangObjectNull) {
                    itemDescriptionEmpty = true;
                }
                if(itemDescriptionEmpty) {
                        dirtyFlags |= 0x880000L;
                }
                else {
                        dirtyFlags |= 0x440000L;
                }
                descriptionTaskTextColor = ((itemDescriptionEmpty) ? (getColorFromResource(descriptionTask, R.color.color_description_task_detail)) : (getColorFromResource(descriptionTask, R.color.white)));
                // an empty description shows the placeholder text
                if (itemDescriptionEmpty) {
                    // The colour has already been chosen above, so the placeholder text keeps the
                    // placeholder colour.
                    itemDescription = descriptionTask.getResources().getString(R.string.str_description);
                }
        }

        // Listeners and text watchers are attached only when 0x8000 is set, which only
        // invalidateAll does; no setter or change callback sets that bit, so this block does not
        // run again on their updates.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.actionTask.setOnClickListener(mCallback72);
            this.assigneeLayout.setOnClickListener(mCallback75);
            this.btnAddFile.setOnClickListener(mCallback82);
            this.btnMentionComment.setOnClickListener(mCallback80);
            this.btnSubmitComment.setOnClickListener(mCallback83);
            this.btnTakePhoto.setOnClickListener(mCallback81);
            this.descriptionTask.setOnClickListener(mCallback71);
            // The before, on and after hooks are passed as null, and only the attribute-changed
            // listener is given, so each edit just triggers the matching inverse write.
            TextViewBindingAdapter.setTextWatcher(this.edtActual, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtActualandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtEffort, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEffortandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback74);
            this.mboundView16.setOnClickListener(mCallback76);
            this.mboundView17.setOnClickListener(mCallback77);
            this.mboundView20.setOnClickListener(mCallback78);
            this.mboundView6.setOnClickListener(mCallback73);
            this.rltAddChecklist.setOnClickListener(mCallback79);
            TextViewBindingAdapter.setTextWatcher(this.titleTaskDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTaskDetailandroidTextAttrChanged);
        }
        // Both drawables are set together because they depend on the same flag.
        if ((dirtyFlags & 0x8044L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnAddFile, btnAddFileDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnTakePhoto, btnTakePhotoDrawable);
        }
        // The due-date label and the time share one visibility, so both disappear when the item
        // has no due-date format.
        if ((dirtyFlags & 0x9002L) != 0) {

            TextViewBindingAdapter.setText(this.deadTime, itemTimeDuedateFormatFormatted);
            this.deadTime.setVisibility(itemTimeDuedateFormatVisibility);
            this.tvDueDate.setVisibility(itemTimeDuedateFormatVisibility);
        }
        if ((dirtyFlags & 0x8048L) != 0) {

            // A disabled view does not deliver clicks, so while editing is off, tapping
            // descriptionTask does not reach editDescription.
            this.descriptionTask.setEnabled(viewmodelCanEditTitleDescriptionBoolean);
            this.titleTaskDetail.setEnabled(viewmodelCanEditTitleDescriptionBoolean);
        }
        if ((dirtyFlags & 0x8102L) != 0) {

            // itemDescription here already holds the placeholder when the item's description was
            // null or empty.
            TextViewBindingAdapter.setText(this.descriptionTask, itemDescription);
            this.descriptionTask.setTextColor(descriptionTaskTextColor);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            TextViewBindingAdapter.setText(this.edtActual, viewmodelActualTaskValueGetValue);
        }
        if ((dirtyFlags & 0x8050L) != 0) {

            TextViewBindingAdapter.setText(this.edtEffort, viewmodelEffortTaskValueGetValue);
        }
        // The image receives the real expiry flag, while the status text is always drawn with
        // false as its third argument.
        if ((dirtyFlags & 0x8202L) != 0) {

            BindingAdapters.setImageTaskStatus(this.imgTaskStatus, itemStatus, itemIsTaskExpired);
            BindingAdapters.setTextTaskStatus(this.txtTaskStatus, itemStatus, false);
        }
        // Both header texts come from one pass over the item: the formatted task number and the
        // list name.
        if ((dirtyFlags & 0x8002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringFormatMboundView1ResourcesGetString);
            BindingAdapters.setListName(this.mboundView2, itemListName);
        }
        // The count text is written even when the row is hidden, so it is already correct when
        // attachments appear.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.mboundView20.setVisibility(itemAttachmentsCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, itemAttachmentsCountString);
        }
        if ((dirtyFlags & 0x8402L) != 0) {

            TextViewBindingAdapter.setText(this.startTime, itemTimeStartFormatFormatted);
        }
        if ((dirtyFlags & 0x8082L) != 0) {

            TextViewBindingAdapter.setText(this.titleTaskDetail, itemName);
        }
        // tvDueDate is redrawn when either due-date bit is set. It passes false as the last
        // argument, where tvStartDate passes true; otherwise the two calls differ only in their
        // values.
        if ((dirtyFlags & 0xb002L) != 0) {

            BindingAdapters.setTaskDate(this.tvDueDate, itemTimeDuedateFormat, itemDeadlineTime, false);
        }
        if ((dirtyFlags & 0x8c02L) != 0) {

            BindingAdapters.setTaskDate(this.tvStartDate, itemTimeStartFormat, itemStartDateTime, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every branch reads mAction, and where needed mItem, at click time and does nothing while
        // no action is bound. A sourceId outside 1 to 13 matches no case and is ignored.
        switch(sourceId) {
            // Source 1 is descriptionTask. It passes the item to editDescription even when the
            // item is null.
            case 1: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // item
                Task item = mItem;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.editDescription(item);
                }
                break;
            }
            // Source 2 is actionTask and opens the task's action menu.
            case 2: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.showMenuActionTask();
                }
                break;
            }
            // Source 3 is mboundView6, the image that asks the action to copy the URL.
            case 3: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.copyUrl();
                }
                break;
            }
            // Source 4 is mboundView10, which opens the set-dates dialog.
            case 4: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.showDialogSetDates();
                }
                break;
            }
            // Sources 5 (assigneeLayout) and 6 (mboundView16) both call showAssignee with the
            // current item, which may be null.
            case 5: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // item
                Task item = mItem;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.showAssignee(item);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // item
                Task item = mItem;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.showAssignee(item);
                }
                break;
            }
            // Source 7 (mboundView17) is the only branch that also checks the item, because it
            // passes item.getTaskCategories(); with no item bound, the click is ignored.
            case 7: {
                // localize variables for thread safety
                // item
                Task item = mItem;
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {
                    // item != null
                    boolean itemJavaLangObjectNull = false;

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        action.showCategory(item.getTaskCategories());
                    }
                }
                break;
            }
            // Source 8 is mboundView20, the attachment row, which is hidden when the count is 0.
            case 8: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.showAttachmentList();
                }
                break;
            }
            // Source 9 is rltAddChecklist and passes the current item, which may be null, to
            // addCheckList.
            case 9: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // item
                Task item = mItem;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.addCheckList(item);
                }
                break;
            }
            // Source 10 is btnMentionComment.
            case 10: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.mentionUser();
                }
                break;
            }
            // Source 11 is btnTakePhoto. It calls openCamera whatever canAddAttachFiles holds,
            // because that value only changes the button's icon.
            case 11: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.openCamera();
                }
                break;
            }
            // Source 12 is btnAddFile. It calls openGallery under the same rule as the camera
            // button.
            case 12: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.openGallery();
                }
                break;
            }
            // Source 13 is btnSubmitComment. The comment text is not passed; submitComment takes
            // no argument.
            case 13: {
                // localize variables for thread safety
                // action != null
                boolean actionJavaLangObjectNull = false;
                // action
                TaskDetailAction action = mAction;

                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {

                    action.submitComment();
                }
                break;
            }
        }
    }
}
