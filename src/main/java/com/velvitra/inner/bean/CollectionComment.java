/*
 * CollectionComment is a Realm-stored comment on a collection. It holds the author's name, status
 * and avatar, the text, a star value, like fields and created and updated times. As in Collection,
 * every public accessor passes through a realmGet$/realmSet$ pair so an overriding subclass sees
 * each access. CollectionCommentKt builds these objects from JSON and turns them into
 * CollectionCommentData, and Collection embeds one through its comment field.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ja;

import java.util.Date;

public class CollectionComment extends RealmObject implements ja {
    @Expose
    private String avatar;
    // local image uri, not serialized
    private String avatarUri;
    /**
     * collectionId ties the comment to a collection's id. The parser fills it from the JSON key
     * "favouriteId".
     */
    @Expose
    private long collectionId;
    @Expose
    private String content;
    @Expose
    private Date createAt;
    @Expose
    private long id;
    /**
     * likeCnt and likeFlag are set separately, and nothing in this class keeps them consistent
     * with each other.
     */
    @Expose
    private int likeCnt;
    @Expose
    private boolean likeFlag;
    /**
     * star is a plain int, and no range is enforced here.
     */
    @Expose
    private int star;
    @Expose
    private Date updateAt;
    @Expose
    private long userId;
    /**
     * When parsed from JSON, userName, userStatus and avatar come from a nested "user" object
     * rather than from the top level.
     */
    @Expose
    private String userName;
    @Expose
    private int userStatus;


    /**
     * The context injection must precede the setter calls, since on a proxy those setters go
     * through overridden realmSet$ methods.
     */
    public CollectionComment() {
        // a Realm proxy sets up its object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // userName and content start as "" and createAt as construction time, so a parsed comment
        // missing those keys still has non-null values. For example, parsing {"id":7} gives id 7,
        // empty name and text, and the parse time as createAt. updateAt, avatar and avatarUri
        // start null.
        setUserName("");
        setContent("");
        setCreateAt(new Date());
    }

    /**
     * Each getter reads through its realmGet$ counterpart, so a subclass override supplies the
     * value instead of the field.
     */
    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getAvatarUri() {
        return realmGet$avatarUri();
    }

    public long getCollectionId() {
        return realmGet$collectionId();
    }

    public String getContent() {
        return realmGet$content();
    }

    public Date getCreateAt() {
        return realmGet$createAt();
    }

    public long getId() {
        return realmGet$id();
    }

    public int getLikeCnt() {
        return realmGet$likeCnt();
    }

    public boolean getLikeFlag() {
        return realmGet$likeFlag();
    }

    public int getStar() {
        return realmGet$star();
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

    /**
     * On a plain instance these return the raw field, which may be null for unset strings and for
     * updateAt.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$avatarUri() {
        return avatarUri;
    }

    @Override
    public long realmGet$collectionId() {
        return collectionId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Date realmGet$createAt() {
        return createAt;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$likeCnt() {
        return likeCnt;
    }

    @Override
    public boolean realmGet$likeFlag() {
        return likeFlag;
    }

    @Override
    public int realmGet$star() {
        return star;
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

    /**
     * The realmSet$ methods store whatever is passed, with no null or range checks.
     */
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public void realmSet$avatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void realmSet$collectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$createAt(Date createAt) {
        this.createAt = createAt;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$likeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void realmSet$likeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void realmSet$star(int star) {
        this.star = star;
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

    /**
     * Each public setter delegates to its realmSet$ method so an overriding subclass intercepts
     * the write.
     */
    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setAvatarUri(String avatarUri) {
        realmSet$avatarUri(avatarUri);
    }

    public void setCollectionId(long collectionId) {
        realmSet$collectionId(collectionId);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * Replaces the construction-time default. The parser calls this only when the JSON has a
     * "createAt" key.
     */
    public void setCreateAt(Date createAt) {
        realmSet$createAt(createAt);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setLikeCnt(int likeCnt) {
        realmSet$likeCnt(likeCnt);
    }

    public void setLikeFlag(boolean likeFlag) {
        realmSet$likeFlag(likeFlag);
    }

    public void setStar(int star) {
        realmSet$star(star);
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

    /**
     * userStatus is copied as a raw int from the user object's "status" key, and its values are
     * not interpreted here.
     */
    public void setUserStatus(int userStatus) {
        realmSet$userStatus(userStatus);
    }
}
