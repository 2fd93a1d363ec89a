/*
 * Runs the Alipay authV2 call for one sign string on whatever thread executes it, then posts the
 * result map to a Handler as a Message with what 2, which separates it from payment results (what
 * 1).
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

public final class AuthTaskRunnable implements Runnable {
    Activity activity;
    String authSign;
    Handler handler;

    public AuthTaskRunnable(Activity activity, String authSign, Handler handler) {
        this.activity = activity;
        this.authSign = authSign;
        this.handler = handler;
    }

    public final void run() {
        Map result = (new AuthTask(this.activity)).authV2(this.authSign, true);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        this.handler.sendMessage(msg);
    }
}
