package io.realm;

import java.util.Date;

/**
 * Accessors implemented by Banner and its proxy ga. id is a primitive long and is never null.
 */
public interface ha {

    int realmGet$sort();

    long realmGet$id();

    String realmGet$imageUrl();

    Date realmGet$updateAt();

    Date realmGet$createAt();

    String realmGet$redirectUrl();

    int realmGet$status();

    String realmGet$description();
    void realmSet$id(long value);

    void realmSet$imageUrl(String value);

    void realmSet$redirectUrl(String value);

    void realmSet$description(String value);

    void realmSet$status(int value);

    void realmSet$sort(int value);

    void realmSet$createAt(Date value);

    void realmSet$updateAt(Date value);
}
