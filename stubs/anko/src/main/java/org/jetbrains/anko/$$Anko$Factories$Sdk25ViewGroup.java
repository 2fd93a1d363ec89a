// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the view factories the Java screens and the DSL call, each making the real view
// in the context it is given.
package org.jetbrains.anko;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$Sdk25ViewGroup {
    public static final $$Anko$Factories$Sdk25ViewGroup INSTANCE = new $$Anko$Factories$Sdk25ViewGroup();

    private $$Anko$Factories$Sdk25ViewGroup() {
    }

    private final Function1<Context, _LinearLayout> LINEAR_LAYOUT = ctx -> new _LinearLayout(ctx);

    public Function1<Context, _LinearLayout> getLINEAR_LAYOUT() {
        return LINEAR_LAYOUT;
    }

    private final Function1<Context, _RelativeLayout> RELATIVE_LAYOUT = ctx -> new _RelativeLayout(ctx);

    public Function1<Context, _RelativeLayout> getRELATIVE_LAYOUT() {
        return RELATIVE_LAYOUT;
    }

    private final Function1<Context, _FrameLayout> FRAME_LAYOUT = ctx -> new _FrameLayout(ctx);

    public Function1<Context, _FrameLayout> getFRAME_LAYOUT() {
        return FRAME_LAYOUT;
    }

    private final Function1<Context, _ScrollView> SCROLL_VIEW = ctx -> new _ScrollView(ctx);

    public Function1<Context, _ScrollView> getSCROLL_VIEW() {
        return SCROLL_VIEW;
    }
}
