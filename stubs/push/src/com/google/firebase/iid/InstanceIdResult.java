// Stand-in for Firebase Instance ID (push service, not rebuilt): the id and token of this device.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
