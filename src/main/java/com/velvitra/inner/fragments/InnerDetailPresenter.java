package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.CommentData;
import com.velvitra.inner.services.CommentFavourInfo;
import com.velvitra.inner.services.CommentService;
import com.velvitra.inner.services.FileData;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.services.SpaceMemberService;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

/**
 * The state of one inner's detail screen, shared by InnerDetailNewActivity and its
 * InnerDetailNewFragment: the inner shown (and the inner it forwards), its space and the reader's
 * membership, the comment paging, and the streams the fragment observes. Loading goes through the
 * services; their results come back on the streams below.
 */
public final class InnerDetailPresenter {
    private Inner inner;
    private List<Inner> inners = new ArrayList<>();
    private long spaceId;
    private String spaceName = "";
    private int spaceStatus;
    private boolean applied;
    private int displayType;
    private int viewCount = -1;
    private boolean fromSticky;
    private boolean reloading;
    private boolean commentsEnabled = true;
    private int loadState;
    private boolean favored;
    private int targetType;
    private CommentData comment;

    private int commentPageSize;
    private long lastCommentId;
    private int loadedCommentCount;

    private Integer viewStatus;
    private String editedContent;
    private Boolean admired;

    /** Space results of the detail's actions: the action type and the space it concerns. */
    private final RxBus<FrontResult<Pair<Integer, SpaceData>>> spaceSubject = new RxBus<>();
    /** Index of a file whose download was asked for. */
    private final RxBus<Integer> fileSubject = new RxBus<>();
    /** Whether the comment bar is focused (the body is shaded). */
    private final RxBus<Boolean> shadeSubject = new RxBus<>();
    /** Result of favouring or unfavouring the inner. */
    private final RxBus<FrontResult<Boolean>> favourSubject = new RxBus<>();

    // ---- the inner

    public Inner getInner() {
        return inner;
    }

    public void setInner(Inner inner) {
        this.inner = inner;
        if (inner != null) {
            spaceId = inner.getSpaceId();
            if (inner.getSpaceName() != null) spaceName = inner.getSpaceName();
        }
    }

    /** The inner this one forwards, if any. */
    public Inner getRelatedInner() {
        return inner == null ? null : inner.getSourceInner();
    }

    public void setInners(List<Inner> inners) {
        this.inners = inners == null ? new ArrayList<Inner>() : inners;
    }

    /** The space's inners stored on this device, or null when there are none. */
    public List<Inner> getCachedInners(long spaceId) {
        List<Inner> list = TweetService.INSTANCE.getInnersFromDb(spaceId, 100);
        return list.isEmpty() ? null : list;
    }

    /**
     * Shows the inner with this id from the loaded list (by index when the id is not found), and
     * asks the server for its current version.
     */
    public void selectInner(long innerId, int index) {
        Inner found = null;
        for (Inner it : inners) {
            if (it.getId() == innerId) found = it;
        }
        if (found == null && index >= 0 && index < inners.size()) found = inners.get(index);
        if (found != null) setInner(found);
        loadInner(innerId);
    }

    /** Reads the space's stored inners and asks for the space again; the inner follows once it arrives. */
    public void loadInners(long spaceId) {
        this.spaceId = spaceId;
        setInners(TweetService.INSTANCE.getInnersFromDb(spaceId, 100));
        loadSpace(spaceId);
    }

    /** Asks the server for the inner; the answer comes on {@link #adEvents()}. */
    public void loadInner(long innerId) {
        TweetService.INSTANCE.getInnerById(innerId, null, 0, false);
    }

    /** Asks the server for the space; the answer comes on {@link #adClosedEvents()}. */
    public void loadSpace(long spaceId) {
        this.spaceId = spaceId;
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
        SpaceMemberService.INSTANCE.getSpaceMemberData(spaceId);
    }

    /** Reloads the inner and the first page of its comments. */
    public void refresh(boolean withComments) {
        if (inner == null) return;
        loadInner(inner.getId());
        if (withComments) loadComments();
    }

    /** Reloads the comments from the given one on (a jump to a comment). */
    public void reload(long targetId, int offset) {
        if (inner == null) return;
        resetComments();
        CommentService.INSTANCE.getCommentsData(inner.getId(), targetId, true, offset > 0 ? (long) offset : null);
    }

    // ---- the space and the reader

    public SpaceData getSpace(long spaceId) {
        return SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
    }

    /** A joined space of the reader, or null. */
    public SpaceData findJoinedSpace(long spaceId) {
        SpaceData space = getSpace(spaceId);
        return space != null && space.getStatus() != SpaceData.Status.NO_JOIN ? space : null;
    }

