// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. The view factories that the Java screens take from the shortened factory holders
// (xa.t, d_2.d, da.Y_2, ...): each makes its real view in the context it is given, called either
// as a(ctx) (shortened) or invoke(ctx).
package org.jetbrains.anko.a;

import android.content.Context;
import android.view.View;

public final class ViewFactory<T extends View> implements g.f.a.b_2<Context, T> {
    private final java.util.function.Function<Context, T> make;

    public ViewFactory(java.util.function.Function<Context, T> make) {
        this.make = make;
    }

    public T a(Context ctx) {
        return make.apply(ctx);
    }

    @Override
    public T invoke(Context ctx) {
        return make.apply(ctx);
    }
}
