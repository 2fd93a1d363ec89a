// Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory): the api
// it makes records every request it is sent and sends nothing off this machine. Like the real one
// it answers false unless the WeChat app (package com.tencent.mm) is installed, which on a
// Robolectric host only a test's own package set-up makes so.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
    private static final List<BaseReq> SENT = Collections.synchronizedList(new ArrayList<BaseReq>());

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new RecordingApi(context.getApplicationContext());
    }

    /** The requests sent through any api made here, oldest first. */
    public static List<BaseReq> getSentRequests() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    private static final class RecordingApi implements IWXAPI {
        private final Context context;
        private String appId;

        RecordingApi(Context context) {
            this.context = context;
        }

        private boolean weChatInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return weChatInstalled();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            SENT.add(req);
            return appId != null && weChatInstalled();
        }
    }
}
