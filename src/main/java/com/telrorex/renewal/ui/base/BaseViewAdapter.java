package com.telrorex.renewal.ui.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for data-bound rows. Each row gets the layout variables item, listener (the
 * presenter) and object (shared extra data), then the optional decorator runs.
 */
public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected final LayoutInflater layoutInflater;
    protected List<T> collection = new ArrayList<>();
    protected Presenter presenter;
    protected Decorator decorator;
    protected Object object;

    /**
     * Marker for the click handlers bound to the rows as the "listener" variable.
     */
    public interface Presenter {
    }

    /**
     * Hook run after a row is bound, for view work the layout cannot express.
     */
    public interface Decorator {
        void decorator(BindingViewHolder holder, int position, int viewType);
    }

    public BaseViewAdapter(Context context) {
        // The inflater comes from the given context, so rows take its theme.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, collection.get(position));
        holder.getBinding().setVariable(BR.listener, presenter);
        holder.getBinding().setVariable(BR.object, object);
        // The row is bound at once, so the decorator sees views that already hold the new item.
        holder.getBinding().executePendingBindings();
        // The decorator is optional; without one, rows get only the layout bindings.
        if (decorator != null) {
            decorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        // A subclass can set collection to null; the count is then 0.
        return collection == null ? 0 : collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    public void remove(int position) {
        // An invalid position throws before any notification is sent.
        collection.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        collection.clear();
        // notifyDataSetChanged redraws every row, with no per-item animations.
        notifyDataSetChanged();
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public void setDecorator(Decorator decorator) {
        this.decorator = decorator;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
