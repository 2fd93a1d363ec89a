/*
 * Opens WebActivity on the article guide page each time an item is emitted, whatever its value.
 * The URL is the configured region followed by "/guide/article", so a region value R gives
 * "R/guide/article". The "type" extra is "detail".
 */
package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.AppConfig;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

final class ArticleGuideConsumer<T> implements Consumer<Object> {
    final NewInnerActivity activity;

    ArticleGuideConsumer(NewInnerActivity newInnerActivity) {
        this.activity = newInnerActivity;
    }

    public final void accept(Object obj) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        g.f.b.u stringCompanion = g.f.b.u.a;
        Object[] objArr = {AppConfig.INSTANCE.getRegion()};
        String format = String.format("%s/guide/article", Arrays.copyOf(objArr, objArr.length));
        intent.putExtra("url", format);
        intent.putExtra("type", "detail");
        this.activity.startActivity(intent);
    }
}
