/*
 * Declares forty-three read accessors and no setters. They cover strings, counts, flags, ids, one
 * Date, and references to Article, Collection, Comment, RedPacket and, through sourceTweet,
 * another Tweet.
 */
package io.realm;

import com.velvitra.inner.bean.Article;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.Comment;
import com.velvitra.inner.bean.RedPacket;
import com.velvitra.inner.bean.Tweet;
import java.util.Date;

/**
 * Accessors shared by Tweet (through cb) and TweetRealmProxy.
 */
public interface TweetRealmProxyInterface {
    Article realmGet$article();
    String realmGet$attachment();
    String realmGet$avatar();
    String realmGet$avatarUri();
    /**
     * canComment, isNotice, isStick and spaceApply are primitive booleans that cannot be null,
     * while canForward, favoured, isDeleted and sourceTweetDelete are boxed and can be.
     */
    boolean realmGet$canComment();
    Boolean realmGet$canForward();
    Collection realmGet$collection();
    Integer realmGet$commentsCount();
    String realmGet$content();
    Date realmGet$createAt();
    Boolean realmGet$favoured();
    Long realmGet$favouriteId();
    Integer realmGet$favoursCount();
    Integer realmGet$forwardCount();
    String realmGet$hashId();
    long realmGet$id();
    Integer realmGet$index();
    Boolean realmGet$isDeleted();
    boolean realmGet$isNotice();
    boolean realmGet$isStick();
    Comment realmGet$lastComment();
    int realmGet$onlyImageHeight();
    int realmGet$onlyImageWidth();
    String realmGet$onlyLongImageUrl();
    Long realmGet$parentId();
    /**
     * pictureUris and pictures are raw RealmList types with no element type, so their elements
     * come back as Object and need a cast.
     */
    RealmList realmGet$pictureUris();
    RealmList realmGet$pictures();
    RedPacket realmGet$redPacket();
    Long realmGet$redPacketId();
    Long realmGet$sourceId();
    Tweet realmGet$sourceTweet();
    Boolean realmGet$sourceTweetDelete();
    int realmGet$sourceTweetType();
    boolean realmGet$spaceApply();
    long realmGet$spaceId();
    String realmGet$spaceName();
    Integer realmGet$stickIndex();
    int realmGet$type();
    long realmGet$userId();
    String realmGet$userName();
    int realmGet$userStatus();
    String realmGet$video();
    Integer realmGet$viewCount();
}
