// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ea.a is anko's alert under its shortened name: an AlertBuilder (ya) over the
// framework's AlertDialog.Builder, with the given message and title, that init fills with its
// buttons; the caller shows it.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Ea {
    private Ea() {
    }

    public static ya<AlertDialog> a(Context ctx, Function1<? super ya<AlertDialog>, Unit> init) {
        Builder builder = new Builder(ctx);
        init.invoke(builder);
        return builder;
    }

    public static ya<AlertDialog> a(Context ctx, CharSequence message, CharSequence title,
            Function1<? super ya<AlertDialog>, Unit> init) {
        Builder builder = new Builder(ctx);
        if (title != null) {
            builder.builder.setTitle(title);
        }
        builder.builder.setMessage(message);
        if (init != null) {
            init.invoke(builder);
        }
        return builder;
    }

    /** alert$default: bit 2 of mask leaves the title out, bit 4 the init. */
    public static ya<AlertDialog> a(Context ctx, CharSequence message, CharSequence title,
            Function1<? super ya<AlertDialog>, Unit> init, int mask, Object unused) {
        return a(ctx, message, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : init);
    }

    /** The AlertBuilder over android.app.AlertDialog.Builder. */
    static final class Builder implements ya<AlertDialog> {
        final AlertDialog.Builder builder;

        Builder(Context ctx) {
            this.builder = new AlertDialog.Builder(ctx);
        }

        @Override
        public void a(String buttonText, Function1<? super DialogInterface, Unit> onClicked) {
            builder.setNegativeButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
        }

        @Override
        public void b(String buttonText, Function1<? super DialogInterface, Unit> onClicked) {
            builder.setPositiveButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
        }

        @Override
        public AlertDialog show() {
            return builder.show();
        }
    }
}
