/*
 * Shows the users assigned to one checklist item, one row per user, and reports any tap through a
 * single NavigationUserAssignee. The listener is not told which user was tapped, so every avatar
 * leads to the same action. The list is held by reference.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.TaskUser;
import com.telrorex.renewal.databinding.ItemAssigneeChecklistBinding;

import java.util.List;

public class TaskUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;

  private LayoutInflater mInflater;
  private NavigationUserAssignee mNavigationUserAssignee;
  private List<TaskUser> mTaskUsers;

  public TaskUserAdapter(Context context) {
    this.context = context;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemAssigneeChecklistBinding mBinding = ItemAssigneeChecklistBinding.inflate(mInflater, parent, false);
    return new TaskUserHolder(mBinding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof TaskUserHolder) {
      ((TaskUserHolder) holder).bind(context, mTaskUsers.get(position));
    }
    // Set on each bind so a recycled view carries one listener; taps do nothing while no
    // navigation is set.
    holder.itemView.setOnClickListener(view -> {
      if (mNavigationUserAssignee != null) {
        mNavigationUserAssignee.onClickUserAssignee();
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return mTaskUsers == null ? 0 : mTaskUsers.size();
  }

  public void setNavigationUserAssignee(NavigationUserAssignee mNavigationUserAssignee) {
    this.mNavigationUserAssignee = mNavigationUserAssignee;
  }

  public void setTaskUsers(List<TaskUser> taskUsers) {
    // Stores the caller's list itself, so later changes to it show only after another notify.
    this.mTaskUsers = taskUsers;
    this.notifyDataSetChanged();
  }
}
