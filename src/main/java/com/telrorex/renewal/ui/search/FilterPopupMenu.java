package com.telrorex.renewal.ui.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import com.telrorex.renewal.R;
import com.telrorex.renewal.utils.Constants;
import com.telrorex.renewal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the search filter types (array filter_type). Row 0 repeats the current choice as
 * a header; row p (p > 0) is filter type p - 1. getItem gives a row's label and getItemValue the
 * request value for it: null for the default type, FILTER_TYPE_TITLE for the title type, else the
 * lower-cased English label.
 */
public class FilterPopupMenu extends ListPopupWindow {

    private final String[] mNames;
    private final String[] mValues;
    private final List<String> mRows = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private int mSelectedItemIndex;

    public FilterPopupMenu(@NonNull Context context) {
        super(context);
        mNames = context.getResources().getStringArray(R.array.filter_type);
        // Request values come from the English labels, so they stay the same in any UI language.
        // Index i here must match index i of mNames.
        mValues = Utils.getListStringByLocal(R.array.filter_type, "en");
        // The header row comes first, so there are mNames.length + 1 rows and row p shows mNames[p
        // - 1].
        mRows.add(mNames[0]);
        for (String name : mNames) {
            mRows.add(name);
        }
        mAdapter = new ArrayAdapter<String>(context, R.layout.item_comment_option, R.id.txtOption, mRows) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = view.findViewById(R.id.txtOption);
                // The header is always bold, and so is the row of the selected type.
                boolean selected = position == 0 || position == mSelectedItemIndex + 1;
                text.setTypeface(Typeface.create(text.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
                return view;
            }
        };
        setAdapter(mAdapter);
        setModal(true);
    }

    /**
     * Index into filter_type of the current choice; it is shown in the header and highlighted.
     */
    public void setSelectedItemIndex(int index) {
        // Out-of-range indexes are clamped: with 5 types, 7 becomes 4 and -1 becomes 0.
        mSelectedItemIndex = Math.max(0, Math.min(index, mNames.length - 1));
        mRows.set(0, mNames[mSelectedItemIndex]);
        mAdapter.notifyDataSetChanged();
    }

    public String getItem(int position) {
        return mRows.get(position);
    }

    public String getItemValue(int position) {
        int index = position - 1;
        // Both the header row (index -1) and row 1 (type 0) give null.
        if (index <= 0) return null;
        if (index == 1) return Constants.FILTER_TYPE_TITLE;
        // For example, row 3 gives index 2 and returns mValues[2] in lower case.
        return mValues[index].toLowerCase();
    }
}
