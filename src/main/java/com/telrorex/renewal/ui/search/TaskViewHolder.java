/*
 * Renders one task as a search result row and reports taps on it through
 * TaskItemSearchResultCallback. create inflates the row binding and builds the holder, and bind
 * fills it for each row it shows. bind reads the keyword from the shared SearchViewModel. With no
 * keyword it sets the fields as plain text and hides the comment, description, attachment and
 * checklist sections. Otherwise each setData method decides whether its own section shows, and the
 * header texts go through StringUtil.findKeyword. Every row reads whatever keyword the view model
 * holds at the moment it is bound.
 */
package com.telrorex.renewal.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Checklist;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.databinding.ItemSearchResultBinding;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.utils.OnSingleClickListener;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.search.SearchViewModel;

import java.util.ArrayList;

public class TaskViewHolder extends RecyclerView.ViewHolder {

  private ItemSearchResultBinding mItemBinding;

  private TaskItemSearchResultCallback mResultCallback;

  private Context mContext;

  /**
   * Only getKeyWord is read from it, once or twice on every bind.
   */
  private SearchViewModel mViewModel;

  public static TaskViewHolder create(LayoutInflater inflater,
      ViewGroup parent,
      TaskItemSearchResultCallback callback,
      SearchViewModel taskSearchViewModel) {
    ItemSearchResultBinding itemBinding = ItemSearchResultBinding.inflate(inflater, parent, false);
    // The parent's context is kept for the layout managers and adapters that the setData methods
    // build.
    return new TaskViewHolder(parent.getContext(), itemBinding, callback, taskSearchViewModel);
  }

  private TaskViewHolder(Context context, ItemSearchResultBinding itemBinding,
      TaskItemSearchResultCallback callback, SearchViewModel searchViewModel) {
    super(itemBinding.getRoot());
    this.mItemBinding = itemBinding;
    this.mResultCallback = callback;
    this.mViewModel = searchViewModel;
    this.mContext = context;
  }

  public void bind(final Task task) {

    BindingAdapters.setBoardAvatar(mItemBinding.imgAvatar, task);
    // The listener captures this bind's task and is set again on every bind, so a reused holder
    // reports the task it now shows.
    mItemBinding.lnClick.setOnClickListener(OnSingleClickListener.wrap(view -> {
      mResultCallback.onClickItemTaskSearch(task);
    }));

    // With no keyword the row shows the task's plain text and no matched sections.
    if (TextUtils.isEmpty(mViewModel.getKeyWord())) {
      mItemBinding.tvTaskName.setText(task.getName());
      // A task number of 0 is shown as empty text rather than "0".
      mItemBinding.tvNumberTask.setText(task.getTaskNumber() == 0 ? "" : String.valueOf(task.getTaskNumber()));
      mItemBinding.tvListName.setText(task.getListName());
      mItemBinding.tvBoardTitle.setText(task.getBoardTitle());
      mItemBinding.tvTaskDesc.setText(task.getDescription());
      // The sections are hidden here explicitly because a reused holder may still show sections
      // left from the task it held before.
      mItemBinding.lnComment.setVisibility(View.GONE);
      mItemBinding.lnDescription.setVisibility(View.GONE);
      mItemBinding.lnAttachment.setVisibility(View.GONE);
      mItemBinding.lnChecklist.setVisibility(View.GONE);
      mItemBinding.setTask(task);
      return;
    }

    String mKeyword = mViewModel.getKeyWord();
    // Each of these methods sets its own section's visibility, so running all of them on every
    // bind resets whatever a previous task left behind.
    setDataNumberTask(task, mKeyword);
    setDataComment(task, mKeyword);
    setDataDescription(task, mKeyword);
    setDataAttachment(task, mKeyword);
    setDataChecklist(task, mKeyword);
    setHighLight(task, mKeyword);
    mItemBinding.tvListName.setText(task.getListName());
    // Color.parseColor throws IllegalArgumentException on text it cannot parse; the catch lets
    // bind go on to setTask, and the list name keeps its current color. An empty color falls back
    // to colorAccent.
    try {
      mItemBinding.tvListName.setTextColor(TextUtils.isEmpty(task.getListColor()) ?
          Utils.getColor(R.color.colorAccent) : Color.parseColor(task.getListColor()));
    } catch (Exception e) {
      e.getStackTrace();
    }

    mItemBinding.setTask(task);
  }

