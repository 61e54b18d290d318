/*
 * Maps the search conditions layout into a thirteen-slot array, with the root FrameLayout at 0 and
 * the twelve views with ids at 1 to 12, and hands those views up in the parent's parameter order.
 * One variable, the model, can be set by id or directly, and it is stored without marking any
 * flag. The dirty mask has two bits: the model's bit 0 and the full-rebind bit 1, which
 * invalidateAll sets. executeBindings only takes and clears that mask.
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
 * Search conditions page. The model is only stored; the fragment fills and reads the views.
 * The container frame hosts the result fragment on top of the conditions.
 */
public class FragmentConditionSearchBindingImpl extends FragmentConditionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, from scrollView at 1 to container at 12, so
        // mapBindings needs an array of 13.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.txtOrganizationName, 4);
        sViewsWithIds.put(R.id.edtKeyword, 5);
        sViewsWithIds.put(R.id.edtSelectProject, 6);
        sViewsWithIds.put(R.id.textFilter, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
        sViewsWithIds.put(R.id.tvClearHistory, 9);
        sViewsWithIds.put(R.id.rvHistory, 10);
        sViewsWithIds.put(R.id.progressSearch, 11);
        sViewsWithIds.put(R.id.container, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overwritten by invalidateAll in the constructor, leaving only the full-rebind bit set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConditionSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConditionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's alphabetical parameter order, so slot 8 (btnSearch) goes first and
        // slot 3 (view) last; a type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.telrorex.renewal.components.CommentEditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (com.telrorex.renewal.components.TextViewFont) bindings[9]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-rebind flag; the model's own bit 0x1 is not set here.
                mDirtyFlags = 0x2L;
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
        // Variable id 43 is routed to setModel, and the variable must then be a SearchViewModel or
        // the cast throws.
        if (43 == variableId) {
            setModel((com.telrorex.renewal.viewmodel.search.SearchViewModel) variable);
        }
        else {
            // Any other id is refused, and the false result tells the caller the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so hasPendingBindings is not changed by this
     * call.
     */
    @Override
    public void setModel(@Nullable com.telrorex.renewal.viewmodel.search.SearchViewModel Model) {
        // Only stored: no expression in this layout reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both flag bits are cleared together under the lock, so a set model bit would be dropped
        // here too.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
