package com.velvitra.inner.activities;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

/**
 * Red packet detail screen, with the hidden account-binding overlay on top.
 */
final class RedPacketUi2 implements AnkoComponent<AppCompatActivity> {
    public RedPacketUi2() {}

    /**
     * Builds the whole red packet screen in one pass. Each view is created, styled, added to its
     * parent, and only then given layout params. Layout params set after addView replace the
     * defaults that addView assigned. The type of each params object must match the parent:
     * RelativeLayout.LayoutParams under a RelativeLayout, LinearLayout.LayoutParams under a
     * LinearLayout, and FrameLayout.LayoutParams under a CardView, since CardView extends
     * FrameLayout.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        AnkoInternals internals = AnkoInternals.INSTANCE;
        // Theme 0 asks wrapContextIfNeeded for no theme override, so every child in this tree is
        // inflated with its parent's context as is.
        _RelativeLayout rootLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(ui), 0));
        Ua.a(rootLayout, InnerUtils.colorFromHex("#E63242"));

        _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));

        _RelativeLayout headerLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));

        _RelativeLayout defaultCoverLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(headerLayout), 0));
        defaultCoverLayout.setId(R.id.red_packet_default_cover_layout);
        Ua.a(defaultCoverLayout, InnerUtils.colorFromHex("#FFF6EC"));

        ImageView topCornerImage = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(defaultCoverLayout), 0));
        Ua.a(topCornerImage, R.drawable.ic_red_packet_top_corner);
        topCornerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // From here on, every `new ...LayoutParams(-2, -2)` starts from WRAP_CONTENT in both
        // directions. Any dimension not overwritten afterwards stays WRAP_CONTENT.
        internals.addView(defaultCoverLayout, topCornerImage);
        RelativeLayout.LayoutParams topCornerParams = new RelativeLayout.LayoutParams(-2, -2);
        topCornerParams.height = Ta.a(defaultCoverLayout.getContext(), 47);
        topCornerParams.width = Ra.a();
        topCornerImage.setLayoutParams(topCornerParams);

        _LinearLayout senderInfoLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(defaultCoverLayout), 0));

        // The cast assumes the avatar factory returns a CircleImageView; if it returned any other
        // view type this line would throw ClassCastException.
        CircleImageView avatarView = (CircleImageView) AvatarViewFactory.factory.invoke(internals.wrapContextIfNeeded(internals.getContext(senderInfoLayout), 0));
        avatarView.setId(R.id.red_packet_from_avatar);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(senderInfoLayout, avatarView);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.width = Ta.a(senderInfoLayout.getContext(), 70);
        avatarParams.height = Ta.a(senderInfoLayout.getContext(), 70);
        // Gravity 17 is Gravity.CENTER, which centres the avatar horizontally inside the vertical
        // sender column.
        avatarParams.gravity = 17;
        avatarParams.topMargin = Ta.a(senderInfoLayout.getContext(), 12);
        avatarView.setLayoutParams(avatarParams);

        _LinearLayout senderNameLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(senderInfoLayout), 0));

        TextView senderNameText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(senderNameLayout), 0));
        senderNameText.setId(R.id.red_packet_from_username);
        Ua.b(senderNameText, InnerUtils.colorFromHex("#333333"));
        senderNameText.setTextSize(18.0F);
        // The capped width with end ellipsis keeps a long name from pushing the suffix text off
        // the line.
        senderNameText.setMaxWidth(Ta.a(senderNameText.getContext(), 120));
        Ua.a(senderNameText, true);
        senderNameText.setEllipsize(TextUtils.TruncateAt.END);
        senderNameText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.addView(senderNameLayout, senderNameText);

        // The suffix is a separate TextView so that truncating the name never cuts off the suffix.
        TextView suffixText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(senderNameLayout), 0));
        suffixText.setText(suffixText.getContext().getString(R.string.red_packet_suffix));
        Ua.b(suffixText, InnerUtils.colorFromHex("#333333"));
        suffixText.setTextSize(18.0F);
        suffixText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.addView(senderNameLayout, suffixText);
        LinearLayout.LayoutParams suffixParams = new LinearLayout.LayoutParams(-2, -2);
        // The 3 left margin keeps a small gap between the name and the suffix, since they are two
        // views rather than one string.
        suffixParams.leftMargin = Ta.a(senderNameLayout.getContext(), 3);
        suffixText.setLayoutParams(suffixParams);

        internals.addView(senderInfoLayout, senderNameLayout);
        LinearLayout.LayoutParams senderNameParams = new LinearLayout.LayoutParams(-2, -2);
        senderNameParams.gravity = 17;
        senderNameParams.topMargin = Ta.a(senderInfoLayout.getContext(), 8);
        senderNameLayout.setLayoutParams(senderNameParams);

        TextView remarkText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(senderInfoLayout), 0));
        remarkText.setId(R.id.red_packet_remark);
        Ua.b(remarkText, InnerUtils.colorFromHex("#E0B584"));
        remarkText.setTextSize(14.0F);
        remarkText.setGravity(17);
        internals.addView(senderInfoLayout, remarkText);
        LinearLayout.LayoutParams remarkParams = new LinearLayout.LayoutParams(-2, -2);
        remarkParams.gravity = 17;
        remarkParams.topMargin = Ta.a(senderInfoLayout.getContext(), 8);
        remarkParams.bottomMargin = Ta.a(senderInfoLayout.getContext(), 14);
        Ra.a(remarkParams, Ta.a(senderInfoLayout.getContext(), 16));
        remarkText.setLayoutParams(remarkParams);

        internals.addView(defaultCoverLayout, senderInfoLayout);
        RelativeLayout.LayoutParams senderInfoParams = new RelativeLayout.LayoutParams(-2, -2);
        senderInfoParams.width = Ra.a();
        senderInfoParams.bottomMargin = Ta.a(defaultCoverLayout.getContext(), 12);
        senderInfoLayout.setLayoutParams(senderInfoParams);

        // Within headerLayout, later children draw over earlier ones. The order default cover,
        // then custom cover, then title bar lets the custom cover hide the default one and keeps
        // the title bar on top of both.
        internals.addView(headerLayout, defaultCoverLayout);
        RelativeLayout.LayoutParams defaultCoverParams = new RelativeLayout.LayoutParams(-2, -2);
        defaultCoverParams.width = Ra.a();
        // The title bar below occupies 20 to 75 from the header top. This cover starts at 73, so
        // the title bar is drawn over its first 2.
        defaultCoverParams.topMargin = Ta.a(headerLayout.getContext(), 73);
        defaultCoverLayout.setLayoutParams(defaultCoverParams);

        _RelativeLayout customizeCoverLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(headerLayout), 0));
        // 8 is View.GONE. The custom cover starts hidden and takes no space until it is made
        // visible.
        customizeCoverLayout.setVisibility(8);
        customizeCoverLayout.setId(com.horcrux.svg.R.id.search_plate);

        ImageView coverImage = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(customizeCoverLayout), 0));
        coverImage.setId(com.horcrux.svg.R.id.search_mag_icon);
        // CENTER_CROP fills the cover box without distorting the image and crops whatever
        // overflows.
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(customizeCoverLayout, coverImage);
        RelativeLayout.LayoutParams coverImageParams = new RelativeLayout.LayoutParams(-2, -2);
        coverImageParams.width = Ra.a();
        // The cover is 0.435 of the screen height. With a screen height of 640 that is 278.4. The
        // same factor is repeated for the yellow band and for the remark strip below, and all
        // three must change together.
        float coverHeight = InnerUtils.getScreenHeightDp(customizeCoverLayout.getContext()) * 0.435F;
        coverImageParams.height = Ta.a(customizeCoverLayout.getContext(), coverHeight);
        coverImage.setLayoutParams(coverImageParams);

        ImageView coverBackgroundImage = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(customizeCoverLayout), 0));
        Ua.a(coverBackgroundImage, R.drawable.red_packet_background_yellow);
        coverBackgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        internals.addView(customizeCoverLayout, coverBackgroundImage);
        RelativeLayout.LayoutParams coverBackgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        coverBackgroundParams.height = Ta.a(customizeCoverLayout.getContext(), 50);
        // This band is 50 high and ends exactly where the cover image ends. With a screen height
        // of 640 its top is 278.4 - 50 = 228.4, so it spans 228.4 to 278.4 and lies over the
        // bottom of the image.
        float coverBackgroundTop = InnerUtils.getScreenHeightDp(customizeCoverLayout.getContext()) * 0.435F - 50;
        coverBackgroundParams.topMargin = Ta.a(customizeCoverLayout.getContext(), coverBackgroundTop);
        coverBackgroundParams.width = Ra.a();
        coverBackgroundImage.setLayoutParams(coverBackgroundParams);

        _LinearLayout coverRemarkLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(customizeCoverLayout), 0));
        Ua.a((View) coverRemarkLayout, InnerUtils.colorFromHex("#FFF6EC"));

        TextView coverRemarkText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(coverRemarkLayout), 0));
        coverRemarkText.setId(R.id.red_packet_customize_cover_remark);
        Ua.b(coverRemarkText, InnerUtils.colorFromHex("#E0B584"));
        coverRemarkText.setTextSize(18.0F);
        coverRemarkText.setGravity(17);
        coverRemarkText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.addView(coverRemarkLayout, coverRemarkText);
        LinearLayout.LayoutParams coverRemarkTextParams = new LinearLayout.LayoutParams(-2, -2);
        coverRemarkTextParams.topMargin = Ta.a(coverRemarkLayout.getContext(), 6);
        Ra.a(coverRemarkTextParams, Ta.a(coverRemarkLayout.getContext(), 16));
        coverRemarkTextParams.gravity = 17;
        coverRemarkText.setLayoutParams(coverRemarkTextParams);

        internals.addView(customizeCoverLayout, coverRemarkLayout);
        RelativeLayout.LayoutParams coverRemarkParams = new RelativeLayout.LayoutParams(-2, -2);
        coverRemarkParams.width = Ra.a();
        // The remark strip starts at the cover image's bottom edge: 278.4 for a screen height of
        // 640, just under the band.
        float coverRemarkTop = InnerUtils.getScreenHeightDp(customizeCoverLayout.getContext()) * 0.435F;
        coverRemarkParams.topMargin = Ta.a(customizeCoverLayout.getContext(), coverRemarkTop);
        coverRemarkLayout.setLayoutParams(coverRemarkParams);

        internals.addView(headerLayout, customizeCoverLayout);
        RelativeLayout.LayoutParams customizeCoverParams = new RelativeLayout.LayoutParams(-2, -2);
        customizeCoverParams.width = Ra.a();
        customizeCoverParams.height = Ra.b();
        customizeCoverLayout.setLayoutParams(customizeCoverParams);

        _RelativeLayout titleBarLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(headerLayout), 0));

        _LinearLayout quitContainer = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBarLayout), 0));

        _LinearLayout quitButton = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(quitContainer), 0));
        quitButton.setId(R.id.red_packet_quit);

        ImageView backArrowImage = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(quitButton), 0));
        Ua.a(backArrowImage, R.drawable.ic_back_arrow_white);
        internals.addView(quitButton, backArrowImage);
        LinearLayout.LayoutParams backArrowParams = new LinearLayout.LayoutParams(-2, -2);
        backArrowParams.gravity = 17;
        Ra.a(backArrowParams, Ta.a(quitButton.getContext(), 18));
        backArrowImage.setLayoutParams(backArrowParams);

        internals.addView(quitContainer, quitButton);
        LinearLayout.LayoutParams quitButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // The quit button is 50 high inside the 55 title bar, which gives it a tap area much
        // taller than the arrow icon.
        quitButtonParams.height = Ta.a(quitContainer.getContext(), 50);
        quitButton.setLayoutParams(quitButtonParams);

        internals.addView(titleBarLayout, quitContainer);
        RelativeLayout.LayoutParams quitContainerParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 9 is ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL. Together they pin the back
        // button to the left of the title bar, centred vertically.
        quitContainerParams.addRule(9);
        quitContainerParams.addRule(15);
        quitContainer.setLayoutParams(quitContainerParams);

        TextView titleText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBarLayout), 0));
        titleText.setText("");
        Ua.b(titleText, InnerUtils.colorFromHex("#FFFFFFFF"));
        titleText.setTextSize(18.0F);
        Ua.a(titleText, true);
        // The title is centred in the bar regardless of the side buttons. The 250 cap with end
        // ellipsis is what keeps a long title short of them.
        titleText.setMaxWidth(Ta.a(titleText.getContext(), 250));
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.addView(titleBarLayout, titleText);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 14 is CENTER_HORIZONTAL, 15 is CENTER_VERTICAL and 13 is CENTER_IN_PARENT.
        titleParams.addRule(14);
        titleParams.addRule(15);
        titleParams.addRule(13);
        titleText.setLayoutParams(titleParams);

        _LinearLayout rulesContainer = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(titleBarLayout), 0));

        _LinearLayout rulesButton = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(rulesContainer), 0));
        rulesButton.setId(R.id.red_packet_rules);

        TextView rulesText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(rulesButton), 0));
        rulesText.setText(ui.getOwner().getString(R.string.red_packet_rules));
        rulesText.setTextSize(16.0F);
        Ua.b(rulesText, InnerUtils.colorFromHex("#FFFFFF"));
        internals.addView(rulesButton, rulesText);
        LinearLayout.LayoutParams rulesTextParams = new LinearLayout.LayoutParams(-2, -2);
        rulesTextParams.gravity = 17;
        rulesTextParams.rightMargin = Ta.a(rulesButton.getContext(), 16);
        rulesText.setLayoutParams(rulesTextParams);

        internals.addView(rulesContainer, rulesButton);
        LinearLayout.LayoutParams rulesButtonParams = new LinearLayout.LayoutParams(-2, -2);
        rulesButtonParams.height = Ta.a(rulesContainer.getContext(), 50);
        rulesButton.setLayoutParams(rulesButtonParams);

        internals.addView(titleBarLayout, rulesContainer);
        RelativeLayout.LayoutParams rulesContainerParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 11 is ALIGN_PARENT_RIGHT, which pins the rules button to the right edge opposite
        // the back button.
        rulesContainerParams.addRule(11);
        rulesContainerParams.addRule(15);
        rulesContainer.setLayoutParams(rulesContainerParams);

        // The title bar is added after both covers, so it stays visible above whichever cover is
        // showing.
        internals.addView(headerLayout, titleBarLayout);
        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(-2, -2);
        titleBarParams.height = Ta.a(headerLayout.getContext(), 55);
        titleBarParams.width = Ra.a();
        titleBarParams.topMargin = Ta.a(headerLayout.getContext(), 20);
        titleBarLayout.setLayoutParams(titleBarParams);

        internals.addView(contentLayout, headerLayout);

        _LinearLayout detailLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        Ua.a((View) detailLayout, InnerUtils.colorFromHex("#FFF6EC"));

        _LinearLayout selfDetailLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(detailLayout), 0));
        selfDetailLayout.setId(com.aliyun.player.R.id.right_side);
        // The receiver's own amount block starts GONE. While it is hidden, the divider below
        // follows the header directly.
        selfDetailLayout.setVisibility(8);

        _LinearLayout selfAmountLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(selfDetailLayout), 0));
        selfAmountLayout.setId(com.aliyun.player.R.id.right_icon);

        TextView selfAmountText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(selfAmountLayout), 0));
        selfAmountText.setId(R.id.red_packet_self_amount);
        Ua.b(selfAmountText, InnerUtils.colorFromHex("#333333"));
        // The amount is drawn at 50 with the unit beside it at 16. The unit's bottom gravity below
        // keeps the two roughly sharing a baseline rather than top-aligned.
        selfAmountText.setTextSize(50.0F);
        selfAmountText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.addView(selfAmountLayout, selfAmountText);
        LinearLayout.LayoutParams selfAmountTextParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(selfAmountTextParams, Ta.a(selfAmountLayout.getContext(), 4));
        selfAmountText.setLayoutParams(selfAmountTextParams);

        TextView selfAmountUnitText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(selfAmountLayout), 0));
        selfAmountUnitText.setText(selfAmountUnitText.getContext().getString(com.horcrux.svg.R.string.search_menu_title));
        Ua.b(selfAmountUnitText, InnerUtils.colorFromHex("#333333"));
        selfAmountUnitText.setTextSize(16.0F);
        internals.addView(selfAmountLayout, selfAmountUnitText);
        LinearLayout.LayoutParams selfAmountUnitParams = new LinearLayout.LayoutParams(-2, -2);
        // 80 is Gravity.BOTTOM. The extra 6 bottom margin lifts the small unit text toward the big
        // number's baseline.
        selfAmountUnitParams.gravity = 80;
        selfAmountUnitParams.bottomMargin = Ta.a(selfAmountLayout.getContext(), 6);
        selfAmountUnitText.setLayoutParams(selfAmountUnitParams);

        internals.addView(selfDetailLayout, selfAmountLayout);
        LinearLayout.LayoutParams selfAmountParams = new LinearLayout.LayoutParams(-2, -2);
        selfAmountParams.gravity = 17;
        selfAmountLayout.setLayoutParams(selfAmountParams);

        TextView selfTopTipsText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(selfDetailLayout), 0));
        selfTopTipsText.setId(R.id.red_packet_self_detail_top_tips);
        Ua.b(selfTopTipsText, InnerUtils.colorFromHex("#BCAE9E"));
        selfTopTipsText.setTextSize(14.0F);
        internals.addView(selfDetailLayout, selfTopTipsText);
        LinearLayout.LayoutParams selfTopTipsParams = new LinearLayout.LayoutParams(-2, -2);
        selfTopTipsParams.gravity = 17;
        selfTopTipsParams.topMargin = Ta.a(selfDetailLayout.getContext(), 12);
        Ra.a(selfTopTipsParams, Ta.a(selfDetailLayout.getContext(), 16));
        selfTopTipsText.setLayoutParams(selfTopTipsParams);

        TextView selfBottomTipsText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(selfDetailLayout), 0));
        selfBottomTipsText.setId(R.id.red_packet_self_detail_bottom_tips);
        Ua.b(selfBottomTipsText, InnerUtils.colorFromHex("#F43530"));
        selfBottomTipsText.setGravity(17);
        selfBottomTipsText.setTextSize(14.0F);
        internals.addView(selfDetailLayout, selfBottomTipsText);
        LinearLayout.LayoutParams selfBottomTipsParams = new LinearLayout.LayoutParams(-2, -2);
        selfBottomTipsParams.gravity = 17;
        Ra.a(selfBottomTipsParams, Ta.a(selfDetailLayout.getContext(), 16));
        selfBottomTipsText.setLayoutParams(selfBottomTipsParams);

        internals.addView(detailLayout, selfDetailLayout);

        View topLine = org.jetbrains.anko.da.Y_2.j().invoke(internals.wrapContextIfNeeded(internals.getContext(detailLayout), 0));
        topLine.setId(R.id.red_packet_top_line);
        Ua.a(topLine, InnerUtils.colorFromHex("#E0E0E0"));
        internals.addView(detailLayout, topLine);
        LinearLayout.LayoutParams topLineParams = new LinearLayout.LayoutParams(-2, -2);
        topLineParams.width = Ra.a();
        // A 0.5 height makes this a hairline divider. The 32 top margin is the only gap between
        // the amount block and the list header.
        topLineParams.height = Ta.a(detailLayout.getContext(), 0.5F);
        topLineParams.topMargin = Ta.a(detailLayout.getContext(), 32);
        topLine.setLayoutParams(topLineParams);

        _LinearLayout robDetailRow = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(detailLayout), 0));

        _LinearLayout robDetailLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(robDetailRow), 0));

        TextView robDetailTipsText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(robDetailLayout), 0));
        robDetailTipsText.setId(R.id.red_packet_rob_detail_tips);
        Ua.b(robDetailTipsText, InnerUtils.colorFromHex("#AAAAAA"));
        robDetailTipsText.setTextSize(13.0F);
        internals.addView(robDetailLayout, robDetailTipsText);
        LinearLayout.LayoutParams robDetailTipsParams = new LinearLayout.LayoutParams(-2, -2);
        robDetailTipsParams.leftMargin = Ta.a(robDetailLayout.getContext(), 16);
        robDetailTipsText.setLayoutParams(robDetailTipsParams);

        TextView robDetailExtraTipsText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(robDetailLayout), 0));
        // The extra tip line starts GONE, so the row shows only the main tip until it is made
        // visible.
        robDetailExtraTipsText.setVisibility(8);
        robDetailExtraTipsText.setId(R.id.red_packet_rob_detail_extra_tips);
        Ua.b(robDetailExtraTipsText, InnerUtils.colorFromHex("#F43530"));
        robDetailExtraTipsText.setTextSize(13.0F);
        internals.addView(robDetailLayout, robDetailExtraTipsText);
        LinearLayout.LayoutParams robDetailExtraTipsParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(robDetailExtraTipsParams, Ta.a(robDetailLayout.getContext(), 16));
        robDetailExtraTipsText.setLayoutParams(robDetailExtraTipsParams);

        internals.addView(robDetailRow, robDetailLayout);
        LinearLayout.LayoutParams robDetailParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.c(robDetailParams, Ta.a(robDetailRow.getContext(), 9));
        robDetailParams.width = Ra.a();
        robDetailLayout.setLayoutParams(robDetailParams);

        internals.addView(detailLayout, robDetailRow);
        LinearLayout.LayoutParams robDetailRowParams = new LinearLayout.LayoutParams(-2, -2);
        robDetailRowParams.height = Ra.b();
        robDetailRowParams.width = Ra.a();
        robDetailRow.setLayoutParams(robDetailRowParams);

        View bottomLine = org.jetbrains.anko.da.Y_2.j().invoke(internals.wrapContextIfNeeded(internals.getContext(detailLayout), 0));
        // This is the divider under the grab-detail row, styled to match the top line.
        bottomLine.setId(com.horcrux.svg.R.id.search_close_btn);
        Ua.a(bottomLine, InnerUtils.colorFromHex("#E0E0E0"));
        internals.addView(detailLayout, bottomLine);
        LinearLayout.LayoutParams bottomLineParams = new LinearLayout.LayoutParams(-2, -2);
        bottomLineParams.width = Ra.a();
        bottomLineParams.height = Ta.a(detailLayout.getContext(), 0.5F);
        bottomLine.setLayoutParams(bottomLineParams);

        internals.addView(contentLayout, detailLayout);
        LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(-2, -2);
        detailParams.width = Ra.a();
        detailLayout.setLayoutParams(detailParams);

        _LinearLayout recordListLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        Ua.a((View) recordListLayout, InnerUtils.colorFromHex("#FFF6EC"));

        _RecyclerView recordList = org.jetbrains.anko.recyclerview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(recordListLayout), 0));
        recordList.setId(R.id.red_packet_record_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal order,
        // first at the top.
        recordList.setLayoutManager(new LinearLayoutManager(recordList.getContext(), 1, false));
        // With no item animator, inserts and changes apply immediately, and rows do not cross-fade
        // when they are rebound.
        recordList.setItemAnimator(null);
        internals.addView(recordListLayout, recordList);

        internals.addView(contentLayout, recordListLayout);
        LinearLayout.LayoutParams recordListParams = new LinearLayout.LayoutParams(-2, -2);
        recordListParams.width = Ra.a();
        recordListParams.height = Ra.a();
        recordListLayout.setLayoutParams(recordListParams);

        internals.addView(rootLayout, contentLayout);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        contentParams.height = Ra.a();
        contentParams.width = Ra.a();
        contentLayout.setLayoutParams(contentParams);

        // The bind overlay is a full-screen dim layer (#66 alpha black) over the content, with the
        // card centred in it.
        _RelativeLayout bindLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
        bindLayout.setId(R.id.red_packet_bind_layout);
        // The overlay starts GONE, so the content underneath receives all touches until the
        // overlay is shown.
        bindLayout.setVisibility(8);
        Ua.a(bindLayout, InnerUtils.colorFromHex("#66000000"));
        // Giving the dim layer a click handler makes it clickable, so taps on it are consumed
        // instead of reaching the list underneath.
        InnerUtils.onNoDoubleClick(bindLayout, null, new com.velvitra.inner.components.OverlayClickAction());

        _CardView bindCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(bindLayout), 0));
        bindCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFF6EC"));
        bindCard.setRadius(Ta.a(bindCard.getContext(), 10));
        bindCard.setElevation(0.0F);

        _RelativeLayout bindCardContent = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(bindCard), 0));

        _LinearLayout bindInfoLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(bindCardContent), 0));

        _RelativeLayout closeButton = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(bindInfoLayout), 0));
        closeButton.setId(com.horcrux.svg.R.id.search_bar);

        ImageView closeIcon = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(closeButton), 0));
        Ua.a(closeIcon, R.drawable.ic_brown_close);
        internals.addView(closeButton, closeIcon);
        RelativeLayout.LayoutParams closeIconParams = new RelativeLayout.LayoutParams(-2, -2);
        closeIconParams.addRule(13);
        closeIcon.setLayoutParams(closeIconParams);

        internals.addView(bindInfoLayout, closeButton);
        LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(-2, -2);
        closeButtonParams.width = Ta.a(bindInfoLayout.getContext(), 40);
        closeButtonParams.height = Ta.a(bindInfoLayout.getContext(), 40);
        // 5 is Gravity.RIGHT, which puts the 40 by 40 close button at the right of the info
        // column.
        closeButtonParams.gravity = 5;
        closeButton.setLayoutParams(closeButtonParams);

        _LinearLayout bindAmountLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(bindInfoLayout), 0));

        TextView bindAmountText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindAmountLayout), 0));
        bindAmountText.setId(R.id.red_packet_bind_amount);
        Ua.b(bindAmountText, InnerUtils.colorFromHex("#333333"));
        bindAmountText.setTextSize(50.0F);
        bindAmountText.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        internals.addView(bindAmountLayout, bindAmountText);
        LinearLayout.LayoutParams bindAmountTextParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(bindAmountTextParams, Ta.a(bindAmountLayout.getContext(), 4));
        bindAmountText.setLayoutParams(bindAmountTextParams);

        TextView bindAmountUnitText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindAmountLayout), 0));
        bindAmountUnitText.setText(bindAmountUnitText.getContext().getString(com.horcrux.svg.R.string.search_menu_title));
        Ua.b(bindAmountUnitText, InnerUtils.colorFromHex("#333333"));
        bindAmountUnitText.setTextSize(16.0F);
        internals.addView(bindAmountLayout, bindAmountUnitText);
        LinearLayout.LayoutParams bindAmountUnitParams = new LinearLayout.LayoutParams(-2, -2);
        bindAmountUnitParams.gravity = 80;
        bindAmountUnitParams.bottomMargin = Ta.a(bindAmountLayout.getContext(), 6);
        bindAmountUnitText.setLayoutParams(bindAmountUnitParams);

        internals.addView(bindInfoLayout, bindAmountLayout);
        LinearLayout.LayoutParams bindAmountParams = new LinearLayout.LayoutParams(-2, -2);
        bindAmountParams.gravity = 17;
        bindAmountParams.topMargin = Ta.a(bindInfoLayout.getContext(), 10);
        bindAmountLayout.setLayoutParams(bindAmountParams);

        TextView linkTipsText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindInfoLayout), 0));
        linkTipsText.setText(ui.getOwner().getString(R.string.red_packet_link_alipay_account_tips));
        Ua.b(linkTipsText, InnerUtils.colorFromHex("#BCAE9E"));
        linkTipsText.setTextSize(14.0F);
        linkTipsText.setGravity(17);
        internals.addView(bindInfoLayout, linkTipsText);
        LinearLayout.LayoutParams linkTipsParams = new LinearLayout.LayoutParams(-2, -2);
        linkTipsParams.gravity = 17;
        linkTipsParams.topMargin = Ta.a(bindInfoLayout.getContext(), 10);
        Ra.a(linkTipsParams, Ta.a(bindInfoLayout.getContext(), 10));
        linkTipsText.setLayoutParams(linkTipsParams);

        _LinearLayout countdownLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(bindInfoLayout), 0));

        TextView countdownText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(countdownLayout), 0));
        countdownText.setId(com.horcrux.svg.R.id.search_button);
        countdownText.setText(ui.getOwner().getString(R.string.red_packet_link_countdown_tips));
        Ua.b(countdownText, InnerUtils.colorFromHex("#BCAE9E"));
        countdownText.setTextSize(14.0F);
        countdownText.setGravity(17);
        internals.addView(countdownLayout, countdownText);

        internals.addView(bindInfoLayout, countdownLayout);
        LinearLayout.LayoutParams countdownParams = new LinearLayout.LayoutParams(-2, -2);
        countdownParams.gravity = 17;
        Ra.a(countdownParams, Ta.a(bindInfoLayout.getContext(), 10));
        countdownLayout.setLayoutParams(countdownParams);

        // Inside the card, the info block is anchored at the top and the action block at the
        // bottom. Whatever remains of the fixed card height separates them.
        internals.addView(bindCardContent, bindInfoLayout);
        RelativeLayout.LayoutParams bindInfoParams = new RelativeLayout.LayoutParams(-2, -2);
        bindInfoParams.width = Ra.a();
        bindInfoLayout.setLayoutParams(bindInfoParams);

        _LinearLayout bindActionLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(bindCardContent), 0));

        _CardView linkAccountCard = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(bindActionLayout), 0));
        linkAccountCard.setId(com.horcrux.svg.R.id.search_badge);
        linkAccountCard.setCardBackgroundColor(InnerUtils.colorFromHex("#E63242"));
        linkAccountCard.setCardElevation(0.0F);
        linkAccountCard.setRadius(Ta.a(linkAccountCard.getContext(), 4));

        _RelativeLayout linkAccountLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(linkAccountCard), 0));

        TextView linkAccountText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(linkAccountLayout), 0));
        linkAccountText.setText(ui.getOwner().getString(R.string.red_packet_link_alipay_account));
        Ua.b(linkAccountText, InnerUtils.colorFromHex("#FFFFFF"));
        linkAccountText.setTextSize(15.0F);
        internals.addView(linkAccountLayout, linkAccountText);
        RelativeLayout.LayoutParams linkAccountTextParams = new RelativeLayout.LayoutParams(-2, -2);
        linkAccountTextParams.addRule(13);
        linkAccountText.setLayoutParams(linkAccountTextParams);

        internals.addView(linkAccountCard, linkAccountLayout);
        // CardView is a FrameLayout, so its direct child needs FrameLayout.LayoutParams; params of
        // another type would not be accepted as-is.
        FrameLayout.LayoutParams linkAccountLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        linkAccountLayoutParams.width = Ra.a();
        linkAccountLayoutParams.height = Ra.a();
        linkAccountLayout.setLayoutParams(linkAccountLayoutParams);

        internals.addView(bindActionLayout, linkAccountCard);
        LinearLayout.LayoutParams linkAccountCardParams = new LinearLayout.LayoutParams(-2, -2);
        linkAccountCardParams.height = Ta.a(bindActionLayout.getContext(), 44);
        linkAccountCardParams.width = Ra.a();
        // The 32 value is applied to the button's params here, which narrows the full-width button
        // within the card.
        Ra.a(linkAccountCardParams, Ta.a(bindActionLayout.getContext(), 32));
        linkAccountCard.setLayoutParams(linkAccountCardParams);

        TextView viewRulesText = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bindActionLayout), 0));
        viewRulesText.setId(R.id.red_packet_bind_view_rules);
        viewRulesText.setText(ui.getOwner().getString(R.string.red_packet_view_rules));
        Ua.b(viewRulesText, InnerUtils.colorFromHex("#BCAE9E"));
        viewRulesText.setTextSize(13.0F);
        internals.addView(bindActionLayout, viewRulesText);
        LinearLayout.LayoutParams viewRulesParams = new LinearLayout.LayoutParams(-2, -2);
        viewRulesParams.gravity = 17;
        viewRulesParams.topMargin = Ta.a(bindActionLayout.getContext(), 10);
        viewRulesText.setLayoutParams(viewRulesParams);

        internals.addView(bindCardContent, bindActionLayout);
        RelativeLayout.LayoutParams bindActionParams = new RelativeLayout.LayoutParams(-2, -2);
        bindActionParams.bottomMargin = Ta.a(bindCardContent.getContext(), 55);
        // Rule 12 is ALIGN_PARENT_BOTTOM. The 55 bottom margin keeps the button and the rules link
        // above the card's lower edge.
        bindActionParams.addRule(12);
        bindActionParams.width = Ra.a();
        bindActionLayout.setLayoutParams(bindActionParams);

        internals.addView(bindCard, bindCardContent);
        FrameLayout.LayoutParams bindCardContentParams = new FrameLayout.LayoutParams(-2, -2);
        bindCardContentParams.height = Ra.a();
        bindCardContentParams.width = Ra.a();
        bindCardContent.setLayoutParams(bindCardContentParams);

        internals.addView(bindLayout, bindCard);
        RelativeLayout.LayoutParams bindCardParams = new RelativeLayout.LayoutParams(-2, -2);
        // The card has a fixed 348 height, so the info and action blocks must fit within it;
        // larger text shrinks the space between them.
        bindCardParams.height = Ta.a(bindLayout.getContext(), 348);
        bindCardParams.width = Ra.a();
        Ra.a(bindCardParams, Ta.a(bindLayout.getContext(), 37));
        // Rule 13 centres the card in the overlay both ways.
        bindCardParams.addRule(13);
        bindCard.setLayoutParams(bindCardParams);

        // The overlay is the last child of the root RelativeLayout, so when visible it draws above
        // the whole content layout.
        internals.addView(rootLayout, bindLayout);
        RelativeLayout.LayoutParams bindLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        bindLayoutParams.height = Ra.a();
        bindLayoutParams.width = Ra.a();
        bindLayout.setLayoutParams(bindLayoutParams);

        // The finished tree is attached to the Anko context only after every child is in place,
        // and the same root is returned to the caller.
        internals.addView(ui, rootLayout);
        return rootLayout;
    }
}
