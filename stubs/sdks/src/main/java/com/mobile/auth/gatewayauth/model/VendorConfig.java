// Stand-in for the one-click login SDK's carrier configuration (com.mobile.auth.gatewayauth.model):
// no carrier gateway is reachable here, so nothing fills it.
package com.mobile.auth.gatewayauth.model;

public class VendorConfig {
}
