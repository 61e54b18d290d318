/*
 * Presents the label, assignee and status filter pages as a bottom sheet with tabs over a view
 * pager, wired to the hosting BoardDetailActivity's filter listener. After each layout pass the
 * sheet's peek height is set to two thirds of the usable screen height. Selecting a page whose
 * view exists replaces the pager's adapter with a new one, so every page is rebuilt from the
 * activity's current lists. refreshUI reinstalls the adapter from setupViewPager while the sheet
 * is visible.
 */
package com.telrorex.renewal.ui.boarddetail.filtercategory;

import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.databinding.DialogFragmentFilterCategoryBinding;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;

public class FilterCategoryDialogFragment extends BottomSheetDialogFragment {
    private CustomPagerFilterAdapter mAdapter;
    private DialogFragmentFilterCategoryBinding mBinding;

    public static FilterCategoryDialogFragment newInstance() {
        Bundle args = new Bundle();
        FilterCategoryDialogFragment fragment = new FilterCategoryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_filter_category, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every layout of the view, so the peek height is reapplied whenever the sheet
        // lays out again. It assumes the dialog is a BottomSheetDialog containing
        // design_bottom_sheet.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setPeekHeight(getHeightScreen());
        });
        setupViewPager(mBinding.pager);
    }

    private int getHeightScreen() {
        int height;
        // From API 30 the window metrics are used and the bottom system-bar inset is subtracted;
        // older versions read the display's height in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            WindowInsets insets = metrics.getWindowInsets();
            Insets inserts = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            height = metrics.getBounds().height() - inserts.bottom;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
        }
        // Example: a height of 2400 pixels gives a peek of 1600 pixels, two thirds of the screen.
        return (int) (height / 1.5);
    }

    public void refreshUI() {
        // Does nothing before setupViewPager has run or while the sheet is hidden.
        if (!isVisible() || mAdapter == null) return;
        mBinding.pager.setAdapter(mAdapter);
    }

    private void setupViewPager(final ViewPager viewPager) {
        mAdapter = new CustomPagerFilterAdapter(getContext());
        mAdapter.setOnFilterChangedListener(((BoardDetailActivity) getActivity()).getOnFilterChangedListener());
        viewPager.setAdapter(mAdapter);
        mBinding.tablayout.setupWithViewPager(viewPager);
        mBinding.tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.blue_default));

        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Pages are found by the position tag set in instantiateItem; if that page is not
                // built yet, nothing is rebuilt.
                View view = viewPager.findViewWithTag(arg0);
                if (view == null) {
                    return;
                }

                // A new adapter makes the pager instantiate its pages again, so lists changed in
                // the activity show up, and the tabs are rebound to it.
                CustomPagerFilterAdapter adapter = new CustomPagerFilterAdapter(getContext());
                adapter.setOnFilterChangedListener(((BoardDetailActivity) getActivity()).getOnFilterChangedListener());
                viewPager.setAdapter(adapter);
                mBinding.tablayout.setupWithViewPager(viewPager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(listener);
        // Posted so the first rebuild runs after the pager has laid out and created its current
        // page, which onPageSelected needs to find by tag.
        viewPager.post(() -> listener.onPageSelected(viewPager.getCurrentItem()));
    }

    @Override
    public void onDestroyView() {
        // Clears the dismiss message on a retained dialog before its view is destroyed.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public static void setBackground(ImageView imageView, Category category) {
        Drawable background = imageView.getBackground();

        int color;

        try {
            // Category colors must be strings that Color.parseColor accepts; anything else falls
            // back to gray_default.
            color = Color.parseColor(category.getColor());
        } catch (IllegalArgumentException ex) {
            color = Color.parseColor(imageView.getContext().getString(R.color.gray_default));
        }

        if (background != null) {
            // mutate keeps the tint from changing other drawables that share the same state.
            DrawableCompat.setTint(
                    DrawableCompat.wrap(background).mutate(),
                    color
            );
        }
    }


}
