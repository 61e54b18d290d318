// Stand-in for Firebase Instance ID (push service, not rebuilt): only the members the app calls.
// It hands out a device token made on this device, kept until deleteInstanceId().
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String mId;
    private String mToken;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        // These values are kept only in memory, so each new process gets new ones, unlike
        // Firebase.
        if (mToken == null) {
            mId = UUID.randomUUID().toString();
            mToken = "fcm-" + UUID.randomUUID();
        }
        final String id = mId;
        final String token = mToken;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    public synchronized void deleteInstanceId() throws IOException {
        mId = null;
        mToken = null;
    }
}
