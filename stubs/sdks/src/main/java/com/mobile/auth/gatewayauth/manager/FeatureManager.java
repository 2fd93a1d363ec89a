// Stand-in for the one-click login SDK's feature switches (com.mobile.auth.gatewayauth.manager):
// keeps what is put.
package com.mobile.auth.gatewayauth.manager;

import java.util.concurrent.ConcurrentHashMap;

public class FeatureManager {
    private static final FeatureManager INSTANCE = new FeatureManager();
    private final ConcurrentHashMap<String, Object> features = new ConcurrentHashMap<>();

    public static FeatureManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        features.put(key, value);
    }
}
