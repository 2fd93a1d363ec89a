/*
 * Acts as a singleton facade between CollectionRepository and the UI. Request methods forward
 * their arguments straight to the repository, and each paired observable method exposes the bus
 * that receives the answers. The static initializer subscribes one CollectionService$N consumer to
 * each of the nine repository streams and moves delivery to the Android main thread. Each consumer
 * converts the repository result and posts a FrontResult to its bus. Requests return nothing;
 * their answers arrive later on the matching bus.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.api2.CollectionRepository;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Pair;
import kotlin.Triple;

import java.util.List;

public final class CollectionService {
    public static final CollectionService INSTANCE = new CollectionService();
    /**
     * These are package-private so the consumers can post to them. Each bus carries one kind of
     * answer and, being static, is shared by every subscriber of its observable.
     */
    static final RxBus<FrontResult<Pair<String, List<CollectionData>>>> getCollectionListBus = new RxBus<>();
    static final RxBus<FrontResult<List<CollectionCommentData>>> getCollectionCommentsBus = new RxBus<>();
    /**
     * Fed by a different repository stream than getCollectionCommentsBus, and its consumer limits
     * it to ten comments per emission.
     */
    static final RxBus<FrontResult<List<CollectionCommentData>>> getCollectionCommentsInDetailBus = new RxBus<>();
    /**
     * Only the triple's middle list is converted; the integer and boolean pass through as
     * received.
     */
    static final RxBus<FrontResult<Triple<Integer, List<CollectionData>, Boolean>>> getMineCollectionListBus = new RxBus<>();
    static final RxBus<FrontResult<List<CollectionItemData>>> getCollectionItemListBus = new RxBus<>();
    static final RxBus<FrontResult<CollectionData>> getCollectionBus = new RxBus<>();
    static final RxBus<FrontResult<CollectionCommentData>> addCommentBus = new RxBus<>();
    static final RxBus<FrontResult<Boolean>> deleteCommentBus = new RxBus<>();
    static final RxBus<FrontResult<CommentFavourInfo>> favourCommentBus = new RxBus<>();

    // forward repository results, on the main thread, to the matching buses
    static {
        // Runs once, when the class is initialized, so each stream gets exactly one consumer
        // however many callers use INSTANCE. Every consumer's accept runs on the main thread.
        CollectionRepository.instance.observeCollectionsBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$1.INSTANCE);

        CollectionRepository.instance.observeCommentsBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$2.INSTANCE);

        CollectionRepository.instance.observeCollectionCommentsBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$3.INSTANCE);

        CollectionRepository.instance.observeMineCollectionsBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$4.INSTANCE);

        CollectionRepository.instance.observeCollectionItemsBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$5.INSTANCE);

        CollectionRepository.instance.observeCollectionBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$6.INSTANCE);

        CollectionRepository.instance.observeCommentBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$7.INSTANCE);

        CollectionRepository.instance.observeDeleteBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$8.INSTANCE);

        CollectionRepository.instance.observeFavourBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionService$9.INSTANCE);
    }

    /**
     * Private so INSTANCE is the only instance; the buses are static and exist apart from it.
     */
    private CollectionService() {
    }

    // get collection list
    public final void getCollectionList(int page, String keyword) {
        // The answer arrives on getCollectionListBus as a pair of the repository's string key and
        // the converted list.
        CollectionRepository.instance.loadCollections(page, keyword);
    }

    public final Observable<FrontResult<Pair<String, List<CollectionData>>>> getCollectionListObservable() {
        return getCollectionListBus.asObservable();
    }

    // get collection by Id
    public final void getCollectionById(long collectionId) {
        // The result is posted to getCollectionBus. A success may carry no data when the
        // repository sends null.
        CollectionRepository.instance.loadCollection(collectionId);
    }

    public final Observable<FrontResult<CollectionData>> getCollectionObservable() {
        return getCollectionBus.asObservable();
    }

    // load comments
    public final void getComments(Long userId, long collectionId, boolean everybodyComments) {
        // Arguments are passed unchanged; userId is boxed, so it may be null.
        CollectionRepository.instance.loadComments(userId, collectionId, everybodyComments);
    }

    public final Observable<FrontResult<List<CollectionCommentData>>> getCollectionCommentsObservable() {
        return getCollectionCommentsBus.asObservable();
    }

    /**
     * Same element type as getCollectionCommentsObservable, but with at most ten entries per
     * emission.
     */
    public final Observable<FrontResult<List<CollectionCommentData>>> getCollectionCommentsInDetailObservable() {
        return getCollectionCommentsInDetailBus.asObservable();
    }

    // get mine collection list
    public final void getMineCollectionList(Long targetId, long userId) {
        // targetId is a nullable Long while userId is primitive; both go straight to the
        // repository.
        CollectionRepository.instance.loadMineCollections(targetId, userId);
    }

    public final Observable<FrontResult<Triple<Integer, List<CollectionData>, Boolean>>> getMineCollectionListObservable() {
        return getMineCollectionListBus.asObservable();
    }

    // get collection items
    public final void getCollectionItems(long collectionId) {
        CollectionRepository.instance.loadCollectionItems(collectionId);
    }

    public final Observable<FrontResult<List<CollectionItemData>>> getCollectionItemListObservable() {
        return getCollectionItemListBus.asObservable();
    }

    // add comments
    public final void addComment(long userId, String content, int collectionId) {
        // The created comment comes back through addCommentBus, not as a return value.
        CollectionRepository.instance.addComment(userId, content, collectionId);
    }

    public final Observable<FrontResult<CollectionCommentData>> addCommentObservable() {
        return addCommentBus.asObservable();
    }

    // delete comment
    public final void deleteComment(long userId) {
        CollectionRepository.instance.deleteCollection(userId);
    }

    public final Observable<FrontResult<Boolean>> deleteCommentObservable() {
        return deleteCommentBus.asObservable();
    }

    // favour comment
    public final void favour(long userId, boolean isAdd, boolean like) {
        // isAdd and like are forwarded unchanged; the CommentFavourInfo reply is posted on
        // favourCommentBus.
        CollectionRepository.instance.setFavour(userId, isAdd, like);
    }

    public final Observable<FrontResult<CommentFavourInfo>> favourCommentObservable() {
        return favourCommentBus.asObservable();
    }
}
