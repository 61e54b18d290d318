/*
 * Row holder for a board in the list. It inflates its binding in create and keeps the navigation
 * callback. For a non-null board, bind cancels any pending avatar load, sets the board, applies
 * the binding immediately and attaches the callback.
 */
package com.telrorex.renewal.ui.projects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ItemOfListBoardsBinding;
import com.telrorex.renewal.utils.ImageUtils;

public class BoardViewHolder extends RecyclerView.ViewHolder{

  private ItemOfListBoardsBinding binding;

  private NavigationListenerListBoard mCallback;

  public static BoardViewHolder create(LayoutInflater inflater, ViewGroup parent, NavigationListenerListBoard callback) {
    ItemOfListBoardsBinding binding = ItemOfListBoardsBinding.inflate(inflater, parent, false);
    return new BoardViewHolder(binding, callback);
  }

  public void bind (Board board) {
    if (board == null) {
      return;
    }
    // Cancelling the avatar load keeps a recycled row from receiving the image meant for the board
    // it showed before.
    ImageUtils.cancelImageLoading(binding.imgProjectAvatar);
    binding.setBoard(board);
    binding.executePendingBindings();
    binding.setListener(mCallback);
  }

  public BoardViewHolder(ItemOfListBoardsBinding binding,NavigationListenerListBoard callback) {
    super(binding.getRoot());
    this.binding = binding;
    this.mCallback = callback;
  }
}
