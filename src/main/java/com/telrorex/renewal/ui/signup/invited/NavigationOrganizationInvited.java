/*
 * Callbacks for advancing the screen and for reporting whether any row is selected.
 */
package com.telrorex.renewal.ui.signup.invited;

public interface NavigationOrganizationInvited {
    void onNext();
    void checkListSelected(boolean isSelected);
}
