/*
 * Lists boards for either bell or email notification settings and opens the per-board settings
 * screen when one is tapped, forwarding the board and the channel. On each resume, if the bell
 * channel is chosen and system notifications are off, a NotificationDisabledFragment covers the
 * content. Otherwise the view model loads data, a new adapter is attached, and the paged list,
 * data-source error events and loading state are observed. Error events show an alert dialog.
 */
package com.telrorex.renewal.ui.pushnotification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.BoardSettingResult;
import com.telrorex.renewal.databinding.ActivityPushNotificationBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;
import com.telrorex.renewal.ui.profile.NotificationDisabledFragment;
import com.telrorex.renewal.utils.DialogUtils;
import com.telrorex.renewal.utils.ErrorUtils;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.viewmodel.base.Event;
import com.telrorex.renewal.viewmodel.pushnotification.PushNotifyViewModel;

public class PushNotificationActivity extends BaseDataBindingActivity<ActivityPushNotificationBinding>
        implements ProjectClickListener, Observer<Event<String, String>> {
    private PushNotifyViewModel mViewModel;
    private PushNotifiAdapter mAdapter;

    /**
     * True for the bell channel, false for email.
     */
    private boolean isBell = false;

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_push_notification;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowInsetsForEdgeToEdge(R.id.outer_layout);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(PushNotifyViewModel.class);
        // Read from extras without a null check, so the launching intent must carry extras.
        isBell = getIntent().getExtras().getBoolean("tag is bell");
        getBinding().titleToolbar.setText(getString(isBell ? R.string.notification_title : R.string.email_title));
        getBinding().imgBack.setOnClickListener(v -> finish());
        getBinding().rvProjects.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvProjects.setItemAnimator(new DefaultItemAnimator());
    }

    private void openPushNotificationSettings() {
        FragmentManager fm = getSupportFragmentManager();
        NotificationDisabledFragment fragment = new NotificationDisabledFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Shown over the activity layout and put on the back stack so that back can pop it.
        transaction.add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    public void onNotificationDisableFragmentClosed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // With system notifications off, back closes the whole screen instead of popping the
        // fragment, so the user does not return to the list behind it.
        if (!Utils.isNotificationsEnabled(this)) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from system settings with notifications now on
        // loads the list.
        if (!Utils.isNotificationsEnabled(this) && isBell) {
            openPushNotificationSettings();
        } else {
            mViewModel.getData();
            mAdapter = new PushNotifiAdapter();
            getBinding().rvProjects.setAdapter(mAdapter);
            // Set before the paged list is submitted, so holders created for its rows get the
            // listener.
            mAdapter.setClickListener(this);
            mViewModel.getListsLiveData().observe(this, pagedList -> mAdapter.submitList(pagedList));
            mViewModel.getFactory().getDataSource().getError().observe(this, this);
            mViewModel.getFactory().getDataSource().getLoadingState().observe(this, this::showLoading);
        }
    }

    @Override
    public void onChanged(Event<String, String> event) {
        if (event != null) {
            String contentIfNotHandled = event.getConentIfNotHandled();
            // Only the two error kinds are handled and other content is ignored; API payloads are
            // turned into text by ErrorUtils, while local ones are shown as is.
            if (!TextUtils.isEmpty(contentIfNotHandled)) {
                switch (contentIfNotHandled) {
                    case "API_ERROR":
                        DialogUtils.showAlertDialog(this, ErrorUtils.getErrorString(event.getPayload()));
                        break;
                    case "LOCAL_ERROR":
                        DialogUtils.showAlertDialog(this, event.getPayload());
                        break;
                }
            }
        }
    }

    @Override
    public void onItemProjectClick(BoardSettingResult board) {
        Intent intent = new Intent(this, PushNotifySettingActivity.class);
        // Passed as a Serializable extra and read back with getSerializableExtra; isBell goes
        // along so the settings screen edits the same channel.
        intent.putExtra("tag board setting", board);
        intent.putExtra("tag is bell", isBell);
        startActivity(intent);
    }
}
