/*
 * Nine getters: createBy and appMetaId are boxed Longs, createAt is a java.util.Date, and the
 * other six, id among them, are Strings.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors shared by InappRecord and its proxy.
 */
public interface InappRecordRealmProxyInterface {
    Long realmGet$appMetaId();
    Date realmGet$createAt();
    Long realmGet$createBy();
    String realmGet$description();
    String realmGet$extra();
    String realmGet$id();
    String realmGet$salt();
    String realmGet$subTitle();
    String realmGet$title();
}
