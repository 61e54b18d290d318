/*
 * Declares typed view handles and a listener variable for the add-member-by-email layout, together
 * with static entry points that inflate R.layout.fragment_add_member_email or attach to a view
 * already inflated from it. Every path ends in ViewDataBinding, which creates the concrete binding
 * for that layout. setListener is left abstract so the subclass can set its own dirty bits.
 */
package com.telrorex.renewal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.CompatEditTextPassword;
import com.telrorex.renewal.components.RoleView;
import com.telrorex.renewal.ui.members.add.MemberInviteViaEmailListener;

public abstract class FragmentAddMemberEmailBinding extends ViewDataBinding {

    public final CompatEditTextPassword edtEmail;

    public final TextView freeLicense;

    public final TextInputLayout layoutEmail;

    public final LinearLayout llnAboutRole;

    public final LinearLayout llnAppbar;

    public final LinearLayout llnInfo;

    public final TextView paidLicense;

    public final RelativeLayout rltContent;

    public final RoleView roleView;

    /**
     * Marked bindable so layout expressions can read it; it is written through setListener and
     * read back by getListener.
     */
    @Bindable
    protected MemberInviteViaEmailListener mListener;

    protected FragmentAddMemberEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, CompatEditTextPassword edtEmail, TextView freeLicense, TextInputLayout layoutEmail, LinearLayout llnAboutRole, LinearLayout llnAppbar, LinearLayout llnInfo, TextView paidLicense, RelativeLayout rltContent, RoleView roleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.freeLicense = freeLicense;
        this.layoutEmail = layoutEmail;
        this.llnAboutRole = llnAboutRole;
        this.llnAppbar = llnAppbar;
        this.llnInfo = llnInfo;
        this.paidLicense = paidLicense;
        this.rltContent = rltContent;
        this.roleView = roleView;
    }

    /**
     * The implementation stores the listener and requests a rebind.
     */
    public abstract void setListener(@Nullable MemberInviteViaEmailListener Listener);

    @Nullable
    public MemberInviteViaEmailListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentAddMemberEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemberEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMemberEmailBinding>inflateInternal(inflater,
                R.layout.fragment_add_member_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMemberEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemberEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddMemberEmailBinding>inflateInternal(inflater, R.layout.fragment_add_member_email, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from fragment_add_member_email; the
     * view must come from that layout.
     */
    public static FragmentAddMemberEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMemberEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddMemberEmailBinding)bind(component, view, R.layout.fragment_add_member_email);
    }
}
