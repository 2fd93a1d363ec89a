/*
 * Collection is a Realm-stored record of a user's collection. It carries counts, cover and avatar
 * images, author fields, two timestamps and one embedded CollectionComment. Each public getter and
 * setter goes through a matching realmGet$/realmSet$ method instead of touching the field. A
 * subclass that overrides those methods, as a Realm proxy does, therefore sees every read and
 * write, while a plain instance just uses its own fields. Fields marked @Expose are the ones Gson
 * handles when it is set to skip unannotated fields, so avatarUri is left out in that mode. The
 * constructor gives text and date fields that incoming data may leave unset a non-null starting
 * value.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.na;

import java.util.Date;

public class Collection extends RealmObject implements na {

    @Expose
    private int articleCount;
    @Expose
    private String avatar;
    // local image uri, not serialized
    private String avatarUri;
    @Expose
    private CollectionComment comment;
    @Expose
    private int commentCount;
    @Expose
    private boolean commentFlag;
    @Expose
    private String cover;
    @Expose
    private String coverUri;
    @Expose
    private Date createAt;
    @Expose
    private boolean deleted;
    @Expose
    private String description;
    @Expose
    private String hashId;
    @Expose
    private long id;
    @Expose
    private String point;
    @Expose
    private int status;
    @Expose
    private String title;
    @Expose
    private Date updateAt;
    @Expose
    private long userId;
    @Expose
    private String userName;
    @Expose
    private int userStatus;
    @Expose
    private int viewCount;

    /**
     * The context injection runs before the setter calls below because on a proxy those setters go
     * through overridden realmSet$ methods. The defaults are applied only after the proxy is set
     * up.
     */
    public Collection() {
        // a Realm proxy sets up its object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // hashId, userName and title start as empty strings rather than null, createAt as now and
        // point as "0.0". Every other field keeps the Java default of 0, false or null until set.
        setHashId("");
        setUserName("");
        setTitle("");
        setCreateAt(new Date());
        setPoint("0.0");
    }

    /**
     * Each getter reads through its realmGet$ counterpart rather than the field, so when a
     * subclass overrides that method the value comes from the override.
     */
    public int getArticleCount() {
        return realmGet$articleCount();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getAvatarUri() {
        return realmGet$avatarUri();
    }

    /**
     * Returns the embedded comment object itself, so changes made to it through its setters show
     * up on this collection's comment too.
     */
    public CollectionComment getComment() {
        return realmGet$comment();
    }

    public int getCommentCount() {
        return realmGet$commentCount();
    }

    public boolean getCommentFlag() {
        return realmGet$commentFlag();
    }

    public String getCover() {
        return realmGet$cover();
    }

    public String getCoverUri() {
        return realmGet$coverUri();
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    public boolean getDeleted() {
        return realmGet$deleted();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getHashId() {
        return realmGet$hashId();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getPoint() {
        return realmGet$point();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public Date getUpdateAt() {
        return realmGet$updateAt();
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public int getUserStatus() {
        return realmGet$userStatus();
    }

    public int getViewCount() {
        return realmGet$viewCount();
    }

    /**
     * On a plain instance these realmGet$ methods return the stored field as is, including null
     * for unset strings, dates and the comment.
     */
    @Override
    public int realmGet$articleCount() {
        return articleCount;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$avatarUri() {
        return avatarUri;
    }

    @Override
    public CollectionComment realmGet$comment() {
        return comment;
    }

    @Override
    public int realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public boolean realmGet$commentFlag() {
        return commentFlag;
    }

    @Override
    public String realmGet$cover() {
        return cover;
    }

    @Override
    public String realmGet$coverUri() {
        return coverUri;
    }

    @Override
    public Date realmGet$createAt() {
        return createAt;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$hashId() {
        return hashId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$point() {
        return point;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public Date realmGet$updateAt() {
        return updateAt;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public int realmGet$userStatus() {
        return userStatus;
    }

    @Override
    public int realmGet$viewCount() {
        return viewCount;
    }

    /**
     * The realmSet$ methods store the value with no checks: null strings, negative counts and any
     * text for point are kept exactly as given.
     */
    public void realmSet$articleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$avatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void realmSet$comment(CollectionComment comment) {
        this.comment = comment;
    }

    public void realmSet$commentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void realmSet$commentFlag(boolean commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    public void realmSet$coverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    /**
     * Stores the Date reference itself, so a caller that later mutates that Date also changes this
     * object's createAt.
     */
    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$hashId(String hashId) {
        this.hashId = hashId;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$point(String point) {
        this.point = point;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$updateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    public void realmSet$userStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void realmSet$viewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Each public setter delegates to its realmSet$ method so that an overriding subclass
     * intercepts the write. Nothing here touches the field directly.
     */
    public void setArticleCount(int artilCount) {
        realmSet$articleCount(artilCount);
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public void setComment(CollectionComment comment) {
        realmSet$comment(comment);
    }

    public void setCommentCount(int commentCnt) {
        realmSet$commentCount(commentCnt);
    }

    public void setCommentFlag(boolean commentFlag) {
        realmSet$commentFlag(commentFlag);
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public void setCoverUri(String coverUri) {
        realmSet$coverUri(coverUri);
    }

    /**
     * Called by the constructor with a fresh Date, and called again by any later code that has a
     * real creation time.
     */
    public void setCreateAt(Date createAt) {
        this.realmSet$createAt(createAt);
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    public void setDescription(String desc) {
        realmSet$description(desc);
    }

    /**
     * The constructor calls this with "" so hashId is never null on a new instance, but a later
     * call may still pass null.
     */
    public void setHashId(String hashId) {
        realmSet$hashId(hashId);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setPoint(String point) {
        realmSet$point(point);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdateAt(Date updateAt) {
        realmSet$updateAt(updateAt);
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public void setUserStatus(int userStatus) {
        realmSet$userStatus(userStatus);
    }

    /**
     * viewCount, like the other counts here, accepts any int including negatives, and nothing in
     * this class updates it on its own.
     */
    public void setViewCount(int viewCnt) {
        realmSet$viewCount(viewCnt);
    }

}
