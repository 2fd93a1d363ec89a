// Stand-in for the one-click login SDK's page look (com.mobile.auth.gatewayauth.AuthUIConfig): keeps
// each setting by name; the page never opens on this machine.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter only records its value under its name, and create copies that map, so later builder
 * calls leave a built config unchanged. Unlike the SDK's class, this stub has no getters, so
 * nothing can read the settings back.
 */
public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setNavHidden(boolean v) { return put("navHidden", v); }
        public Builder setNavColor(int v) { return put("navColor", v); }
        public Builder setWebNavColor(int v) { return put("webNavColor", v); }
        public Builder setWebNavTextColor(int v) { return put("webNavTextColor", v); }
        public Builder setWebNavReturnImgPath(String v) { return put("webNavReturnImgPath", v); }
        public Builder setStatusBarColor(int v) { return put("statusBarColor", v); }
        public Builder setLightColor(boolean v) { return put("lightColor", v); }
        public Builder setNumberColor(int v) { return put("numberColor", v); }
        public Builder setNumberSize(int v) { return put("numberSize", v); }
        public Builder setNumFieldOffsetY(int v) { return put("numFieldOffsetY", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("logBtnBackgroundPath", v); }
        public Builder setLogBtnHeight(int v) { return put("logBtnHeight", v); }
        public Builder setLogBtnTextSize(int v) { return put("logBtnTextSize", v); }
        public Builder setLogBtnText(String v) { return put("logBtnText", v); }
        public Builder setLogBtnOffsetY(int v) { return put("logBtnOffsetY", v); }
        public Builder setSloganTextColor(int v) { return put("sloganTextColor", v); }
        public Builder setSloganTextSize(int v) { return put("sloganTextSize", v); }
        public Builder setSloganOffsetY(int v) { return put("sloganOffsetY", v); }
        public Builder setSwitchAccText(String v) { return put("switchAccText", v); }
        public Builder setSwitchAccTextColor(int v) { return put("switchAccTextColor", v); }
        public Builder setSwitchAccTextSize(int v) { return put("switchAccTextSize", v); }
        public Builder setSwitchOffsetY(int v) { return put("switchOffsetY", v); }
        public Builder setCheckboxHidden(boolean v) { return put("checkboxHidden", v); }
        public Builder setAppPrivacyColor(int base, int link) { put("appPrivacyBaseColor", base); return put("appPrivacyLinkColor", link); }
        public Builder setAppPrivacyOne(String name, String url) { put("appPrivacyOneName", name); return put("appPrivacyOneUrl", url); }
        public Builder setAppPrivacyTwo(String name, String url) { put("appPrivacyTwoName", name); return put("appPrivacyTwoUrl", url); }
        public Builder setPrivacyBefore(String v) { return put("privacyBefore", v); }
        public Builder setDialogHeight(int v) { return put("dialogHeight", v); }
        public Builder setDialogBottom(boolean v) { return put("dialogBottom", v); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
