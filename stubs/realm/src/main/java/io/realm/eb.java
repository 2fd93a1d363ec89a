package io.realm;

/**
 * Part of the in-memory Realm stand-in: the accessors of UIConfig that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface eb {
    String realmGet$version();
    String realmGet$homeBackground();
    String realmGet$homeBackgroundUri();
    String realmGet$launchBackground();
    String realmGet$launchBackgroundUri();
    String realmGet$avatarIcon();
    String realmGet$avatarIconUri();
    String realmGet$searchIcon();
    String realmGet$searchIconUri();
    String realmGet$addIcon();
    String realmGet$addIconUri();
    String realmGet$dividerColor();
    String realmGet$fontColor();
}
