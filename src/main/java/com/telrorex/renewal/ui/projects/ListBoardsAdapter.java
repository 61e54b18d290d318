/*
 * Feeds a RecyclerView of boards where each Board's type picks the row: an empty placeholder, a
 * board row or a title row, with the layout resource id doubling as the view type. When built from
 * ArchivedProjectsActivity, every row instead becomes an ArchivedBoardViewHolder. Board and
 * archived holders receive the listener set through setNavigationListener, so it has to be set
 * before rows are created.
 */
package com.telrorex.renewal.ui.projects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.databinding.ItemEmptyBoardBinding;
import com.telrorex.renewal.databinding.ItemListBoardTitleBinding;
import com.telrorex.renewal.databinding.ItemOfListArchivedBoardsBinding;
import com.telrorex.renewal.databinding.ItemOfListBoardsBinding;
import com.telrorex.renewal.ui.projects.archived.ArchivedProjectsActivity;

import java.util.List;

public class ListBoardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Board> mBoards;
    private LayoutInflater mInflater;
    private NavigationListenerListBoard mCallback;
    /**
     * Fixed at construction from the Context's class; nothing later changes it.
     */
    private boolean isArchivedBoard;

    public ListBoardsAdapter(Context context, List<Board> boards) {
        mBoards = boards;
        mInflater = LayoutInflater.from(context);
        if (context instanceof ArchivedProjectsActivity) {
            isArchivedBoard = true;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Archived mode ignores viewType, so even empty or title items get the archived board row.
        if (isArchivedBoard) {
            ItemOfListArchivedBoardsBinding itemOfListArchivedBoardsBinding = ItemOfListArchivedBoardsBinding.inflate(mInflater, parent, false);
            return new ArchivedBoardViewHolder(itemOfListArchivedBoardsBinding, mCallback);
        }

        // viewType is one of the layout ids from getItemViewType; anything not matching the first
        // two falls through to the title row.
        if (viewType == R.layout.item_empty_board) {
            ItemEmptyBoardBinding itemEmptyBoardBinding = ItemEmptyBoardBinding.inflate(mInflater, parent, false);
            return new EmptyBoardViewHolder(itemEmptyBoardBinding.getRoot());
        } else if (viewType == R.layout.item_of_list_boards) {
            ItemOfListBoardsBinding itemOfListBoardsBinding = ItemOfListBoardsBinding.inflate(mInflater, parent, false);
            // mCallback is read at this point, so holders created before setNavigationListener
            // keep a null or older listener.
            return new BoardViewHolder(itemOfListBoardsBinding, mCallback);
        } else {
            ItemListBoardTitleBinding itemListBoardTitleBinding = ItemListBoardTitleBinding.inflate(mInflater, parent, false);
            return new BoardTitleViewHolder(itemListBoardTitleBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty-board holders are left unbound; each other holder binds the Board at its position.
        if (holder instanceof BoardViewHolder) {
            ((BoardViewHolder) holder).bind(mBoards.get(position));
        }

        if (holder instanceof ArchivedBoardViewHolder) {
            ((ArchivedBoardViewHolder) holder).bind(mBoards.get(position));
        }

        if (holder instanceof BoardTitleViewHolder) {
            ((BoardTitleViewHolder) holder).bind(mBoards.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mBoards == null ? 0 : mBoards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only TYPE_EMPTY_BOARD and TYPE_BOARD are tested; every other type maps to the title
        // layout.
        if (mBoards.get(position).getType() == ItemBoardType.TYPE_EMPTY_BOARD)
            return R.layout.item_empty_board;
        else if (mBoards.get(position).getType() == ItemBoardType.TYPE_BOARD)
            return R.layout.item_of_list_boards;
        else
            return R.layout.item_list_board_title;
    }

    public void setNavigationListener(final NavigationListenerListBoard callback) {
        mCallback = callback;
    }


    public List<Board> getBoards() {
        return mBoards;
    }

    /**
     * Returns the index of the last TYPE_EMPTY_BOARD item, because the loop does not stop at the
     * first match, or -1 when the list is null, empty or has none; e.g. types [board, empty,
     * empty] give 2.
     */
    public int getEmptyBoard() {
        int index = -1;
        if (mBoards == null || mBoards.isEmpty()) {
            return index;
        }
        for (int i = 0; i < mBoards.size(); i++) {
            if (mBoards.get(i).getType() == ItemBoardType.TYPE_EMPTY_BOARD) {
                index = i;
            }
        }

        return index;
    }

}
