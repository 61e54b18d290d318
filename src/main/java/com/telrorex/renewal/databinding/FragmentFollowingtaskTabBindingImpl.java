/*
 * Concrete binding for the following-task tab. It finds the layout's views by index, keeps a
 * dirty-flag word guarded by the instance lock, and routes generic variable assignments to
 * setViewModel. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flags; it updates no view from the model, so a rebind changes nothing on screen.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.TelroRexSwipeRefreshLayout;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.viewmodel.mytask.following.TaskFollowViewModel;

public class FragmentFollowingtaskTabBindingImpl extends FragmentFollowingtaskTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: the empty-list message takes slot 1 and
        // the task list slot 2. Slot 0, the swipe-refresh container, has no entry. The constructor
        // reads exactly these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTaskFollowingEmptyListMessage, 1);
        sViewsWithIds.put(R.id.rv_tasks, 2);
    }
    /**
     * -1L sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFollowingtaskTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each index the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFollowingtaskTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TelroRexSwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextViewFont) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is the only method that clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 73 is accepted; any other id returns false so the caller can tell the variable
        // is unknown to this layout.
        if (73 == variableId) {
            setViewModel((TaskFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskFollowViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested and no change is
        // announced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means hasPendingBindings returns false once this has run.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }
}
