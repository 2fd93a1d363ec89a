package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of Transaction that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface Za {
    String realmGet$articleTitle();
    int realmGet$bizType();
    Date realmGet$createAt();
    long realmGet$id();
    long realmGet$redPacketId();
    int realmGet$refundType();
    long realmGet$spaceId();
    String realmGet$spaceName();
    int realmGet$status();
    int realmGet$transAmount();
    String realmGet$transferMessage();
    long realmGet$tweetId();
    int realmGet$type();
    String realmGet$userName();
}
