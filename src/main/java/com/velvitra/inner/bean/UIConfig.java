/*
 * Holds the look of the home and launch screens as an object Realm can store: five raw image
 * values, each paired with a Uri field, plus a version string and two color strings. Every public
 * getter and setter goes through a realmGet$ or realmSet$ accessor instead of the field. That lets
 * the same calls work on an unmanaged instance, where the accessors touch the plain fields, and on
 * a managed one, where Realm's proxy overrides them. The constructor fills every field, so no
 * getter returns null on a fresh object. Parsing fills the raw image values first, and the Uri
 * fields are derived from them later.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import g.f.b.Intrinsics;

import io.realm.RealmObject;
import io.realm.eb;
import io.realm.internal.RealmObjectProxy;

public class UIConfig extends RealmObject implements eb {

    @Expose
    private String version;

    @Expose
    private String homeBackground;

    /**
     * Stays an empty string until updateUIConfigImgUri stores the string form of a Uri resolved
     * from homeBackground; the other four Uri fields follow the same pattern with their paired raw
     * value.
     */
    @Expose
    private String homeBackgroundUri;

    @Expose
    private String launchBackground;

    @Expose
    private String launchBackgroundUri;

    @Expose
    private String avatarIcon;

    @Expose
    private String avatarIconUri;

    @Expose
    private String searchIcon;

    @Expose
    private String searchIconUri;

    @Expose
    private String addIcon;

    @Expose
    private String addIconUri;

    /**
     * Held as text, not as a parsed color, so whatever string the config supplies is stored
     * unchanged, with no format check.
     */
    @Expose
    private String dividerColor;

    @Expose
    private String fontColor;

    public UIConfig() {
        // A managed proxy needs its Realm context before the defaults are written through it
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // Every string starts as an empty string rather than null, so a fresh object passes no
        // null to UIConfigData and skips the image lookups in updateUIConfigImgUri.
        realmSet$version("");
        realmSet$homeBackground("");
        realmSet$homeBackgroundUri("");
        realmSet$launchBackground("");
        realmSet$launchBackgroundUri("");
        realmSet$avatarIcon("");
        realmSet$avatarIconUri("");
        realmSet$searchIcon("");
        realmSet$searchIconUri("");
        realmSet$addIcon("");
        realmSet$addIconUri("");
        // These two colors are the only non-empty defaults. parseUIConfig falls back to the same
        // two literals when a key is missing, so changing one place without the other makes a bare
        // object and a parsed object disagree.
        realmSet$dividerColor("#66C2B9");
        realmSet$fontColor("#333333");
    }

    /**
     * Reads through the accessor rather than the field, so on a managed object the value comes
     * from Realm's proxy and its stored data.
     */
    public String getVersion() {
        return realmGet$version();
    }

    /**
     * Writes through realmSet$, so on a managed object the change goes to the database and, as
     * Realm requires, must happen inside a write transaction.
     */
    public void setVersion(String version) {
        Intrinsics.b(version, "<set-?>");
        realmSet$version(version);
    }

    public String getHomeBackground() {
        return realmGet$homeBackground();
    }

    public void setHomeBackground(String homeBackground) {
        Intrinsics.b(homeBackground, "<set-?>");
        realmSet$homeBackground(homeBackground);
    }

    /**
     * Returns the resolved Uri string that dataTransform passes onward, not the raw value held in
     * homeBackground.
     */
    public String getHomeBackgroundUri() {
        return realmGet$homeBackgroundUri();
    }

    public void setHomeBackgroundUri(String homeBackgroundUri) {
        Intrinsics.b(homeBackgroundUri, "<set-?>");
        realmSet$homeBackgroundUri(homeBackgroundUri);
    }

    public String getLaunchBackground() {
        return realmGet$launchBackground();
    }

    public void setLaunchBackground(String launchBackground) {
        Intrinsics.b(launchBackground, "<set-?>");
        realmSet$launchBackground(launchBackground);
    }

    public String getLaunchBackgroundUri() {
        return realmGet$launchBackgroundUri();
    }

    public void setLaunchBackgroundUri(String launchBackgroundUri) {
        Intrinsics.b(launchBackgroundUri, "<set-?>");
        realmSet$launchBackgroundUri(launchBackgroundUri);
    }

    public String getAvatarIcon() {
        return realmGet$avatarIcon();
    }

    public void setAvatarIcon(String avatarIcon) {
        Intrinsics.b(avatarIcon, "<set-?>");
        realmSet$avatarIcon(avatarIcon);
    }

    public String getAvatarIconUri() {
        return realmGet$avatarIconUri();
    }

    public void setAvatarIconUri(String avatarIconUri) {
        Intrinsics.b(avatarIconUri, "<set-?>");
        realmSet$avatarIconUri(avatarIconUri);
    }

    public String getSearchIcon() {
        return realmGet$searchIcon();
    }

    public void setSearchIcon(String searchIcon) {
        Intrinsics.b(searchIcon, "<set-?>");
        realmSet$searchIcon(searchIcon);
    }

    public String getSearchIconUri() {
        return realmGet$searchIconUri();
    }

    public void setSearchIconUri(String searchIconUri) {
        Intrinsics.b(searchIconUri, "<set-?>");
        realmSet$searchIconUri(searchIconUri);
    }

    public String getAddIcon() {
        return realmGet$addIcon();
    }

    public void setAddIcon(String addIcon) {
        Intrinsics.b(addIcon, "<set-?>");
        realmSet$addIcon(addIcon);
    }

    public String getAddIconUri() {
        return realmGet$addIconUri();
    }

    public void setAddIconUri(String addIconUri) {
        Intrinsics.b(addIconUri, "<set-?>");
        realmSet$addIconUri(addIconUri);
    }

    /**
     * Never empty on a fresh or parsed object, because both the constructor and parseUIConfig
     * supply a fallback.
     */
    public String getDividerColor() {
        return realmGet$dividerColor();
    }

    public void setDividerColor(String dividerColor) {
        Intrinsics.b(dividerColor, "<set-?>");
        realmSet$dividerColor(dividerColor);
    }

    public String getFontColor() {
        return realmGet$fontColor();
    }

    public void setFontColor(String fontColor) {
        Intrinsics.b(fontColor, "<set-?>");
        realmSet$fontColor(fontColor);
    }

    /**
     * On an unmanaged instance this returns the field directly, but Realm's proxy subclass
     * overrides these accessors on managed objects. Any logic added to these bodies would
     * therefore be bypassed for managed objects.
     */
    @Override
    public String realmGet$version() {
        return version;
    }

    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public String realmGet$homeBackground() {
        return homeBackground;
    }

    public void realmSet$homeBackground(String homeBackground) {
        this.homeBackground = homeBackground;
    }

    @Override
    public String realmGet$homeBackgroundUri() {
        return homeBackgroundUri;
    }

    public void realmSet$homeBackgroundUri(String homeBackgroundUri) {
        this.homeBackgroundUri = homeBackgroundUri;
    }

    @Override
    public String realmGet$launchBackground() {
        return launchBackground;
    }

    public void realmSet$launchBackground(String launchBackground) {
        this.launchBackground = launchBackground;
    }

    @Override
    public String realmGet$launchBackgroundUri() {
        return launchBackgroundUri;
    }

    public void realmSet$launchBackgroundUri(String launchBackgroundUri) {
        this.launchBackgroundUri = launchBackgroundUri;
    }

    @Override
    public String realmGet$avatarIcon() {
        return avatarIcon;
    }

    public void realmSet$avatarIcon(String avatarIcon) {
        this.avatarIcon = avatarIcon;
    }

    @Override
    public String realmGet$avatarIconUri() {
        return avatarIconUri;
    }

    public void realmSet$avatarIconUri(String avatarIconUri) {
        this.avatarIconUri = avatarIconUri;
    }

    @Override
    public String realmGet$searchIcon() {
        return searchIcon;
    }

    public void realmSet$searchIcon(String searchIcon) {
        this.searchIcon = searchIcon;
    }

    @Override
    public String realmGet$searchIconUri() {
        return searchIconUri;
    }

    public void realmSet$searchIconUri(String searchIconUri) {
        this.searchIconUri = searchIconUri;
    }

    @Override
    public String realmGet$addIcon() {
        return addIcon;
    }

    public void realmSet$addIcon(String addIcon) {
        this.addIcon = addIcon;
    }

    @Override
    public String realmGet$addIconUri() {
        return addIconUri;
    }

    public void realmSet$addIconUri(String addIconUri) {
        this.addIconUri = addIconUri;
    }

    @Override
    public String realmGet$dividerColor() {
        return dividerColor;
    }

    public void realmSet$dividerColor(String dividerColor) {
        this.dividerColor = dividerColor;
    }

    @Override
    public String realmGet$fontColor() {
        return fontColor;
    }

    /**
     * Like every realmSet$ here, this stores the value as given; the default colors exist only in
     * the constructor and in parseUIConfig.
     */
    public void realmSet$fontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
