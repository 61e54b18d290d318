/*
 * Shows search-result tasks in a RecyclerView. Each new holder receives the adapter's callback and
 * view model, and each bind passes the holder the task at its position.
 */
package com.telrorex.renewal.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;

import java.util.List;

public class ListResultTasksAdapter extends RecyclerView.Adapter<TaskViewHolder> {
    private List<Task> mList;
    private TaskItemSearchResultCallback mResultCallback;
    private LayoutInflater mInflater;
    private SearchViewModel mViewModel;

    public ListResultTasksAdapter(List<Task> items) {
        this.mList = items;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The inflater comes from the first parent's context and is reused for every later holder.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // The callback and view model are passed as they are at this moment, so set them before
        // holders are created.
        return TaskViewHolder.create(mInflater, parent, mResultCallback, mViewModel);
    }

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, final int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind happens without a list.
        return mList == null ? 0 : mList.size();
    }

    public void setTaskItemCallback(final TaskItemSearchResultCallback callback) {
        this.mResultCallback = callback;
    }

    public void setViewModel(final SearchViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
