/*
 * Opens the report screen for the current collection when invoked as a no-argument Kotlin
 * function, using the enclosing coroutine's layout context and activity.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;

import com.velvitra.inner.services.CollectionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportLauncher extends Lambda<Unit> implements Function0<Unit> {
    final CollectionDeleteCoroutine this$0;

    ReportLauncher(CollectionDeleteCoroutine collectionDeleteCoroutine) {
        super(0);
        this.this$0 = collectionDeleteCoroutine;
    }

    @Override
    public Unit invoke() {
        launchReport();
        return Unit.INSTANCE;
    }

    public final void launchReport() {
        Intent intent = new Intent(this.this$0.layout.getContext(), (Class<?>) ReportActivity.class);
        CollectionData collection = this.this$0.activity.getStore().collectionData();
        // Without a collection the extra is stored as a null Long.
        intent.putExtra("collectionId", collection != null ? Long.valueOf(collection.getId()) : null);
        Activity activity = this.this$0.activity;
        // Adds FLAG_ACTIVITY_NEW_TASK (268435456) before starting from the enclosing activity.
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }
}