    public String getSpaceTitle() {
        SpaceData space = getSpace(spaceId);
        if (space != null) return space.getTitle();
        return inner != null && inner.getSpaceName() != null ? inner.getSpaceName() : spaceName;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpaceCode() {
        SpaceData space = inner == null ? null : getSpace(inner.getSpaceId());
        return space != null && space.getInvitedCode() != null ? space.getInvitedCode() : "";
    }

    public String getRelatedSpaceCode() {
        Inner related = getRelatedInner();
        SpaceData space = related == null ? null : getSpace(related.getSpaceId());
        return space != null && space.getInvitedCode() != null ? space.getInvitedCode() : "";
    }

    /** The reader's role in the inner's space (0 in a joined space whose membership is not stored yet); -2 when the reader has not joined it. */
    public int getRole() {
        SpaceMemberData member = inner == null ? null : getSpaceMember(inner.getSpaceId());
        return member != null ? member.getRole() : inner != null && findJoinedSpace(inner.getSpaceId()) != null ? 0 : -2;
    }

    public int getRelatedRole() {
        Inner related = getRelatedInner();
        SpaceMemberData member = related == null ? null : getSpaceMember(related.getSpaceId());
        return member != null ? member.getRole() : -2;
    }

    /** Asks to join the space; the answer comes with the space member stream. */
    public void requestSpace(long spaceId) {
        SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(spaceId, 2, true);
    }

    public int getSpaceStatus() {
        return spaceStatus;
    }

    public void setSpaceStatus(int status) {
        spaceStatus = status;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public Long getCurrentUserId() {
        Token token = ApiPath.INSTANCE.getToken();
        return token == null ? null : token.getUserId();
    }

    public SpaceMemberData getSpaceMember(long spaceId) {
        Long userId = getCurrentUserId();
        return userId == null ? null : SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, userId);
    }

    public SpaceMemberData getCurrentSpaceMember() {
        return inner == null ? null : getSpaceMember(inner.getSpaceId());
    }

    /** Asks the server for the reader's membership of the inner's space; it is stored and comes on {@link #userInfoEvents()}. */
    public void loadSpaceMember() {
        if (inner != null) SpaceMemberService.INSTANCE.getSpaceMemberData(inner.getSpaceId());
    }

    /** The author of the inner as a member of its space. */
    public SpaceMemberData memberData() {
        return inner == null ? null : SpaceMemberService.INSTANCE.getMemberDataFromDb(inner.getSpaceId(), inner.getUserId());
    }

    public boolean isInSpace() {
        return getCurrentSpaceMember() != null;
    }

    /** The reader wrote the inner. */
    public boolean isEditable() {
        Long userId = getCurrentUserId();
        return inner != null && userId != null && userId == inner.getUserId();
    }

    // ---- screen state

    public int getDisplayType() {
        return displayType;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setFromSticky(boolean fromSticky) {
        this.fromSticky = fromSticky;
    }

    public void setReloading(boolean reloading) {
        this.reloading = reloading;
    }

    public void setCommentsEnabled(boolean enabled) {
        commentsEnabled = enabled;
    }

    public int loadState() {
        return loadState;
    }

    public void setLoadState(int state) {
        loadState = state;
    }

    public boolean hasFavored() {
        return favored;
    }

    /** What a red packet shown belongs to: 1 the inner, 4 a comment. */
    public int targetType() {
        return targetType;
    }

    public void setTarget(int type, CommentData comment) {
        targetType = type;
        this.comment = comment;
    }

    public CommentData currentComment() {
        return comment;
    }

    public Integer getViewStatus() {
        return viewStatus;
    }

    public String getEditedContent() {
        return editedContent;
    }

    public Boolean isAdmired() {
        return admired;
    }

    public void updateStatus(int status) {
        viewStatus = status;
    }

    public void updateContent(String content) {
        editedContent = content;
    }

    public void updateAdmiration(Boolean admired) {
        this.admired = admired;
    }

    /**
     * Fetches the file at url into the file cache off the main thread; the file at index (of the
     * forwarded inner's files when they hold it there) is then downloaded (2) or not (0), and the
     * fragment rebinds its file list.
     */
    public void downloadFile(String url, int index) {
        Inner shown = inner;
        Schedulers.io().scheduleDirect(() -> {
            boolean done = FileCache.INSTANCE.getOrDownloadFile(url, null, null) != null;
            Inner source = shown.getSourceInner();
            List<FileData> files = source != null && index < source.getFiles().size() && url.equals(source.getFiles().get(index).getUrl())
                    ? source.getFiles() : shown.getFiles();
            files.get(index).setDownloadType(done ? 2 : 0);
            fileSubject.post(index);
        });
    }

    public void setCommentFocused(boolean focused) {
        shadeSubject.post(focused);
    }

    // ---- comments

    public void setCommentPageSize(int size) {
        commentPageSize = size;
    }

    public void setLastCommentId(long id) {
        lastCommentId = id;
    }

    public int getLoadedCommentCount() {
        return loadedCommentCount;
    }

    public void setLoadedCommentCount(int count) {
        loadedCommentCount = count;
    }

    private void resetComments() {
        lastCommentId = 0;
        loadedCommentCount = 0;
        commentPageSize = 0;
    }

    /** The first page; it comes on {@link #likeForwardEvents()}. */
    public void loadComments() {
        if (inner == null) return;
        resetComments();
        CommentService.INSTANCE.getCommentsData(inner.getId(), 0L, true, null);
    }

    /** The page after the last comment loaded; it comes on {@link #admireStateEvents()}. */
    public void loadMoreComments() {
        if (inner == null || commentPageSize == 0) return;
        CommentService.INSTANCE.getCommentsData(inner.getId(), lastCommentId, false, null);
    }

    /** Likes or unlikes a comment; the answer comes on {@link #likeLayoutEvents()}. */
    public void favorComment(long commentId, boolean favour) {
        favored = true;
        CommentService.INSTANCE.favour(commentId, favour, fromSticky);
    }

    /** Deletes one of the reader's comments; the answer comes on {@link #commentDeletedEvents()}. */
    public void deleteComment(long commentId) {
        if (inner == null) return;
        CommentService.INSTANCE.deleteComment(inner, commentId, fromSticky);
    }

    /** The comment typed but not sent, shown in the folded comment bar. */
    public String getCommentDraft() {
        return commentDraft;
    }

    public void setCommentDraft(String draft) {
        commentDraft = draft == null ? "" : draft;
    }

    private String commentDraft = "";

    /** Favours or unfavours the inner; the answer comes on {@link #collectedEvents()}. */
    @SuppressWarnings("CheckResult")
    public void favourInner(boolean favour) {
        if (inner == null) return;
        TweetService.INSTANCE.favour(inner, favour, fromSticky).subscribe(favourSubject::post, Throwable::printStackTrace);
    }

    // ---- streams the fragment observes

    /** The inner loaded from the server. */
    public Observable<FrontResult<Inner>> adEvents() {
        return TweetService.INSTANCE.getInnerObservable();
    }

    /** The space loaded from the server. */
    public Observable<FrontResult<SpaceData>> adClosedEvents() {
        return SpaceService.INSTANCE.getSpaceDataByIdObservable();
    }

    /** The reader's membership of the space. */
    public Observable<FrontResult<SpaceMemberData>> userInfoEvents() {
        return SpaceMemberService.INSTANCE.getSpaceMemberByUserIdObservable();
    }

    /** Space results of the detail's actions (favour a comment, reply, red packet, download, admire). */
    public Observable<FrontResult<Pair<Integer, SpaceData>>> admireEvents() {
        return spaceSubject.asObservable();
    }

    public RxBus<FrontResult<Pair<Integer, SpaceData>>> getSpaceSubject() {
        return spaceSubject;
    }

    /** The first page of comments. */
    public Observable<FrontResult<Pair<Long, List<CommentData>>>> likeForwardEvents() {
        return CommentService.INSTANCE.getLastestCommentsDataObservable();
    }

    /** A further page of comments. */
    public Observable<FrontResult<Pair<Long, List<CommentData>>>> admireStateEvents() {
        return CommentService.INSTANCE.getMoreCommentsDataObservable();
    }

    /** A comment liked or unliked. */
    public Observable<FrontResult<CommentFavourInfo>> likeLayoutEvents() {
        return CommentService.INSTANCE.favourCommentObservable();
    }

    /** An inner favoured or unfavoured anywhere in the app. */
    public Observable<Pair<Inner, Boolean>> collectEvents() {
        return TweetService.INSTANCE.getIsChangeFavourObservable();
    }

    /** An inner shared or forwarded: its forward count changed. */
    public Observable<FrontResult<Pair<Inner, Boolean>>> forwardEvents() {
        return TweetService.INSTANCE.addShareCountObservable();
    }

    /** A comment deleted. */
    public Observable<FrontResult<Boolean>> commentDeletedEvents() {
        return CommentService.INSTANCE.deleteCommentObservable();
    }

    /** The result of favouring the inner from this screen. */
    public Observable<FrontResult<Boolean>> collectedEvents() {
        return favourSubject.asObservable();
    }

    /** A comment added to (or removed from) an inner. */
    public Observable<Pair<Inner, Boolean>> commentAddedEvents() {
        return CommentService.INSTANCE.getIsAddCommentObservable();
    }

    /** The inner's view count raised. */
    public Observable<Pair<Inner, Boolean>> likeAndForwardEvents() {
        return TweetService.INSTANCE.addViewCountObservable();
    }

    /** An inner's setting changed (stuck, deleted ...): the Inner.SETTING_* done. */
    public Observable<FrontResult<Integer>> forwardLayoutEvents() {
        return TweetService.INSTANCE.settingInnerObservable();
    }

    /** The share id of an inner, for its link. */
    public Observable<FrontResult<String>> admireCountEvents() {
        return TweetService.INSTANCE.getShareIdObservable();
    }

    /** The comment bar focused or left. */
    public Observable<Boolean> bodyShadeEvents() {
        return shadeSubject.asObservable();
    }

    /** A file asked for, by index. */
    public Observable<Integer> fileListEvents() {
        return fileSubject.asObservable();
    }
}
