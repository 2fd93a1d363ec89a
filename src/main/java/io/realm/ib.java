package io.realm;

import java.util.Date;

/**
 * Accessors shared by Version and its proxy VersionRealmProxy; the getters come from
 * VersionInfoProxyInterface.
 */
public interface ib extends VersionInfoProxyInterface {
}
