// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Va.a(ctx) is anko's Context.windowManager under its shortened name.
package org.jetbrains.anko;

import android.content.Context;
import android.view.WindowManager;

public final class Va {
    private Va() {
    }

    public static WindowManager a(Context ctx) {
        return (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
    }
}
