// Stand-in for Aliyun push's service (com.alibaba.sdk.android.push.CloudPushService): there is no
// push server here. The service made by noonesdk.PushServiceFactory registers this device under
// an id of its own, kept on the device; messages reach the app's MessageReceiver only as the
// broadcasts described there.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
