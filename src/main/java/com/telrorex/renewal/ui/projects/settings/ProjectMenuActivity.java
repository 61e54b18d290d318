/*
 * Shows and edits the project menu of the board held in the ProjectMenuSharedData singleton.
 * initData closes the screen when there is no board; otherwise it binds the view model and wires
 * two adapters: one over the shared member list and one over the view model's history list.
 * Neither adapter copies its list, so the view model's string events ("UPDATE_MEMBER_LIST",
 * "LIST_BOARD_HISTORY_LOAD_SUCCESS") only need notifyDataSetChanged to redraw. A successful info
 * edit or favourite change marks the shared data changed and re-renders it, and every onResume
 * reloads the member list.
 */
package com.telrorex.renewal.ui.projects.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.HistoryItem;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.databinding.ActivityProjectMenuBinding;
import com.telrorex.renewal.databinding.ItemHistoryBinding;
import com.telrorex.renewal.databinding.ItemProjectMemberBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.ui.home.MainActivity;
import com.telrorex.renewal.ui.members.list.MemberListActivity;
import com.telrorex.renewal.ui.projects.ProjectMenuSharedData;
import com.telrorex.renewal.ui.projects.archived.ArchivedTasksListsActivity;
import com.telrorex.renewal.ui.projects.menuedit.EditProjectInfoActivity;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.projects.ProjectMenuViewModel;

import java.util.List;

/**
 * Project menu of the board in ProjectMenuSharedData: its info (editable by managers), its
 * members, the favourite flag, the archived tasks and lists, and the board's activity log, which
 * loads more when pulled up at the bottom.
 */
public class ProjectMenuActivity extends BaseDataBindingActivity<ActivityProjectMenuBinding> implements ViewHandlerProjectMenu {

    /**
     * Request code passed to EditProjectInfoActivity and matched again in onActivityResult, so
     * only a result from that screen triggers the refresh.
     */
    private static final int REQUEST_EDIT_INFO = 1;

