/*
 * Shows one comment attachment: its file name, its formatted size, a preview image and a download
 * button. Whether the download button is visible depends on the shared task role. Taps on the row
 * and on the button go to the listener only while the attachment is not loading. The listener is
 * read when a tap happens, so it can be set after `bind`.
 */
package com.telrorex.renewal.ui.taskdetail.comments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Role;
import com.telrorex.renewal.data.entity.TaskRoleShareData;
import com.telrorex.renewal.databinding.ItemTaskDetailCommentAttachmentBinding;
import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.renewal.utils.Utils;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {

    private ItemTaskDetailCommentAttachmentBinding mBinding;
    private AttachmentClickListener mClickListener;

    public static AttachmentViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemTaskDetailCommentAttachmentBinding itemBinding = ItemTaskDetailCommentAttachmentBinding.inflate(inflater,
                parent, false);
        return new AttachmentViewHolder(itemBinding);
    }

    public AttachmentViewHolder(ItemTaskDetailCommentAttachmentBinding itemBinding) {
        super(itemBinding.getRoot());
        this.mBinding = itemBinding;
    }

    public void setClickListener(AttachmentClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void bind(Attachment attachment) {
        // Name and size are written only when the attachment has a file name. Otherwise the text
        // views keep whatever they held before.
        if (!TextUtils.isEmpty(attachment.getFileName())) {
            mBinding.txtFileName.setText(attachment.getFileName());
            // The byte count is formatted by the app helper, with the flag set to true, and
            // wrapped as "( " + text + " )".
            String dataFileSize = "( " + Utils.convertDataBytesToString(TelrorexApplication.getInstance(),
                    attachment.getDataFileSize(), true) + " )";
            mBinding.txtFileSize.setText(dataFileSize);
        }
        ImageUtils.loadPreviewAttachment(mBinding.imgPreview, attachment);

        // GONE rather than INVISIBLE, so a row without the button takes no space for it.
        mBinding.downloadFile.setVisibility(canDownloadAttachment() ? View.VISIBLE : View.GONE);
        // The lambdas capture this attachment and read `mClickListener` at click time. A null
        // listener, or an attachment still loading, makes the tap do nothing.
        itemView.setOnClickListener(v -> {
            if (mClickListener != null && !attachment.isLoading()) {
                mClickListener.onAttachmentClick(attachment);
            }
        });
        mBinding.downloadFile.setOnClickListener(v -> {
            if (mClickListener != null && !attachment.isLoading()) {
                mClickListener.onDownloadAttachment(attachment);
            }
        });
    }

    /**
     * Returns false when no shared role exists. A viewer gets false even if another role flag is
     * also set. Otherwise one of project manager, member, sub-member or non-member is required.
     */
    private boolean canDownloadAttachment() {
        Role role = TaskRoleShareData.getInstance();
        if (role == null) return false;
        if (role.isViewer()) return false;
        return role.isProjectManager() || role.isMember() || role.isSubMember() || role.isNonMember();
    }
}
