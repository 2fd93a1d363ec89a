/*
 * Filters a stream of permission results for MainActivity: a false result shows the
 * banned-permission alert and is dropped, while a true one passes.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class ResultCheckPredicate<T> implements Predicate {
    final MainActivity activity;

    ResultCheckPredicate(MainActivity activity) {
        this.activity = activity;
    }

    public final Boolean checkResult(Boolean bool) {
        // A null result throws here, before any alert is shown.
        Intrinsics.checkParameterIsNotNull(bool, "it");
        if (!bool.booleanValue()) {
            InnerUtils.banPermissionAlert(this.activity);
        }
        return bool;
    }

    @Override
    public boolean test(Object o) {
        Boolean granted = (Boolean) o;
        checkResult(granted);
        return granted;
    }
}
