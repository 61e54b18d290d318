/*
 * Horizontal row of tag labels, one per category. setCategories replaces the list and converts
 * each name with Utils.convertNameCategory. It stores a shortened display name on each Category,
 * then init builds one bold, centred, single-line label per category. count tracks how many names
 * were cut at the 4- or 5-character limits. Once more than three were cut, every label is capped
 * in width.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.ui.BindingAdapters;
import com.telrorex.renewal.utils.Utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CategoryListView extends LinearLayout {

    private List<Category> mCategories;
    private boolean isScale;
    private int count;

    public CategoryListView(final Context context) {
        super(context);
        mCategories = new ArrayList<>();
        count = 0;
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public CategoryListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mCategories = new ArrayList<>();
        count = 0;
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setCategories(final List<Category> list) {
        clear();
        // These are the caller's own Category objects, so setSplitName writes into them. Index i
        // lines up with list because clear emptied mCategories first.
        mCategories.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            String newCate = Utils.convertNameCategory(getContext(),
                    list.get(i).getName());
            mCategories.get(i).setSplitName(splitCategoryByName(newCate));
        }
        // More than three names cut at the tighter limits turns on the dp_65 maximum width for
        // every label.
        if (count > 3) {
            isScale = true;
        }
        init();
    }

    public void clear() {
        mCategories.clear();
        removeAllViews();
    }

    /**
     * Shift-JIS byte length tells the names apart. At two bytes per character the name is all
     * full-width, and past 4 characters it is cut to 4 plus "...". At one byte per character it is
     * cut to 6 past 6. Otherwise any name over 5 is cut to 5. A 7-letter ASCII name becomes 6
     * letters plus "..." without raising count, but a 6-letter one reaches the last rule and
     * becomes 5 letters plus "...", which raises count.
     */
    private String splitCategoryByName(String cate) {
        if (cate.length() * 2 == cate.getBytes(Charset.forName("SHIFT-JIS")).length && cate.length() > 4) {
            count++;
            return cate.substring(0, 4).concat("...");
        }
        if (cate.length() == cate.getBytes(Charset.forName("SHIFT-JIS")).length && cate.length() > 6) {
            return cate.substring(0, 6).concat("...");
        }
        if (cate.length() > 5) {
            count++;
            return cate.substring(0, 5).concat("...");
        }
        return cate;
    }

    /**
     * Appends one label per category without removing existing views, so it relies on the
     * removeAllViews done in clear.
     */
    public void init() {
        for (Category category : mCategories) {
            final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_2), 0,
                    getResources().getDimensionPixelSize(R.dimen.dp_2), 0);

            TextViewFont textView1 = new TextViewFont(getContext());
            textView1.setBackgroundResource(R.drawable.bg_tag);
            textView1.setText(category.getSplitName());
            BindingAdapters.setCategoryColor(textView1, category);
            textView1.setLayoutParams(params);
            Utils.getDimenPixelSize(textView1, R.dimen.sp_10);
            textView1.setMaxLines(1);
            textView1.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_8),
                    getResources().getDimensionPixelSize(R.dimen.dp_4),
                    getResources().getDimensionPixelSize(R.dimen.dp_8),
                    getResources().getDimensionPixelSize(R.dimen.dp_4));
            textView1.setTypeface(textView1.getTypeface(), Typeface.BOLD);
            textView1.setGravity(Gravity.CENTER);
            textView1.setSingleLine();
            if (isScale) {
                // Together with the END ellipsize below, text past the capped width ends in an
                // ellipsis.
                textView1.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.dp_65));
            }
            textView1.setEllipsize(TextUtils.TruncateAt.END);
            textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            addView(textView1);
        }
    }

}
