/*
 * Row holder for a section title. It inflates its binding in create, and bind shows the given
 * board immediately, leaving the row unchanged when the board is null.
 */
package com.telrorex.renewal.ui.projects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ItemListBoardTitleBinding;

public class BoardTitleViewHolder extends RecyclerView.ViewHolder{

  private ItemListBoardTitleBinding binding;

  public static BoardTitleViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    ItemListBoardTitleBinding binding = ItemListBoardTitleBinding.inflate(inflater, parent, false);
    return new BoardTitleViewHolder(binding);
  }

  public void bind (Board board) {
    // A null board leaves the row showing whatever it was last bound to.
    if (board == null) {
      return;
    }
    binding.setBoard(board);
    binding.executePendingBindings();
  }

  public BoardTitleViewHolder(ItemListBoardTitleBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
