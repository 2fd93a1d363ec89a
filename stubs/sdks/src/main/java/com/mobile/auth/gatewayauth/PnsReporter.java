// Stand-in for the one-click login SDK's reporter (com.mobile.auth.gatewayauth.PnsReporter):
// nothing is reported off this machine; the switch is only kept.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnabled;

    public void setLoggerEnable(boolean enabled) {
        loggerEnabled = enabled;
    }
}
