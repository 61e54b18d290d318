/*
 * Dialog offering seven fixed color choices for a category. newInstance stores the current
 * Category in the arguments, and initAdapter marks each entry whose color contains the current
 * color as checked. The host activity is the callback: tapping an entry calls its addCateGory and
 * dismisses the dialog. A host that does not implement ItemCategoryChangeListener fails in
 * onAttach.
 */
package com.telrorex.renewal.ui.taskdetail.taskdetailcategory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.databinding.DialogFragmentAddCategoryBinding;
import com.telrorex.renewal.ui.base.BaseDialogFragmentBinding;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TaskAddCategoryDialogFragment extends BaseDialogFragmentBinding<DialogFragmentAddCategoryBinding> {
    private static final String CATEGORY_KEY = "CATEGORY_KEY";
    /**
     * Set from the context in onAttach and set again from getActivity in onCreateDialog; both
     * casts require the host to implement the listener.
     */
    private ItemCategoryChangeListener mCallback;

    public static TaskAddCategoryDialogFragment newInstance(Category category) {
        Bundle args = new Bundle();
        args.putSerializable(CATEGORY_KEY, category);
        TaskAddCategoryDialogFragment fragment = new TaskAddCategoryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Category getCategory() {
        // Returns null without arguments, and initAdapter does not guard against that.
        if (getArguments() == null) {
            return null;
        }
        return (Category) getArguments().getSerializable(CATEGORY_KEY);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mCallback = (ItemCategoryChangeListener) getActivity();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be removed on the window before the dialog content is set up.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (ItemCategoryChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString());
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.dialog_fragment_add_category;
    }

    @Override
    public void initData() {
        // Each color is resolved through Utils.getColor06x into the same string form that is
        // compared against the current category's color.
        String blue = Utils.getColor06x(R.color.blue),
                red = Utils.getColor06x(R.color.tag_high),
                yellow = Utils.getColor06x(R.color.color_yellow),
                pink = Utils.getColor06x(R.color.color_pink),
                green = Utils.getColor06x(R.color.color_green),
                yellowGreen = Utils.getColor06x(R.color.tag_memo),
                colorPurple = Utils.getColor06x(R.color.color_purple);
        // The list order is the display order: blue, red, yellow, pink, green, yellow-green,
        // purple.
        List<Category> categories = new ArrayList<>();

        categories.add(new Category(blue, getString(R.string.str_blue)));
        categories.add(new Category(red, getString(R.string.str_red)));
        categories.add(new Category(yellow, getString(R.string.str_yellow)));
        categories.add(new Category(pink, getString(R.string.str_pink)));
        categories.add(new Category(green, getString(R.string.str_green)));
        categories.add(new Category(yellowGreen, getString(R.string.str_yellow_green)));
        categories.add(new Category(colorPurple, getString(R.string.str_color_purple)));
        initAdapter(categories);
    }

    private void initAdapter(List<Category> categories) {
        SingleTypeAdapter adapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_color_add_category);
        mBinding.rclCategoryColor.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.addAll(categories);
        mBinding.rclCategoryColor.setAdapter(adapter);
        adapter.setPresenter(new ItemAdapterClickListener());

        // Matching uses contains, not equals, and is case-sensitive: a current color "#4dabff"
        // checks an entry "#4dabff" but not one written in uppercase. Several entries could be
        // checked if more than one contains it.
        for (Category cate : categories) {
            if (cate.getColor().contains(getCategory().getColor())) {
                cate.setChecked(true);
            }
        }
    }

    /**
     * Implemented by the host activity, which receives the picked entry.
     */
    public interface ItemCategoryChangeListener {
        /**
         * Called with the color entry the user picked
         */
        void addCateGory(Category cate);
    }

    /**
     * An inner class, so item clicks can reach the fragment's mCallback and dismiss().
     */
    public class ItemAdapterClickListener implements BaseViewAdapter.Presenter {
        /**
         * Passes the picked color to the host and closes the dialog
         */
        public void onItemClick(Category cate) {
            mCallback.addCateGory(cate);
            dismiss();
        }

    }
}
