/*
 * Lists a task's attachments page by page and acts on the one chosen. initData wires the view
 * model, the list and the observers, then calls refresh for page 1; scrolling down to the last row
 * asks for the next page. Load results arrive as events: a SUCCESS commits the pending page and
 * redraws, while an error drops it and shows a dialog. Preview and download first ask the view
 * model for a usable URL, and the answer comes back through attachmentUrlDownload and is applied
 * to the attachment kept in mAttachment.
 */
package com.telrorex.renewal.ui.taskdetail.attachmentlist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.databinding.ActivityAttachmentListBinding;
import com.telrorex.renewal.databinding.ItemAttachmentBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.DownloadUtil;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.FileUtil;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.taskdetail.attachmentlist.AttachmentListViewModel;

import java.util.List;

/**
 * All attachments of one task. Tapping one offers preview, download and, for users allowed to,
 * delete. Pull to refresh reloads page 1 and scrolling to the end loads the next page.
 */
public class AttachmentListActivity extends BaseDataBindingActivity<ActivityAttachmentListBinding>
        implements NavigationListenAttachment {

    private static final String EXTRA_BOARD_ID = "EXTRA_BOARD_ID";
    private static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";

    private AttachmentListViewModel mViewModel;
    private AttachmentAdapter mAdapter;
    /**
     * The attachment last tapped; the URL reply arrives later and carries no attachment, so it is
     * applied to this field.
     */
    private Attachment mAttachment;
    /**
     * Last page that loaded successfully; a scroll load asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Page being loaded by scrolling, or 0 when none is pending; it becomes mPage only on SUCCESS,
     * so a page that failed is asked for again on the next scroll.
     */
    private int mLoadingPage = 0;

    public static void start(Activity activity, int boardId, int taskId) {
        Intent intent = new Intent(activity, AttachmentListActivity.class);
        intent.putExtra(EXTRA_BOARD_ID, boardId);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_attachment_list;
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(AttachmentListViewModel.class);
        // Both ids are set before any load, since the refresh at the end of this method starts the
        // first request.
        mViewModel.setBoardId(getIntent().getIntExtra(EXTRA_BOARD_ID, 0));
        mViewModel.setIdTask(getIntent().getIntExtra(EXTRA_TASK_ID, 0));

        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAdapter = new AttachmentAdapter(mViewModel.getAttachmentList(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getBinding().rvAttachment.setLayoutManager(layoutManager);
        getBinding().rvAttachment.setAdapter(mAdapter);
        getBinding().rvAttachment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only on a downward scroll, with no load running and the last
                // row in view; e.g. with 20 rows and mPage 1, seeing row 19 asks for page 2.
                if (dy > 0 && !Boolean.TRUE.equals(mViewModel.getLoadingLiveData().getValue())
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    mLoadingPage = mPage + 1;
                    mViewModel.loadAttachments(mLoadingPage);
                }
            }
        });
        getBinding().refreshLayout.setOnRefreshListener(this::refresh);

        mViewModel.getLoadingLiveData().observe(this, loading -> {
            boolean isLoading = loading != null && loading;
            if (!isLoading) getBinding().refreshLayout.setRefreshing(false);
            // The centered loading view shows only when the pull-to-refresh spinner is not already
            // up, so one load never gets two indicators.
            showLoading(isLoading && !getBinding().refreshLayout.isRefreshing());
        });
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
        mViewModel.attachmentUrlDownload.observe(this, pair -> {
            // Ignores replies without a URL or when no row was tapped; pair.second is the preview
            // flag passed to downloadCorrectAttachmentUrl.
            if (pair == null || pair.first == null || mAttachment == null) return;
            mAttachment.setTmpUrl(pair.first);
            if (pair.second) {
                FileUtil.preview(this, mAttachment);
            } else {
                DownloadUtil.getInstance().download(this, mAttachment);
            }
        });
        refresh();
    }

    private void refresh() {
        // Resets paging to page 1 with nothing pending, so the SUCCESS of this load leaves mPage
        // at 1.
        mPage = 1;
        mLoadingPage = 0;
        mViewModel.refreshData();
    }

    private void handleEvent(Event<String, String> event) {
        // getConentIfNotHandled marks the event handled, so an event delivered again returns early
        // here; peekContent then reads the same content.
        if (event == null || event.getConentIfNotHandled() == null) return;
        switch (event.peekContent()) {
            case "SUCCESS":
                // Only a scroll load moves the page; a refresh reaches SUCCESS with mLoadingPage
                // at 0.
                if (mLoadingPage > 0) {
                    mPage = mLoadingPage;
                    mLoadingPage = 0;
                }
                mAdapter.notifyDataSetChanged();
                getBinding().tvNoList.setVisibility(mViewModel.getAttachmentList().isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case "DELETE_ATTACHMENT_SUCCESS":
                // Reloads from page 1 so the deleted row disappears and paging starts over.
                refresh();
                break;
            case "API_ERROR":
                // Dropping the pending page keeps mPage at the last good page.
                mLoadingPage = 0;
                DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                break;
            case "LOCAL_ERROR":
            case "INTERNET_ERROR":
                mLoadingPage = 0;
                DialogUtils.showAlertDialog(this, event.getPayload());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemCLick(Attachment attachment) {
        if (attachment == null) return;
        mAttachment = attachment;
        TaskRoleShareData role = TaskRoleShareData.getInstance();
        boolean canDelete = role != null && role.canDeleteTaskAttachment();
        // The option order sets the which index below: 0 is preview, 1 download and 2 delete, and
        // index 2 exists only when the role allows deleting.
        String[] options = canDelete
                ? new String[]{getString(R.string.str_preview), getString(R.string.str_download), getString(R.string.act_delete)}
                : new String[]{getString(R.string.str_preview), getString(R.string.str_download)};
        new AlertDialog.Builder(this)
                .setItems(options, (dialog, which) -> {
                    if (which == 2) {
                        confirmDelete(attachment);
                    } else if (which == 0 && attachment.getDataContentType() == null) {
                        DialogUtils.showAlertDialog(this, getString(R.string.str_file_not_support));
                    } else {
                        // which == 0 asks for a preview and index 1 for a download; the flag comes
                        // back as pair.second.
                        mViewModel.downloadCorrectAttachmentUrl(attachment.getAttachmentId(), which == 0);
                    }
                })
                .show();
    }

    private void confirmDelete(Attachment attachment) {
        // Takes the file name, or the data file name when that is empty, as DownloadUtil.download
        // does.
        String name = TextUtils.isEmpty(attachment.getFileName()) ? attachment.getDataFileName() : attachment.getFileName();
        DialogUtils.createDialogDelete(this, getString(R.string.act_delete), name, false,
                (dialog, which) -> mViewModel.deleteAttachment(attachment.getAttachmentId())).show();
    }

    /**
     * Rows of the task's attachments; the list is the view model's, refreshed through its events.
     */
    private static class AttachmentAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemAttachmentBinding>> {
        private final List<Attachment> mItems;
        private final NavigationListenAttachment mListener;

        AttachmentAdapter(List<Attachment> items, NavigationListenAttachment listener) {
            mItems = items;
            mListener = listener;
        }

        @NonNull
        @Override
        public BindingViewHolder<ItemAttachmentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemAttachmentBinding> holder, int position) {
            // executePendingBindings applies the row's attachment at once, so a recycled view does
            // not briefly show its old row.
            holder.getBinding().setAttachment(mItems.get(position));
            holder.getBinding().setNavigation(mListener);
            holder.getBinding().executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
