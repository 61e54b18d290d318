/*
 * Connects the member search-invite layout to a MemberSearchInviteListener. The constructor maps
 * the views, creates a click callback for the ImageButton in slot 1 and requests a first bind. On
 * that first executeBindings, the 0x2 bit attaches mCallback47 to the button. Later listener
 * changes set only bit 0x1, which no view depends on, because each click reads mListener at that
 * moment. A click calls onBackPress when a listener is set and does nothing when none is.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentSearchMemberInviteBindingImpl extends FragmentSearchMemberInviteBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the ImageButton, are not in this id table, so the table
        // starts at slot 2.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sv_search_user_name, 3);
        sViewsWithIds.put(R.id.lv_member_search, 4);
        sViewsWithIds.put(R.id.txtEmptyResult, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    private long mDirtyFlags = -1L;

    public FragmentSearchMemberInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the ImageButton and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMemberInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.telrorex.renewal.components.TextViewFont) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 'null' bit 0x2, which executeBindings needs in order to attach the
                // click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is handled; any other id returns false.
        if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.members.add.MemberSearchInviteListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telrorex.renewal.ui.members.add.MemberSearchInviteListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records the change, and notifyPropertyChanged(42) tells observers of this
            // binding that the listener property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.members.add.MemberSearchInviteListener listener = mListener;
        // The listener itself is never pushed into a view; the callback is attached only under bit
        // 0x2. For example, a rebind after setListener alone sees dirtyFlags 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a listener set after binding is used without another
        // rebind.
        com.telrorex.renewal.ui.members.add.MemberSearchInviteListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Before any setListener, or after setListener(null), a click is ignored.
        if (listenerJavaLangObjectNull) {




            listener.onBackPress();
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
