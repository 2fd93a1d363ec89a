// Stand-in for Aliyun push's receiver (com.alibaba.sdk.android.push.MessageReceiver): there is no
// push server here, so a test or the start command plays the service's part by sending the app's
// subclass (declared in its manifest) an explicit broadcast, or by calling onReceive:
//   ACTION_MESSAGE       extras messageId, appId, title, content, traceInfo -> onMessage
//   ACTION_NOTIFICATION  extras title, summary, extraMap (a Serializable Map) -> onNotification
//   ACTION_OPENED        extras title, summary, extraMap (String)           -> onNotificationOpened
//   ACTION_REMOVED       extra messageId                                    -> onNotificationRemoved
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    public static final String ACTION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            CPushMessage message = new CPushMessage();
            message.setMessageId(intent.getStringExtra("messageId"));
            message.setAppId(intent.getStringExtra("appId"));
            message.setTitle(intent.getStringExtra("title"));
            message.setContent(intent.getStringExtra("content"));
            message.setTraceInfo(intent.getStringExtra("traceInfo"));
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION.equals(action)) {
            onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                    (Map<String, String>) intent.getSerializableExtra("extraMap"));
        } else if (ACTION_OPENED.equals(action)) {
            onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                    intent.getStringExtra("extraMap"));
        } else if (ACTION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }
}
