// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. b_2.b is the shortened holder of the support CardView factory ($$Anko$Factories$CardviewV7ViewGroup): a() makes the real view in the
// given context.
package org.jetbrains.anko.cardview.v7;

import org.jetbrains.anko.a.ViewFactory;

public final class b_2 {
    public static final b_2 b = new b_2();

    private final ViewFactory<_CardView> cardView = new ViewFactory<>(_CardView::new);

    private b_2() {
    }

    public ViewFactory<_CardView> a() {
        return cardView;
    }
}
