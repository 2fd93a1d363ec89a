/*
 * Builds a vertical screen layout with Anko: a TitleBar with an empty title on top, then a
 * LinearLayout with id webview that fills the remaining space. The root is attached to the given
 * AnkoContext and returned.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.velvitra.inner.components.TitleBar;
import com.velvitra.xiner.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class WebViewLayout implements AnkoComponent<AppCompatActivity> {
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        Function1<Context, _LinearLayout> verticalFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        // Each child is created with a context wrapped from its parent, the same way Anko's DSL
        // builds nested views.
        View view = verticalFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;

        TitleBar titleBar = new TitleBar();
        Context context = internals.wrapContextIfNeeded(internals.getContext(layout), 0);
        View titleView = titleBar.createView(AnkoContext.Companion.create(context, false));
        // The title is set on the TitleBar instance after its view exists.
        titleBar.title("");
        internals.addView(layout, titleView);

        Function1<Context, _LinearLayout> linearFactory = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View webLayout = linearFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(layout), 0));
        ((_LinearLayout) webLayout).setId(R.id.webview);
        internals.addView(layout, webLayout);
        // -2 is WRAP_CONTENT; both sizes are then overwritten with match-parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.width = CustomLayoutPropertiesKt.getMatchParent();
        params.height = CustomLayoutPropertiesKt.getMatchParent();
        webLayout.setLayoutParams(params);

        // Attaches the root to the AnkoContext before returning it.
        internals.addView(ui, view);
        return (LinearLayout) view;
    }
}
