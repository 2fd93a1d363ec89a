/*
 * Builds in code the screen for one space-application message: a scrollable page with a cover
 * header, a sender row, a message card, and then either reject/accept buttons or a dimmed status
 * label, with a toolbar laid over the top. The binder is given the message once, and createView
 * reads its avatar, user name, user status, date, content and apply status while it builds the
 * tree. Each child view is created from its parent's context, added to that parent, and then given
 * layout params, working outward until the root is attached to the AnkoContext and returned. The
 * apply status decides the content colour, which of the button row or the status card is shown,
 * and the status wording. No listeners are attached here. The cover, title, counter, reject,
 * accept and back views carry ids so they can be looked up in the returned tree.
 */
package com.velvitra.inner.activities;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.services.SysMessageData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk25PropertiesKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.cardview.v7.$$Anko$Factories$CardviewV7ViewGroup;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Turns the message it holds into a fresh view tree on every createView call. It keeps no
 * references to the views it creates, so the returned root and the ids set on the views are the
 * only ways to reach them afterwards.
 */
final class ApplyMessageBinder implements AnkoComponent<AppCompatActivity> {
    /**
     * Source of every data-driven value on the screen; nothing here writes to it. The apply status
     * is fetched again for each decision that depends on it, rather than being read once into a
     * local.
     */
    private final SysMessageData applyMessage;

    /**
     * Stores the message without checking it; a null message makes createView throw on its first
     * getter call, the avatar lookup in the sender row.
     */
    public ApplyMessageBinder(SysMessageData applyMessage) {
        this.applyMessage = applyMessage;
    }

