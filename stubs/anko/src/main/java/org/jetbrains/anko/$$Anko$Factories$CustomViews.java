// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the vertical LinearLayout factory.
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$CustomViews {
    public static final $$Anko$Factories$CustomViews INSTANCE = new $$Anko$Factories$CustomViews();

    private final Function1<Context, _LinearLayout> VERTICAL_LAYOUT_FACTORY = ctx -> {
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    private $$Anko$Factories$CustomViews() {
    }

    public Function1<Context, _LinearLayout> getVERTICAL_LAYOUT_FACTORY() {
        return VERTICAL_LAYOUT_FACTORY;
    }
}
