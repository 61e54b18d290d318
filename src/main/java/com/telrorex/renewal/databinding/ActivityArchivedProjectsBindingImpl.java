/*
 * Implements the archived projects binding by mapping the inflated views into an array, tracking
 * the included toolbar as a child binding, and keeping a bit set of pending changes. The setter
 * and toolbar notifications set bits under the object lock and ask for a rebind. executeBindings
 * later snapshots and clears the bits, updates the message view's visibility when needed, and then
 * lets the toolbar bind. The invalidateAll call in the constructor makes the first pass apply
 * everything.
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
 * Archived projects screen. isEmptyListArchivedBoard shows the empty message over the list.
 */
public class ActivityArchivedProjectsBindingImpl extends ActivityArchivedProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the includes table is the root, and 5 matches the array size passed to
        // mapBindings: index 0 is the root, 1 the unnamed message view, 2 the toolbar include, and
        // 3 and 4 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_white_toolbar"},
            new int[] {2},
            new int[] {R.layout.widget_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rcvListBoards, 4);
    }
    // views
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArchivedProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArchivedProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included toolbar, which is the slot
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telrorex.renewal.components.TelroRexSwipeRefreshLayout) bindings[3]
            , (WidgetWhiteToolbarBinding) bindings[2]
            );
        this.outerLayout.setTag(null);
        this.mboundView1 = (com.telrorex.renewal.components.TextViewFont) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so that its changes come back here through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one of the bits executeBindings checks, so the pass after an invalidation
                // sets the visibility even if the setter was never called.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id must match the one passed to notifyPropertyChanged in the setter. Unboxing a
        // null or non-Boolean variable throws instead of returning false.
        if (33 == variableId) {
            setIsEmptyListArchivedBoard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmptyListArchivedBoard(boolean IsEmptyListArchivedBoard) {
        this.mIsEmptyListArchivedBoard = IsEmptyListArchivedBoard;
        synchronized(this) {
            // OR keeps any pending toolbar bit, so a toolbar change and a flag change can wait in
            // the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((WidgetWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(WidgetWhiteToolbarBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding counts; any other field id returns false and
        // sets no bit.
        if (fieldId == com.telrorex.renewal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptyListArchivedBoard = mIsEmptyListArchivedBoard;

        // 0x6 covers the flag bit and the invalidate bit. For example, after
        // setIsEmptyListArchivedBoard(true) the bits are 0x2, and 0x2 & 0x6 = 0x2, so the view
        // becomes VISIBLE. A toolbar-only change (0x1) gives 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isEmptyListArchivedBoard ? View.VISIBLE : View.GONE);
        }
        // Runs after this binding's own update, so the toolbar's pending bindings are applied in
        // the same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isEmptyListArchivedBoard
        flag 2 (0x4L): null
    flag mapping end*/
}
