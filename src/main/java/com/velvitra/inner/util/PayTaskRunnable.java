/*
 * Runs the Alipay payV2 call for one order sign string on whatever thread executes it, then posts
 * the result map to a Handler as a Message with what 1, which separates payment from authorization
 * (what 2).
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

final class PayTaskRunnable implements Runnable {
    Activity activity;
    String paySign;
    Handler handler;

    PayTaskRunnable(Activity activity, String paySign, Handler handler) {
        this.activity = activity;
        this.paySign = paySign;
        this.handler = handler;
    }

    public final void run() {
        Map result = (new PayTask(this.activity)).payV2(this.paySign, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.handler.sendMessage(msg);
    }
}
