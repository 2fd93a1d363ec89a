/*
 * Runs the collection feature's network calls and exposes their outcomes through per-topic RxBus
 * streams. Each load method builds a Flowable from CollectionApi and wraps the response in a fresh
 * LogicResult through a mapper and an error mapper. It then runs the work on the io scheduler,
 * delivers on the Android main thread and hands the result to a consumer. The observe methods
 * return the matching bus as an Observable. Because the buses are static, every subscriber of one
 * observe method shares a single stream.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonObject;
import com.velvitra.inner.api.CollectionApi;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.CollectionItem;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.CommentFavourInfo;
import com.velvitra.inner.util.RxBus;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Triple;

import java.util.List;

/**
 * Singleton reached through instance; the private constructor stops any other instance from being
 * made.
 */
public final class CollectionRepository {

    public static final CollectionRepository instance = new CollectionRepository();

    /**
     * Created once when the class loads; every request method here goes through this one client.
     */
    private static final CollectionApi collectionApi = CollectionApi.FACTORY.create();

    /**
     * Each event pairs a String with the collection list, both filled in by CollectionsMapper.
     */
    private static final RxBus<LogicResult<Pair<String, List<Collection>>>> collectionsBus = new RxBus<>();

    /**
     * Has the same element type as collectionCommentsBus but is a separate stream;
     * observeCommentsBus and observeCollectionCommentsBus each expose only their own bus.
     */
    private static final RxBus<LogicResult<List<CollectionComment>>> commentsBus = new RxBus<>();

    private static final RxBus<LogicResult<List<CollectionComment>>> collectionCommentsBus = new RxBus<>();

    /**
     * Each event is a Triple of an Integer, the collection list and a Boolean, all filled in by
     * MineCollectionsMapper.
     */
    private static final RxBus<LogicResult<Triple<Integer, List<Collection>, Boolean>>> mineCollectionsBus =
            new RxBus<>();

    private static final RxBus<LogicResult<List<CollectionItem>>> collectionItemsBus = new RxBus<>();

    private static final RxBus<LogicResult<Collection>> collectionBus = new RxBus<>();

    private static final RxBus<LogicResult<CollectionComment>> commentBus = new RxBus<>();

    private static final RxBus<LogicResult<Boolean>> deleteBus = new RxBus<>();

    private static final RxBus<LogicResult<CommentFavourInfo>> favourBus = new RxBus<>();

    private CollectionRepository() {}

    // Accessors used by the stream callbacks.
    public static final RxBus getCommentBus(CollectionRepository repository) {
        // The repository argument is ignored; the static bus is returned whatever instance is
        // passed, including null. The other accessors below behave the same way.
        return commentBus;
    }

    public static final RxBus getDeleteBus(CollectionRepository repository) {
        return deleteBus;
    }

    public static final RxBus getFavourBus(CollectionRepository repository) {
        return favourBus;
    }

    public static final RxBus getCollectionBus(CollectionRepository repository) {
        return collectionBus;
    }

    public static final RxBus getCommentsBus(CollectionRepository repository) {
        return commentsBus;
    }

    public static final RxBus getCollectionCommentsBus(CollectionRepository repository) {
        return collectionCommentsBus;
    }

    public static final RxBus getCollectionItemsBus(CollectionRepository repository) {
        return collectionItemsBus;
    }

    public static final RxBus getCollectionsBus(CollectionRepository repository) {
        return collectionsBus;
    }

    public static final RxBus getMineCollectionsBus(CollectionRepository repository) {
        return mineCollectionsBus;
    }

    /**
     * Builds the list request for type and keyword without subscribing to it. The LogicResult is
     * created per call and shared by the mapper and the error mapper, so the same object is filled
     * whether the call succeeds or fails.
     */
    private Flowable<LogicResult<Pair<String, List<Collection>>>> requestCollections(int type, String keyword) {
        LogicResult<Pair<String, List<Collection>>> logicResult = new LogicResult<>();
        // Authorization is sent only when splash mode is off; with isSplashEnabled true the value
        // passed to the API is null. Every request in this class follows this rule.
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        // Because onErrorReturn comes after map, an exception thrown inside CollectionsMapper is
        // also turned into a result rather than reaching the consumer as an error.
        return collectionApi.getCollections(type, keyword, authorization)
                .map(new CollectionsMapper(logicResult))
                .onErrorReturn(new CollectionsErrorMapper(logicResult));
    }

    private Flowable<LogicResult<CollectionComment>> requestAddComment(long collectionId,
                                                                      String text, int star) {
        LogicResult<CollectionComment> logicResult = new LogicResult<>();
        // The request body is built by hand: text "Nice" with star 4 becomes
        // {"content":"Nice","star":4}.
        JsonObject json = new JsonObject();
        json.addProperty("content", text);
        json.addProperty("star", star);

        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return collectionApi.addComment(json, collectionId, authorization)
                .map(new AddCommentMapper(logicResult))
                .onErrorReturn(new AddCommentErrorMapper(logicResult));
    }

    private Flowable<LogicResult<List<CollectionComment>>> requestComments(Long collectionId, long spaceId) {
        LogicResult<List<CollectionComment>> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        // collectionId is passed through boxed and unchecked. spaceId goes first in the API call,
        // so the argument order differs from this method's own.
        return collectionApi.getComments(spaceId, collectionId, authorization)
                .map(new CommentsMapper(logicResult))
                .onErrorReturn(new CommentsErrorMapper(logicResult));
    }

