package com.velvitra.inner.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Handed to initSdk when the hots tab first loads, only to start the one-click environment check
 * early; OneKeyLoginCallback keeps the check's result, so nothing more is run here. Holds no
 * state, so the one shared INSTANCE serves every call.
 */
final class AuthInitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final AuthInitCallback INSTANCE = new AuthInitCallback();

    AuthInitCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
