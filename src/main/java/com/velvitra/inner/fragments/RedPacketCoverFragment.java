/*
 * Builds the three red packet cover views in code with Anko and exposes each through a public
 * static accessor: a compact attachment card, a detail card, and a main card with an open button.
 * onCreateView first stores the device language and then gets its root view from a
 * RedPacketCoverLayoutBuilder given this fragment. onActivityCreated then subscribes to the cover
 * results of a RedPacketCoverViewModel, with the subscription bound to the fragment lifecycle. The
 * cover type survives recreation through the saved state under "red_packet_cover_type". Each
 * builder needs an attached context and throws NullPointerException without one.
 */
package com.velvitra.inner.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.activities.RedPacketCoverViewModel;
import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.components.CircleShadowView;
import com.velvitra.inner.components.CircleShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.trello.rxlifecycle2.components.support.RxFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Lint's ValidFragment check is silenced here because a constructor takes an argument.
 */
@SuppressLint("ValidFragment")
public final class RedPacketCoverFragment extends RxFragment {

    /**
     * Assigned each time onCreateView runs, holding the same view that method returns to the
     * framework.
     */
    private View rootView;
    /**
     * Source of the cover result stream that loadRedPacket subscribes to. Each constructor creates
     * a fresh instance, so two fragments never share one.
     */
    private RedPacketCoverViewModel repository;
    /**
     * Language code compared with "en" in createMainCover to pick the open label's text size. It
     * holds "en" until onCreateView overwrites it, so a cover built before that call always takes
     * the "en" branch.
     */
    private String language;
    /**
     * Raw, untyped map that only _$_clearFindViewByIdCache touches. Nothing in this class assigns
     * it, so it stays null unless set from outside.
     */
    private HashMap _$_findViewCache;
    /**
     * Stays 0 when the no-argument constructor is used and no saved state holds a value. It is
     * written to the saved state in onSaveInstanceState and read back in onCreate.
     */
    private int type;

    /**
     * Used by the system when it recreates the fragment. The type is restored in onCreate.
     */
    public RedPacketCoverFragment() {
        // Uses the same defaults as the one-argument constructor, so a recreated fragment behaves
        // the same apart from the type.
        repository = new RedPacketCoverViewModel();
        language = "en";
    }

    /**
     * The type is kept across recreation through the saved state, and each fragment
     * builds its own RedPacketCoverViewModel. The language starts as "en" and is replaced in
     * onCreateView with the device locale.
     */
    public RedPacketCoverFragment(int type) {
        this.type = type;
        repository = new RedPacketCoverViewModel();
        language = "en";
    }

    /**
     * The three builders are private, so these static accessors are how code outside the class
     * reaches them. Each call builds a brand-new view tree and shares nothing with earlier calls.
     */
    public static final View buildAttachmentCover(RedPacketCoverFragment fragment) {
        return fragment.createAttachmentCover();
    }

    /**
     * Builds the opened-state card on every call. Like the other builders, it throws
     * NullPointerException while the fragment has no context.
     */
    public static final View buildDetailCover(RedPacketCoverFragment fragment) {
        return fragment.createDetailCover();
    }

    /**
     * Builds the unopened card with the open button. The label size it uses depends on the current
     * language field, so call it after onCreateView has set that field.
     */
    public static final View buildMainCover(RedPacketCoverFragment fragment) {
        return fragment.createMainCover();
    }

    /**
     * Static read of the type passed to the constructor.
     */
    public static final int getType(RedPacketCoverFragment fragment) {
        return fragment.type;
    }

    /**
     * Called only from onActivityCreated, so the root view already exists when the first result
     * can reach RedPacketLoadConsumer.
     */
    private final void loadRedPacket() {
        // bindToLifecycle from RxLifecycle ends the stream at the lifecycle event matching the
        // point of subscription. A result cannot arrive after the fragment has moved past it. The
        // consumer keeps a reference to this fragment.
        repository.observeCoverResult()
                .a(e.a.a.b.b_2.a())
                .a(bindToLifecycle())
                .b(new RedPacketLoadConsumer(this));
    }

