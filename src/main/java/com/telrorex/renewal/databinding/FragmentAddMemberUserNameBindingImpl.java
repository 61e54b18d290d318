/*
 * Wires the add-member-by-username page: the included item_member_search row becomes the child
 * binding memberInfo, and the ImageButton at slot 1 and TextViewFont at slot 2 get click
 * listeners. Both clicks go through OnClickListener objects that carry source ids 1 and 2 back
 * into _internalCallbackOnClick, which reads mListener and calls onClose or onSubmit. Three dirty
 * bits are kept: 0x1 for a memberInfo change, 0x2 for a new listener, 0x4 for a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach into
 * memberInfo.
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
 * Invite-by-username page: the close button and the submit text call the listener; the
 * found member is shown through the included item_member_search row.
 */
public class FragmentAddMemberUserNameBindingImpl extends FragmentAddMemberUserNameBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 5 entries, one per slot; setIncludes(0, ...) puts the
        // item_member_search include under the root at slot 0 and its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_member_search"},
            new int[] {3},
            new int[] {R.layout.item_member_search});
        sViewsWithIds = new SparseIntArray();
        // Only role_view is found by id; the button and text at slots 1 and 2 carry click
        // expressions and are reached through their binding tags.
        sViewsWithIds.put(R.id.role_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback300;
    @NonNull
    private final android.view.View.OnClickListener mCallback301;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddMemberUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddMemberUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves tracked field 0 for memberInfo, which is why
        // onFieldChange sends localFieldId 0 to onChangeMemberInfo.
        super(bindingComponent, root, 1
            , (ItemMemberSearchBinding) bindings[3]
            , (com.telrorex.renewal.components.RoleView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.memberInfo);
        setRootTag(root);
        // listeners
        mCallback300 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id read in _internalCallbackOnClick: 1 (mCallback300)
        // closes, 2 (mCallback301) submits.
        mCallback301 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed: that branch of executeBindings attaches both click
                // listeners, and the child is invalidated on its own just below.
                mDirtyFlags = 0x4L;
        }
        memberInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id this binding uses for the listener; setListener notifies the same id, and
        // any other id returns false.
        if (42 == variableId) {
            setListener((com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener Listener) {
        // The callbacks read mListener on each click, so a replaced listener takes effect from the
        // next click; null turns both clicks into no-ops.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberInfo((ItemMemberSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberInfo(ItemMemberSearchBinding MemberInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; a change to one property
        // is ignored here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction invalidateAll sets 0x4, so the first pass attaches both listeners;
        // later passes triggered only by 0x1 or 0x2 leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback300);
            this.mboundView2.setOnClickListener(mCallback301);
        }
        // The child's bindings run after this binding's own updates on every pass, whatever bits
        // were set.
        executeBindingsOn(memberInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener listener = mListener;
                if ((listener) != (null)) {
                    // Source id 2 belongs to the TextViewFont at slot 2; a tap calls onSubmit only
                    // when a listener is set.
                    listener.onSubmit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
