/*
 * Builds the footer row in code: an outer linear layout holding one row of a short line image, a
 * text and a second line image. Each child comes from a Function1 factory, is added to its parent
 * through a_2, and is then given its layout params. The outer view is added to the AnkoContext and
 * returned. The ids set here are the ones FooterViewHolder2 looks up, so the two files must stay
 * in step.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.horcrux.svg.R;

import g.f.a.Function1;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.a.a_2;

public final class FooterLayout implements AnkoComponent<ViewGroup> {

    @Override
    public View createView(AnkoContext<? extends ViewGroup> ui) {
        Function1<Context, _LinearLayout> layoutFactory = org.jetbrains.anko.d_2.d.a();
        a_2 internals = a_2.a;
        View view = layoutFactory.invoke(internals.a(internals.a(ui), 0));
        _LinearLayout inner = (_LinearLayout) view;
        Function1<Context, _LinearLayout> rowFactory = org.jetbrains.anko.xa.t.d();
        a_2 rowInternals = a_2.a;
        View rowView = rowFactory.invoke(rowInternals.a(rowInternals.a(inner), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        // The row, left line and right line ids come from three R classes: com.horcrux.svg,
        // com.aliyun.player and com.velvitra.xiner. FooterViewHolder2 uses the same ids, so
        // changing one means changing both files.
        row.setId(R.id.home);
        Function1<Context, ImageView> leftLineFactory = org.jetbrains.anko.da.Y_2.f();
        a_2 leftLineInternals = a_2.a;
        View leftLineView = leftLineFactory.invoke(leftLineInternals.a(leftLineInternals.a(row), 0));
        ImageView leftLine = (ImageView) leftLineView;
        leftLine.setId(com.aliyun.player.R.id.forever);
        leftLine.setScaleType(ImageView.ScaleType.FIT_XY);
        Ua.a(leftLine, com.velvitra.xiner.R.drawable.ic_line);
        a_2.a.a(row, leftLineView);
        // -2 is WRAP_CONTENT, but width and height are then replaced by the Ta.a results for 24
        // and 1. Gravity 17 is Gravity.CENTER.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        Context context = row.getContext();
        layoutParams.width = Ta.a(context, 24);
        context = row.getContext();
        layoutParams.height = Ta.a(context, 1);
        layoutParams.gravity = 17;
        leftLine.setLayoutParams(layoutParams);
        Function1<Context, TextView> textFactory = org.jetbrains.anko.da.Y_2.i();
        a_2 textInternals = a_2.a;
        View footerView = textFactory.invoke(textInternals.a(textInternals.a(row), 0));
        TextView footer = (TextView) footerView;
        footer.setId(com.velvitra.xiner.R.id.footer);
        // The footer starts with the loading text. FooterViewHolder2.setFooterState replaces its
        // text, size and color for each state code.
        footer.setText(ui.getOwner().getContext().getString(com.velvitra.xiner.R.string.footer_loading));
        // This gray is parsed with Color.parseColor, while setFooterState passes other hex strings
        // through InnerUtils.colorFromHex.
        Ua.b(footer, Color.parseColor("#768196"));
        a_2.a.a(row, footerView);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        context = row.getContext();
        Ra.c(layoutParams2, Ta.a(context, 8));
        context = row.getContext();
        Ra.a(layoutParams2, Ta.a(context, 4));
        footer.setLayoutParams(layoutParams2);
        Function1<Context, ImageView> rightLineFactory = org.jetbrains.anko.da.Y_2.f();
        a_2 rightLineInternals = a_2.a;
        View rightLineView = rightLineFactory.invoke(rightLineInternals.a(rightLineInternals.a(row), 0));
        ImageView rightLine = (ImageView) rightLineView;
        rightLine.setId(com.velvitra.xiner.R.id.footer_right_line);
        rightLine.setScaleType(ImageView.ScaleType.FIT_XY);
        Ua.a(rightLine, com.velvitra.xiner.R.drawable.ic_line);
        a_2.a.a(row, rightLineView);
        // The right line gets the same params as the left one, so the text sits centered between
        // two equal lines.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        context = row.getContext();
        layoutParams3.width = Ta.a(context, 24);
        context = row.getContext();
        layoutParams3.height = Ta.a(context, 1);
        layoutParams3.gravity = 17;
        rightLine.setLayoutParams(layoutParams3);
        a_2.a.a(inner, rowView);
        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        rowLayoutParams.gravity = 17;
        row.setLayoutParams(rowLayoutParams);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.width = Ra.a();
        inner.setLayoutParams(layoutParams4);
        // view and inner are the same object, and it is added to ui before being returned.
        a_2.a.a(ui, view);
        return inner;
    }
}
