/*
 * Holds one in-app entry's metadata as a Realm object: its ids, its server, its names in two
 * forms, its icon as both a remote URL and a local URI, its color, creator, description, version,
 * ordering and two Android bundle strings. Every public getter and setter goes through a matching
 * realmGet$ or realmSet$ accessor from InappMetaRealmProxyInterface rather than touching a field
 * directly. On a plain instance those accessors read and write the fields below, and a proxy
 * subclass can override them. parseInappMeta fills a new instance, and updateInappImgUri later
 * derives iconUri from iconUrl.
 */
package com.velvitra.inner.bean;

import io.realm.RealmObject;
import io.realm.InappMetaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InappMeta extends RealmObject implements InappMetaRealmProxyInterface {

    /**
     * Boxed types mean a freshly constructed instance holds null here and in every field below
     * until a setter runs.
     */
    private Long id;
    private String server;
    private String appName;
    private String appNameEn;
    private String attachment;
    /**
     * Filled from the JSON "icon" key and never changed by this class.
     */
    private String iconUrl;
    /**
     * parseInappMeta never sets this, so it stays null until updateInappImgUri runs on a non-empty
     * iconUrl, which stores a Uri string or an empty string.
     */
    private String iconUri;
    /**
     * Filled from the JSON "rgb" key, and is an empty string when that key holds JSON null.
     */
    private String color;
    private Long createBy;
    private String description;
    private String version;
    /**
     * Filled from the JSON "seq" key.
     */
    private Integer sequence;
    private String androidCreateBundle;
    /**
     * Unlike androidCreateBundle, parsing turns a JSON null here into an empty string instead of
     * failing.
     */
    private String androidMainBundle;

    /**
     * b() runs only when this object is a RealmObjectProxy; a plain new InappMeta(), as
     * parseInappMeta creates, skips the call.
     */
    public InappMeta() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Getters read through realmGet$ rather than the field, so a subclass that overrides an
     * accessor supplies the value that callers see.
     */
    public String getAppName() {
        return realmGet$appName();
    }

    public String getAppNameEn() {
        return realmGet$appNameEn();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public String getIconUri() {
        return realmGet$iconUri();
    }

    public String getColor() {
        return realmGet$color();
    }

    public Long getCreateBy() {
        return realmGet$createBy();
    }

    public String getVersion() {
        return realmGet$version();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getAttachment() {
        return realmGet$attachment();
    }

    public Long getId() {
        return realmGet$id();
    }

    public String getServer() {
        return realmGet$server();
    }

    public Integer getSequence() {
        return realmGet$sequence();
    }

    public String getAndroidCreateBundle() {
        return realmGet$androidCreateBundle();
    }

    public String getAndroidMainBundle() {
        return realmGet$androidMainBundle();
    }

    /**
     * Setters write through realmSet$ for the same reason, so an overriding accessor receives
     * every update.
     */
    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    /**
     * Despite the parameter name, this writes appNameEn and leaves appName untouched.
     */
    public void setAppNameEn(String appName) {
        realmSet$appNameEn(appName);
    }

    public void setAttachment(String attachment) {
        realmSet$attachment(attachment);
    }

    public void setCreateBy(Long createBy) {
        realmSet$createBy(createBy);
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setIconUri(String iconUri) {
        realmSet$iconUri(iconUri);
    }

    /**
     * The parameter name differs from the field, but the value lands in id.
     */
    public void setId(Long inappId) {
        realmSet$id(inappId);
    }

    public void setServer(String server) {
        realmSet$server(server);
    }

    public void setSequence(Integer sequence) {
        realmSet$sequence(sequence);
    }

    public void setAndroidCreateBundle(String androidCreateBundle) {
        realmSet$androidCreateBundle(androidCreateBundle);
    }

    public void setAndroidMainBundle(String androidMainBundle) {
        realmSet$androidMainBundle(androidMainBundle);
    }

    /**
     * These accessor bodies and the realmSet$ ones below are the only code in this class that
     * reads or writes the fields after construction.
     */
    @Override
    public String realmGet$androidCreateBundle() {
        return androidCreateBundle;
    }

    @Override
    public String realmGet$androidMainBundle() {
        return androidMainBundle;
    }

    @Override
    public String realmGet$appName() {
        return appName;
    }

    @Override
    public String realmGet$appNameEn() {
        return appNameEn;
    }

    @Override
    public String realmGet$attachment() {
        return attachment;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public Long realmGet$createBy() {
        return createBy;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$iconUri() {
        return iconUri;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$sequence() {
        return sequence;
    }

    @Override
    public String realmGet$server() {
        return server;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    /**
     * Each realmSet$ stores its argument as given, with no null or format checks; any validation
     * happens in parseInappMeta before these are reached.
     */
    public void realmSet$androidCreateBundle(String androidCreateBundle) {
        this.androidCreateBundle = androidCreateBundle;
    }

    public void realmSet$androidMainBundle(String androidMainBundle) {
        this.androidMainBundle = androidMainBundle;
    }

    public void realmSet$appName(String appName) {
        this.appName = appName;
    }

    public void realmSet$appNameEn(String appNameEn) {
        this.appNameEn = appNameEn;
    }

    public void realmSet$attachment(String attachment) {
        this.attachment = attachment;
    }

    public void realmSet$color(String color) {
        this.color = color;
    }

    public void realmSet$createBy(Long createBy) {
        this.createBy = createBy;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$iconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$sequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void realmSet$server(String server) {
        this.server = server;
    }

    public void realmSet$version(String version) {
        this.version = version;
    }
}
