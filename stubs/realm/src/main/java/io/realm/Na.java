package io.realm;

/**
 * Part of the in-memory Realm stand-in: the accessors of SpaceCover that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface Na {
    String realmGet$coverUri();
    String realmGet$coverUrl();
    String realmGet$nameCn();
    String realmGet$nameEn();
}
