/*
 * Reports a tap on a preview row: its adapter position, the comment id and the reaction kind.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

public interface PreviewReactionClickListener
{
    void onItemClick(int position,int commentId,String kindReaction);
}
