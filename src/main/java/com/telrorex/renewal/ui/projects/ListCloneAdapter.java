/*
 * Shows boards for a clone list in a RecyclerView, with each Board's type choosing among an empty
 * placeholder, a plain clone row and a title row, and layout ids used as view types. Only title
 * rows are bound to data through CloneHolder's binding. Board rows use CloneHolder's view-only
 * constructor and empty rows use EmptyBoardViewHolder, so both show their layouts as inflated.
 */
package com.telrorex.renewal.ui.projects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ItemEmptyBoardBinding;
import com.telrorex.renewal.databinding.ItemListBoardCloneTitleBinding;

import java.util.List;

public class ListCloneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to get a LayoutInflater on each onCreateViewHolder call.
     */
    private Context mContext;
    private List<Board> mBoardList;

    public ListCloneAdapter(final Context context, List<Board> boards) {
        this.mContext = context;
        this.mBoardList = boards;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than TYPE_EMPTY_BOARD or TYPE_BOARD maps to the clone title layout.
        if (mBoardList.get(position).getType() == ItemBoardType.TYPE_EMPTY_BOARD)
            return R.layout.item_empty_board;
        else if (mBoardList.get(position).getType() == ItemBoardType.TYPE_BOARD)
            return R.layout.item_clone_boards;
        else
            return R.layout.item_list_board_clone_title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == R.layout.item_empty_board) {
            ItemEmptyBoardBinding itemEmptyBoardBinding =
                    ItemEmptyBoardBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new EmptyBoardViewHolder(itemEmptyBoardBinding.getRoot());
        }else if(viewType == R.layout.item_list_board_clone_title){
            return new CloneHolder(ItemListBoardCloneTitleBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
        else {
            // Board rows are inflated without data binding, so their CloneHolder has a null
            // binding.
            return new CloneHolder(LayoutInflater.from(mContext).inflate(R.layout.item_clone_boards, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Tests the holder's view type rather than its class, because board and title rows share
        // CloneHolder and only the title one carries a binding.
        if (holder.getItemViewType() == R.layout.item_list_board_clone_title)
            ((CloneHolder) holder).bind(mBoardList.get(position));
    }

    @Override
    public int getItemCount() {
        return mBoardList == null ? 0 : mBoardList.size();
    }

    static class CloneHolder extends RecyclerView.ViewHolder {

        /**
         * Set only by the binding constructor; null for holders built from a plain View.
         */
        private ItemListBoardCloneTitleBinding binding;

        private CloneHolder(@NonNull final View itemView) {
            super(itemView);
        }

        private CloneHolder(final ItemListBoardCloneTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Board board) {
            if (board == null)
                return;
            // executePendingBindings applies the board right away rather than on the next frame,
            // so a recycled row does not briefly show the previous board.
            binding.setBoard(board);
            binding.executePendingBindings();
        }
    }
}
