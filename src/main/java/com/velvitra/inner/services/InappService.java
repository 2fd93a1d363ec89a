/*
 * Serves as the front for inapp data. Request methods ask InappRepository for work. The static
 * block routes the repository's mention, unread-message and inapp-list results through the three
 * consumers onto the main thread. Each consumer posts a FrontResult on one of the buses that the
 * ...Observable methods expose. Database reads and mention bookkeeping go straight to the
 * repository, and dataTransform turns each InappMeta into an Inapp. The static block runs when the
 * class is first initialized, so the routes exist once INSTANCE is touched.
 */
package com.velvitra.inner.services;

import android.net.Uri;

import com.velvitra.inner.bean.InappMeta;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.repository.InappRepository;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.anko.Pa;

public final class InappService {
    public static final InappService INSTANCE = new InappService();

    /**
     * Package-visible so the consumers in this package can post to them. They are declared before
     * the static block, so they are set when its subscriptions are made.
     */
    static final RxBus<FrontResult<Boolean>> inappMentionBus = new RxBus<>(0, 1, null);
    static final RxBus<FrontResult<List<Inapp>>> getInappsBus = new RxBus<>(0, 1, null);
    static final RxBus<Uri> getInappBundleBus = new RxBus<>(0, 1, null);
    static final RxBus<FrontResult<Boolean>> getInappUnreadMsgBus = new RxBus<>(0, 1, null);

    public final void inappNewContent(long spaceId, long inappId, List<String> list) {
        InappRepository.INSTANCE.addNewContent(new InappMention(spaceId, inappId, list));
    }

    public final boolean hasNewInappMentionBySpace(long j) {
        return InappRepository.INSTANCE.hasNewMention(j);
    }

    public final void inappMention(long spaceId, long inappId, List<String> list) {
        InappRepository.INSTANCE.addMention(new InappMention(spaceId, inappId, list));
    }

    public final void resetInappMention(long spaceID, long inappID) {
        InappRepository.INSTANCE.resetMention(spaceID, inappID);
    }

    public final void resetSpaceInappMention(long spaceID) {
        InappRepository.INSTANCE.resetSpaceMention(spaceID);
    }

    public final Observable<FrontResult<Boolean>> inappMentionObservable() {
        return inappMentionBus.asObservable();
    }

    /**
     * Nothing is returned; the result arrives later on getInappUnreadMsgObservable through
     * UnreadMsgConsumer.
     */
    public final void getInappUnreadMsg(long spaceID) {
        InappRepository.INSTANCE.requestUnreadMsg(spaceID);
    }

    public final Observable<FrontResult<Boolean>> getInappUnreadMsgObservable() {
        return getInappUnreadMsgBus.asObservable();
    }

    /**
     * Nothing is returned; the list arrives later on getInappsObservable through
     * InappListConsumer.
     */
    public final void getInapps() {
        InappRepository.INSTANCE.requestInapps();
    }

    public final Observable<FrontResult<List<Inapp>>> getInappsObservable() {
        return getInappsBus.asObservable();
    }

    public final Inapp getInappFromDb(long id) {
        InappMeta inappMeta = InappRepository.INSTANCE.getInapp(id);
        if (inappMeta != null) {
            // Returns null when the repository has no meta for the id.
            return INSTANCE.dataTransform(inappMeta);
        }
        return null;
    }

    public final List<Inapp> getInappsFromDb(long spaceID) {
        List<Inapp> inapps = new ArrayList<>();
        // Lists every meta the repository holds; spaceID is used only to fill each Inapp's mention
        // count.
        for (InappMeta inappMeta : InappRepository.INSTANCE.getInappMetas()) {
            Inapp inapp = dataTransform(inappMeta);
            inapp.setMentionCount(InappRepository.INSTANCE.getMentionCount(spaceID, inapp.getId()));
            inapps.add(inapp);
        }
        return inapps;
    }

    public final void downloadInappBundle(String path) {
        // Fetches the bundle off the main thread; an empty Uri signals failure
        Pa.a(this, null, receiver -> {
            Uri uri = FileCache.INSTANCE.getOrDownloadFile(path, null, null);
            if (uri == null) {
                getInappBundleBus.post(new Uri.Builder().build());
            } else {
                getInappBundleBus.post(uri);
            }
            return Unit.INSTANCE;
        }, 1, null);
    }

    public final Observable<Uri> getInappBundleObservable() {
        return getInappBundleBus.asObservable();
    }

    public final Inapp dataTransform(InappMeta inappMeta) {
        // A null or empty color becomes "#FF92D4CD". For example, a meta with color "" yields that
        // default, while "#FF000000" passes through.
        String color = (inappMeta.getColor() == null || "".equals(inappMeta.getColor())) ? "#FF92D4CD" : inappMeta.getColor();
        if (color == null) {
            throw new NullPointerException();
        }
        // The English name is preferred when it is present, otherwise the app name is used.
        String mentionMsg = inappMeta.getAppNameEn() == null ? inappMeta.getAppName() : inappMeta.getAppNameEn();
        if (mentionMsg == null) {
            throw new NullPointerException();
        }
        FileCache bundleFileUtil = FileCache.INSTANCE;
        String androidMainBundle = inappMeta.getAndroidMainBundle();
        if (androidMainBundle == null) {
            throw new NullPointerException();
        }
        // hasMainBundle keeps the Boolean result of FileCache.ensureFileExists for the main bundle
        // path; a null path throws first.
        boolean hasMainBundle = bundleFileUtil.ensureFileExists(androidMainBundle);
        Long id = inappMeta.getId();
        // The required fields are id, app name, icon URI and both Android bundle paths; server,
        // description and version may be null.
        if (id == null) {
            throw new NullPointerException();
        }
        long longValue = id;
        String appName = inappMeta.getAppName();
        if (appName == null) {
            throw new NullPointerException();
        }
        String server = inappMeta.getServer();
        String iconUri = inappMeta.getIconUri();
        if (iconUri == null) {
            throw new NullPointerException();
        }
        String description = inappMeta.getDescription();
        String version = inappMeta.getVersion();
        String androidCreateBundle = inappMeta.getAndroidCreateBundle();
        if (androidCreateBundle == null) {
            throw new NullPointerException();
        }
        // The mention count starts at 0, and getInappsFromDb overwrites it with the repository
        // count.
        return new Inapp(longValue, appName, mentionMsg, server, iconUri, color, description, version, androidCreateBundle, inappMeta.getAndroidMainBundle(), Boolean.valueOf(hasMainBundle), 0);
    }

    private InappService() {
    }

    static {
        // Forward repository results to the buses on the main thread
        InappRepository.INSTANCE.observeMention()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InappMentionConsumer.INSTANCE);
        InappRepository.INSTANCE.observeUnreadMsg()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnreadMsgConsumer.INSTANCE);
        InappRepository.INSTANCE.observeInapps()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InappListConsumer.INSTANCE);
    }
}
