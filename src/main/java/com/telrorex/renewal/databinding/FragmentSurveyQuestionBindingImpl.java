/*
 * Concrete survey binding with no variables or expressions, whose only job is to locate views.
 * Each id in sViewsWithIds is mapped to a slot from 1 to 7, and the root ScrollView takes slot 0,
 * so mapBindings fills eight entries. The single dirty bit 0x1 stands for a full refresh, and
 * executeBindings only clears it because there is nothing to push to the views.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class FragmentSurveyQuestionBindingImpl extends FragmentSurveyQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes cast in the constructor; for example, button_next
        // maps to 7, which becomes buttonNext.
        sViewsWithIds.put(R.id.rl_question_servey, 1);
        sViewsWithIds.put(R.id.textWelcome, 2);
        sViewsWithIds.put(R.id.textAnswerQuestion, 3);
        sViewsWithIds.put(R.id.textQuestion, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.edit_other, 6);
        sViewsWithIds.put(R.id.button_next, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public FragmentSurveyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; this is why onFieldChange always reports
        // no change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.telrorex.renewal.components.TextViewFont) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[4]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's binding tag was needed only for mapBindings and is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored, and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
