/*
 * Builds, in code, the view tree of a share panel for InnerShareFragment. A relative layout root
 * holds a ShadowView with rounded top corners, and that holds a content layout with a title, a row
 * of four share targets and a bottom action row. The work starts when a(Object) is invoked, which
 * casts its argument and passes it to buildShareLayout. Views are made top-down: each child is
 * created from its parent, filled in, passed with the parent to internals.a, and then given layout
 * params. The finished root is handed to the receiver only as the last step.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;

final class InnerShareLayout extends g.f.b.j_2 implements g.f.a.b_2 {
    /**
     * Read only once, for the action row's string near the end of buildShareLayout; the other
     * strings come from the receiver's owner.
     */
    final InnerShareFragment fragment;

    InnerShareLayout(InnerShareFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Casts its single argument to Ia, so any other type fails with ClassCastException before any
     * view is built; the return value is always g.t.a.
     */
    @Override
    public Object a(Object o) {
        buildShareLayout((org.jetbrains.anko.Ia) o);
        return g.t.a;
    }

    // Bottom sheet with a title, a row of share targets and a cancel row.
    public final void buildShareLayout(org.jetbrains.anko.Ia<? extends Fragment> $receiver) {
        g.f.b.i_2.b($receiver, "$receiver");
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        // Root of the whole tree; it is attached to the receiver only at the very end, after all
        // of its descendants exist.
        _RelativeLayout relativeLayout = (_RelativeLayout) org.jetbrains.anko.xa.t.e().a(internals.a(internals.a($receiver), 0));

        ShadowView shadow = (ShadowView) ShadowViewFactory.INSTANCE.a(internals.a(internals.a(relativeLayout), 0));
        Context context = shadow.getContext();
        g.f.b.i_2.a(context, "context");
        // Only the top-left and top-right corners get a radius, Ta.a(context, 10) each; the bottom
        // corners are not set here.
        shadow.setCornerRadiusTL(org.jetbrains.anko.Ta.a(context, 10));
        context = shadow.getContext();
        g.f.b.i_2.a(context, "context");
        shadow.setCornerRadiusTR(org.jetbrains.anko.Ta.a(context, 10));

        // The only child of the shadow; it holds the title, the target row and the action row, in
        // that order.
        _LinearLayout contentLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(shadow), 0));
        // The leading FF in this eight-digit colour string is the alpha byte, so the background is
        // fully opaque.
        org.jetbrains.anko.Ua.a((View) contentLayout, InnerUtils.parseColor("#FFF0F1F2"));

        // The title is the first child of contentLayout, so it comes before the target row and the
        // action row, which are added after it.
        TextView titleView = (TextView) org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(contentLayout), 0));
        titleView.setId(com.velvitra.xiner.R.id.inner_share_title);
        // The text comes from the receiver's owner fragment; Fragment.getString throws if that
        // fragment is not attached to a context.
        titleView.setText($receiver.getOwner().getString(com.velvitra.xiner.R.string.share_to_title));
        // The float overload of setTextSize takes scaled pixels, so 12 follows the user's font
        // scale.
        titleView.setTextSize(12.0F);
        org.jetbrains.anko.Ua.b(titleView, InnerUtils.parseColor("#777777"));
        internals.a(contentLayout, titleView);
        // -2 is LayoutParams.WRAP_CONTENT; 17 is Gravity.CENTER, which centres the title within
        // the space contentLayout gives it.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.gravity = 17;
        context = contentLayout.getContext();
        g.f.b.i_2.a(context, "context");
        titleParams.topMargin = org.jetbrains.anko.Ta.a(context, 14);
        titleView.setLayoutParams(titleParams);

        // Holds the targets with ids inner_share_space, inner_share_wechat, inner_share_moments
        // and inner_share_copy_url, in that order. Each is built with the same icon-then-label
        // steps, so a change to one usually needs the same change in the other three.
        _LinearLayout horizontalLayout = (_LinearLayout) org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(contentLayout), 0));

        _LinearLayout spaceLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(horizontalLayout), 0));
        // Each target container gets its own id so the four can be told apart once the tree is
        // built.
        spaceLayout.setId(com.velvitra.xiner.R.id.inner_share_space);
        ImageView spaceIcon = (ImageView) org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(spaceLayout), 0));
        org.jetbrains.anko.Ua.a(spaceIcon, com.velvitra.xiner.R.drawable.ic_copy_share_space);
        internals.a(spaceLayout, spaceIcon);
        // Starts as WRAP_CONTENT; then width and height are both replaced with Ta.a(context, 64),
        // so the icon is square.
        LinearLayout.LayoutParams spaceIconParams = new LinearLayout.LayoutParams(-2, -2);
        context = spaceLayout.getContext();
        g.f.b.i_2.a(context, "context");
        spaceIconParams.width = org.jetbrains.anko.Ta.a(context, 64);
        context = spaceLayout.getContext();
        g.f.b.i_2.a(context, "context");
        spaceIconParams.height = org.jetbrains.anko.Ta.a(context, 64);
        // Gravity.CENTER keeps the icon centred inside its target container.
        spaceIconParams.gravity = 17;
        spaceIcon.setLayoutParams(spaceIconParams);
        // The label is added after the icon, so it follows the icon inside spaceLayout.
        TextView spaceLabel = (TextView) org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(spaceLayout), 0));
        spaceLabel.setText($receiver.getOwner().getString(com.velvitra.xiner.R.string.share_to_space));
        org.jetbrains.anko.Ua.b(spaceLabel, InnerUtils.parseColor("#4D4D4D"));
        spaceLabel.setTextSize(12.0F);
        internals.a(spaceLayout, spaceLabel);
        // The label gets a top margin of Ta.a(context, 12) and is centred the same way as the
        // icon.
        LinearLayout.LayoutParams spaceLabelParams = new LinearLayout.LayoutParams(-2, -2);
        spaceLabelParams.gravity = 17;
        context = spaceLayout.getContext();
        g.f.b.i_2.a(context, "context");
        spaceLabelParams.topMargin = org.jetbrains.anko.Ta.a(context, 12);
        spaceLabel.setLayoutParams(spaceLabelParams);
        // The container joins horizontalLayout only after its icon and label are in place, and its
        // own params are set after that.
        internals.a(horizontalLayout, spaceLayout);
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(-2, -2);
        // All four targets get weight 0.25, summing to 1.0. A LinearLayout splits its leftover
        // space along its orientation in proportion to weight, so each target receives a quarter
        // of it.
        spaceParams.weight = 0.25F;
        spaceLayout.setLayoutParams(spaceParams);

        // Same steps as the space target; only the id, the icon drawable and the label string
        // differ.
        _LinearLayout wechatLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(horizontalLayout), 0));
        wechatLayout.setId(com.velvitra.xiner.R.id.inner_share_wechat);
        ImageView wechatIcon = (ImageView) org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(wechatLayout), 0));
        org.jetbrains.anko.Ua.a(wechatIcon, com.velvitra.xiner.R.drawable.ic_wechat_inner_share);
        internals.a(wechatLayout, wechatIcon);
        LinearLayout.LayoutParams wechatIconParams = new LinearLayout.LayoutParams(-2, -2);
        context = wechatLayout.getContext();
        g.f.b.i_2.a(context, "context");
        wechatIconParams.width = org.jetbrains.anko.Ta.a(context, 64);
        context = wechatLayout.getContext();
        g.f.b.i_2.a(context, "context");
        wechatIconParams.height = org.jetbrains.anko.Ta.a(context, 64);
        wechatIconParams.gravity = 17;
        wechatIcon.setLayoutParams(wechatIconParams);
        TextView wechatLabel = (TextView) org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(wechatLayout), 0));
        wechatLabel.setText($receiver.getOwner().getString(com.velvitra.xiner.R.string.share_to_wechat));
        org.jetbrains.anko.Ua.b(wechatLabel, InnerUtils.parseColor("#4D4D4D"));
        wechatLabel.setTextSize(12.0F);
        internals.a(wechatLayout, wechatLabel);
        LinearLayout.LayoutParams wechatLabelParams = new LinearLayout.LayoutParams(-2, -2);
        wechatLabelParams.gravity = 17;
        context = wechatLayout.getContext();
        g.f.b.i_2.a(context, "context");
        wechatLabelParams.topMargin = org.jetbrains.anko.Ta.a(context, 12);
        wechatLabel.setLayoutParams(wechatLabelParams);
        internals.a(horizontalLayout, wechatLayout);
        LinearLayout.LayoutParams wechatParams = new LinearLayout.LayoutParams(-2, -2);
        wechatParams.weight = 0.25F;
        wechatLayout.setLayoutParams(wechatParams);

        // Same steps again, with the moments id, icon and label.
        _LinearLayout momentsLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(horizontalLayout), 0));
        momentsLayout.setId(com.velvitra.xiner.R.id.inner_share_moments);
        ImageView momentsIcon = (ImageView) org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(momentsLayout), 0));
        org.jetbrains.anko.Ua.a(momentsIcon, com.velvitra.xiner.R.drawable.ic_moments_inner_share);
        internals.a(momentsLayout, momentsIcon);
        LinearLayout.LayoutParams momentsIconParams = new LinearLayout.LayoutParams(-2, -2);
        context = momentsLayout.getContext();
        g.f.b.i_2.a(context, "context");
        momentsIconParams.width = org.jetbrains.anko.Ta.a(context, 64);
        context = momentsLayout.getContext();
        g.f.b.i_2.a(context, "context");
        momentsIconParams.height = org.jetbrains.anko.Ta.a(context, 64);
        momentsIconParams.gravity = 17;
        momentsIcon.setLayoutParams(momentsIconParams);
        TextView momentsLabel = (TextView) org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(momentsLayout), 0));
        momentsLabel.setText($receiver.getOwner().getString(com.velvitra.xiner.R.string.share_to_moments));
        org.jetbrains.anko.Ua.b(momentsLabel, InnerUtils.parseColor("#4D4D4D"));
        momentsLabel.setTextSize(12.0F);
        internals.a(momentsLayout, momentsLabel);
        LinearLayout.LayoutParams momentsLabelParams = new LinearLayout.LayoutParams(-2, -2);
        momentsLabelParams.gravity = 17;
        context = momentsLayout.getContext();
        g.f.b.i_2.a(context, "context");
        momentsLabelParams.topMargin = org.jetbrains.anko.Ta.a(context, 12);
        momentsLabel.setLayoutParams(momentsLabelParams);
        internals.a(horizontalLayout, momentsLayout);
        LinearLayout.LayoutParams momentsParams = new LinearLayout.LayoutParams(-2, -2);
        momentsParams.weight = 0.25F;
        momentsLayout.setLayoutParams(momentsParams);

        // Last target; its label uses the inner_detail_copy_url string rather than a share_to_
        // string.
        _LinearLayout copyUrlLayout = (_LinearLayout) org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(horizontalLayout), 0));
        copyUrlLayout.setId(com.velvitra.xiner.R.id.inner_share_copy_url);
        ImageView copyUrlIcon = (ImageView) org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(copyUrlLayout), 0));
        org.jetbrains.anko.Ua.a(copyUrlIcon, com.velvitra.xiner.R.drawable.ic_copy_url);
        internals.a(copyUrlLayout, copyUrlIcon);
        LinearLayout.LayoutParams copyUrlIconParams = new LinearLayout.LayoutParams(-2, -2);
        context = copyUrlLayout.getContext();
        g.f.b.i_2.a(context, "context");
        copyUrlIconParams.width = org.jetbrains.anko.Ta.a(context, 64);
        context = copyUrlLayout.getContext();
        g.f.b.i_2.a(context, "context");
        copyUrlIconParams.height = org.jetbrains.anko.Ta.a(context, 64);
        copyUrlIconParams.gravity = 17;
        copyUrlIcon.setLayoutParams(copyUrlIconParams);
        TextView copyUrlLabel = (TextView) org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(copyUrlLayout), 0));
        copyUrlLabel.setText($receiver.getOwner().getString(com.velvitra.xiner.R.string.inner_detail_copy_url));
        org.jetbrains.anko.Ua.b(copyUrlLabel, InnerUtils.parseColor("#4D4D4D"));
        copyUrlLabel.setTextSize(12.0F);
        internals.a(copyUrlLayout, copyUrlLabel);
        LinearLayout.LayoutParams copyUrlLabelParams = new LinearLayout.LayoutParams(-2, -2);
        copyUrlLabelParams.gravity = 17;
        context = copyUrlLayout.getContext();
        g.f.b.i_2.a(context, "context");
        copyUrlLabelParams.topMargin = org.jetbrains.anko.Ta.a(context, 12);
        copyUrlLabel.setLayoutParams(copyUrlLabelParams);
        internals.a(horizontalLayout, copyUrlLayout);
        LinearLayout.LayoutParams copyUrlParams = new LinearLayout.LayoutParams(-2, -2);
        copyUrlParams.weight = 0.25F;
        copyUrlLayout.setLayoutParams(copyUrlParams);

        // The target row is attached after all four targets exist, so it lands between the title
        // and the action row.
        internals.a(contentLayout, horizontalLayout);
        LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(-2, -2);
        context = contentLayout.getContext();
        g.f.b.i_2.a(context, "context");
        // Ta.a(context, 22) sets the gap above this row; the same value is used above the action
        // row further down.
        horizontalParams.topMargin = org.jetbrains.anko.Ta.a(context, 22);
        context = contentLayout.getContext();
        g.f.b.i_2.a(context, "context");
        org.jetbrains.anko.Ra.a(horizontalParams, org.jetbrains.anko.Ta.a(context, 15));
        // Width is overwritten with Ra.a(), the same value later used for the action row, the
        // content layout and the shadow.
        horizontalParams.width = org.jetbrains.anko.Ra.a();
        horizontalLayout.setLayoutParams(horizontalParams);

        // Created after the target row, so it is the last child of contentLayout; its background
        // is opaque white.
        RelativeLayout actionLayout = (_RelativeLayout) org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(contentLayout), 0));
        org.jetbrains.anko.Ua.a(actionLayout, InnerUtils.parseColor("#FFFFFF"));
        actionLayout.setId(com.velvitra.xiner.R.id.inner_share_cancel);
        TextView copyText = (TextView) org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(actionLayout), 0));
        // This text comes from com.horcrux.svg.R through this.fragment, not from the receiver's
        // owner like the labels above.
        copyText.setText(this.fragment.getString(com.horcrux.svg.R.string.catalyst_copy_button));
        copyText.setTextSize(16.0F);
        org.jetbrains.anko.Ua.b(copyText, InnerUtils.parseColor("#333333"));
        internals.a(actionLayout, copyText);
        RelativeLayout.LayoutParams copyTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // 13 is RelativeLayout.CENTER_IN_PARENT, which centres the text both ways inside the row.
        copyTextParams.addRule(13);
        copyText.setLayoutParams(copyTextParams);
        internals.a(contentLayout, actionLayout);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-2, -2);
        context = contentLayout.getContext();
        g.f.b.i_2.a(context, "context");
        actionParams.topMargin = org.jetbrains.anko.Ta.a(context, 22);
        actionParams.width = org.jetbrains.anko.Ra.a();
        context = contentLayout.getContext();
        g.f.b.i_2.a(context, "context");
        // A fixed height of Ta.a(context, 50) sizes the row; left as WRAP_CONTENT it would shrink
        // to the text.
        actionParams.height = org.jetbrains.anko.Ta.a(context, 50);
        actionLayout.setLayoutParams(actionParams);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.b();
        // 80 is Gravity.BOTTOM, which places contentLayout at the bottom of the space the
        // ShadowView gives it.
        contentParams.gravity = 80;
        contentLayout.setLayoutParams(contentParams);
        // contentLayout joins the shadow only after all three of its children are attached.
        internals.a(shadow, contentLayout);

        internals.a(relativeLayout, shadow);
        // The shadow keeps a WRAP_CONTENT height and takes Ra.a() as its width.
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
        shadowParams.width = org.jetbrains.anko.Ra.a();
        shadow.setLayoutParams(shadowParams);

        // Attaching the root is the last step, so the receiver gets the complete tree in one
        // piece.
        internals.a($receiver, relativeLayout);
    }
}
