/*
 * Feeds checklist rows into a RecyclerView and adds one footer row after the items. Positions
 * below the item count become ChecklistItemHolder rows bound to the stored list, and the last
 * position is an add row whose visibility comes from TaskRoleShareData and whose click goes to the
 * NavigationChecklistItems callback. It also acts as the drag contract, tinting a row while it is
 * picked up and restoring white when it is released.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.databinding.ItemChecklistDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class ChecklistItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ChecklistItemTouchHelperCallback.ItemTouchHelperContract {

  private final int TYPE_ITEM = 0;
  private final int TYPE_FOOTER = 1;

  private Context context;

  private LayoutInflater mInflater;
  private NavigationChecklistItems mCallback;
  private List<ChecklistItem> mChecklistItems = new ArrayList<>();

  public ChecklistItemAdapter(Context context) {
    this.context = context;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with 3 items, positions 0 to 2 are items and position 3 is the footer.
    if (position < mChecklistItems.size()) return TYPE_ITEM;
    return TYPE_FOOTER;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_ITEM) {
      ItemChecklistDetailBinding mBinding = ItemChecklistDetailBinding.inflate(mInflater, parent, false);
      // The callback is captured when the holder is created, so setCallback must run before the
      // first layout or those rows keep a null callback.
      return new ChecklistItemHolder(mBinding, mCallback);
    } else {
      View mBinding = LayoutInflater.from(context).inflate(R.layout.item_add_checklist_detail, parent, false);
      return new AddChecklistItemHolder(mBinding);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ChecklistItemHolder) {
      ((ChecklistItemHolder) holder).bind(context, mChecklistItems.get(position));
    } else {
      TaskRoleShareData taskRoleShareData = TaskRoleShareData.getInstance();
      // The add row shows only for users who can create checklist items and who either are not
      // sub-members or own the task; otherwise it collapses.
      holder.itemView.setVisibility(taskRoleShareData.canCreateTaskCheckList()
              && (!taskRoleShareData.isSubMember() || taskRoleShareData.isMyTask()) ? View.VISIBLE : View.GONE);
      holder.itemView.setOnClickListener(view -> addItemChecklist());
    }
  }

  @Override
  public void onRowMoved(int fromPosition, int toPosition) {

  }

  @Override
  public void onRowSelected(ChecklistItemHolder checklistItemHolder) {
    if (checklistItemHolder != null && checklistItemHolder instanceof ChecklistItemHolder) {
      checklistItemHolder.changeBackgroung(ContextCompat.getColor(context, R.color.color_bg_checklist));
    }
  }

  @Override
  public void onRowClear(ChecklistItemHolder checklistItemHolder) {
    if (checklistItemHolder != null && checklistItemHolder instanceof ChecklistItemHolder) {
      checklistItemHolder.changeBackgroung(Color.WHITE);
    }
  }

  private void addItemChecklist() {
    mCallback.addChecklistItem();
  }

  @Override
  public int getItemCount() {
    // One more than the item count to make room for the footer, so an empty list still shows the
    // footer alone.
    return mChecklistItems == null ? 0 : mChecklistItems.size() + 1;
  }

  public void setCallback(NavigationChecklistItems Callback) {
    this.mCallback = Callback;
  }

  public void setChecklistItems(List<ChecklistItem> items) {
    // Copies into a fresh list so later changes to the caller's list do not reach the adapter;
    // items must not be null.
    this.mChecklistItems = new ArrayList<>();
    this.mChecklistItems.addAll(items);
    notifyDataSetChanged();
  }

  public void updateStatus(int positionChange) {
    notifyItemChanged(positionChange);
  }
}
