/*
 * Concrete binding for activity_privacy: it maps fifteen view ids to slots, has mapBindings
 * collect the views from the root into a sixteen-slot array, and passes them, cast, to the parent
 * constructor. The root ConstraintLayout stays in slot 0 and is held privately. With no variables
 * or expressions, invalidateAll and executeBindings only set and clear mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids are numbered in layout order starting at 1, leaving 0 for the root. For example,
     * radioMedium is put at 9, so bindings[9] is passed as the fourth view argument, which the
     * parent stores as radioMedium.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.viewHigh, 4);
        sViewsWithIds.put(R.id.radioHigh, 5);
        sViewsWithIds.put(R.id.title_high, 6);
        sViewsWithIds.put(R.id.title_high_description, 7);
        sViewsWithIds.put(R.id.viewMedium, 8);
        sViewsWithIds.put(R.id.radioMedium, 9);
        sViewsWithIds.put(R.id.title_medium, 10);
        sViewsWithIds.put(R.id.title_medium_description, 11);
        sViewsWithIds.put(R.id.viewPublic, 12);
        sViewsWithIds.put(R.id.radioPublic, 13);
        sViewsWithIds.put(R.id.title_public, 14);
        sViewsWithIds.put(R.id.title_public_description, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, which is nonzero, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the root slot 0 plus the fifteen ids numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the indexes jump around
        // (1, 3, 5, 9, 13, 6, ...). Each index must still name the slot its id was given above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telrorex.renewal.components.TelrorexRadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (com.telrorex.renewal.components.TextViewFont) bindings[6]
            , (com.telrorex.renewal.components.TextViewFont) bindings[7]
            , (com.telrorex.renewal.components.TextViewFont) bindings[10]
            , (com.telrorex.renewal.components.TextViewFont) bindings[11]
            , (com.telrorex.renewal.components.TextViewFont) bindings[14]
            , (com.telrorex.renewal.components.TextViewFont) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending; 0x1L is the only flag set here.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
