/*
 * Do-nothing Boolean consumer whose single shared instance ends the language subscription in
 * RxOrientationActivity.
 */
package com.velvitra.inner.activities.base;

import io.reactivex.functions.Consumer;

final class OrientationLanguageConsumer<T> implements Consumer<Boolean> {

    /**
     * The argument is ignored, so only the filter step shapes the subscription.
     */
    @Override
    public final void accept(Boolean it) {
    }

    public static final OrientationLanguageConsumer instance = new OrientationLanguageConsumer();
}
