/*
 * Hosts the three add-member screens as shared fragment instances in one container and switches
 * between them by hiding all and showing one. The board id arrives as an intent extra, and the
 * fragments read it through getBoardId. currentFragment tracks the visible screen so that back
 * navigation and member list refreshes act on it. Pressing back on any screen but search returns
 * to search.
 */
package com.telrorex.renewal.ui.members.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrorex.renewal.R;
import com.telrorex.renewal.ui.base.BaseActivity;

public class AddMemberActivity extends BaseActivity {
    /**
     * Each instance is added once in initFragment and hidden again by every showFragment call.
     */
    private BaseAddMemberFragment[] fragments = {
            MemberInviteViaEmailFragment.getInstance(),
            MemberSearchInviteFragment.getInstance(),
            MemberInviteViaUserNameFragment.getInstance()
    };

    /**
     * Starts on search, matching the fragment that initFragment shows.
     */
    private BaseAddMemberFragment currentFragment = MemberSearchInviteFragment.getInstance();
    private int boardId;
    /**
     * Launched for a result with request code 1; the email invite screen sets RESULT_OK after a
     * successful invite.
     */
    public static void start(Activity context, int boardId) {
        Intent starter = new Intent(context, AddMemberActivity.class);
        starter.putExtra("EXTRA_BOARD_ID", boardId);
        context.startActivityForResult(starter, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the pn_container view exists for the fragment
        // transaction.
        setContentView(R.layout.activity_add_member);
        getData();
        initFragment();
        applyWindowInsetsForEdgeToEdge(R.id.pn_container);
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Copies the framework restored after a recreation are removed, so the container holds
        // only the shared instances and shows search, as currentFragment says.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.pn_container) transaction.remove(restored);
        }
        for (BaseAddMemberFragment fragment: fragments) {
            transaction.add(R.id.pn_container, fragment);
            transaction.hide(fragment);
        }
        transaction.show(MemberSearchInviteFragment.getInstance());
        transaction.commitAllowingStateLoss();
    }

    private void getData(){
        Intent intent = getIntent();
        // Without the extra, boardId keeps its default of 0.
        if(!intent.hasExtra("EXTRA_BOARD_ID")) return;
        boardId = intent.getExtras().getInt("EXTRA_BOARD_ID");
    }

    public void showFragment(BaseAddMemberFragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        for (BaseAddMemberFragment item: fragments) transaction.hide(item);
        // Switching to the email screen reloads license data; getLisence does nothing until that
        // fragment has its view model.
        if (currentFragment instanceof MemberInviteViaEmailFragment) {
            ((MemberInviteViaEmailFragment) currentFragment).getLisence();
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void updateListMembers() {
        if (currentFragment instanceof MemberSearchInviteFragment) {
            ((MemberSearchInviteFragment)currentFragment).updateMembers();
        }
    }

    public int getBoardId() {
        return boardId;
    }

    @Override
    public void onBackPressed() {
        // Back falls through to the default behaviour only on the search screen; anywhere else it
        // returns to search.
        if (currentFragment instanceof MemberSearchInviteFragment) {
            super.onBackPressed();
        }else {
            showFragment(MemberSearchInviteFragment.getInstance());
        }
    }
}
