/*
 * A single-choice list dialog: the caller sets the strings, the preselected index, the optional
 * title and button texts and the listener before the view is created. Rows sit in a RecyclerView,
 * and a tap moves selectedIndex and redraws the old and new rows so that only one radio is
 * checked. The positive button reports selectedIndex to the listener, and both buttons dismiss the
 * dialog. The fragment is retained across configuration changes, and its dismiss message is
 * cleared when its view is destroyed.
 */
package com.telrorex.renewal.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.components.OnItemClickedListener;
import com.telrorex.renewal.databinding.DialogRadioListBinding;
import com.telrorex.renewal.databinding.ItemRadioListBinding;

import java.util.List;

public class RadioListDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Shared by the adapter's binding and the row click handlers; it starts at 0, so the first row
     * is checked unless set, and an index outside the list checks none.
     */
    private int selectedIndex;
    /**
     * Read on every bind and count; a null list shows no rows.
     */
    private List<String> data;
    private OnItemClickedListener mListener;
    private DialogRadioListBinding mBinding;
    private String positiveText;
    private String negativeText;
    private String titleText;
    private RadioListAdapter mRadioListAdapter;

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // Only the positive button reports the index, which is still the preset one if no row was
        // tapped; every click then dismisses.
        switch (view.getId()) {
            case R.id.btnPositive:
                if (mListener != null) {
                    mListener.onItemClick(selectedIndex);
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setOnSelectedListener(OnItemClickedListener listener) {
        this.mListener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogRadioListBinding.inflate(inflater, container, false);
        // A null or empty text keeps the layout's own label.
        if (!TextUtils.isEmpty(negativeText)) {
            mBinding.btnNegative.setText(negativeText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            mBinding.title.setText(titleText);
        }
        mBinding.btnNegative.setOnClickListener(this);
        mBinding.rcvListRadio.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRadioListAdapter = new RadioListAdapter();
        mBinding.rcvListRadio.setAdapter(mRadioListAdapter);
        if (!TextUtils.isEmpty(positiveText)) {
            mBinding.btnPositive.setText(positiveText);
        }
        mBinding.btnPositive.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        int orientation = getResources().getConfiguration().orientation;
        // Only portrait gets the custom width; in landscape the window keeps its default layout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            float ratio = (float) 0.85;
            // On a 1080 px wide screen this gives (int) (1080 * 0.85) = 918 px.
            int dialogWidth = (int) (screenWidth * ratio);
            Dialog dialog = getDialog();

            if (dialog == null || dialog.getWindow() == null) {
                return;
            }

            dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.onResume();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Retaining keeps data, listener and texts across a configuration change, as none of them
        // is saved in the bundle.
        setRetainInstance(true);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // The dialog is torn down with the view, and its dismiss message would otherwise reach the
        // fragment's dismiss handling and remove the retained fragment.
        if (dialog != null && getRetainInstance())
            dialog.setDismissMessage(null);
        super.onDestroyView();
    }

    /**
     * A non-static inner class so that rows can read and change the fragment's selectedIndex and
     * adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemRadioListBinding binding;

        private void bind(String name) {
            // The click handler is set on every bind, because holders are reused for other
            // positions.
            itemView.setOnClickListener(view -> {
                // The old row is notified before the index changes: with 2 selected and row 5
                // tapped, row 2 redraws unchecked and then row 5 redraws checked.
                mRadioListAdapter.notifyItemChanged(selectedIndex);
                selectedIndex = getAdapterPosition();
                mRadioListAdapter.notifyItemChanged(selectedIndex);
            });
            binding.name.setText(name);
        }

        public ItemViewHolder(ItemRadioListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class RadioListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRadioListBinding binding = ItemRadioListBinding.inflate(getLayoutInflater(), parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(data.get(position));
            // The checked state is set on every bind, since a recycled row still carries its
            // previous state.
            holder.binding.radio.setChecked(position == selectedIndex);
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }
}
