/*
 * Fourteen realmGet$ getters, each returning a String or a boxed Long or Integer, so every one of
 * them can yield null rather than a primitive default.
 */
package io.realm;

/**
 * Accessors shared by InappMeta and its proxy.
 */
public interface InappMetaRealmProxyInterface {
    String realmGet$androidCreateBundle();
    String realmGet$androidMainBundle();
    String realmGet$appName();
    String realmGet$appNameEn();
    String realmGet$attachment();
    String realmGet$color();
    Long realmGet$createBy();
    String realmGet$description();
    String realmGet$iconUri();
    String realmGet$iconUrl();
    Long realmGet$id();
    Integer realmGet$sequence();
    String realmGet$server();
    String realmGet$version();
}
