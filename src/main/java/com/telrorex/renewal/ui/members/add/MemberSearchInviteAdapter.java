/*
 * Paged adapter for the member search results, with an optional extra last row that offers an
 * invite by email. When the flag is on, the item count gains one and the last position uses the
 * invite layout. The member row just before it hides its divider line. checkShowInviteByEmail
 * changes the flag and redraws the whole list.
 */
package com.telrorex.renewal.ui.members.add;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.databinding.ItemMemberSearchBinding;
import com.telrorex.renewal.ui.base.BasePagedListAdapter;
import com.telrorex.renewal.ui.base.BindingViewHolder;

public class MemberSearchInviteAdapter extends BasePagedListAdapter<Member> {
    /**
     * TYPE_INVITE_EMAIL is the value that onCreateViewHolder checks as 1.
     */
    private final int TYPE_ITEM = 0, TYPE_INVITE_EMAIL = 1;

    private boolean canShowInviteByEmailButton;

    /**
     * Both identity and content are judged only by member id.
     */
    private static final DiffUtil.ItemCallback<Member> DIFF_CALLBACK = new DiffUtil.ItemCallback<Member>() {
        @Override
        public boolean areItemsTheSame(Member oldItem, Member newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Member oldItem, Member newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    public MemberSearchInviteAdapter(Context context, boolean canShowInviteByEmailButton) {
        super(context, R.layout.item_member_search, DIFF_CALLBACK);
        this.canShowInviteByEmailButton = canShowInviteByEmailButton;
    }

    public void checkShowInviteByEmail(boolean showInviteByEmail) {
        canShowInviteByEmailButton = showInviteByEmail;
        // A full refresh is used because both the count and the type of the last row change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (!canShowInviteByEmailButton) return TYPE_ITEM;
        // With 3 members the count is 4, so position 3 is the invite row.
        if (position == getItemCount() - 1) {
            return TYPE_INVITE_EMAIL;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (canShowInviteByEmailButton) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // When the invite row is the only row there are no members to bind.
        if (canShowInviteByEmailButton && getItemCount() == 1) return;

        // The row at count minus 2 is the last member above the invite row; with 3 members plus
        // the invite row that is position 2, so only it loses its divider, while positions 0 and 1
        // keep theirs.
        if (getItemCount() > 1 && canShowInviteByEmailButton && position == getItemCount() - 2) {
            if (holder.getBinding() instanceof ItemMemberSearchBinding) {
                ((ItemMemberSearchBinding) holder.getBinding()).lineLayout.setVisibility(View.GONE);
            }
        } else if (holder.getBinding() instanceof ItemMemberSearchBinding) {
            ItemMemberSearchBinding binding = (ItemMemberSearchBinding) holder.getBinding();
            binding.lineLayout.setVisibility(View.VISIBLE);
            // Each other member row gets the logged-in user, so the layout can compare the listed
            // member with them.
            binding.setUser(UserManager.getInstance().getUser());
            binding.executePendingBindings();
        }

    }

    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 inflates the invite-by-email layout; every other type uses the base adapter's
        // member row layout.
        if (viewType == 1) {
            return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_invite_by_email, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
