/*
 * Row holder for an archived board. It inflates its own binding in create and keeps the navigation
 * callback for every later bind. Each bind cancels any pending avatar load, sets the board,
 * applies the binding immediately and then attaches the callback.
 */
package com.telrorex.renewal.ui.projects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ItemOfListArchivedBoardsBinding;
import com.telrorex.renewal.utils.ImageUtils;

public class ArchivedBoardViewHolder extends RecyclerView.ViewHolder{

  private ItemOfListArchivedBoardsBinding binding;

  private NavigationListenerListBoard mCallback;

  public static ArchivedBoardViewHolder create(LayoutInflater inflater, ViewGroup parent, NavigationListenerListBoard callback) {
    ItemOfListArchivedBoardsBinding binding = ItemOfListArchivedBoardsBinding.inflate(inflater, parent, false);
    return new ArchivedBoardViewHolder(binding, callback);
  }

  public void bind (Board board) {
    // A recycled row may still be loading the previous board's avatar. Cancelling it stops that
    // image from landing on this board's row.
    ImageUtils.cancelImageLoading(binding.imgProjectAvatar);
    binding.setBoard(board);
    // Applying the binding now, instead of on the next frame, means the row shows the new board's
    // data before it is drawn.
    binding.executePendingBindings();
    binding.setListener(mCallback);
  }

  public ArchivedBoardViewHolder(ItemOfListArchivedBoardsBinding binding,NavigationListenerListBoard callback) {
    super(binding.getRoot());
    this.binding = binding;
    this.mCallback = callback;
  }
}
