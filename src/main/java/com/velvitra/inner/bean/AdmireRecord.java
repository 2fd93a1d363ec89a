/*
 * Stores one admire record as a RealmObject: who sent it, the space, tweet and article it
 * concerns, the amount, and when it was created. Gson, when set to require @Expose, handles only
 * the marked fields. avatarUri and articleTitle lack the mark and are filled in code by
 * AdmireRecordKt. The public getters and setters forward through realmGet$ and realmSet$, so a
 * subclass overriding those accessors changes what every getter and setter reads and writes.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import g.f.b.i_2;

import io.realm.RealmObject;
import io.realm.Z;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class AdmireRecord extends RealmObject implements Z {

    /**
     * Raw avatar value from the user object in the JSON; updateAdmireRecordImgUri turns it into
     * avatarUri.
     */
    @Expose
    private String avatar;
    /**
     * Resolved image address. It stays null when the avatar is missing or empty, or when
     * conversion yields null, and a null here makes dataTransform use the default avatar drawable.
     */
    private String avatarUri;

    @Expose
    private Date createAt;

    @Expose
    private long id;

    @Expose
    private long spaceId;

    /**
     * Whole amount stored as an int, read with getAsInt during parsing.
     */
    @Expose
    private int transAmount;

    @Expose
    private long tweetId;

    @Expose
    private long userId;

    @Expose
    private String userName;

    /**
     * Title of the tweet's article, copied from tweet.article.title when present.
     */
    private String articleTitle;

    /**
     * userName and articleTitle start empty and createAt starts at construction time, so records
     * without those keys still have values. avatar and avatarUri get no default and start null,
     * and the ids and transAmount start at 0. For a RealmObjectProxy instance, b() is called
     * before these defaults are stored.
     */
    public AdmireRecord() {
        Object obj = this;
        if (obj instanceof RealmObjectProxy) {
            ((RealmObjectProxy) obj).b();
        }
        this.realmSet$userName("");
        this.realmSet$articleTitle("");
        this.realmSet$createAt(new Date());
    }

    public String getArticleTitle() {
        return this.realmGet$articleTitle();
    }

    public String getAvatar() {
        return this.realmGet$avatar();
    }

    public String getAvatarUri() {
        return this.realmGet$avatarUri();
    }

    public Date getCreateAt() {
        return this.realmGet$createAt();
    }

    public long getId() {
        return this.realmGet$id();
    }

    public long getSpaceId() {
        return this.realmGet$spaceId();
    }

    public int getTransAmount() {
        return this.realmGet$transAmount();
    }

    public long getTweetId() {
        return this.realmGet$tweetId();
    }

    public long getUserId() {
        return this.realmGet$userId();
    }

    public String getUserName() {
        return this.realmGet$userName();
    }

    @Override
    public String realmGet$articleTitle() {
        return this.articleTitle;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public String realmGet$avatarUri() {
        return this.avatarUri;
    }

    @Override
    public Date realmGet$createAt() {
        return this.createAt;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public long realmGet$spaceId() {
        return this.spaceId;
    }

    @Override
    public int realmGet$transAmount() {
        return this.transAmount;
    }

    @Override
    public long realmGet$tweetId() {
        return this.tweetId;
    }

    @Override
    public long realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    public void realmSet$articleTitle(String str) {
        this.articleTitle = str;
    }

    public void realmSet$avatar(String str) {
        this.avatar = str;
    }

    public void realmSet$avatarUri(String str) {
        this.avatarUri = str;
    }

    public void realmSet$createAt(Date date) {
        this.createAt = date;
    }

    public void realmSet$id(long j) {
        this.id = j;
    }

    public void realmSet$spaceId(long j) {
        this.spaceId = j;
    }

    public void realmSet$transAmount(int i) {
        this.transAmount = i;
    }

    public void realmSet$tweetId(long j) {
        this.tweetId = j;
    }

    public void realmSet$userId(long j) {
        this.userId = j;
    }

    public void realmSet$userName(String str) {
        this.userName = str;
    }

    /**
     * setArticleTitle, setUserName and setCreateAt pass their argument to i_2.b before storing it;
     * the other setters store it directly.
     */
    public void setArticleTitle(String str) {
        i_2.b(str, "<set-?>");
        this.realmSet$articleTitle(str);
    }

    public void setAvatar(String str) {
        this.realmSet$avatar(str);
    }

    public void setAvatarUri(String str) {
        this.realmSet$avatarUri(str);
    }

    public void setCreateAt(Date date) {
        i_2.b(date, "<set-?>");
        this.realmSet$createAt(date);
    }

    public void setId(long j) {
        this.realmSet$id(j);
    }

    public void setSpaceId(long j) {
        this.realmSet$spaceId(j);
    }

    public void setTransAmount(int i) {
        this.realmSet$transAmount(i);
    }

    public void setTweetId(long j) {
        this.realmSet$tweetId(j);
    }

    public void setUserId(long j) {
        this.realmSet$userId(j);
    }

    public void setUserName(String str) {
        i_2.b(str, "<set-?>");
        this.realmSet$userName(str);
    }
}
