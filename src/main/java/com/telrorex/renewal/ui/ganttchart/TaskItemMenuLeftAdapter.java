/*
 * Shows one block per list, with a colored header and a nested RecyclerView that holds the block's
 * task rows through a TaskItemDetailMenuLeftAdapter. Each view holder builds its inner adapter
 * once and gives it new data on every bind. The holder is the expand listener for both its header
 * binding and its inner adapter. A block toggle saves the state under the board id and list id,
 * animates the nested list, and passes the block's position to SyncExpandViewItem. A task toggle
 * inside a block is mapped back to block positions and reported the same way.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.AnimationViewUtils;
import com.telrorex.renewal.data.entity.ListBDisplayChart;
import com.telrorex.renewal.databinding.ItemListLeftMenuBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener;
import com.telrorex.renewal.ui.ganttchart.listener.SyncExpandViewItem;
import com.telrorex.renewal.utils.GanttChartUtil;
import com.telrorex.renewal.utils.Utils;

import java.util.List;
import java.util.Locale;

public class TaskItemMenuLeftAdapter extends BaseViewAdapter<ListBDisplayChart> {

    private LayoutInflater mLayoutInflater;
    /**
     * Passed as the presenter to every inner adapter, so row clicks in all blocks reach one
     * object.
     */
    private GanttChartItemListener listener;
    /**
     * Used with each list id as the key when an expand state is saved, so it must be set through
     * setData before any toggle.
     */
    private int boardId;
    private SyncExpandViewItem syncExpandViewItem;

    public TaskItemMenuLeftAdapter(Context context, GanttChartItemListener listener) {
        super(context);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    public void setSyncExpandViewItem(SyncExpandViewItem syncExpandViewItem) {
        this.syncExpandViewItem = syncExpandViewItem;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout is used, so viewType is ignored.
        return new ListItemLeftViewHolder(ItemListLeftMenuBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ListBDisplayChart listB = collection.get(position);
        ((ListItemLeftViewHolder) holder).onBind(listB);
    }

    public void setData(int boardId, List<ListBDisplayChart> collection) {
        // A null list is ignored, and the previous board id and data stay in place.
        if (collection == null) return;
        this.boardId = boardId;
        this.collection = collection;
        notifyDataSetChanged();
    }

    class ListItemLeftViewHolder extends BindingViewHolder<ItemListLeftMenuBinding> implements ExpandChangeListener {
        private TaskItemDetailMenuLeftAdapter adapter;

        public ListItemLeftViewHolder(ItemListLeftMenuBinding binding) {
            super(binding);
            // One inner adapter per holder, reused when the holder is recycled; onBind only swaps
            // its data.
            adapter = new TaskItemDetailMenuLeftAdapter(itemView.getContext());
            adapter.setPresenter(listener);
            adapter.setExpandListener(this);
            binding.setExpandListener(this);
            binding.lvTask.setAdapter(adapter);
            binding.lvTask.addItemDecoration(new GanttChartTaskItemDecoration(binding.getRoot().getContext()));
            // The icon starts selected, and onBind then sets it to the block's real state.
            binding.imgDrop.setSelected(true);
        }

        private void onBind(ListBDisplayChart listB) {
            binding.rlBackground.setBackgroundColor(Utils.getColor(listB.getColor(), ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
            binding.setPosition(getAdapterPosition());
            // Builds the header text, such as "Design(5)", from the block name and its task count.
            binding.setListBName(String.format(Locale.getDefault(), "%s(%d)",
                    listB.getName(), listB.getNumberTask()));
            adapter.setData(listB.getDataMenu());
            boolean isExpand = listB.isExpand();
            binding.imgDoneList.setVisibility(listB.isDoneList() ? View.VISIBLE : View.GONE);
            binding.imgDrop.setSelected(isExpand);
            // A recycled holder may come from a collapsed block, so the expanded state is applied
            // too; collapsing also saves that state.
            if (!isExpand) {
                expand(getAdapterPosition(), isExpand);
            } else {
                AnimationViewUtils.expand(binding.lvTask);
            }
            // Applies the binding variables at once, so a recycled holder does not show the
            // previous block's header for a frame.
            binding.executePendingBindings();
        }

        @Override
        public void onExpandChange(int position) {
            // The position comes from the caller and indexes the outer collection; the flag is
            // toggled on the model before the view is updated.
            collection.get(position).setExpand(!collection.get(position).isExpand());
            expand(position, collection.get(position).isExpand());
        }

        @Override
        public void onTaskExpandChange(int listId, int taskId) {
            // Every block whose id equals listId is reported by its index.
            for (int i = 0; i < collection.size(); i++) {
                if (listId != collection.get(i).getId()) continue;

                if (syncExpandViewItem != null) {
                    syncExpandViewItem.onSyncItem(i);
                }
            }
        }

        private void expand(int position, boolean isExpand) {
            // The state is saved before the animation runs, so it is stored even if the view is
            // recycled during the animation.
            GanttChartUtil.saveExpandState(boardId, collection.get(position).getId(), isExpand);
            getBinding().imgDrop.setSelected(isExpand);
            if (isExpand) {
                AnimationViewUtils.expand(getBinding().lvTask);
            } else {
                AnimationViewUtils.collapse(getBinding().lvTask);
            }
            if (syncExpandViewItem != null) {
                syncExpandViewItem.onSyncItem(position);
            }
        }
    }

    /**
     * onExpandChange is called through the header binding with a block position;
     * onTaskExpandChange is called by the inner adapter after a task row toggle.
     */
    public interface ExpandChangeListener {
        void onExpandChange(int position);
        void onTaskExpandChange(int listId, int taskId);
    }
}
