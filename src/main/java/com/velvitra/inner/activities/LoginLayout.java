package com.velvitra.inner.activities;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.a.a_2;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Implements AnkoComponent so that an AnkoContext owned by an AppCompatActivity can call
 * createView and receive the finished root.
 */
public final class LoginLayout implements AnkoComponent<AppCompatActivity> {
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // The cast on the next line assumes this factory yields a _RelativeLayout; any other type
        // would throw ClassCastException.
        View rootView = org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(ui), 0));
        _RelativeLayout root = (_RelativeLayout) rootView;
        View backgroundView = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(root), 0));
        ImageView background = (ImageView) backgroundView;
        // The drawable id is boxed to Integer for the chained a(...) call, and the same ImageView
        // is passed at both ends of the chain.
        c.a.a.c_2.a(background).a(Integer.valueOf(R.drawable.login_background)).a(background);
        // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        a_2.a.a(root, backgroundView);
        // -2 is WRAP_CONTENT, but width and height are overwritten on the next two lines, so the
        // constructor values never take effect.
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        backgroundParams.width = Ra.a();
        backgroundParams.height = Ra.a();
        background.setLayoutParams(backgroundParams);

        View contentView = org.jetbrains.anko.d_2.d.a().a(a_2.a.a(a_2.a.a(root), 0));
        _LinearLayout content = (_LinearLayout) contentView;
        View logoView = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(content), 0));
        ImageView logo = (ImageView) logoView;
        // The logo and slogan get R.id values so they can be found by id once the tree is
        // returned, because this method keeps no field for them.
        logo.setId(R.id.login_logo);
        Ua.a(logo, R.drawable.ic_logo);
        a_2.a.a(content, logoView);
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(-2, -2);
        logoParams.width = Ta.a(content.getContext(), 98);
        logoParams.height = Ta.a(content.getContext(), 98);
        // Only the vertical margins pass through InnerUtils.scaleSize with the owning activity
        // before Ta.a. The 172 top and 27 bottom values are scaled, while the 98 by 98 size is
        // not.
        float logoTopMargin = InnerUtils.scaleSize(ui.getOwner(), 172);
        logoParams.topMargin = Ta.a(content.getContext(), logoTopMargin);
        float logoBottomMargin = InnerUtils.scaleSize(ui.getOwner(), 27);
        logoParams.bottomMargin = Ta.a(content.getContext(), logoBottomMargin);
        // 17 is Gravity.CENTER, which positions the logo within the content column rather than
        // aligning its drawable.
        logoParams.gravity = 17;
        logo.setLayoutParams(logoParams);

        View sloganView = org.jetbrains.anko.da.Y_2.f().a(a_2.a.a(a_2.a.a(content), 0));
        ImageView slogan = (ImageView) sloganView;
        slogan.setId(R.id.login_slogan);
        Ua.a(slogan, R.drawable.ic_slogan);
        a_2.a.a(content, sloganView);
        LinearLayout.LayoutParams sloganParams = new LinearLayout.LayoutParams(-2, -2);
        // The slogan's 74 by 19 size is passed to Ta.a directly, with no scaleSize step.
        sloganParams.width = Ta.a(content.getContext(), 74);
        sloganParams.height = Ta.a(content.getContext(), 19);
        sloganParams.gravity = 17;
        slogan.setLayoutParams(sloganParams);

        View footerView = org.jetbrains.anko.xa.t.d().a(a_2.a.a(a_2.a.a(content), 0));
        _LinearLayout footer = (_LinearLayout) footerView;
        View copyrightView = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(footer), 0));
        TextView copyright = (TextView) copyrightView;
        copyright.setText(ui.getOwner().getString(R.string.settings_copyright));
        copyright.setTextSize(12.0f);
        // Color.parseColor throws IllegalArgumentException on a malformed string, and this literal
        // is a plain #RRGGBB value.
        Ua.b(copyright, Color.parseColor("#768196"));
        // 4 is View.TEXT_ALIGNMENT_CENTER.
        copyright.setTextAlignment(4);
        a_2.a.a(footer, copyrightView);
        LinearLayout.LayoutParams copyrightParams = new LinearLayout.LayoutParams(-2, -2);
        Ua.a(footer, 1);
        Ua.b(footer, 80);
        copyright.setLayoutParams(copyrightParams);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(-2, -2);
        footerParams.width = Ra.a();
        footerParams.height = Ra.a();
        footerParams.bottomMargin = Ta.a(footer.getContext(), 32);
        footer.setLayoutParams(footerParams);
        // The footer joins the content column only once its child is set up, and the column joins
        // the root after all three of its children. The card below follows the same
        // inner-before-outer order.
        a_2.a.a(content, footerView);
        a_2.a.a(root, contentView);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-2, -2);
        contentParams.width = Ra.a();
        contentParams.height = Ra.a();
        contentParams.topMargin = Ta.a(root.getContext(), 20);
        content.setLayoutParams(contentParams);

        // Agreement and privacy overlay, initially hidden
        View agreementView = org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(root), 0));
        _RelativeLayout agreementLayout = (_RelativeLayout) agreementView;
        // 8 is View.GONE, so the overlay takes no space and draws nothing until its visibility
        // changes.
        agreementLayout.setVisibility(8);
        agreementLayout.setId(R.id.launch_agreement_and_privacy_layout);
        // Read as ARGB, #80000000 is black at alpha 0x80, a dimming layer behind the card.
        Ua.a(agreementLayout, InnerUtils.parseColor("#80000000"));
        View cardView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(a_2.a.a(a_2.a.a(agreementLayout), 0));
        _CardView card = (_CardView) cardView;
        card.setCardBackgroundColor(InnerUtils.parseColor("#FFFFFF"));
        // Elevation 0 removes the card's shadow, so only the rounded corners from Ta.a(..., 10)
        // set it apart.
        card.setElevation(0.0f);
        card.setRadius(Ta.a(card.getContext(), 10));
        View cardContentView = org.jetbrains.anko.d_2.d.a().a(a_2.a.a(a_2.a.a(card), 0));
        _LinearLayout cardContent = (_LinearLayout) cardContentView;

        View titleView = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(cardContent), 0));
        TextView title = (TextView) titleView;
        title.setText(ui.getOwner().getString(R.string.settings_agreement_and_privacy));
        Ua.b(title, InnerUtils.parseColor("#333333"));
        title.setTextSize(17.0f);
        // setGravity(17) centres the text inside the title view, while titleParams.gravity below
        // centres the view itself in its parent.
        title.setGravity(17);
        a_2.a.a(cardContent, titleView);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.topMargin = Ta.a(cardContent.getContext(), 24);
        Ra.a(titleParams, Ta.a(cardContent.getContext(), 16));
        titleParams.gravity = 17;
        title.setLayoutParams(titleParams);

        View bodyView = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(cardContent), 0));
        TextView body = (TextView) bodyView;
        // No text is set on the body here. Its id comes from com.aliyun.player.R rather than the
        // app's R, so a lookup by id must use that class.
        body.setId(com.aliyun.player.R.id.listMode);
        Ua.b(body, InnerUtils.parseColor("#555555"));
        // Adds 10 px of extra space between lines and keeps the multiplier at 1.
        body.setLineSpacing(10.0f, 1.0f);
        body.setTextSize(14.0f);
        a_2.a.a(cardContent, bodyView);
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(-2, -2);
        bodyParams.topMargin = Ta.a(cardContent.getContext(), 16);
        bodyParams.gravity = 17;
        body.setLayoutParams(bodyParams);

        // The accept button is a CardView wrapping a relative layout whose text is centred by rule
        // 13. The inner layout and the card both get a height of Ta.a(..., 38).
        View acceptView = org.jetbrains.anko.cardview.v7.b_2.b.a().a(a_2.a.a(a_2.a.a(cardContent), 0));
        _CardView accept = (_CardView) acceptView;
        accept.setCardBackgroundColor(InnerUtils.parseColor("#92D4CD"));
        accept.setElevation(0.0f);
        accept.setRadius(Ta.a(accept.getContext(), 10));
        View acceptContentView = org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(accept), 0));
        // The factory result is cast to _RelativeLayout but held as RelativeLayout, because only
        // RelativeLayout members are used on it.
        RelativeLayout acceptContent = (_RelativeLayout) acceptContentView;
        acceptContent.setId(com.aliyun.player.R.id.line3);
        View acceptTextView = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(acceptContent), 0));
        TextView acceptText = (TextView) acceptTextView;
        acceptText.setText(ui.getOwner().getString(R.string.accept_continue));
        acceptText.setTextSize(15.0f);
        Ua.b(acceptText, InnerUtils.parseColor("#FFFFFF"));
        a_2.a.a(acceptContent, acceptTextView);
        RelativeLayout.LayoutParams acceptTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // 13 is RelativeLayout.CENTER_IN_PARENT.
        acceptTextParams.addRule(13);
        acceptText.setLayoutParams(acceptTextParams);
        a_2.a.a(accept, acceptContentView);
        // FrameLayout params are used because the parent is a CardView, which extends FrameLayout.
        FrameLayout.LayoutParams acceptContentParams = new FrameLayout.LayoutParams(-2, -2);
        acceptContentParams.width = Ra.a();
        acceptContentParams.height = Ta.a(accept.getContext(), 38);
        acceptContent.setLayoutParams(acceptContentParams);
        a_2.a.a(cardContent, acceptView);
        LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(-2, -2);
        acceptParams.topMargin = Ta.a(cardContent.getContext(), 16);
        acceptParams.width = Ra.a();
        acceptParams.height = Ta.a(cardContent.getContext(), 38);
        accept.setLayoutParams(acceptParams);

        View exitView = org.jetbrains.anko.da.Y_2.i().a(a_2.a.a(a_2.a.a(cardContent), 0));
        TextView exit = (TextView) exitView;
        exit.setId(R.id.launch_agreement_and_privacy_exit);
        exit.setText(ui.getOwner().getString(R.string.app_exit));
        Ua.b(exit, InnerUtils.parseColor("#CCCCCC"));
        exit.setTextSize(12.0f);
        a_2.a.a(cardContent, exitView);
        LinearLayout.LayoutParams exitParams = new LinearLayout.LayoutParams(-2, -2);
        exitParams.gravity = 17;
        Ra.c(exitParams, Ta.a(cardContent.getContext(), 10));
        exit.setLayoutParams(exitParams);

        a_2.a.a(card, cardContentView);
        FrameLayout.LayoutParams cardContentParams = new FrameLayout.LayoutParams(-2, -2);
        Ra.a(cardContentParams, Ta.a(card.getContext(), 22));
        cardContent.setLayoutParams(cardContentParams);
        a_2.a.a(agreementLayout, cardView);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(-2, -2);
        cardParams.height = Ra.b();
        cardParams.width = Ta.a(agreementLayout.getContext(), 265);
        // Rule 13 centres the 265-wide card both ways inside the overlay.
        cardParams.addRule(13);
        card.setLayoutParams(cardParams);
        agreementLayout.setLayoutParams(new RelativeLayout.LayoutParams(Ra.a(), Ra.a()));
        a_2.a.a(root, agreementView);
        // The root receives its own params last, and is then passed with ui to a_2.a.a before
        // being returned as a RelativeLayout.
        root.setLayoutParams(new RelativeLayout.LayoutParams(Ra.a(), Ra.a()));
        a_2.a.a(ui, rootView);
        return (RelativeLayout) rootView;
    }
}
