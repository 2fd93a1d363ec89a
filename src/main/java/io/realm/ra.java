/*
 * Read access to the userId key, implemented by the qa proxy.
 */
package io.realm;

public interface ra {

    public Long realmGet$userId();
}
