// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): headers sent with an
// upload; kept, not acted on (the local store has no access control).
package com.alibaba.sdk.android.oss.model;

import java.util.HashMap;
import java.util.Map;

public class ObjectMetadata {
    private final Map<String, Object> headers = new HashMap<>();

    public void setHeader(String name, Object value) {
        headers.put(name, value);
    }
}
