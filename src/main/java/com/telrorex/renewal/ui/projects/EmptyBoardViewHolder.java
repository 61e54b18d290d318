/*
 * Wraps a given item view without any binding or bind logic.
 */
package com.telrorex.renewal.ui.projects;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyBoardViewHolder extends RecyclerView.ViewHolder{

  public EmptyBoardViewHolder(View itemView) {
    super(itemView);
  }
}
