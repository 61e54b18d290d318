/*
 * Implements the fragment_search binding without any expressions. The constructor maps the 22 view
 * slots, passes them to FragmentSearchBinding, clears the root's binding tag and requests a first
 * bind. setModel and setVariable only store the SearchViewModel. executeBindings clears the dirty
 * flags and writes to no view, so hasPendingBindings becomes false after each bind and nothing on
 * screen follows the model. No observable field is registered, and onFieldChange reports nothing.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot from 1 to 21 is found by view id. Only slot 0, the root LinearLayout, is
        // found by its binding tag.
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
        sViewsWithIds.put(R.id.dividerConditions, 11);
        sViewsWithIds.put(R.id.btnSearch, 12);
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size; the highest slot used is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no observable fields are tracked. The casts follow the base
        // constructor's parameter order. For example, btnSearch comes first but is slot 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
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
        // The root is the only tag-mapped view, so it is the only one whose binding tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. requestRebind then schedules executeBindings,
                // which only clears this bit.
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
        // The only variable id this layout accepts; any other id returns false.
        if (43 == variableId) {
            setModel((com.telrorex.renewal.viewmodel.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrorex.renewal.viewmodel.search.SearchViewModel Model) {
        // Only stores the model for getModel. It sets no dirty bit, notifies no listener and
        // requests no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a variable, so the bind pass only resets the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll call replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
