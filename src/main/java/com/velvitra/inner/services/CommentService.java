/*
 * Connects the comment repository to UI-facing code. It turns repository LogicResult values into
 * FrontResult values and republishes them on five static RxBus instances. Adding a comment returns
 * a Single whose conversion step also updates the Inner and may announce the change on the
 * add-comment bus. The other actions only forward to CommentRepository, and their outcomes arrive
 * later through repository subjects. The static initializer subscribes once to four of those
 * subjects, so subscribers reach the results only through the Observable getters here. Success is
 * always code 0; any other code is passed to generateError.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.api2.CommentRepository;
import com.velvitra.inner.bean.Comment;
import com.velvitra.inner.bean.CommentKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.util.RxBus;

import e.a.Observable;
import e.a.Single;
import e.a.a.b.AndroidSchedulers;
import e.a.d.Consumer;
import e.a.d.Function;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

//评论服务
public final class CommentService {
    public final static CommentService INSTANCE = new CommentService();
    /**
     * Carries an Inner whose comments changed, plus a flag. It is posted after a successful add,
     * with fromSticky as the flag, and after a delete request, with isMomentDetail as the flag.
     */
    static final RxBus<Pair<Inner, Boolean>> isAddCommentBus ;
    /**
     * Fed only by the static subscription to the repository's latest-comments subject; the Pair
     * keeps the repository's Long next to the converted list.
     */
    static final RxBus<FrontResult<Pair<Long, List<CommentData>>>> getLastestCommentsDataBus ;
    static final RxBus<FrontResult<Pair<Long, List<CommentData>>>> getMoreCommentsDataBus ;
    static final RxBus<FrontResult<CommentFavourInfo>> favourCommentBus ;
    static final RxBus<FrontResult<Boolean>> deleteCommentBus ;

    private CommentService(){

    }

    /**
     * Sends the comment through CommentRepository.addComment using the Inner's id and space id,
     * and returns a Single that converts the repository result into a FrontResult.
     */
    public Single<FrontResult<CommentData>> addCommentData(Inner inner, String text, String imageUrl, String audioUrl, Long lastSeq, Long replyFloor, Long replyFrom, int replyLevel, boolean fromSticky) {
        // Created once per call and filled inside the conversion function, so the Single emits
        // this same object.
        final FrontResult<CommentData> frontResult = new FrontResult();
        // Stays null when the Inner has no article data, and null is then sent as the article id.
        Long articleId = null;
        if(inner.getArticleData() !=null){
            articleId = inner.getArticleData().getId();
        }
        Single<LogicResult<Comment>> logicSingle = CommentRepository.INSTANCE.addComment(inner.getId(), inner.getSpaceId(), text, imageUrl, audioUrl, lastSeq,replyFloor,replyFrom, articleId);
        Single<FrontResult<CommentData>> single = logicSingle.a(new Function<LogicResult<Comment>, FrontResult<CommentData>>(){

            @Override
            public FrontResult<CommentData> apply(LogicResult<Comment> it) {
                System.out.println((Object)("logicResult: "+it.getCode()+" --> "+it.getMsg()));
                // Code 0 means success; for any other code the data is left unset and the code
                // goes to generateError.
                if(it.getCode() == 0){
                    final Comment comment = it.getData();
                    final CommentData commentData = CommentKt.dataTransform(comment);
                    frontResult.setData(commentData);
                    frontResult.setCode(0);
                    // The null test comes first because comparing an Integer with -1 unboxes it.
                    // Index -1 skips both the Inner update and the bus post, while null or any
                    // other value, for example 3, takes the branch.
                    final Integer index = inner.getIndex();
                    if(index == null || index != -1){
                        inner.setLastCommentData(commentData);
                        // Subscribers of getIsAddCommentObservable receive the updated Inner
                        // paired with fromSticky.
                        isAddCommentBus.post(new Pair(inner, Boolean.valueOf(fromSticky)));
                    }
                }
                else{
                    frontResult.generateError(it.getCode());
                }
                return frontResult;


            }
        });
        return single;
    }

    /**
     * Asks the repository to delete and immediately posts on the add-comment bus without waiting.
     * The deletion outcome comes separately through deleteCommentObservable.
     */
    public void deleteComment(Inner inner, long commentId, boolean isMomentDetail) {
        CommentRepository.INSTANCE.deleteComment(commentId);
        //使用RxBus来通知最新评论有更新
        isAddCommentBus.post(new Pair(inner, Boolean.valueOf(isMomentDetail)));
    }

    /**
     * Reads synchronously through the repository. Returns null when no comment exists for the id,
     * otherwise the converted CommentData.
     */
    public CommentData getCommentByIdFromDb(long commentId) {
        final Comment comment = CommentRepository.INSTANCE.getCommentFromDb(commentId);
        if(comment!=null){
            final CommentData commentData = CommentKt.dataTransform(comment);
            return commentData;
        }
        return null;
    }

    /**
     * The outcome arrives later on favourCommentObservable.
     */
    public void favour(long commentId, boolean asc, boolean isMomentDetail) {
        CommentRepository.INSTANCE.favour(commentId, asc, isMomentDetail);
    }

    /**
     * Results come back on the latest-comments or more-comments observable, depending on which
     * repository subject emits them.
     */
    public void getCommentsData(long initId, long earliestSeq, boolean isInit, Long afterSeq) {
        CommentRepository.INSTANCE.getComments(initId, earliestSeq, isInit, afterSeq);
    }

    public Observable<FrontResult<CommentFavourInfo>> favourCommentObservable() {
        return favourCommentBus.asObservable();
    }

    public Observable<Pair<Inner, Boolean>> getIsAddCommentObservable() {
        return isAddCommentBus.asObservable();
    }

    public Observable<FrontResult<Boolean>> deleteCommentObservable() {
        return deleteCommentBus.asObservable();
    }

    public Observable<FrontResult<Pair<Long, List<CommentData>>>> getLastestCommentsDataObservable() {
        return getLastestCommentsDataBus.asObservable();
    }

    public Observable<FrontResult<Pair<Long, List<CommentData>>>> getMoreCommentsDataObservable() {
        return getMoreCommentsDataBus.asObservable();
    }

    static{
        // The buses are created before the subscriptions below because every subscriber posts to
        // them. All of this runs once, at class initialization, for example on first access to
        // INSTANCE.
        isAddCommentBus = new RxBus<Pair<Inner, Boolean>>();
        getLastestCommentsDataBus = new RxBus<FrontResult<Pair<Long, List<CommentData>>>>();
        getMoreCommentsDataBus = new RxBus<FrontResult<Pair<Long, List<CommentData>>>>();
        favourCommentBus = new RxBus<FrontResult<CommentFavourInfo>>();
        deleteCommentBus = new RxBus<FrontResult<Boolean>>();
        // For each latest-comments emission, every Comment is transformed and numbered by its
        // position, so a page of three gets indexes 0, 1 and 2. The repository's Long stays as the
        // Pair's first element, and a new FrontResult is posted for each emission, success or
        // failure.
        CommentRepository.INSTANCE.getLastestCommentsSubject().a(AndroidSchedulers.a()).b(new Consumer<LogicResult<Pair<Long, List<Comment>>>>() {
            @Override
            public final void accept(LogicResult<Pair<Long, List<Comment>>> logicResult) {
                final FrontResult result = new FrontResult();
                c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                if(logicResult.getCode() ==0){
                    final List commentDataList = new ArrayList();
                    int index = 0;
                    // There is no null check here, so a successful result must carry a Pair with a
                    // non-null list.
                    for (Comment commentData : logicResult.getData().getSecond()) {
                        final CommentData commentData1 = CommentKt.dataTransform(commentData);
                        commentData1.setIndex(index++);
                        commentDataList.add(commentData1);
                    }
                    result.setData(new Pair(logicResult.getData().getFirst(), commentDataList));
                    result.setCode(0);
                }
                else{
                    result.generateError(logicResult.getCode());
                }
                getLastestCommentsDataBus.post(result);
            }
        });
        // Uses the same conversion as the latest-comments subscriber but posts to the
        // more-comments bus. Indexes restart at 0 for each page, so they are positions within the
        // page, not across pages.
        CommentRepository.INSTANCE.getMoreCommentsSubject().a(AndroidSchedulers.a()).b(new Consumer<LogicResult<Pair<Long, List<Comment>>>>() {
            @Override
            public final void accept(LogicResult<Pair<Long, List<Comment>>> logicResult) {
                final FrontResult result = new FrontResult();
                c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                if(logicResult.getCode() ==0){
                    final List commentDataList = new ArrayList();
                    int index = 0;
                    for (Comment commentData : logicResult.getData().getSecond()) {
                        final CommentData commentData1 = CommentKt.dataTransform(commentData);
                        commentData1.setIndex(index++);
                        commentDataList.add(commentData1);
                    }
                    result.setData(new Pair(logicResult.getData().getFirst(), commentDataList));
                    result.setCode(0);
                }
                else{
                    result.generateError(logicResult.getCode());
                }
                getMoreCommentsDataBus.post(result);
            }
        });
        // On success the favour info is passed through unchanged.
        CommentRepository.INSTANCE.getFavourInfoSubject().a(AndroidSchedulers.a()).b(new Consumer<LogicResult<CommentFavourInfo>>() {
            @Override
            public final void accept(LogicResult<CommentFavourInfo> logicResult) {
                final FrontResult result = new FrontResult();
                c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                if(logicResult.getCode() ==0){
                    result.setData(logicResult.getData());
                    result.setCode(0);
                }
                else{
                    result.generateError(logicResult.getCode());
                }
                favourCommentBus.post(result);
            }
        });
        // On success the Boolean deletion result is passed through unchanged to the delete bus.
        CommentRepository.INSTANCE.getDeleteCommentSubject().a(AndroidSchedulers.a()).b(new Consumer<LogicResult<Boolean>>() {
            @Override
            public final void accept(LogicResult<Boolean> logicResult) {
                final FrontResult result = new FrontResult();
                c.k.a.f_2.c("logicResult: "+logicResult.getCode()+" --> "+logicResult.getMsg()+ " ");
                if(logicResult.getCode() ==0){
                    result.setData(logicResult.getData());
                    result.setCode(0);
                }
                else{
                    result.generateError(logicResult.getCode());
                }
                deleteCommentBus.post(result);
            }
        });
    }
}
