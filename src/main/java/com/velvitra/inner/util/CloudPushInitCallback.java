/*
 * Receives the result of starting the cloud push channel. On success it copies the push service's
 * device id into the shared PushManager singleton and prints a success line; on failure it only
 * prints a failure line.
 */
package com.velvitra.inner.util;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CloudPushInitCallback implements CommonCallback {
    final CloudPushService cloudPushService;

    @Override
    public void onSuccess(String response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        PushManager pushManager = PushManager.INSTANCE;
        CloudPushService pushService = this.cloudPushService;
        Intrinsics.checkExpressionValueIsNotNull(pushService, "pushService");
        // The device id is read only after the channel has started. A null service or a null id
        // makes the Kotlin null check throw before PushManager is updated.
        String deviceId = pushService.getDeviceId();
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "pushService.deviceId");
        pushManager.setDeviceId(deviceId);
        System.out.println((Object) "init cloudchannel success");
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        // Both arguments must be non-null, or the checks throw before anything is printed.
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        System.out.println((Object) "init cloudchannel failed");
    }

    CloudPushInitCallback(CloudPushService pushService) {
        this.cloudPushService = pushService;
    }
}
