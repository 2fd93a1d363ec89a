package io.realm;

/**
 * Part of the in-memory Realm stand-in: the accessors of AlipayUser that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface da {
    long realmGet$userId();
    String realmGet$alipayUid();
    String realmGet$nickName();
    String realmGet$avatar();
}
