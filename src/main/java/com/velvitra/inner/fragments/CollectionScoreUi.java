/*
 * Builds, in code, the bottom panel view tree for CollectionScoreFragment: a root RelativeLayout
 * holds a ShadowView with its top two corners rounded, and the ShadowView holds a LinearLayout
 * panel. a(Object) casts its argument and forwards it to buildLayout. buildLayout makes each view
 * from a factory applied to its container, sets it up and hands it to internals.a with that
 * container. Only after that does it set layout params, whose class matches the container. The
 * star list gets only an id and params here, with no children, and the close area is wired to a
 * ViewClickContinuation that receives this object.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;

import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

final class CollectionScoreUi extends g.f.b.j_2 implements g.f.a.b_2 {
    final CollectionScoreFragment fragment;

    CollectionScoreUi(CollectionScoreFragment collectionScoreFragment) {
        // The 1 passed up matches the single argument that a(Object) takes, just as
        // InnerDetailDownloader passes 2 for its two-argument a.
        super(1);
        this.fragment = collectionScoreFragment;
    }

    @Override
    public Object a(Object obj) {
        // A receiver that is not an org.jetbrains.anko.Ia throws ClassCastException here, before
        // any view is created.
        buildLayout((org.jetbrains.anko.Ia) obj);
        return g.t.a;
    }

    // Panel: header with tips and close button, star list, comment box and confirm button.
    public final void buildLayout(org.jetbrains.anko.Ia<? extends Fragment> receiver) {
        g.f.b.i_2.b(receiver, "$receiver");
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        g.f.a.b_2<Context, _RelativeLayout> rootFactory = org.jetbrains.anko.xa.t.e();
        View rootView = rootFactory.a(internals.a(internals.a(receiver), 0));
        _RelativeLayout root = (_RelativeLayout) rootView;
        g.f.a.b_2 shadowFactory = ShadowViewFactory.INSTANCE;
        View shadowView = (View) shadowFactory.a(internals.a(internals.a(root), 0));
        ShadowView shadow = (ShadowView) shadowView;
        Context context = shadow.getContext();
        g.f.b.i_2.a(context, "context");
        // Only the top-left and top-right corners get a radius, both derived from 10, so the panel
        // reads as a sheet with a rounded top edge.
        shadow.setCornerRadiusTL(org.jetbrains.anko.Ta.a(context, 10));
        context = shadow.getContext();
        g.f.b.i_2.a(context, "context");
        shadow.setCornerRadiusTR(org.jetbrains.anko.Ta.a(context, 10));
        g.f.a.b_2<Context, _LinearLayout> panelFactory = org.jetbrains.anko.d_2.d.a();
        View panelView = panelFactory.a(internals.a(internals.a(shadow), 0));
        _LinearLayout panel = (_LinearLayout) panelView;
        org.jetbrains.anko.Ua.a((View) panel, InnerUtils.colorFromHex("#FFFFFF"));
        g.f.a.b_2<Context, _RelativeLayout> headerFactory = org.jetbrains.anko.xa.t.e();
        View headerView = headerFactory.a(internals.a(internals.a(panel), 0));
        _RelativeLayout header = (_RelativeLayout) headerView;
        g.f.a.b_2<Context, TextView> tipsFactory = org.jetbrains.anko.da.Y_2.i();
        View tipsView = tipsFactory.a(internals.a(internals.a(header), 0));
        TextView textView = (TextView) tipsView;
        // The id lets the tips text be found with findViewById once the tree is attached; it is
        // the only header child that gets an id.
        textView.setId(R.id.collection_score_star_tips);
        textView.setText(textView.getContext().getString(R.string.collection_comment_click_star));
        textView.setTextSize(13.0f);
        org.jetbrains.anko.Ua.b(textView, InnerUtils.colorFromHex("#AAAAAA"));
        internals.a(header, tipsView);
        // -2 is LayoutParams.WRAP_CONTENT, and rule 13 is RelativeLayout.CENTER_IN_PARENT, so the
        // tips stay in the middle of the header whatever the close area on the right does.
        RelativeLayout.LayoutParams tipsParams = new RelativeLayout.LayoutParams(-2, -2);
        tipsParams.addRule(13);
        textView.setLayoutParams(tipsParams);
        g.f.a.b_2<Context, _RelativeLayout> closeFactory = org.jetbrains.anko.xa.t.e();
        View closeView = closeFactory.a(internals.a(internals.a(header), 0));
        _RelativeLayout closeButton = (_RelativeLayout) closeView;
        // The listener sits on the wrapping RelativeLayout, not on the icon, so a tap anywhere in
        // the area sized from 50 reaches the ViewClickContinuation, not just a tap on the icon
        // sized from 14.
        InnerUtils.onClick(closeButton, null, new ViewClickContinuation(this));
        g.f.a.b_2<Context, ImageView> iconFactory = org.jetbrains.anko.da.Y_2.f();
        View iconView = iconFactory.a(internals.a(internals.a(closeButton), 0));
        ImageView imageView = (ImageView) iconView;
        org.jetbrains.anko.Ua.a(imageView, R.drawable.ic_delete_grey);
        internals.a(closeButton, iconView);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(-2, -2);
        context = closeButton.getContext();
        g.f.b.i_2.a(context, "context");
        iconParams.width = org.jetbrains.anko.Ta.a(context, 14);
        context = closeButton.getContext();
        g.f.b.i_2.a(context, "context");
        iconParams.height = org.jetbrains.anko.Ta.a(context, 14);
        // Rule 13 centers the icon inside the close area, so it stays put while the area's width
        // and height come from different values.
        iconParams.addRule(13);
        imageView.setLayoutParams(iconParams);
        internals.a(header, closeView);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(-2, -2);
        context = header.getContext();
        g.f.b.i_2.a(context, "context");
        closeParams.width = org.jetbrains.anko.Ta.a(context, 50);
        closeParams.height = org.jetbrains.anko.Ra.a();
        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT, which pins the close area to the header's
        // right edge.
        closeParams.addRule(11);
        closeView.setLayoutParams(closeParams);
        internals.a(panel, headerView);
        // The header's container is the panel, so its params must be LinearLayout.LayoutParams;
        // params of another class would not match the parent's type during layout.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
        headerParams.width = org.jetbrains.anko.Ra.a();
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        headerParams.height = org.jetbrains.anko.Ta.a(context, 50);
        headerView.setLayoutParams(headerParams);
        g.f.a.b_2<Context, _LinearLayout> starListFactory = org.jetbrains.anko.xa.t.d();
        // The star list starts empty: only its id and layout params are set, and that id is the
        // handle for finding it later.
        View starListView = starListFactory.a(internals.a(internals.a(panel), 0));
        ((_LinearLayout) starListView).setId(R.id.collection_score_star_list);
        internals.a(panel, starListView);
        LinearLayout.LayoutParams starListParams = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 17 is Gravity.CENTER, so the star list is centered in its slot in the panel
        // rather than pushed to one side.
        starListParams.gravity = 17;
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        starListParams.topMargin = org.jetbrains.anko.Ta.a(context, 8);
        starListView.setLayoutParams(starListParams);
        g.f.a.b_2<Context, _CardView> contentCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        View contentCardView = contentCardFactory.a(internals.a(internals.a(panel), 0));
        _CardView cardView = (_CardView) contentCardView;
        context = cardView.getContext();
        g.f.b.i_2.a(context, "context");
        cardView.setRadius(org.jetbrains.anko.Ta.a(context, 4));
        cardView.setCardBackgroundColor(InnerUtils.colorFromHex("#F4F5F6"));
        // Elevation 0 keeps the card flat, so it draws no shadow of its own inside the panel.
        cardView.setElevation(0.0f);
        g.f.a.b_2<Context, _RelativeLayout> contentFactory = org.jetbrains.anko.xa.t.e();
        View contentView = contentFactory.a(internals.a(internals.a(cardView), 0));
        _RelativeLayout content = (_RelativeLayout) contentView;
        g.f.a.b_2<Context, EditText> editTextFactory = org.jetbrains.anko.da.Y_2.d();
        View editTextView = editTextFactory.a(internals.a(internals.a(content), 0));
        EditText editText = (EditText) editTextView;
        editText.setId(R.id.collection_score_content);
        editText.setHint(editText.getContext().getString(R.string.collection_comment_placeholder));
        // A null background removes the EditText's default background drawable, leaving the card's
        // #F4F5F6 fill as the only backdrop.
        editText.setBackground(null);
        org.jetbrains.anko.Ua.a(editText, InnerUtils.colorFromHex("#CCCCCC"));
        org.jetbrains.anko.Ua.b(editText, InnerUtils.colorFromHex("#333333"));
        editText.setTextSize(14.0f);
        // Gravity 48 is Gravity.TOP, so the hint and the typed text start at the top of the box
        // rather than in its vertical middle.
        editText.setGravity(48);
        // setFilters replaces any filters already present; with a cap of 1000, pasting 1200
        // characters into an empty box keeps only the first 1000, and typing at 1000 adds nothing.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        internals.a(content, editTextView);
        RelativeLayout.LayoutParams editTextParams = new RelativeLayout.LayoutParams(-2, -2);
        editTextParams.width = org.jetbrains.anko.Ra.a();
        editTextParams.height = org.jetbrains.anko.Ra.a();
        editText.setLayoutParams(editTextParams);
        internals.a(cardView, contentView);
        // The content view sits in a CardView, which extends FrameLayout, hence
        // FrameLayout.LayoutParams here, unlike the RelativeLayout.LayoutParams used for the
        // EditText inside it.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.a();
        context = cardView.getContext();
        g.f.b.i_2.a(context, "context");
        org.jetbrains.anko.Ra.c(contentParams, org.jetbrains.anko.Ta.a(context, 8));
        context = cardView.getContext();
        g.f.b.i_2.a(context, "context");
        org.jetbrains.anko.Ra.a(contentParams, org.jetbrains.anko.Ta.a(context, 12));
        contentView.setLayoutParams(contentParams);
        internals.a(panel, contentCardView);
        LinearLayout.LayoutParams contentCardParams = new LinearLayout.LayoutParams(-2, -2);
        contentCardParams.width = org.jetbrains.anko.Ra.a();
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        org.jetbrains.anko.Ra.a(contentCardParams, org.jetbrains.anko.Ta.a(context, 20));
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        contentCardParams.topMargin = org.jetbrains.anko.Ta.a(context, 48);
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        contentCardParams.height = org.jetbrains.anko.Ta.a(context, 100);
        contentCardView.setLayoutParams(contentCardParams);
        g.f.a.b_2<Context, _CardView> confirmFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        View confirmView = confirmFactory.a(internals.a(internals.a(panel), 0));
        _CardView confirmCard = (_CardView) confirmView;
        // The confirm card and its text both get ids, so each can be reached with findViewById; no
        // click listener is set on the card here, unlike the close area.
        confirmCard.setId(R.id.collection_score_confirm_button);
        context = confirmCard.getContext();
        g.f.b.i_2.a(context, "context");
        confirmCard.setRadius(org.jetbrains.anko.Ta.a(context, 4));
        confirmCard.setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"));
        confirmCard.setElevation(0.0f);
        g.f.a.b_2<Context, _RelativeLayout> confirmContentFactory = org.jetbrains.anko.xa.t.e();
        View confirmContentView = confirmContentFactory.a(internals.a(internals.a(confirmCard), 0));
        _RelativeLayout confirmContent = (_RelativeLayout) confirmContentView;
        g.f.a.b_2<Context, TextView> confirmTextFactory = org.jetbrains.anko.da.Y_2.i();
        View confirmTextView = confirmTextFactory.a(internals.a(internals.a(confirmContent), 0));
        TextView textView2 = (TextView) confirmTextView;
        textView2.setId(R.id.collection_score_confirm_button_text);
        textView2.setText(textView2.getContext().getString(R.string.collection_comment_confirm));
        textView2.setTextSize(15.0f);
        org.jetbrains.anko.Ua.b(textView2, InnerUtils.colorFromHex("#FFFFFF"));
        internals.a(confirmContent, confirmTextView);
        RelativeLayout.LayoutParams confirmTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 centers the confirm label both ways inside the card-filling RelativeLayout.
        confirmTextParams.addRule(13);
        textView2.setLayoutParams(confirmTextParams);
        internals.a(confirmCard, confirmContentView);
        FrameLayout.LayoutParams confirmContentParams = new FrameLayout.LayoutParams(-2, -2);
        confirmContentParams.width = org.jetbrains.anko.Ra.a();
        confirmContentParams.height = org.jetbrains.anko.Ra.a();
        confirmContentView.setLayoutParams(confirmContentParams);
        internals.a(panel, confirmView);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(-2, -2);
        confirmParams.width = org.jetbrains.anko.Ra.a();
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        org.jetbrains.anko.Ra.a(confirmParams, org.jetbrains.anko.Ta.a(context, 20));
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        confirmParams.topMargin = org.jetbrains.anko.Ta.a(context, 24);
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        confirmParams.bottomMargin = org.jetbrains.anko.Ta.a(context, 35);
        context = panel.getContext();
        g.f.b.i_2.a(context, "context");
        confirmParams.height = org.jetbrains.anko.Ta.a(context, 44);
        confirmView.setLayoutParams(confirmParams);
        // The panel's params are built only after all four of its children are in place; gravity
        // 80 is Gravity.BOTTOM.
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-2, -2);
        panelParams.width = org.jetbrains.anko.Ra.a();
        panelParams.height = org.jetbrains.anko.Ra.b();
        panelParams.gravity = 80;
        panel.setLayoutParams(panelParams);
        internals.a(shadow, panelView);
        internals.a(root, shadowView);
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
        shadowParams.width = org.jetbrains.anko.Ra.a();
        shadow.setLayoutParams(shadowParams);
        // The root reaches internals.a with the receiver as the very last step, after the whole
        // subtree has been assembled.
        internals.a(receiver, rootView);
    }
}
