/*
 * Fragment base that returns the hosting MainActivity, or null when there is no host, the host is
 * finishing, or it is another activity type.
 */
package com.telrorex.renewal.ui.base;

import androidx.fragment.app.Fragment;

import com.telrorex.renewal.ui.home.MainActivity;

public abstract class BaseFragment extends Fragment {
    public MainActivity getMainActivity() {
        if (!isMainActivity()) {
            return null;
        }
        return (MainActivity) getActivity();
    }

    private boolean isMainActivity() {
        return getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof MainActivity;
    }
}
