// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. Ia is the shortened name the Java screens use for AnkoContext: every AnkoContext
// is an Ia, and the factory below makes the same AnkoContext that AnkoContext.create makes.
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

public interface Ia<T> extends ViewManager {
    a_2 b = new a_2();

    /** The context views are created in (AnkoContext.ctx). */
    Context a();

    Context getCtx();

    T getOwner();

    View getView();

    /** The AnkoContext factory under its shortened name; mask bits mark arguments left to default. */
    final class a_2 {
        public static AnkoContext<Context> a(a_2 factory, Context ctx, boolean setContentView, int mask, Object unused) {
            return new AnkoContextImpl<Context>(ctx, ctx, (mask & 2) == 0 && setContentView);
        }

        public static <T> AnkoContext<T> a(a_2 factory, Context ctx, T owner, boolean setContentView, int mask, Object unused) {
            return new AnkoContextImpl<T>(ctx, owner, (mask & 4) == 0 && setContentView);
        }
    }
}
