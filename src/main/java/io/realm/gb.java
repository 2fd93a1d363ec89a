/*
 * Declares fourteen read accessors; userId and status return primitives, so they are never null,
 * while gender returns an Integer that can be null.
 */
package io.realm;

import java.util.Date;

public interface gb {

    Date realmGet$birthday();

    String realmGet$vipExpireAt();

    String realmGet$background();

    String realmGet$description();

    int realmGet$status();

    String realmGet$backgroundUri();

    String realmGet$signature();

    String realmGet$userName();

    String realmGet$remarkName();

    Integer realmGet$gender();

    String realmGet$avatarUri();

    String realmGet$avatar();

    String realmGet$phone();

    long realmGet$userId();
}
