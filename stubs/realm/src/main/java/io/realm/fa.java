package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of Article that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface fa {
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$tweetId();
    void realmSet$tweetId(long value);
    long realmGet$userId();
    void realmSet$userId(long value);
    String realmGet$authorName();
    void realmSet$authorName(String value);
    long realmGet$spaceId();
    void realmSet$spaceId(long value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$cover();
    void realmSet$cover(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$content();
    void realmSet$content(String value);
    String realmGet$originalContent();
    void realmSet$originalContent(String value);
    boolean realmGet$originalFlag();
    void realmSet$originalFlag(boolean value);
    RealmList realmGet$imageList();
    void realmSet$imageList(RealmList<String> value);
    int realmGet$favourCount();
    void realmSet$favourCount(int value);
    int realmGet$commentCount();
    void realmSet$commentCount(int value);
    boolean realmGet$admirationFlag();
    void realmSet$admirationFlag(boolean value);
    int realmGet$status();
    void realmSet$status(int value);
    Date realmGet$createAt();
    void realmSet$createAt(Date value);
    Date realmGet$updateAt();
    void realmSet$updateAt(Date value);
    Date realmGet$publishTime();
    void realmSet$publishTime(Date value);
    String realmGet$coverUri();
    void realmSet$coverUri(String value);
}
