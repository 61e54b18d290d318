/*
 * Binds the landscape search-screen layout to the FragmentSearchBinding base. It maps the root and
 * twenty-one id'd views into a 22-slot array and hands the views to the base as typed fields. A
 * SearchViewModel can be stored as the model, but executeBindings pushes no values into any view
 * and only clears the pending flags. invalidateAll and setModel are the entry points, and the base
 * class runs executeBindings after requestRebind.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentSearchBindingLandImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, so the ids use slots 1 to 21; for example, edtSearch lands in
        // slot 5 and is passed to the base as its EditTextFont argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.cvConditions, 2);
        sViewsWithIds.put(R.id.rlKeyword, 3);
        sViewsWithIds.put(R.id.imgSearch, 4);
        sViewsWithIds.put(R.id.edtSearch, 5);
        sViewsWithIds.put(R.id.imgClearSearch, 6);
        sViewsWithIds.put(R.id.dividerKeyword, 7);
        sViewsWithIds.put(R.id.llConditions, 8);
        sViewsWithIds.put(R.id.tvProjectLabel, 9);
        sViewsWithIds.put(R.id.spFilter, 10);
        sViewsWithIds.put(R.id.btnSearch, 11);
        sViewsWithIds.put(R.id.dividerConditions, 12);
        sViewsWithIds.put(R.id.rlFilterProjects, 13);
        sViewsWithIds.put(R.id.tvFullProjectLabel, 14);
        sViewsWithIds.put(R.id.imgCollapse, 15);
        sViewsWithIds.put(R.id.edtProjectName, 16);
        sViewsWithIds.put(R.id.rcvProjects, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.rvSearchResult, 20);
        sViewsWithIds.put(R.id.llEmpty, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). Starting at -1L
     * means every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at index 0 plus the 21 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers. Each cast must match
        // the view type the layout declares at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0

            , (android.widget.LinearLayout) bindings[11]

            , (android.widget.RelativeLayout) bindings[2]

            , (android.view.View) bindings[12]

            , (android.view.View) bindings[7]

            , (com.telrorex.renewal.components.CommentEditText) bindings[16]

            , (com.telrorex.renewal.components.EditTextFont) bindings[5]

            , (android.widget.ImageView) bindings[6]

            , (android.widget.ImageView) bindings[15]

            , (android.widget.ImageView) bindings[4]

            , (android.widget.LinearLayout) bindings[8]

            , (android.widget.LinearLayout) bindings[21]

            , (androidx.recyclerview.widget.RecyclerView) bindings[17]

            , (android.widget.RelativeLayout) bindings[13]

            , (android.widget.RelativeLayout) bindings[3]

            , (androidx.recyclerview.widget.RecyclerView) bindings[20]

            , (android.widget.ScrollView) bindings[19]

            , (com.telrorex.renewal.components.TextViewFont) bindings[10]

            , (com.telrorex.renewal.components.TelroRexSwipeRefreshLayout) bindings[18]

            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[14]

            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[9]

            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unconditional 'null' bit from the flag mapping below, and it marks a
                // full rebind as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (43 == variableId) {
            setModel((com.telrorex.renewal.viewmodel.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telrorex.renewal.viewmodel.search.SearchViewModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so assigning it
        // does not change any view by itself.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
