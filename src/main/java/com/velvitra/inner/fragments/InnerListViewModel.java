/*
 * Keeps the state of a screen that lists inners in one space, and carries service results to that
 * screen. The constructor takes the current user id from the stored self, using 0 when there is
 * none, and subscribes one consumer per service stream. Consumers reach the result buses through
 * the static accessors at the end of the class and post there, while the screen reads the buses
 * through the observe and get methods. The void load methods only start a service call and return
 * nothing. Methods that read spaceId need it set first and otherwise stop at a throw null.
 */
package com.velvitra.inner.fragments;

import android.content.Context;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.BannerData;
import com.velvitra.inner.services.CommentService;
import com.velvitra.inner.services.FileData;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.NoteBoardData;
import com.velvitra.inner.services.NoteBoardService;
import com.velvitra.inner.services.PushService;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.services.SpaceMemberService;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.SysMessageService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.services.VideoData;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class InnerListViewModel {
    private Long spaceId;
    private Long currentUserId;

    /**
     * All buses are built with the same arguments. Consumers post to them through the static
     * accessors, and the screen gets only their observables, except from getSpaceSettingHolder,
     * which hands out the bus itself.
     */
    private final RxBus<SpaceData> spaceData = new RxBus<>(0,1,null);
    private final RxBus<Boolean> loadingState = new RxBus<>(0,1,null);
    private final RxBus<kotlin.Pair<Inner,Boolean>> favourChangeState = new RxBus<>(0,1,null);
    private final RxBus<kotlin.Pair<Inner,Boolean>> addedInnerState = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<Integer>> viewCountResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<SpaceMemberData>> spaceMemberResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<List<Inner>>> latestInnersResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<kotlin.Pair<Long,List<Inner>>>> stickyInnersResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<List<Inner>>> moreInnersResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<List<Inner>>> hotInnersResult = new RxBus<>(0,1,null);

    /**
     * reset puts this same starting value back.
     */
    private List<Inner> inners = g.a.i_2.a();

    private int sortOrder;

    private final RxBus<Long> newSpaceId = new RxBus<>(0,1,null);
    private final RxBus<FileData> fileDataState = new RxBus<>(0,1,null);
    private final RxBus<VideoData> videoDataState = new RxBus<>(0,1,null);
    private final RxBus<Long> unreadMsgCount = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<SpaceData>> spaceDataResult = new RxBus<>(0,1,null);
    private final RxBus<Boolean> removeSpaceState = new RxBus<>(0,1,null);
    private final RxBus<kotlin.Pair<Inner,Boolean>> commentAddedState = new RxBus<>(0,1,null);
    private final RxBus<Long> removedSpaceId = new RxBus<>(0,1,null);
    private final RxBus<NoteBoardData> noteBoardData = new RxBus<>(0,1,null);
    private final RxBus<Integer> redPointCount = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<kotlin.Pair<Inner, Boolean>>> favourResult = new RxBus<>(0,1,null);

    private final RxBus<FrontResult<kotlin.Pair<Integer,SpaceData>>> spaceSettingResult = new RxBus<>(0,1,null);
    private FileData selectedFile;
    private Inner selectedInner;
    /**
     * Passed along with spaceId to both getInnersFromDb and loadInners.
     */
    private int innerType;
    private Inner currentInner;
    private final RxBus<FrontResult<List<BannerData>>> bannersResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<List<Inner>>> innersToSpaceResult = new RxBus<>(0,1,null);
    private final RxBus<FrontResult<Integer>> unreadMessageResult = new RxBus<>(0,1,null);

    private int currentPosition;
    /**
     * The id handed to TweetService.getInners by loadInners; it is null after reset and until
     * setLastInnerId is called.
     */
    private Long lastInnerId;
    /**
     * A flag only stored here for callers to read and write; reset sets it back to false.
     */
    private boolean loading;

    /**
     * Starts at 1; reset sets it to 0.
     */
    private int currentPage = 1;

    private List<BannerData> banners = new ArrayList<>();

    /** The service subscriptions made in the constructor, released by onCleared. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final e.a.q_2<FrontResult<kotlin.Pair<Inner, Boolean>>> observeFavourResult() {
        return favourResult.toObservable();
    }

    public final e.a.q_2<Long> observeNewSpaceId() {
        return newSpaceId.toObservable();
    }

    public final e.a.q_2<com.velvitra.inner.services.SpaceData> observeSpaceData() {
        return spaceData.toObservable();
    }

    public final e.a.q_2<Boolean> getLoadingState() {
        return loadingState.toObservable();
    }

    public final e.a.q_2<FileData> observeFileData() {
        return fileDataState.toObservable();
    }

    public final e.a.q_2<VideoData> observeVideoData() {
        return videoDataState.toObservable();
    }

    public final e.a.q_2<kotlin.Pair<Inner, Boolean>> observeFavourChange() {
        return favourChangeState.toObservable();
    }

    public final e.a.q_2<FrontResult<SpaceData>> observeSpaceDataResult() {
        return spaceDataResult.toObservable();
    }

    public final e.a.q_2<Long> getUnreadMsgCount() {
        return unreadMsgCount.toObservable();
    }

    public final e.a.q_2<Long> getRemovedSpaceId() {
        return removedSpaceId.toObservable();
    }

    public final e.a.q_2<kotlin.Pair<Inner, Boolean>> observeCommentAdded() {
        return commentAddedState.toObservable();
    }

    public final e.a.q_2<NoteBoardData> observeNoteBoard() {
        return noteBoardData.toObservable();
    }

    public final e.a.q_2<kotlin.Pair<Inner, Boolean>> observeAddedInner() {
        return addedInnerState.toObservable();
    }

    public final e.a.q_2<Integer> observeRedPointCount() {
        return redPointCount.toObservable();
    }

    public final Long getSpaceId() {
        return spaceId;
    }

    /**
     * Most load and lookup methods below read this field and stop at a throw null when it is null,
     * so set it before calling them.
     */
    public final void setSpaceId(Long l) {
        spaceId = l;
    }

    public final List<Inner> getInners() {
        return inners;
    }

    public final void setInners(List<Inner> list) {
        g.f.b.i_2.b(list, "<set-?>");
        inners = list;
    }

    public final e.a.q_2<FrontResult<Integer>> observeViewCountResult() {
        return viewCountResult.toObservable();
    }

    public final e.a.q_2<FrontResult<SpaceMemberData>> observeSpaceMemberResult() {
        return spaceMemberResult.toObservable();
    }

    public final e.a.q_2<FrontResult<List<Inner>>> getLatestInnersResult() {
        return latestInnersResult.toObservable();
    }

    public final e.a.q_2<FrontResult<kotlin.Pair<Long, List<Inner>>>> observeStickyInners() {
        return stickyInnersResult.toObservable();
    }

    public final e.a.q_2<FrontResult<List<Inner>>> getMoreInnersResult() {
        return moreInnersResult.toObservable();
    }

    public final e.a.q_2<FrontResult<List<Inner>>> observeHotInners() {
        return hotInnersResult.toObservable();
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setSortOrder(int i) {
        sortOrder = i;
    }

    public final FileData getSelectedFile() {
        return selectedFile;
    }

    public final Inner getSelectedInner() {
        return selectedInner;
    }

    public final void setSelectedInner(Inner inner) {
        selectedInner = inner;
    }

    /**
     * Passes a VideoDataTask bound to this model and the video to Pa.a, in the same form
     * setSelectedFile uses for files; nothing is returned here.
     */
    public final void downloadVideo(VideoData videoData) {
        g.f.b.i_2.b(videoData, "videoData");
        org.jetbrains.anko.Pa.a(this, null, new VideoDataTask(this, videoData), 1, null);
    }

    /**
     * Downloads the video to a local file whose path ImageHelper.getVideoPath derives from the
     * video's url. The download itself is created from the video's path field. c.h.a.v.a receives
     * the context before c.h.a.v.b() is used to create the download. The listener gets this model,
     * the video and the target path before start is called.
     */
    public final void cacheVideo(VideoData videoData, Context context) {
        g.f.b.i_2.b(videoData, "videoData");
        g.f.b.i_2.b(context, "context");
        ImageHelper imageHelper = ImageHelper.INSTANCE;
        String url = videoData.getUrl();
        // A video with no url stops here at a throw, before any download is created.
        if (url == null) {
            g.f.b.i_2.a();
            throw null;
        }
        String videoPath = imageHelper.getVideoPath(url);
        c.h.a.v.a(context);
        c.h.a.a_2 download = c.h.a.v.b().a(videoData.getPath());
        download.setPath(videoPath);
        download.a(new VideoDownloadListener(this, videoData, videoPath));
        download.start();
    }

    public final e.a.q_2<FrontResult<List<Inner>>> getInnersToSpaceResult() {
        return innersToSpaceResult.toObservable();
    }

    public final e.a.q_2<FrontResult<Integer>> getUnreadMessageResult() {
        return unreadMessageResult.toObservable();
    }

    public final int getInnerType() {
        return innerType;
    }

    public final void setInnerType(int i) {
        innerType = i;
    }

    public final Inner getCurrentInner() {
        return currentInner;
    }

    public final void setCurrentInner(Inner inner) {
        currentInner = inner;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final void setCurrentPosition(int i) {
        currentPosition = i;
    }

    public final Long getCurrentUserId() {
        return currentUserId;
    }

    public final void setLastInnerId(Long l) {
        lastInnerId = l;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void setLoading(boolean z) {
        loading = z;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int i) {
        currentPage = i;
    }

    /** Starts the list over: no inners, no last id, the first page and nothing loading. */
    public final void reset() {
        inners = g.a.i_2.a();
        lastInnerId = null;
        currentPage = 0;
        loading = false;
    }

    /**
     * Unlike the other getters, this returns the bus, not its observable, so the caller can post
     * to it as well as read it.
     */
    public final RxBus<FrontResult<kotlin.Pair<Integer, SpaceData>>> getSpaceSettingHolder() {
        return spaceSettingResult;
    }

    public final List<BannerData> getBanners() {
        return banners;
    }

    public final void setBanners(List<BannerData> list) {
        g.f.b.i_2.b(list, "<set-?>");
        banners = list;
    }

    public final e.a.q_2<FrontResult<List<BannerData>>> observeBanners() {
        return bannersResult.toObservable();
    }

    /**
     * Reads the stored space only; no server call is made.
     */
    public final SpaceData getSpaceDataFromDb(long spaceId) {
        return SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
    }

    /** The stored space when the user is in it (stored and not marked not joined), else null. */
    public final SpaceData findJoinedSpace(long spaceId) {
        SpaceData space = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
        return space != null && space.getStatus() != SpaceData.Status.NO_JOIN ? space : null;
    }

    /** Fetches the space from the server; the flowable gives its one answer for this space. */
    public final e.a.g_2<FrontResult<SpaceData>> fetchSpace(long spaceId) {
        return e.a.g_2.of(io.reactivex.Flowable.<FrontResult<SpaceData>>create(emitter -> {
            // The answer stream is subscribed before the request below is sent, so an answer
            // emitted during that call is still caught. The filter lets through answers for this
            // space and answers with no data, and take(1) completes the flowable after the first.
            // setDisposable ties cancelling the flowable to this inner subscription.
            emitter.setDisposable(SpaceService.INSTANCE.getSpaceDataByIdObservable()
                    .filter(result -> result.getData() == null || result.getData().getSpaceId() == spaceId)
                    .take(1)
                    .subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
            // false is passed for the parameter that loadSpaceDataById calls isMemberCount.
            SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
        }, io.reactivex.BackpressureStrategy.LATEST));
    }

    /**
     * Needs both spaceId and currentUserId set, yet only spaceId goes to the service;
     * loadSpaceMemberData makes the same call for a given space without reading either field.
     */
    public final void loadSpaceMember() {
        SpaceMemberService spaceMemberService = SpaceMemberService.INSTANCE;
        Long l= spaceId;
        if (l == null) {
            g.f.b.i_2.a();
            throw null;
        }
        long longValue = l;
        Long l2= currentUserId;
        if (l2 != null) {
            spaceMemberService.getSpaceMemberData(longValue);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    /**
     * Stores the file first, then passes a FileDataTask for this model and the file to Pa.a.
     */
    public final void setSelectedFile(FileData fileData) {
        g.f.b.i_2.b(fileData, "fileData");
        selectedFile = fileData;
        org.jetbrains.anko.Pa.a(this, null, new FileDataTask(this, fileData), 1, null);
    }

    /**
     * Synchronous read of the stored inners for the current space and innerType.
     */
    public final List<Inner> getInnersFromDb() {
        TweetService tweetService = TweetService.INSTANCE;
        Long l= spaceId;
        if (l == null) {
            g.f.b.i_2.a();
            throw null;
        }
        long longValue = l;
        int i = innerType;
        return tweetService.getInnersFromDb(longValue, i);
    }

    /**
     * The flag goes to the service unchanged, together with lastInnerId (null after reset) and
     * innerType; the inners field is not touched here.
     */
    public final void loadInners(boolean z) {
        TweetService tweetService = TweetService.INSTANCE;
        Long l= spaceId;
        if (l != null) {
            tweetService.getInners(l, z, lastInnerId, innerType);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    /**
     * The space comes from the argument, not from the spaceId field, while the user is
     * currentUserId.
     */
    public final void loadUnreadMessages(long spaceId) {
        SysMessageService sysMessageService = SysMessageService.INSTANCE;
        Long l= currentUserId;
        if (l != null) {
            sysMessageService.getUnreadMessagesData(spaceId, l);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    public final void loadSpaceMemberData(long spaceId) {
        SpaceMemberService.INSTANCE.getSpaceMemberData(spaceId);
    }

    public final e.a.q_2<FrontResult<kotlin.Pair<Integer, SpaceData>>> observeSpaceSetting() {
        return spaceSettingResult.toObservable();
    }

    /**
     * Only userId is passed; spaceId is not read.
     */
    public final void loadInnersToSpaceDetail(long userId) {
        TweetService.INSTANCE.getInnersToSpaceDetail(userId);
    }

    public final void loadBannerList() {
        LoginService.INSTANCE.getBannerList();
    }

    /**
     * Calls updateNewInnerTip for the current space with false.
     */
    public final void markNewInnerTip() {
        PushService pushService = PushService.INSTANCE;
        Long l= spaceId;
        if (l != null) {
            pushService.updateNewInnerTip(l, false);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    /**
     * isMemberCount goes straight to the service; fetchSpace passes false for it.
     */
    public final void loadSpaceDataById(long spaceId, boolean isMemberCount) {
        SpaceService.INSTANCE.getSpaceDataById(spaceId, isMemberCount);
    }

    /**
     * Reads the stored self again instead of using currentUserId; with no stored self or id, 0 is
     * sent as the user id. The service's flowable is returned as it is.
     */
    public final e.a.g_2<FrontResult<Boolean>> checkMemberInSpace(long spaceId) {
        Long l;
        UserData selfFromDb = MeService.INSTANCE.getSelfFromDb();
        if (selfFromDb == null || (l = selfFromDb.getUserId()) == null) {
            l = 0L;
        }
        return SpaceMemberService.INSTANCE.getMemberIsInSpace(spaceId, l.longValue());
    }

    /**
     * Asks SpaceService to remove the current space; the answer is not returned here.
     */
    public final void removeSpace() {
        SpaceService spaceService = SpaceService.INSTANCE;
        Long l = spaceId;
        if (l != null) {
            spaceService.removeSpaceData(l);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    public final void resetUnreadCount(long spaceId, int count) {
        SpaceService.INSTANCE.resetUnreadCount(spaceId, count);
    }

    /**
     * Same call as resetUnreadCount with a count of 0.
     */
    public final void resetSpaceUnreadCount(long spaceId) {
        SpaceService.INSTANCE.resetUnreadCount(spaceId,0);
    }

    public final void updateUnreadNoteCount(long spaceId, int count) {
        NoteBoardService.INSTANCE.updateUnreadNoteCnt(spaceId, count);
    }

    public final void refreshInner() {
        TweetService.INSTANCE.refreshInner();
    }

    /**
     * Passes the current space, innerId and setAction to the service.
     */
    public final void settingInner(long innerId, int setAction) {
        TweetService tweetService = TweetService.INSTANCE;
        Long l= spaceId;
        if (l != null) {
            tweetService.settingInner(l, innerId, setAction);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    /**
     * Acts on the stored inners of the current space only.
     */
    public final void resetInnersInDb() {
        TweetService tweetService = TweetService.INSTANCE;
        Long l= spaceId;
        if (l != null) {
            tweetService.resetInnersInDb(l);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    public final void loadUnreadMessageCount(long spaceId) {
        SysMessageService.INSTANCE.getUnreadMessageCount(spaceId);
    }

    public final void resetSpaceAlpha() {
        SpaceService.INSTANCE.noticeSpaceResetAlpha();
    }

    /**
     * Synchronous stored lookup of the current user's member data in the current space; spaceId
     * must be set.
     */
    public final SpaceMemberData getCurrentMemberData() {
        SpaceMemberService spaceMemberService = SpaceMemberService.INSTANCE;
        Long l = spaceId;
        if (l == null) {
            g.f.b.i_2.a();
            throw null;
        }
        long longValue = l;
        Long l2 = currentUserId;
        if (l2 != null) {
            return spaceMemberService.getMemberDataFromDb(longValue, l2);
        }
        g.f.b.i_2.a();
        throw null;
    }

    /**
     * Like getCurrentMemberData, but for any user id.
     */
    public final SpaceMemberData getMemberDataFromDb(long userId) {
        SpaceMemberService spaceMemberService = SpaceMemberService.INSTANCE;
        Long l = spaceId;
        if (l != null) {
            return spaceMemberService.getMemberDataFromDb(l, userId);
        }
        g.f.b.i_2.a();
        throw null;
    }

    /**
     * Changes the inner in place before the server call, so anything holding this inner sees the
     * new flag and count at once. For example, a count of 4 becomes 5 when favouring and 3 when
     * unfavouring. The flag is set before the count is read, so a null count stops at a throw with
     * the flag already changed.
     */
    public final e.a.g_2<FrontResult<Boolean>> favourInner(Inner inner, boolean isFavour, boolean isNeedComment) {
        int i;
        g.f.b.i_2.b(inner, "inner");
        inner.setFavoured(isFavour);
        if (isFavour) {
            Integer favoursCount = inner.getFavoursCount();
            if (favoursCount != null) {
                i = favoursCount + 1;
            } else {
                g.f.b.i_2.a();
                throw null;
            }
        } else {
            Integer favoursCount2 = inner.getFavoursCount();
            if (favoursCount2 != null) {
                i = favoursCount2 - 1;
            } else {
                g.f.b.i_2.a();
                throw null;
            }
        }
        inner.setFavoursCount(i);
        // The service result is turned into a flowable with toFlowable and wrapped by e.a.g_2.of.
        return e.a.g_2.of(TweetService.INSTANCE.favour(inner, isFavour, isNeedComment).toFlowable());
    }

    public final void loadStickyInners() {
        TweetService tweetService = TweetService.INSTANCE;
        Long l= spaceId;
        if (l != null) {
            tweetService.getStickyInners(l);
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    /**
     * Only the invite code is checked; spaceType and anonymity go to the service unchanged.
     */
    public final void joinSpaceFromInvite(String inviteCode, int spaceType, boolean anonymity) {
        g.f.b.i_2.b(inviteCode, "inviteCode");
        SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(inviteCode, spaceType, anonymity);
    }

    /**
     * The ids already loaded are passed with the page number, and the list is checked to be
     * present first.
     */
    public final void loadHotInners(int page, List<Long> loadedInnerIdList) {
        g.f.b.i_2.b(loadedInnerIdList, "loadedInnerIdList");
        TweetService.INSTANCE.getHotInners(page,loadedInnerIdList);
    }

    /**
     * Same lookup as the constructor: the stored self's id, or 0 when there is no stored self or
     * id.
     */
    public final void resetCurrentUserId() {
        UserData selfFromDb = MeService.INSTANCE.getSelfFromDb();
        Long l = null;
        if (selfFromDb != null) {
            l = selfFromDb.getUserId();
        }
        if (l == null) {
            l = 0L;
        }
        currentUserId = l;
    }

    public InnerListViewModel() {
        Long l;
        // currentUserId is never null after this, because a missing self or id gives 0 and
        // resetCurrentUserId follows the same rule. So the currentUserId checks in the other
        // methods never throw.
        UserData selfFromDb = MeService.INSTANCE.getSelfFromDb();
        if (selfFromDb == null || (l = selfFromDb.getUserId()) == null) {
            l = 0L;
        }
        currentUserId = Long.valueOf(l.longValue());
        // Every subscription is added to disposables so onCleared can end them all, and each
        // consumer is built with this model. Every stream is given e.a.a.b.b_2.a() before its
        // consumer. The TweetService streams use observeOn and subscribe, while the others call a
        // and b with the same two arguments.
        disposables.add(TweetService.INSTANCE.getIsRefreshInnerObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new RefreshInnerConsumer(this)));
        disposables.add(TweetService.INSTANCE.getIsChangeFavourObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new ChangeFavourConsumer(this)));
        disposables.add(TweetService.INSTANCE.addViewCountObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new ViewCountConsumer(this)));
        disposables.add(TweetService.INSTANCE.getLatestInnersObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new LatestInnersConsumer(this)));
        disposables.add(TweetService.INSTANCE.getStickyInnersObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new StickyInnersConsumer(this)));
        disposables.add(TweetService.INSTANCE.getMoreInnersObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new MoreInnersConsumer(this)));
        disposables.add(TweetService.INSTANCE.getHotInnersObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new HotInnersConsumer(this)));
        disposables.add(TweetService.INSTANCE.settingInnerObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new SettingInnerConsumer(this)));
        disposables.add(PushService.INSTANCE.spaceNewRedPointObservable().a(e.a.a.b.b_2.a()).b(new SpaceNewRedPointConsumer(this)));
        disposables.add(PushService.INSTANCE.addUnreadMsgCountObservable().a(e.a.a.b.b_2.a()).b(new UnreadMsgCountConsumer(this)));
        disposables.add(SpaceService.INSTANCE.getIsChangeSpaceObservable().a(e.a.a.b.b_2.a()).b(new ChangeSpaceConsumer(this)));
        disposables.add(SpaceService.INSTANCE.getSpaceDataByIdObservable().a(e.a.a.b.b_2.a()).b(new SpaceDataByIdConsumer(this)));
        disposables.add(SpaceService.INSTANCE.removeSpaceDataObservable().a(e.a.a.b.b_2.a()).b(new RemoveSpaceDataConsumer(this)));
        disposables.add(SpaceMemberService.INSTANCE.getSpaceMemberByUserIdObservable().a(e.a.a.b.b_2.a()).b(new SpaceMemberByUserIdConsumer(this)));
        disposables.add(CommentService.INSTANCE.getIsAddCommentObservable().a(e.a.a.b.b_2.a()).b(new AddCommentConsumer(this)));
        disposables.add(NoteBoardService.INSTANCE.removeSpaceNoteObservable().a(e.a.a.b.b_2.a()).b(new RemoveSpaceNoteConsumer(this)));
        disposables.add(PushService.INSTANCE.receiveNewNoteBoardObservable().a(e.a.a.b.b_2.a()).b(new NewNoteBoardConsumer(this)));
        disposables.add(TweetService.INSTANCE.addShareCountObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new ShareCountConsumer(this)));
        disposables.add(SpaceMemberService.INSTANCE.joinSpaceFromInnerDetailObservable().a(e.a.a.b.b_2.a()).b(new JoinSpaceFromInnerDetailConsumer(this)));
        disposables.add(LoginService.INSTANCE.getBannerListObservable().a(e.a.a.b.b_2.a()).b(new BannerListConsumer(this)));
        disposables.add(TweetService.INSTANCE.getInnersToSpaceDetailObservable().observeOn(e.a.a.b.b_2.a()).subscribe(new InnersToSpaceDetailConsumer(this)));
        disposables.add(SysMessageService.INSTANCE.getUnreadMessageCountObservable().a(e.a.a.b.b_2.a()).b(new UnreadMessageCountConsumer(this)));
    }

    /** Releases the service subscriptions; call when the screen is destroyed. */
    public final void onCleared() {
        // CompositeDisposable.clear disposes every added subscription but leaves the container
        // usable, unlike dispose; after this, the constructor's consumers no longer receive
        // service events.
        disposables.clear();
    }

    // Static accessors used by the subscription consumers to emit results.
    public static final RxBus getFavourResult$p(InnerListViewModel viewModel) {
        return viewModel.favourResult;
    }

    public static final RxBus getNewSpaceId$p(InnerListViewModel viewModel) {
        return viewModel.newSpaceId;
    }

    public static final RxBus getCommentAddedState$p(InnerListViewModel viewModel) {
        return viewModel.commentAddedState;
    }

    public static final RxBus getRedPointCount$p(InnerListViewModel viewModel) {
        return viewModel.redPointCount;
    }

    public static final RxBus getFileDataState$p(InnerListViewModel viewModel) {
        return viewModel.fileDataState;
    }

    public static final RxBus getVideoDataState$p(InnerListViewModel viewModel) {
        return viewModel.videoDataState;
    }

    public static final RxBus getBannersResult$p(InnerListViewModel viewModel) {
        return viewModel.bannersResult;
    }

    public static final RxBus getHotInnersResult$p(InnerListViewModel viewModel) {
        return viewModel.hotInnersResult;
    }

    public static final RxBus getInnersToSpaceResult$p(InnerListViewModel viewModel) {
        return viewModel.innersToSpaceResult;
    }

    public static final RxBus getLatestInnersResult$p(InnerListViewModel viewModel) {
        return viewModel.latestInnersResult;
    }

    public static final RxBus getMoreInnersResult$p(InnerListViewModel viewModel) {
        return viewModel.moreInnersResult;
    }

    public static final RxBus getSpaceDataResult$p(InnerListViewModel viewModel) {
        return viewModel.spaceDataResult;
    }

    public static final RxBus getSpaceMemberResult$p(InnerListViewModel viewModel) {
        return viewModel.spaceMemberResult;
    }

    public static final RxBus getStickyInnersResult$p(InnerListViewModel viewModel) {
        return viewModel.stickyInnersResult;
    }

    public static final RxBus getUnreadMessageResult$p(InnerListViewModel viewModel) {
        return viewModel.unreadMessageResult;
    }

    public static final RxBus getNoteBoardData$p(InnerListViewModel viewModel) {
        return viewModel.noteBoardData;
    }

    public static final RxBus getUnreadMsgCount$p(InnerListViewModel viewModel) {
        return viewModel.unreadMsgCount;
    }

    public static final RxBus getRemovedSpaceId$p(InnerListViewModel viewModel) {
        return viewModel.removedSpaceId;
    }

    public static final RxBus getViewCountResult$p(InnerListViewModel viewModel) {
        return viewModel.viewCountResult;
    }

    public static final RxBus getRemoveSpaceState$p(InnerListViewModel viewModel) {
        return viewModel.removeSpaceState;
    }

    public static final RxBus getAddedInnerState$p(InnerListViewModel viewModel) {
        return viewModel.addedInnerState;
    }

    public static final RxBus getFavourChangeState$p(InnerListViewModel viewModel) {
        return viewModel.favourChangeState;
    }

    public static final RxBus getSpaceData$p(InnerListViewModel viewModel) {
        return viewModel.spaceData;
    }

    public static final RxBus getLoadingState$p(InnerListViewModel viewModel) {
        return viewModel.loadingState;
    }
}
