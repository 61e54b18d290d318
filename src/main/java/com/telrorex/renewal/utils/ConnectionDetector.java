/*
 * Reports whether any network the system knows of is currently connected, using the context's
 * ConnectivityManager.
 */
package com.telrorex.renewal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
    private Context context;
    public ConnectionDetector(Context context){
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns true at the first network in CONNECTED state; a missing manager, a null
            // array or an empty array all give false.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info == null)
                return false;
            else if (info.length > 0) {
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        }
        return false;
    }
}
