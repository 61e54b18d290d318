/*
 * Starts SocketService only when the application reports itself in the foreground and this
 * process's importance is foreground or higher. The service is stopped only if it appears among
 * the running services.
 */
package com.telrorex.renewal.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.socket.SocketService;

import java.util.List;

public class SocketServiceUtils {

    public static void startSocketService(final Context context) {
        if (TelrorexApplication.getInstance().isForeground()) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
            final ActivityManager.RunningAppProcessInfo myProcess;
            if (procInfos != null) {
                myProcess = procInfos.stream().filter(p -> {
                    return p.pid == android.os.Process.myPid();
                }).findFirst().orElse(null);
                // Lower importance numbers are more important, so <= IMPORTANCE_FOREGROUND admits
                // only foreground-level processes. A null process list starts nothing.
                if (myProcess != null && myProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Intent mIntent = new Intent(context, SocketService.class);
                    context.startService(mIntent);
                }
            }
        }
    }

    public static void stopSocket(Context context) {
        if (!isSocketServiceRunning(context)) {
            return;
        }
        context.stopService(new Intent(context, SocketService.class));
    }

    public static boolean isSocketServiceRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager == null) {
            return false;
        }

        // getRunningServices is deprecated and on recent Android returns only the caller's own
        // services, which is enough to find SocketService by class name.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        if (services == null || services.isEmpty()) {
            return false;
        }

        for (ActivityManager.RunningServiceInfo service : services) {
            if (SocketService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
