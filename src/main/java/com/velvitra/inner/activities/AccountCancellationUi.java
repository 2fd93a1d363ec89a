/*
 * Builds the account-cancellation screen in code and returns its white root. The root holds a
 * title bar, a faint divider, a content area and a bottom area. The content area scrolls a notice
 * made of a warning image, a heading and detail text. The bottom area holds a check box, a notice
 * line and a request button. Each child is created from a context taken from its parent, styled
 * and added to that parent, and only then given layout params of the parent's class. The check box
 * and button get ids and no listeners here.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.inner.components.TitleBar;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Holds no fields, so each createView call builds a fresh, independent view tree for the owning
 * activity.
 */
public final class AccountCancellationUi implements AnkoComponent<AppCompatActivity> {

    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        _LinearLayout linearLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));

        // TitleBar is itself an Anko component; its view is built from a context wrapped from the
        // root, and false is passed so it does not become the activity's content and is only added
        // below as a child.
        TitleBar titleBar = new TitleBar();
        Context titleContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout), 0);
        View titleView = titleBar.createView(AnkoContext.Companion.create(titleContext, false));
        titleBar.setTitle(ui.getOwner().getString(R.string.settings_account_cancellation));
        AnkoInternals.INSTANCE.addView(linearLayout, titleView);

        // The divider colour "#10000000" has alpha 0x10 out of 0xFF, so it draws as a mostly
        // transparent black line.
        View divider = org.jetbrains.anko.da.Y_2.j().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout), 0));
        Ua.a(divider, InnerUtils.colorFromHex("#10000000"));
        AnkoInternals.INSTANCE.addView(linearLayout, divider);
        // The constructor's -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, but only as
        // defaults: width and height are overwritten before the params are applied.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        dividerParams.width = Ra.a();
        dividerParams.height = Ta.a(linearLayout.getContext(), 0.5F);
        divider.setLayoutParams(dividerParams);

        // A ScrollView may hold only one direct child, so the image and both texts go into
        // scrollContent and scrollContent alone goes into scrollView.
        _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout), 0));
        _ScrollView scrollView = org.jetbrains.anko.xa.t.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        scrollView.setVerticalScrollBarEnabled(false);
        _LinearLayout scrollContent = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollView), 0));

        ImageView imageView = org.jetbrains.anko.da.Y_2.f().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollContent), 0));
        Ua.a(imageView, R.drawable.ic_important_tip);

        AnkoInternals.INSTANCE.addView(scrollContent, imageView);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 17 is Gravity.CENTER, CENTER_HORIZONTAL (1) combined with CENTER_VERTICAL (16),
        // so the image sits centred in scrollContent.
        imageParams.gravity = 17;
        imageParams.width = Ta.a(scrollContent.getContext(), 130);
        imageParams.height = Ta.a(scrollContent.getContext(), 130);
        Ra.c(imageParams, Ta.a(scrollContent.getContext(), 24));
        imageView.setLayoutParams(imageParams);

        TextView noticeTitle = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollContent), 0));
        noticeTitle.setText(ui.getOwner().getString(R.string.settings_important_notice));
        noticeTitle.setTextSize(18f);
        noticeTitle.setTypeface(AppTypefaces.getDefaultTypeface());
        Ua.b(noticeTitle, InnerUtils.colorFromHex("#555555"));
        AnkoInternals.INSTANCE.addView(scrollContent, noticeTitle);

        LinearLayout.LayoutParams noticeTitleParams = new LinearLayout.LayoutParams(-2, -2);
        noticeTitleParams.bottomMargin = Ta.a(scrollContent.getContext(), 16);
        noticeTitleParams.gravity = 17;
        noticeTitle.setLayoutParams(noticeTitleParams);

        TextView noticeDetail = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollContent), 0));
        noticeDetail.setText(ui.getOwner().getString(R.string.settings_important_notice_detail));
        noticeDetail.setTextSize(14f);
        // Each line's height is its normal height times 1.0 plus 26 raw pixels, not a
        // density-scaled value, so the gap looks smaller on denser screens.
        noticeDetail.setLineSpacing(26.0f, 1.0f);
        Ua.b(noticeDetail, InnerUtils.colorFromHex("#777777"));
        AnkoInternals.INSTANCE.addView(scrollContent, noticeDetail);

        LinearLayout.LayoutParams noticeDetailParams = new LinearLayout.LayoutParams(-2, -2);
        noticeDetailParams.gravity = 17;
        noticeDetailParams.width = Ra.a();
        noticeDetail.setLayoutParams(noticeDetailParams);

        AnkoInternals.INSTANCE.addView(scrollView, scrollContent);
        // scrollContent's parent is a ScrollView, which extends FrameLayout, so FrameLayout params
        // are needed here rather than LinearLayout ones.
        FrameLayout.LayoutParams scrollContentParams = new FrameLayout.LayoutParams(-2, -2);
        Ra.a(scrollContentParams, Ta.a(scrollView.getContext(), 16));
        scrollContentParams.width = Ra.a();
        scrollContentParams.height = Ra.b();
        // This assignment runs after the Ra.a call above, so the value of 8 set here is what stays
        // in bottomMargin.
        scrollContentParams.bottomMargin = Ta.a(scrollView.getContext(), 8);
        scrollContent.setLayoutParams(scrollContentParams);

        AnkoInternals.INSTANCE.addView(contentLayout, scrollView);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(-2, -2);
        scrollParams.width = Ra.a();
        scrollParams.height = Ra.a();
        scrollView.setLayoutParams(scrollParams);

        AnkoInternals.INSTANCE.addView(linearLayout, contentLayout);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
        contentParams.width = Ra.a();
        contentParams.height = Ra.a();
        // contentLayout is the only child of the root with a weight, so any space the root has
        // left after its other children goes to it.
        contentParams.weight = 1.0f;
        contentLayout.setLayoutParams(contentParams);

        _LinearLayout bottomLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout), 0));
        _LinearLayout protocolLayout = org.jetbrains.anko.xa.t.d().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bottomLayout), 0));

        CheckBox checkBox = org.jetbrains.anko.da.Y_2.b().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(protocolLayout), 0));
        checkBox.setId(R.id.account_cancel_notice_button);
        // Scale is applied when drawing, so the check box looks 80% as large but still measures
        // and takes space at full size.
        checkBox.setScaleX(0.8f);
        checkBox.setScaleY(0.8f);
        AnkoInternals.INSTANCE.addView(protocolLayout, checkBox);
        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(-2, -2);
        checkBoxParams.topMargin = Ta.a(protocolLayout.getContext(), 2);
        checkBox.setLayoutParams(checkBoxParams);

        TextView protocolText = org.jetbrains.anko.da.Y_2.i().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(protocolLayout), 0));
        protocolText.setId(R.id.account_cancel_protocol);
        protocolText.setTypeface(AppTypefaces.getDefaultTypeface());
        // The two strings are joined as raw HTML, so any markup inside them is interpreted. Only
        // the second string is wrapped in the font tag, which colours it #66C2B9 while the first
        // keeps the view's text colour. SPANNABLE keeps the resulting spans editable on the
        // TextView.
        protocolText.setText(Html.fromHtml(ui.getOwner().getString(R.string.settings_cancellation_notice_tips) + "<font color='#66C2B9'>" + ui.getOwner().getString(R.string.settings_cancellation_notice) + "</font>"),
                TextView.BufferType.SPANNABLE);
        Ua.b(protocolText, InnerUtils.colorFromHex("#333333"));
        protocolText.setTextSize(14f);
        AnkoInternals.INSTANCE.addView(protocolLayout, protocolText);

        LinearLayout.LayoutParams protocolTextParams = new LinearLayout.LayoutParams(-2, -2);
        protocolTextParams.gravity = 17;
        protocolTextParams.width = Ra.a();
        protocolText.setLayoutParams(protocolTextParams);

        AnkoInternals.INSTANCE.addView(bottomLayout, protocolLayout);
        LinearLayout.LayoutParams protocolParams = new LinearLayout.LayoutParams(-2, -2);
        protocolParams.gravity = 17;
        // protocolLayout's width comes from Ra.b() while the button below uses Ra.a(), so the two
        // rows in bottomLayout can size differently.
        protocolParams.width = Ra.b();
        protocolParams.topMargin = Ta.a(bottomLayout.getContext(), 8);
        protocolLayout.setLayoutParams(protocolParams);

        Button button = org.jetbrains.anko.da.Y_2.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bottomLayout), 0));
        // Removing the state list animator drops Material's default press elevation animation, so
        // the button stays flat when touched.
        button.setStateListAnimator(null);
        button.setId(R.id.account_cancel_request_button);
        button.setText(button.getContext().getString(R.string.settings_request_cancellation));
        button.setTextSize(17f);
        button.setAllCaps(false);
        // The button starts disabled and nothing in this method enables it. The ids set on it and
        // on the check box are how other code can find them.
        button.setEnabled(false);
        // Text colour and background come from state-list resources, so the button's look follows
        // the enabled flag set above.
        button.setTextColor(button.getResources().getColorStateList(R.color.botton_text_color_selector, null));
        button.setBackground(button.getContext().getDrawable(R.drawable.botton_background_selector));
        AnkoInternals.INSTANCE.addView(bottomLayout, button);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        buttonParams.width = Ra.a();
        buttonParams.height = Ta.a(bottomLayout.getContext(), 44);
        // Gravity 1 is Gravity.CENTER_HORIZONTAL.
        buttonParams.gravity = 1;
        Ra.c(buttonParams, Ta.a(bottomLayout.getContext(), 14));
        button.setLayoutParams(buttonParams);

        AnkoInternals.INSTANCE.addView(linearLayout, bottomLayout);
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(-2, -2);
        Ra.a(bottomParams, Ta.a(linearLayout.getContext(), 16));
        bottomParams.width = Ra.a();
        bottomLayout.setLayoutParams(bottomParams);

        // The root background is parsed with Color.parseColor, while every other colour here goes
        // through InnerUtils.colorFromHex.
        Ua.a((View) linearLayout, Color.parseColor("#FFFFFF"));
        // The root is attached to the AnkoContext before being returned, so callers get a view
        // that is already added.
        AnkoInternals.INSTANCE.addView(ui, linearLayout);
        return linearLayout;
    }
}
