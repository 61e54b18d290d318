/*
 * Lists the files of one board in pages and lets each row preview its file or open its task.
 * initData wires the view model, a RecyclerView whose adapter reads the view model's file list, a
 * scroll listener that asks for the next page, and pull to refresh. mPage tracks the last page
 * requested and is reset to 1 by a refresh and by a new sort order. A preview tap keeps the row in
 * mAttachment until the view model posts a resolved URL on attachmentUrlDownload, which then
 * previews or downloads the file. List events redraw the rows and toggle the empty text.
 */
package com.telrorex.renewal.ui.filemanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.databinding.ActivityFileManagementBinding;
import com.telrorex.renewal.databinding.ItemListFileManagementBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.ui.taskdetail.TaskDetailActivity;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.DownloadUtil;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.FileUtil;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.filemanagement.FileManagementViewModel;

import java.util.List;

/**
 * All files attached anywhere in one board, newest first by default. A row opens a preview of the
 * file or the task it belongs to; the toolbar menu switches the sort order. Pull to refresh
 * reloads page 1 and scrolling to the end loads the next page.
 */
public class FileManagementActivity extends BaseDataBindingActivity<ActivityFileManagementBinding>
        implements FileManagementListener, FileItemListener {

    /**
     * Intent key for the board id; a missing extra reads as 0.
     */
    private static final String EXTRA_BOARD_ID = "EXTRA_BOARD_ID";
    /**
     * Item ids of the sort popup; any id other than MENU_OLD_NEW maps to newest-first.
     */
    private static final int MENU_NEW_OLD = 1;
    private static final int MENU_OLD_NEW = 2;

    private FileManagementViewModel mViewModel;
    private FileAdapter mAdapter;
    /**
     * Row whose URL is being resolved; the next attachmentUrlDownload value is applied to it.
     */
    private Attachment mAttachment;
    /**
     * Page most recently requested, starting at 1; loadPage sets it just before the request is
     * made.
     */
    private int mPage = 1;

    public static void start(Activity activity, int boardId) {
        Intent intent = new Intent(activity, FileManagementActivity.class);
        intent.putExtra(EXTRA_BOARD_ID, boardId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_file_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(FileManagementViewModel.class);
        mViewModel.setBoardId(getIntent().getIntExtra(EXTRA_BOARD_ID, 0));
        getBinding().setViewModel(mViewModel);
        getBinding().setListener(this);

        mAdapter = new FileAdapter(mViewModel.getListFile(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getBinding().listFile.setLayoutManager(layoutManager);
        getBinding().listFile.setAdapter(mAdapter);
        getBinding().listFile.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls that reach the last row ask for more. For example, with 20
                // rows loaded and row 19 visible, the next page is requested. loadPage drops the
                // call while a load runs.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    loadPage(mPage + 1);
                }
            }
        });
        getBinding().refreshLayout.setOnRefreshListener(this::refresh);

        mViewModel.getLoadingLiveData().observe(this, loading -> {
            boolean isLoading = loading != null && loading;
            // When loading ends the pull-to-refresh spinner is stopped; while that spinner runs,
            // the blocking indicator stays hidden so only one progress view shows.
            if (!isLoading) getBinding().refreshLayout.setRefreshing(false);
            showLoading(isLoading && !getBinding().refreshLayout.isRefreshing());
        });
        mViewModel.getViewEventLiveData().observe(this, this::handleEvent);
        mViewModel.attachmentUrlDownload.observe(this, pair -> {
            // The first value is the resolved URL and the second says whether to preview (true, as
            // onPreviewAttachment asks) or download; nothing happens without a URL or a selected
            // row.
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
        mPage = 1;
        // Reloads with whatever order getOrder returns rather than a fixed one.
        mViewModel.refreshData(mViewModel.getOrder());
    }

    private void loadPage(int page) {
        // Boolean.TRUE.equals treats a null loading value as idle; while a load runs the page
        // number is left unchanged and nothing is requested.
        if (Boolean.TRUE.equals(mViewModel.getLoadingLiveData().getValue())) return;
        mPage = page;
        mViewModel.loadAttachments(page, mViewModel.getOrder());
    }

    private void handleEvent(Event<String, String> event) {
        if (event == null || event.getConentIfNotHandled() == null) return;
        // List-changing events redraw every row and show the empty text only when the list is
        // empty. API_ERROR payloads go through ErrorUtils first, local and network errors are
        // shown as sent, and other contents are ignored.
        switch (event.peekContent()) {
            case "SUCCESS":
            case "EMPTY_LIST":
            case "ADD_ATTACHMENT_SUCCESS":
            case "DELETE_ATTACHMENT_SUCCESS":
                mAdapter.notifyDataSetChanged();
                getBinding().tvNoList.setVisibility(mViewModel.getListFile().isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case "API_ERROR":
                DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                break;
            case "LOCAL_ERROR":
            case "INTERNET_ERROR":
                DialogUtils.showAlertDialog(this, event.getPayload());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onClickSortFileMenu() {
        PopupMenu popup = new PopupMenu(this, getBinding().imgOptionFile, Gravity.END, 0, R.style.BoardDetailMenu);
        popup.getMenu().add(Menu.NONE, MENU_NEW_OLD, Menu.NONE, R.string.sort_file_new_to_old);
        popup.getMenu().add(Menu.NONE, MENU_OLD_NEW, Menu.NONE, R.string.sort_file_old_to_new);
        popup.setOnMenuItemClickListener(item -> {
            // The chosen order is passed straight to refreshData, restarting from page 1.
            String order = item.getItemId() == MENU_OLD_NEW
                    ? FileManagementViewModel.ORDER_OLD_NEW : FileManagementViewModel.ORDER_NEW_OLD;
            mPage = 1;
            mViewModel.refreshData(order);
            return true;
        });
        popup.show();
    }

    @Override
    public void onPreviewAttachment(Attachment attachment) {
        // Rows without a content type are not previewed.
        if (attachment == null || attachment.getDataContentType() == null) return;
        mAttachment = attachment;
        mViewModel.downloadCorrectAttachmentUrl(attachment.getAttachmentId(), true);
    }

    @Override
    public void onOpenTaskDetail(Attachment attachment) {
        if (attachment == null) return;
        // Passes the view model's boardId value along with the row's task id.
        TaskDetailActivity.startActivity(this, attachment.getTaskId(), mViewModel.boardId.getValue());
    }

    /**
     * Rows of the board's files; the list is the view model's, refreshed through its events.
     */
    private static class FileAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemListFileManagementBinding>> {
        private final List<Attachment> mItems;
        private final FileItemListener mListener;

        FileAdapter(List<Attachment> items, FileItemListener listener) {
            // Keeps the list it is given and reads it on every bind and count, so the activity has
            // to call notifyDataSetChanged after the list changes, as handleEvent does.
            mItems = items;
            mListener = listener;
        }

        @NonNull
        @Override
        public BindingViewHolder<ItemListFileManagementBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemListFileManagementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ItemListFileManagementBinding> holder, int position) {
            holder.getBinding().setData(mItems.get(position));
            holder.getBinding().setListener(mListener);
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            holder.getBinding().executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
