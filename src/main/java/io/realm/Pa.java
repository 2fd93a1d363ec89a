/*
 * Accessor contract for the ten SpaceMember columns, implemented by Oa: ids are long, role and
 * status are int.
 */
package io.realm;

public interface Pa {

    public String realmGet$alias();
    public String realmGet$avatar();
    public String realmGet$avatarUri();
    public long realmGet$id();
    public boolean realmGet$isDeleted();
    public int realmGet$role();
    public long realmGet$spaceId();
    public int realmGet$status();
    public long realmGet$userId();
    public String realmGet$userName();
}
