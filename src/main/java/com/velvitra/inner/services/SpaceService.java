package com.velvitra.inner.services;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.SpaceApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.Space;
import com.velvitra.inner.bean.SpaceKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.database.SpaceRealmStore;
import com.velvitra.inner.util.RxBus;

import e.a.q_2;

/**
 * Singleton for one space: fetches it into Realm, reads it back as SpaceData, and keeps its local
 * state (unread count, note switch, removal). Results and changes go out on the buses below.
 */
public final class SpaceService {

    private static final RxBus<FrontResult<SpaceData>> spaceDataByIdBus = new RxBus<>(0, 1, null);

    private static final RxBus<SpaceData> isChangeSpaceBus = new RxBus<>(0, 1, null);

    private static final RxBus<Long> removeSpaceDataBus = new RxBus<>(0, 1, null);

    private static final RxBus<Boolean> isRefreshSpaceBus = new RxBus<>(0, 1, null);

    private static final RxBus<FrontResult<Boolean>> setNoteBus = new RxBus<>(0, 1, null);

    public static final SpaceService INSTANCE = new SpaceService();

    private static final SpaceApi spaceApi = SpaceApi.factory.create();

    private SpaceService() {
    }

    private static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }

    /**
     * Returns null when the space is not stored.
     */
    public final SpaceData getSpaceDataByIdFromDb(long spaceId) {
        Space space = SpaceRealmStore.INSTANCE.findById(spaceId);
        return space != null ? SpaceKt.dataTransform(space) : null;
    }

    /**
     * Fetches the space, stores it (parseSpace keeps the local stick and unread state) and posts
     * it on getSpaceDataByIdObservable. isMemberCount is not sent: the reply always holds the
     * space's counts.
     */
    public final void getSpaceDataById(long spaceId, boolean isMemberCount) {
        GlobalRepository.send(spaceApi.getSpaceInfo(spaceId, authorization()), data -> {
            Space space = SpaceKt.parseSpace(data);
            SpaceKt.updateSpaceImgUri(space);
            // parseSpace reads no last inner: the stored one stays, for the spaces list.
            Space stored = SpaceRealmStore.INSTANCE.findById(space.getId());
            if (stored != null) {
                space.setLastTweet(stored.getLastTweet());
                space.setLastTweetTime(stored.getLastTweetTime());
            }
            SpaceRealmStore.INSTANCE.save(space);
            return SpaceKt.dataTransform(space);
        }, spaceDataByIdBus);
    }

    public final q_2<FrontResult<SpaceData>> getSpaceDataByIdObservable() {
        return spaceDataByIdBus.asObservable();
    }

    /** A stored space changed here; the space's screens show the new data. */
    public final q_2<SpaceData> getIsChangeSpaceObservable() {
        return isChangeSpaceBus.asObservable();
    }

    /** The spaces page reloads. */
    public final q_2<Boolean> getIsRefreshSpaceObservable() {
        return isRefreshSpaceBus.asObservable();
    }

    public final q_2<Long> removeSpaceDataObservable() {
        return removeSpaceDataBus.asObservable();
    }

    /**
     * Drops the space from Realm (the user left it or it was dissolved) and posts its id.
     */
    public final void removeSpaceData(Long spaceId) {
        SpaceRealmStore.INSTANCE.deleteById(spaceId);
        removeSpaceDataBus.post(spaceId);
        isRefreshSpaceBus.post(true);
    }

    /**
     * Stores the unread message count of the space, then the spaces page reloads its red points.
     */
    public final void resetUnreadCount(long spaceId, int count) {
        SpaceRealmStore.INSTANCE.setUnreadMessageCnt(spaceId, count);
        noticeChange(spaceId);
        isRefreshSpaceBus.post(true);
    }

    /** The spaces page reloads, which shows its items again at full alpha. */
    public final void noticeSpaceResetAlpha() {
        isRefreshSpaceBus.post(true);
    }

    public final q_2<FrontResult<Boolean>> setNoteObservable() {
        return setNoteBus.asObservable();
    }

    /**
     * Switches the space's note board; on success the stored space follows.
     */
    public final void setNote(final long spaceId, final boolean noteStatus) {
        GlobalRepository.send(spaceApi.setSpaceNote(spaceId, noteStatus, authorization()), data -> {
            SpaceRealmStore.INSTANCE.setCanLeaveNote(spaceId, noteStatus);
            return noteStatus;
        }, setNoteBus);
    }

    /** The stored space changed: it is posted on getIsChangeSpaceObservable. */
    public static void noticeChange(long spaceId) {
        SpaceData data = INSTANCE.getSpaceDataByIdFromDb(spaceId);
        if (data != null) {
            isChangeSpaceBus.post(data);
        }
    }
}
