/*
 * Declares twenty-six getters for a message record and a single setter, realmSet$tweet, so the
 * linked Tweet is the only value settable through this type. The boxed Long, Integer and Boolean
 * getters can return null, while the primitive long and int getters always yield a value.
 */
package io.realm;

import com.velvitra.inner.bean.Tweet;
import java.util.Date;

/**
 * Accessors shared by SysMessage and its proxy.
 */
public interface Va {
    Long realmGet$applyId();
    Integer realmGet$applyStatus();
    String realmGet$avatar();
    String realmGet$avatarUri();
    Boolean realmGet$commentDeleted();
    String realmGet$content();
    Date realmGet$createAt();
    String realmGet$extra();
    Boolean realmGet$hasCommentAudio();
    Boolean realmGet$hasCommentImage();
    Boolean realmGet$hasCommentRedPacket();
    long realmGet$id();
    String realmGet$inappRecordId();
    Boolean realmGet$reply();
    int realmGet$replyStatus();
    Long realmGet$replyUserId();
    String realmGet$replyUserName();
    Long realmGet$spaceId();
    String realmGet$spaceName();
    Tweet realmGet$tweet();
    Boolean realmGet$tweetDeleted();
    Long realmGet$tweetId();
    int realmGet$type();
    long realmGet$userId();
    String realmGet$userName();
    int realmGet$userStatus();
    void realmSet$tweet(Tweet value);
}
