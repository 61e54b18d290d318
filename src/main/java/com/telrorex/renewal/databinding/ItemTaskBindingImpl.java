/*
 * Fills one task row from a Task and a nullable Boolean isShowEffortActual: the name, the
 * date-time, the effort and actual text, the status icon and row background, and an unread red
 * dot. The Task is observed through slot 0, so its property changes come back through
 * onFieldChange and onChangeItem as dirty bits, while the setters set bits directly; each change
 * calls requestRebind. executeBindings copies and clears the mask under the lock, then reads and
 * writes only what the set bits touch. Bit 0x40 from invalidateAll forces every view.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cate_list maps to index 7, the CategoryListView passed first to super; no binding in
        // this class writes to it.
        sViewsWithIds.put(R.id.cate_list, 7);
    }
    private long mDirtyFlags = -1L;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 holds the observed Task.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.CategoryListView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // All ones at first; invalidateAll below narrows the mask to 0x40.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.icRedDot.setTag(null);
        this.imgTaskStatus.setTag(null);
        this.taskItemLayout.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        this.txtTaskActual.setTag(null);
        this.txtTaskEffort.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 drops any pending field bits, but every mask in executeBindings
                // includes 0x40, so every view is refreshed anyway.
                mDirtyFlags = 0x40L;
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
        // Id 35 expects a Boolean and 36 a Task; a wrong type fails the cast, and any other id
        // returns false.
        if (35 == variableId) {
            setIsShowEffortActual((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setItem((com.telrorex.renewal.data.entity.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowEffortActual(@Nullable java.lang.Boolean IsShowEffortActual) {
        this.mIsShowEffortActual = IsShowEffortActual;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.telrorex.renewal.data.entity.Task Item) {
        // Registers the new Task in local slot 0, which is how its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telrorex.renewal.data.entity.Task) object, fieldId);
        }
        return false;
    }
    // 0x4L: status/expired, 0x8L: name, 0x10L: display date, 0x20L: unread
    private boolean onChangeItem(com.telrorex.renewal.data.entity.Task Item, int fieldId) {
        // Field id 0 stands for all of the Task's properties, so it marks the whole item dirty
        // with 0x1 rather than setting a single field bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other field ids return false and so leave the row untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEffortActual = mIsShowEffortActual;
        com.telrorex.renewal.data.entity.Task item = mItem;
        boolean isShowEffortActual1 = false;
        boolean itemUnread = false;
        boolean itemTaskExpired = false;
        java.lang.String itemStatus = null;
        java.lang.String itemName = null;
        java.lang.String itemDisplayDateTime = null;
        java.math.BigDecimal itemEffortValue = null;
        java.math.BigDecimal itemActualValue = null;
        java.lang.String txtTaskEffortText = null;
        java.lang.String txtTaskActualText = null;
        int tvTaskTimeVisibility = 0;
        int txtTaskEffortActualVisibility = 0;

        // 0x43 is 0x40, 0x2 and 0x1; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x43L) != 0) {
            isShowEffortActual1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowEffortActual);
        }
        // 0x7d is every item bit plus 0x40 but not 0x2, so changing only isShowEffortActual (mask
        // 0x2) skips all item reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Each read below pairs its own field bit with 0x1 and 0x40. For example, a name
            // change sets 0x8, which passes only the 0x49 test, so only the name is read again.
            if ((dirtyFlags & 0x61L) != 0 && item != null) {
                // read item.unread
                itemUnread = item.isUnread();
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    // read item.effortValue
                    itemEffortValue = item.getEffortValue();
                    // read item.actualValue
                    itemActualValue = item.getActualValue();
                }
                // Runs even when item is null, in which case both values passed are null.
                java.lang.String itemEffortValueText = com.telrorex.renewal.utils.Utils.formatValueTaskEffort(itemEffortValue);
                java.lang.String itemActualValueText = com.telrorex.renewal.utils.Utils.formatValueTaskEffort(itemActualValue);
                // Each text is the localized label, two spaces, and then the formatted value.
                txtTaskEffortText = (txtTaskEffort.getResources().getString(R.string.str_effort)) + ("  ") + itemEffortValueText;
                txtTaskActualText = (txtTaskActual.getResources().getString(R.string.str_actual)) + ("  ") + itemActualValueText;
            }
            if ((dirtyFlags & 0x45L) != 0 && item != null) {
                // read item.taskExpired
                itemTaskExpired = item.isTaskExpired();
                // read item.status
                itemStatus = item.getStatus();
            }
            if ((dirtyFlags & 0x49L) != 0 && item != null) {
                // read item.name
                itemName = item.getName();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.displayDateTime
                    itemDisplayDateTime = item.getDisplayDateTime();
                }
                // TextUtils.isEmpty is true for null or an empty string, so a null item or a blank
                // date sets the time view to GONE.
                tvTaskTimeVisibility = android.text.TextUtils.isEmpty(itemDisplayDateTime) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // shown only when enabled and the item has an actual or an effort value
            boolean hasActualOrEffort = false;
            // Values are read from item here rather than from itemEffortValue, because a change to
            // isShowEffortActual alone (0x2) skips the 0x41 block that fills those locals.
            if (isShowEffortActual1 && item != null) {
                hasActualOrEffort = item.getActualValue() != null || item.getEffortValue() != null;
            }
            txtTaskEffortActualVisibility = hasActualOrEffort ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskActual, txtTaskActualText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskEffort, txtTaskEffortText);
        }
        // With a null item, status arrives as null and expired as false at both adapters.
        if ((dirtyFlags & 0x45L) != 0) {
            com.telrorex.renewal.ui.BindingAdapters.setImageTaskStatus(this.imgTaskStatus, itemStatus, itemTaskExpired);
            com.telrorex.renewal.ui.BindingAdapters.setBackgroundTaskStatus(this.taskItemLayout, itemStatus, itemTaskExpired);
        }
        // Unread stays false when item is null, so the dot adapter receives false.
        if ((dirtyFlags & 0x61L) != 0) {
            com.telrorex.renewal.ui.BindingAdapters.setBackgroundReddot(this.icRedDot, itemUnread);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Effort and actual share one visibility, so both show or both hide.
            this.txtTaskActual.setVisibility(txtTaskEffortActualVisibility);
            this.txtTaskEffort.setVisibility(txtTaskEffortActualVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, itemName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, itemDisplayDateTime);
            // Text and visibility come from the same date value, so an empty date is both set and
            // hidden.
            this.tvTaskTime.setVisibility(tvTaskTimeVisibility);
        }
    }
}
