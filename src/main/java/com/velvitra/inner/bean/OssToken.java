/*
 * Stores one set of temporary access credentials as a Realm object: key id, key secret, security
 * token and expiration date, with Gson able to fill the exposed fields. Getters and setters go
 * through the realmGet$/realmSet$ pair, as in the other records here, and toString builds its text
 * from the getters.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.Da;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class OssToken extends RealmObject implements Da {

    private int id;
    @Expose
    private String accessKeyId;
    @Expose
    private String accessKeySecret;
    @Expose
    private String securityToken;
    /**
     * Holds the expiry exactly as parsed or set; nothing in this class compares it with the
     * current time.
     */
    @Expose
    private Date expiration;

    public OssToken() {
        // Realm proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getAccessKeyId() {
        return realmGet$accessKeyId();
    }

    public void setAccessKeyId(String accessKeyId) {
        realmSet$accessKeyId(accessKeyId);
    }

    public String getAccessKeySecret() {
        return realmGet$accessKeySecret();
    }

    public void setAccessKeySecret(String accessKeySecret) {
        realmSet$accessKeySecret(accessKeySecret);
    }

    public String getSecurityToken() {
        return realmGet$securityToken();
    }

    public void setSecurityToken(String securityToken) {
        realmSet$securityToken(securityToken);
    }

    public Date getExpiration() {
        return realmGet$expiration();
    }

    public void setExpiration(Date expiration) {
        realmSet$expiration(expiration);
    }

    @Override
    public String realmGet$accessKeyId() {
        return accessKeyId;
    }

    @Override
    public String realmGet$accessKeySecret() {
        return accessKeySecret;
    }

    @Override
    public Date realmGet$expiration() {
        return expiration;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$securityToken() {
        return securityToken;
    }

    public void realmSet$accessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void realmSet$accessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void realmSet$expiration(Date expiration) {
        this.expiration = expiration;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$securityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * Lists every field, including the secret and the token in full. It reads through the getters,
     * so a proxy's stored values appear rather than the plain fields.
     */
    @Override
    public String toString() {
        return "OssToken(id=" + getId() + ", accessKeyId=" + getAccessKeyId() + ", accessKeySecret=" + getAccessKeySecret() + ", securityToken=" + getSecurityToken() + ", expiration=" + getExpiration() + ")";
    }
}
