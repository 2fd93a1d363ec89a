// Stand-in for Umeng's set-up (com.umeng.commonsdk.UMConfigure): analytics can't leave this
// machine, so the settings are accepted and dropped.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
