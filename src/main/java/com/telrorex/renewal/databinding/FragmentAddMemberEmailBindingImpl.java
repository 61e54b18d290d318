/*
 * Wires two clickable views of the add-member-by-email layout to a MemberInviteViaEmailListener:
 * the image button in slot 1 calls onClose and the text view in slot 2 calls onSubmit. The two
 * click callbacks are built once in the constructor and attached on the first binding pass. Each
 * callback reads mListener at click time, so replacing the listener needs no rewiring. Nothing
 * here is observed, so onFieldChange has nothing to handle.
 */
package com.telrorex.renewal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrorex.renewal.R;

public class FragmentAddMemberEmailBindingImpl extends FragmentAddMemberEmailBinding implements com.telrorex.renewal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 come from view ids; slots 0 to 2 hold the root and the two views with
        // click bindings.
        sViewsWithIds.put(R.id.llnAppbar, 3);
        sViewsWithIds.put(R.id.llnInfo, 4);
        sViewsWithIds.put(R.id.layout_email, 5);
        sViewsWithIds.put(R.id.edt_email, 6);
        sViewsWithIds.put(R.id.freeLicense, 7);
        sViewsWithIds.put(R.id.paidLicense, 8);
        sViewsWithIds.put(R.id.role_view, 9);
        sViewsWithIds.put(R.id.llnAboutRole, 10);
    }
    // views
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final com.telrorex.renewal.components.TextViewFont mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentAddMemberEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 gives indices 0 to 10, enough for the largest slot, llnAboutRole at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddMemberEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.telrorex.renewal.components.CompatEditTextPassword) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telrorex.renewal.components.RoleView) bindings[9]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telrorex.renewal.components.TextViewFont) bindings[2];
        this.mboundView2.setTag(null);
        this.rltContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on: 2 submits and 1
        // closes.
        mCallback84 = new com.telrorex.renewal.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first pass attaches the click listeners.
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
        // Only id 42, the same id setListener reports, is accepted; any other id returns false.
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
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 alone fails the 0x2 test in executeBindings, so setting a listener changes
            // no view; the next click picks up the new listener directly from mListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            mDirtyFlags = 0;
        }
        com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener listener = mListener;
        // Listeners are attached only on invalidate-all (0x2); they are the same two objects each
        // time, so a repeat pass just sets them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback85);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback85 on the text view in slot 2.
            case 2: {
                // localize variables for thread safety
                com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is dropped.
                if (listenerJavaLangObjectNull) {

                    listener.onSubmit();
                }
                break;
            }
            // Source id 1 comes from mCallback84 on the image button in slot 1.
            case 1: {
                // localize variables for thread safety
                com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
