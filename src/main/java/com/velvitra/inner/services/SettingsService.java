/*
 * Relays a language flag: changeLanguage posts the boolean onto one shared static bus, and
 * getLanguageObservable hands out that same bus to subscribers.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.util.RxBus;

import e.a.q_2;

public final class SettingsService {
    public static final SettingsService INSTANCE = new SettingsService();

    private static final RxBus<Boolean> languageBus = new RxBus<>(0, 1, null);

    private SettingsService() {
    }

    public final void changeLanguage(boolean z) {
        languageBus.post(Boolean.valueOf(z));
    }

    public final q_2<Boolean> getLanguageObservable() {
        return languageBus.asObservable();
    }
}
