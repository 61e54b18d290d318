/*
 * Shows a comment's reactions in a bottom sheet, with a TabLayout over a ViewPager of reaction
 * pages. All data comes from the activity-scoped TaskDetailViewModel, whose updatePreviewReaction
 * pair drives refreshes. When first is true, the saved page is restored and the tabs are rebuilt.
 * When second is also true, every page fragment is recreated. The observer then posts
 * (false,false) so the same request is not handled again. A configuration change posts
 * (true,true), and the sheet dismisses itself once no reaction results remain.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.DialogFragmentPreviewReactionBinding;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

public class PreviewReactionDialogFragment extends BottomSheetDialogFragment
{
    /**
     * The argument bundle stays empty, and nothing reads arguments in this class.
     */
    public static PreviewReactionDialogFragment newInstance()
    {
        Bundle args = new Bundle();
        PreviewReactionDialogFragment fragment = new PreviewReactionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Updated only by onPageSelected and reapplied on each refresh, so the user stays on the same
     * tab.
     */
    private int currentPage=0;
    private TaskDetailViewModel mViewModel;
    private DialogFragmentPreviewReactionBinding mBinding;
    private PreviewReactionPagerAdapter mPreviewReactionPagerAdapter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_preview_reaction, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(
        @NonNull final View view,
        @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The dialog's bottom-sheet container is looked up inside a layout callback, and the peek
        // height is set to half the screen height. The listener is never removed, so this repeats
        // on every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            FrameLayout bottomSheet =  dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getHeightScreen());
        });

        // Scoping to the activity gives this dialog and every PreviewReactionFragment page the
        // same view model instance, and so the same reaction list and LiveData.
        mViewModel = ViewModelProviders.of(getActivity()).get(TaskDetailViewModel.class);

        // The pager adapter must exist before observing, because LiveData can deliver its current
        // value right away and the observer uses mPreviewReactionPagerAdapter.
        initViewPager();
        mViewModel.updatePreviewReaction.observe(
            this,
            reloadTab -> {
                // first is the refresh flag and second the rebuild-pages flag. For example,
                // (true,false) only restores the page and redraws tab headers.
                if (reloadTab.first)
                {
                    mBinding.reactionViewPager.setCurrentItem(currentPage);
                    if (reloadTab.second){
                        // Because getItemPosition returns POSITION_NONE, this destroys and
                        // recreates every page fragment, so each one re-reads the view model.
                        mPreviewReactionPagerAdapter.notifyDataSetChanged();
                    }
                    // Tab custom views are reapplied after any adapter change, because TabLayout
                    // rebuilds its tabs from page titles when the pager adapter changes.
                    setUpTabLayout();
                    // Resetting to (false,false) keeps a later redelivery, such as a new observer,
                    // from repeating the refresh. Page fragments observing the same LiveData
                    // ignore this value as well.
                    mViewModel.updatePreviewReaction.postValue(new Pair<>(false,false));
                }
            }
        );
    }

    /**
     * Half the display height in pixels. A 1920-pixel-tall display gives a peek height of 960.
     */
    private int getHeightScreen()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height / 2;
    }

    private void initViewPager()
    {
        // Linking the TabLayout before setAdapter lets it build its tabs from the adapter's page
        // titles as soon as the adapter is set.
        mBinding.reactionTabLayout.setupWithViewPager(mBinding.reactionViewPager);
        // Pages are nested in this dialog, so they use the child fragment manager.
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older behaviour of calling setUserVisibleHint
        // on pages.
        mPreviewReactionPagerAdapter  = new PreviewReactionPagerAdapter(
            getChildFragmentManager(),
            getContext(),
            mViewModel.getReactionResults(),
            FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);

        mBinding.reactionViewPager.setAdapter(mPreviewReactionPagerAdapter);
        // This runs after setAdapter, because the tabs it customises exist only once the adapter
        // is attached.
        setUpTabLayout();
        mBinding.reactionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(
                    int position,
                    float positionOffset,
                    int positionOffsetPixels)
                {
                }

                @Override
                public void onPageSelected(int position)
                {
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {
                }
            }
        );
    }

    private void setUpTabLayout()
    {
        // A null or empty result list closes the sheet, for example after the last reaction was
        // removed.
        if (mViewModel.getReactionResults() == null || mViewModel.getReactionResults().isEmpty())
        {
            this.dismiss();
        }
        else
        {
            // With one result there is a single page and no "All" tab, so the tabs are fixed and
            // the indicator and background are given android.R.color.transparent.
            if (mViewModel.getReactionResults().size() == 1)
            {
                mBinding.reactionTabLayout.setTabMode(TabLayout.MODE_FIXED);
                mBinding.reactionTabLayout.setSelectedTabIndicatorColor(android.R.color.transparent);
                mBinding.reactionTabLayout.setBackgroundColor(android.R.color.transparent);
            }
            for (int i = 0; i < mBinding.reactionTabLayout.getTabCount(); i++)
            {
                // With more than one result, tab 0 is the "All" tab, which shows its page-title
                // text and gets no custom header.
                if (mViewModel.getReactionResults().size() > 1 && i == 0)
                {
                    continue;
                }
                View customView = mBinding.reactionTabLayout.getTabAt(i).getCustomView();

                // Any earlier header is detached from its parent before a fresh view from
                // getTabView is set.
                if (customView != null)
                {
                    ViewGroup vg = (ViewGroup) customView.getParent();
                    vg.removeView(customView);
                }

                // getTabView maps tab i to result i-1 when i>0. With [thumbsup, eyes], tab 1 shows
                // thumbsup and tab 2 shows eyes.
                mBinding.reactionTabLayout.getTabAt(i).setCustomView(mPreviewReactionPagerAdapter.getTabView(i));
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // mBinding is null until onCreateView has run, so a configuration change before that posts
        // nothing.
        if(mBinding!=null)
        {
            // The refresh runs 100 ms later rather than inside this callback. (true,true) restores
            // the page, recreates all pages and rebuilds the tabs.
            mBinding.getRoot().postDelayed(()->mViewModel.updatePreviewReaction.postValue(new Pair<>(true,true)),100);
        }
    }
}
