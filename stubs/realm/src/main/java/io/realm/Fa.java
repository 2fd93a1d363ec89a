package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of RedPacket that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface Fa {
    String realmGet$avatar();
    String realmGet$avatarUri();
    String realmGet$cover();
    String realmGet$coverUri();
    Date realmGet$createAt();
    boolean realmGet$deleted();
    long realmGet$id();
    boolean realmGet$isRob();
    String realmGet$orderTitle();
    Integer realmGet$refundAmount();
    Date realmGet$refundDate();
    String realmGet$refundOrderId();
    String realmGet$remark();
    int realmGet$robCount();
    int realmGet$size();
    long realmGet$spaceId();
    String realmGet$spaceName();
    Integer realmGet$status();
    int realmGet$transAmount();
    int realmGet$type();
    Date realmGet$updateAt();
    long realmGet$userId();
    String realmGet$userName();
}
