// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. a_2 is the shortened name the Java screens use for AnkoInternals: the context of
// a parent, the themed context a child is made in, adding a child to its parent, and starting an
// activity with extras. It hands on to AnkoInternals.
package org.jetbrains.anko.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewManager;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** The context of a parent (a ViewGroup or an AnkoContext). */
    public Context a(ViewManager manager) {
        return AnkoInternals.INSTANCE.getContext(manager);
    }

    /** The context wrapped in the given theme; 0 keeps it as it is. */
    public Context a(Context ctx, int theme) {
        return AnkoInternals.INSTANCE.wrapContextIfNeeded(ctx, theme);
    }

    /** Adds view to its parent (a ViewGroup, or an AnkoContext that takes it as its root). */
    public <T extends View> void a(ViewManager manager, T view) {
        AnkoInternals.INSTANCE.addView(manager, view);
    }

    /** Adds view to an AnkoContext made on the given context. */
    public <T extends View> void a(Context ctx, T view) {
        AnkoInternals.INSTANCE.addView(ctx, view);
    }

    /** createIntent: an intent for the class with the given extras. */
    public static Intent a(Context ctx, Class<?> clazz, Pair<String, ?>[] params) {
        return AnkoInternals.createIntent(ctx, clazz, params);
    }

    /** Starts the activity class with the given extras. */
    public static void b(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        AnkoInternals.internalStartActivity(ctx, activity, params);
    }
}
