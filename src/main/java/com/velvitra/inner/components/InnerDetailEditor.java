/*
 * Builds one child layout, gives it a background from the editorBackgroundColor string and a size
 * set in createView, and adds it to this LinearLayout. The color has to be set before createView
 * runs.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.velvitra.inner.util.InnerUtils;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

public final class InnerDetailEditor extends LinearLayout implements AnkoComponent<Context> {

    private String editorBackgroundColor;

    public final String getEditorBackgroundColor() {
        return editorBackgroundColor;
    }

    public final void setEditorBackgroundColor(String str) {
        this.editorBackgroundColor = str;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = getContext();
        View view = (View) org.jetbrains.anko.d_2.d.a().invoke(org.jetbrains.anko.a.a_2.a.a(context, 0));
        View layout = (_LinearLayout) view;
        // parseColor gets editorBackgroundColor exactly as stored, and that field stays null until
        // setEditorBackgroundColor is called.
        org.jetbrains.anko.Ua.a(layout, InnerUtils.parseColor(editorBackgroundColor));
        // The width and height given here are overwritten by the next assignments, so only those
        // assignments decide the child's size.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.width = org.jetbrains.anko.Ra.a();
        Context context2 = layout.getContext();
        lp.height = org.jetbrains.anko.Ta.a(context2, 50);
        layout.setLayoutParams(lp);
        org.jetbrains.anko.a.a_2.a.a(context, view);
        // createView returns this editor rather than the built child, and each call adds one more
        // child.
        addView((LinearLayout) view);
        return this;
    }

    protected InnerDetailEditor(Context context) {
        super(context);
    }
}
