package io.realm;

/**
 * Part of the in-memory Realm stand-in: the accessors of SysGallery that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface Ta {
    RealmList realmGet$galleryList();
    String realmGet$iconUrl();
    long realmGet$id();
    String realmGet$resourceUrl();
    int realmGet$sort();
    String realmGet$title();
}
