package io.realm;

/**
 * Part of the in-memory Realm stand-in: the accessors of TweetDraft that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface ab {
    Boolean realmGet$canComment();
    Boolean realmGet$canForward();
    String realmGet$content();
    RealmList realmGet$fileUrls();
    RealmList realmGet$imageUrls();
    RealmList realmGet$linkUrls();
    String realmGet$redPacketAmount();
    String realmGet$redPacketRemark();
    Integer realmGet$redPacketSize();
    Long realmGet$spaceId();
    String realmGet$videoPath();
}
