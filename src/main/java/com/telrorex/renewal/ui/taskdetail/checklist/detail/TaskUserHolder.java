/*
 * Holds one checklist assignee row. The static factory inflates the row's binding without
 * attaching it to the parent. `bind` then loads the user's small avatar with Glide, crops it to a
 * circle and shows the default profile drawable until the image arrives.
 */
package com.telrorex.renewal.ui.taskdetail.checklist.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.TaskUser;
import com.telrorex.renewal.databinding.ItemAssigneeChecklistBinding;

public class TaskUserHolder extends RecyclerView.ViewHolder {

    private ItemAssigneeChecklistBinding mBinding;

    /**
     * Builds the binding with attachToParent false because RecyclerView adds the row itself. The
     * listener argument is not passed to the holder.
     */
    public static TaskUserHolder create(LayoutInflater inflater, ViewGroup parent, NavigationChecklistItems listener) {
        ItemAssigneeChecklistBinding itemPattern = ItemAssigneeChecklistBinding.inflate(inflater, parent, false);
        return new TaskUserHolder(itemPattern);
    }

    public TaskUserHolder(ItemAssigneeChecklistBinding itemBinding) {
        super(itemBinding.getRoot());
        this.mBinding = itemBinding;
    }

    public void bind(Context context, TaskUser customUser) {
        // Glide ties this request to the given context's lifecycle.
        Glide.with(context)
                .load(customUser.getSmallAvatar())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_thumbnail_default))
                .into(mBinding.ivAvatar);
    }
}