    // Compact cover used for the message attachment.
    private final View createAttachmentCover() {
        // Anko style: each child view is created inside its parent, configured, and attached with
        // internals.a(parent, child). Only then does it get layout params whose class matches the
        // parent: RelativeLayout, LinearLayout or FrameLayout for a CardView. If a view moves to a
        // different parent type, its params class has to change with it.
        org.jetbrains.anko.Ia.a_2 companion = org.jetbrains.anko.Ia.b;
        Context context = getContext();
        // A detached fragment has no context. Building fails at once here instead of producing
        // views bound to nothing.
        if (context == null) {
            throw new NullPointerException();
        }
        // The root layout is created inside this Anko context and handed back to it at the end of
        // the method, after the whole tree is assembled.
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(companion, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        View rootLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout layout = (_RelativeLayout) rootLayout;

        // The shadow is added to the root before the card, and RelativeLayout draws later children
        // on top. Both get rule 13 (CENTER_IN_PARENT), so the card sits centred over its shadow.
        View shadowView = (View) CircleShadowViewFactory.VIEW_FACTORY.a(internals.a(internals.a(layout), 0));
        CircleShadowView circleShadow = (CircleShadowView) shadowView;
        // The attachment shadow is smaller than the detail and main shadows. It gets 14 for the
        // radius and 20/30 insets where those use 25 and 30 on every side, and it is the only one
        // given a vertical offset (10).
        circleShadow.setShadowRadius(org.jetbrains.anko.Ta.a(circleShadow.getContext(), 14));
        circleShadow.setShadowInsets(
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 20),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 20),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30));
        circleShadow.setShadowDy(org.jetbrains.anko.Ta.a(circleShadow.getContext(), 10));
        // The #AARRGGBB form puts 0x50 (80 of 255, about 31 percent) alpha on the card's own red
        // #E63242, so the shadow is a faint tint of the card colour.
        circleShadow.setShadowColor(InnerUtils.parseColor("#50E63242"));
        View shadowContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(circleShadow), 0));
        View shadowContentLayout = (_RelativeLayout) shadowContentView;
        org.jetbrains.anko.Ua.a(shadowContentLayout, InnerUtils.parseColor("#FFF6EC"));
        // The shadow's content box gets 296 by 88 against the card's 300 by 90 later on. It stays
        // 2 units inside the card on each axis, so the card hides it and only the shadow around it
        // shows.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = org.jetbrains.anko.Ta.a(shadowContentLayout.getContext(), 296);
        layoutParams.height = org.jetbrains.anko.Ta.a(shadowContentLayout.getContext(), 88);
        shadowContentLayout.setLayoutParams(layoutParams);
        internals.a(circleShadow, shadowContentView);
        internals.a(layout, shadowView);
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
        shadowParams.addRule(13);
        // Rule 13 matches the card's rule below. If either one changed, the shadow and the card
        // would drift apart.
        circleShadow.setLayoutParams(shadowParams);

        // Red card with a small 4 radius and no elevation, so the drawn shadow above is the only
        // shadow.
        View cardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(layout), 0));
        _CardView cardLayout = (_CardView) cardView;
        cardLayout.setRadius(org.jetbrains.anko.Ta.a(cardLayout.getContext(), 4));
        cardLayout.setElevation(0.0F);
        cardLayout.setCardBackgroundColor(InnerUtils.parseColor("#E63242"));
        // The card content stacks a 66-high header and a 24-high title row, which adds up to
        // exactly the card's 90 height.
        View cardContentView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(cardLayout), 0));
        _LinearLayout contentLayout = (_LinearLayout) cardContentView;

        View headerView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(contentLayout), 0));
        _RelativeLayout headerLayout = (_RelativeLayout) headerView;
        View customizeView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(headerLayout), 0));
        // Hidden with visibility 8 (View.GONE) and given an id. Code can later find it with
        // findViewById and show it, and while it is hidden it takes up no space in the header.
        RelativeLayout customizeLayout = (_RelativeLayout) customizeView;
        customizeLayout.setVisibility(8);
        customizeLayout.setId(R.id.red_packet_cover_attachment_customize);
        View coverView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(customizeLayout), 0));
        ImageView coverImage = (ImageView) coverView;
        coverImage.setId(com.horcrux.svg.R.id.search_edit_frame);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.a(customizeLayout, coverView);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
        coverParams.height = org.jetbrains.anko.Ra.a();
        coverParams.width = org.jetbrains.anko.Ra.a();
        coverImage.setLayoutParams(coverParams);
        // The gradient drawable is added after the cover image in the same RelativeLayout, so it
        // draws on top of the cover and shades it.
        View gradientView = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(customizeLayout), 0));
        org.jetbrains.anko.Ua.b(gradientView, R.drawable.red_packet_cover_gradient);
        internals.a(customizeLayout, gradientView);
        RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams(-2, -2);
        gradientParams.height = org.jetbrains.anko.Ra.a();
        gradientParams.width = org.jetbrains.anko.Ra.a();
        gradientView.setLayoutParams(gradientParams);
        internals.a(headerLayout, customizeView);
        RelativeLayout.LayoutParams customizeParams = new RelativeLayout.LayoutParams(-2, -2);
        customizeParams.height = org.jetbrains.anko.Ra.a();
        // Rule 11 is ALIGN_PARENT_RIGHT, so the optional cover fills a 190-wide strip on the
        // header's right side rather than the whole header.
        customizeParams.width = org.jetbrains.anko.Ta.a(headerLayout.getContext(), 190);
        customizeParams.addRule(11);
        customizeView.setLayoutParams(customizeParams);

        // Added to the header after the customize layout, so the icon and description draw above
        // the cover whenever the cover is visible.
        View descriptionRowView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(headerLayout), 0));
        _LinearLayout descriptionRow = (_LinearLayout) descriptionRowView;
        View iconCardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(descriptionRow), 0));
        _CardView iconCard = (_CardView) iconCardView;
        iconCard.setCardBackgroundColor(InnerUtils.parseColor("#E63242"));
        iconCard.setRadius(org.jetbrains.anko.Ta.a(iconCard.getContext(), 4));
        View iconView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(iconCard), 0));
        ImageView iconImage = (ImageView) iconView;
        org.jetbrains.anko.Ua.a(iconImage, R.drawable.ic_red_packet);
        internals.a(iconCard, iconView);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(-2, -2);
        iconParams.height = org.jetbrains.anko.Ra.a();
        iconParams.width = org.jetbrains.anko.Ra.a();
        iconImage.setLayoutParams(iconParams);
        internals.a(descriptionRow, iconCardView);
        LinearLayout.LayoutParams iconCardParams = new LinearLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, which centres the icon card within the row's cross axis.
        iconCardParams.gravity = 17;
        iconCardParams.leftMargin = org.jetbrains.anko.Ta.a(descriptionRow.getContext(), 16);
        iconCardParams.height = org.jetbrains.anko.Ta.a(descriptionRow.getContext(), 46);
        // The icon card is 38 wide and 46 high, with 16 of left margin. That margin matches the
        // title text's left margin below, so both rows line up on the left.
        iconCardParams.width = org.jetbrains.anko.Ta.a(descriptionRow.getContext(), 38);
        iconCardView.setLayoutParams(iconCardParams);
        View textView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(descriptionRow), 0));
        TextView descriptionText = (TextView) textView;
        descriptionText.setText(descriptionText.getContext().getString(R.string.red_packet_description_placeholder));
        org.jetbrains.anko.Ua.b(descriptionText, InnerUtils.parseColor("#FCD5A5"));
        descriptionText.setTextSize(15.0F);
        descriptionText.setTypeface(AppTypefaces.getDefaultTypeface());
        // One line with end ellipsis keeps a long description from pushing the 66-high header
        // taller.
        descriptionText.setMaxLines(1);
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(descriptionRow, textView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionParams.gravity = 17;
        descriptionParams.leftMargin = org.jetbrains.anko.Ta.a(descriptionRow.getContext(), 10);
        descriptionParams.rightMargin = org.jetbrains.anko.Ta.a(descriptionRow.getContext(), 10);
        descriptionText.setLayoutParams(descriptionParams);
        internals.a(headerLayout, descriptionRowView);
        RelativeLayout.LayoutParams descriptionRowParams = new RelativeLayout.LayoutParams(-2, -2);
        descriptionRowParams.height = org.jetbrains.anko.Ra.a();
        descriptionRowParams.width = org.jetbrains.anko.Ra.a();
        descriptionRowView.setLayoutParams(descriptionRowParams);
        internals.a(contentLayout, headerView);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
        // 66 plus the title row's 24 gives the card's 90. Changing one without the other either
        // clips content or leaves a gap at the bottom.
        headerParams.height = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 66);
        headerParams.width = org.jetbrains.anko.Ra.a();
        headerView.setLayoutParams(headerParams);

        View titleRowView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(contentLayout), 0));
        _LinearLayout titleRow = (_LinearLayout) titleRowView;
        // Cream band set on the row itself, so it spans the full card width behind the small
        // title.
        org.jetbrains.anko.Ua.a((View) titleRow, InnerUtils.parseColor("#FFDEB6"));
        View titleView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(titleRow), 0));
        TextView titleText = (TextView) titleView;
        titleText.setText(titleText.getContext().getString(R.string.red_packet_title));
        org.jetbrains.anko.Ua.b(titleText, InnerUtils.parseColor("#AC2F15"));
        titleText.setTextSize(12.0F);
        internals.a(titleRow, titleView);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.gravity = 17;
        titleParams.leftMargin = org.jetbrains.anko.Ta.a(titleRow.getContext(), 16);
        titleText.setLayoutParams(titleParams);
        internals.a(contentLayout, titleRowView);
        LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(-2, -2);
        titleRowParams.height = org.jetbrains.anko.Ta.a(contentLayout.getContext(), 24);
        titleRowParams.width = org.jetbrains.anko.Ra.a();
        titleRowView.setLayoutParams(titleRowParams);

        // Assembly runs from the inside out: the content is added to the card, then the card to
        // the root. Each child gets params of its new parent's class right after it is attached.
        internals.a(cardLayout, cardContentView);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.a();
        cardContentView.setLayoutParams(contentParams);
        internals.a(layout, cardView);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(-2, -2);
        // 300 by 90 and centred, the same centring rule as the shadow. The shadow content's 296 by
        // 88 has to stay below these numbers.
        cardParams.width = org.jetbrains.anko.Ta.a(layout.getContext(), 300);
        cardParams.height = org.jetbrains.anko.Ta.a(layout.getContext(), 90);
        cardParams.addRule(13);
        cardView.setLayoutParams(cardParams);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
        rootParams.width = org.jetbrains.anko.Ra.a();
        rootParams.height = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(rootParams);
        // Returning the root to the Anko context finishes the build. The method then returns the
        // same root cast to RelativeLayout.
        internals.a(ankoContext, rootLayout);
        return (RelativeLayout) rootLayout;
    }

    // Cover shown after the red packet has been opened.
    private final View createDetailCover() {
        // Same build pattern as the attachment cover. This card is sized from the screen and holds
        // a default header, an optional custom cover, and the amount section.
        org.jetbrains.anko.Ia.a_2 companion = org.jetbrains.anko.Ia.b;
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(companion, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        View rootLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout layout = (_RelativeLayout) rootLayout;

        View shadowView = (View) CircleShadowViewFactory.VIEW_FACTORY.a(internals.a(internals.a(layout), 0));
        CircleShadowView circleShadow = (CircleShadowView) shadowView;
        // 25 radius with 30 insets on every side and no vertical offset, which spreads the shadow
        // evenly around the card. The main cover repeats these values.
        circleShadow.setShadowRadius(org.jetbrains.anko.Ta.a(circleShadow.getContext(), 25));
        circleShadow.setShadowInsets(
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30));
        circleShadow.setShadowColor(InnerUtils.parseColor("#50E63242"));
        View shadowContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(circleShadow), 0));
        _RelativeLayout shadowContentLayout = (_RelativeLayout) shadowContentView;
        org.jetbrains.anko.Ua.a(shadowContentLayout, InnerUtils.parseColor("#FFF6EC"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The shadow content is sized as a share of the value from InnerUtils.getScreenSizeDp,
        // minus 10. For a value of 360, the width is 360 × 0.368 = 132.48, minus 10 = 122.48.
        float widthDp = InnerUtils.getScreenSizeDp(shadowContentLayout.getContext()) * 0.368F;
        float inset = 10;
        layoutParams.width = org.jetbrains.anko.Ta.a(shadowContentLayout.getContext(), widthDp - inset);
        // The height follows the same rule: 360 × 0.565 = 203.4, minus 10 = 193.4. That keeps the
        // shadow content 10 smaller than the card on both axes.
        float heightDp = InnerUtils.getScreenSizeDp(shadowContentLayout.getContext()) * 0.565F - inset;
        layoutParams.height = org.jetbrains.anko.Ta.a(shadowContentLayout.getContext(), heightDp);
        shadowContentLayout.setLayoutParams(layoutParams);
        internals.a(circleShadow, shadowContentView);
        internals.a(layout, shadowView);
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 14 is CENTER_HORIZONTAL only, so the shadow sits at the top of the root rather than
        // centred vertically. The card uses the same rule.
        shadowParams.addRule(14);
        circleShadow.setLayoutParams(shadowParams);

        View cardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(layout), 0));
        _CardView cardLayout = (_CardView) cardView;
        // Three layers set colours here: the card is cream, its RelativeLayout content is red, and
        // detailLayout is painted cream again further down. The cream layer on top is the one that
        // shows.
        cardLayout.setCardBackgroundColor(InnerUtils.parseColor("#FFF6EC"));
        cardLayout.setRadius(org.jetbrains.anko.Ta.a(cardLayout.getContext(), 10));
        cardLayout.setElevation(0.0F);
        View cardContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(cardLayout), 0));
        _RelativeLayout cardContentLayout = (_RelativeLayout) cardContentView;
        org.jetbrains.anko.Ua.a(cardContentLayout, InnerUtils.parseColor("#E63242"));
        View detailView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(cardContentLayout), 0));
        _LinearLayout detailLayout = (_LinearLayout) detailView;

        View defaultView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(detailLayout), 0));
        _LinearLayout defaultLayout = (_LinearLayout) defaultView;
        // The id lets this default header be found later, for example to hide it when the custom
        // cover is shown.
        defaultLayout.setId(R.id.red_packet_cover_detail_default);
        // A 46-high red band followed by a 46-high corner image, stacked in the default layout.
        View topBackgroundView = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(defaultLayout), 0));
        org.jetbrains.anko.Ua.a(topBackgroundView, InnerUtils.parseColor("#E63242"));
        internals.a(defaultLayout, topBackgroundView);
        LinearLayout.LayoutParams topBackgroundParams = new LinearLayout.LayoutParams(-2, -2);
        topBackgroundParams.height = org.jetbrains.anko.Ta.a(defaultLayout.getContext(), 46);
        topBackgroundParams.width = org.jetbrains.anko.Ra.a();
        topBackgroundView.setLayoutParams(topBackgroundParams);
        View cornerView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(defaultLayout), 0));
        ImageView cornerImage = (ImageView) cornerView;
        org.jetbrains.anko.Ua.a(cornerImage, R.drawable.ic_red_packet_top_corner);
        cornerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        internals.a(defaultLayout, cornerView);
        LinearLayout.LayoutParams cornerParams = new LinearLayout.LayoutParams(-2, -2);
        cornerParams.height = org.jetbrains.anko.Ta.a(defaultLayout.getContext(), 46);
        cornerParams.width = org.jetbrains.anko.Ra.a();
        cornerImage.setLayoutParams(cornerParams);
        // The avatar starts from the bundled default drawable loaded through InnerUtils.loadImage,
        // so it always shows something before real data arrives.
        View avatarView = (View) AvatarViewFactory.VIEW_FACTORY.a(internals.a(internals.a(defaultLayout), 0));
        CircleImageView avatar = (CircleImageView) avatarView;
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        InnerUtils.loadImage(avatar, Integer.valueOf(R.drawable.default_avatar));
        internals.a(defaultLayout, avatarView);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.width = org.jetbrains.anko.Ta.a(defaultLayout.getContext(), 64);
        avatarParams.height = org.jetbrains.anko.Ta.a(defaultLayout.getContext(), 64);
        avatarParams.gravity = 17;
        // A top margin of -32 pulls the 64-high avatar up by half its height. It then straddles
        // the corner image above it instead of sitting below it.
        avatarParams.topMargin = org.jetbrains.anko.Ta.a(defaultLayout.getContext(), -32);
        avatar.setLayoutParams(avatarParams);
        View nameRowView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(defaultLayout), 0));
        _LinearLayout nameRow = (_LinearLayout) nameRowView;
        View nameView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(nameRow), 0));
        TextView nameText = (TextView) nameView;
        // Set to a fixed literal here. Nothing in this class replaces it.
        nameText.setText("XXX");
        org.jetbrains.anko.Ua.b(nameText, InnerUtils.parseColor("#333333"));
        nameText.setTextSize(16.0F);
        org.jetbrains.anko.Ua.a(nameText, true);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        nameText.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.a(nameRow, nameView);
        View suffixView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(nameRow), 0));
        TextView suffixText = (TextView) suffixView;
        suffixText.setText(suffixText.getContext().getString(R.string.red_packet_suffix));
        org.jetbrains.anko.Ua.b(suffixText, InnerUtils.parseColor("#333333"));
        suffixText.setTextSize(16.0F);
        suffixText.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.a(nameRow, suffixView);
        LinearLayout.LayoutParams suffixParams = new LinearLayout.LayoutParams(-2, -2);
        // 3 units of left margin separate the suffix from the name on the same row.
        suffixParams.leftMargin = org.jetbrains.anko.Ta.a(nameRow.getContext(), 3);
        suffixText.setLayoutParams(suffixParams);
        internals.a(defaultLayout, nameRowView);
        LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(-2, -2);
        nameRowParams.gravity = 17;
        nameRowParams.topMargin = org.jetbrains.anko.Ta.a(defaultLayout.getContext(), 8);
        nameRowView.setLayoutParams(nameRowParams);
        internals.a(detailLayout, defaultView);
        LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(-2, -2);
        defaultParams.width = org.jetbrains.anko.Ra.a();
        defaultView.setLayoutParams(defaultParams);

        // Hidden with visibility 8 (View.GONE) and given its own id, so until it is shown the card
        // displays only the default header. It is hidden rather than removed so it can be switched
        // on without rebuilding the tree.
        View customizeView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(detailLayout), 0));
        _RelativeLayout customizeLayout = (_RelativeLayout) customizeView;
        customizeLayout.setVisibility(8);
        customizeLayout.setId(R.id.red_packet_cover_detail_customize);
        org.jetbrains.anko.Ua.a(customizeLayout, InnerUtils.parseColor("#E63242"));
        View coverView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(customizeLayout), 0));
        ImageView coverImage = (ImageView) coverView;
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setId(R.id.red_packet_cover_detail_customize_cover);
        internals.a(customizeLayout, coverView);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
        coverParams.width = org.jetbrains.anko.Ra.a();
        coverParams.height = org.jetbrains.anko.Ra.a();
        coverImage.setLayoutParams(coverParams);
        // Added after the cover image, so this 50-high yellow strip draws over the cover's bottom
        // edge. Rule 12 (ALIGN_PARENT_BOTTOM) keeps it pinned to the bottom.
        View backgroundView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(customizeLayout), 0));
        ImageView backgroundImage = (ImageView) backgroundView;
        org.jetbrains.anko.Ua.a(backgroundImage, R.drawable.red_packet_background_yellow);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        internals.a(customizeLayout, backgroundView);
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        backgroundParams.height = org.jetbrains.anko.Ta.a(customizeLayout.getContext(), 50);
        backgroundParams.width = org.jetbrains.anko.Ra.a();
        backgroundParams.addRule(12);
        backgroundImage.setLayoutParams(backgroundParams);
        internals.a(detailLayout, customizeView);
        LinearLayout.LayoutParams customizeParams = new LinearLayout.LayoutParams(-2, -2);
        // Its height also scales with the screen value. For 360, it is 360 × 0.245 = 88.2, passed
        // in the same way as the card sizes.
        float customizeHeightDp = InnerUtils.getScreenSizeDp(detailLayout.getContext()) * 0.245F;
        customizeParams.height = org.jetbrains.anko.Ta.a(detailLayout.getContext(), customizeHeightDp);
        customizeParams.width = org.jetbrains.anko.Ra.a();
        customizeView.setLayoutParams(customizeParams);

        View amountSectionView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(detailLayout), 0));
        _LinearLayout amountSection = (_LinearLayout) amountSectionView;
        View descriptionView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(amountSection), 0));
        TextView descriptionText = (TextView) descriptionView;
        descriptionText.setText(descriptionText.getContext().getString(R.string.red_packet_description_placeholder));
        org.jetbrains.anko.Ua.b(descriptionText, InnerUtils.parseColor("#E0B584"));
        descriptionText.setTextSize(14.0F);
        // Gravity 17 centres the text's lines inside the view. The params gravity below centres
        // the view itself in its parent.
        descriptionText.setGravity(17);
        internals.a(amountSection, descriptionView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionParams.gravity = 17;
        descriptionParams.topMargin = org.jetbrains.anko.Ta.a(amountSection.getContext(), 8);
        descriptionParams.bottomMargin = org.jetbrains.anko.Ta.a(amountSection.getContext(), 16);
        org.jetbrains.anko.Ra.a(descriptionParams, org.jetbrains.anko.Ta.a(amountSection.getContext(), 16));
        descriptionText.setLayoutParams(descriptionParams);
        View amountBlockView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(amountSection), 0));
        _LinearLayout amountBlock = (_LinearLayout) amountBlockView;
        View amountRowView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(amountBlock), 0));
        _LinearLayout amountRow = (_LinearLayout) amountRowView;
        View amountView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(amountRow), 0));
        TextView amountText = (TextView) amountView;
        // Fixed literal amount, shown at size 44 next to the unit text.
        amountText.setText("66.66");
        org.jetbrains.anko.Ua.b(amountText, InnerUtils.parseColor("#333333"));
        amountText.setTextSize(44.0F);
        amountText.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.a(amountRow, amountView);
        LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.a(amountParams, org.jetbrains.anko.Ta.a(amountRow.getContext(), 4));
        amountText.setLayoutParams(amountParams);
        View unitView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(amountRow), 0));
        TextView unitText = (TextView) unitView;
        unitText.setText(unitText.getContext().getString(com.horcrux.svg.R.string.search_menu_title));
        org.jetbrains.anko.Ua.b(unitText, InnerUtils.parseColor("#333333"));
        unitText.setTextSize(14.0F);
        internals.a(amountRow, unitView);
        unitText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        internals.a(amountBlock, amountRowView);
        LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(-2, -2);
        amountRowParams.gravity = 17;
        amountRowView.setLayoutParams(amountRowParams);
        View tipsView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(amountBlock), 0));
        TextView tipsText = (TextView) tipsView;
        // Two localised halves of the tips, put into an array so String.format receives them as
        // its varargs.
        Object[] tipParts = {getString(R.string.transaction_transfer_success_tips_front),
                getString(R.string.transaction_transfer_success_tips_back)};
        // With "A" and "B" as the two halves, the result is "A<font color='#3F7EEC'>B</font>", and
        // only the second half is rendered blue. Any markup inside either string is parsed too,
        // because the whole thing goes through Html.fromHtml.
        String tips = String.format("%s<font color='#3F7EEC'>%s</font>", Arrays.copyOf(tipParts, tipParts.length));
        // BufferType.SPANNABLE keeps the colour spans from Html.fromHtml in the stored text, so
        // the coloured part can be restyled later.
        tipsText.setText(Html.fromHtml(tips), TextView.BufferType.SPANNABLE);
        org.jetbrains.anko.Ua.b(tipsText, InnerUtils.parseColor("#BCAE9E"));
        tipsText.setTextSize(14.0F);
        tipsText.setGravity(17);
        internals.a(amountBlock, tipsView);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(-2, -2);
        tipsParams.gravity = 17;
        tipsParams.topMargin = org.jetbrains.anko.Ta.a(amountBlock.getContext(), 3);
        org.jetbrains.anko.Ra.a(tipsParams, org.jetbrains.anko.Ta.a(amountBlock.getContext(), 16));
        tipsText.setLayoutParams(tipsParams);
        internals.a(amountSection, amountBlockView);
        internals.a(detailLayout, amountSectionView);
        LinearLayout.LayoutParams amountSectionParams = new LinearLayout.LayoutParams(-2, -2);
        amountSectionParams.width = org.jetbrains.anko.Ra.a();
        amountSectionView.setLayoutParams(amountSectionParams);
        // Setting the background after the children are added changes nothing about how they are
        // placed. It only covers the red of cardContentLayout behind them.
        org.jetbrains.anko.Ua.a((View) detailLayout, InnerUtils.parseColor("#FFF6EC"));

        internals.a(cardContentLayout, detailView);
        RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(-2, -2);
        detailParams.height = org.jetbrains.anko.Ra.a();
        detailParams.width = org.jetbrains.anko.Ra.a();
        detailView.setLayoutParams(detailParams);
        internals.a(cardLayout, cardContentView);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.a();
        cardContentView.setLayoutParams(contentParams);
        internals.a(layout, cardView);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(-2, -2);
        // The card uses the same 0.368 and 0.565 factors as the shadow content but without the 10
        // subtracted. For 360 that gives 132.48 by 203.4 against 122.48 by 193.4. The top margin
        // of 1 nudges it below the shadow's top edge.
        cardParams.topMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 1);
        float cardWidthDp = InnerUtils.getScreenSizeDp(layout.getContext()) * 0.368F;
        cardParams.width = org.jetbrains.anko.Ta.a(layout.getContext(), cardWidthDp);
        float cardHeightDp = InnerUtils.getScreenSizeDp(layout.getContext()) * 0.565F;
        cardParams.height = org.jetbrains.anko.Ta.a(layout.getContext(), cardHeightDp);
        // Both the card and the shadow are centred horizontally only, so they line up at the top
        // of the root.
        cardParams.addRule(14);
        cardView.setLayoutParams(cardParams);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
        rootParams.width = org.jetbrains.anko.Ra.a();
        rootParams.height = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(rootParams);
        // Finishes the build in the same order as the other builders: the Anko context gets the
        // root, and then the root is returned.
        internals.a(ankoContext, rootLayout);
        return (RelativeLayout) rootLayout;
    }

    // Cover with the open button, shown before the red packet is opened.
    private final View createMainCover() {
        // Same build pattern and the same screen-scaled sizes as the detail cover. The content
        // here is a red card holding a default header, an optional custom cover, an open button,
        // and a detail link.
        org.jetbrains.anko.Ia.a_2 companion = org.jetbrains.anko.Ia.b;
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        org.jetbrains.anko.Ia ankoContext = org.jetbrains.anko.Ia.a_2.a(companion, context, false, 2, null);
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        View rootLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(ankoContext), 0));
        _RelativeLayout layout = (_RelativeLayout) rootLayout;

        // The shadow values are identical to the detail cover, so the two states line up when one
        // replaces the other.
        View shadowView = (View) CircleShadowViewFactory.VIEW_FACTORY.a(internals.a(internals.a(layout), 0));
        CircleShadowView circleShadow = (CircleShadowView) shadowView;
        circleShadow.setShadowRadius(org.jetbrains.anko.Ta.a(circleShadow.getContext(), 25));
        circleShadow.setShadowInsets(
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30),
                org.jetbrains.anko.Ta.a(circleShadow.getContext(), 30));
        circleShadow.setShadowColor(InnerUtils.parseColor("#50E63242"));
        View shadowContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(circleShadow), 0));
        _RelativeLayout shadowContentLayout = (_RelativeLayout) shadowContentView;
        org.jetbrains.anko.Ua.a(shadowContentLayout, InnerUtils.parseColor("#FFF6EC"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Same example numbers as the detail cover: 122.48 by 193.4 for a screen value of 360.
        float widthDp = InnerUtils.getScreenSizeDp(shadowContentLayout.getContext()) * 0.368F;
        float inset = 10;
        layoutParams.width = org.jetbrains.anko.Ta.a(shadowContentLayout.getContext(), widthDp - inset);
        float heightDp = InnerUtils.getScreenSizeDp(shadowContentLayout.getContext()) * 0.565F - inset;
        layoutParams.height = org.jetbrains.anko.Ta.a(shadowContentLayout.getContext(), heightDp);
        shadowContentLayout.setLayoutParams(layoutParams);
        internals.a(circleShadow, shadowContentView);
        internals.a(layout, shadowView);
        RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(-2, -2);
        shadowParams.addRule(14);
        circleShadow.setLayoutParams(shadowParams);

        View cardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(layout), 0));
        _CardView cardLayout = (_CardView) cardView;
        // This card stays red, with no cream layer over it, unlike the detail cover.
        cardLayout.setCardBackgroundColor(InnerUtils.parseColor("#E63242"));
        cardLayout.setRadius(org.jetbrains.anko.Ta.a(cardLayout.getContext(), 10));
        cardLayout.setElevation(0.0F);
        View cardContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(cardLayout), 0));
        _RelativeLayout cardContentLayout = (_RelativeLayout) cardContentView;

        View defaultView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(cardContentLayout), 0));
        _LinearLayout mainLayout = (_LinearLayout) defaultView;
        // The id lets this default content be found later, for example to hide it when the custom
        // cover is used.
        mainLayout.setId(R.id.red_packet_cover_main_default);
        View avatarView = (View) AvatarViewFactory.VIEW_FACTORY.a(internals.a(internals.a(mainLayout), 0));
        CircleImageView avatar = (CircleImageView) avatarView;
        InnerUtils.loadImage(avatar, Integer.valueOf(R.drawable.default_avatar));
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.a(mainLayout, avatarView);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.gravity = 17;
        avatarParams.width = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 64);
        avatarParams.height = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 64);
        // A positive top margin of 35 places the avatar inside the card. There is no band above it
        // here, unlike the detail cover's negative margin.
        avatarParams.topMargin = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 35);
        avatar.setLayoutParams(avatarParams);
        View nameRowView = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(mainLayout), 0));
        _LinearLayout nameRow = (_LinearLayout) nameRowView;
        View nameView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(nameRow), 0));
        TextView nameText = (TextView) nameView;
        nameText.setText("XXX");
        org.jetbrains.anko.Ua.b(nameText, InnerUtils.parseColor("#FFDEB6"));
        nameText.setTextSize(14.0F);
        // The name width is capped at 120 and ends with an ellipsis, so a long name cannot push
        // the suffix off the card.
        nameText.setMaxWidth(org.jetbrains.anko.Ta.a(nameText.getContext(), 120));
        org.jetbrains.anko.Ua.a(nameText, true);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(nameRow, nameView);
        View suffixView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(nameRow), 0));
        TextView suffixText = (TextView) suffixView;
        suffixText.setText(suffixText.getContext().getString(R.string.red_packet_suffix));
        org.jetbrains.anko.Ua.b(suffixText, InnerUtils.parseColor("#FFDEB6"));
        suffixText.setTextSize(14.0F);
        internals.a(nameRow, suffixView);
        LinearLayout.LayoutParams suffixParams = new LinearLayout.LayoutParams(-2, -2);
        suffixParams.leftMargin = org.jetbrains.anko.Ta.a(nameRow.getContext(), 3);
        suffixText.setLayoutParams(suffixParams);
        internals.a(mainLayout, nameRowView);
        LinearLayout.LayoutParams nameRowParams = new LinearLayout.LayoutParams(-2, -2);
        nameRowParams.topMargin = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 6);
        nameRowParams.gravity = 17;
        nameRowView.setLayoutParams(nameRowParams);
        View descriptionBoxView = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(mainLayout), 0));
        _LinearLayout descriptionBox = (_LinearLayout) descriptionBoxView;
        View descriptionView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(descriptionBox), 0));
        TextView descriptionText = (TextView) descriptionView;
        descriptionText.setText(descriptionText.getContext().getString(R.string.red_packet_description_placeholder));
        org.jetbrains.anko.Ua.b(descriptionText, InnerUtils.parseColor("#FFDEB6"));
        descriptionText.setTextSize(18.0F);
        descriptionText.setTypeface(AppTypefaces.getDefaultTypeface());
        // Up to 3 lines at size 18 inside a box fixed at 60 high. Text beyond that is cut with an
        // ellipsis at the end.
        descriptionText.setMaxLines(3);
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        descriptionText.setGravity(17);
        internals.a(descriptionBox, descriptionView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionParams.gravity = 17;
        org.jetbrains.anko.Ra.a(descriptionParams, org.jetbrains.anko.Ta.a(descriptionBox.getContext(), 20));
        descriptionText.setLayoutParams(descriptionParams);
        internals.a(mainLayout, descriptionBoxView);
        LinearLayout.LayoutParams descriptionBoxParams = new LinearLayout.LayoutParams(-2, -2);
        descriptionBoxParams.topMargin = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 20);
        descriptionBoxParams.bottomMargin = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 10);
        // The fixed 60 height keeps the layout below it steady whether the description has one
        // line or three.
        descriptionBoxParams.height = org.jetbrains.anko.Ta.a(mainLayout.getContext(), 60);
        descriptionBoxParams.width = org.jetbrains.anko.Ra.a();
        descriptionBoxView.setLayoutParams(descriptionBoxParams);
        internals.a(cardContentLayout, defaultView);
        RelativeLayout.LayoutParams defaultParams = new RelativeLayout.LayoutParams(-2, -2);
        defaultParams.width = org.jetbrains.anko.Ra.a();
        defaultView.setLayoutParams(defaultParams);

        // Starts GONE with its own id. It is added after the default layout in the same
        // RelativeLayout, so once shown it draws over the default content.
        View customizeView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(cardContentLayout), 0));
        _RelativeLayout customizeLayout = (_RelativeLayout) customizeView;
        customizeLayout.setId(R.id.red_packet_cover_main_customize);
        customizeLayout.setVisibility(8);
        View coverView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(customizeLayout), 0));
        ImageView coverImage = (ImageView) coverView;
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setId(R.id.red_packet_cover_main_customize_cover);
        internals.a(customizeLayout, coverView);
        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
        coverParams.width = org.jetbrains.anko.Ra.a();
        coverParams.height = org.jetbrains.anko.Ra.a();
        coverImage.setLayoutParams(coverParams);
        // The custom cover's own description text sits 80 from its top and is centred
        // horizontally, drawn above the cover image.
        View customizeDescriptionView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(customizeLayout), 0));
        TextView customizeDescriptionText = (TextView) customizeDescriptionView;
        customizeDescriptionText.setText(customizeDescriptionText.getContext().getString(R.string.red_packet_description_placeholder));
        org.jetbrains.anko.Ua.b(customizeDescriptionText, InnerUtils.parseColor("#FFDEB6"));
        customizeDescriptionText.setTextSize(18.0F);
        customizeDescriptionText.setTypeface(AppTypefaces.getDefaultTypeface());
        customizeDescriptionText.setGravity(17);
        internals.a(customizeLayout, customizeDescriptionView);
        RelativeLayout.LayoutParams customizeDescriptionParams = new RelativeLayout.LayoutParams(-2, -2);
        customizeDescriptionParams.addRule(14);
        customizeDescriptionParams.topMargin = org.jetbrains.anko.Ta.a(customizeLayout.getContext(), 80);
        customizeDescriptionText.setLayoutParams(customizeDescriptionParams);
        internals.a(cardContentLayout, customizeView);
        RelativeLayout.LayoutParams customizeParams = new RelativeLayout.LayoutParams(-2, -2);
        customizeParams.width = org.jetbrains.anko.Ra.a();
        customizeParams.height = org.jetbrains.anko.Ra.a();
        // The bottom margin of 120 stops the custom cover short of the card's lower part, where
        // the open section and the detail link sit.
        customizeParams.bottomMargin = org.jetbrains.anko.Ta.a(cardContentLayout.getContext(), 120);
        customizeView.setLayoutParams(customizeParams);

        // Added after the customize layout, so the open button draws above the custom cover even
        // when that cover is visible.
        View openSectionView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(cardContentLayout), 0));
        _RelativeLayout openSection = (_RelativeLayout) openSectionView;
        View backgroundView = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(openSection), 0));
        ImageView backgroundImage = (ImageView) backgroundView;
        org.jetbrains.anko.Ua.a(backgroundImage, R.drawable.red_packet_background);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        internals.a(openSection, backgroundView);
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        backgroundParams.height = org.jetbrains.anko.Ta.a(openSection.getContext(), 50);
        backgroundParams.width = org.jetbrains.anko.Ra.a();
        backgroundImage.setLayoutParams(backgroundParams);
        View openButtonView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(openSection), 0));
        _CardView openButton = (_CardView) openButtonView;
        openButton.setCardBackgroundColor(InnerUtils.parseColor("#FCD5A5"));
        // A radius of 40 on an 80 by 80 card is half of each side, which makes the open button a
        // circle.
        openButton.setRadius(org.jetbrains.anko.Ta.a(openButton.getContext(), 40));
        openButton.setElevation(0.0F);
        View openButtonContentView = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(openButton), 0));
        _RelativeLayout openButtonContent = (_RelativeLayout) openButtonContentView;
        View openTextView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(openButtonContent), 0));
        TextView openText = (TextView) openTextView;
        openText.setText(openText.getContext().getString(R.string.red_packet_open));
        org.jetbrains.anko.Ua.b(openText, InnerUtils.parseColor("#9E3B17"));
        // English label is longer, so it gets a smaller size.
        openText.setTextSize("en".equals(language) ? 30.0F : 36.0F);
        openText.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.a(openButtonContent, openTextView);
        RelativeLayout.LayoutParams openTextParams = new RelativeLayout.LayoutParams(-2, -2);
        openTextParams.addRule(13);
        openText.setLayoutParams(openTextParams);
        internals.a(openButton, openButtonContentView);
        FrameLayout.LayoutParams openButtonContentParams = new FrameLayout.LayoutParams(-2, -2);
        openButtonContentParams.width = org.jetbrains.anko.Ra.a();
        openButtonContentParams.height = org.jetbrains.anko.Ra.a();
        openButtonContentView.setLayoutParams(openButtonContentParams);
        internals.a(openSection, openButtonView);
        RelativeLayout.LayoutParams openButtonParams = new RelativeLayout.LayoutParams(-2, -2);
        // The button stays 80 by 80 whatever the label size chosen from the language, so the
        // longer label just gets less room inside the circle.
        openButtonParams.width = org.jetbrains.anko.Ta.a(openSection.getContext(), 80);
        openButtonParams.height = org.jetbrains.anko.Ta.a(openSection.getContext(), 80);
        openButtonParams.addRule(14);
        openButtonView.setLayoutParams(openButtonParams);
        internals.a(cardContentLayout, openSectionView);
        RelativeLayout.LayoutParams openSectionParams = new RelativeLayout.LayoutParams(-2, -2);
        openSectionParams.width = org.jetbrains.anko.Ra.a();
        openSectionParams.height = org.jetbrains.anko.Ra.b();
        // Rule 12 (ALIGN_PARENT_BOTTOM) with rule 14 centres the section at the bottom. The 80
        // bottom margin lifts it above the detail link.
        openSectionParams.addRule(12);
        openSectionParams.addRule(14);
        openSectionParams.bottomMargin = org.jetbrains.anko.Ta.a(cardContentLayout.getContext(), 80);
        openSectionView.setLayoutParams(openSectionParams);

        // Added last, so the detail link draws above every other child of the card content.
        View viewDetailView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(cardContentLayout), 0));
        TextView viewDetailText = (TextView) viewDetailView;
        viewDetailText.setText(viewDetailText.getContext().getString(R.string.red_packet_view_detail));
        org.jetbrains.anko.Ua.b(viewDetailText, InnerUtils.parseColor("#FFDEB6"));
        viewDetailText.setTextSize(13.0F);
        internals.a(cardContentLayout, viewDetailView);
        RelativeLayout.LayoutParams viewDetailParams = new RelativeLayout.LayoutParams(-2, -2);
        viewDetailParams.topMargin = org.jetbrains.anko.Ta.a(cardContentLayout.getContext(), 35);
        // This sets gravity on the container cardContentLayout, not on the detail text. Its place
        // among the params lines has no effect on the result.
        cardContentLayout.setGravity(17);
        viewDetailParams.bottomMargin = org.jetbrains.anko.Ta.a(cardContentLayout.getContext(), 12);
        // Pinned to the bottom centre with a bottom margin of 12, below the open section's 80
        // margin.
        viewDetailParams.addRule(12);
        viewDetailParams.addRule(14);
        viewDetailText.setLayoutParams(viewDetailParams);

        internals.a(cardLayout, cardContentView);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-2, -2);
        contentParams.width = org.jetbrains.anko.Ra.a();
        contentParams.height = org.jetbrains.anko.Ra.a();
        cardContentView.setLayoutParams(contentParams);
        internals.a(layout, cardView);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(-2, -2);
        cardParams.topMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 1);
        // Same card sizing as the detail cover: 132.48 by 203.4 for a screen value of 360.
        float cardWidthDp = InnerUtils.getScreenSizeDp(layout.getContext()) * 0.368F;
        cardParams.width = org.jetbrains.anko.Ta.a(layout.getContext(), cardWidthDp);
        float cardHeightDp = InnerUtils.getScreenSizeDp(layout.getContext()) * 0.565F;
        cardParams.height = org.jetbrains.anko.Ta.a(layout.getContext(), cardHeightDp);
        cardParams.addRule(14);
        cardView.setLayoutParams(cardParams);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-2, -2);
        rootParams.width = org.jetbrains.anko.Ra.a();
        rootParams.height = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(rootParams);
        // Finishes the build by returning the root to the Anko context before returning it.
        internals.a(ankoContext, rootLayout);
        return (RelativeLayout) rootLayout;
    }

    /**
     * Does nothing while the cache is null. Clearing it leaves the map in place for reuse.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the type only when there is saved state. On a first creation, the constructor's
        // value stays as it is.
        if (savedInstanceState != null) {
            // The default argument keeps the current value if the key is missing. A fragment built
            // with the no-argument constructor then keeps type 0.
            type = savedInstanceState.getInt("red_packet_cover_type", type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key has to match the one read in onCreate exactly, or the type falls back to its
        // default after recreation.
        outState.putInt("red_packet_cover_type", type);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribing here, after onCreateView, means the views already exist when the first
        // result arrives.
        loadRedPacket();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the language part of the current locale, for example "en". It is stored before the
        // builder runs, so any cover built during this call sees the device language instead of
        // the default "en".
        String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        language = currentLanguage;
        // The super call's return value is ignored. Only the Anko-built view is used.
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout builder receives this fragment and can reach the private builders through the
        // static accessors. The view it produces is both stored and returned.
        View _rootView = org.jetbrains.anko.support.v4.m.a(this, new RedPacketCoverLayoutBuilder(this)).b();
        rootView = _rootView;
        return _rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache once the view is destroyed, so no entry from the old view hierarchy is
        // carried over to the next one.
        _$_clearFindViewByIdCache();
    }
}
