// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the view factories the Java screens and the DSL call, each making the real view
// in the context it is given.
package org.jetbrains.anko.cardview.v7;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$CardviewV7ViewGroup {
    public static final $$Anko$Factories$CardviewV7ViewGroup INSTANCE = new $$Anko$Factories$CardviewV7ViewGroup();

    private $$Anko$Factories$CardviewV7ViewGroup() {
    }

    private final Function1<Context, _CardView> CARD_VIEW = ctx -> new _CardView(ctx);

    public Function1<Context, _CardView> getCARD_VIEW() {
        return CARD_VIEW;
    }
}