    /**
     * Returns the root RelativeLayout after attaching it to the AnkoContext. Widths and heights
     * come from dp values converted to pixels with the density of each parent's context, and the
     * header height is derived from the owner activity's screen width, so the result matches the
     * screen size at the moment of the call.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // The root holds two siblings, the scroll view and then the toolbar. RelativeLayout draws
        // later children on top, so the toolbar stays fixed over the content while the content
        // scrolls beneath it.
        _RelativeLayout rootLayout = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        Sdk25PropertiesKt.setBackgroundColor(rootLayout, InnerUtils.colorFromHex("#F6F6F6"));

        // The scroll view receives exactly one child, contentLayout, which is the usual
        // requirement for a ScrollView.
        _ScrollView scrollView = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getSCROLL_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));

        // Vertical stack: the header comes first and the body follows, so the body starts where
        // the header's computed height ends.
        _LinearLayout contentLayout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollView), 0));

        // Header: cover image with the title on a gradient at its bottom
        _RelativeLayout headerLayout = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));

        // Fills the header and is cropped to keep its aspect ratio; every other header child is
        // added after it and therefore draws above it.
        ImageView coverImage = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerLayout), 0));
        coverImage.setId(R.id.space_apply_cover);
        // The drawable id is boxed to an Integer because it is passed through InnerUtils.loadImage
        // rather than set directly on the view.
        InnerUtils.loadImage(coverImage, Integer.valueOf(R.drawable.space_apply_background));
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(headerLayout, coverImage);

        // Every params object here starts as WRAP_CONTENT in both dimensions, and only the fields
        // that matter are then overwritten; any dimension left alone stays wrap_content.
        RelativeLayout.LayoutParams prams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        prams.width = CustomLayoutPropertiesKt.getMatchParent();
        // Height is three quarters of the screen width, computed in pixels. For example, a
        // 360dp-wide screen at density 3 gives dip = 1080px, and 1080 * 3 / 4 = 810px. The
        // multiplication comes before the integer division, so only the final result is truncated.
        float widthDp = InnerUtils.getSystemWidthDp(ui.getOwner());
        prams.height = DimensionsKt.dip(headerLayout.getContext(), widthDp) * 3 / 4;
        // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP, which pins the cover to the top of the
        // header.
        prams.addRule(10);
        coverImage.setLayoutParams(prams);

        // A 100dp full-width band with a drawable background. It has no position rules, so it sits
        // at the header's top-left, under the area the toolbar later covers. It is added before
        // the title block, so the title draws over it where the two overlap.
        View topShade = $$Anko$Factories$Sdk25View.INSTANCE.getVIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerLayout), 0));
        Sdk25PropertiesKt.setBackgroundResource(topShade, com.aliyun.player.R.drawable.notification_bg_low_pressed);
        AnkoInternals.INSTANCE.addView(headerLayout, topShade);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.width = CustomLayoutPropertiesKt.getMatchParent();
        params2.height = DimensionsKt.dip(headerLayout.getContext(), 100);
        topShade.setLayoutParams(params2);

        // Vertical block pinned to the header's bottom edge. Its gradient background lies between
        // the cover and the white title text.
        _LinearLayout titleLayout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerLayout), 0));
        Sdk25PropertiesKt.setBackgroundResource(titleLayout, R.drawable.apply_background_gradient);

        // Spacer that pushes the title to the bottom
        View titleSpacer = $$Anko$Factories$Sdk25View.INSTANCE.getVIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleLayout), 0));
        AnkoInternals.INSTANCE.addView(titleLayout, titleSpacer);

        // In the 100dp-tall title block, weight 1 gives the spacer all height the title does not
        // use. For example, a 28dp-tall title plus its 16dp bottom margin leaves 56dp for the
        // spacer. The title therefore stays at the bottom whatever its line count, up to the
        // block's height.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.weight = 1.0F;
        titleSpacer.setLayoutParams(params3);

        TextView textView = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(titleLayout), 0));
        // The title text is not set here; this id is the only handle for filling it in later.
        textView.setId(R.id.space_apply_title);
        textView.setTextSize(20.0F);
        textView.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        // Width is capped at 320dp. Lines longer than that wrap, because no single-line or
        // ellipsize setting is applied to this view.
        textView.setMaxWidth(DimensionsKt.dip(textView.getContext(), 320));
        Sdk25PropertiesKt.setTextColor(textView, InnerUtils.colorFromHex("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(titleLayout, textView);

        LinearLayout.LayoutParams params13 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params13.leftMargin = DimensionsKt.dip(titleLayout.getContext(), 16);
        params13.bottomMargin = DimensionsKt.dip(titleLayout.getContext(), 16);
        textView.setLayoutParams(params13);
        // Views are added before their params are assigned; the later setLayoutParams call
        // replaces the params that addView attached.
        AnkoInternals.INSTANCE.addView(headerLayout, titleLayout);

        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params5.width = CustomLayoutPropertiesKt.getMatchParent();
        // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, so the 100dp title block overlaps the
        // lowest 100dp of the cover.
        params5.addRule(12);
        params5.height = DimensionsKt.dip(headerLayout.getContext(), 100);
        titleLayout.setLayoutParams(params5);
        AnkoInternals.INSTANCE.addView(contentLayout, headerLayout);

        LinearLayout.LayoutParams prams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        prams1.width = CustomLayoutPropertiesKt.getMatchParent();
        // Uses the same three-quarters-of-width formula as the cover, so the header and its cover
        // image end up the same height. Both values are fixed at build time and only recomputed by
        // another createView call.
        float widthDp1 = InnerUtils.getSystemWidthDp(ui.getOwner());
        prams1.height = DimensionsKt.dip(contentLayout.getContext(), widthDp1) * 3 / 4;
        headerLayout.setLayoutParams(prams1);

        // Body: sender row, message card and action buttons
        _LinearLayout bodyLayout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));

        // A horizontal LinearLayout (the default orientation) that holds avatar, name, label and
        // date in one row.
        _LinearLayout senderLayout = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bodyLayout), 0));

        CircleImageView circleImageView = (CircleImageView) AvatarViewFactory.instance
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(senderLayout), 0));
        // The image shown comes from combining the avatar with the user status, so the status can
        // change which avatar is loaded.
        InnerUtils.loadAvatarImage(circleImageView, InnerUtils.resolveAvatar(this.applyMessage.getAvatar(), this.applyMessage.getUserStatus()));
        circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(senderLayout, circleImageView);

        LinearLayout.LayoutParams prams13 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        prams13.width = DimensionsKt.dip(senderLayout.getContext(), 24);
        prams13.height = DimensionsKt.dip(senderLayout.getContext(), 24);
        // Gravity 17 is Gravity.CENTER; within this horizontal row it centres the 24dp avatar
        // vertically against the text views.
        prams13.gravity = 17;
        circleImageView.setLayoutParams(prams13);

        TextView textView_1 = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(senderLayout), 0));
        // A null user name throws here, which stops the whole screen from being built. No other
        // field of the message is checked for null before use.
        String userName = this.applyMessage.getUserName();
        if (userName == null) {
            throw new NullPointerException();
        }
        // The displayed name depends on the user status as well as the raw name, and it needs the
        // activity, for example to read string resources.
        textView_1.setText(InnerUtils.userNameOrCanceled(userName, this.applyMessage.getUserStatus(), ui.getOwner()));
        Sdk25PropertiesKt.setTextColor(textView_1, InnerUtils.colorFromHex("#555555"));
        textView_1.setTextSize(12.0F);
        // The name is kept to one line and 120dp wide, and a longer name is cut with a trailing
        // ellipsis, so it cannot push the date out of the row.
        textView_1.setMaxWidth(DimensionsKt.dip(textView_1.getContext(), 120));
        textView_1.setEllipsize(TextUtils.TruncateAt.END);
        Sdk25PropertiesKt.setSingleLine(textView_1, true);
        AnkoInternals.INSTANCE.addView(senderLayout, textView_1);

        LinearLayout.LayoutParams prams13_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        prams13_2.leftMargin = DimensionsKt.dip(senderLayout.getContext(), 8);
        prams13_2.rightMargin = DimensionsKt.dip(senderLayout.getContext(), 4);
        prams13_2.gravity = 17;
        textView_1.setLayoutParams(prams13_2);

        TextView textView_2 = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(senderLayout), 0));
        textView_2.setText(ui.getOwner().getString(R.string.space_apply_detail_message));
        textView_2.setTextSize(12.0F);
        Sdk25PropertiesKt.setTextColor(textView_2, InnerUtils.colorFromHex("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(senderLayout, textView_2);

        LinearLayout.LayoutParams prams13_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        prams13_3.gravity = 17;
        // Weight 1 lets this label take all width left after the avatar, name and date. That
        // pushes the date to the row's right end, 16dp from the edge.
        prams13_3.weight = 1.0F;
        textView_2.setLayoutParams(prams13_3);

        TextView textview = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(senderLayout), 0));
        // The date text is shown exactly as the message supplies it; no formatting happens here.
        textview.setText(this.applyMessage.getDate());
        textview.setTextSize(11.0F);
        Sdk25PropertiesKt.setTextColor(textview, InnerUtils.colorFromHex("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(senderLayout, textview);

        LinearLayout.LayoutParams params3_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3_3.gravity = 17;
        params3_3.rightMargin = DimensionsKt.dip(senderLayout.getContext(), 16);
        textview.setLayoutParams(params3_3);
        AnkoInternals.INSTANCE.addView(bodyLayout, senderLayout);

        LinearLayout.LayoutParams params_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 16dp left margin lines the row up with the message text's 16dp inset below it.
        params_3.topMargin = DimensionsKt.dip(bodyLayout.getContext(), 18);
        params_3.bottomMargin = DimensionsKt.dip(bodyLayout.getContext(), 8);
        params_3.leftMargin = DimensionsKt.dip(bodyLayout.getContext(), 16);
        params_3.width = CustomLayoutPropertiesKt.getMatchParent();
        senderLayout.setLayoutParams(params_3);

        // Wraps the message card in a soft shadow with a 20dp radius and 10dp vertical shadow
        // margins. The shadow colour uses an eight-digit hex value, where the first pair is the
        // alpha.
        ShadowView shadowView = (ShadowView) ShadowViewFactory.INSTANCE
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bodyLayout), 0));
        shadowView.setShadowRadius(DimensionsKt.dip(shadowView.getContext(), 20));
        shadowView.setShadowColor(InnerUtils.colorFromHex("#10000000"));
        shadowView.setShadowMarginBottom(DimensionsKt.dip(shadowView.getContext(), 10));
        shadowView.setShadowMarginTop(DimensionsKt.dip(shadowView.getContext(), 10));

        _LinearLayout _linearlayout1 = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(shadowView), 0));

        // A horizontal row with a fixed 98dp height that holds only the content text. The box
        // keeps this height however short or long the content is.
        _LinearLayout _linearlayout16 = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearlayout1), 0));

        TextView _textview = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearlayout16), 0));
        _textview.setText(this.applyMessage.getContent());
        _textview.setTextSize(16.0F);
        // Only status 0 selects the darker colour. A null status or any other value gets the
        // lighter #CCCCCC.
        Integer applyStatus = this.applyMessage.getApplyStatus();
        // Pending applications (status 0) show the content in a darker colour
        if (applyStatus != null && applyStatus.intValue() == 0) {
            Sdk25PropertiesKt.setTextColor(_textview, InnerUtils.colorFromHex("#555555"));
        } else {
            Sdk25PropertiesKt.setTextColor(_textview, InnerUtils.colorFromHex("#CCCCCC"));
        }
        AnkoInternals.INSTANCE.addView(_linearlayout16, _textview);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = CustomLayoutPropertiesKt.getMatchParent();
        params.topMargin = DimensionsKt.dip(_linearlayout16.getContext(), 16);
        // setMargin overwrites all four margins, so the content ends up inset 16dp on every side,
        // including the top.
        CustomLayoutPropertiesKt.setMargin(params, DimensionsKt.dip(_linearlayout16.getContext(), 16.0F));
        _textview.setLayoutParams(params);
        AnkoInternals.INSTANCE.addView(_linearlayout1, _linearlayout16);

        LinearLayout.LayoutParams params15 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params15.height = DimensionsKt.dip(_linearlayout1.getContext(), 98);
        params15.width = CustomLayoutPropertiesKt.getMatchParent();
        _linearlayout16.setLayoutParams(params15);

        _LinearLayout _linearlayout23 = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearlayout1), 0));

        // The counter's text starts at "0/36". Nothing in this method changes it, so any update
        // has to go through the space_apply_content_count id.
        TextView textview_3 = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearlayout23), 0));
        textview_3.setId(R.id.space_apply_content_count);
        textview_3.setText("0/36");
        textview_3.setTextSize(14.0F);
        Sdk25PropertiesKt.setTextColor(textview_3, InnerUtils.colorFromHex("#FFCCCCCC"));
        AnkoInternals.INSTANCE.addView(_linearlayout23, textview_3);

        LinearLayout.LayoutParams params553 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gravity 5 is Gravity.RIGHT, which puts the counter at the card's right edge with a 25dp
        // gap. Its fixed 25dp height forms the bottom strip of the card.
        params553.gravity = 5;
        params553.height = DimensionsKt.dip(_linearlayout23.getContext(), 25);
        params553.rightMargin = DimensionsKt.dip(_linearlayout23.getContext(), 25);
        textview_3.setLayoutParams(params553);
        AnkoInternals.INSTANCE.addView(_linearlayout1, _linearlayout23);

        LinearLayout.LayoutParams parms24 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parms24.width = CustomLayoutPropertiesKt.getMatchParent();
        _linearlayout23.setLayoutParams(parms24);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.width = CustomLayoutPropertiesKt.getMatchParent();
        _linearlayout1.setLayoutParams(params1);
        AnkoInternals.INSTANCE.addView(shadowView, _linearlayout1);
        AnkoInternals.INSTANCE.addView(bodyLayout, shadowView);

        LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params8.width = CustomLayoutPropertiesKt.getMatchParent();
        shadowView.setLayoutParams(params8);

        // Reject / accept buttons, only while the application is pending
        _LinearLayout _linearlayout = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bodyLayout), 0));
        // The button row is visible only when the status is exactly 0. A null status hides it, and
        // GONE means the hidden row takes no space at all.
        Integer applyStatus1 = this.applyMessage.getApplyStatus();
        if (applyStatus1 != null && applyStatus1.intValue() == 0) {
            _linearlayout.setVisibility(View.VISIBLE);
        } else {
            _linearlayout.setVisibility(View.GONE);
        }

        // The reject button is a flat card with 8dp corners. Its look comes from the inner
        // layout's background drawable, and it has no click handling here beyond its id.
        _CardView cardView = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearlayout), 0));
        cardView.setId(R.id.space_apply_reject);
        cardView.setCardElevation(0.0F);
        cardView.setRadius(DimensionsKt.dip(cardView.getContext(), 8));

        _RelativeLayout _relativelayout1 = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(cardView), 0));
        Sdk25PropertiesKt.setBackgroundResource(_relativelayout1, R.drawable.background_apply_detail_reject);

        TextView textView1 = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_relativelayout1), 0));
        textView1.setText(ui.getOwner().getString(R.string.reject));
        textView1.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(textView1, InnerUtils.colorFromHex("#555555"));
        AnkoInternals.INSTANCE.addView(_relativelayout1, textView1);

        RelativeLayout.LayoutParams params1_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT and rule 15 is CENTER_VERTICAL; together they
        // centre the label in the card.
        params1_1.addRule(13);
        params1_1.addRule(15);
        textView1.setLayoutParams(params1_1);
        AnkoInternals.INSTANCE.addView(cardView, _relativelayout1);
        AnkoInternals.INSTANCE.addView(_linearlayout, cardView);

        LinearLayout.LayoutParams params5665 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both buttons have weight 0.5, so they split the row's spare width equally. Each also
        // keeps 16dp margins on its left and right sides.
        params5665.weight = 0.5F;
        params5665.height = DimensionsKt.dip(_linearlayout.getContext(), 44);
        params5665.leftMargin = DimensionsKt.dip(_linearlayout.getContext(), 16);
        params5665.rightMargin = DimensionsKt.dip(_linearlayout.getContext(), 16);
        cardView.setLayoutParams(params5665);

        // Built the same way as the reject card, except for its id, background drawable, string
        // and white text colour.
        _CardView cardView1 = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_linearlayout), 0));
        cardView1.setId(R.id.space_apply_accept);
        cardView1.setCardElevation(0.0F);
        cardView1.setRadius(DimensionsKt.dip(cardView1.getContext(), 8));

        _RelativeLayout _relativeLayout56 = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(cardView1), 0));
        Sdk25PropertiesKt.setBackgroundResource(_relativeLayout56, R.drawable.background_apply_space_button);

        TextView textView56 = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(_relativeLayout56), 0));
        textView56.setText(ui.getOwner().getString(R.string.accept));
        textView56.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(textView56, InnerUtils.colorFromHex("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(_relativeLayout56, textView56);

        RelativeLayout.LayoutParams params56 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params56.addRule(13);
        params56.addRule(15);
        textView56.setLayoutParams(params56);
        AnkoInternals.INSTANCE.addView(cardView1, _relativeLayout56);
        AnkoInternals.INSTANCE.addView(_linearlayout, cardView1);

        LinearLayout.LayoutParams params78661 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params78661.weight = 0.5F;
        params78661.height = DimensionsKt.dip(_linearlayout.getContext(), 44);
        params78661.leftMargin = DimensionsKt.dip(_linearlayout.getContext(), 16);
        params78661.rightMargin = DimensionsKt.dip(_linearlayout.getContext(), 16);
        cardView1.setLayoutParams(params78661);
        AnkoInternals.INSTANCE.addView(bodyLayout, _linearlayout);

        LinearLayout.LayoutParams paramsinner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The row is 44dp tall with a 22dp gap above it, matching the 44dp height of each button
        // card inside it.
        paramsinner.height = DimensionsKt.dip(bodyLayout.getContext(), 44);
        paramsinner.width = CustomLayoutPropertiesKt.getMatchParent();
        paramsinner.topMargin = DimensionsKt.dip(bodyLayout.getContext(), 22);
        _linearlayout.setLayoutParams(paramsinner);

        // Status label, shown once the application is no longer pending
        _CardView statusCard = $$Anko$Factories$CardviewV7ViewGroup.INSTANCE.getCARD_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(bodyLayout), 0));
        // An alpha of 0.4 dims the whole card, including its white text, so the status reads as
        // inactive.
        statusCard.setAlpha(0.4F);
        statusCard.setCardElevation(0.0F);
        Integer applyStatus2 = this.applyMessage.getApplyStatus();
        // This check is the exact opposite of the one for the button row, so exactly one of the
        // two is shown for any status. With a null status, the status card is the one shown.
        if (applyStatus2 != null && applyStatus2.intValue() == 0) {
            statusCard.setVisibility(View.GONE);
        } else {
            statusCard.setVisibility(View.VISIBLE);
        }
        statusCard.setRadius(DimensionsKt.dip(statusCard.getContext(), 8));

        _RelativeLayout statusLayout = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(statusCard), 0));
        Sdk25PropertiesKt.setBackgroundResource(statusLayout, R.drawable.background_apply_space_button);

        TextView statusText = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(statusLayout), 0));
        // Maps -1 to expired, 2 to rejected and 1 to accepted. Any other non-zero value, or a null
        // status, leaves the text empty while the card stays visible. For example, status 3
        // produces a blank, dimmed 44dp bar.
        Integer applyStatus3 = this.applyMessage.getApplyStatus();
        if (applyStatus3 != null && applyStatus3.intValue() == -1) {
            statusText.setText(ui.getOwner().getString(R.string.space_apply_expired));
        } else {
            Integer applyStatus4 = this.applyMessage.getApplyStatus();
            if (applyStatus4 != null && applyStatus4.intValue() == 2) {
                statusText.setText(ui.getOwner().getString(R.string.space_apply_reject));
            } else {
                Integer applyStatus5 = this.applyMessage.getApplyStatus();
                if (applyStatus5 != null && applyStatus5.intValue() == 1) {
                    statusText.setText(ui.getOwner().getString(R.string.space_apply_accepted));
                }
            }
        }
        statusText.setTextSize(15.0F);
        Sdk25PropertiesKt.setTextColor(statusText, InnerUtils.colorFromHex("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(statusLayout, statusText);

        RelativeLayout.LayoutParams params22 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params22.addRule(13);
        params22.addRule(15);
        statusText.setLayoutParams(params22);
        AnkoInternals.INSTANCE.addView(statusCard, statusLayout);
        AnkoInternals.INSTANCE.addView(bodyLayout, statusCard);

        LinearLayout.LayoutParams params23 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params23.width = CustomLayoutPropertiesKt.getMatchParent();
        params23.height = DimensionsKt.dip(bodyLayout.getContext(), 44);
        // The order matters here: setMargin first gives 16dp on all sides, then the top margin is
        // raised to 22dp, leaving 16dp on the left, right and bottom.
        CustomLayoutPropertiesKt.setMargin(params23, DimensionsKt.dip(bodyLayout.getContext(), 16));
        params23.topMargin = DimensionsKt.dip(bodyLayout.getContext(), 22);
        statusCard.setLayoutParams(params23);
        AnkoInternals.INSTANCE.addView(contentLayout, bodyLayout);

        LinearLayout.LayoutParams params24 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params24.width = CustomLayoutPropertiesKt.getMatchParent();
        // match_parent height for the body and content stack; inside a ScrollView the scrolled
        // content's height still follows what it contains.
        params24.height = CustomLayoutPropertiesKt.getMatchParent();
        bodyLayout.setLayoutParams(params24);

        LinearLayout.LayoutParams params25 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params25.width = CustomLayoutPropertiesKt.getMatchParent();
        params25.height = CustomLayoutPropertiesKt.getMatchParent();
        contentLayout.setLayoutParams(params25);
        AnkoInternals.INSTANCE.addView(scrollView, contentLayout);
        AnkoInternals.INSTANCE.addView(rootLayout, scrollView);

        RelativeLayout.LayoutParams params26 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params26.width = CustomLayoutPropertiesKt.getMatchParent();
        params26.height = CustomLayoutPropertiesKt.getMatchParent();
        // The scroll view fills the root, so the toolbar added next sits over the top of the
        // scrolling content.
        scrollView.setLayoutParams(params26);

        // Toolbar with back button and title, drawn over the cover image
        _RelativeLayout toolbarLayout = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getRELATIVE_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rootLayout), 0));

        // Wrapper that positions the back button on the toolbar's left edge and centres it
        // vertically.
        _LinearLayout backContainer = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(toolbarLayout), 0));

        _LinearLayout backButton = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backContainer), 0));
        // The back button is the clickable area; its 50dp height and the icon's 18dp margins make
        // it larger than the arrow image itself.
        backButton.setId(R.id.space_apply_quit);

        ImageView backIcon = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backButton), 0));
        Sdk25PropertiesKt.setImageResource(backIcon, R.drawable.ic_back_arrow_white);
        AnkoInternals.INSTANCE.addView(backButton, backIcon);

        LinearLayout.LayoutParams params27 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params27.gravity = 17;
        CustomLayoutPropertiesKt.setMargin(params27, DimensionsKt.dip(backButton.getContext(), 18));
        backIcon.setLayoutParams(params27);
        AnkoInternals.INSTANCE.addView(backContainer, backButton);

        LinearLayout.LayoutParams params28 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params28.height = DimensionsKt.dip(backContainer.getContext(), 50);
        backButton.setLayoutParams(params28);
        AnkoInternals.INSTANCE.addView(toolbarLayout, backContainer);

        RelativeLayout.LayoutParams params29 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rule 9 is RelativeLayout.ALIGN_PARENT_LEFT and rule 15 is CENTER_VERTICAL.
        params29.addRule(9);
        params29.addRule(15);
        backContainer.setLayoutParams(params29);

        TextView toolbarTitle = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(toolbarLayout), 0));
        toolbarTitle.setText(ui.getOwner().getString(R.string.space_apply_detail_title));
        Sdk25PropertiesKt.setTextColor(toolbarTitle, InnerUtils.colorFromHex("#FFFFFFFF"));
        toolbarTitle.setTextSize(18.0F);
        Sdk25PropertiesKt.setSingleLine(toolbarTitle, true);
        // A single line capped at 250dp and ellipsized at the end, so a long translated title
        // cannot run under the back button.
        toolbarTitle.setMaxWidth(DimensionsKt.dip(toolbarTitle.getContext(), 250));
        toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
        toolbarTitle.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        AnkoInternals.INSTANCE.addView(toolbarLayout, toolbarTitle);

        RelativeLayout.LayoutParams params30 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rule 13 centres the title within the whole toolbar, not in the space beside the back
        // button, so it stays centred on screen.
        params30.addRule(13);
        toolbarTitle.setLayoutParams(params30);

        RelativeLayout.LayoutParams params31 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params31.height = DimensionsKt.dip(toolbarLayout.getContext(), 55);
        params31.width = CustomLayoutPropertiesKt.getMatchParent();
        // The toolbar is 55dp tall and starts 20dp below the top of the root, over the cover
        // image. Because it is a sibling of the scroll view, it does not move when the content
        // scrolls.
        params31.topMargin = DimensionsKt.dip(toolbarLayout.getContext(), 20);
        toolbarLayout.setLayoutParams(params31);
        AnkoInternals.INSTANCE.addView(rootLayout, toolbarLayout);

        int rootWidth = CustomLayoutPropertiesKt.getMatchParent();
        int rootHeight = CustomLayoutPropertiesKt.getMatchParent();
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(rootWidth, rootHeight));
        // The root is attached to the AnkoContext and also returned, so the caller gets the same
        // root view.
        AnkoInternals.INSTANCE.addView(ui, rootLayout);
        return rootLayout;
    }
}