    private Flowable<LogicResult<Triple<Integer, List<Collection>, Boolean>>> requestMineCollections(Long userId, long spaceId) {
        LogicResult<Triple<Integer, List<Collection>, Boolean>> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        // MineCollectionsMapper receives the requested userId as well as the result object.
        return collectionApi.getMineCollections(userId, spaceId, authorization)
                .map(new MineCollectionsMapper(logicResult, userId))
                .onErrorReturn(new MineCollectionsErrorMapper(logicResult));
    }

    private Flowable<LogicResult<Collection>> requestCollection(long collectionId) {
        LogicResult<Collection> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return collectionApi.getCollection(collectionId, authorization)
                .map(new CollectionMapper(logicResult))
                .onErrorReturn(new CollectionErrorMapper(logicResult));
    }

    private Flowable<LogicResult<List<CollectionItem>>> requestCollectionItems(long collectionId) {
        LogicResult<List<CollectionItem>> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return collectionApi.getCollectionItems(collectionId, authorization)
                .map(new CollectionItemsMapper(logicResult))
                .onErrorReturn(new CollectionItemsErrorMapper(logicResult));
    }

    /**
     * Exposes the static comment bus; subscribing here starts no request.
     */
    public final Observable<LogicResult<CollectionComment>> observeCommentBus() {
        return commentBus.asObservable();
    }

    /**
     * Fire-and-forget: the request runs on the io scheduler and its result reaches the shared
     * CollectionsConsumer on the main thread. The subscription is not returned, so the caller
     * cannot cancel it.
     */
    public final void loadCollections(int type, String keyWord) {
        requestCollections(type, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionsConsumer.INSTANCE);
    }

    /**
     * Uses the public requestDelete and adds the threading that requestDelete itself leaves out.
     */
    public final void deleteCollection(long collectionId) {
        requestDelete(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteConsumer.INSTANCE);
    }

    public final void addComment(long collectionId,
                                 String text, int star) {
        // Same pipeline as loadCollections, ending in AddCommentConsumer.
        requestAddComment(collectionId, text, star)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddCommentConsumer.INSTANCE);

    }

    /**
     * Threads requestFavour the same way and ends in FavourConsumer.
     */
    public final void setFavour(long collectionId, boolean doFavour, boolean isArticle) {
        requestFavour(collectionId, doFavour, isArticle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavourConsumer.INSTANCE);
    }

    public final void loadMineCollections(Long userId, long spaceId) {
        requestMineCollections(userId, spaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MineCollectionsConsumer.INSTANCE);
    }

    /**
     * Unlike the other load methods, this one builds a new CommentsConsumer on each call, so the
     * isMySpace flag travels with this request's result.
     */
    public final void loadComments(Long collectionId, long spaceId, boolean isMySpace) {
        requestComments(collectionId, spaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsConsumer(isMySpace));
    }

    /**
     * Public and unscheduled: no subscribeOn or observeOn is applied, so threading is left to the
     * caller, as deleteCollection shows.
     */
    public final Flowable<LogicResult<Boolean>> requestDelete(long collectionId) {
        LogicResult<Boolean> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return collectionApi.setDelete(collectionId, authorization)
                .map(new DeleteMapper(logicResult))
                .onErrorReturn(new DeleteErrorMapper(logicResult));
    }

    /**
     * Follows the same pattern as requestDelete. doFavour picks the endpoint, favour when true and
     * cancelFavour when false, and each branch has its own mapper and error mapper.
     */
    public final Flowable<LogicResult<CommentFavourInfo>> requestFavour(long collectionId, boolean doFavour, boolean isArticle) {
        LogicResult<CommentFavourInfo> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        if (doFavour) {
            // Both mappers receive doFavour, collectionId and isArticle, even though the branch
            // has already fixed doFavour.
            return collectionApi.favour(collectionId, authorization)
                    .map(new FavourMapper(logicResult, doFavour, collectionId, isArticle))
                    .onErrorReturn(new FavourErrorMapper(logicResult));
        }
        return collectionApi.cancelFavour(collectionId, authorization)
                .map(new CancelFavourMapper(logicResult, doFavour, collectionId, isArticle))
                .onErrorReturn(new CancelFavourErrorMapper(logicResult));
    }

    public final Observable<LogicResult<Boolean>> observeDeleteBus() {
        return deleteBus.asObservable();
    }

    public final Observable<LogicResult<CommentFavourInfo>> observeFavourBus() {
        return favourBus.asObservable();
    }

    /**
     * Fetches one collection by id on io and delivers it to CollectionConsumer on the main thread.
     */
    public final void loadCollection(long collectionId) {
        requestCollection(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionConsumer.INSTANCE);
    }

    public final Observable<LogicResult<List<CollectionComment>>> observeCollectionCommentsBus() {
        return collectionCommentsBus.asObservable();
    }

    /**
     * Loads the items of one collection with the same threading, ending in
     * CollectionItemsConsumer.
     */
    public final void loadCollectionItems(long collectionId) {
        requestCollectionItems(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionItemsConsumer.INSTANCE);
    }

    public final Observable<LogicResult<List<CollectionComment>>> observeCommentsBus() {
        return commentsBus.asObservable();
    }

    public final Observable<LogicResult<List<CollectionItem>>> observeCollectionItemsBus() {
        return collectionItemsBus.asObservable();
    }

    public final Observable<LogicResult<Pair<String, List<Collection>>>> observeCollectionsBus() {
        return collectionsBus.asObservable();
    }

    public final Observable<LogicResult<Collection>> observeCollectionBus() {
        return collectionBus.asObservable();
    }

    /**
     * Like the other observe methods, it returns the static bus without starting a load.
     */
    public final Observable<LogicResult<Triple<Integer, List<Collection>, Boolean>>> observeMineCollectionsBus() {
        return mineCollectionsBus.asObservable();
    }
}
