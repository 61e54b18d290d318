/*
 * A dropdown view that shows one string value and, when tapped, opens a ListPopupWindow anchored
 * to its down arrow listing all the items. setData loads the items into the popup and selects
 * index 1; picking a row closes the popup, shows the chosen value, notifies the optional
 * OnItemSelectedChange listener and then records the new index. selectedIndex always mirrors the
 * value shown in the binding.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.GanttChartSpinnerViewBinding;
import com.telrorex.renewal.utils.Utils;

public class GanttChartSpinner extends FrameLayout implements View.OnClickListener , AdapterView.OnItemClickListener {

    private String[] items;
    private GanttChartSpinnerViewBinding binding;
    private ListPopupWindow mPopupWindow;
    private OnItemSelectedChange onItemSelectedChange;
    private int selectedIndex;

    public GanttChartSpinner(Context context) {
        super(context);
        init();
    }


    public GanttChartSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GanttChartSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init( );
    }

    public GanttChartSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setData(String[] arr){
        // Arrays with fewer than two items are ignored and leave the previous data in place, since
        // the default selection below reads index 1.
        if(arr == null || arr.length <= 1)
            return;
        items = arr;
        mPopupWindow.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_comment_option, R.id.txtOption, items));
        // After setData, selectedIndex is updated to match the displayed item at index 1.
        binding.setValue(items[1]);
        selectedIndex = 1;
    }
    /**
     * Requires setData to have stored items first, and index must be within that array.
     */
    public void setSelectedItem(int index){
        binding.setValue( items[index]);
        selectedIndex = index;
    }

    public void setOnItemSelectedChange(OnItemSelectedChange onItemSelectedChange) {
        this.onItemSelectedChange = onItemSelectedChange;
    }

    private void init( ) {
        binding = GanttChartSpinnerViewBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        mPopupWindow = new ListPopupWindow(getContext());
        mPopupWindow.setAnchorView(binding.imgDownArrow);
        // The horizontal offset is 16dp minus 120dp, shifting the 120dp-wide popup left of the
        // arrow so its right side lands near the arrow.
        int hOffset = Utils.getDimensionPixelSize(R.dimen.dp_16) - Utils.getDimensionPixelSize(R.dimen.dp_120);
        mPopupWindow.setHorizontalOffset(hOffset);
        mPopupWindow.setVerticalOffset(-Utils.getDimensionPixelSize(R.dimen.dp_24));
        mPopupWindow.setWidth(Utils.getDimensionPixelSize(R.dimen.dp_120));

        mPopupWindow.setOnItemClickListener(this);
        // The whole view is clickable, so a tap anywhere on it, not only on the arrow, opens the
        // popup.
        setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        mPopupWindow.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        mPopupWindow.dismiss();
        // position indexes the same items array given to the adapter, so the row tapped and the
        // value shown always agree.
        String select = items[position];
        binding.setValue( select);
        // selectedIndex follows the shown value. The listener runs before it changes, so it can
        // still compare the new position with the previous selection.
        if(onItemSelectedChange == null){
            selectedIndex = position;
            return;
        }
        onItemSelectedChange.onItemSelected(position);
        selectedIndex = position;
    }

    public interface OnItemSelectedChange {
         void onItemSelected(int position);
    }
}
