package com.telrorex.renewal.ui.notificationbell;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.notificationbell.Notification;
import com.telrorex.renewal.databinding.ItemNotificationListBinding;
import com.telrorex.renewal.ui.base.BindingViewHolder;

import java.util.List;

/**
 * Rows of the notification bell. The list is the view model's and is shown as it is; the
 * accept/decline buttons only show for join-request notifications (see the row layout).
 */
public class NotificationBellAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNotificationListBinding>> {

    /**
     * Clicks on a notification row and on its join-request buttons.
     */
    public interface OnNotificationClickListener {
        void onClick(Notification notification);

        void cancel(Notification notification);

        void accept(Notification notification);
    }

    /**
     * The caller's list is kept, not copied, so the view model's changes appear after a notify
     * call.
     */
    private final List<Notification> mNotifications;
    private final OnNotificationClickListener mListener;

    public NotificationBellAdapter(List<Notification> notifications, OnNotificationClickListener listener) {
        mNotifications = notifications;
        mListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNotificationListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemNotificationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNotificationListBinding> holder, int position) {
        holder.getBinding().setItem(mNotifications.get(position));
        // The row layout sends its clicks to this listener, and the listener is set again on each
        // bind.
        holder.getBinding().setListener(mListener);
        // Binds at once so a recycled row never shows the previous notification for a frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mNotifications == null ? 0 : mNotifications.size();
    }
}
