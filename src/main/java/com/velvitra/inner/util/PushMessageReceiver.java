/*
 * Receives Alibaba Cloud push callbacks and passes three of them on to PushManager. A data message
 * goes to handlePushUnread with its title and content, and a shown notification's extras map goes
 * to handleMessagePush. An opened notification's extras string goes to openPushTarget. The
 * remaining callbacks only print what arrived to standard output.
 */
package com.velvitra.inner.util;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PushMessageReceiver extends MessageReceiver {
    @Override
    public void onMessage(Context context, @Nullable CPushMessage cPushMessage) {
        // Each field is read behind a null check, so a null message puts the text null into this
        // string instead of throwing here.
        c.k.a.f_2.c("MessageReceiver.onMessage: " + (cPushMessage != null ? cPushMessage.getMessageId() : null) + ", "
                + (cPushMessage != null ? cPushMessage.getAppId() : null) + ", "
                + (cPushMessage != null ? cPushMessage.getTitle() : null) + ", "
                + (cPushMessage != null ? cPushMessage.getContent() : null) + ", "
                + (cPushMessage != null ? cPushMessage.getTraceInfo() : null));
        // A null message or one with no title makes throwNpe throw, so handlePushUnread only ever
        // sees a non-null title, though content may still be null.
        String title = cPushMessage != null ? cPushMessage.getTitle() : null;
        // A message without a title is not accepted
        if (title == null) {
            Intrinsics.throwNpe();
        }
        PushManager.INSTANCE.handlePushUnread(context, title
                , cPushMessage != null ? cPushMessage.getContent() : null);
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        c.k.a.f_2.c("MessageReceiver.onNotification: "  + title + ", " + summary + ", " + extraMap);
        // extraMap is passed on as received, with no null check here.
        PushManager.INSTANCE.handleMessagePush(context, extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        System.out.println("MessageReceiver.onNotificationClickedWithNoAction: " + title + ", " + summary);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        System.out.println("MessageReceiver.onNotificationOpened: " + title + ", " + summary);
        System.out.println("onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        // Here the extras arrive as one string rather than a map and are passed on unparsed.
        PushManager.INSTANCE.openPushTarget(context, extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        System.out.println("MessageReceiver.onNotificationReceivedInApp: " + title + ", " + summary);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        System.out.println("MessageReceiver.onNotificationRemoved: " + messageId);
    }
}
