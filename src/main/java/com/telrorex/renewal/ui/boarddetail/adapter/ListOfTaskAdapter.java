/*
 * Feeds task pairs into a draggable board column. Each row is a data-bound task view holder, and
 * the pair's first value is its stable id. The board decides whether effort is shown and whether a
 * row can be long-pressed. Taps go to the listener with the row's current position.
 */
package com.telrorex.renewal.ui.boarddetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.databinding.ItemTaskBinding;
import com.telrorex.renewal.ui.boarddetail.viewholder.TaskItemViewHolder;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

public class ListOfTaskAdapter extends DragItemAdapter<Pair<Long, Task>, TaskItemViewHolder> {
    private ArrayList<Pair<Long, Task>> listItem;
    private int mGrabHandleId;
    private Board mBoard;
    private ItemTaskListener listener;

    public ListOfTaskAdapter(Context context, ArrayList<Pair<Long, Task>> list,
                             int grabHandleId, boolean dragOnLongPress, int column, Board board, ItemTaskListener listener) {
        mGrabHandleId = grabHandleId;
        setHasStableIds(true);
        listItem = list;
        setItemList(list);
        mBoard = board;
        this.listener = listener;
    }

    @Override
    public TaskItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemTaskBinding binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskItemViewHolder(this, mGrabHandleId, binding, listener);
    }

    @Override
    public void onBindViewHolder(TaskItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A pair without a task leaves the row with only the drag library's binding, and no click
        // listener is set on it.
        if (mItemList.get(position).second == null
                ||  !(mItemList.get(position).second instanceof Task)) return;
        Task task = mItemList.get(position).second;
        holder.bind(task, isShowEffortActual());
        holder.itemView.setLongClickable(isMoveTask(task));
        // The position is read at click time, not at bind time, so a row that was moved by
        // dragging still reports where it is now.
        if (listener != null) holder.itemView.setOnClickListener(v -> listener.openTaskDetailScreen(holder.getAdapterPosition()));
    }

    @Override
    public long getUniqueItemId(int position) {
        return mItemList.get(position).first;
    }

    private boolean isShowEffortActual() {
        if (mBoard == null) return false;

        return mBoard.isShowEffortActual();
    }

    private boolean isMoveTask(Task task) {
        if (mBoard == null) return false;

        // Example: on a board that allows moves, a sub-member may move only tasks whose user id
        // equals the logged-in user's id, while other members may move any task.
        return mBoard.canMoveTask()
                && (!mBoard.isSubMember() || (task.getUserId() == UserManager.getInstance().getUser().getId()));
    }
}
