/*
 * Callbacks the email invite screen uses to close itself or submit an invite.
 */
package com.telrorex.renewal.ui.members.add;

public interface MemberInviteViaEmailListener {
    void onClose();
    void onSubmit();
}
