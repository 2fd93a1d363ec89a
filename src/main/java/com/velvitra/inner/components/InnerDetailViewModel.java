/*
 * Holds the state of a post's detail screen and passes its actions to singleton services:
 * favouring, picture and voice comments, joining a space, Alipay authorization, binding and
 * payment, and adding red packets. Most actions return nothing; instead the constructor subscribes
 * consumer classes, each given this instance, to the services' observables on the main thread. The
 * screen subscribes to the private RxBus fields through the get...Observable methods. Comment
 * sending runs on an io thread and posts straight to the comment bus. Call onCleared when the
 * screen goes away to drop the constructor's subscriptions.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.os.Environment;

import com.sunhapper.spedittool.view.SpEditText;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.AliPayService;
import com.velvitra.inner.services.AlipayUserData;
import com.velvitra.inner.services.CommentData;
import com.velvitra.inner.services.CommentService;
import com.velvitra.inner.services.GalleryService;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketInfo;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceMemberService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.RxBus;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InnerDetailViewModel {

    /**
     * Each bus is read through its get...Observable method. All but commentResult and spaceResult
     * also have a static get...Bus accessor; spaceResult is returned by getSpaceResultSubject
     * instead.
     */
    private final RxBus<Boolean> favourResult = new RxBus<Boolean>(0, 1, null);
    private final RxBus<FrontResult<String>> authSignResult = new RxBus<FrontResult<String>>(0, 1, null);
    private final RxBus<FrontResult<String>> payResult = new RxBus<FrontResult<String>>(0, 1, null);
    private final RxBus<FrontResult<AlipayUserData>> bindResult = new RxBus<FrontResult<AlipayUserData>>(0, 1, null);
    private final RxBus<FrontResult<RedPacketData>> redPacketResult = new RxBus<FrontResult<RedPacketData>>(0, 1, null);
    private final RxBus<FrontResult<Pair<Integer, SpaceData>>> spaceResult = new RxBus<FrontResult<Pair<Integer, SpaceData>>>(0, 1, null);
    private final RxBus<RedPacketInfo> redPacketInfoResult = new RxBus<RedPacketInfo>(0, 1, null);
    private final RxBus<FrontResult<CommentData>> commentResult = new RxBus<FrontResult<CommentData>>(0, 1, null);

    /** The service subscriptions made in the constructor, released by onCleared. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SpEditText inputView;
    private Inner innerData;
    private RedPacketInfo redPacketInfo;
    private com.google.gson.JsonObject payResultJson;

    /**
     * Set once in the constructor and never null: with no stored user or id it becomes 0.
     */
    private Long selfUserId;

    private String content;
    private String spaceId;
    private String outTradeNo;
    private String authToken;
    private AlipayUserData alipayUser;
    private String orderNo;
    /**
     * For a picture comment, title is the local path and subTitle the uploaded remote name, which
     * is also sent with the comment.
     */
    private String title;
    private String subTitle;
    /**
     * Serves as the remote key for a voice comment's upload and as the file name saveToDocuments
     * resolves under the documents folder.
     */
    private String commentBody;
    private String alipayUid;

    private boolean isAnonymous;
    private Long parentId;
    private Long replyId;
    private Long commentTargetId;
    /** The recording converted to MP3, uploaded under commentBody when the comment is sent. */
    private File audioFile;

    public InnerDetailViewModel() {

        // These six strings start as ""; title, subTitle, commentBody and the id fields stay null
        // until set.
        this.content = "";
        this.spaceId = "";
        this.orderNo = "";
        this.outTradeNo = "";
        this.authToken = "";
        this.alipayUid = "";

        UserData userSelf = MeService.INSTANCE.getSelfFromDb();
        // The conditional unboxes to long, so the fallback is boxed back as Long 0, never null.
        selfUserId = (userSelf != null && userSelf.getUserId() != null) ? userSelf.getUserId() : 0;

        // Every subscription is kept in disposables so onCleared can stop it.
        disposables.add(TweetService.INSTANCE.addRedPacketInfoObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InnerDetailRedPacketInfoConsumer(this)));

        disposables.add(SpaceMemberService.INSTANCE.joinSpaceFromInnerDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InnerDetailJoinSpaceConsumer(this)));

        //支付宝授权返回
        disposables.add(AliPayService.INSTANCE.authSignObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InnerDetailAuthSignConsumer(this)));

        disposables.add(AliPayService.INSTANCE.paySignObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InnerDetailPaySignConsumer(this)));

        //绑定支付宝用户id返回
        disposables.add(AliPayService.INSTANCE.bindAlipayUidObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InnerDetailBindAlipayConsumer(this)));

        disposables.add(RedPacketService.INSTANCE.addRedPacketObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InnerDetailAddRedPacketConsumer(this)));

    }

    /** Releases the service subscriptions; call when the screen is destroyed. */
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Gives code outside the class the bus behind the matching get...Observable method.
     */
    public static final RxBus getRedPacketResultBus(InnerDetailViewModel viewModel) {
        return viewModel.redPacketResult;
    }

    public static final RxBus getRedPacketInfoBus(InnerDetailViewModel viewModel) {
        return viewModel.redPacketInfoResult;
    }

    public static final RxBus getAuthSignBus(InnerDetailViewModel viewModel) {
        return viewModel.authSignResult;
    }

    public static final RxBus getBindResultBus(InnerDetailViewModel viewModel) {
        return viewModel.bindResult;
    }

    public static final RxBus getPayResultBus(InnerDetailViewModel viewModel) {
        return viewModel.payResult;
    }

    public static final RxBus getFavourBus(InnerDetailViewModel viewModel) {
        return viewModel.favourResult;
    }

    public final void setInputView(SpEditText inputView) {
        this.inputView = inputView;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.content = content;
    }

    public final void setInnerData(Inner inner) {
        this.innerData = inner;
    }

    public final void setOutTradeNo(String outTradeNo) {
        Intrinsics.checkParameterIsNotNull(outTradeNo, "<set-?>");
        this.outTradeNo = outTradeNo;
    }

    public final void setAuthToken(String authToken) {
        Intrinsics.checkParameterIsNotNull(authToken, "<set-?>");
        this.authToken = authToken;
    }

    public final void setAlipayUid(String data) {
        Intrinsics.checkParameterIsNotNull(data, "<set-?>");
        this.alipayUid = data;
    }

    public final void setPayResultJson(com.google.gson.JsonObject payResultJson) {
        this.payResultJson = payResultJson;
    }

    public final void setRedPacketInfo(RedPacketInfo redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    public final void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public final void setOrderNo(String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "<set-?>");
        this.orderNo = orderNo;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
    }

    public final void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public final void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public final void setReplyId(Long replyId) {
        this.replyId = replyId;
    }

    public final Long getReplyId() {
        return replyId;
    }

    public final Long getParentId() {
        return parentId;
    }

    public final Long getCommentTargetId() {
        return commentTargetId;
    }

    /** The picture chosen for the comment, before it is sent. */
    public final Object getImage() {
        return image;
    }

    public final void setImage(Object image) {
        this.image = image;
    }

    private Object image;

    public final void setCommentTargetId(Long targetId) {
        this.commentTargetId = targetId;
    }

    public final AlipayUserData getAlipayUser() {
        return alipayUser;
    }

    public final String getOutTradeNo() {
        return this.outTradeNo;
    }

    public final String getAuthToken() {
        return authToken;
    }

    public final String getAlipayUid() {
        return alipayUid;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getCommentBody() {
        return commentBody;
    }

    public final String getContent() {
        return content;
    }

    public final com.google.gson.JsonObject getPayResultJson() {
        return payResultJson;
    }

    public final RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    public final Inner getInnerData() {
        return innerData;
    }

    public final String getSpaceId() {
        return spaceId;
    }

    public final Long getSelfUserId() {
        return selfUserId;
    }

    public final boolean isAnonymous() {
        return isAnonymous;
    }

    public final e.a.q_2<FrontResult<AlipayUserData>> getBindResultObservable() {
        return bindResult.asObservable();
    }

    public final e.a.q_2<FrontResult<String>> getAuthSignObservable() {
        return authSignResult.asObservable();
    }

    public final e.a.q_2<FrontResult<String>> getPayResultObservable() {
        return payResult.asObservable();
    }

    public final e.a.q_2<FrontResult<RedPacketData>> getRedPacketResultObservable() {
        return redPacketResult.asObservable();
    }

    public final e.a.q_2<FrontResult<Pair<Integer, SpaceData>>> getSpaceResultObservable() {
        return spaceResult.asObservable();
    }

    public final e.a.q_2<RedPacketInfo> getRedPacketInfoObservable() {
        return redPacketInfoResult.asObservable();
    }

    /** The results of sendArticleComment and sendBodyComment. */
    public final e.a.q_2<FrontResult<CommentData>> getCommentResultObservable() {
        return commentResult.asObservable();
    }

    public final e.a.q_2<Boolean> getFavourObservable() {
        return favourResult.asObservable();
    }

    public final RxBus<FrontResult<Pair<Integer, SpaceData>>> getSpaceResultSubject() {
        return spaceResult;
    }

    /**
     * The null check cannot fire, because selfUserId is never null; the service's answer is kept
     * for getAlipayUser.
     */
    public final void fetchAlipayUser() {
        if (selfUserId == null) {
            Intrinsics.throwNpe();
        }
        alipayUser = AliPayService.INSTANCE.getAlipayUser(selfUserId);
    }

    /**
     * Needs setInnerData first, else NullPointerException. The caller subscribes to the returned
     * Single; nothing is posted to favourResult here.
     */
    public final io.reactivex.Single<FrontResult<Boolean>> favour(boolean favorite) {
        if (innerData == null) {
            Intrinsics.throwNpe();
        }
        return TweetService.INSTANCE.favour(innerData, favorite, isAnonymous);
    }

    /**
     * Reads the fields at the moment it is called. From sendAfterUpload that is after the upload,
     * so subTitle already holds the uploaded name.
     */
    public final e.a.Single<FrontResult<CommentData>> addComment() {
        CommentService service = CommentService.INSTANCE;
        Inner inner = innerData;
        if (innerData == null) {
            Intrinsics.throwNpe();
        }

        return service.addCommentData(inner, content, subTitle, commentBody, commentTargetId, replyId, parentId, 0, isAnonymous);
    }

    /**
     * Only records the file; the upload itself happens in sendBodyComment.
     */
    public final void uploadAudio(File file) {
        this.audioFile = file;
    }

    /**
     * A comment with a picture: title is the picture's local path; unless a gallery pick already
     * gave its remote name (subTitle), it is uploaded first. A failed upload sends nothing and
     * reports code -1.
     */
    public final void sendArticleComment(final Context context) {
        final String picture = title;
        // The key is built even when the upload is skipped. It hashes selfUserId, which is 0 when
        // no user is stored, and the path plus the current time.
        final String key = String.format("xiner/public/img/comment/%s/%s.jpg", InnerUtils.md5Timestamp(selfUserId), InnerUtils.md5(picture + new Date()));
        sendAfterUpload(() -> {
            // A successful upload stays in subTitle, so a retry after a failed comment reuses it
            // without uploading again.
            if (subTitle == null || subTitle.isEmpty()) {
                subTitle = ImageHelper.INSTANCE.uploadImageSync(context, key, picture, true);
            }
            // A null upload result throws here, which ends in the error handler's code -1.
            return !subTitle.isEmpty();
        });
    }

    /** A voice comment: the recording is uploaded under commentBody, then the comment is sent. */
    public final void sendBodyComment(final Context context) {
        // audioFile and commentBody are captured now, so later setter calls do not affect this
        // send.
        final File audio = audioFile;
        final String key = commentBody;
        // With no recording there is nothing to upload, and the comment is sent at once. An empty
        // upload result fails the send with code -1.
        sendAfterUpload(() -> audio == null || !ImageHelper.INSTANCE.uploadImageSync(context, key, audio.getPath(), false).isEmpty());
    }

    /**
     * Runs upload, then addComment, on an io thread, and posts one FrontResult to commentResult on
     * the main thread. That result is the service's answer, or code -1 if the upload reported
     * false or any step threw.
     */
    private void sendAfterUpload(java.util.concurrent.Callable<Boolean> upload) {
        io.reactivex.Single.fromCallable(upload)
                .flatMap(uploaded -> {
                    if (uploaded) return addComment();
                    FrontResult<CommentData> failed = new FrontResult<CommentData>();
                    failed.setCode(-1);
                    return io.reactivex.Single.just(failed);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentResult::post, error -> {
                    FrontResult<CommentData> failed = new FrontResult<CommentData>();
                    failed.setCode(-1);
                    commentResult.post(failed);
                });
    }

    //验证是否在Space
    public final e.a.g_2<FrontResult<Boolean>> checkMemberInSpace(long spaceId) {
        // Rereads the user from the database instead of using selfUserId, with the same 0
        // fallback.
        UserData userSelf = MeService.INSTANCE.getSelfFromDb();
        long userId = (userSelf != null && userSelf.getUserId() != null) ? userSelf.getUserId() : 0;
        return SpaceMemberService.INSTANCE.getMemberIsInSpace(spaceId, userId);
    }

    /**
     * setSpaceId accepts null, which makes this throw NullPointerException. Nothing is returned.
     */
    public final void joinSpace(int comeFrom) {
        if (spaceId == null) {
            Intrinsics.throwNpe();
        }
        SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(spaceId, comeFrom, true);
    }

    public final void authSign() {
        AliPayService.INSTANCE.authSign();
    }

    public final void bindAlipayUid(String authCode) {
        Intrinsics.checkParameterIsNotNull(authCode, "authCode");
        AliPayService.INSTANCE.bindAlipayUid(authCode);
    }

    /**
     * Uses the redPacketInfo parameter, not the field of the same name, together with the stored
     * outTradeNo. A null packet, remark or amount string throws NullPointerException before
     * paySign is called.
     */
    public final void requestPaySign(String orderTitle, RedPacketInfo redPacketInfo) {
        Intrinsics.checkParameterIsNotNull(orderTitle, "orderTitle");
        AliPayService service = AliPayService.INSTANCE;
        String tradeNo = outTradeNo;
        if (redPacketInfo == null) {
            Intrinsics.throwNpe();
        }

        String remark = redPacketInfo.getRemark();
        if (remark == null) {
            Intrinsics.throwNpe();
        }

        String transAmount = redPacketInfo.getTransAmountStr();
        if (transAmount == null) {
            Intrinsics.throwNpe();
        }

        service.paySign(tradeNo, orderTitle, remark, transAmount);
    }

    /**
     * Resolves commentBody under the app's external documents folder. The path goes to
     * InnerDetailDocumentTask, run in the background, only if it stays strictly inside that
     * folder; otherwise the method returns silently. A null from getExternalFilesDir, when shared
     * storage is unavailable, throws here.
     */
    public final void saveToDocuments(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        StringBuilder stringBuilder = new StringBuilder();
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (file == null) {
            Intrinsics.throwNpe();
        }

        // Plain concatenation, so a null commentBody becomes the name "null".
        final String filePath = stringBuilder.append(file.getPath()).append(File.separator).toString() + commentBody;
        if (!isInsideFolder(file, filePath)) {
            return;
        }
        org.jetbrains.anko.AsyncKt.doAsync$default(this, null, new InnerDetailDocumentTask(this, context, filePath), 1, null);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. Appending the
     * separator rejects the folder itself and siblings with the same prefix. With folder
     * /a/Documents, "/a/Documents/x.mp3" passes; "/a/Documents2/x", "/a/Documents/" (from an empty
     * commentBody) and "/a/Documents/../x" all fail. An I/O error counts as outside.
     */
    private static boolean isInsideFolder(File folder, String path) {
        try {
            String folderPath = folder.getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            return targetPath.startsWith(folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void addRedPacket(com.google.gson.JsonObject payResultJson) {
        Intrinsics.checkParameterIsNotNull(payResultJson, "payResultJson");
        RedPacketService.INSTANCE.addRedPacket(payResultJson);
    }

    /**
     * Like checkMemberInSpace, rereads the user and falls back to 0.
     */
    public final void addLatestGallery(String imageUri) {
        Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
        UserData userSelf = MeService.INSTANCE.getSelfFromDb();
        long userId = (userSelf != null && userSelf.getUserId() != null) ? userSelf.getUserId() : 0;
        GalleryService.INSTANCE.addLatestGallery(imageUri, userId);
    }

    /**
     * Unlike the other lookups, passes null rather than 0 when no user or id is stored.
     */
    public final void syncUserInBackground(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        UserData userSelf = MeService.INSTANCE.getSelfFromDb();
        final Long selfId = userSelf != null ? userSelf.getUserId() : null;
        org.jetbrains.anko.AsyncKt.doAsync$default(this, null, new InnerDetailUserTask(this, selfId, context), 1, null);
    }
}
