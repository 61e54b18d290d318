package com.telrorex.renewal.ui.profile;

import android.content.Intent;
import android.provider.Settings;

import com.telrorex.renewal.R;
import com.telrorex.renewal.databinding.FragmentNotificationDisabledBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.ui.pushnotification.PushNotificationActivity;
import com.telrorex.renewal.utils.Utils;

/**
 * Full-screen notice shown over the bell-notification settings while the system blocks this
 * app's notifications. It links to the system settings and removes itself once notifications are
 * allowed again; closing it leaves the settings screen.
 */
public class NotificationDisabledFragment extends BaseDataBindingFragment<FragmentNotificationDisabledBinding> {

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_notification_disabled;
    }

    @Override
    public void initData() {
        // Keeps touches from reaching the list underneath.
        mBinding.getRoot().setClickable(true);
        mBinding.btnSettings.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // With the package extra the system opens this app's notification page directly.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
        });
        mBinding.btnClose.setOnClickListener(v -> {
            // Inside PushNotificationActivity the activity decides what closing means; any other
            // host is finished.
            if (getActivity() instanceof PushNotificationActivity) {
                ((PushNotificationActivity) getActivity()).onNotificationDisableFragmentClosed();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the way back from the system settings, so turning notifications on there
        // removes this notice.
        if (Utils.isNotificationsEnabled(requireContext())) {
            getParentFragmentManager().popBackStack();
        }
    }
}
