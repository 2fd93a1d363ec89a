/*
 * Sends a named analytics event with its parameter map to Umeng's MobclickAgent through one shared
 * instance.
 */
package com.velvitra.inner.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    private EventTracker() {
    }

    public void trackEvent(@NotNull Context context, @NotNull String innerEventId, @NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(innerEventId, "innerEventId");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Writes platform=android into the caller's own map, so the map must be mutable and still
        // holds that entry after the call; an existing platform value is overwritten.
        params.put("platform", "android");
        MobclickAgent.onEvent(context, innerEventId, params);
    }
}
