package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of OssToken that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface Da {
    String realmGet$accessKeyId();
    String realmGet$accessKeySecret();
    Date realmGet$expiration();
    int realmGet$id();
    String realmGet$securityToken();
}
