/*
 * Lists archived task lists in a RecyclerView, showing each list's name, unarchived task count,
 * color band and done icon. A row's more button opens a ListPopupWindow built from the
 * archived_list_option_menu strings. Picking the first option calls deleteArchivedList and the
 * second calls restoreArchivedList on the callback, passing the row's adapter position. The
 * adapter keeps the most recently opened popup so that notifyDataChange can close it when data
 * reloads. setPopupCallback has to be called before rows are created, since each holder copies the
 * callback in onCreateViewHolder.
 */
package com.telrorex.renewal.ui.projects.archived;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.databinding.ItemArchivedListBinding;
import com.telrorex.renewal.utils.Utils;

import java.util.List;

public class ArchivedListsAdapter extends RecyclerView.Adapter<ArchivedListsAdapter.ItemArchivedListViewHolder> {
    private List<ListB> archivedLists;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Fixed at construction; when false the more button is hidden on every row, so no popup can be
     * opened.
     */
    private boolean mCanRestoreList;
    private PopupMenuArchivedListCallback mPopupCallback;
    /**
     * Shared by all rows and replaced on each more-button tap; only the latest popup is tracked.
     */
    private ListPopupWindow mPopupWindow;
    /**
     * Popup positions map to actions in the order of archived_list_option_menu: index 0 deletes,
     * index 1 restores.
     */
    private static final int FIRST_OPTION_INDEX = 0;
    private static final int SECOND_OPTION_INDEX = 1;

    public ArchivedListsAdapter(Context context, List<ListB> listBS, boolean canRestoreList) {
        this.archivedLists = listBS;
        this.mContext = context;
        this.mCanRestoreList = canRestoreList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    void setPopupCallback(final PopupMenuArchivedListCallback callback) {
        mPopupCallback = callback;
    }

    /**
     * Closes the open popup only; none of RecyclerView's notify methods is called here.
     */
    public void notifyDataChange() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @NonNull
    @Override
    public ItemArchivedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArchivedListBinding binding = ItemArchivedListBinding.inflate(mInflater, parent, false);
        ItemArchivedListViewHolder holder = new ItemArchivedListViewHolder(binding);
        // Copies the callback at this point; holders made before setPopupCallback keep null and
        // then ignore option taps.
        holder.setPopupCallback(mPopupCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemArchivedListViewHolder holder, int position) {
        holder.bind(archivedLists.get(position));
    }

    @Override
    public int getItemCount() {
        return archivedLists == null ? 0 : archivedLists.size();
    }

    /**
     * Non-static so that rows can read mCanRestoreList and write the adapter's mPopupWindow.
     */
    public class ItemArchivedListViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {

        private ItemArchivedListBinding binding;
        private PopupMenuArchivedListCallback popupCallback;

        void setPopupCallback(final PopupMenuArchivedListCallback callback) {
            popupCallback = callback;
        }

        public void bind(ListB listB) {
            this.binding.tvTitleListB.setText(listB.getName());
            this.binding.tvNumberTask.setText(String.valueOf(listB.getUnarchivedTasksCount()));
            // The cast needs bg_header_list to inflate as a GradientDrawable; a null color leaves
            // the background untouched.
            if (listB.getColor() != null) {
                this.binding.viewColorListB.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_header_list));
                ((GradientDrawable) this.binding.viewColorListB.getBackground()).setColor(Utils.getColor(listB.getColor()));
            }
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the done
            // icon.
            binding.imgMenuMore.setVisibility(mCanRestoreList ? View.VISIBLE : View.INVISIBLE);
            binding.imgDoneList.setVisibility(listB.isDoneList() ? View.VISIBLE : View.GONE);
            binding.imgMenuMore.setOnClickListener(v -> {
                String[] optionItems = binding.getRoot().getResources().getStringArray(R.array.archived_list_option_menu);
                mPopupWindow = new ListPopupWindow(binding.getRoot().getContext());
                ArrayAdapter<String> adapter = new ArrayAdapter<>(binding.getRoot().getContext(),
                        R.layout.item_comment_option, R.id.txtOption, optionItems);
                mPopupWindow.setAdapter(adapter);
                mPopupWindow.setAnchorView(binding.imgMenuMore);
                // The offset is dp_18 minus the popup width dp_120, so the popup's right edge
                // lands dp_18 to the right of the anchor's left edge; the negative vertical offset
                // pulls it up by dp_30.
                int paddingPX = Utils.getDimensionPixelSize(R.dimen.dp_18) - Utils.getDimensionPixelSize(R.dimen.dp_120);
                mPopupWindow.setHorizontalOffset(paddingPX);
                mPopupWindow.setVerticalOffset(-Utils.getDimensionPixelSize(R.dimen.dp_30));
                mPopupWindow.setWidth(Utils.getDimensionPixelSize(R.dimen.dp_120));
                // The holder itself handles option clicks, so the chosen action uses this row's
                // position.
                mPopupWindow.setOnItemClickListener(this);
                mPopupWindow.show();
            });
        }

        public ItemArchivedListViewHolder(@NonNull ItemArchivedListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // getAdapterPosition is read at click time, so it follows moves since bind and can be
            // -1 if the row was removed; the fragment range-checks it.
            mPopupWindow.dismiss();
            if (popupCallback != null) {
                if (position == FIRST_OPTION_INDEX) {
                    popupCallback.deleteArchivedList(getAdapterPosition());
                } else if (position == SECOND_OPTION_INDEX) {
                    popupCallback.restoreArchivedList(getAdapterPosition());
                }
            }
        }
    }
}
