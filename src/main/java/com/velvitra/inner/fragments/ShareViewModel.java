/*
 * Connects share-related service calls to observable streams for a screen. The constructor
 * subscribes to the share-id, share-count and space-data observables of TweetService and
 * SpaceService, handing each result to a subscriber built with this model. It keeps the
 * subscriptions in disposables until onCleared. The request methods only call the services and
 * return nothing, and the observe methods expose the RxBus fields as observables.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class ShareViewModel {
    private final RxBus<ShareIdState> tweetState = new RxBus<>(0, 1, null);
    private final RxBus<FrontResult<String>> shareIdState = new RxBus<>(0, 1, null);
    private final RxBus<FrontResult<kotlin.Pair<Inner, Boolean>>> shareCountState = new RxBus<>(0, 1, null);
    private final RxBus<FrontResult<SpaceData>> spaceDataState = new RxBus<>(0, 1, null);
    /** The service subscriptions made in the constructor, released by onCleared. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ShareViewModel() {
        // observeOn moves each delivery onto the scheduler from e.a.a.b.b_2.a() before its
        // subscriber runs.
        disposables.add(TweetService.INSTANCE.getShareIdObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new ShareIdSubscriber(this)));
        disposables.add(TweetService.INSTANCE.addShareCountObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new ShareCountSubscriber(this)));
        disposables.add(SpaceService.INSTANCE.getSpaceDataByIdObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new SpaceDataSubscriber(this)));
    }

    /** Releases the service subscriptions; call when the screen is destroyed. */
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Static getters expose the private buses to code outside the instance.
     */
    public static final RxBus getShareCountState(ShareViewModel shareViewModel) {
        return shareViewModel.shareCountState;
    }

    public static final RxBus getTweetState(ShareViewModel shareViewModel) {
        return shareViewModel.tweetState;
    }

    public static final RxBus getShareIdState(ShareViewModel shareViewModel) {
        return shareViewModel.shareIdState;
    }

    public static final RxBus getSpaceDataState(ShareViewModel shareViewModel) {
        return shareViewModel.spaceDataState;
    }

    public final e.a.q_2<FrontResult<kotlin.Pair<Inner, Boolean>>> observeShareCount() {
        return this.shareCountState.asObservable();
    }

    /**
     * Only the url is checked; the work is then started asynchronously through ShareUrlAsync with
     * the url and shareFlag.
     */
    public final void shareUrl(String str, boolean shareFlag) {
        g.f.b.i_2.b(str, "url");
        org.jetbrains.anko.Pa.a(this, null, new ShareUrlAsync(this, str, shareFlag), 1, null);
    }

    /**
     * Sends the inner's id, plus the source inner's id as a second entry when one exists: an inner
     * 42 reposting inner 7 sends [42, 7], and a plain inner 42 sends [42]. The inner and flag
     * travel along as a Pair, matching the type carried by shareCountState.
     */
    public final void addShareCount(Inner inner, boolean shareFlag) {
        g.f.b.i_2.b(inner, "inner");
        List<Long> arrayList = new ArrayList<>();
        arrayList.add(Long.valueOf(inner.getId()));
        if (inner.getSourceInner() != null) {
            Inner sourceInner = inner.getSourceInner();
            if (sourceInner == null) {
                g.f.b.i_2.a();
                throw null;
            }
            arrayList.add(Long.valueOf(sourceInner.getId()));
        }
        TweetService.INSTANCE.addShareCount(arrayList, new kotlin.Pair<>(inner, shareFlag));
    }

    public final e.a.q_2<ShareIdState> observeTweet() {
        return this.tweetState.asObservable();
    }

    /**
     * Returns nothing here; any result can reach the screen only through the observables
     * subscribed in the constructor.
     */
    public final void requestShareId(long innerId) {
        TweetService.INSTANCE.getShareId(innerId);
    }

    public final e.a.q_2<FrontResult<String>> observeShareId() {
        return this.shareIdState.asObservable();
    }

    public final void requestSpaceData(long spaceId) {
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
    }

    public final e.a.q_2<FrontResult<SpaceData>> observeSpaceData() {
        return this.spaceDataState.asObservable();
    }

    /**
     * Runs on the calling thread and returns the stored value directly, unlike requestSpaceData.
     */
    public final SpaceData loadSpaceFromDb(long spaceId) {
        return SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
    }
}
