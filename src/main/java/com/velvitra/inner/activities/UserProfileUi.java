/*
 * Builds the whole user profile screen in code, as an Anko component whose createView turns one
 * UserData into a view tree for an AppCompatActivity. A RelativeLayout root stacks three children
 * in order: a NestedScrollView, a hidden header block and a header bar. Because the last two are
 * added later, they draw over the scrolling content. Inside the scroll view, one container holds a
 * cover area (cover image, shade, shadow, avatar card and a hidden admire badge), then the profile
 * text and two hidden section rows, each followed by an empty list container. Only cover, avatar
 * and user name are read from the user; the other text views start empty, and several views start
 * GONE, each reachable by its id.
 */
package com.velvitra.inner.activities;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.components.AvatarViewFactory;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * Keeps one UserData and builds a fresh view tree on every createView call; nothing built is
 * stored, so the tree is never reused between calls.
 */
final class UserProfileUi implements AnkoComponent<AppCompatActivity> {
    /**
     * Read only by createView, for the cover URL, the avatar and the user name, which is shown in
     * two places.
     */
    private final UserData user;

    /**
     * The user is stored without a null check, so a null value would only fail later, when
     * createView calls getCover on it.
     */
    public UserProfileUi(UserData user) {
        this.user = user;
    }

    /**
     * Each view is created from its parent's context, configured, and added with
     * AnkoInternals.addView. Only then does it get layout params whose class matches the parent
     * type: RelativeLayout, LinearLayout, or FrameLayout for the CardView and NestedScrollView,
     * both FrameLayout subclasses. A params class the parent does not expect fails when the parent
     * measures its children, so keep each pair in step when moving a view. The root is attached to
     * ui last and is also the return value.
     */
    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        // The root has no parent, so its context comes from ui itself. Theme 0 makes
        // wrapContextIfNeeded hand back that context unwrapped, and every creation below repeats
        // this with its own parent's context.
        _RelativeLayout relativeLayout = org.jetbrains.anko.xa.t.e().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));

        // A NestedScrollView accepts a single direct child, which is the container built next;
        // adding a second child to it would throw.
        _NestedScrollView scrollView = org.jetbrains.anko.support.v4.l_2.f.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(relativeLayout), 0));
        scrollView.setId(R.id.user_profile_scroll_view);

        // Everything that scrolls goes into this container, first the cover area and then the
        // profile layout. It is attached to the scroll view near the end of the method, once both
        // are filled.
        _LinearLayout container = org.jetbrains.anko.d_2.d.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollView), 0));

        // cover area: cover image, shade, rounded shadow, avatar and admire badge
        _RelativeLayout coverLayout = org.jetbrains.anko.xa.t.e().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));

        ImageView cover = org.jetbrains.anko.da.Y_2.f().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coverLayout), 0));
        cover.setId(R.id.user_profile_cover);
        // The URL is read once. Null and "" both fall back to the bundled default_cover drawable,
        // which is passed as a boxed resource id, so loadImage gets an Integer in that branch and
        // a string never reaches it.
        String coverUrl = this.user.getCover();
        if (coverUrl != null && !coverUrl.equals("")) {
            InnerUtils.loadNormalImage(cover, coverUrl);
        } else {
            InnerUtils.loadImage(cover, Integer.valueOf(R.drawable.default_cover));
        }
        // CENTER_CROP scales the picture to cover the whole view and crops what overflows, keeping
        // its aspect ratio, so covers of any shape fill the computed box.
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(coverLayout, cover);
        // The -2 passed to every LayoutParams constructor here is WRAP_CONTENT. Width and height
        // are often overwritten right after, and any dimension left alone stays wrap-content.
        RelativeLayout.LayoutParams coverLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        coverLayoutParams.width = org.jetbrains.anko.Ra.a();
        // The height follows the screen width instead of a fixed size: getSystemWidthDp times
        // 1.05, so 360 gives 378 and 400 gives 420, which then goes through Ta.a. The cover area's
        // height repeats this product further down, so change both together.
        float coverHeight = InnerUtils.getSystemWidthDp(ui.getOwner()) * 1.05F;
        coverLayoutParams.height = org.jetbrains.anko.Ta.a(coverLayout.getContext(), coverHeight);
        cover.setLayoutParams(coverLayoutParams);

        // The shade gets no position rule, so it sits at the top of coverLayout, drawn over the
        // cover image because it is added after it, with a height input of 100.
        View coverShade = org.jetbrains.anko.da.Y_2.j().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coverLayout), 0));
        // This drawable id comes from the com.aliyun.player R class, not from the app's own R, so
        // the line depends on that library staying on the classpath.
        org.jetbrains.anko.Ua.b(coverShade, com.aliyun.player.R.drawable.notification_bg_low_pressed);
        AnkoInternals.INSTANCE.addView(coverLayout, coverShade);
        RelativeLayout.LayoutParams shadeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        shadeLayoutParams.width = org.jetbrains.anko.Ra.a();
        shadeLayoutParams.height = org.jetbrains.anko.Ta.a(coverLayout.getContext(), 100);
        coverShade.setLayoutParams(shadeLayoutParams);

        ShadowView shadow = (ShadowView) ShadowViewFactory.INSTANCE.invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coverLayout), 0));
        // Only the two top corners get a radius input of 12. The bottom corners keep their
        // default, so the rounded edge faces the cover image above.
        shadow.setCornerRadiusTL(org.jetbrains.anko.Ta.a(shadow.getContext(), 12));
        shadow.setCornerRadiusTR(org.jetbrains.anko.Ta.a(shadow.getContext(), 12));
        shadow.setShadowRadius(org.jetbrains.anko.Ta.a(shadow.getContext(), 20));
        shadow.setShadowMarginTop(org.jetbrains.anko.Ta.a(shadow.getContext(), 40));
        shadow.setShadowColor(InnerUtils.colorFromHex("#1A000000"));
        // An empty view given to the ShadowView as its content; it gets no layout params of its
        // own here.
        View shadowContent = org.jetbrains.anko.da.Y_2.j().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(shadow), 0));
        AnkoInternals.INSTANCE.addView(shadow, shadowContent);
        AnkoInternals.INSTANCE.addView(coverLayout, shadow);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.width = org.jetbrains.anko.Ra.a();
        // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM. coverLayout is an extra Ta.a(10) taller
        // than the cover image, so the shadow's bottom edge lines up with the bottom of that strip
        // rather than with the image's lower edge.
        lp.addRule(12);
        float shadowHeight = InnerUtils.scaleHeight(ui.getOwner(), 100);
        lp.height = org.jetbrains.anko.Ta.a(coverLayout.getContext(), shadowHeight);
        shadow.setLayoutParams(lp);

        _CardView card = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coverLayout), 0));
        // The elevation 25f is passed as a raw float, unlike the radius and sizes nearby, which
        // all go through Ta.a first.
        card.setCardElevation(25.0f);
        // The radius input 41 is half of the 82 given below for the avatar's width and height, so
        // under the same conversion the card's corners round into a circle the size of the avatar.
        card.setRadius(org.jetbrains.anko.Ta.a(card.getContext(), 41));
        CircleImageView avatar = (CircleImageView) AvatarViewFactory.FACTORY.invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(card), 0));
        avatar.setId(R.id.user_profile_avatar);
        // Null and "" fall back to the default avatar drawable id. getAvatar may be called twice
        // here, so it must return the same value on each call for the check and the load to agree.
        if (this.user.getAvatar() == null || this.user.getAvatar().equals("")) {
            InnerUtils.loadAvatarImage((ImageView) avatar, (Object) Integer.valueOf(R.drawable.ic_default_avatar));
        } else {
            InnerUtils.loadAvatarImage((ImageView) avatar, (Object) this.user.getAvatar());
        }
        AnkoInternals.INSTANCE.addView(card, avatar);
        // FrameLayout params, because the avatar's parent is a CardView, which extends
        // FrameLayout.
        FrameLayout.LayoutParams avatarLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        avatarLayoutParams.width = org.jetbrains.anko.Ta.a(card.getContext(), 82);
        avatarLayoutParams.height = org.jetbrains.anko.Ta.a(card.getContext(), 82);
        avatar.setLayoutParams(avatarLayoutParams);
        AnkoInternals.INSTANCE.addView(coverLayout, card);
        RelativeLayout.LayoutParams cardLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The card pins to coverLayout's bottom-left with inputs 24 and 10. Being added after the
        // shadow, it draws above it, and its elevation lifts it further.
        cardLayoutParams.leftMargin = org.jetbrains.anko.Ta.a(coverLayout.getContext(), 24);
        cardLayoutParams.bottomMargin = org.jetbrains.anko.Ta.a(coverLayout.getContext(), 10);
        cardLayoutParams.addRule(12);
        card.setLayoutParams(cardLayoutParams);

        _LinearLayout admire_layout = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(coverLayout), 0));
        admire_layout.setId(R.id.user_profile_admire);
        // Visibility 8 is View.GONE, so the badge takes no space and draws nothing; nothing in
        // this method makes it visible again.
        admire_layout.setVisibility(8);
        org.jetbrains.anko.Ua.b((View) admire_layout, R.drawable.background_user_admire_item);

        ImageView admire_icon = org.jetbrains.anko.da.Y_2.f().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(admire_layout), 0));
        org.jetbrains.anko.Ua.a(admire_icon, R.drawable.ic_admire_red);
        AnkoInternals.INSTANCE.addView(admire_layout, admire_icon);
        LinearLayout.LayoutParams admire_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        admire_layoutParams.width = org.jetbrains.anko.Ta.a(admire_layout.getContext(), 11);
        admire_layoutParams.height = org.jetbrains.anko.Ta.a(admire_layout.getContext(), 15);
        // The icon's left margin 15 pairs with the text's right margin 15 further down, giving the
        // badge equal inner spacing at both ends. The icon itself is 11 by 15.
        admire_layoutParams.leftMargin = org.jetbrains.anko.Ta.a(admire_layout.getContext(), 15);
        admire_layoutParams.gravity = Gravity.CENTER;
        admire_icon.setLayoutParams(admire_layoutParams);

        TextView admire_text = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(admire_layout), 0));
        // The label is read from the owner activity's resources, so it follows the device locale.
        // setTextSize with a bare float treats 13 as sp.
        admire_text.setText(ui.getOwner().getString(R.string.admire_admire_owner));
        org.jetbrains.anko.Ua.b(admire_text, InnerUtils.colorFromHex("#EC1453"));
        admire_text.setTextSize(13.0f);
        AnkoInternals.INSTANCE.addView(admire_layout, admire_text);
        LinearLayout.LayoutParams txt_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        txt_layoutParams.leftMargin = org.jetbrains.anko.Ta.a(admire_layout.getContext(), 4);
        txt_layoutParams.rightMargin = org.jetbrains.anko.Ta.a(admire_layout.getContext(), 15);
        txt_layoutParams.gravity = Gravity.CENTER;
        admire_text.setLayoutParams(txt_layoutParams);

        AnkoInternals.INSTANCE.addView(coverLayout, admire_layout);
        RelativeLayout.LayoutParams admire_administratorLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        admire_administratorLayoutParams.height = org.jetbrains.anko.Ta.a(coverLayout.getContext(), 26);
        admire_administratorLayoutParams.width = org.jetbrains.anko.Ra.b();
        // Rules 12 and 11 are ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT. They place the badge, 26
        // high, in the corner opposite the avatar card, inset by inputs 26 from the right and 14
        // from the bottom.
        admire_administratorLayoutParams.addRule(12);
        admire_administratorLayoutParams.addRule(11);
        admire_administratorLayoutParams.rightMargin = org.jetbrains.anko.Ta.a(coverLayout.getContext(), 26);
        admire_administratorLayoutParams.bottomMargin = org.jetbrains.anko.Ta.a(coverLayout.getContext(), 14);
        admire_layout.setLayoutParams(admire_administratorLayoutParams);

        // The cover area is added to the container before the profile layout, so it comes first in
        // the scrolling content.
        AnkoInternals.INSTANCE.addView(container, coverLayout);
        LinearLayout.LayoutParams container_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        container_layoutParams.width = org.jetbrains.anko.Ra.a();
        // This recomputes the cover image height, so 360 again gives 378. Ta.a(10) is then
        // converted on its own and added, and that extra strip below the image is where the
        // bottom-aligned shadow, card and badge end.
        float coverAreaHeight = InnerUtils.getSystemWidthDp(ui.getOwner()) * 1.05F;
        container_layoutParams.height = org.jetbrains.anko.Ta.a(container.getContext(), coverAreaHeight)
                + org.jetbrains.anko.Ta.a(container.getContext(), 10);
        coverLayout.setLayoutParams(container_layoutParams);

        // profile information below the cover
        _LinearLayout layout = org.jetbrains.anko.d_2.d.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));

        // This header layout holds only the bold user name, with a top margin input of 16 above
        // it.
        _LinearLayout user_profile_header_layout = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        TextView header_title = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(user_profile_header_layout), 0));
        header_title.setId(R.id.user_profile_username);
        // The name is taken straight from getUserName at build time; the same value is set again
        // on the title in the header bar.
        header_title.setText(this.user.getUserName());
        header_title.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        org.jetbrains.anko.Ua.b(header_title, InnerUtils.colorFromHex("#333333"));
        header_title.setTextSize(20f);
        AnkoInternals.INSTANCE.addView(user_profile_header_layout, header_title);
        AnkoInternals.INSTANCE.addView(layout, user_profile_header_layout);
        LinearLayout.LayoutParams title_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        title_layoutParams.topMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 16);
        org.jetbrains.anko.Ra.a(title_layoutParams, org.jetbrains.anko.Ta.a(layout.getContext(), 16));
        user_profile_header_layout.setLayoutParams(title_layoutParams);

        _LinearLayout baseLayout = org.jetbrains.anko.d_2.d.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        // Styled and given an id, but no text is set here, so it starts empty.
        TextView baseInfo = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(baseLayout), 0));
        baseInfo.setId(R.id.user_profile_base);
        baseInfo.setTextSize(13f);
        org.jetbrains.anko.Ua.b(baseInfo, InnerUtils.colorFromHex("#333333"));
        AnkoInternals.INSTANCE.addView(baseLayout, baseInfo);

        TextView signature_view = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(baseLayout), 0));
        // Like baseInfo, the signature view gets an id and a style but no text in this method.
        signature_view.setId(R.id.user_profile_signature);
        signature_view.setTextSize(13f);
        org.jetbrains.anko.Ua.b(signature_view, InnerUtils.colorFromHex("#777777"));
        org.jetbrains.anko.Ua.a(signature_view, true);
        AnkoInternals.INSTANCE.addView(baseLayout, signature_view);
        LinearLayout.LayoutParams signatureLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        signatureLayoutParams.width = org.jetbrains.anko.Ra.b();
        signature_view.setLayoutParams(signatureLayoutParams);

        AnkoInternals.INSTANCE.addView(layout, baseLayout);
        LinearLayout.LayoutParams layout_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layout_layoutParams.width = org.jetbrains.anko.Ra.a();
        // These margins frame the block of base info and signature: an input of 10 above it and 9
        // below.
        layout_layoutParams.topMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 10);
        org.jetbrains.anko.Ra.a(layout_layoutParams, org.jetbrains.anko.Ta.a(layout.getContext(), 16));
        layout_layoutParams.bottomMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 9);
        baseLayout.setLayoutParams(layout_layoutParams);

        _LinearLayout descriptionLayout = org.jetbrains.anko.d_2.d.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        descriptionLayout.setId(R.id.user_profile_description_layout);

        _LinearLayout description_container = org.jetbrains.anko.d_2.d.a().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(descriptionLayout), 0));
        TextView description_tip = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(description_container), 0));
        // The section heading comes from the personal_introduction string; the description view
        // that follows it stays empty here.
        description_tip.setText(ui.getOwner().getString(R.string.personal_introduction));
        org.jetbrains.anko.Ua.b(description_tip, InnerUtils.colorFromHex("#555555"));
        description_tip.setTextSize(15f);
        description_tip.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        AnkoInternals.INSTANCE.addView(description_container, description_tip);
        LinearLayout.LayoutParams description_tip_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        description_tip_layoutParams.topMargin = org.jetbrains.anko.Ta.a(description_container.getContext(), 16);
        org.jetbrains.anko.Ra.a(description_tip_layoutParams, org.jetbrains.anko.Ta.a(description_container.getContext(), 16));
        description_tip.setLayoutParams(description_tip_layoutParams);

        TextView description = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(description_container), 0));
        description.setId(R.id.user_profile_description);
        description.setTextSize(13f);
        org.jetbrains.anko.Ua.b(description, InnerUtils.colorFromHex("#777777"));
        AnkoInternals.INSTANCE.addView(description_container, description);
        LinearLayout.LayoutParams description_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        description_layoutParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.a(description_layoutParams, org.jetbrains.anko.Ta.a(description_container.getContext(), 16));
        description.setLayoutParams(description_layoutParams);

        AnkoInternals.INSTANCE.addView(descriptionLayout, description_container);
        LinearLayout.LayoutParams description_container_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The width is the same getSystemWidthDp value, without the 1.05 factor, so 360 stays 360
        // before Ta.a. That is the base the cover height multiplies.
        float screenWidth = InnerUtils.getSystemWidthDp(ui.getOwner());
        description_container_layoutParams.width = org.jetbrains.anko.Ta.a(descriptionLayout.getContext(), screenWidth);
        description_container.setLayoutParams(description_container_layoutParams);
        AnkoInternals.INSTANCE.addView(layout, descriptionLayout);

        _LinearLayout recently = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        recently.setId(R.id.user_profile_spaces);
        // The spaces row starts GONE like the badge, with a height input of 37 and a top margin
        // input of 12 set below.
        recently.setVisibility(8);

        TextView recently_tip = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(recently), 0));
        recently_tip.setId(R.id.user_profile_spaces_text);
        recently_tip.setText(ui.getOwner().getString(R.string.personal_space));
        org.jetbrains.anko.Ua.b(recently_tip, InnerUtils.colorFromHex("#555555"));
        recently_tip.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        recently_tip.setTextSize(16f);
        AnkoInternals.INSTANCE.addView(recently, recently_tip);
        LinearLayout.LayoutParams recently_tip_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.a(recently_tip_layoutParams, org.jetbrains.anko.Ta.a(recently.getContext(), 16));
        recently_tip_layoutParams.width = org.jetbrains.anko.Ra.a();
        recently_tip_layoutParams.gravity = Gravity.CENTER;
        // Weight 1 on the heading alone lets it take the row's leftover space. That pushes the
        // view-more text and the 7 by 12 arrow to the row's far end, with an input of 18 after the
        // arrow.
        recently_tip_layoutParams.weight = 1f;
        recently_tip.setLayoutParams(recently_tip_layoutParams);

        TextView recently_more = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(recently), 0));
        recently_more.setText(ui.getOwner().getString(R.string.personal_view_more));
        recently_more.setTextSize(13f);
        org.jetbrains.anko.Ua.b(recently_more, InnerUtils.colorFromHex("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(recently, recently_more);
        LinearLayout.LayoutParams recently_more_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        recently_more_layoutParams.rightMargin = org.jetbrains.anko.Ta.a(recently.getContext(), 4);
        recently_more_layoutParams.gravity = Gravity.CENTER;
        recently_more.setLayoutParams(recently_more_layoutParams);

        ImageView recently_more2 = org.jetbrains.anko.da.Y_2.f().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(recently), 0));
        org.jetbrains.anko.Ua.a(recently_more2, R.drawable.ic_arrow);
        AnkoInternals.INSTANCE.addView(recently, recently_more2);
        LinearLayout.LayoutParams recently_more2_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        recently_more2_layoutParams.width = org.jetbrains.anko.Ta.a(recently.getContext(), 7);
        recently_more2_layoutParams.height = org.jetbrains.anko.Ta.a(recently.getContext(), 12);
        recently_more2_layoutParams.rightMargin = org.jetbrains.anko.Ta.a(recently.getContext(), 18);
        recently_more2_layoutParams.gravity = Gravity.CENTER;
        recently_more2.setLayoutParams(recently_more2_layoutParams);

        AnkoInternals.INSTANCE.addView(layout, recently);
        LinearLayout.LayoutParams recently_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        recently_layoutParams.topMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 12);
        recently_layoutParams.height = org.jetbrains.anko.Ta.a(layout.getContext(), 37);
        recently_layoutParams.width = org.jetbrains.anko.Ra.a();
        recently.setLayoutParams(recently_layoutParams);

        // An empty container with an id and no layout params set here, so it keeps whatever
        // defaults the parent gives on addView. It stays visible even while the row above is GONE.
        _LinearLayout spacesList = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        spacesList.setId(R.id.user_profile_spaces_list);
        AnkoInternals.INSTANCE.addView(layout, spacesList);

        // The collections row copies the spaces row's margins, sizes, weight and colours, with its
        // own ids and string; edit both to keep them alike.
        _LinearLayout albums = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        albums.setId(R.id.user_profile_collections);
        albums.setVisibility(8);

        TextView albums_tip = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(albums), 0));
        albums_tip.setId(R.id.user_profile_collections_text);
        albums_tip.setText(ui.getOwner().getString(R.string.personal_collection));
        org.jetbrains.anko.Ua.b(albums_tip, InnerUtils.colorFromHex("#555555"));
        albums_tip.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        albums_tip.setTextSize(16f);
        AnkoInternals.INSTANCE.addView(albums, albums_tip);
        LinearLayout.LayoutParams albums_tip_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        org.jetbrains.anko.Ra.a(albums_tip_layoutParams, org.jetbrains.anko.Ta.a(albums.getContext(), 16));
        albums_tip_layoutParams.width = org.jetbrains.anko.Ra.a();
        albums_tip_layoutParams.gravity = Gravity.CENTER;
        albums_tip_layoutParams.weight = 1f;
        albums_tip.setLayoutParams(albums_tip_layoutParams);

        TextView albums_more = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(albums), 0));
        albums_more.setText(ui.getOwner().getString(R.string.personal_view_more));
        albums_more.setTextSize(13f);
        org.jetbrains.anko.Ua.b(albums_more, InnerUtils.colorFromHex("#AAAAAA"));
        AnkoInternals.INSTANCE.addView(albums, albums_more);
        LinearLayout.LayoutParams albums_more_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        albums_more_layoutParams.rightMargin = org.jetbrains.anko.Ta.a(albums.getContext(), 4);
        albums_more_layoutParams.gravity = Gravity.CENTER;
        albums_more.setLayoutParams(albums_more_layoutParams);

        ImageView albums_more2 = org.jetbrains.anko.da.Y_2.f().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(albums), 0));
        org.jetbrains.anko.Ua.a(albums_more2, R.drawable.ic_arrow);
        AnkoInternals.INSTANCE.addView(albums, albums_more2);
        LinearLayout.LayoutParams albums_more2_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        albums_more2_layoutParams.width = org.jetbrains.anko.Ta.a(albums.getContext(), 7);
        albums_more2_layoutParams.height = org.jetbrains.anko.Ta.a(albums.getContext(), 12);
        albums_more2_layoutParams.rightMargin = org.jetbrains.anko.Ta.a(albums.getContext(), 18);
        albums_more2_layoutParams.gravity = Gravity.CENTER;
        albums_more2.setLayoutParams(albums_more2_layoutParams);

        AnkoInternals.INSTANCE.addView(layout, albums);
        LinearLayout.LayoutParams albums_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        albums_layoutParams.topMargin = org.jetbrains.anko.Ta.a(layout.getContext(), 12);
        albums_layoutParams.height = org.jetbrains.anko.Ta.a(layout.getContext(), 37);
        albums_layoutParams.width = org.jetbrains.anko.Ra.a();
        albums.setLayoutParams(albums_layoutParams);

        // Like spacesList, an empty container with an id and default params, placed right under
        // the collections row.
        _LinearLayout collectionsList = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layout), 0));
        collectionsList.setId(R.id.user_profile_collections_list);
        AnkoInternals.INSTANCE.addView(layout, collectionsList);

        AnkoInternals.INSTANCE.addView(container, layout);
        LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The profile layout gets an input of 16 below it, so the scrolled content ends with some
        // space after the last list.
        infoLayoutParams.bottomMargin = org.jetbrains.anko.Ta.a(container.getContext(), 16);
        infoLayoutParams.width = org.jetbrains.anko.Ra.a();
        layout.setLayoutParams(infoLayoutParams);

        // The scroll view's only child; any extra content belongs inside the container, not beside
        // it.
        AnkoInternals.INSTANCE.addView(scrollView, container);
        FrameLayout.LayoutParams container_view_layoutParams = new FrameLayout.LayoutParams(-2, -2);
        container_view_layoutParams.width = org.jetbrains.anko.Ra.a();
        container.setLayoutParams(container_view_layoutParams);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.width = org.jetbrains.anko.Ra.a();
        layoutParams.height = org.jetbrains.anko.Ra.a();
        scrollView.setLayoutParams(layoutParams);
        AnkoInternals.INSTANCE.addView(relativeLayout, scrollView);
        RelativeLayout.LayoutParams lp_rl = new RelativeLayout.LayoutParams(-2, -2);
        lp_rl.width = org.jetbrains.anko.Ra.a();
        lp_rl.height = org.jetbrains.anko.Ra.a();
        // This second call replaces the FrameLayout params set just above, so these RelativeLayout
        // params, matching the root, are the ones the scroll view keeps.
        scrollView.setLayoutParams(lp_rl);

        View headerBlock = org.jetbrains.anko.da.Y_2.j().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(relativeLayout), 0));
        // Starts GONE with a height input of 30 and no position rule, so once shown it sits at the
        // root's top. Added after the scroll view, it draws over it but under the header bar added
        // later.
        headerBlock.setVisibility(8);
        headerBlock.setId(R.id.user_profile_header_block);
        org.jetbrains.anko.Ua.a(headerBlock, InnerUtils.colorFromHex("#FFFFFF"));
        AnkoInternals.INSTANCE.addView(relativeLayout, headerBlock);
        RelativeLayout.LayoutParams headerBlockLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        headerBlockLayoutParams.width = org.jetbrains.anko.Ra.a();
        headerBlockLayoutParams.height = org.jetbrains.anko.Ta.a(relativeLayout.getContext(), 30);
        headerBlock.setLayoutParams(headerBlockLayoutParams);

        // header bar drawn over the scroll view, transparent at first
        _RelativeLayout header = org.jetbrains.anko.xa.t.e().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(relativeLayout), 0));
        header.setId(R.id.user_profile_header);
        org.jetbrains.anko.Ua.a(header, 0);

        _LinearLayout backContainer = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        // The back target is the inner layout with id user_profile_quit, 50 high, and its icon has
        // its own id. The outer container only positions it in the bar.
        _LinearLayout back = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(backContainer), 0));
        back.setId(R.id.user_profile_quit);
        ImageView back2 = org.jetbrains.anko.da.Y_2.f().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(back), 0));
        back2.setId(R.id.user_profile_quit_icon);
        org.jetbrains.anko.Ua.a(back2, R.drawable.ic_back_arrow_white);
        AnkoInternals.INSTANCE.addView(back, back2);
        LinearLayout.LayoutParams back2_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        back2_layoutParams.gravity = Gravity.CENTER;
        org.jetbrains.anko.Ra.a(back2_layoutParams, org.jetbrains.anko.Ta.a(back.getContext(), 18));
        back2.setLayoutParams(back2_layoutParams);
        AnkoInternals.INSTANCE.addView(backContainer, back);
        LinearLayout.LayoutParams back_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        back_layoutParams.height = org.jetbrains.anko.Ta.a(backContainer.getContext(), 50);
        back.setLayoutParams(back_layoutParams);
        AnkoInternals.INSTANCE.addView(header, backContainer);
        RelativeLayout.LayoutParams backContainerLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 9 and 15 are ALIGN_PARENT_LEFT and CENTER_VERTICAL, putting the back button at the
        // bar's left edge, centred in its height.
        backContainerLayoutParams.addRule(9);
        backContainerLayoutParams.addRule(15);
        backContainer.setLayoutParams(backContainerLayoutParams);

        TextView header_title4 = org.jetbrains.anko.da.Y_2.i().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        header_title4.setId(R.id.user_profile_title);
        header_title4.setText(this.user.getUserName());
        org.jetbrains.anko.Ua.b(header_title4, 0);
        header_title4.setTextSize(18f);
        org.jetbrains.anko.Ua.a(header_title4, true);
        // The max width input 250 plus TruncateAt.END cuts long user names at the end with an
        // ellipsis.
        header_title4.setMaxWidth(org.jetbrains.anko.Ta.a(header_title4.getContext(), 250));
        header_title4.setEllipsize(TextUtils.TruncateAt.END);
        header_title4.setTypeface(AppTypefaces.INSTANCE.getBoldTypeface());
        AnkoInternals.INSTANCE.addView(header, header_title4);
        RelativeLayout.LayoutParams header_title_layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14, 15 and 13 are CENTER_HORIZONTAL, CENTER_VERTICAL and CENTER_IN_PARENT. Rule 13
        // alone already covers both axes, so the three agree and centre the title in the bar.
        header_title_layoutParams.addRule(14);
        header_title_layoutParams.addRule(15);
        header_title_layoutParams.addRule(13);
        header_title4.setLayoutParams(header_title_layoutParams);

        _LinearLayout more_vertical = org.jetbrains.anko.xa.t.d().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        more_vertical.setId(R.id.user_profile_more);
        // The more button starts GONE, and nothing here shows it. Its 50 by 50 box sits at the
        // bar's right (rule 11), centred vertically (rule 15), holding a 23 by 21 icon.
        more_vertical.setVisibility(8);
        ImageView more_img = org.jetbrains.anko.da.Y_2.f().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(more_vertical), 0));
        more_img.setId(R.id.user_profile_more_icon);
        org.jetbrains.anko.Ua.a(more_img, R.drawable.ic_more_white);
        AnkoInternals.INSTANCE.addView(more_vertical, more_img);
        LinearLayout.LayoutParams more_txt_layoutParams = new LinearLayout.LayoutParams(-2, -2);
        more_txt_layoutParams.width = org.jetbrains.anko.Ta.a(more_vertical.getContext(), 23);
        more_txt_layoutParams.height = org.jetbrains.anko.Ta.a(more_vertical.getContext(), 21);
        org.jetbrains.anko.Ra.a(more_txt_layoutParams, org.jetbrains.anko.Ta.a(more_vertical.getContext(), 15));
        org.jetbrains.anko.Ra.c(more_txt_layoutParams, org.jetbrains.anko.Ta.a(more_vertical.getContext(), 15));
        more_img.setLayoutParams(more_txt_layoutParams);
        AnkoInternals.INSTANCE.addView(header, more_vertical);
        RelativeLayout.LayoutParams lp_rl2 = new RelativeLayout.LayoutParams(-2, -2);
        lp_rl2.width = org.jetbrains.anko.Ta.a(header.getContext(), 50);
        lp_rl2.height = org.jetbrains.anko.Ta.a(header.getContext(), 50);
        lp_rl2.addRule(11);
        lp_rl2.addRule(15);
        more_vertical.setLayoutParams(lp_rl2);

        View headerLine = org.jetbrains.anko.da.Y_2.j().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        // The divider starts GONE. Its height input is the fraction 0.5f, and rule 12 keeps it on
        // the bar's bottom edge.
        headerLine.setVisibility(8);
        headerLine.setId(R.id.user_profile_header_line);
        org.jetbrains.anko.Ua.a(headerLine, InnerUtils.colorFromHex("#E6E6E6"));
        AnkoInternals.INSTANCE.addView(header, headerLine);
        RelativeLayout.LayoutParams lp_v = new RelativeLayout.LayoutParams(-2, -2);
        lp_v.width = org.jetbrains.anko.Ra.a();
        lp_v.height = org.jetbrains.anko.Ta.a(header.getContext(), 0.5f);
        lp_v.addRule(12);
        headerLine.setLayoutParams(lp_v);

        RelativeLayout.LayoutParams header_layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        header_layoutParams.height = org.jetbrains.anko.Ta.a(header.getContext(), 55);
        header_layoutParams.width = org.jetbrains.anko.Ra.a();
        // The bar is 55 high and starts 20 below the root's top. The 30-high header block starts
        // at the top itself, so the two overlap by 10 in input units.
        header_layoutParams.topMargin = org.jetbrains.anko.Ta.a(header.getContext(), 20);
        header.setLayoutParams(header_layoutParams);
        // The header bar is added last, so it draws above the scroll view and the header block.
        AnkoInternals.INSTANCE.addView(relativeLayout, header);

        org.jetbrains.anko.Ua.a(relativeLayout, Color.parseColor("#FFFFFF"));
        // Attaching to ui is the final step. The value returned is this same root, which is why it
        // must already hold every child.
        AnkoInternals.INSTANCE.addView(ui, relativeLayout);
        return relativeLayout;
    }
}
