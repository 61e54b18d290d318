/*
 * Callbacks from the member list layout for its back and add actions.
 */
package com.telrorex.renewal.ui.members.list;

public interface NavigationListenerMemberList {
    void onGoBack();
    void onAddNewMember();
}
