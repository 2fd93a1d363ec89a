/*
 * Builds, through Anko's component API, one empty LinearLayout with the inner_detail_layout id and
 * hands it back as the root view of the given AnkoContext.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import g.f.b.Intrinsics;

public final class DetailLayoutComponent implements AnkoComponent<ViewGroup> {
    @Override
    public View createView(AnkoContext<? extends ViewGroup> ui) {
        Intrinsics.b(ui, "ui");
        g.f.a.b_2<Context, _LinearLayout> factory = org.jetbrains.anko.d_2.d.a();
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        View view = factory.a(internals.a(internals.a(ui), 0));
        _LinearLayout layout = (_LinearLayout)view;
        layout.setId(R.id.inner_detail_layout);
        // -2 is LayoutParams.WRAP_CONTENT for both sides; the width is then overwritten with the
        // value from Ra.a(), so only the height keeps wrap_content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.width = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(params);
        org.jetbrains.anko.a.a_2.a.a(ui, view);
        return (LinearLayout)view;
    }
}
