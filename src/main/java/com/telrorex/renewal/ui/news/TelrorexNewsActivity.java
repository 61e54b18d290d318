/*
 * Shows system notifications as news in a paged list. initData titles the toolbar, wires the back
 * button and binds a generic BasePagedListAdapter with the item_telrorex_news row layout. Each
 * paged list from TelrorexNewsViewModel is submitted to the adapter, which uses DIFF_CALLBACK to
 * work out which rows changed.
 */
package com.telrorex.renewal.ui.news;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.SystemNotification;
import com.telrorex.renewal.databinding.ActivityNewsBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.base.BasePagedListAdapter;
import com.telrorex.renewal.viewmodel.news.TelrorexNewsViewModel;

/**
 * Paged list of the app's news (system notifications).
 */
public class TelrorexNewsActivity extends BaseDataBindingActivity<ActivityNewsBinding> {

    /**
     * News items have no id, so rows are matched by their content.
     */
    private static final DiffUtil.ItemCallback<SystemNotification> DIFF_CALLBACK = new DiffUtil.ItemCallback<SystemNotification>() {
        @Override
        public boolean areItemsTheSame(@NonNull SystemNotification oldItem, @NonNull SystemNotification newItem) {
            // Items with equal content count as the same row; TextUtils.equals treats two nulls as
            // equal, so items without content all match one another.
            return TextUtils.equals(oldItem.getContent(), newItem.getContent());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SystemNotification oldItem, @NonNull SystemNotification newItem) {
            // A matched row is redrawn only when its text or its avatar URL differs.
            return TextUtils.equals(oldItem.getContent(), newItem.getContent())
                    && TextUtils.equals(oldItem.getAvatarUrl(), newItem.getAvatarUrl());
        }
    };

    /**
     * Carries no extras; the screen needs nothing from its caller.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TelrorexNewsActivity.class);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initData() {
        getBinding().titleToolbar.setText(R.string.title_telrorex_news);
        getBinding().imgBack.setOnClickListener(v -> finish());

        BasePagedListAdapter<SystemNotification> adapter =
                new BasePagedListAdapter<>(this, R.layout.item_telrorex_news, DIFF_CALLBACK);
        getBinding().rvNews.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvNews.setAdapter(adapter);

        TelrorexNewsViewModel viewModel = ViewModelProviders.of(this).get(TelrorexNewsViewModel.class);
        // Each new paged list replaces the previous one, and submitList diffs the two off the main
        // thread.
        viewModel.getLists().observe(this, adapter::submitList);
    }
}
