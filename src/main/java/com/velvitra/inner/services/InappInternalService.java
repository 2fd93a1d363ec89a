/*
 * Holds the state shared between the host and the inapp modules: space id, hash key, record
 * creator, member map, system info, status, title, close message and extra. It also holds three
 * RxBus channels and a subject for events. Every field is static and the class is reached through
 * INSTANCE, so a setter changes what every reader sees. send, mention and changeIconMode post to
 * their buses. The matching get...Obs methods expose those buses with subscription on the io
 * scheduler.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.inapp.inapp.SystemInfo;
import com.velvitra.inner.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;

import java.util.HashMap;
import java.util.Map;

public final class InappInternalService {
    public static final InappInternalService INSTANCE = new InappInternalService();

    /**
     * Defaults to -1 rather than null, so readers that only check for null treat an unset space as
     * id -1.
     */
    private static Long currSpaceId = -1L;
    private static String hashKey;
    private static SpaceMemberData creator;
    private static Inapp inappMeta;
    /**
     * There is no setter: callers fill and clear the map returned by getSpaceMemberMap directly.
     * The modules look members up with the user id as a decimal string.
     */
    private static final Map<String, SpaceMemberData> spaceMemberMap = new HashMap<>();
    private static SystemInfo systemInfo;
    /**
     * Stays -1 until setStatus is called; title and close message start as empty strings.
     */
    private static int status = -1;
    private static String title = "";
    private static String closeMsg = "";
    private static final RxBus<SendData> sendEvent = new RxBus<>(0, 1, null);
    private static final RxBus<Integer> changeIconModeEvent = new RxBus<>(0, 1, null);
    private static final RxBus<MentionData> mentionEvent = new RxBus<>(0, 1, null);
    private static String extra;
    /** The events the host sends the inapp's JavaScript side: a name and its data. */
    private static final Subject<Pair<String, Object>> inappEmitter = PublishSubject.create();

    /**
     * A PublishSubject, so a subscriber only receives events emitted after it subscribes.
     */
    public final Subject<Pair<String, Object>> getInappEmitter() {
        return inappEmitter;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCloseMsg() {
        return closeMsg;
    }

    public final void setCloseMsg(String str) {
        closeMsg = str;
    }

    public final void setStatus(int i) {
        status = i;
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final Long getCurrSpaceId() {
        return currSpaceId;
    }

    public final void setCurrSpaceId(Long l) {
        currSpaceId = l;
    }

    public final String getHashKey() {
        return hashKey;
    }

    public final void setHashKey(String str) {
        hashKey = str;
    }

    public final SpaceMemberData getCreator() {
        return creator;
    }

    public final void setCreator(SpaceMemberData spaceMemberData) {
        creator = spaceMemberData;
    }

    public final Map<String, SpaceMemberData> getSpaceMemberMap() {
        return spaceMemberMap;
    }

    public final Inapp getInappMeta() {
        return inappMeta;
    }

    public final void setInappMeta(Inapp inapp) {
        inappMeta = inapp;
    }

    public final SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public final void setSystemInfo(SystemInfo systemInfo) {
        InappInternalService.systemInfo = systemInfo;
    }

    /**
     * Returns whatever MeService reads from its database, or null when it has no self record.
     */
    public final UserData getCurrUser() {
        UserData self = MeService.INSTANCE.getSelfFromDb();
        if (self == null) {
            return null;
        }
        return self;
    }

    public final void send(SendData sendData) {
        sendEvent.post(sendData);
    }

    public final void mention(MentionData mentionData) {
        mentionEvent.post(mentionData);
    }

    public final void changeIconMode(int i) {
        changeIconModeEvent.post(Integer.valueOf(i));
    }

    public final Observable<SendData> getSendObs() {
        // Each call returns a new Observable subscribed on Schedulers.io; the mention and
        // icon-mode getters do the same for their buses.
        return sendEvent.asObservable().subscribeOn(Schedulers.io());
    }

    public final Observable<MentionData> getMentionObs() {
        return mentionEvent.asObservable().subscribeOn(Schedulers.io());
    }

    public final Observable<Integer> getChangeIconModeObs() {
        return changeIconModeEvent.asObservable().subscribeOn(Schedulers.io());
    }

    public final String getExtra() {
        return extra;
    }

    public final void setExtra(String str) {
        extra = str;
    }

    private InappInternalService() {
    }
}
