// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the view factories the Java screens and the DSL call, each making the real view
// in the context it is given.
package org.jetbrains.anko.support.v4;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$SupportV4ViewGroup {
    public static final $$Anko$Factories$SupportV4ViewGroup INSTANCE = new $$Anko$Factories$SupportV4ViewGroup();

    private $$Anko$Factories$SupportV4ViewGroup() {
    }

    private final Function1<Context, _NestedScrollView> NESTED_SCROLL_VIEW = ctx -> new _NestedScrollView(ctx);

    public Function1<Context, _NestedScrollView> getNESTED_SCROLL_VIEW() {
        return NESTED_SCROLL_VIEW;
    }
}
