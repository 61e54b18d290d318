/*
 * Concrete binding for the push-notification settings layout that places the root LinearLayout and
 * 25 id-mapped views in a 26-slot array and passes all 26 to ActivityPushNotifySettingBinding. The
 * id-mapped views are the app bar card, close icon, title, save text, sixteen check boxes, three
 * row containers and two divider views. The layout declares no variables: setVariable rejects
 * every id, onFieldChange reports no change, and executeBindings only resets the single dirty
 * flag.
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
 * Push-notification settings: one check box per event type inside a scroll view, with the
 * effort, actual and status rows wrapped so they can be hidden. No variables.
 */
public class ActivityPushNotifySettingBindingImpl extends ActivityPushNotifySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, so each row container precedes its check box: rlStatusTaskRow
        // is slot 8 and cbStatusTask slot 9, rlEffortTaskRow 10 and cbEffortTask 11 with its line
        // at 12, rlActualTaskRow 13 and cbActualTask 14 with its line at 15.
        sViewsWithIds.put(R.id.layout_appbar, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.title_toolbar, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.cbTaskNameDesc, 5);
        sViewsWithIds.put(R.id.cbTaskAssignee, 6);
        sViewsWithIds.put(R.id.cbTaskDate, 7);
        sViewsWithIds.put(R.id.rlStatusTaskRow, 8);
        sViewsWithIds.put(R.id.cbStatusTask, 9);
        sViewsWithIds.put(R.id.rlEffortTaskRow, 10);
        sViewsWithIds.put(R.id.cbEffortTask, 11);
        sViewsWithIds.put(R.id.viewLineEffortTask, 12);
        sViewsWithIds.put(R.id.rlActualTaskRow, 13);
        sViewsWithIds.put(R.id.cbActualTask, 14);
        sViewsWithIds.put(R.id.viewLineActualTask, 15);
        sViewsWithIds.put(R.id.cbCategoryUpdate, 16);
        sViewsWithIds.put(R.id.cbChecklistAddDelete, 17);
        sViewsWithIds.put(R.id.cbChecklistUpdate, 18);
        sViewsWithIds.put(R.id.cbChecklistDate, 19);
        sViewsWithIds.put(R.id.cbCommentAddDelete, 20);
        sViewsWithIds.put(R.id.cbCommentMention, 21);
        sViewsWithIds.put(R.id.cbAttAddDelete, 22);
        sViewsWithIds.put(R.id.cbOtherMove, 23);
        sViewsWithIds.put(R.id.cbOtherArchiveTask, 24);
        sViewsWithIds.put(R.id.cbOtherDeleteTask, 25);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPushNotifySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root in slot 0 plus the 25 id-mapped views in slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPushNotifySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type in the superclass order: sixteen check boxes, then close
        // icon, card, root, the three rows, title and save texts, and the two lines. Each index
        // must match the table above; for example the first check box argument is cbActualTask
        // from slot 14, and the last argument is the effort line from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        // outerLayout is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on it.
        this.outerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, standing for a full rebind.
                mDirtyFlags = 0x1L;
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
        // No variable ids exist, so the result is false for every call.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so hasPendingBindings reports false
            // once this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
