// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. d_2.d is the shortened holder of anko's own custom-view factories
// ($$Anko$Factories$CustomViews): a() makes a vertical _LinearLayout (verticalLayout).
package org.jetbrains.anko;

import android.widget.LinearLayout;

import org.jetbrains.anko.a.ViewFactory;

public final class d_2 {
    public static final d_2 d = new d_2();

    private final ViewFactory<_LinearLayout> verticalLayout = new ViewFactory<>(ctx -> {
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    });

    private d_2() {
    }

    public ViewFactory<_LinearLayout> a() {
        return verticalLayout;
    }
}
