// Stand-in for Aliyun push's factory (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory):
// there is no push server here. register() makes this device's id once (a random UUID kept in the
// app's shared preferences, so it lasts across starts) and reports it on the main thread.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static LocalPushService service;

    private PushServiceFactory() {
    }

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new LocalPushService(context.getApplicationContext());
        }
    }

    /** Null until init has been called, as with the real factory. */
    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }

    private static final class LocalPushService implements CloudPushService {
        private final Context context;
        private volatile String deviceId;

        LocalPushService(Context context) {
            this.context = context;
        }

        @Override
        public void register(Context ignored, final CommonCallback callback) {
            SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            deviceId = id;
            final String response = id;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }

        /** Null before register, as with the real service. */
        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
