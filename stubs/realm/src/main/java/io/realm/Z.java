package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of AdmireRecord that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface Z {
    String realmGet$articleTitle();
    String realmGet$avatar();
    String realmGet$avatarUri();
    Date realmGet$createAt();
    long realmGet$id();
    long realmGet$spaceId();
    int realmGet$transAmount();
    long realmGet$tweetId();
    long realmGet$userId();
    String realmGet$userName();
}
