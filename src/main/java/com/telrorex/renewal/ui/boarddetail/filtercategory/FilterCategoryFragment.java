/*
 * Shows the board's categories as a divided list whose rows toggle board filters. initData reads
 * the categories and the filter listener from the hosting BoardDetailActivity and fills a
 * single-layout adapter. Row clicks go through a CustomPagerFilterAdapter click listener that
 * reports to that filter listener. setNameCategory is a static helper that puts a category's
 * display name into a TextView.
 */
package com.telrorex.renewal.ui.boarddetail.filtercategory;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.DividerItemDecoration;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.databinding.FragmentFilterCategoryBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;
import com.telrorex.renewal.utils.Utils;

import java.util.List;

/**
 * Category (label) filter page. The categories and the filter listener come from
 * BoardDetailActivity, which must host this fragment.
 */
public class FilterCategoryFragment extends BaseDataBindingFragment<FragmentFilterCategoryBinding> {

    public static FilterCategoryFragment newInstance() {
        Bundle args = new Bundle();
        FilterCategoryFragment fragment = new FilterCategoryFragment();
        // The bundle stays empty; initData takes its data from the hosting activity, not from
        // arguments.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows a category's display name (the "none" row and default names are translated).
     */
    public static void setNameCategory(TextView textView, Category category) {
        // A null category shows an empty text instead of failing.
        textView.setText(category == null ? "" : Utils.convertNameCategory(textView.getContext(), category.getName()));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_filter_category;
    }

    @Override
    public void initData() {
        // This cast throws ClassCastException if any other activity hosts the fragment.
        BoardDetailActivity boardDetailActivity = (BoardDetailActivity) getActivity();
        List<Category> categories = boardDetailActivity.getListCategory();
        // Set before the null check, so with no categories the list still has a layout manager and
        // simply stays empty.
        mBinding.rclCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (categories == null) {
            return;
        }
        SingleTypeAdapter<Category> adapter = new SingleTypeAdapter<>(getActivity(), R.layout.item_filter_category);
        adapter.addAll(categories);
        // The row layout binds the pager adapter's click handler, which toggles the filter.
        CustomPagerFilterAdapter pagerAdapter = new CustomPagerFilterAdapter(getActivity());
        pagerAdapter.setOnFilterChangedListener(boardDetailActivity.getOnFilterChangedListener());
        // pagerAdapter.new makes an inner-class instance tied to pagerAdapter, so clicks reach the
        // listener set on the line above.
        adapter.setPresenter(pagerAdapter.new ItemAdapterClickListener());
        mBinding.rclCategory.setAdapter(adapter);
        // getDimension turns dp_80 into pixels, given as a float, for the divider decoration.
        mBinding.rclCategory.addItemDecoration(new DividerItemDecoration(TelrorexApplication.getInstance(), getResources().getDimension(R.dimen.dp_80)));
    }
}
