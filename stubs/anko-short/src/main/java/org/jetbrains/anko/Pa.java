// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Pa.a is anko's doAsync$default under its shortened name: the task runs on a
// background thread through doAsync; bit 1 of mask leaves the exception handler to its default.
package org.jetbrains.anko;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Pa {
    private Pa() {
    }

    public static <T> Future<Unit> a(T receiver, Function1<? super Throwable, Unit> exceptionHandler,
            Function1<? super AnkoAsyncContext<T>, Unit> task, int mask, Object unused) {
        return AsyncKt.doAsync(receiver, (mask & 1) != 0 ? null : exceptionHandler, task);
    }
}
