/*
 * Hosts two tabs for one board, archived tasks and archived lists, in a pager linked to a tab
 * strip. The start methods put the board id, and optionally a starting tab index, into the intent.
 * initTabs gives both fragments one arguments Bundle that carries the board id and selects the
 * requested tab if one was passed. When the intent has no extras, the activity finishes without
 * building any tabs.
 */
package com.telrorex.renewal.ui.projects.archived;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.ActivityArchivedTasksListsBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.common.TabViewPagerAdapter;
import com.telrorex.renewal.utils.Utils;

public class ArchivedTasksListsActivity extends BaseDataBindingActivity<ActivityArchivedTasksListsBinding> {
    private TabViewPagerAdapter tabAdapter;

    public static final String EXTRA_BOARD_ID = "EXTRA_BOARD_ID";
    public static final String EXTRA_DEFAULT_TAB_INDEX = "EXTRA_DEFAULT_TAB_INDEX";

    /**
     * These indexes match the order in which initTabs adds the fragments: tasks first, then lists.
     */
    public static final int TAB_ARCHIVED_TASKS = 0;
    public static final int TAB_ARCHIVED_LISTS = 1;

    /**
     * Without a tab index the pager stays on its first page, the archived tasks tab.
     */
    public static void start(final Context context, int boardId) {
        Intent intent = new Intent(context, ArchivedTasksListsActivity.class);
        intent.putExtra(EXTRA_BOARD_ID, boardId);
        context.startActivity(intent);
    }

    public static void start(final Context context, int boardId, int tabIndex) {
        Intent intent = new Intent(context, ArchivedTasksListsActivity.class);
        intent.putExtra(EXTRA_BOARD_ID, boardId);
        intent.putExtra(EXTRA_DEFAULT_TAB_INDEX, tabIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // The toolbar title uses the ToolbarTitleAppearance style.
        mBinding.toolbar.toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleAppearance);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.archived_tasks_lists_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            supportActionBar.setElevation(Utils.getDimensionPixelSize(R.dimen.dp_4));
        }
        initTabs();
        // Runs after initTabs has set the pager adapter, so the tab strip is built from the pages
        // added there.
        getBinding().tabs.setupWithViewPager(getBinding().viewpager);
    }

    private void initTabs() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no board id to show, so the activity finishes at once.
        if (bundle == null) {
            finish();
            return;
        }
        // Defaults to -1 when the intent carries no board id, and that value is passed on to the
        // fragments unchanged.
        final int boardId = bundle.getInt(EXTRA_BOARD_ID, -1);
        tabAdapter = new TabViewPagerAdapter(getSupportFragmentManager());

        ArchivedTasksFragment tasksFragment = new ArchivedTasksFragment();
        // The same Bundle becomes the arguments of both fragments, so both receive the same
        // EXTRA_BOARD_ID.
        Bundle data = new Bundle();
        data.putInt(EXTRA_BOARD_ID, boardId);
        tasksFragment.setArguments(data);

        ArchivedListsFragment listsFragment = new ArchivedListsFragment();
        listsFragment.setArguments(data);

        tabAdapter.addFragment(tasksFragment, getString(R.string.archived_tasks_lists_task));
        tabAdapter.addFragment(listsFragment, getString(R.string.archived_tasks_lists_list));
        getBinding().viewpager.setAdapter(tabAdapter);
        // containsKey decides whether a tab is selected at all. For example, start(context, 5,
        // TAB_ARCHIVED_LISTS) opens on the lists tab.
        if (bundle.containsKey(EXTRA_DEFAULT_TAB_INDEX)) {
            final int tabIndex = bundle.getInt(EXTRA_DEFAULT_TAB_INDEX, TAB_ARCHIVED_TASKS);
            getBinding().viewpager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_archived_tasks_lists;
    }


}
