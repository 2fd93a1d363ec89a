// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ta.a(ctx, value) is anko's dip under its shortened name: dp to pixels from the
// display metrics of the given context.
package org.jetbrains.anko;

import android.content.Context;

public final class Ta {
    private Ta() {
    }

    public static int a(Context ctx, int value) {
        return DimensionsKt.dip(ctx, value);
    }

    public static int a(Context ctx, float value) {
        return DimensionsKt.dip(ctx, value);
    }
}
