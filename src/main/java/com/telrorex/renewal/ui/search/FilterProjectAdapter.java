/*
 * Lists boards as radio rows for the search filter and reports taps by position, leaving the
 * choice of the checked board to the caller. The caller records the checked board with
 * setSelectedBoard, and rows compare against it as they bind.
 */
package com.telrorex.renewal.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ItemFilterProjectBinding;
import com.telrorex.renewal.ui.base.BindingViewHolder;

import java.util.List;

/**
 * Project choices of the search filter, one radio row per board; the checked row is the board
 * whose id was given to setSelectedBoard. The list is the caller's and is shown as it is.
 */
public class FilterProjectAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemFilterProjectBinding>> {

    /**
     * Receives the position of the tapped row.
     */
    public interface ItemClickedListener {
        void onItemClicked(int itemIndex);
    }

    private final LayoutInflater mInflater;
    private final List<Board> mBoards;
    /**
     * Starts at 0, so no row is checked until setSelectedBoard is called, unless a board has id 0.
     */
    private int mSelectedBoardId;
    private ItemClickedListener mListener;

    public FilterProjectAdapter(Context context, List<Board> boards) {
        mInflater = LayoutInflater.from(context);
        mBoards = boards;
    }

    /**
     * Only stores the id; rows already on screen keep their old check state until the caller
     * notifies the adapter.
     */
    public void setSelectedBoard(int boardId) {
        mSelectedBoardId = boardId;
    }

    public void setItemClickedListener(ItemClickedListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemFilterProjectBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemFilterProjectBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemFilterProjectBinding> holder, int position) {
        Board board = mBoards.get(position);
        ItemFilterProjectBinding binding = holder.getBinding();
        binding.label.setText(board.getTitle());
        binding.radioButton.setChecked(board.getId() == mSelectedBoardId);
        // The radio itself ignores taps so that the whole row's listener handles them and the
        // check state changes only through setSelectedBoard.
        binding.radioButton.setClickable(false);
        binding.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at tap time, so it reflects moves since binding; it can be
                // RecyclerView.NO_POSITION for a row being removed.
                mListener.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBoards == null ? 0 : mBoards.size();
    }
}
