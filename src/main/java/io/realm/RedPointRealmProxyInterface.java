package io.realm;

/**
 * Accessors shared by RedPoint and its proxy.
 */
public interface RedPointRealmProxyInterface {
    long realmGet$id();
    long realmGet$userId();
    int realmGet$type();
    int realmGet$count();
}
