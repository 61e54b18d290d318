package com.telrorex.renewal.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.telrorex.renewal.BR;

/**
 * Paged adapter for data-bound rows of one layout. Rows get the variables item, position and
 * listener; positions past the paged items (extra rows of subclasses) only get the listener.
 */
public class BasePagedListAdapter<T> extends PagedListAdapter<T, BindingViewHolder> {

    protected final LayoutInflater inflater;
    protected final int layoutRes;
    protected ItemViewListener listener;

    /**
     * Marker for the click handlers bound to the rows as the "listener" variable.
     */
    public interface ItemViewListener {
    }

    public BasePagedListAdapter(Context context, int layoutRes, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    public void setListener(ItemViewListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // super.getItemCount counts only the paged items. Extra rows that a subclass adds past
        // them get no item and no position.
        if (position < super.getItemCount()) {
            // For a placeholder that is not loaded yet, getItem can return null.
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.position, position);
        }
        // The listener is set on every row, extra rows included.
        holder.getBinding().setVariable(BR.listener, listener);
        // The row is bound now rather than on the next frame, so a recycled row never shows its
        // old item.
        holder.getBinding().executePendingBindings();
    }
}
