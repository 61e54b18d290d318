/*
 * Renders paged task history items with an avatar, HTML content, an optional comment or reaction
 * text, and a display date. Each item's HTML content may be one string or a list of strings; a
 * list is joined with line-break tags before parsing. Known emoji shortcodes inside the parsed
 * text are replaced by inline image spans sized to the text's line height. Comment-type actions
 * show the item's content with shortcodes converted to Unicode, and reaction actions show the
 * comma-separated reactions one per line.
 */
package com.telrorex.renewal.ui.taskdetail.taskhistory;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.HistoryItem;
import com.telrorex.renewal.data.entity.notificationbell.ACTION;
import com.telrorex.renewal.databinding.ItemHistoryBinding;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.EmoticonUtils;

import java.util.List;

public class TaskHistoryAdapter extends PagedListAdapter<HistoryItem, TaskHistoryAdapter.TaskViewHolder> {
    /**
     * Created lazily from the first parent's context and reused for every later view holder.
     */
    private LayoutInflater mInflater;

    protected TaskHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(mInflater, parent, false);
        return new TaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final TaskViewHolder holder, final int position) {
        holder.bindData(getItem(position));
    }

    /**
     * Both checks compare only ids, so an item that keeps its id but changes its fields is treated
     * as unchanged and is not rebound.
     */
    public static DiffUtil.ItemCallback<HistoryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<HistoryItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull HistoryItem oldItem, @NonNull HistoryItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull HistoryItem oldItem, @NonNull HistoryItem newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    protected static class TaskViewHolder extends RecyclerView.ViewHolder {
        public ItemHistoryBinding binding;

        public TaskViewHolder(@NonNull ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData(HistoryItem historyItem) {
            binding.setAvatar(historyItem.getAvatarUrl());
            Spanned content = null;
            // Any other type of HTML content, including null, leaves content null, and the text
            // view is then set to an empty string.
            if (historyItem.getHtmlContent() instanceof String) {
                content = getContent((String) historyItem.getHtmlContent());
            } else if (historyItem.getHtmlContent() instanceof List) {
                StringBuilder builder = new StringBuilder();
                List itemHistoryList = (List) historyItem.getHtmlContent();
                for (int i = 0; i < itemHistoryList.size(); i++) {
                    // Every list entry except the last is followed by the break tags, so there is
                    // no trailing separator. The cast assumes each entry is a String.
                    if (i == itemHistoryList.size() - 1) {
                        builder.append((String) itemHistoryList.get(i));
                    } else {
                        builder.append((String) itemHistoryList.get(i)).append("<br></br><br></br>");
                    }
                }
                content = getContent(builder.toString());
            }

            // These three comment actions show the raw content with emoji shortcodes turned into
            // Unicode characters. Other actions either show reactions or hide the comment view.
            if (ACTION.MENTION_IN_COMMENT.getValue().equals(historyItem.getAction())
                    || ACTION.ANOTHER_MENTION_IN_COMMENT.getValue()
                    .equals(historyItem.getAction())
                    || ACTION.ADD_COMMENT.getValue().equals(historyItem.getAction())) {
                binding.txtComment.setText(
                        EmoticonUtils.getInstance(itemView.getContext())
                                .shortNameToUnicode(historyItem.getContent()));
                binding.txtComment.setVisibility(View.VISIBLE);
            } else if (ACTION.CREATE_REACTION.getValue().equals(historyItem.getAction()) || ACTION.REMOVE_REACTION.getValue().equals(historyItem.getAction())) {
                // Example: content " a,b " is trimmed to "a,b" and shown as "a" and "b" on
                // separate lines. Only the whole string is trimmed, not each piece. The break
                // skips the newline after the last piece.
                String[] reactions = historyItem.getContent().trim().split(",");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < reactions.length; i++) {
                    builder.append(reactions[i]);
                    if (i == reactions.length - 1) {
                        break;
                    }
                    builder.append("\n");
                }
                binding.txtComment.setText(builder);
                binding.txtComment.setVisibility(View.VISIBLE);
            } else {
                binding.txtComment.setVisibility(View.GONE);
            }

            // The builder holds the same characters as content, so indexes found in
            // content.toString() are valid span positions in it.
            SpannableStringBuilder builder = new SpannableStringBuilder(content != null ? content : "");

            if (content != null) {
                // Each call adds an icon for at most one shortcode. A text with none of the four
                // shortcodes keeps its plain spans.
                addReactionIcon(builder, content.toString(), ":woman_bowing:");
                addReactionIcon(builder, content.toString(), ":pray:");
                addReactionIcon(builder, content.toString(), ":eyes:");
                addReactionIcon(builder, content.toString(), ":thumbsup:");
            }

            binding.txtContent.setText(builder, TextView.BufferType.SPANNABLE);
            String displayDate = DateTimeUtils.getDisplayCreateDate(historyItem.getUpdateAt());
            binding.historyTime.setText(displayDate);
            binding.executePendingBindings();
        }

        private Spanned getContent(String content) {
            // A null string is parsed as empty text, so callers always receive a non-null Spanned.
            if (content == null) {
                return Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY);
            }
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        }

        private void addReactionIcon(SpannableStringBuilder ssb, String content, String reactionStr) {
            if (content.contains(reactionStr)) {
                // indexOf returns only the first match, so later repeats of the same shortcode
                // stay as plain text.
                int start = content.indexOf(reactionStr);
                int end = start + reactionStr.length();
                Drawable drawableReaction = null;
                switch (reactionStr) {
                    case ":woman_bowing:":
                        drawableReaction = ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_bow);
                        break;
                    case ":pray:":
                        drawableReaction = ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_bow_2);
                        break;
                    case ":eyes:":
                        drawableReaction = ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_look);
                        break;
                    case ":thumbsup:":
                        drawableReaction = ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_like);
                        break;
                }

                if (drawableReaction != null) {
                    // The icon is a square one line-height wide, so it fits the line it replaces.
                    drawableReaction.setBounds(0, 0,
                            binding.txtContent.getLineHeight(),
                            binding.txtContent.getLineHeight());
                    ImageSpan span = new ImageSpan(drawableReaction, DynamicDrawableSpan.ALIGN_BASELINE);
                    // The image span covers exactly the shortcode's characters and draws in their
                    // place.
                    ssb.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }
}
