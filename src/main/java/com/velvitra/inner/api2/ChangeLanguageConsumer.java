package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class ChangeLanguageConsumer implements Consumer<LogicResult<String>> {
    static final ChangeLanguageConsumer INSTANCE = new ChangeLanguageConsumer();

    private ChangeLanguageConsumer() {
    }

    @Override
    public final void accept(LogicResult<String> result) {
        UserRepository.getLanguageBus(UserRepository.instance).post(result);
    }
}
