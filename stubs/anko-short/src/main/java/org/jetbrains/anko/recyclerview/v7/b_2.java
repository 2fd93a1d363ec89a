// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. b_2.b is the shortened holder of the support RecyclerView factory: a() makes the real view in the
// given context.
package org.jetbrains.anko.recyclerview.v7;

import org.jetbrains.anko.a.ViewFactory;

public final class b_2 {
    public static final b_2 b = new b_2();

    private final ViewFactory<_RecyclerView> recyclerView = new ViewFactory<>(_RecyclerView::new);

    private b_2() {
    }

    public ViewFactory<_RecyclerView> a() {
        return recyclerView;
    }
}
