// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the view factories the Java screens and the DSL call, each making the real view
// in the context it is given.
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$Sdk25View {
    public static final $$Anko$Factories$Sdk25View INSTANCE = new $$Anko$Factories$Sdk25View();

    private $$Anko$Factories$Sdk25View() {
    }

    private final Function1<Context, View> VIEW = ctx -> new View(ctx);

    public Function1<Context, View> getVIEW() {
        return VIEW;
    }

    private final Function1<Context, TextView> TEXT_VIEW = ctx -> new TextView(ctx);

    public Function1<Context, TextView> getTEXT_VIEW() {
        return TEXT_VIEW;
    }

    private final Function1<Context, ImageView> IMAGE_VIEW = ctx -> new ImageView(ctx);

    public Function1<Context, ImageView> getIMAGE_VIEW() {
        return IMAGE_VIEW;
    }

    private final Function1<Context, EditText> EDIT_TEXT = ctx -> new EditText(ctx);

    public Function1<Context, EditText> getEDIT_TEXT() {
        return EDIT_TEXT;
    }
}
