/*
 * Describes one space as a Realm object: names, cover images, invite code, certification,
 * membership and notification flags, unread counts, pinning, sort order and a latest tweet. Eight
 * fields carry @Expose (id, userId, spaceName, creatorName, status, cover, introduction,
 * inviteCode), so a Gson configured to honour @Expose only reads and writes just those; the rest
 * must be set by other code. Every public getter and setter delegates to a realmGet$/realmSet$
 * pair, and only those pairs touch the fields. The constructor writes its defaults through the
 * same pairs, so all ten Boolean flags start non-null.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Space extends RealmObject {

    @Expose
    private long id;

    @Expose
    private long userId;

    @Expose
    private String spaceName;

    @Expose
    private String creatorName;

    /**
     * Not exposed to Gson; from here on only status, cover, introduction and inviteCode are.
     */
    private int certFlag;

    @Expose
    private int status;

    @Expose
    private String cover;

    /**
     * Kept separate from cover, not exposed, and given no default, so it is null until setCoverUri
     * runs.
     */
    private String coverUri;

    @Expose
    private String introduction;

    @Expose
    private String inviteCode;

    private int applyUnreadMessageCnt;

    /**
     * Reference to a SpaceCertInfo object; starts null because the constructor does not set it.
     */
    private SpaceCertInfo certInfo;

    /**
     * The Boolean flags from here are boxed: the constructor gives each a value, but their setters
     * accept null, and a caller that then unboxes the getter result gets a NullPointerException.
     */
    private Boolean apply;

    private Boolean bannedToPost;

    private Boolean canLeaveNote;

    private Boolean admirationFlag;

    /**
     * Read with isStick() and written with setStick(), unlike the get/set naming of the other
     * flags.
     */
    private Boolean isStick; //是否置顶

    private Date stickTime;  //置顶时间

    /**
     * Starts as an empty string, so callers see "" rather than null before a crop URL is set.
     */
    private String cropCoverUrl;    //裁切缩略图URL

    private Boolean hasUnreadTweet;

    /**
     * Boxed, unlike unreadNoteCnt and applyUnreadMessageCnt; it starts at 0, but
     * setUnreadMessageCnt(null) stores null.
     */
    private Integer unreadMessageCnt;

    private Boolean innerPush;

    private Boolean commentPush;

    private Boolean silence;

    private Boolean notePush;

    private int unreadNoteCnt;

    private Date joinTime;

    /**
     * Plain int, so it is 0 for every space until setSortIndex runs.
     */
    private int sortIndex; //俱乐部列表排序

    private Date lastTweetTime; // 俱乐部最后推文时间


    /**
     * Reference to a Tweet object, null until set; it is independent of lastTweetTime, which
     * setLastTweet does not update.
     */
    private Tweet lastTweet;

    /**
     * Held as a string with no default; no format is checked here.
     */
    private String mainColor;//俱乐部主题色

    private Date updateAt; //更新时间


    /**
     * Calls b() first when the instance is a RealmObjectProxy, then writes defaults: empty strings
     * for spaceName, creatorName, introduction and cropCoverUrl, 0 for unreadMessageCnt, true for
     * bannedToPost and canLeaveNote, and false for the other eight Boolean flags.
     */
    public Space() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // inviteCode, cover, coverUri, mainColor and the Date, Tweet and SpaceCertInfo fields get
        // no default and stay null; certFlag, status, applyUnreadMessageCnt, unreadNoteCnt and
        // sortIndex stay 0.
        realmSet$spaceName("");
        realmSet$creatorName("");
        realmSet$introduction("");

        realmSet$isStick(false);
        realmSet$hasUnreadTweet(false);
        realmSet$unreadMessageCnt(0);

        realmSet$silence(false);
        realmSet$innerPush(false);
        realmSet$commentPush(false);
        realmSet$notePush(false);
        realmSet$apply(false);
        // bannedToPost and canLeaveNote are the only flags that start true, so a new Space reports
        // both as true until they are set otherwise.
        realmSet$bannedToPost(true);
        realmSet$canLeaveNote(true);
        realmSet$admirationFlag(false);
        realmSet$cropCoverUrl("");
    }

    public long getId() {
        return realmGet$id();
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public String getSpaceName() {
        return realmGet$spaceName();
    }

    public String getCreatorName() {
        return realmGet$creatorName();
    }

    public int getCertFlag() {
        return realmGet$certFlag();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getCover() {
        return realmGet$cover();
    }

    public String getCoverUri() {
        return realmGet$coverUri();
    }

    public int getApplyUnreadMessageCnt() {
        return realmGet$applyUnreadMessageCnt();
    }

    public SpaceCertInfo getCertInfo() {
        return realmGet$certInfo();
    }

    public String getIntroduction() {
        return realmGet$introduction();
    }

    public String getInviteCode() {
        return realmGet$inviteCode();
    }

    /**
     * Boolean getters return the boxed value as stored, so null comes back if null was last set.
     */
    public Boolean getApply() {
        return realmGet$apply();
    }

    public Boolean getBannedToPost() {
        return realmGet$bannedToPost();
    }

    public Boolean getCanLeaveNote() {
        return realmGet$canLeaveNote();
    }

    public Boolean getAdmirationFlag() {
        return realmGet$admirationFlag();
    }

    /**
     * Returns a Boolean, not a boolean; using it directly in a condition throws if setStick(null)
     * was called.
     */
    public Boolean isStick() {
        return realmGet$isStick();
    }

    public Date getStickTime() {
        return realmGet$stickTime();
    }

    public String getCropCoverUrl() {
        return realmGet$cropCoverUrl();
    }

    public Boolean getHasUnreadTweet() {
        return realmGet$hasUnreadTweet();
    }

    /**
     * Returns the boxed count, 0 by default, or null after setUnreadMessageCnt(null).
     */
    public Integer getUnreadMessageCnt() {
        return realmGet$unreadMessageCnt();
    }

    public Boolean getInnerPush() {
        return realmGet$innerPush();
    }

    public Boolean getCommentPush() {
        return realmGet$commentPush();
    }

    public Boolean getSilence() {
        return realmGet$silence();
    }

    public Boolean getNotePush() {
        return realmGet$notePush();
    }

    public int getUnreadNoteCnt() {
        return realmGet$unreadNoteCnt();
    }

    public Date getJoinTime() {
        return realmGet$joinTime();
    }

    public int getSortIndex() {
        return realmGet$sortIndex();
    }

    public Date getLastTweetTime() {
        return realmGet$lastTweetTime();
    }

    public Tweet getLastTweet() {
        return realmGet$lastTweet();
    }

    public String getMainColor() {
        return realmGet$mainColor();
    }

    public Date getUpdateAt() {
        return realmGet$updateAt();
    }


    public void setId(long id) {
        realmSet$id(id);
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public void setSpaceName(String spaceName) {
        realmSet$spaceName(spaceName);
    }

    public void setCreatorName(String creatorName) {
        realmSet$creatorName(creatorName);
    }

    public void setCertFlag(int certFlag) {
        realmSet$certFlag(certFlag);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public void setCoverUri(String coverUri) {
        realmSet$coverUri(coverUri);
    }

    /**
     * Stores the given SpaceCertInfo reference as-is; passing null clears it.
     */
    public void setCertInfo(SpaceCertInfo certInfo) {
        realmSet$certInfo(certInfo);
    }

    public void setApplyUnreadMessageCnt(int applyUnreadMessageCnt) {
        realmSet$applyUnreadMessageCnt(applyUnreadMessageCnt);
    }

    public void setIntroduction(String introduction) {
        realmSet$introduction(introduction);
    }

    public void setInviteCode(String inviteCode) {
        realmSet$inviteCode(inviteCode);
    }

    public void setApply(Boolean apply) {
        realmSet$apply(apply);
    }

    public void setBannedToPost(Boolean bannedToPost) {
        realmSet$bannedToPost(bannedToPost);
    }

    public void setCanLeaveNote(Boolean canLeaveNote) {
        realmSet$canLeaveNote(canLeaveNote);
    }

    public void setAdmirationFlag(Boolean admirationFlag) {
        realmSet$admirationFlag(admirationFlag);
    }

    public void setCropCoverUrl(String cropCoverUrl) {
        realmSet$cropCoverUrl(cropCoverUrl);
    }

    public void setHasUnreadTweet(Boolean hasUnreadTweet) {
        realmSet$hasUnreadTweet(hasUnreadTweet);
    }

    /**
     * Accepts null, which then comes back from getUnreadMessageCnt instead of the constructor's 0.
     */
    public void setUnreadMessageCnt(Integer unreadMessageCnt) {
        realmSet$unreadMessageCnt(unreadMessageCnt);
    }

    public void setInnerPush(Boolean innerPush) {
        realmSet$innerPush(innerPush);
    }

    public void setCommentPush(Boolean commentPush) {
        realmSet$commentPush(commentPush);
    }

    public void setSilence(Boolean silence) {
        realmSet$silence(silence);
    }

    public void setNotePush(Boolean notePush) {
        realmSet$notePush(notePush);
    }

    public void setUnreadNoteCnt(int unreadNoteCnt) {
        realmSet$unreadNoteCnt(unreadNoteCnt);
    }

    public void setJoinTime(Date joinTime) {
        realmSet$joinTime(joinTime);
    }

    public void setSortIndex(int sortIndex) {
        realmSet$sortIndex(sortIndex);
    }

    /**
     * Sets only the time; the lastTweet reference is left as it was.
     */
    public void setLastTweetTime(Date tweetTime) {
        realmSet$lastTweetTime(tweetTime);
    }

    /**
     * Replaces only the tweet reference; lastTweetTime and updateAt have their own setters and are
     * not changed here.
     */
    public void setLastTweet(Tweet tweet) {
        realmSet$lastTweet(tweet);
    }

    /**
     * The setter drops the "is" prefix that the field and getter use.
     */
    public void setStick(Boolean isStick) {
        realmSet$isStick(isStick);
    }

    public void setStickTime(Date stickTime) {
        realmSet$stickTime(stickTime);
    }

    public void setMainColor(String color) {
        realmSet$mainColor(color);
    }

    /**
     * Nothing in this class sets updateAt on its own, so it stays null until this setter runs.
     */
    public void setUpdateAt(Date updateAt) {
        realmSet$updateAt(updateAt);
    }


    /**
     * The realmGet$/realmSet$ pairs below are the only code that reads or writes the fields;
     * because the public accessors call them, a subclass that overrides a pair intercepts every
     * access to that field.
     */
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public String realmGet$spaceName() {
        return spaceName;
    }

    public void realmSet$spaceName(String str) {
        spaceName = str;
    }

    public String realmGet$creatorName() {
        return creatorName;
    }

    public void realmSet$creatorName(String str) {
        creatorName = str;
    }

    public int realmGet$certFlag() {
        return certFlag;
    }

    public void realmSet$certFlag(int i) {
        certFlag = i;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int i) {
        status = i;
    }

    public String realmGet$cover() {
        return cover;
    }

    public void realmSet$cover(String str) {
        cover = str;
    }

    public String realmGet$coverUri() {
        return coverUri;
    }

    public void realmSet$coverUri(String str) {
        coverUri = str;
    }

    public int realmGet$applyUnreadMessageCnt() {
        return applyUnreadMessageCnt;
    }

    public void realmSet$applyUnreadMessageCnt(int i) {
        applyUnreadMessageCnt = i;
    }

    public SpaceCertInfo realmGet$certInfo() {
        return certInfo;
    }

    public void realmSet$certInfo(SpaceCertInfo certInfo) {
        this.certInfo = certInfo;
    }

    public String realmGet$introduction() {
        return introduction;
    }

    public void realmSet$introduction(String str) {
        introduction = str;
    }

    public String realmGet$inviteCode() {
        return inviteCode;
    }

    public void realmSet$inviteCode(String str) {
        inviteCode = str;
    }

    public Boolean realmGet$apply() {
        return apply;
    }

    public void realmSet$apply(Boolean bool) {
        apply = bool;
    }

    public Boolean realmGet$bannedToPost() {
        return bannedToPost;
    }

    public void realmSet$bannedToPost(Boolean bool) {
        bannedToPost = bool;
    }

    public Boolean realmGet$canLeaveNote() {
        return canLeaveNote;
    }

    public void realmSet$canLeaveNote(Boolean bool) {
        canLeaveNote = bool;
    }

    public Boolean realmGet$admirationFlag() {
        return admirationFlag;
    }

    public void realmSet$admirationFlag(Boolean bool) {
        admirationFlag = bool;
    }

    public Boolean realmGet$isStick() {
        return isStick;
    }

    public void realmSet$isStick(Boolean bool) {
        isStick = bool;
    }

    public Date realmGet$stickTime() {
        return stickTime;
    }

    public void realmSet$stickTime(Date date) {
        stickTime = date;
    }

    public String realmGet$cropCoverUrl() {
        return cropCoverUrl;
    }

    public void realmSet$cropCoverUrl(String str) {
        cropCoverUrl = str;
    }

    public Boolean realmGet$hasUnreadTweet() {
        return hasUnreadTweet;
    }

    public void realmSet$hasUnreadTweet(Boolean bool) {
        hasUnreadTweet = bool;
    }

    public Integer realmGet$unreadMessageCnt() {
        return unreadMessageCnt;
    }

    /**
     * Stores the boxed value as given, including null.
     */
    public void realmSet$unreadMessageCnt(Integer num) {
        unreadMessageCnt = num;
    }

    public Boolean realmGet$innerPush() {
        return innerPush;
    }

    public void realmSet$innerPush(Boolean bool) {
        innerPush = bool;
    }

    public Boolean realmGet$commentPush() {
        return commentPush;
    }

    public void realmSet$commentPush(Boolean bool) {
        commentPush = bool;
    }

    public Boolean realmGet$silence() {
        return silence;
    }

    public void realmSet$silence(Boolean bool) {
        silence = bool;
    }

    public Boolean realmGet$notePush() {
        return notePush;
    }

    public void realmSet$notePush(Boolean bool) {
        notePush = bool;
    }

    public int realmGet$unreadNoteCnt() {
        return unreadNoteCnt;
    }

    public void realmSet$unreadNoteCnt(int i) {
        unreadNoteCnt = i;
    }

    public Date realmGet$joinTime() {
        return joinTime;
    }

    public void realmSet$joinTime(Date date) {
        joinTime = date;
    }

    public int realmGet$sortIndex() {
        return sortIndex;
    }

    public void realmSet$sortIndex(int i) {
        sortIndex = i;
    }

    public Date realmGet$lastTweetTime() {
        return lastTweetTime;
    }

    public void realmSet$lastTweetTime(Date date) {
        lastTweetTime = date;
    }

    public Tweet realmGet$lastTweet() {
        return lastTweet;
    }

    /**
     * Stores the Tweet reference as given; nothing here copies it or touches lastTweetTime.
     */
    public void realmSet$lastTweet(Tweet tweet) {
        lastTweet = tweet;
    }

    public String realmGet$mainColor() {
        return mainColor;
    }

    public void realmSet$mainColor(String str) {
        mainColor = str;
    }

    public Date realmGet$updateAt() {
        return updateAt;
    }

    /**
     * updateAt gets no default from the constructor, so this pair returns null until a value is
     * written.
     */
    public void realmSet$updateAt(Date date) {
        updateAt = date;
    }
}