  /**
   * The section shows as soon as one attachment's file name or data file name contains the
   * keyword, and the adapter then gets the full attachment list, not only the matches. A null
   * list, an empty list or no match hides it. Each matching bind builds a new layout manager and
   * adapter.
   */
  private void setDataAttachment(Task task, String mKeyword) {
    if (task.getAttachments() == null || task.getAttachments().size() == 0) {
      mItemBinding.lnAttachment.setVisibility(View.GONE);
      return;
    }
    for (Attachment mAttachment : task.getAttachments()) {

      if (StringUtil.isContainKey(mAttachment.getFileName(), mKeyword) ||
          StringUtil.isContainKey(mAttachment.getDataFileName(), mKeyword)) {

        mItemBinding.lnAttachment.setVisibility(View.VISIBLE);
        mItemBinding.rvAttachment.setLayoutManager(new LinearLayoutManager(mContext));
        ListItemAdapter listItemAdapter = new ListItemAdapter(mContext, mKeyword, "tag attachment");
        listItemAdapter.setAttachment(task.getAttachments());
        mItemBinding.rvAttachment.setAdapter(listItemAdapter);
        mItemBinding.rvAttachment.setNestedScrollingEnabled(false);

        return;
      }
    }
    mItemBinding.lnAttachment.setVisibility(View.GONE);
  }

  /**
   * The titles are copied into one string list that serves both for matching and as the adapter's
   * data, so the first matching title shows the section with every title. For example, with titles
   * [Setup, Deploy] and a keyword found only in Deploy, both titles are listed.
   */
  private void setDataChecklist(Task task, String mKeyword) {
    if (task.getCheckLists() == null || task.getCheckLists().size() == 0) {
      mItemBinding.lnChecklist.setVisibility(View.GONE);
      return;
    }
    ArrayList<String> listString = new ArrayList<>();
    for (Checklist mCheckList : task.getCheckLists()) {
      listString.add(mCheckList.getTitle());
    }
    for (String s : listString) {
      if (StringUtil.isContainKey(s, mKeyword)) {
        mItemBinding.lnChecklist.setVisibility(View.VISIBLE);
        mItemBinding.rvCheckList.setLayoutManager(new LinearLayoutManager(mContext));
        ListItemAdapter listItemAdapter = new ListItemAdapter(mContext, mKeyword, "tag checklist");
        listItemAdapter.setChecklist(listString);
        mItemBinding.rvCheckList.setAdapter(listItemAdapter);
        mItemBinding.rvCheckList.setNestedScrollingEnabled(false);

        return;
      }
    }
    mItemBinding.lnChecklist.setVisibility(View.GONE);
  }

  /**
   * Follows the same rule as attachments: the first comment whose getContentWithUsername text
   * contains the keyword shows the section, and every comment is handed to the adapter.
   */
  private void setDataComment(Task task, String mKeyword) {
    if (task.getListComment() == null || task.getListComment().size() == 0) {
      mItemBinding.lnComment.setVisibility(View.GONE);
      return;
    }
    for (TaskComment mComment : task.getListComment()) {
      if (StringUtil.isContainKey(mComment.getContentWithUsername(), mKeyword)) {
        mItemBinding.lnComment.setVisibility(View.VISIBLE);
        mItemBinding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        ListItemAdapter listItemAdapter = new ListItemAdapter(mContext, mKeyword, "tag comment");
        mItemBinding.rvComment.setAdapter(listItemAdapter);
        mItemBinding.rvComment.setNestedScrollingEnabled(false);
        listItemAdapter.setComment(task.getListComment());
        return;
      }
    }
    mItemBinding.lnComment.setVisibility(View.GONE);
  }

  /**
   * The section is visible only when the description is non-empty and contains the keyword; an
   * empty description hides it before any match is tried.
   */
  private void setDataDescription(Task task, String mKeyword) {

    mItemBinding.lnDescription.setVisibility(
        TextUtils.isEmpty(task.getDescription()) ? View.GONE : View.VISIBLE);

    if (TextUtils.isEmpty(task.getDescription())) {
      return;
    }

    if (StringUtil.isContainKey(task.getDescription(), mKeyword)) {
      mItemBinding.lnDescription.setVisibility(View.VISIBLE);
      return;
    }

    mItemBinding.lnDescription.setVisibility(View.GONE);
  }

  /**
   * A number of 0 means no number, and the method returns without touching tvNumberTask. Otherwise
   * a number such as 42 is passed on as the text "42".
   */
  private void setDataNumberTask(final Task task, final String mKeyword) {
    if (task.getTaskNumber() == 0) {
      return;
    }
    StringUtil.findKeyword(mKeyword, String.valueOf(task.getTaskNumber()),
        mItemBinding.tvNumberTask);
  }

  /**
   * On this path the name, list name, board title and description views get their text only
   * through findKeyword; the plain path uses setText instead.
   */
  private void setHighLight(Task task, String keyWord) {
    StringUtil.findKeyword(keyWord, task.getName(), mItemBinding.tvTaskName);
    StringUtil.findKeyword(keyWord, task.getListName(), mItemBinding.tvListName);
    StringUtil.findKeyword(keyWord, task.getBoardTitle(), mItemBinding.tvBoardTitle);
    StringUtil.findKeyword(keyWord, task.getDescription(), mItemBinding.tvTaskDesc);
  }
}
