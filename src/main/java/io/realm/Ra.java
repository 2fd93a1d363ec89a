/*
 * Declares thirty-two read accessors and no setters, covering long ids, name and cover strings,
 * int status and count values, Boolean flags, Date stamps, a SpaceCertInfo and a Tweet.
 */
package io.realm;

import com.velvitra.inner.bean.SpaceCertInfo;
import com.velvitra.inner.bean.Tweet;
import java.util.Date;

/**
 * Accessors shared by Space and its proxy.
 */
public interface Ra {
    long realmGet$id();
    long realmGet$userId();
    String realmGet$spaceName();
    String realmGet$creatorName();
    int realmGet$certFlag();
    int realmGet$status();
    String realmGet$cover();
    String realmGet$coverUri();
    int realmGet$applyUnreadMessageCnt();
    SpaceCertInfo realmGet$certInfo();
    String realmGet$introduction();
    String realmGet$inviteCode();
    /**
     * The Boolean getters and the Integer unreadMessageCnt are boxed, so they can return null,
     * unlike the int and long getters.
     */
    Boolean realmGet$apply();
    Boolean realmGet$bannedToPost();
    Boolean realmGet$canLeaveNote();
    Boolean realmGet$admirationFlag();
    Boolean realmGet$isStick();
    Date realmGet$stickTime();
    String realmGet$cropCoverUrl();
    Boolean realmGet$hasUnreadTweet();
    Integer realmGet$unreadMessageCnt();
    Boolean realmGet$innerPush();
    Boolean realmGet$commentPush();
    Boolean realmGet$silence();
    Boolean realmGet$notePush();
    int realmGet$unreadNoteCnt();
    Date realmGet$joinTime();
    int realmGet$sortIndex();
    Date realmGet$lastTweetTime();
    Tweet realmGet$lastTweet();
    String realmGet$mainColor();
    Date realmGet$updateAt();
}
