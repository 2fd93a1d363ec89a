package com.velvitra.inner.services;

import com.velvitra.inner.api.SysMessageApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.google.gson.JsonElement;
import com.velvitra.inner.bean.SysMessageKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import e.a.q_2;

/**
 * Singleton for the system messages of a space: the number of unread ones, posted on
 * getUnreadMessageCountObservable, and the unread messages themselves, on getUnreadMessagesObservable.
 */
public final class SysMessageService {

    private static final RxBus<FrontResult<Integer>> unreadMessageCountBus = new RxBus<>(0, 1, null);

    private static final RxBus<FrontResult<List<SysMessageData>>> unreadMessagesBus = new RxBus<>(0, 1, null);

    public static final SysMessageService INSTANCE = new SysMessageService();

    private static final SysMessageApi sysMessageApi = SysMessageApi.factory.create();

    private SysMessageService() {
    }

    /** The server's count of the space's unread messages. */
    public final void getUnreadMessageCount(long spaceId) {
        GlobalRepository.send(sysMessageApi.getUnreadCount(spaceId, GlobalRepository.authorization()),
                data -> data == null || data.isJsonNull() ? 0 : data.getAsInt(), unreadMessageCountBus);
    }

    /**
     * Loads the space's unread messages (the server counts them read then) and posts them. userId
     * is the signed-in user, whom the token already names.
     */
    public final void getUnreadMessagesData(long spaceId, long userId) {
        GlobalRepository.send(sysMessageApi.listUnreadMessages(spaceId, GlobalRepository.authorization()), data -> {
            List<SysMessageData> messages = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            if (data != null && data.isJsonArray()) {
                for (JsonElement item : data.getAsJsonArray()) {
                    messages.add(SysMessageKt.dataTransform(SysMessageKt.parseSysMessage(item, now)));
                }
            }
            return messages;
        }, unreadMessagesBus);
    }

    public final q_2<FrontResult<List<SysMessageData>>> getUnreadMessagesObservable() {
        return unreadMessagesBus.asObservable();
    }

    public final q_2<FrontResult<Integer>> getUnreadMessageCountObservable() {
        return unreadMessageCountBus.asObservable();
    }
}
