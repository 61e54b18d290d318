/*
 * Callbacks from the search list: back press and item click, where the search fragment treats a
 * null member as the email-invite row.
 */
package com.telrorex.renewal.ui.members.add;

import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.ui.base.BasePagedListAdapter;

public interface MemberSearchInviteListener extends BasePagedListAdapter.ItemViewListener {
    void onBackPress();

    void onItemClicked(Member member);
}
