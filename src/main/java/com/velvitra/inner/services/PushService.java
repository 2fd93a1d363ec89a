package com.velvitra.inner.services;

import android.content.Context;

import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.bean.RedPoint;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.database.SpaceRealmStore;
import com.velvitra.inner.util.RxBus;

import e.a.q_2;
import io.realm.Realm;

/**
 * Singleton for the red points and tips that push messages bring: the signed-in user's red point
 * counts by type, kept in Realm (RedPoint), and the buses that tell the main screen and the space
 * screens of new messages, inners and notes.
 */
public final class PushService {

    private static final RxBus<Boolean> setNewMsgTipBus = new RxBus<>(0, 1, null);

    private static final RxBus<Boolean> reduceNewMsgTipBus = new RxBus<>(0, 1, null);

    private static final RxBus<Long> spaceNewRedPointBus = new RxBus<>(0, 1, null);

    private static final RxBus<Long> addUnreadMsgCountBus = new RxBus<>(0, 1, null);

    private static final RxBus<NoteBoardData> receiveNewNoteBoardBus = new RxBus<>(0, 1, null);

    public static final PushService INSTANCE = new PushService();

    private PushService() {
    }

    private static long currentUserId() {
        User user = UserRepository.instance.getCurrentUser();
        return user != null ? user.getUserId() : 0L;
    }

    /**
     * Stores count as the user's red point of type; a count above zero shows the tip, zero
     * removes it.
     */
    public final void updateRedPoint(Context context, int count, int type) {
        RedPoint redPoint = new RedPoint();
        redPoint.setUserId(currentUserId());
        redPoint.setType(type);
        redPoint.generateId();
        redPoint.setCount(count);
        Realm realm = Realm.t();
        realm.h();
        realm.a(redPoint);
        realm.k();
        realm.close();
        if (count > 0) {
            setNewMsgTipBus.post(true);
        } else {
            reduceNewMsgTipBus.post(true);
        }
    }

    /**
     * The signed-in user's red point count of type; 0 when none is stored.
     */
    public final long getRedPointCountFromDb(int type) {
        RedPoint redPoint = new RedPoint();
        redPoint.setUserId(currentUserId());
        redPoint.setType(type);
        redPoint.generateId();
        Realm realm = Realm.t();
        realm.r();
        RedPoint stored = realm.c(RedPoint.class).a("id", Long.valueOf(redPoint.getId())).c();
        long count = stored != null ? stored.getCount() : 0L;
        realm.close();
        return count;
    }

    public final q_2<Boolean> setNewMsgTipObservable() {
        return setNewMsgTipBus.asObservable();
    }

    public final q_2<Boolean> reduceNewMsgTipObservable() {
        return reduceNewMsgTipBus.asObservable();
    }

    /**
     * Marks whether the space has inners the user has not seen; a new one is posted with the
     * space's id on spaceNewRedPointObservable.
     */
    public final void updateNewInnerTip(long spaceId, boolean hasNew) {
        SpaceRealmStore.INSTANCE.setHasUnreadTweet(spaceId, hasNew);
        if (hasNew) {
            spaceNewRedPointBus.post(spaceId);
        }
    }

    /** Space ids with a new inner. */
    public final q_2<Long> spaceNewRedPointObservable() {
        return spaceNewRedPointBus.asObservable();
    }

    /** A pushed message for the space: its id goes to addUnreadMsgCountObservable. */
    public final void addUnreadMsgCount(long spaceId) {
        addUnreadMsgCountBus.post(spaceId);
    }

    /** Space ids whose unread message count grew. */
    public final q_2<Long> addUnreadMsgCountObservable() {
        return addUnreadMsgCountBus.asObservable();
    }

    /** A pushed note of a note board. */
    public final void receiveNewNoteBoard(NoteBoardData noteBoardData) {
        receiveNewNoteBoardBus.post(noteBoardData);
    }

    public final q_2<NoteBoardData> receiveNewNoteBoardObservable() {
        return receiveNewNoteBoardBus.asObservable();
    }
}
