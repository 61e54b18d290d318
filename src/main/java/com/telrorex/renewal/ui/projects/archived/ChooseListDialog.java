/*
 * Shows a dialog that lists ListB entries as single-choice radio rows and passes the chosen entry
 * to OnButtonClickListener when Restore is pressed. The caller sets the list with setData and the
 * callback with setListener before the dialog shows. The adapter reads the dialog's data field
 * directly. Each view holder's change listener updates the dialog's shared selection state,
 * selectedListB and the radio button showing it, so only one row stays checked as rows are
 * recycled.
 */
package com.telrorex.renewal.ui.projects.archived;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ListB;
import com.telrorex.renewal.databinding.DialogSelectListToRestoreTaskBinding;
import com.telrorex.renewal.databinding.ItemRadioListBinding;

import java.util.List;

public class ChooseListDialog extends DialogFragment implements View.OnClickListener {
    private DialogSelectListToRestoreTaskBinding mBinding;
    private OnButtonClickListener mListener;
    /**
     * Kept by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<ListB> data;
    /**
     * Compared by reference in bind, so it must be an element of data itself. It stays null when
     * data is empty, and onRestore then receives null.
     */
    private ListB selectedListB;
    /**
     * Radio view that currently shows selectedListB, or null once that row is recycled for another
     * item; it is unchecked when a different row is picked.
     */
    private AppCompatRadioButton selectedRadioButton;

    public interface OnButtonClickListener {
        void onRestore(ListB listB);
    }

    public void setData(List<ListB> data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnRestore:
                // Dismisses first, then hands over the current selection; with no listener set,
                // the press only closes the dialog.
                dismiss();
                if (mListener != null) {
                    mListener.onRestore(selectedListB);
                }
                break;
            default:
                break;
        }
    }

    public void setListener(OnButtonClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogSelectListToRestoreTaskBinding.inflate(inflater, container, false);
        mBinding.btnRestore.setOnClickListener(this);
        mBinding.rcvListB.setLayoutManager(new LinearLayoutManager(getActivity()));

        ListBAdapter adapter = new ListBAdapter();
        mBinding.rcvListB.setAdapter(adapter);
        mBinding.btnCancel.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null)
            return;
        // Width is 85% of the screen, e.g. a 1080 px screen gives 918 px; height wraps the
        // content.
        dialog.getWindow().setLayout((int) (screenWidth * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the dialog's content view is set, as window features must be.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private class ListBAdapter extends RecyclerView.Adapter<ListBViewHolder> {

        @Override
        public ListBViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRadioListBinding binding = ItemRadioListBinding.inflate(getLayoutInflater(), parent, false);
            return new ListBViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ListBViewHolder holder, int position) {
            // The first row is checked on bind while nothing is selected yet, so a default
            // selection exists without a user tap. Its change listener then sets selectedListB to
            // data[0].
            holder.bind(data.get(position));
            if (position == 0 && selectedListB == null) {
                holder.binding.radio.setChecked(true);
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    class ListBViewHolder extends RecyclerView.ViewHolder {
        private ItemRadioListBinding binding;

        private void bind(ListB listB) {
            itemView.setOnClickListener(view -> binding.radio.setChecked(true));
            binding.name.setText(listB.getName());
            // Removing the old listener first stops the setChecked below, and any state left from
            // a recycled item, from rewriting the selection through this holder's previous item.
            binding.radio.setOnCheckedChangeListener(null);
            binding.radio.setChecked(listB == selectedListB);
            // A holder showing the selected item becomes the tracked button; one that was tracked
            // but now shows another item drops the reference, so a later pick won't uncheck an
            // unrelated row.
            if (listB == selectedListB) {
                selectedRadioButton = binding.radio;
            } else if (selectedRadioButton == binding.radio) {
                selectedRadioButton = null;
            }
            // Only a change to checked acts. Picking row B while A is selected unchecks A, whose
            // listener sees unchecked and does nothing, and makes B the selection. Re-checking an
            // already checked radio fires nothing.
            binding.radio.setOnCheckedChangeListener((button, isChecked) -> {
                if (binding.radio.isChecked()) {
                    if (selectedRadioButton != null) {
                        selectedRadioButton.setChecked(false);
                    }
                    selectedListB = listB;
                    selectedRadioButton = binding.radio;
                }
            });
        }

        public ListBViewHolder(ItemRadioListBinding itemRadioListBinding) {
            super(itemRadioListBinding.getRoot());
            binding = itemRadioListBinding;
        }
    }
}
