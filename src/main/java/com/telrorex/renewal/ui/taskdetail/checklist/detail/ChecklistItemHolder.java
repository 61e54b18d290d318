/*
 * Binds one checklist item row: checkbox state and enablement, a linkified title, an optional date
 * line and a horizontal strip of assigned users. The checkbox is enabled from the shared role data
 * and the current user, and the date text comes from DateTimeUtils whenever a start date or
 * deadline is set. Tapping any assignee avatar calls back into this holder, which forwards the
 * bound item to the editChecklistItem navigation.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.ChecklistItem;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.databinding.ItemChecklistDetailBinding;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.Utils;

import java.text.ParseException;

public class ChecklistItemHolder extends RecyclerView.ViewHolder implements NavigationUserAssignee {
  private NavigationChecklistItems mCallback;
  private ItemChecklistDetailBinding mBinding;
  private ChecklistItem mItem;

  public static ChecklistItemHolder create(LayoutInflater inflater, ViewGroup parent, NavigationChecklistItems callback) {
    ItemChecklistDetailBinding binding = ItemChecklistDetailBinding.inflate(inflater, parent, false);
    return new ChecklistItemHolder(binding, callback);
  }

  public void bind(Context context, ChecklistItem item) {
    if (item == null) return;
    mItem = item;
    mBinding.setItem(item);
    mBinding.executePendingBindings();
    mBinding.setNavigation(mCallback);
    // Status 1 means checked; any other value leaves the box unchecked.
    mBinding.ivCheck.setChecked(item.getStatus() == 1);
    mBinding.ivCheck.setEnabled(canCheckCheckListItem(item));
    // Email links are added first, then web links matching the Constants pattern, and finally
    // underlines are stripped from the resulting link spans.
    Linkify.addLinks(mBinding.tvTitleCheckListItem, Linkify.EMAIL_ADDRESSES);
    Linkify.addLinks(mBinding.tvTitleCheckListItem, Constants.PATTERN_WEB_URL, null);
    Utils.stripUnderlines(mBinding.tvTitleCheckListItem, null);
    // A parse failure is only logged, so tvDate keeps whatever visibility and text a previously
    // bound item left on this recycled row.
    try {
      if (!TextUtils.isEmpty(item.getStartDate()) || !TextUtils.isEmpty(item.getDeadLine())) {
        mBinding.tvDate.setVisibility(View.VISIBLE);
        mBinding.tvDate.setText(DateTimeUtils.startDeadlineTime(
                item.getTimeStartFormat(), item.getStartDateTime(),
                item.getTimeDuedateFormat(), item.getDeadLineTime()));
      } else {
        mBinding.tvDate.setVisibility(View.GONE);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // A null or empty assignee list hides the assignee section.
    if (item.getTaskUser() != null && item.getTaskUser().size() > 0) {
      mBinding.llnTaskUser.setVisibility(View.VISIBLE);
    } else {
      mBinding.llnTaskUser.setVisibility(View.GONE);
    }

    // A new layout manager and TaskUserAdapter are created on every bind, so a recycled row never
    // reuses the previous item's adapter.
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    mBinding.rcvAssignee.setLayoutManager(layoutManager);
    TaskUserAdapter adapter = new TaskUserAdapter(context);
    adapter.setTaskUsers(item.getTaskUser());
    adapter.setNavigationUserAssignee(this::onClickUserAssignee);
    mBinding.rcvAssignee.setAdapter(adapter);
  }

  public void changeBackgroung(int bg) {
    mBinding.rltContent.setBackgroundColor(bg);
  }


  public ChecklistItemHolder(ItemChecklistDetailBinding binding, NavigationChecklistItems callback) {
    super(binding.getRoot());
    this.mBinding = binding;
    this.mCallback = callback;
  }

  @Override
  public void onClickUserAssignee() {
    // Taps that arrive before any bind, or while no callback is set, are ignored.
    if(mItem != null && mCallback != null){
      mCallback.editChecklistItem(mItem);
    }
  }

  private boolean canCheckCheckListItem(ChecklistItem item) {
    TaskRoleShareData taskRoleShareData = TaskRoleShareData.getInstance();
    // Project managers and members can always tick; sub-members only when the task is theirs or
    // the current user is assigned to the item.
    boolean canCheck = taskRoleShareData.isProjectManager()
            || taskRoleShareData.isMember()
            || (taskRoleShareData.isSubMember() && taskRoleShareData.isMyTask())
            || (taskRoleShareData.isSubMember() && item.isAssign(UserManager.getInstance().getUser()
            .getId()));
    return canCheck;
  }
}
