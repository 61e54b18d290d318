/*
 * Checks that the project's member list shows members first and pending invitations after them,
 * each row with its name or email and a role label. The fixture adds Ann to the board as a
 * sub-member and invites an address as viewer. The activity is then built with no intent, because
 * it takes the board from ProjectMenuSharedData as the project menu leaves it. Rows are read back
 * through their data bindings.
 */
package com.telrorex.renewal.ui.members;

import static com.telrorex.renewal.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.AppHarness;
import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ItemMemberBinding;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The member list of a project, opened as the project menu opens it (board in ProjectMenuSharedData).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.JobQueue.class)
public class MemberListTest {
    /**
     * Field selectors for text; any value other than NAME or EMAIL reads the role view.
     */
    private static final int NAME = 0, EMAIL = 1, ROLE = 2;
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = AppHarness.stub();
        AppHarness.resetApp();
    }

    @Test
    public void listsMembersThenPendingInvitations() throws Exception {
        MemberFixture fixture = MemberFixture.ownerWithTeam(stub, 10);
        fixture.board.members.put(fixture.ann, "sub_member");
        fixture.board.addInvitation("carl@example.com", "viewer");

        // No intent is passed; the screen relies on the board MemberFixture put into
        // ProjectMenuSharedData.
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_members);
        // Both the adapter count and the laid-out children must reach three, since text reads
        // child views and the adapter can hold its items before layout has created the rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);

        assertEquals("Sample User", text(rows, 0, NAME));
        // The owner's row comes first, showing the owner label for the seed user's "owner" role.
        assertEquals(list.getString(R.string.str_role_owner), text(rows, 0, ROLE));
        assertEquals("Ann Lee", text(rows, 1, NAME));
        assertEquals(list.getString(R.string.str_role_sub_member), text(rows, 1, ROLE));
        assertEquals("carl@example.com", text(rows, 2, EMAIL));
        // An invitation row is labelled pending, not with the "viewer" role it was sent with.
        assertEquals(list.getString(R.string.str_role_pending), text(rows, 2, ROLE));
    }

    private static String text(RecyclerView rows, int position, int field) {
        // The row's binding is taken from the laid-out child view, so the position counts visible
        // children, not adapter items.
        ItemMemberBinding row = DataBindingUtil.getBinding(rows.getChildAt(position));
        TextView view = field == NAME ? row.tvDisplayname : field == EMAIL ? row.tvEmail : row.tvRole;
        return view.getText().toString();
    }
}
