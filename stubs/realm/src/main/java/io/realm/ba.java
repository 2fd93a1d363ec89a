package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of Advert that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface ba {
    int realmGet$duration();
    long realmGet$id();
    String realmGet$redirectUrl();
    String realmGet$remark();
    String realmGet$resourceUrl();
    boolean realmGet$skipFlag();
    String realmGet$title();
    Date realmGet$updateAt();
}
