// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. f_2.f is the shortened holder of the support-v4 view factories: a() makes a real
// SwipeRefreshLayout in the given context.
package org.jetbrains.anko.support.v4;

import android.support.v4.widget.SwipeRefreshLayout;

import org.jetbrains.anko.a.ViewFactory;

public final class f_2 {
    public static final f_2 f = new f_2();

    private final ViewFactory<SwipeRefreshLayout> swipeRefreshLayout = new ViewFactory<>(SwipeRefreshLayout::new);

    private f_2() {
    }

    public ViewFactory<SwipeRefreshLayout> a() {
        return swipeRefreshLayout;
    }
}
