package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of SpaceCertInfo that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface La {
    Date realmGet$createAt();
    String realmGet$description();
    Date realmGet$expireAt();
    long realmGet$id();
    long realmGet$spaceId();
    int realmGet$type();
    Date realmGet$updateAt();
}
