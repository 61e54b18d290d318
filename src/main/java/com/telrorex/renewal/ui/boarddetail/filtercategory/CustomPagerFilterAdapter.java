/*
 * Supplies three filter pages for a view pager: labels, assignees and task statuses, in that
 * order. Each page is a vertical list built from lists fetched from the hosting
 * BoardDetailActivity. Tapping a row flips that row's checked flag and builds a matching Filter,
 * which is added to or removed from the registered filter listener. The listener must be set
 * before any row is tapped, because the click handler calls it without a null check. Each page
 * view carries its position as a tag so the pager and its page listener can find it.
 */
package com.telrorex.renewal.ui.boarddetail.filtercategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.DividerItemDecoration;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Member;
import com.telrorex.renewal.data.entity.TaskStatusFilter;
import com.telrorex.renewal.ui.base.BaseViewAdapter;
import com.telrorex.renewal.ui.base.SingleTypeAdapter;
import com.telrorex.renewal.ui.boarddetail.BoardDetailActivity;

import java.util.List;

public class CustomPagerFilterAdapter extends PagerAdapter {
    /**
     * Fixed page count. getPageTitle and instantiateItem map position 0 to labels, 1 to assignees
     * and anything else to statuses.
     */
    private final int ITEM_COUNT_PAGER = 3;
    private Context mContext;
    private OnFilterChangedListener mOnFilterChangedListener;

    public CustomPagerFilterAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.pager_filter_bottomsheet, collection, false);
        // The tag lets callers locate a page by its position with findViewWithTag.
        layout.setTag(position);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(TelrorexApplication.getInstance(), mContext.getResources().getDimension(R.dimen.dp_80)));

        if (position == 0) {
            // The cast assumes the adapter was built with a BoardDetailActivity context; any other
            // context throws ClassCastException.
            List<Category> listCategory = ((BoardDetailActivity) mContext).getListCategory();
            SingleTypeAdapter<Category> adapter = new SingleTypeAdapter<>(mContext, R.layout.item_filter_category);
            recyclerView.setAdapter(adapter);
            // Without categories the method returns null before the layout is added to the pager,
            // with the empty adapter already attached.
            if (listCategory == null) return null;
            adapter.addAll(listCategory);
            adapter.setPresenter(new ItemAdapterClickListener());
        } else if (position == 1) {
            List<Member> listMember = ((BoardDetailActivity) mContext).getListMember();
            // The same null rule applies as for labels, but here the check comes before any
            // adapter is attached.
            if (listMember == null) return null;
            SingleTypeAdapter<Member> adapter = new SingleTypeAdapter<>(mContext, R.layout.item_assignee_filter);
            recyclerView.setAdapter(adapter);
            adapter.addAll(listMember);
            adapter.setPresenter(new ItemAdapterClickListener());
        } else {
            List<TaskStatusFilter> listTaskStatus = ((BoardDetailActivity) mContext).getListTaskStatus();
            SingleTypeAdapter<TaskStatusFilter> adapter = new SingleTypeAdapter<>(mContext, R.layout.item_task_status_filter);
            recyclerView.setAdapter(adapter);
            adapter.addAll(listTaskStatus);
            adapter.setPresenter(new ItemAdapterClickListener());
        }

        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the inflated layout itself as the page key.
        return view == object;
    }

    @Override
    public int getCount() {
        return ITEM_COUNT_PAGER;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.str_label);
            case 1:
                return mContext.getString(R.string.assignee);
            default:
                return mContext.getString(R.string.str_status);
        }
    }

    public class ItemAdapterClickListener implements BaseViewAdapter.Presenter {
        public void onItemClick(Object item) {
            if (item == null) return;

            if (item instanceof Category) {
                Category category = (Category) item;

                Filter filter;
                // A category id of -1 stands for the no-label row, which becomes the NONE_CATEGORY
                // marker filter instead of a name filter.
                if (category.getCategoryId() == -1) {
                    filter = new Filter(Filter.NONE_CATEGORY);
                } else {
                    filter = new Filter(-1, category.getName(), category.getCategoryId());
                }

                // The checked flag decides the direction: a checked row is unchecked and its
                // filter removed, which relies on Filter.equals matching the instance added
                // earlier.
                if (category.isChecked()) {
                    category.setChecked(false);
                    mOnFilterChangedListener.removeFilter(filter);
                } else {
                    category.setChecked(true);
                    mOnFilterChangedListener.addFilter(filter);
                }
            } else if (item instanceof Member) {
                Member member = (Member) item;
                Filter filter;
                if (member.getId() == -1) {
                    filter = new Filter(Filter.NONE_ASSIGNEE);
                } else {
                    // Assignee filters carry the member id with an empty name, so Filter.isAccept
                    // checks only assignment.
                    filter = new Filter(member.getId(), "");
                }
                if (member.isChecked()) {
                    member.setChecked(false);
                    mOnFilterChangedListener.removeFilter(filter);
                } else {
                    member.setChecked(true);
                    mOnFilterChangedListener.addFilter(filter);
                }
            } else if (item instanceof TaskStatusFilter) {
                TaskStatusFilter taskStatus = (TaskStatusFilter) item;
                // Example: a status named "Done" yields Filter(-1, "", "Done"), which accepts only
                // tasks whose status equals "Done".
                Filter filter = new Filter(-1, "", taskStatus.getNameStatus());
                if (taskStatus.isChecked()) {
                    taskStatus.setChecked(false);
                    mOnFilterChangedListener.removeFilter(filter);
                } else {
                    taskStatus.setChecked(true);
                    mOnFilterChangedListener.addFilter(filter);
                }
            }
        }
    }

    public void setOnFilterChangedListener(OnFilterChangedListener onFilterChangedListener) {
        this.mOnFilterChangedListener = onFilterChangedListener;
    }
}
