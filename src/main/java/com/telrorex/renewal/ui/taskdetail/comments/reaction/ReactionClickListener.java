/*
 * Callbacks from the comment reaction UI. A long press and a tap carry the comment id, a tap also
 * carries the reaction kind, and addReaction also gets the row's view.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import android.view.View;

public interface ReactionClickListener
{
    void onItemLongClick(final int commentId);

    void onItemClick(int commentId, final String kindReaction);

    void addReaction(int commentId, View itemView);
}
