package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of Favour that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface ta {
    long realmGet$id();
    long realmGet$tweetId();
    long realmGet$userId();
    String realmGet$userName();
    int realmGet$userStatus();
    String realmGet$avatar();
    String realmGet$avatarUri();
    Date realmGet$createAt();
}
