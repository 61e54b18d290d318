/*
 * Binds one invitation row. It sets the item on the data-binding layout, tints the checkbox by its
 * check state and the enabled flag, and hides the divider under the last row.
 */
package com.telrorex.renewal.ui.signup.invited;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ItemInvitedOrgBinding;

public class OrganizationInviedHolder extends RecyclerView.ViewHolder {
    private ItemInvitedOrgBinding mBinding;

    public static OrganizationInviedHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemInvitedOrgBinding binding = ItemInvitedOrgBinding.inflate(inflater, parent, false);
        return new OrganizationInviedHolder(binding);
    }

    public OrganizationInviedHolder(ItemInvitedOrgBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public void bind(Context context, OrganizationInvied item, boolean isEnable, boolean isLastItem) {
        if (item == null) {
            return;
        }

        mBinding.setItem(item);
        // Applies the binding right away, so the recycled row shows the new item before it is laid
        // out instead of on a later pass.
        mBinding.executePendingBindings();

        // Entries are matched in order: an unchecked box gets the first color and a checked box
        // the second. The second color switches to the un-checked color while the list is
        // disabled.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.color_uncheck_org_invited),
                ContextCompat.getColor(context, isEnable ? R.color.color_checked : R.color.color_un_checked),
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(mBinding.ivCheck, colorStateList);
        // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
        // height as the others.
        mBinding.line.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }
}
