// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Fa.a is anko's selector under its shortened name: a dialog listing the items,
// which tells onClick the dialog and the index of the item picked.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Fa {
    private Fa() {
    }

    public static void a(Context ctx, CharSequence title, List<? extends CharSequence> items,
            Function2<? super DialogInterface, ? super Integer, Unit> onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(items.toArray(new CharSequence[0]), (dialog, which) -> onClick.invoke(dialog, which));
        builder.show();
    }
}
