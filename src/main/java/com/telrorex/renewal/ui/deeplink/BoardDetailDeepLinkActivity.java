/*
 * Opens the screen for a board link. After UserManager is initialized, it reads the board id from
 * the second path segment and the organization and task ids from the query. It then opens
 * MainActivity, opens login, or answers an invitation. Invitation answers go through
 * BoardDetailDeepLinkViewModel; its LiveData results open MainActivity using the organization and
 * board ids kept in fields. mIntentHandled makes each intent run once, either in onNewIntent or on
 * the first onResume.
 */
package com.telrorex.renewal.ui.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.ui.base.BaseActivity;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.login.LoginActivity;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.viewmodel.deeplink.BoardDetailDeepLinkViewModel;

import java.util.List;

public class BoardDetailDeepLinkActivity extends BaseActivity {
    private static final String USER_DECLINE = "decline_invitation";
    private static final String USER_ACCEPT = "accept_invitation";

    private static final String PARA_USER_ID = "user_id";
    private static final String PARA_ADMIN_ID = "admin_id";
    private static final String PARA_ORGANIZATION_ID = "organization_id";
    private static final String PARA_TASK_ID = "task_id";
    /**
     * Index into the path segments: 1 is the second segment. For example, the segments ["x", "42",
     * "accept_invitation"] give board 42 and invitation word accept_invitation.
     */
    private static final int POSITION_ID_BOARD = 1;
    private static final int POSITION_SIZE_PARAMESTER = 2;
    /**
     * Marks an id that is missing or not a number.
     */
    private static final int ID_ERROR = -1;
    private static final int POSITION_INVITED = 2;

    private BoardDetailDeepLinkViewModel mViewModel;

    /**
     * Both fields are set only in userAccept. A decline result therefore uses organization 0.
     */
    private int mOrganizationId = 0;
    private int mBoardId = ID_ERROR;

    private boolean mIntentHandled = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the intent keeps getIntent in step with it. Setting the flag stops the next
        // onResume from handling the same link again.
        setIntent(intent);
        mIntentHandled = true;
        initData(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(BoardDetailDeepLinkViewModel.class);
        // Any decline result opens MainActivity with only the stored organization id.
        mViewModel.declineInvitation.observe(this, isdecline -> {
            directListBoard(mOrganizationId, ID_ERROR, ID_ERROR);
        });
        // The accept result opens MainActivity with the organization and board stored by
        // userAccept.
        mViewModel.acceptInvitation.observe(this, isaccept -> {
            if (isaccept != null && isaccept && mBoardId != ID_ERROR) {
                directListBoard(mOrganizationId, mBoardId, ID_ERROR);
            } else {
                directListBoard(mOrganizationId, mBoardId, ID_ERROR);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The link is handled once per intent, on the first resume or in onNewIntent.
        if (!mIntentHandled) {
            mIntentHandled = true;
            initData(getIntent());
        }
    }

    private void initData(Intent intent) {
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }
        checkUserLogin(intent.getData());
    }

    private void checkUserLogin(final Uri data) {
        // The observer may fire before initialization has finished. A null or false value finishes
        // without handling the link.
        UserManager.getInstance().getInitialized().observe(this, isInitialized -> {
            if (isInitialized != null && isInitialized) {
                if (data == null) {
                    finish();
                    return;
                }
                final Uri uri = StringUtil.convertUri(data);
                final List<String> pathSegments = uri.getPathSegments();
                // At least two segments are required, so that index 1 exists for the board id.
                if (pathSegments == null || pathSegments.size() < POSITION_SIZE_PARAMESTER) {
                    finish();
                    return;
                }

                // Missing or non-numeric values become -1 through getId.
                final int idOrganization = getId(uri.getQueryParameter(PARA_ORGANIZATION_ID));
                final int idBoard = getId(pathSegments.get(POSITION_ID_BOARD));
                final int idTask = getId(uri.getQueryParameter(PARA_TASK_ID));

                // Logged-out users go to login with the three ids. An invitation word in the path
                // is not acted on in that case.
                if (UserManager.getInstance().isLoggedIn()) {
                    directScreen(uri, idOrganization, idBoard, idTask, pathSegments);
                } else {
                    gotoSignInWithData(idOrganization, idBoard, idTask);
                }

            } else {
                finish();
            }
        });

    }


    private void directScreen(Uri data, int idOrganization, int idBoard, int idTask, List<String> pathSegments) {
        // A valid task id wins over an invitation word and opens the board directly.
        if (idTask != ID_ERROR) {
            directListBoard(idOrganization, idBoard, idTask);
            return;
        }
        // path carries an invitation response
        if (pathSegments.size() > POSITION_SIZE_PARAMESTER) {
            callAPIInviteUser(idOrganization, idBoard, pathSegments.get(POSITION_INVITED), data);
            return;
        }
        directListBoard(idOrganization, idBoard, idTask);
    }

    private int getId(final String strId) {
        // parseInt throws for null as well as for text such as "abc"; both give -1.
        try {
            return Integer.parseInt(strId);
        } catch (Throwable e) {
            return ID_ERROR;
        }
    }

    private void callAPIInviteUser(int idOrganization, int idBoard, String invite, Uri data) {
        switch (invite) {
            case USER_ACCEPT:
                userAccept(idOrganization, idBoard, data);
                break;
            case USER_DECLINE:
                userDecline(idOrganization, idBoard, data);
                break;
            default:
                break;
        }
    }

    public void userDecline(final int organizationId, final int boardId, Uri data) {
        if (data == null) {
            finish();
            return;
        }
        int userId;
        try {
            // A missing user_id reaches parseInt as null, which throws NumberFormatException and
            // finishes.
            userId = Integer.parseInt(data.getQueryParameter(PARA_USER_ID));
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        // A user_id of literally -1 is rejected like a missing one.
        if (boardId == ID_ERROR || userId == ID_ERROR) {
            finish();
            return;
        }

        mViewModel.declineInvitation(boardId, userId);


    }

    public void userAccept(int idOrganization, final int idBoard, Uri data) {
        if (data == null) {
            finish();
            return;
        }
        int userId, adminId;
        try {
            userId = Integer.parseInt(data.getQueryParameter(PARA_USER_ID));
            adminId = Integer.parseInt(data.getQueryParameter(PARA_ADMIN_ID));
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        if (idBoard == ID_ERROR || userId == ID_ERROR || adminId == ID_ERROR) {
            finish();
            return;
        }

        // The ids are stored before the request, because the acceptInvitation observer reads them
        // when the result arrives.
        mOrganizationId = idOrganization;
        mBoardId = idBoard;

        mViewModel.acceptInvitation(idBoard, userId, adminId);

    }

    private void gotoSignInWithData(int idOrganization, int idBoard, int idTask) {
        // Finishing removes this link-handling screen from the back stack.
        startActivity(LoginActivity.newIntent(this, idOrganization, idBoard, idTask));
        finish();
    }

    private void directListBoard(final int idOrganization, final int idBoard, final int idTask) {
        startActivity(MainActivity.getIntentMainActivity(this, 0, idOrganization, idBoard, idTask));
        finish();
    }
}
