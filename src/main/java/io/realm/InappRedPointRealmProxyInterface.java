package io.realm;

/**
 * Accessors shared by InappRedPoint and its proxy.
 */
public interface InappRedPointRealmProxyInterface {
    int realmGet$count();
    String realmGet$id();
    long realmGet$inappId();
    long realmGet$spaceId();
    boolean realmGet$spaceRead();
}
