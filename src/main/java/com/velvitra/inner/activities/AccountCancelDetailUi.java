/*
 * Builds the account-cancellation screen entirely in code and returns its root view, creating each
 * container and widget in a fixed nested order: root, then a header block, then a body that holds
 * one pages container with three sibling pages stacked inside it. Each child is produced from a
 * call that receives its parent, is configured, is passed back together with that parent, and only
 * then gets its layout params. Widgets the owning activity has to reach later receive resource
 * ids, and the initial state is set here: the three pages GONE, the SMS error tip INVISIBLE, and
 * the next and confirm buttons disabled. No fields are kept, so nothing is shared between calls.
 */
package com.velvitra.inner.activities;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.horcrux.svg.R;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;

import org.jetbrains.anko.Ha;
import org.jetbrains.anko.Ia;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Account cancellation screen: a header with back arrow and title, then a failure page,
 * an e-mail page and an SMS code page, all hidden until the activity shows one of them.
 */
public final class AccountCancelDetailUi implements Ha<AppCompatActivity> {
    /**
     * Builds the whole tree in one pass and returns rootView. Strings come from ui.getOwner() or
     * from a view's own context. Because the method keeps no state, every call produces a new,
     * independent set of views. The only handles the caller gets into that tree are the resource
     * ids set below, so a changed or removed id breaks whatever code looks that view up.
     */
    @Override
    public View a(Ia<? extends AppCompatActivity> ui) {
        // Every view in this method is made the same way. A factory's a(...) receives the parent
        // wrapped twice with 0. The returned view is then configured and passed back with its
        // parent through a_2.a.a(parent, child). Its LayoutParams are assigned after that, so any
        // new widget should follow the same order and its settings stay together.
        _LinearLayout rootView = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(ui), 0));

        // Header: back arrow on the left, centered title, divider below
        _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootView), 0));
        _RelativeLayout headerLayout = org.jetbrains.anko.xa.t.e()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLayout), 0));
        _LinearLayout backRow = org.jetbrains.anko.xa.t.d()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        // This id comes from the com.horcrux.svg R class, not the xiner R class used for the other
        // ids here, so any lookup of the back row has to use this same constant.
        backRow.setId(R.id.accessibility_hint);
        _LinearLayout backInner = org.jetbrains.anko.xa.t.d()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(backRow), 0));
        ImageView backArrow = (ImageView) org.jetbrains.anko.da.Y_2.f()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(backInner), 0));
        Ua.a(backArrow, com.velvitra.xiner.R.drawable.ic_back_arrow);
        org.jetbrains.anko.a.a_2.a.a(backInner, backArrow);
        // -2 is LayoutParams.WRAP_CONTENT. Every params object in this method starts as
        // WRAP_CONTENT in both directions, and only the fields that are assigned afterwards
        // override that.
        LinearLayout.LayoutParams backArrowParams = new LinearLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, which is CENTER_VERTICAL (0x10) OR CENTER_HORIZONTAL (0x01). The
        // arrow is therefore centered in both directions inside the 50-high backInner.
        backArrowParams.gravity = 17;
        Ra.a(backArrowParams, Ta.a(backInner.getContext(), 18));
        backArrow.setLayoutParams(backArrowParams);
        org.jetbrains.anko.a.a_2.a.a(backRow, backInner);
        LinearLayout.LayoutParams backInnerParams = new LinearLayout.LayoutParams(-2, -2);
        backInnerParams.height = Ta.a(backRow.getContext(), 50);
        backInner.setLayoutParams(backInnerParams);
        org.jetbrains.anko.a.a_2.a.a(headerLayout, backRow);
        RelativeLayout.LayoutParams backRowParams = new RelativeLayout.LayoutParams(-2, -2);
        // 9 is RelativeLayout.ALIGN_PARENT_LEFT and 15 is CENTER_VERTICAL, so the back row is
        // pinned to the header's left edge and centered in its 55 height.
        backRowParams.addRule(9);
        backRowParams.addRule(15);
        backRow.setLayoutParams(backRowParams);
        TextView titleView = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(headerLayout), 0));
        // No text is set on the title here; its content has to be supplied through this id after
        // the view is built.
        titleView.setId(com.velvitra.xiner.R.id.account_cancel_detail_title);
        Ua.b(titleView, InnerUtils.parseColor("#333333"));
        titleView.setTextSize(18.0F);
        Ua.a(titleView, true);
        titleView.setMaxWidth(Ta.a(titleView.getContext(), 250));
        // Together with the 250 max width, END ellipsizing cuts a long title with a trailing
        // ellipsis instead of letting it grow wider.
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        org.jetbrains.anko.a.a_2.a.a(headerLayout, titleView);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        // 14 is CENTER_HORIZONTAL, 15 is CENTER_VERTICAL and 13 is CENTER_IN_PARENT. The title is
        // centered in the whole header, independent of the back row's width.
        titleParams.addRule(14);
        titleParams.addRule(15);
        titleParams.addRule(13);
        titleView.setLayoutParams(titleParams);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-2, -2);
        // The header height of 55 is a little taller than backInner's 50, so the vertically
        // centered back row has a small gap above and below it.
        headerParams.height = Ta.a(headerLayout.getContext(), 55);
        headerParams.width = Ra.a();
        headerLayout.setLayoutParams(headerParams);
        org.jetbrains.anko.a.a_2.a.a(contentLayout, headerLayout);
        View v = org.jetbrains.anko.da.Y_2.j()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(contentLayout), 0));
        Ua.a(v, InnerUtils.parseColor("#E6E6E6"));
        org.jetbrains.anko.a.a_2.a.a(contentLayout, v);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.width = Ra.a();
        dividerParams.height = Ta.a(contentLayout.getContext(), 0.5F);
        v.setLayoutParams(dividerParams);
        org.jetbrains.anko.a.a_2.a.a(rootView, contentLayout);

        // bodyLayout holds pagesLayout, and pagesLayout holds the failure, e-mail and SMS pages as
        // siblings. Which page appears depends only on their visibility.
        _LinearLayout bodyLayout = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(rootView), 0));
        bodyLayout.setVerticalScrollBarEnabled(false);
        _LinearLayout pagesLayout = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(bodyLayout), 0));

        // Failure page
        _RelativeLayout failLayout = org.jetbrains.anko.xa.t.e()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(pagesLayout), 0));
        failLayout.setId(com.velvitra.xiner.R.id.account_cancel_detail_fail);
        // 8 is View.GONE. A hidden page takes no space, which matters because each page's params
        // request full size inside the same pagesLayout.
        failLayout.setVisibility(8);
        _LinearLayout failContent = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failLayout), 0));
        ImageView failIcon = (ImageView) org.jetbrains.anko.da.Y_2.f()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failContent), 0));
        Ua.a(failIcon, com.velvitra.xiner.R.drawable.ic_important_tip);
        org.jetbrains.anko.a.a_2.a.a(failContent, failIcon);
        LinearLayout.LayoutParams failIconParams = new LinearLayout.LayoutParams(-2, -2);
        failIconParams.gravity = 17;
        // The tip icon is fixed at 130 by 130, passed through the same Ta.a call as the other
        // sizes in this file.
        failIconParams.width = Ta.a(failContent.getContext(), 130);
        failIconParams.height = Ta.a(failContent.getContext(), 130);
        Ra.c(failIconParams, Ta.a(failContent.getContext(), 24));
        failIcon.setLayoutParams(failIconParams);
        TextView failTitle = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failContent), 0));
        // Unlike the id-bearing views, this title gets fixed text from a string resource of the
        // owning activity.
        failTitle.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.settings_account_cancel_fail));
        failTitle.setTextSize(18.0F);
        failTitle.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        Ua.b(failTitle, InnerUtils.parseColor("#555555"));
        org.jetbrains.anko.a.a_2.a.a(failContent, failTitle);
        LinearLayout.LayoutParams failTitleParams = new LinearLayout.LayoutParams(-2, -2);
        failTitleParams.bottomMargin = Ta.a(failContent.getContext(), 16);
        failTitleParams.gravity = 17;
        failTitle.setLayoutParams(failTitleParams);
        TextView failText = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failContent), 0));
        // Like the title, this message view has no text set here and is filled through its id.
        failText.setId(com.velvitra.xiner.R.id.account_cancel_detail_fail_text);
        // setLineSpacing(add, mult) adds 26 raw pixels to each line with a multiplier of 1.0.
        // Unlike the margins, this value is not passed through Ta.a.
        failText.setLineSpacing(26.0F, 1.0F);
        failText.setTextSize(14.0F);
        Ua.b(failText, InnerUtils.parseColor("#777777"));
        org.jetbrains.anko.a.a_2.a.a(failContent, failText);
        LinearLayout.LayoutParams failTextParams = new LinearLayout.LayoutParams(-2, -2);
        failTextParams.gravity = 17;
        failTextParams.width = Ra.a();
        failText.setLayoutParams(failTextParams);
        // A RelativeLayout that holds the small tip icon and the id-bearing spaceText beneath the
        // failure message.
        _RelativeLayout spaceTipLayout = org.jetbrains.anko.xa.t.e()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failContent), 0));
        ImageView tipIcon = (ImageView) org.jetbrains.anko.da.Y_2.f()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(spaceTipLayout), 0));
        Ua.a(tipIcon, com.velvitra.xiner.R.drawable.ic_tip);
        org.jetbrains.anko.a.a_2.a.a(spaceTipLayout, tipIcon);
        RelativeLayout.LayoutParams tipIconParams = new RelativeLayout.LayoutParams(-2, -2);
        tipIconParams.width = Ta.a(spaceTipLayout.getContext(), 16);
        tipIconParams.height = Ta.a(spaceTipLayout.getContext(), 16);
        tipIconParams.topMargin = Ta.a(spaceTipLayout.getContext(), 2);
        tipIcon.setLayoutParams(tipIconParams);
        TextView spaceText = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(spaceTipLayout), 0));
        spaceText.setId(com.velvitra.xiner.R.id.account_cancel_detail_fail_space_text);
        spaceText.setLineSpacing(26.0F, 1.0F);
        spaceText.setTextSize(14.0F);
        Ua.b(spaceText, InnerUtils.parseColor("#777777"));
        org.jetbrains.anko.a.a_2.a.a(spaceTipLayout, spaceText);
        RelativeLayout.LayoutParams spaceTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // Gravity 17 (CENTER) is set on the spaceTipLayout container itself rather than on a
        // child's params.
        spaceTipLayout.setGravity(17);
        spaceTextParams.width = Ra.a();
        spaceText.setLayoutParams(spaceTextParams);
        org.jetbrains.anko.a.a_2.a.a(failContent, spaceTipLayout);
        _RelativeLayout teamLayout = org.jetbrains.anko.xa.t.e()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failContent), 0));
        TextView teamText = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(teamLayout), 0));
        teamText.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.xiner_team));
        teamText.setLineSpacing(26.0F, 1.0F);
        teamText.setTextSize(14.0F);
        Ua.b(teamText, InnerUtils.parseColor("#777777"));
        org.jetbrains.anko.a.a_2.a.a(teamLayout, teamText);
        RelativeLayout.LayoutParams teamTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // 11 is ALIGN_PARENT_RIGHT, so the team signature sits at the right edge with a 2 margin.
        teamTextParams.addRule(11);
        teamTextParams.rightMargin = Ta.a(teamLayout.getContext(), 2);
        teamText.setLayoutParams(teamTextParams);
        org.jetbrains.anko.a.a_2.a.a(failContent, teamLayout);
        LinearLayout.LayoutParams teamLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        teamLayoutParams.width = Ra.a();
        teamLayout.setLayoutParams(teamLayoutParams);
        org.jetbrains.anko.a.a_2.a.a(failLayout, failContent);
        // failContent's parent is the RelativeLayout failLayout, so it gets RelativeLayout params.
        // The retry card is a second child of that same failLayout.
        RelativeLayout.LayoutParams failContentParams = new RelativeLayout.LayoutParams(-2, -2);
        failContentParams.width = Ra.a();
        failContentParams.height = Ra.a();
        failContent.setLayoutParams(failContentParams);
        _CardView retryCard = org.jetbrains.anko.cardview.v7.b_2.b.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(failLayout), 0));
        // The id is set on the card rather than on the text inside it, so code looking for the
        // retry control finds the card.
        retryCard.setId(R.id.accessibility_role);
        // Zero elevation gives a flat card with no shadow. The corner radius of 3 goes through
        // Ta.a like the other sizes.
        retryCard.setCardElevation(0.0F);
        retryCard.setRadius(Ta.a(retryCard.getContext(), 3));
        _RelativeLayout retryBackground = org.jetbrains.anko.xa.t.e()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(retryCard), 0));
        Ua.a(retryBackground, InnerUtils.parseColor("#66C2B9"));
        TextView retryText = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(retryBackground), 0));
        retryText.setText(ui.getOwner().getString(R.string.catalyst_reloadjs));
        retryText.setTextSize(15.0F);
        Ua.b(retryText, InnerUtils.parseColor("#FFFFFF"));
        org.jetbrains.anko.a.a_2.a.a(retryBackground, retryText);
        RelativeLayout.LayoutParams retryTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // 13 (CENTER_IN_PARENT) alone centers the label both ways; 15 (CENTER_VERTICAL) adds
        // nothing beyond it.
        retryTextParams.addRule(13);
        retryTextParams.addRule(15);
        retryText.setLayoutParams(retryTextParams);
        org.jetbrains.anko.a.a_2.a.a(retryCard, retryBackground);
        org.jetbrains.anko.a.a_2.a.a(failLayout, retryCard);
        RelativeLayout.LayoutParams retryCardParams = new RelativeLayout.LayoutParams(-2, -2);
        retryCardParams.height = Ta.a(failLayout.getContext(), 44);
        retryCardParams.width = Ra.a();
        retryCardParams.bottomMargin = Ta.a(failLayout.getContext(), 16);
        // 12 is ALIGN_PARENT_BOTTOM. Together with the 16 bottom margin, the card sits at the
        // bottom of failLayout and does not follow the text.
        retryCardParams.addRule(12);
        retryCard.setLayoutParams(retryCardParams);
        org.jetbrains.anko.a.a_2.a.a(pagesLayout, failLayout);
        LinearLayout.LayoutParams failLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        failLayoutParams.width = Ra.a();
        failLayoutParams.height = Ra.a();
        failLayout.setLayoutParams(failLayoutParams);

        // E-mail page
        _LinearLayout emailLayout = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(pagesLayout), 0));
        emailLayout.setId(com.velvitra.xiner.R.id.account_cancel_detail_email);
        // GONE (8) like the failure page, so this page takes no space until it is made visible.
        emailLayout.setVisibility(8);
        TextView emailTitle = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(emailLayout), 0));
        emailTitle.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.settings_account_cancel_email));
        emailTitle.setTextSize(20.0F);
        emailTitle.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        Ua.b(emailTitle, InnerUtils.parseColor("#000000"));
        org.jetbrains.anko.a.a_2.a.a(emailLayout, emailTitle);
        LinearLayout.LayoutParams emailTitleParams = new LinearLayout.LayoutParams(-2, -2);
        emailTitleParams.topMargin = Ta.a(emailLayout.getContext(), 16);
        emailTitle.setLayoutParams(emailTitleParams);
        TextView emailTips = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(emailLayout), 0));
        emailTips.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.settings_account_cancel_email_tips));
        emailTips.setTextSize(14.0F);
        Ua.b(emailTips, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(emailLayout, emailTips);
        LinearLayout.LayoutParams emailTipsParams = new LinearLayout.LayoutParams(-2, -2);
        emailTipsParams.topMargin = Ta.a(emailLayout.getContext(), 30);
        emailTipsParams.bottomMargin = Ta.a(emailLayout.getContext(), 8);
        emailTips.setLayoutParams(emailTipsParams);
        _CardView emailCard = org.jetbrains.anko.cardview.v7.b_2.b.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(emailLayout), 0));
        emailCard.setCardBackgroundColor(InnerUtils.parseColor("#F0F1F2"));
        emailCard.setCardElevation(0.0F);
        emailCard.setRadius(Ta.a(emailCard.getContext(), 6));
        EditText emailInput = (EditText) org.jetbrains.anko.da.Y_2.d()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(emailCard), 0));
        emailInput.setId(com.velvitra.xiner.R.id.account_cancel_detail_email_text);
        // Removing the EditText's default background drops its underline, leaving the card's color
        // as the only field background.
        emailInput.setBackground(null);
        // 48 is Gravity.TOP, so text and hint start at the top of the 42-high card area.
        emailInput.setGravity(48);
        emailInput.setTextSize(15.0F);
        emailInput.setHint(ui.getOwner().getString(com.velvitra.xiner.R.string.settings_account_cancel_email_placeholder));
        Ua.a(emailInput, InnerUtils.parseColor("#FFCCCCCC"));
        Ua.b(emailInput, InnerUtils.parseColor("#FF333333"));
        emailInput.setMaxLines(1);
        org.jetbrains.anko.a.a_2.a.a(emailCard, emailInput);
        FrameLayout.LayoutParams emailInputParams = new FrameLayout.LayoutParams(-2, -2);
        Ra.c(emailInputParams, Ta.a(emailCard.getContext(), 2));
        Ra.a(emailInputParams, Ta.a(emailCard.getContext(), 12));
        emailInput.setLayoutParams(emailInputParams);
        org.jetbrains.anko.a.a_2.a.a(emailLayout, emailCard);
        LinearLayout.LayoutParams emailCardParams = new LinearLayout.LayoutParams(-2, -2);
        emailCardParams.height = Ta.a(emailLayout.getContext(), 42);
        emailCardParams.width = Ra.a();
        emailCard.setLayoutParams(emailCardParams);
        Button nextButton = (Button) org.jetbrains.anko.da.Y_2.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(emailLayout), 0));
        // A null StateListAnimator removes the default press and elevation animation, so the
        // button stays flat.
        nextButton.setStateListAnimator(null);
        nextButton.setId(com.velvitra.xiner.R.id.account_cancel_detail_next_button);
        nextButton.setText(nextButton.getContext().getString(com.velvitra.xiner.R.string.next_step));
        nextButton.setTextSize(17.0F);
        // Keeps the string resource's own casing instead of the button default of all caps.
        nextButton.setAllCaps(false);
        // Starts disabled. The color state list and the selector background both follow the
        // enabled state, so the button's look changes only when other code calls setEnabled.
        nextButton.setEnabled(false);
        // Resources.getColorStateList(int, Theme) needs API level 23. Passing null means the list
        // is resolved without a theme.
        nextButton.setTextColor(nextButton.getResources()
                .getColorStateList(com.velvitra.xiner.R.color.botton_text_color_selector, null));
        nextButton.setBackground(nextButton.getContext()
                .getDrawable(com.velvitra.xiner.R.drawable.botton_background_selector));
        org.jetbrains.anko.a.a_2.a.a(emailLayout, nextButton);
        LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(-2, -2);
        nextButtonParams.width = Ra.a();
        nextButtonParams.height = Ta.a(emailLayout.getContext(), 44);
        // 1 is Gravity.CENTER_HORIZONTAL within the e-mail page.
        nextButtonParams.gravity = 1;
        Ra.c(nextButtonParams, Ta.a(emailLayout.getContext(), 90));
        nextButton.setLayoutParams(nextButtonParams);
        org.jetbrains.anko.a.a_2.a.a(pagesLayout, emailLayout);
        LinearLayout.LayoutParams emailLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        emailLayoutParams.width = Ra.a();
        emailLayoutParams.height = Ra.a();
        emailLayout.setLayoutParams(emailLayoutParams);

        // SMS code page
        _LinearLayout smsCodeLayout = org.jetbrains.anko.d_2.d.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(pagesLayout), 0));
        smsCodeLayout.setId(com.velvitra.xiner.R.id.account_cancel_detail_sms_code);
        // The third page is also GONE (8) at first, matching the other two.
        smsCodeLayout.setVisibility(8);
        TextView verificationTitle = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeLayout), 0));
        verificationTitle.setText(ui.getOwner()
                .getString(com.velvitra.xiner.R.string.settings_account_cancel_account_verification));
        verificationTitle.setTextSize(20.0F);
        verificationTitle.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        Ua.b(verificationTitle, InnerUtils.parseColor("#000000"));
        org.jetbrains.anko.a.a_2.a.a(smsCodeLayout, verificationTitle);
        LinearLayout.LayoutParams verificationTitleParams = new LinearLayout.LayoutParams(-2, -2);
        verificationTitleParams.topMargin = Ta.a(smsCodeLayout.getContext(), 16);
        verificationTitle.setLayoutParams(verificationTitleParams);
        TextView phoneText = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeLayout), 0));
        // The phone line has no text here; the number shown on this page must be written through
        // this id.
        phoneText.setId(com.velvitra.xiner.R.id.account_cancel_detail_phone);
        phoneText.setTextSize(14.0F);
        Ua.b(phoneText, InnerUtils.parseColor("#AAAAAA"));
        org.jetbrains.anko.a.a_2.a.a(smsCodeLayout, phoneText);
        LinearLayout.LayoutParams phoneTextParams = new LinearLayout.LayoutParams(-2, -2);
        phoneTextParams.topMargin = Ta.a(smsCodeLayout.getContext(), 30);
        phoneTextParams.bottomMargin = Ta.a(smsCodeLayout.getContext(), 8);
        phoneText.setLayoutParams(phoneTextParams);
        _FrameLayout smsCodeFrame = org.jetbrains.anko.xa.t.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeLayout), 0));
        ImageView smsCodeBorder = (ImageView) org.jetbrains.anko.da.Y_2.f()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeFrame), 0));
        Ua.b(smsCodeBorder, com.velvitra.xiner.R.drawable.border_login_layout);
        // Alpha 0.05 draws the bordered image at 5% opacity. It is the first child of the
        // FrameLayout, so smsCodeRow, added after it, sits on top of it.
        smsCodeBorder.setAlpha(0.05F);
        org.jetbrains.anko.a.a_2.a.a(smsCodeFrame, smsCodeBorder);
        _LinearLayout smsCodeRow = org.jetbrains.anko.xa.t.d()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeFrame), 0));
        _LinearLayout smsCodeInner = org.jetbrains.anko.xa.t.d()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeRow), 0));
        EditText smsCodeInput = (EditText) org.jetbrains.anko.da.Y_2.d()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeInner), 0));
        smsCodeInput.setId(com.velvitra.xiner.R.id.sms_code);
        smsCodeInput.setHint(smsCodeInput.getContext().getString(com.velvitra.xiner.R.string.login_smscode));
        // 2 is InputType.TYPE_CLASS_NUMBER, which asks for a numeric keyboard for the code.
        smsCodeInput.setInputType(2);
        Ua.a(smsCodeInput, true);
        smsCodeInput.setTextSize(15.0F);
        // Color.parseColor throws IllegalArgumentException on a malformed string. Elsewhere this
        // file uses InnerUtils.parseColor.
        Ua.b(smsCodeInput, Color.parseColor("#333333"));
        smsCodeInput.setHintTextColor(InnerUtils.parseColor("#FFAAAAAA"));
        smsCodeInput.setBackground(null);
        // A SmsCodeWatcher built around this same EditText, with null as its second argument, is
        // passed to this call together with the input.
        org.jetbrains.anko.b.a.i_2.a(smsCodeInput, null, new SmsCodeWatcher(smsCodeInput, null), 1, null);
        org.jetbrains.anko.a.a_2.a.a(smsCodeInner, smsCodeInput);
        LinearLayout.LayoutParams smsCodeInputParams = new LinearLayout.LayoutParams(-2, -2);
        smsCodeInputParams.leftMargin = Ta.a(smsCodeInner.getContext(), 12);
        smsCodeInputParams.gravity = 17;
        // Weight 1 with WRAP_CONTENT gives the input the space left over beside the fixed 115-wide
        // get-code button and its margins.
        smsCodeInputParams.weight = 1.0F;
        smsCodeInput.setLayoutParams(smsCodeInputParams);
        // setFilters replaces any filters already on the view. LengthFilter(6) trims input to six
        // characters, so pasting 1234567 into an empty field keeps 123456.
        smsCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        Button getSmsCodeButton = (Button) org.jetbrains.anko.da.Y_2.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeInner), 0));
        getSmsCodeButton.setStateListAnimator(null);
        getSmsCodeButton.setId(com.velvitra.xiner.R.id.get_sms_code);
        getSmsCodeButton.setText(getSmsCodeButton.getContext().getString(com.velvitra.xiner.R.string.login_get_sms_code));
        getSmsCodeButton.setAllCaps(false);
        // Unlike next and confirm, the get-code button starts enabled, so a code can be requested
        // right away.
        getSmsCodeButton.setEnabled(true);
        getSmsCodeButton.setTextSize(14.0F);
        getSmsCodeButton.setTextColor(getSmsCodeButton.getResources()
                .getColorStateList(com.velvitra.xiner.R.color.botton_text_color_selector, null));
        getSmsCodeButton.setBackground(getSmsCodeButton.getContext()
                .getDrawable(com.velvitra.xiner.R.drawable.botton_background_selector));
        org.jetbrains.anko.a.a_2.a.a(smsCodeInner, getSmsCodeButton);
        LinearLayout.LayoutParams getSmsCodeButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // The button is 115 wide and 38 high inside a frame 48 high, which leaves 10 of vertical
        // room around it.
        getSmsCodeButtonParams.width = Ta.a(smsCodeInner.getContext(), 115);
        Ra.c(getSmsCodeButtonParams, Ta.a(smsCodeInner.getContext(), 5));
        getSmsCodeButtonParams.rightMargin = Ta.a(smsCodeInner.getContext(), 5);
        getSmsCodeButtonParams.height = Ta.a(smsCodeInner.getContext(), 38);
        getSmsCodeButton.setLayoutParams(getSmsCodeButtonParams);
        org.jetbrains.anko.a.a_2.a.a(smsCodeRow, smsCodeInner);
        LinearLayout.LayoutParams smsCodeInnerParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 lets smsCodeInner take the free space of smsCodeRow. Its height is set from
        // Ra.a().
        smsCodeInnerParams.weight = 1.0F;
        smsCodeInnerParams.height = Ra.a();
        smsCodeInner.setLayoutParams(smsCodeInnerParams);
        org.jetbrains.anko.a.a_2.a.a(smsCodeFrame, smsCodeRow);
        FrameLayout.LayoutParams smsCodeRowParams = new FrameLayout.LayoutParams(-2, -2);
        smsCodeRowParams.width = Ra.a();
        smsCodeRow.setLayoutParams(smsCodeRowParams);
        org.jetbrains.anko.a.a_2.a.a(smsCodeLayout, smsCodeFrame);
        LinearLayout.LayoutParams smsCodeFrameParams = new LinearLayout.LayoutParams(-2, -2);
        smsCodeFrameParams.width = Ra.a();
        smsCodeFrameParams.height = Ta.a(smsCodeLayout.getContext(), 48);
        smsCodeFrameParams.gravity = 17;
        smsCodeFrame.setLayoutParams(smsCodeFrameParams);
        TextView smsCodeErrorTips = (TextView) org.jetbrains.anko.da.Y_2.i()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeLayout), 0));
        // 4 is View.INVISIBLE. The error line is hidden but keeps its space, so showing it later
        // does not move the confirm button below it.
        smsCodeErrorTips.setVisibility(4);
        smsCodeErrorTips.setId(com.velvitra.xiner.R.id.account_cancel_detail_sms_code_error_tips);
        smsCodeErrorTips.setText(ui.getOwner().getString(com.velvitra.xiner.R.string.login_sms_code_error_tips));
        Ua.b(smsCodeErrorTips, InnerUtils.parseColor("#E05858"));
        smsCodeErrorTips.setTextSize(12.0F);
        org.jetbrains.anko.a.a_2.a.a(smsCodeLayout, smsCodeErrorTips);
        LinearLayout.LayoutParams smsCodeErrorTipsParams = new LinearLayout.LayoutParams(-2, -2);
        smsCodeErrorTipsParams.topMargin = Ta.a(smsCodeLayout.getContext(), 8);
        smsCodeErrorTips.setLayoutParams(smsCodeErrorTipsParams);
        Button confirmButton = (Button) org.jetbrains.anko.da.Y_2.a()
                .a(org.jetbrains.anko.a.a_2.a.a(org.jetbrains.anko.a.a_2.a.a(smsCodeLayout), 0));
        confirmButton.setStateListAnimator(null);
        // The confirm button is reached through this id. It starts disabled, like the next button
        // on the e-mail page.
        confirmButton.setId(com.velvitra.xiner.R.id.account_cancel_detail_confirm_button);
        confirmButton.setText(confirmButton.getContext().getString(com.velvitra.xiner.R.string.settings_account_cancel_submit));
        confirmButton.setTextSize(17.0F);
        confirmButton.setAllCaps(false);
        confirmButton.setEnabled(false);
        confirmButton.setTextColor(confirmButton.getResources()
                .getColorStateList(com.velvitra.xiner.R.color.botton_text_color_selector, null));
        confirmButton.setBackground(confirmButton.getContext()
                .getDrawable(com.velvitra.xiner.R.drawable.botton_background_selector));
        org.jetbrains.anko.a.a_2.a.a(smsCodeLayout, confirmButton);
        LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(-2, -2);
        confirmButtonParams.width = Ra.a();
        confirmButtonParams.height = Ta.a(smsCodeLayout.getContext(), 44);
        confirmButtonParams.gravity = 1;
        Ra.c(confirmButtonParams, Ta.a(smsCodeLayout.getContext(), 66));
        confirmButton.setLayoutParams(confirmButtonParams);
        org.jetbrains.anko.a.a_2.a.a(pagesLayout, smsCodeLayout);
        LinearLayout.LayoutParams smsCodeLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        smsCodeLayoutParams.width = Ra.a();
        smsCodeLayoutParams.height = Ra.a();
        smsCodeLayout.setLayoutParams(smsCodeLayoutParams);

        // The pages container is handed to bodyLayout only after all three pages have been built
        // and given their params.
        org.jetbrains.anko.a.a_2.a.a(bodyLayout, pagesLayout);
        LinearLayout.LayoutParams pagesLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(pagesLayoutParams, Ta.a(bodyLayout.getContext(), 16));
        pagesLayoutParams.width = Ra.a();
        pagesLayoutParams.height = Ra.a();
        pagesLayout.setLayoutParams(pagesLayoutParams);
        org.jetbrains.anko.a.a_2.a.a(rootView, bodyLayout);
        LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        bodyLayoutParams.width = Ra.a();
        bodyLayoutParams.height = Ra.a();
        bodyLayout.setLayoutParams(bodyLayoutParams);
        // Only the root's height is overridden, so its width stays WRAP_CONTENT (-2) from the
        // constructor.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-2, -2);
        rootParams.height = Ra.a();
        rootView.setLayoutParams(rootParams);
        Ua.a((View) rootView, Color.parseColor("#FFFFFF"));
        // The finished root goes to ui in this last call and is then returned, so every child has
        // already been configured by this point.
        org.jetbrains.anko.a.a_2.a.a(ui, rootView);
        return rootView;
    }
}
