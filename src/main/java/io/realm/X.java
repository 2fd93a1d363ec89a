/*
 * Declares the four AccuseReason field getters; W implements them and reads batch elements through
 * this type.
 */
package io.realm;

public interface X {
    public Long realmGet$reasonId();
    public String realmGet$reasonEn();
    public String realmGet$reasonCn();
    public Integer realmGet$sort();
}
