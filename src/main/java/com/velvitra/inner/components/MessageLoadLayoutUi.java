/*
 * An Anko component that builds, in code, a linear layout holding a thin divider above a text row
 * showing the earlier-messages string resource. The text view gets the id message_load_layout,
 * which MessageLoadViewHolder looks up to reach it.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.a.a_2;

import kotlin.jvm.functions.Function1;

public final class MessageLoadLayoutUi implements AnkoComponent<ViewGroup> {
    @Override
    public View createView(AnkoContext<? extends ViewGroup> container) {
        Function1<Context, _LinearLayout> layoutFactory = org.jetbrains.anko.d_2.d.a();
        View object = layoutFactory.invoke(a_2.a.a(a_2.a.a(container), 0));
        _LinearLayout layout = (_LinearLayout) object;
        Function1<Context, View> dividerFactory = org.jetbrains.anko.da.Y_2.j();
        View divider = dividerFactory.invoke(a_2.a.a(a_2.a.a(layout), 0));
        // The divider gets the hex colour through Ua.a and is added to the layout before its
        // parameters are set.
        Ua.a(divider, Color.parseColor("#E0E2E7"));
        a_2.a.a(layout, divider);
        // -2 is WRAP_CONTENT for both sizes; the height is then overwritten with the value Ta.a
        // returns for 0.5.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-2, -2);
        Context context = layout.getContext();
        layoutParam.height = Ta.a(context, 0.5F);
        divider.setLayoutParams(layoutParam);
        Function1<Context, TextView> textFactory = org.jetbrains.anko.da.Y_2.i();
        View view = textFactory.invoke(a_2.a.a(a_2.a.a(layout), 0));
        TextView textView = (TextView) view;
        textView.setId(R.id.message_load_layout);
        // The string is read from the owner's context, not from the layout's.
        textView.setText(container.getOwner().getContext().getString(R.string.messages_view_earlier_message));
        // Gravity 1 is CENTER_HORIZONTAL for the text inside the view, while the layout gravity 17
        // set below is CENTER for the view within its parent.
        textView.setGravity(1);
        a_2.a.a(layout, view);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        Context textContext = layout.getContext();
        Ra.c(textParams, Ta.a(textContext, 8));
        textParams.gravity = 17;
        textView.setLayoutParams(textParams);
        a_2.a.a(container, object);
        return (LinearLayout) object;
    }
}
