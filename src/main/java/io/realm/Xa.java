/*
 * Declares the three Token field getters; Wa implements them and reads batch elements through this
 * type.
 */
package io.realm;

public interface Xa {
    public int realmGet$id();
    public long realmGet$userId();
    public String realmGet$accessToken();
}
