/*
 * Shows archived boards in a paged grid and lets a user restore or delete one, first through a
 * small pick dialog and then through a confirmation dialog. initData sets up the toolbar, gets the
 * view model and builds the list, then observes the view model's event stream and loading flag.
 * The adapter is built over the list the view model returns, and the view model's string events
 * tell the activity which adapter notification to make. A scroll listener asks the view model for
 * further pages, and the column count follows the screen orientation both at start and on
 * configuration change.
 */
package com.telrorex.renewal.ui.projects.archived;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.EndlessRecyclerViewScrollListener;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ActivityArchivedProjectsBinding;
import com.telrorex.renewal.databinding.DialogArchivedClickedBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.projects.ListBoardsAdapter;
import com.telrorex.renewal.ui.projects.NavigationListenerListBoard;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.projects.ArchivedProjectsViewModel;

public class ArchivedProjectsActivity extends BaseDataBindingActivity<ActivityArchivedProjectsBinding> implements NavigationListenerListBoard, Observer<Event<String, String>> {
    /**
     * Column counts for the grid: 2 in portrait and 3 in any other orientation, used both when the
     * list is built and when the configuration changes.
     */
    private final int GRID_COLUMN_PORTRAIT = 2;
    private final int GRID_COLUMN_LANDSCAPE = 3;
    private ListBoardsAdapter mBoardsAdapter;
    /**
     * Assigned at the end of initListBoards, after the refresh observer that calls it has been
     * registered.
     */
    private EndlessRecyclerViewScrollListener loadMoreListener;
    private GridLayoutManager gridLayoutManager;
    private ArchivedProjectsViewModel viewModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ArchivedProjectsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the edge-to-edge window insets to the layout with id outer_layout.
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.activity_archived_projects);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            supportActionBar.setElevation(Utils.getDimensionPixelSize(R.dimen.dp_4));
        }
        // The view model is scoped to this activity, so the board list and paging state it holds
        // outlive a recreation of the activity.
        viewModel = ViewModelProviders.of(this).get(ArchivedProjectsViewModel.class);
        // The list is built before the event observer is registered, so mBoardsAdapter already
        // exists when onChanged first uses it.
        initListBoards();
        viewModel.getViewEventLiveData().observe(this, this);
        // A null loading value counts as not loading, so the swipe indicator is turned off rather
        // than failing on unboxing.
        viewModel.getLoadingLiveData().observe(this, b -> getBinding().swipeRefreshLayout.setRefreshing(b != null && b));
    }

    @Override
    public void onChanged(final Event<String, String> event) {
        if (event == null) return;
        // Only the action returned by getConentIfNotHandled drives the switch; TextUtils.isEmpty
        // treats a null or empty action alike, and either one is ignored.
        final String action = event.getConentIfNotHandled();
        if (TextUtils.isEmpty(action)) return;
        switch (action) {
            // A LOCAL_ERROR payload is shown as it stands, while an API_ERROR payload first goes
            // through ErrorUtils.getErrorString.
            case "LOCAL_ERROR":
                showLoading(false);
                DialogUtils.showAlertDialog(this, event.getPayload());
                break;
            case "API_ERROR":
                showLoading(false);
                DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                break;
            // The empty flag set here is cleared again by the next successful load, which also
            // redraws the whole grid.
            case "EMPTY_LIST":
                showLoading(false);
                getBinding().setIsEmptyListArchivedBoard(true);
                break;
            case "LOAD_ARCHIVE_BOARD_SUCCESS":
                getBinding().setIsEmptyListArchivedBoard(false);
                mBoardsAdapter.notifyDataSetChanged();
                break;
            case "RESTORE_SUCCESS":
            case "DELETE_SUCCESS":
                // The payload must be a decimal adapter position, such as "3", which removes the
                // fourth card; text that is not a number makes parseInt throw
                // NumberFormatException. Restoring and deleting both take the board out of this
                // list.
                final int position = Integer.parseInt(event.getPayload());
                mBoardsAdapter.notifyItemRemoved(position);
                break;
        }
    }

    /**
     * The message is formatted with the board title. Confirming closes the dialog and passes both
     * the board id and its user id to restoreArchivedBoard, while Cancel only closes it.
     */
    private void confirmRestoreBoard(final Board board) {
        final String title = getString(R.string.archived_project_restore_dialog_title);
        final String message = getString(R.string.archived_project_restore_dialog_message, board.getTitle());
        final String negativeButton = getString(R.string.archived_dialog_cancel);
        final String positiveButton = getString(R.string.archived_dialog_restore);
        DialogUtils.showAlertDialog(this, title, message, positiveButton, (dialog, which) -> {
            dialog.dismiss();
            viewModel.restoreArchivedBoard(board.getId(), board.getUserId());
        }, negativeButton, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Same dialog flow as the restore confirmation, except that deleteArchivedBoard receives only
     * the board id.
     */
    private void confirmDeleteBoard(final Board board) {
        final String title = getString(R.string.archived_project_delete_dialog_title);
        final String message = getString(R.string.archived_project_delete_dialog_message, board.getTitle());
        final String negativeButton = getString(R.string.archived_dialog_cancel);
        final String positiveButton = getString(R.string.archived_dialog_delete);
        DialogUtils.showAlertDialog(this, title, message, positiveButton, (dialog, which) -> {
            dialog.dismiss();
            viewModel.deleteArchivedBoard(board.getId());
        }, negativeButton, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onClickItemBoard(final Board board) {
        // Users whose organization role is "viewer" get no dialog at all, so they cannot restore
        // or delete boards from this screen.
        if ("viewer".equals(UserManager.getInstance().getUser().getOrganizationRole())) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, because the dialog window becomes the parent through
        // setContentView.
        final DialogArchivedClickedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_archived_clicked, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // The confirmation dialog is shown before the pick dialog is dismissed, so the pick dialog
        // is replaced by the confirmation instead of simply closing.
        binding.tvRestore.setOnClickListener(view -> {
            confirmRestoreBoard(board);
            dialog.dismiss();
        });
        binding.tvDelete.setOnClickListener(view -> {
            confirmDeleteBoard(board);
            dialog.dismiss();
        });

        binding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void initListBoards() {
        // The starting column count is read from the current orientation. Later changes are
        // applied in onConfigurationChanged on this same layout manager.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(this, GRID_COLUMN_PORTRAIT);
        } else {
            gridLayoutManager = new GridLayoutManager(this, GRID_COLUMN_LANDSCAPE);
        }
        mBoardsAdapter = new ListBoardsAdapter(this, viewModel.getArchivedBoards());
        mBoardsAdapter.setNavigationListener(this);
        getBinding().rcvListBoards.setLayoutManager(gridLayoutManager);
        getBinding().rcvListBoards.setAdapter(mBoardsAdapter);
        // Pulling to refresh only asks the view model to reload. The scroll listener is reset
        // separately when the refresh LiveData emits true.
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> viewModel.refreshData());
        // A true value calls refresh on loadMoreListener; a false value does nothing.
        viewModel.getRefreshLiveData().observe(this, b -> {
            if (b) {
                loadMoreListener.refresh();
            }
        });
        // Each page number that the listener reports is passed to requestArchivedBoards. Scroll
        // deltas are ignored, and the footer type is always the default value the listener offers.
        loadMoreListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onScrolling(int dX, int dY) {
            }

            @Override
            public void onLoadMore(final int page, final int totalItemsCount) {
                viewModel.requestArchivedBoards(page);
            }

            @Override
            public int getFooterViewType(final int defaultNoFooterViewType) {
                return defaultNoFooterViewType;
            }
        };
        // The listener is added to the list as a scroll listener, so onLoadMore is driven by
        // scrolling the board grid.
        getBinding().rcvListBoards.addOnScrollListener(loadMoreListener);
    }

    /**
     * On portrait board show 2 columns, while on landscape 3 columns
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager.setSpanCount(GRID_COLUMN_PORTRAIT);
        } else {
            gridLayoutManager.setSpanCount(GRID_COLUMN_LANDSCAPE);
        }
        // Only the span count of the existing layout manager changes, so loadMoreListener keeps
        // checking the manager that is attached to the list.
        mBinding.rcvListBoards.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_archived_projects;
    }
}
