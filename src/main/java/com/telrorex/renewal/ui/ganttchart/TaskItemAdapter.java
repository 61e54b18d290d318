/*
 * Adapts the Gantt chart's list groups into rows, each hosting its own nested
 * TaskItemDetailAdapter for that group's task rows. The day width set through updateSize and the
 * group's menu data are pushed into the nested adapter on every bind, after which the row's inner
 * list is expanded or collapsed from the group's flag. onSyncItem rebinds a single row so its
 * expand state can be replayed.
 */
package com.telrorex.renewal.ui.ganttchart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telrorex.renewal.components.AnimationViewUtils;
import com.telrorex.renewal.data.entity.ListBDisplayChart;
import com.telrorex.renewal.databinding.ItemTaskChartBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.ui.ganttchart.listener.GanttChartItemListener;
import com.telrorex.renewal.ui.ganttchart.listener.SyncExpandViewItem;

import java.util.List;

public class TaskItemAdapter extends BaseViewAdapter<ListBDisplayChart> implements SyncExpandViewItem {

    /**
     * Width unit handed to each nested adapter; it only reaches them when their row is bound
     * again.
     */
    private int mSize;
    private LayoutInflater mLayoutInflater;
    private GanttChartItemListener listener;

    public TaskItemAdapter(Context context, GanttChartItemListener listener) {
        super(context);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    /**
     * Rebinds every row so all nested adapters get the new size.
     */
    public void updateSize(final int size) {
        mSize = size;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTaskChartBinding binding
                = ItemTaskChartBinding.inflate(mLayoutInflater, parent, false);
        return new ListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        // Size is set before the data so the nested adapter positions its bars with the current
        // width.
        viewHolder.adapter.updateSize(mSize);
        viewHolder.adapter.setData(collection.get(position).getDataMenu());
        viewHolder.bindData(collection.get(position));
    }

    /**
     * A null list is ignored and the previous rows stay shown.
     */
    public void setData(List<ListBDisplayChart> data) {
        if (data == null) return;
        collection = data;
        notifyDataSetChanged();
    }

    @Override
    public void onSyncItem(final int itemPosition) {
        notifyItemChanged(itemPosition);
    }

    /**
     * Each holder owns one nested adapter created once with the outer listener and reused across
     * binds.
     */
    public class ListItemViewHolder extends BindingViewHolder<ItemTaskChartBinding> {
        private TaskItemDetailAdapter adapter;

        public ListItemViewHolder(ItemTaskChartBinding binding) {
            super(binding);

            adapter = new TaskItemDetailAdapter(itemView.getContext());
            adapter.setPresenter(listener);
            binding.lvTask.setAdapter(adapter);
        }

        public void bindData(ListBDisplayChart listBDisplayChart) {
            // Runs on every bind, so the expand or collapse animation plays again whenever the row
            // is rebound.
            if (listBDisplayChart.isExpand()) {
                AnimationViewUtils.expand(getBinding().lvTask);
            } else {
                AnimationViewUtils.collapse(getBinding().lvTask);
            }
        }

    }
}
