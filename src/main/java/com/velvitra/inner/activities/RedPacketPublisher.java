/*
 * Holds a cover path, a cover URL and an RxBus of string pairs for upload state. Constructing an
 * instance subscribes a CoverUploadObserver, built on this instance, to RedPacketService's
 * cover-upload observable, with e.a.a.b.b_2.a() passed to its a(...) first.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.services.RedPacketInfo;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.util.RxBus;

public final class RedPacketPublisher {
    /**
     * Both strings start empty rather than null, so the getters return non-null values unless a
     * setter is given null.
     */
    private String coverUrl = "";
    private final RxBus<kotlin.Pair<String, String>> uploadState = new RxBus<>(0, 1, null);
    private String coverPath = "";

    public RedPacketPublisher() {
        RedPacketService.INSTANCE.uploadRedPacketCoverObservable().a(e.a.a.b.b_2.a()).b(new CoverUploadObserver(this));
    }

    /**
     * A static accessor that hands back the private bus itself, whereas observeUploadState exposes
     * only its observable.
     */
    public static final RxBus getUploadState(RedPacketPublisher publisher) {
        return publisher.uploadState;
    }

    public final String getCoverPath() {
        return this.coverPath;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final e.a.q_2<kotlin.Pair<String, String>> observeUploadState() {
        return this.uploadState.asObservable();
    }

    /**
     * Forwards the info to TweetService and stores nothing in this object.
     */
    public final void notifyRedPacketAdded(RedPacketInfo redPacketInfo) {
        TweetService.INSTANCE.notifyAddRedPacket(redPacketInfo);
    }

    public final void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