    /**
     * Stays null when initData finishes early for a missing board, which is why onResume checks it
     * before use.
     */
    private ProjectMenuViewModel mViewModel;
    private MemberAdapter mMemberAdapter;
    private HistoryAdapter mHistoryAdapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ProjectMenuActivity.class));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_project_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        // Without a board there is nothing to show, so the activity closes before the view model
        // or any adapter is created.
        if (ProjectMenuSharedData.getInstance().getBoard() == null) {
            finish();
            return;
        }
        mViewModel = ViewModelProviders.of(this).get(ProjectMenuViewModel.class);
        getBinding().setViewModel(mViewModel);
        getBinding().setViewHandler(this);

        setSupportActionBar(getBinding().toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        getBinding().btnEdit.setOnClickListener(v -> EditProjectInfoActivity.start(this, REQUEST_EDIT_INFO));

        // The adapter stores this list reference as given, so a later notifyDataSetChanged shows
        // whatever that list holds at that moment.
        mMemberAdapter = new MemberAdapter(ProjectMenuSharedData.getInstance().getMemberList());
        getBinding().rcvProjectMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rcvProjectMembers.setAdapter(mMemberAdapter);

        // Same arrangement as the members: the history adapter reads the view model's list
        // directly.
        mHistoryAdapter = new HistoryAdapter(mViewModel.getHistoryItems());
        getBinding().rcvProjectHistory.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the history rows move with the enclosing scroll container
        // instead of scrolling inside it.
        getBinding().rcvProjectHistory.setNestedScrollingEnabled(false);
        getBinding().rcvProjectHistory.setAdapter(mHistoryAdapter);
        // Each pull on the refresh layout asks the view model for board history again; the loading
        // observer below stops the spinner.
        getBinding().swipyrefreshlayout.setOnRefreshListener(() -> mViewModel.getBoardHistory());

        mViewModel.getLoadingLiveData().observe(this, loading -> {
            // Only a false or null loading value clears the spinner; true leaves it as the refresh
            // layout set it.
            if (loading == null || !loading) {
                getBinding().swipyrefreshlayout.setRefreshing(false);
            }
        });
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
        // The avatar path is read from the view model on each board emission rather than from the
        // emitted board itself.
        mViewModel.getBoardLiveData().observe(this,
                board -> ImageUtils.loadProjectAvatar(this, getBinding().imgProjectAvatar, mViewModel.getAvatarPath()));
        // Initial history request, made once the observers are in place so its events are not
        // missed.
        mViewModel.getBoardHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Members may have changed on the member screens.
        if (mViewModel != null) {
            // Reloads members of the view model's current board; the result reaches the adapter
            // through the "UPDATE_MEMBER_LIST" event.
            mViewModel.getListMembersOfBoard(mViewModel.getBoardId());
        }
    }

    private void handleEvent(Event<String, String> event) {
        // A null event, or one whose getConentIfNotHandled result is null, is dropped; otherwise
        // the key is read with peekContent and the payload holds an error code or message.
        if (event == null || event.getConentIfNotHandled() == null) return;
        switch (event.peekContent()) {
            case "UPDATE_MEMBER_LIST":
                mMemberAdapter.notifyDataSetChanged();
                break;
            case "LIST_BOARD_HISTORY_LOAD_SUCCESS":
                mHistoryAdapter.notifyDataSetChanged();
                break;
            case "UPDATE_FAVORITE_SUCCESS":
                // Marks the shared board data changed before renderData redraws the screen from
                // it.
                ProjectMenuSharedData.getInstance().changed();
                mViewModel.renderData();
                break;
            case "API_ERROR":
                // 0005: the user is no longer a member of this board.
                if ("0005".equals(event.getPayload())) {
                    MainActivity.start(this);
                    finish();
                } else {
                    // Any other API error code is turned into a readable message by ErrorUtils.
                    DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                }
                break;
            case "LOCAL_ERROR":
            case "INTERNET_ERROR":
                // These payloads are already messages and are shown unchanged.
                DialogUtils.showAlertDialog(this, event.getPayload());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or any other result code, leaves the screen untouched.
        if (requestCode == REQUEST_EDIT_INFO && resultCode == RESULT_OK) {
            ProjectMenuSharedData.getInstance().changed();
            mViewModel.renderData();
        }
    }

    @Override
    public void setFavorite() {
        mViewModel.updateFavorite();
    }

    @Override
    public void showArchivedTasksLists() {
        ArchivedTasksListsActivity.start(this, mViewModel.getBoardId());
    }

    @Override
    public void showListMember() {
        MemberListActivity.start(this);
    }

    /**
     * Avatars of the board's members, in one row.
     */
    private static class MemberAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemProjectMemberBinding>> {
        private final List<Member> mMembers;

        MemberAdapter(List<Member> members) {
            mMembers = members;
        }

        @NonNull
        @Override
        public BindingViewHolder<ItemProjectMemberBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemProjectMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemProjectMemberBinding> holder, int position) {
            holder.getBinding().setUser(mMembers.get(position));
            holder.getBinding().executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // A null member list counts as empty, so no row is bound.
            return mMembers == null ? 0 : mMembers.size();
        }
    }

    /**
     * Entries of the board's activity log. The HTML content is one string or a list of strings.
     */
    private static class HistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemHistoryBinding>> {
        private final List<HistoryItem> mItems;

        HistoryAdapter(List<HistoryItem> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public BindingViewHolder<ItemHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemHistoryBinding> holder, int position) {
            HistoryItem item = mItems.get(position);
            ItemHistoryBinding binding = holder.getBinding();
            binding.setAvatar(item.getAvatarUrl());
            String html = "";
            // getHtmlContent may be a single string or a list; any other type leaves html empty
            // and the row text blank.
            if (item.getHtmlContent() instanceof String) {
                html = (String) item.getHtmlContent();
            } else if (item.getHtmlContent() instanceof List) {
                // For example, the list ["A", "B"] becomes "A<br></br><br></br>B", putting blank
                // lines between entries.
                html = TextUtils.join("<br></br><br></br>", (List<?>) item.getHtmlContent());
            }
            binding.txtContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            // Log entries never show the comment field here, so it is hidden on every bind,
            // including for recycled views.
            binding.txtComment.setVisibility(View.GONE);
            binding.historyTime.setText(DateTimeUtils.getDisplayCreateDate(item.getUpdateAt()));
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
