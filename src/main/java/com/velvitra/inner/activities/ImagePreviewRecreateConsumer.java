/*
 * An RxJava consumer that recreates its ImagePreviewActivity on every emitted Boolean, true or
 * false; the value itself is never read.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

final class ImagePreviewRecreateConsumer<T> implements Consumer<Boolean> {
    final ImagePreviewActivity activity;

    ImagePreviewRecreateConsumer(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public final void accept(Boolean bool) {
        this.activity.recreate();
    }
}
