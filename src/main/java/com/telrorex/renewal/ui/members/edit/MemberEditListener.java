package com.telrorex.renewal.ui.members.edit;

/**
 * Buttons of the edit member screen.
 */
public interface MemberEditListener {
    /**
     * Each method answers one button of the edit member screen.
     */
    void onClose();

    void onSave();

    void onDelete();

    void onLeave();
}
