/*
 * Implements the left-menu list row binding. The constructor locates six views through
 * mapBindings, wires a click callback and invalidates everything so the first pass fills the row.
 * Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. A click on
 * imgDrop comes back through _internalCallbackOnClick, which reads the current listener and
 * position at click time and forwards them.
 */
package com.telrorex.renewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.ganttchart.TaskItemMenuLeftAdapter;

public class ItemListLeftMenuBindingImpl extends ItemListLeftMenuBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id into slots 3 to 5; slots 0 to 2 (root,
        // list name text, drop icon) are found through their binding tags.
        sViewsWithIds.put(R.id.rlBackground, 3);
        sViewsWithIds.put(R.id.img_done_list, 4);
        sViewsWithIds.put(R.id.lv_task, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback50;

    public ItemListLeftMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListLeftMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because none of the three variables is observed for
        // internal changes. The array indexes here must match the slots chosen in mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.telrorex.renewal.components.CompatTextViewFont) bindings[1]
            );
        this.imgDrop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textListName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards pending bits; this is harmless because
                // 0x8 alone satisfies both masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (29 == variableId) {
            setExpandListener((TaskItemMenuLeftAdapter.ExpandChangeListener) variable);
        }
        else if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (40 == variableId) {
            setListBName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpandListener(@Nullable TaskItemMenuLeftAdapter.ExpandChangeListener ExpandListener) {
        this.mExpandListener = ExpandListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, since the listener is read only when imgDrop
            // is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setListBName(@Nullable String ListBName) {
        this.mListBName = ListBName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
            // Snapshot and clear under the lock, so a setter called while views are updating sets
            // fresh bits and its own rebind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItemMenuLeftAdapter.ExpandChangeListener mExpandListener = this.mExpandListener;
        Integer mPosition = this.mPosition;
        String mListBName = this.mListBName;
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgDrop.setOnClickListener(mCallback50);
        }
        // 0xc is ListBName (0x4) plus the full-invalidate bit (0x8). For example, setListBName
        // leaves 0x4 and updates the text, while setPosition leaves only 0x2 and touches no view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textListName, mListBName);
        }
    }
    /**
     * Reads the fields at click time, so a listener or position set after the last rebind is still
     * used; with no listener the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ExpandListener
        TaskItemMenuLeftAdapter.ExpandChangeListener mExpandListener = this.mExpandListener;
        // Position
        Integer mPosition = this.mPosition;
        // ExpandListener != null
        boolean mExpandListenerJavaLangObjectNull = false;



        mExpandListenerJavaLangObjectNull = (mExpandListener) != (null);
        if (mExpandListenerJavaLangObjectNull) {




            mExpandListener.onExpandChange(mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ExpandListener
        flag 1 (0x2L): Position
        flag 2 (0x4L): ListBName
        flag 3 (0x8L): null
    flag mapping end*/
}
