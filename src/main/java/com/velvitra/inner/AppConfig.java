/*
 * Holds session, profile and server settings in static fields shared by the whole process, read
 * and written through getters and setters on the single instance or its alias. Creating INSTANCE
 * while the class loads runs the constructor, which sets every string to empty and every flag to
 * false, so getters return those values until a setter runs. The Factory.create methods of the api
 * interfaces, apart from OssImgApi, read the host when they build a service, so the host must be
 * set before those calls.
 */
package com.velvitra.inner;

import g.f.b.Intrinsics;

public final class AppConfig {
    /**
     * Static initializers run in textual order, so this line runs the constructor before the
     * fields below are reached; those fields carry no initializer of their own, and adding one
     * would overwrite the value the constructor wrote.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    /** The same state, under the name that Kotlin callers read it by. */
    public static final AppConfig AppSettings = INSTANCE;

    private static String token;
    private static String userId;
    private static String nickname;
    private static String avatarUrl;
    private static String sessionKey;
    private static String host;
    private static String phone;
    private static String region;
    private static boolean loggedIn;
    private static boolean firstLaunch;
    private static boolean debugMode;
    private static String baseUrl;
    private static String imageHost;
    private static String userAgent;
    private static String appKey;
    private static String channel;
    private static String language;
    private static String deviceId;
    private static String uploadUrl;

    /**
     * Writes defaults into static fields, not per-instance ones, so it must run only once; a
     * second instance would reset every value. Strings start as "" rather than null.
     */
    private AppConfig() {
        token = "";
        userId = "";
        nickname = "";
        avatarUrl = "";
        sessionKey = "";
        host = "";
        phone = "";
        region = "";
        loggedIn = false;
        firstLaunch = false;
        debugMode = false;
        baseUrl = "";
        imageHost = "";
        userAgent = "";
        appKey = "";
        channel = "";
        language = "";
        deviceId = "";
        uploadUrl = "";
    }

    /**
     * Like every String setter in this class, hands the argument to Intrinsics.b with the
     * "<set-?>" label before storing it; the boolean setters have no such call.
     */
    public final void setUploadUrl(String value) {
        Intrinsics.b(value, "<set-?>");
        uploadUrl = value;
    }

    public final String getUploadUrl() {
        return uploadUrl;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String value) {
        Intrinsics.b(value, "<set-?>");
        language = value;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String value) {
        Intrinsics.b(value, "<set-?>");
        token = value;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String value) {
        Intrinsics.b(value, "<set-?>");
        userId = value;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String value) {
        Intrinsics.b(value, "<set-?>");
        nickname = value;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final void setAvatarUrl(String value) {
        Intrinsics.b(value, "<set-?>");
        avatarUrl = value;
    }

    public final String getSessionKey() {
        return sessionKey;
    }

    public final void setSessionKey(String value) {
        Intrinsics.b(value, "<set-?>");
        sessionKey = value;
    }

    // Base URL of the API services
    public final String getHost() {
        // Read once per Factory.create call, so a service keeps the value that was current when it
        // was created; after a host change, create new services to pick it up.
        return host;
    }

    public final void setHost(String value) {
        Intrinsics.b(value, "<set-?>");
        host = value;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String value) {
        Intrinsics.b(value, "<set-?>");
        phone = value;
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String value) {
        Intrinsics.b(value, "<set-?>");
        region = value;
    }

    /**
     * Stored apart from token and userId: setToken and setUserId leave this flag unchanged, so
     * callers update it themselves.
     */
    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final void setLoggedIn(boolean value) {
        // Boolean setters store the value directly, with no argument check.
        loggedIn = value;
    }

    public final boolean isFirstLaunch() {
        return firstLaunch;
    }

    public final void setFirstLaunch(boolean value) {
        firstLaunch = value;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final void setDebugMode(boolean value) {
        debugMode = value;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    /** baseUrl holds the OSS bucket name (the "ossimagebucket" setting). */
    public static String getOssBucket() {
        // Static, unlike the other accessors, yet reads the same field as getBaseUrl, so
        // setBaseUrl changes what both return; callers need no instance.
        return baseUrl;
    }

    public final void setBaseUrl(String value) {
        Intrinsics.b(value, "<set-?>");
        baseUrl = value;
    }

    public final String getImageHost() {
        return imageHost;
    }

    public final void setImageHost(String value) {
        Intrinsics.b(value, "<set-?>");
        imageHost = value;
    }

    public final void setUserAgent(String value) {
        Intrinsics.b(value, "<set-?>");
        userAgent = value;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final void setAppKey(String value) {
        Intrinsics.b(value, "<set-?>");
        appKey = value;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final void setChannel(String value) {
        Intrinsics.b(value, "<set-?>");
        channel = value;
    }

    public final String getChannel() {
        return channel;
    }

    public final void setDeviceId(String value) {
        Intrinsics.b(value, "<set-?>");
        deviceId = value;
    }

    public final String getDeviceId() {
        return deviceId;
    }
}
