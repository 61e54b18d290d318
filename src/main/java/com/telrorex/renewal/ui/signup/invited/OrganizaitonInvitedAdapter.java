/*
 * Shows invitation rows in a RecyclerView and flips a row's selected flag when it is tapped, but
 * only while the adapter is enabled. After each toggle it scans the list and tells the callback
 * whether at least one row is selected, which the host uses to gate its Next button.
 * getListSelected reads the chosen ids back. setEnable changes the checkmark tint and blocks taps.
 */
package com.telrorex.renewal.ui.signup.invited;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.databinding.ItemInvitedOrgBinding;

import java.util.ArrayList;
import java.util.List;

public class OrganizaitonInvitedAdapter extends RecyclerView.Adapter<OrganizationInviedHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrganizationInvied> mList = new ArrayList<>();
    private boolean isEnable = true;
    private NavigationOrganizationInvited mCallback;

    public OrganizaitonInvitedAdapter(Context mContext,
                                      List<OrganizationInvied> list,
                                      NavigationOrganizationInvited callback) {
        this.mContext = mContext;
        // The list is kept by reference, not copied, so setList clears and refills the caller's
        // own list.
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
        this.mCallback = callback;
    }

    public void setEnable(boolean value) {
        this.isEnable = value;
        notifyDataSetChanged();
    }


    @Override
    public OrganizationInviedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInvitedOrgBinding binding = ItemInvitedOrgBinding.inflate(mInflater, parent, false);
        return new OrganizationInviedHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationInviedHolder holder, int position) {
        // The last row is flagged so the holder can hide its divider, and the enabled flag picks
        // the checked tint.
        holder.bind(mContext, mList.get(position), isEnable, position == mList.size() - 1);
        holder.itemView.setOnClickListener(view -> {
            if (!isEnable) {
                return;
            }

            // Reads the holder's current position at click time instead of the bound position,
            // which can go stale after other rows change.
            boolean isChecked = mList.get(holder.getAdapterPosition()).isSelected();
            mList.get(holder.getAdapterPosition()).setSelected(!isChecked);
            notifyItemChanged(holder.getAdapterPosition());
            checkListSelected();
        });
    }

    /**
     * Reports true as soon as one selected row is found, and false for a null list or a list with
     * no selected row.
     */
    public void checkListSelected() {
        if (mList == null) {
            mCallback.checkListSelected(false);
            return;
        }
        for (OrganizationInvied item : mList) {
            if (item.isSelected()) {
                mCallback.checkListSelected(true);
                return;
            }
        }

        mCallback.checkListSelected(false);
    }

    @Nullable
    public List<Integer> getListSelected() {
        if (mList == null) {
            return null;
        }
        List<Integer> selectList = new ArrayList<>();
        for (OrganizationInvied item : mList) {
            if (item.isSelected()) {
                selectList.add(item.getId());
            }
        }

        return selectList;
    }

    public void clearAllCheck() {
        for (OrganizationInvied item : mList) {
            item.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<OrganizationInvied> list) {
        if (mList != null) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }
}
