/*
 * Filters one task's attachments, checklist titles or comments down to those containing the
 * keyword and shows them with the keyword highlighted. Each setter replaces the list with its
 * matches, and onBindViewHolder fills the layout section that the tag selects. Keyword and tag are
 * fixed at construction.
 */
package com.telrorex.renewal.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.TaskComment;
import com.telrorex.renewal.databinding.ItemChecklistSearchResultBinding;
import com.telrorex.renewal.ui.base.BindingViewHolder;
import com.telrorex.renewal.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts of a task that match the search keyword: its attachments, checklist titles or comments,
 * chosen by the tag ("tag attachment", "tag checklist", "tag comment"). Only the rows containing
 * the keyword are listed, with the keyword highlighted.
 */
public class ListItemAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemChecklistSearchResultBinding>> {

    /**
     * Any tag other than these two, null included, shows the checklist section.
     */
    private static final String TAG_ATTACHMENT = "tag attachment";
    private static final String TAG_COMMENT = "tag comment";

    private final LayoutInflater mInflater;
    private final String mKeyword;
    private final String mTag;
    /**
     * Holds Attachment, TaskComment or String values, depending on which setter filled it last.
     */
    private final List<Object> mItems = new ArrayList<>();

    public ListItemAdapter(Context context, String keyword, String tag) {
        mInflater = LayoutInflater.from(context);
        mKeyword = keyword;
        mTag = tag;
    }

    public void setAttachment(List<Attachment> attachments) {
        mItems.clear();
        for (Attachment attachment : attachments) {
            // An attachment is kept when either its fileName or its dataFileName contains the
            // keyword.
            if (StringUtil.isContainKey(attachment.getFileName(), mKeyword)
                    || StringUtil.isContainKey(attachment.getDataFileName(), mKeyword)) {
                mItems.add(attachment);
            }
        }
        notifyDataSetChanged();
    }

    public void setChecklist(List<String> titles) {
        mItems.clear();
        for (String title : titles) {
            if (StringUtil.isContainKey(title, mKeyword)) {
                mItems.add(title);
            }
        }
        notifyDataSetChanged();
    }

    public void setComment(List<TaskComment> comments) {
        mItems.clear();
        for (TaskComment comment : comments) {
            // Matching runs on the content with the username, so a keyword that appears only in
            // the commenter's name still lists the comment.
            if (StringUtil.isContainKey(comment.getContentWithUsername(), mKeyword)) {
                mItems.add(comment);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemChecklistSearchResultBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemChecklistSearchResultBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemChecklistSearchResultBinding> holder, int position) {
        ItemChecklistSearchResultBinding binding = holder.getBinding();
        Object item = mItems.get(position);
        // Exactly one of the three sections is visible, chosen by the tag.
        binding.lnAttachment.setVisibility(TAG_ATTACHMENT.equals(mTag) ? View.VISIBLE : View.GONE);
        binding.lnComment.setVisibility(TAG_COMMENT.equals(mTag) ? View.VISIBLE : View.GONE);
        binding.lnChecklist.setVisibility(!TAG_ATTACHMENT.equals(mTag) && !TAG_COMMENT.equals(mTag) ? View.VISIBLE : View.GONE);
        // The item's class, not the tag, decides which text views are filled.
        if (item instanceof Attachment) {
            Attachment attachment = (Attachment) item;
            // An attachment with an empty fileName falls back to dataFileName; for example,
            // fileName "" with dataFileName "a.pdf" shows "a.pdf".
            String name = TextUtils.isEmpty(attachment.getFileName()) ? attachment.getDataFileName() : attachment.getFileName();
            binding.tvAttachment.setText(name);
            // Highlighting is applied after setText so it works on the name just displayed.
            StringUtil.findKeyword(mKeyword, name, binding.tvAttachment);
        } else if (item instanceof TaskComment) {
            TaskComment comment = (TaskComment) item;
            binding.tvUserComment.setText(comment.getName());
            binding.tvComment.setText(comment.getContent());
            StringUtil.findKeyword(mKeyword, comment.getContent(), binding.tvComment);
        } else {
            // Anything that is not an attachment or a comment is treated as a checklist title
            // string, the only other type a setter adds.
            binding.tvItemChecklist.setText((String) item);
            StringUtil.findKeyword(mKeyword, (String) item, binding.tvItemChecklist);
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
