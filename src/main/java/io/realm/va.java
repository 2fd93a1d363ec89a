/*
 * Read accessors for the four stored Gallery fields.
 */
package io.realm;

import java.util.Date;

public interface va {
    String realmGet$uri();
    String realmGet$url();
    Long realmGet$userId();
    Date realmGet$usageTime();
}
