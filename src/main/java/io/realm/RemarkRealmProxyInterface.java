package io.realm;

/**
 * Accessors shared by Remark and its proxy.
 */
public interface RemarkRealmProxyInterface {
    String realmGet$remarkName();
    Long realmGet$targetId();
}
