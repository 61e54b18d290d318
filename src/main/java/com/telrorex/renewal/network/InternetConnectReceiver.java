package com.telrorex.renewal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.utils.Utils;

/**
 * Registered at runtime for CONNECTIVITY_ACTION while the app is in the foreground. Each change is
 * posted to TelrorexApplication.isConnectedLiveData, which the base screens observe to show or hide
 * the offline banner.
 */
public class InternetConnectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TelrorexApplication application = TelrorexApplication.getInstance();
        // getInstance can return null here; the change is then dropped.
        if (application == null) {
            return;
        }
        // postValue works from any thread. If several posts arrive before the main thread runs,
        // only the last value is delivered.
        application.isConnectedLiveData().postValue(Utils.checkInternet(context));
    }
}
