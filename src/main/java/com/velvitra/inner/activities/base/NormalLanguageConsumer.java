/*
 * Do-nothing Boolean consumer whose shared instance ends the language subscription in
 * RxNormalActivity.
 */
package com.velvitra.inner.activities.base;

import io.reactivex.functions.Consumer;

final class NormalLanguageConsumer<T> implements Consumer<Boolean> {

    /**
     * Ignores its argument, so nothing happens per value that passes the filter.
     */
    @Override
    public final void accept(Boolean it) {
    }

    public static final NormalLanguageConsumer instance = new NormalLanguageConsumer();
}
