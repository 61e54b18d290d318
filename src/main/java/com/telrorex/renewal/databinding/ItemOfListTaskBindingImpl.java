/*
 * Keeps a task list item's name text in step with a bound Task. setTask and the Task's change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits and writes the name when any relevant bit is set. Bit 0x1 marks a new task, 0x2 a
 * change reported under field id 44 and 0x4 a full invalidation.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOfListTaskBindingImpl extends ItemOfListTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Both views are found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfListTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOfListTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the Task at slot 0.
        super(bindingComponent, root, 1
            , (com.telrorex.renewal.components.TextViewFont) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass writes the text, which is
        // null while no task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 61 is the only variable this layout accepts. Other ids return false, and a non-Task
        // value throws a ClassCastException at the cast.
        if (61 == variableId) {
            setTask((com.telrorex.renewal.data.entity.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable com.telrorex.renewal.data.entity.Task Task) {
        // Moves the observation at slot 0 to the new task, so the old task's notifications stop
        // affecting this item.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.telrorex.renewal.data.entity.Task) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.telrorex.renewal.data.entity.Task Task, int fieldId) {
        switch (fieldId) {
            // A whole-object notification (field id 0) and field id 44 each set their own bit and
            // return true. Notifications under any other field id return false, so no rebind
            // happens.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and reset under the lock, so a change during the pass sets bits for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.data.entity.Task task = mTask;
        java.lang.String taskName = null;

        // 0x7 is the union of bits 0x1, 0x2 and 0x4, so a new task, a field 44 change or a full
        // invalidation all re-read the name. A null task leaves taskName null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (task != null) {
                    // read task.name
                    taskName = task.getName();
                }


        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
