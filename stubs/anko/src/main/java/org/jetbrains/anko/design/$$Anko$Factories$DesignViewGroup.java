// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the view factories the Java screens and the DSL call, each making the real view
// in the context it is given.
package org.jetbrains.anko.design;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$DesignViewGroup {
    public static final $$Anko$Factories$DesignViewGroup INSTANCE = new $$Anko$Factories$DesignViewGroup();

    private $$Anko$Factories$DesignViewGroup() {
    }

    private final Function1<Context, _BottomNavigationView> BOTTOM_NAVIGATION_VIEW = ctx -> new _BottomNavigationView(ctx);

    public Function1<Context, _BottomNavigationView> getBOTTOM_NAVIGATION_VIEW() {
        return BOTTOM_NAVIGATION_VIEW;
    }
}
