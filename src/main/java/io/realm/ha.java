package io.realm;

import java.util.Date;

/**
 * Read accessors implemented by the proxy ga. id is a primitive long and is never null.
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
}
