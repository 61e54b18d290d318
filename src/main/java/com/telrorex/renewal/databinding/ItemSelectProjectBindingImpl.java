/*
 * Connects a LinearLayout row to one nullable String, nameProject, shown in textItemProject; the
 * img_selected ImageView is only looked up by id. setNameProject, called directly or through
 * setVariable with id 45, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later copies and clears the mask under the object's lock and writes the text
 * when bit 0x1 or 0x2 is set.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;

public class ItemSelectProjectBindingImpl extends ItemSelectProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps to index 2 in the array mapBindings fills; index 0 is the root and index 1 the text
        // view, both found by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.img_selected, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[1]
            );
        // Starts fully dirty; invalidateAll below then replaces the mask with 0x2.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textItemProject.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value that is not a String fails the cast.
        if (45 == variableId) {
            setNameProject((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameProject(@Nullable String NameProject) {
        this.mNameProject = NameProject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String nameProject = mNameProject;

        // 0x3 is 0x1 (name set) or 0x2 (invalidateAll). Right after the constructor the mask is
        // 0x2, so the text is written even while nameProject is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItemProject, nameProject);
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): nameProject
        flag 1 (0x2L): null
    flag mapping end*/
}
