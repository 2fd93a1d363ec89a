package com.velvitra.inner.components;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

public final class RedPacketView extends RelativeLayout {
    public RedPacketData redPacketData;

    /**
     * Stores the data and rebuilds the whole card. Use this rather than setRedPacketData, which
     * only stores and leaves the shown card stale.
     */
    public final void setRedPacket(RedPacketData redPacketData) {
        Intrinsics.checkParameterIsNotNull(redPacketData, "redPacketData");
        this.redPacketData = redPacketData;
        removeAllViews();
        addView(buildView());
    }

    public RedPacketView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-arguments constructor: bits set in mask replace the matching argument by its default.
    public RedPacketView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Builds card, then column, then header (cover plus content) and tag bar. Needs redPacketData
     * set, or it throws UninitializedPropertyAccessException. A packet is unavailable when robbed,
     * or when status is null or anything but 0. That test appears twice, for the dimming and for
     * the icon choice, and both copies must stay identical.
     */
    private final View buildView() {
        org.jetbrains.anko.Ia.a_2 contextCompanion = org.jetbrains.anko.Ia.b;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(contextCompanion, context, false, 2, null);
        Function1<Context, _CardView> cardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        View cardRoot = cardFactory.invoke(internals.a(internals.a(ankoContext), 0));
        _CardView cardView = (_CardView) cardRoot;
        context = cardView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        cardView.setRadius(org.jetbrains.anko.Ta.a(context, 4));
        // Zero elevation leaves the card flat, with only its radius and the 0.4 alpha of
        // unavailable packets setting it apart.
        cardView.setElevation(0.0f);
        RedPacketData data = this.redPacketData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        // Dim packets that were already robbed or are no longer open.
        if (data.isRob()) {
            cardView.setAlpha(0.4f);
        } else {
            data = this.redPacketData;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
            }
            Integer status = data.getStatus();
            if (status == null || status.intValue() != 0) {
                cardView.setAlpha(0.4f);
            }
        }
        cardView.setCardBackgroundColor(InnerUtils.colorFromHex("#E63242"));
        Function1<Context, _LinearLayout> columnFactory = org.jetbrains.anko.d_2.d.a();
        internals = org.jetbrains.anko.a.a_2.a;
        View columnRoot = columnFactory.invoke(internals.a(internals.a(cardView), 0));
        _LinearLayout column = (_LinearLayout) columnRoot;
        Function1<Context, _RelativeLayout> headerFactory = org.jetbrains.anko.xa.t.e();
        internals = org.jetbrains.anko.a.a_2.a;
        View headerRoot = headerFactory.invoke(internals.a(internals.a(column), 0));
        _RelativeLayout header = (_RelativeLayout) headerRoot;
        Function1<Context, _RelativeLayout> coverFactory = org.jetbrains.anko.xa.t.e();
        internals = org.jetbrains.anko.a.a_2.a;
        View coverRoot = coverFactory.invoke(internals.a(internals.a(header), 0));
        RelativeLayout coverLayout = (_RelativeLayout) coverRoot;
        RedPacketData coverData = this.redPacketData;
        if (coverData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        // Only a null cover hides the layout. The image below is still created and loaded with the
        // null value.
        if (coverData.getCover() != null) {
            coverLayout.setVisibility(0);
        } else {
            coverLayout.setVisibility(8);
        }
        Function1<Context, ImageView> coverImageFactory = org.jetbrains.anko.da.Y_2.f();
        internals = org.jetbrains.anko.a.a_2.a;
        View coverImageRoot = coverImageFactory.invoke(internals.a(internals.a(coverLayout), 0));
        ImageView imageView = (ImageView) coverImageRoot;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        data = this.redPacketData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        InnerUtils.loadNormalImage(imageView, data.getCover());
        org.jetbrains.anko.a.a_2.a.a(coverLayout, coverImageRoot);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.height = org.jetbrains.anko.Ra.a();
        layoutParams.width = org.jetbrains.anko.Ra.a();
        imageView.setLayoutParams(layoutParams);
        Function1<Context, View> gradientFactory = org.jetbrains.anko.da.Y_2.j();
        internals = org.jetbrains.anko.a.a_2.a;
        View gradientView = gradientFactory.invoke(internals.a(internals.a(coverLayout), 0));
        org.jetbrains.anko.Ua.b(gradientView, R.drawable.red_packet_cover_gradient);
        org.jetbrains.anko.a.a_2.a.a(coverLayout, gradientView);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.height = org.jetbrains.anko.Ra.a();
        layoutParams.width = org.jetbrains.anko.Ra.a();
        gradientView.setLayoutParams(layoutParams);
        org.jetbrains.anko.a.a_2.a.a(header, coverRoot);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.height = org.jetbrains.anko.Ra.a();
        context = header.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        layoutParams.width = org.jetbrains.anko.Ta.a(context, 190);
        // Rule 11 is ALIGN_PARENT_RIGHT, so the 190-wide cover sits at the header's right edge.
        // The content row is added to the header later and is drawn above it.
        layoutParams.addRule(11);
        coverRoot.setLayoutParams(layoutParams);
        Function1<Context, _LinearLayout> contentFactory = org.jetbrains.anko.xa.t.d();
        internals = org.jetbrains.anko.a.a_2.a;
        View contentRoot = contentFactory.invoke(internals.a(internals.a(header), 0));
        _LinearLayout content = (_LinearLayout) contentRoot;
        data = this.redPacketData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        // Same rule as the dimming above. Available packets get the framed red icon at 38x46 with
        // a 16 margin. Unavailable ones get the robbed icon at 50x60 with a 10 margin.
        boolean unavailable;
        if (data.isRob()) {
            unavailable = true;
        } else {
            data = this.redPacketData;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
            }
            Integer status = data.getStatus();
            unavailable = status == null || status.intValue() != 0;
        }
        if (!unavailable) {
            Function1<Context, _CardView> iconCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
            internals = org.jetbrains.anko.a.a_2.a;
            View iconCardRoot = iconCardFactory.invoke(internals.a(internals.a(content), 0));
            _CardView iconCard = (_CardView) iconCardRoot;
            iconCard.setCardBackgroundColor(InnerUtils.colorFromHex("#E63242"));
            context = iconCard.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            iconCard.setRadius(org.jetbrains.anko.Ta.a(context, 4));
            Function1<Context, ImageView> iconFactory = org.jetbrains.anko.da.Y_2.f();
            internals = org.jetbrains.anko.a.a_2.a;
            View iconRoot = iconFactory.invoke(internals.a(internals.a(iconCard), 0));
            ImageView icon = (ImageView) iconRoot;
            org.jetbrains.anko.Ua.a(icon, R.drawable.ic_red_packet);
            org.jetbrains.anko.a.a_2.a.a(iconCard, iconRoot);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(-2, -2);
            iconParams.height = org.jetbrains.anko.Ra.a();
            iconParams.width = org.jetbrains.anko.Ra.a();
            icon.setLayoutParams(iconParams);
            org.jetbrains.anko.a.a_2.a.a(content, iconCardRoot);
            LinearLayout.LayoutParams iconCardParams = new LinearLayout.LayoutParams(-2, -2);
            iconCardParams.gravity = 17;
            context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            iconCardParams.leftMargin = org.jetbrains.anko.Ta.a(context, 16);
            context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            iconCardParams.height = org.jetbrains.anko.Ta.a(context, 46);
            context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            iconCardParams.width = org.jetbrains.anko.Ta.a(context, 38);
            iconCardRoot.setLayoutParams(iconCardParams);
        } else {
            Function1<Context, ImageView> robbedFactory = org.jetbrains.anko.da.Y_2.f();
            internals = org.jetbrains.anko.a.a_2.a;
            View robbedRoot = robbedFactory.invoke(internals.a(internals.a(content), 0));
            ImageView robbedIcon = (ImageView) robbedRoot;
            org.jetbrains.anko.Ua.a(robbedIcon, R.drawable.ic_red_packet_robbed);
            org.jetbrains.anko.a.a_2.a.a(content, robbedRoot);
            LinearLayout.LayoutParams robbedParams = new LinearLayout.LayoutParams(-2, -2);
            context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            robbedParams.height = org.jetbrains.anko.Ta.a(context, 60);
            context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            robbedParams.width = org.jetbrains.anko.Ta.a(context, 50);
            context = content.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            robbedParams.leftMargin = org.jetbrains.anko.Ta.a(context, 10);
            robbedParams.gravity = 17;
            robbedIcon.setLayoutParams(robbedParams);
        }
        Function1<Context, TextView> remarkFactory = org.jetbrains.anko.da.Y_2.i();
        internals = org.jetbrains.anko.a.a_2.a;
        View remarkRoot = remarkFactory.invoke(internals.a(internals.a(content), 0));
        TextView textView = (TextView) remarkRoot;
        RedPacketData remarkData = this.redPacketData;
        if (remarkData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        textView.setText(remarkData.getRemark());
        org.jetbrains.anko.Ua.b(textView, InnerUtils.colorFromHex("#FCD5A5"));
        textView.setTextSize(15.0f);
        textView.setTypeface(AppTypefaces.getDefaultTypeface());
        // One line with an end ellipsis keeps a long remark from pushing the 66-high header
        // taller.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        org.jetbrains.anko.a.a_2.a.a(content, remarkRoot);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = 17;
        context = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        org.jetbrains.anko.Ra.a(linearParams, org.jetbrains.anko.Ta.a(context, 10));
        textView.setLayoutParams(linearParams);
        org.jetbrains.anko.a.a_2.a.a(header, contentRoot);
        layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.height = org.jetbrains.anko.Ra.a();
        layoutParams.width = org.jetbrains.anko.Ra.a();
        contentRoot.setLayoutParams(layoutParams);
        org.jetbrains.anko.a.a_2.a.a(column, headerRoot);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = column.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Fixed heights: header 66, tag bar 24 below it. The card's total height follows from
        // these.
        linearParams.height = org.jetbrains.anko.Ta.a(context, 66);
        linearParams.width = org.jetbrains.anko.Ra.a();
        headerRoot.setLayoutParams(linearParams);
        Function1<Context, _LinearLayout> tagBarFactory = org.jetbrains.anko.xa.t.d();
        internals = org.jetbrains.anko.a.a_2.a;
        View tagBarRoot = tagBarFactory.invoke(internals.a(internals.a(column), 0));
        _LinearLayout tagBar = (_LinearLayout) tagBarRoot;
        org.jetbrains.anko.Ua.a((View) tagBar, InnerUtils.colorFromHex("#FFDEB6"));
        Function1<Context, TextView> tagFactory = org.jetbrains.anko.da.Y_2.i();
        internals = org.jetbrains.anko.a.a_2.a;
        View tagRoot = tagFactory.invoke(internals.a(internals.a(tagBar), 0));
        TextView tagView = (TextView) tagRoot;
        RedPacketData tagData = this.redPacketData;
        if (tagData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        context = tagView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The tag text comes from the whole data object, so it follows any field used by
        // getRedPacketTagTitle.
        tagView.setText(InnerUtils.getRedPacketTagTitle(tagData, context));
        org.jetbrains.anko.Ua.b(tagView, InnerUtils.colorFromHex("#AC2F15"));
        tagView.setTextSize(12.0f);
        org.jetbrains.anko.a.a_2.a.a(tagBar, tagRoot);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        linearParams.gravity = 17;
        context = tagBar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        linearParams.leftMargin = org.jetbrains.anko.Ta.a(context, 16);
        tagView.setLayoutParams(linearParams);
        org.jetbrains.anko.a.a_2.a.a(column, tagBarRoot);
        linearParams = new LinearLayout.LayoutParams(-2, -2);
        context = column.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        linearParams.height = org.jetbrains.anko.Ta.a(context, 24);
        linearParams.width = org.jetbrains.anko.Ra.a();
        tagBarRoot.setLayoutParams(linearParams);
        org.jetbrains.anko.a.a_2.a.a(cardView, columnRoot);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.width = org.jetbrains.anko.Ra.a();
        frameParams.height = org.jetbrains.anko.Ra.a();
        columnRoot.setLayoutParams(frameParams);
        frameParams = new FrameLayout.LayoutParams(-2, -2);
        frameParams.width = org.jetbrains.anko.Ra.a();
        frameParams.height = org.jetbrains.anko.Ra.a();
        cardView.setLayoutParams(frameParams);
        org.jetbrains.anko.a.a_2.a.a(ankoContext, cardRoot);
        // Returns the root card; the caller adds it as this view's only child.
        return (CardView) cardRoot;
    }

    public final RedPacketData getRedPacketData() {
        RedPacketData redPacketData = this.redPacketData;
        if (redPacketData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPacketData");
        }
        return redPacketData;
    }

    /**
     * Plain setter: no rebuild. buildView must run again for the card to show the new data.
     */
    public final void setRedPacketData(RedPacketData redPacketData) {
        Intrinsics.checkParameterIsNotNull(redPacketData, "<set-?>");
        this.redPacketData = redPacketData;
    }
}
