/*
 * Holds one row view for a RecyclerView list and adds nothing to the base ViewHolder.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AddChecklistItemHolder extends RecyclerView.ViewHolder {

    public AddChecklistItemHolder(final View itemView) {
        super(itemView);
    }
}
