/*
 * Routes any event, whatever its value, to PrivateArticleActivity.onBackPressed, so it takes the
 * same path as the system back key.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

final class PrivateArticleBackHandler<T> implements Consumer<Object> {
    final PrivateArticleActivity activity;

    PrivateArticleBackHandler(PrivateArticleActivity privateArticleActivity) {
        this.activity = privateArticleActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.onBackPressed();
    }
}
