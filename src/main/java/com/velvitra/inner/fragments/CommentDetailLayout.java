/*
 * Builds in code the comment detail panel for a CommentFragment: a white card whose top corners
 * are rounded, a header with a centred title and a close button, a divider, and a scrolling body.
 * The body holds the commenter's avatar, name, time, like count and a bubble with text, picture,
 * audio player and red packet. Anko calls invoke with an AnkoContext, which hands off to
 * createLayout, and every displayed value is read from the fragment's getCommentData() while the
 * tree is built. Each view is created from a context taken from its future parent, configured,
 * added, and then given layout params whose class matches that parent. Inner containers are filled
 * before they are attached, so the tree is put together from the leaves upward and finally
 * attached to the receiver.
 */
package com.velvitra.inner.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.util.Linkify;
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
import com.velvitra.inner.components.RedPacketView;
import com.velvitra.inner.components.RedPacketViewFactory;
import com.velvitra.inner.components.ShadowViewFactory;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.UserNameText;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4._NestedScrollView;

/**
 * A Kotlin function object of one argument, so it can be passed wherever Anko expects a builder
 * lambda taking an AnkoContext; its only state is the fragment whose comment data fills the views.
 */
public final class CommentDetailLayout extends Lambda<Unit> implements Function1<AnkoContext<? extends Fragment>, Unit> {

    /**
     * Every displayed value is fetched through fragment.getCommentData() during createLayout, so
     * that data must already be present before the layout is built.
     */
    final CommentFragment fragment;

    /**
     * Passes 1 to Lambda, the arity matching the single AnkoContext parameter of Function1.
     */
    CommentDetailLayout(CommentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Anko calls this method; it builds the whole tree as a side effect on the receiver and
     * returns Unit.INSTANCE because the Kotlin signature returns Unit.
     */
    @Override
    public Unit invoke(AnkoContext<? extends Fragment> receiver) {
        createLayout(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Every dp size goes through DimensionsKt.dip, which scales by the screen density, so 50 dp
     * becomes 150 px at density 3.0. The -2 given to each LayoutParams constructor is
     * WRAP_CONTENT, a default that the following lines often overwrite. Views set to GONE below
     * take no space, so the bubble holds only the parts that the comment has.
     */
    public final void createLayout(final AnkoContext<? extends Fragment> receiver) {
        // Each factory below gets wrapContextIfNeeded(parentContext, 0); a theme id of 0 means no
        // theme wrapper is added, so each child uses its parent's context as is.
        AnkoInternals internals = AnkoInternals.INSTANCE;

        // root layout
        _RelativeLayout layout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(receiver), 0));

        // shadow view for root layout
        ShadowView shadow = (ShadowView) ShadowViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(layout), 0));
        // Only the two top corners are rounded, by 10 dp each, and the bottom corners stay square.
        shadow.setCornerRadiusTL(DimensionsKt.dip(shadow.getContext(), 10));
        shadow.setCornerRadiusTR(DimensionsKt.dip(shadow.getContext(), 10));

        // card layout
        _LinearLayout contentLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(shadow), 0));
        Ua.a((View) contentLayout, InnerUtils.colorFromHex("#FFFFFF"));

        // header
        _RelativeLayout headerLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));

        // title
        TextView title = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(headerLayout), 0));
        // The title string is read from the owning fragment through receiver.getOwner(), so the
        // fragment must be attached to a context when the layout is built, or getString throws.
        title.setText(receiver.getOwner().getString(com.velvitra.xiner.R.string.inner_detail_comment_detail_title));
        title.setTextSize(16.0F);
        Ua.b(title, InnerUtils.colorFromHex("#555555"));
        internals.addView(headerLayout, title);
        RelativeLayout.LayoutParams params_title = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which keeps the title centred across the
        // whole 50 dp header no matter where the close button sits.
        params_title.addRule(13);
        title.setLayoutParams(params_title);

        // close button
        _RelativeLayout closeLayout = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(headerLayout), 0));
        // The click listener is on the close container rather than the icon, so the tap area is
        // the full 50 dp strip and not just the 14 dp image; the handler receives this builder and
        // the receiver.
        InnerUtils.onClick(closeLayout, null, new CloseCommentDetailHandler(null, this, receiver));
        ImageView close = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(closeLayout), 0));
        Ua.a(close, com.velvitra.xiner.R.drawable.ic_delete_grey);
        internals.addView(closeLayout, close);
        RelativeLayout.LayoutParams params_close = new RelativeLayout.LayoutParams(-2, -2);
        params_close.width = DimensionsKt.dip(closeLayout.getContext(), 14);
        params_close.height = DimensionsKt.dip(closeLayout.getContext(), 14);
        // Centres the 14 dp icon inside its 50 dp wide container.
        params_close.addRule(13);
        close.setLayoutParams(params_close);

        // add close button to layout
        internals.addView(headerLayout, closeLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        Context context = headerLayout.getContext();
        params.width = DimensionsKt.dip(context, 50);
        params.height = Ra.a();
        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT, which pins the close strip to the right
        // edge of the header.
        params.addRule(11);
        closeLayout.setLayoutParams(params);

        // The header is the first child added to the card body, so it comes before the divider and
        // the scroll view that are added after it.
        internals.addView(contentLayout, headerLayout);
        LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(-2, -2);
        params_2.width = Ra.a();
        Context context2 = contentLayout.getContext();
        params_2.height = DimensionsKt.dip(context2, 50);
        headerLayout.setLayoutParams(params_2);

        View divider = org.jetbrains.anko.da.Y_2.j().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        Ua.a(divider, InnerUtils.colorFromHex("#E6E6E6"));

        internals.addView(contentLayout, divider);

        LinearLayout.LayoutParams params_divider = new LinearLayout.LayoutParams(-2, -2);
        params_divider.width = Ra.a();
        Context context5 = contentLayout.getContext();
        // The half dp is scaled by density, so at density 2.0 it gives 0.5 × 2.0 = 1 px, a single
        // hairline.
        params_divider.height = DimensionsKt.dip(context5, 0.5F);
        Context context6 = contentLayout.getContext();
        // The 16 dp bottom margin separates the divider from the avatar row inside the scroll
        // view.
        params_divider.bottomMargin = DimensionsKt.dip(context6, 16);
        divider.setLayoutParams(params_divider);

        // scroll view
        _NestedScrollView scroll = org.jetbrains.anko.support.v4.l_2.f.a().invoke(internals.wrapContextIfNeeded(internals.getContext(contentLayout), 0));
        _LinearLayout scrollContent = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(scroll), 0));

        CircleImageView avatar = (CircleImageView) AvatarViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        // InnerUtils.loadImage fills the avatar from the comment's avatar value; CENTER_CROP then
        // scales the image to fill the 34 dp circle while keeping its aspect ratio.
        InnerUtils.loadImage(avatar, fragment.getCommentData().getAvatar());
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);

        internals.addView(scrollContent, avatar);
        LinearLayout.LayoutParams params_avatar = new LinearLayout.LayoutParams(-2, -2);
        params_avatar.width = DimensionsKt.dip(scrollContent.getContext(), 34);
        params_avatar.height = DimensionsKt.dip(scrollContent.getContext(), 34);
        Ra.c(params_avatar, DimensionsKt.dip(scrollContent.getContext(), 14));
        params_avatar.leftMargin = DimensionsKt.dip(scrollContent.getContext(), 16);
        params_avatar.rightMargin = DimensionsKt.dip(scrollContent.getContext(), 6);
        avatar.setLayoutParams(params_avatar);

        _LinearLayout scrollContentInfo = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContent), 0));
        _LinearLayout scrollInfo = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContentInfo), 0));

        // user name
        LinearLayout userNameLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollInfo), 0));
        Context context9 = userNameLayout.getContext();
        // The displayed name comes from InnerUtils.formatUserName, built from both the raw user
        // name and the user's status. It is then passed to UserNameText with a 12 sp size, the
        // grey colour, the default typeface and truncation at the end.
        String userName = InnerUtils.formatUserName(fragment.getCommentData().getUserName(), fragment.getCommentData().getUserStatus(), userNameLayout.getContext());
        UserNameText userNameText = new UserNameText(context9, 0, userName, 12.0F, InnerUtils.colorFromHex("#555555"), AppTypefaces.getDefaultTypeface(), Integer.valueOf(1), TextUtils.TruncateAt.END, Integer.valueOf(150));
        InnerUtils.setUserName(userNameLayout, userNameText);
        internals.addView(scrollInfo, userNameLayout);
        LinearLayout.LayoutParams params_9 = new LinearLayout.LayoutParams(-2, -2);
        params_9.width = Ra.b();
        params_9.rightMargin = DimensionsKt.dip(scrollInfo.getContext(), 10);
        userNameLayout.setLayoutParams(params_9);

        // comment time
        TextView time = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollInfo), 0));
        // InnerUtils.formatTime turns the comment's createAt value into display text; 11 sp grey
        // matches the like count beside it.
        time.setText(InnerUtils.formatTime(fragment.getCommentData().getCreateAt()));
        time.setTextSize(11.0F);
        Ua.b(time, InnerUtils.colorFromHex("#FFAAAAAA"));
        internals.addView(scrollInfo, time);
        LinearLayout.LayoutParams params_10 = new LinearLayout.LayoutParams(-2, -2);
        params_10.topMargin = DimensionsKt.dip(scrollInfo.getContext(), 1);
        time.setLayoutParams(params_10);

        // spacer between time and favour
        View spacer = org.jetbrains.anko.da.Y_2.j().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollInfo), 0));
        internals.addView(scrollInfo, spacer);
        LinearLayout.LayoutParams params_11 = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 gives this empty view, 1 dp high, the row's leftover space, which pushes the
        // favour group added after it to the far end of the row.
        params_11.weight = 1.0F;
        Context context12 = scrollInfo.getContext();
        params_11.height = DimensionsKt.dip(context12, 1);
        spacer.setLayoutParams(params_11);

        // favour count
        _LinearLayout favour = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollInfo), 0));
        // The ids set here and on the count, image, content, picture, audio progress, play time
        // and red packet views let code holding the root find these views with findViewById after
        // the build.
        favour.setId(com.velvitra.xiner.R.id.comment_detail_favour);

        TextView favourCount = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(favour), 0));
        favourCount.setId(com.velvitra.xiner.R.id.comment_detail_favour_count);
        // getFavoursCount() and getFavoured() are unboxed with intValue() and booleanValue(), so
        // both must be non-null or the build throws a NullPointerException.
        favourCount.setText(InnerUtils.formatCount(fragment.getCommentData().getFavoursCount().intValue()));

        favourCount.setTextSize(11.0F);
        Ua.b(favourCount, InnerUtils.colorFromHex("#FFAAAAAA"));
        favourCount.setTypeface(AppTypefaces.getDefaultTypeface());
        internals.addView(favour, favourCount);
        LinearLayout.LayoutParams params_13 = new LinearLayout.LayoutParams(-2, -2);
        params_13.gravity = Gravity.TOP;
        Context context13 = favour.getContext();
        params_13.rightMargin = DimensionsKt.dip(context13, 3);
        favourCount.setLayoutParams(params_13);

        // favour button
        ImageView favourImg = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(favour), 0));
        favourImg.setId(com.velvitra.xiner.R.id.comment_detail_favour_image);
        // The filled thumb is shown when the comment is marked favoured and the outline thumb
        // otherwise; either way the icon is sized to 14 by 12 dp.
        Ua.a(favourImg, fragment.getCommentData().getFavoured().booleanValue()
                ? com.velvitra.xiner.R.drawable.ic_thumb_up_filled
                : com.velvitra.xiner.R.drawable.ic_thumb_up);
        internals.addView(favour, favourImg);
        LinearLayout.LayoutParams params_14 = new LinearLayout.LayoutParams(-2, -2);
        Context context14 = favour.getContext();
        params_14.width = DimensionsKt.dip(context14, 14);
        Context context15 = favour.getContext();
        params_14.height = DimensionsKt.dip(context15, 12);
        params_14.gravity = Gravity.TOP;
        favourImg.setLayoutParams(params_14);

        internals.addView(scrollInfo, favour);
        LinearLayout.LayoutParams params_15 = new LinearLayout.LayoutParams(-2, -2);
        Context context16 = scrollInfo.getContext();
        params_15.topMargin = DimensionsKt.dip(context16, 3);
        params_15.height = Ra.b();
        params_15.width = Ra.b();
        favour.setLayoutParams(params_15);

        internals.addView(scrollContentInfo, scrollInfo);
        LinearLayout.LayoutParams params_16 = new LinearLayout.LayoutParams(-2, -2);
        params_16.width = Ra.b();
        scrollInfo.setLayoutParams(params_16);

        // comment content
        _CardView bubble = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(scrollContentInfo), 0));
        bubble.setCardBackgroundColor(InnerUtils.colorFromHex("#FFF0F1F2"));
        bubble.setCardElevation(0.0F);
        // Zero elevation removes the card's shadow, and the 8 dp radius rounds all four corners of
        // the bubble.
        bubble.setRadius(DimensionsKt.dip(bubble.getContext(), 8));

        _LinearLayout bubbleLayout = org.jetbrains.anko.d_2.d.a().invoke(internals.wrapContextIfNeeded(internals.getContext(bubble), 0));

        TextView content = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(bubbleLayout), 0));
        // The text is hidden only when the content equals the empty string. A null content gives
        // VISIBLE, because "".equals(null) is false, and setText(null) then shows empty text.
        Integer visi = !"".equals(fragment.getCommentData().getContent()) ? View.VISIBLE : View.GONE;
        content.setVisibility(visi);
        content.setId(com.velvitra.xiner.R.id.comment_detail_content);
        content.setText(fragment.getCommentData().getContent());
        content.setTextSize(13.0F);
        Ua.b(content, InnerUtils.colorFromHex("#FF333333"));
        content.setTypeface(AppTypefaces.getDefaultTypeface());
        // WEB_URLS auto-linking turns URLs in the comment into tappable links, drawn in the blue
        // set on the next line.
        content.setAutoLinkMask(Linkify.WEB_URLS);
        content.setLinkTextColor(InnerUtils.colorFromHex("#2F85FC"));
        internals.addView(bubbleLayout, content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.width = Ra.a();
        layoutParams.height = Ra.b();
        Context context20 = bubbleLayout.getContext();
        layoutParams.topMargin = DimensionsKt.dip(context20, 10);
        Context context21 = bubbleLayout.getContext();
        Ra.a(layoutParams, DimensionsKt.dip(context21, 10));
        content.setLayoutParams(layoutParams);

        // comment picture
        _LinearLayout pictureLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(bubbleLayout), 0));
        // Unlike the text check, both null and the empty string hide the picture container; any
        // other string makes it VISIBLE.
        int visibility = fragment.getCommentData().getPicture() != null && !"".equals(fragment.getCommentData().getPicture()) ? View.VISIBLE : View.GONE;

        pictureLayout.setVisibility(visibility);

        ImageView picture = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(pictureLayout), 0));
        picture.setId(com.velvitra.xiner.R.id.comment_detail_image);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.addView(pictureLayout, picture);
        LinearLayout.LayoutParams params_21 = new LinearLayout.LayoutParams(-2, -2);
        Context context21_2 = pictureLayout.getContext();
        // The image is given 0 by 0 dp here and no image is loaded into it, so it takes no space
        // until its layout params are changed through its id.
        params_21.width = DimensionsKt.dip(context21_2, 0);
        Context context22 = pictureLayout.getContext();
        params_21.height = DimensionsKt.dip(context22, 0);
        picture.setLayoutParams(params_21);

        internals.addView(bubbleLayout, pictureLayout);
        LinearLayout.LayoutParams params_22 = new LinearLayout.LayoutParams(-2, -2);
        Context context23 = bubbleLayout.getContext();
        params_22.topMargin = DimensionsKt.dip(context23, 10);
        Context context24 = bubbleLayout.getContext();
        Ra.a(params_22, DimensionsKt.dip(context24, 10));
        pictureLayout.setLayoutParams(params_22);

        // comment audio
        _CardView audio = org.jetbrains.anko.cardview.v7.b_2.b.a().invoke(internals.wrapContextIfNeeded(internals.getContext(bubbleLayout), 0));
        audio.setId(com.horcrux.svg.R.id.decor_content_parent);
        // The audio card follows the same null-or-empty rule as the picture to decide whether it
        // is shown.
        int audioVisibility = fragment.getCommentData().getAudio() != null && !"".equals(fragment.getCommentData().getAudio()) ? View.VISIBLE : View.GONE;
        audio.setVisibility(audioVisibility);

        audio.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        // An 18 dp radius on a card 36 dp tall is half its height, which gives the card fully
        // round ends.
        audio.setRadius(DimensionsKt.dip(audio.getContext(), 18));
        audio.setElevation(0.0F);
        _LinearLayout audioLayout = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(audio), 0));

        ImageView audioPlayBtn = org.jetbrains.anko.da.Y_2.f().invoke(internals.wrapContextIfNeeded(internals.getContext(audioLayout), 0));
        audioPlayBtn.setId(com.horcrux.svg.R.id.default_activity_button);
        Ua.a(audioPlayBtn, com.velvitra.xiner.R.drawable.ic_audio_play_green);
        internals.addView(audioLayout, audioPlayBtn);
        LinearLayout.LayoutParams params_35 = new LinearLayout.LayoutParams(-2, -2);
        params_35.leftMargin = DimensionsKt.dip(audioLayout.getContext(), 14);
        params_35.width = DimensionsKt.dip(audioLayout.getContext(), 12);
        params_35.gravity = Gravity.CENTER;
        audioPlayBtn.setLayoutParams(params_35);

        // play progress bar
        _RelativeLayout bar = org.jetbrains.anko.xa.t.e().invoke(internals.wrapContextIfNeeded(internals.getContext(audioLayout), 0));
        LinearLayout barBackground = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(bar), 0));
        // The track colour is the six hex digits of the fill colour below with 40 placed in front.
        Ua.a((View) barBackground, InnerUtils.colorFromHex("#4066C2B9"));
        internals.addView(bar, barBackground);
        RelativeLayout.LayoutParams params_38 = new RelativeLayout.LayoutParams(-2, -2);
        Context context39 = bar.getContext();
        params_38.width = DimensionsKt.dip(context39, 68);
        Context context40 = bar.getContext();
        params_38.height = DimensionsKt.dip(context40, 2);
        barBackground.setLayoutParams(params_38);

        // The fill is added to the bar after the track, and RelativeLayout draws later children on
        // top, so the fill covers the track from its left edge.
        LinearLayout progress = org.jetbrains.anko.xa.t.d().invoke(internals.wrapContextIfNeeded(internals.getContext(bar), 0));
        progress.setId(com.velvitra.xiner.R.id.comment_detail_audio_play_progress);
        Ua.a((View) progress, InnerUtils.colorFromHex("#66C2B9"));
        internals.addView(bar, progress);
        RelativeLayout.LayoutParams params_40 = new RelativeLayout.LayoutParams(-2, -2);
        Context context41 = bar.getContext();
        // The fill starts 0 dp wide against the 68 dp track; its id lets other code change that
        // width.
        params_40.width = DimensionsKt.dip(context41, 0);
        Context context42 = bar.getContext();
        params_40.height = DimensionsKt.dip(context42, 2);
        progress.setLayoutParams(params_40);

        internals.addView(audioLayout, bar);
        LinearLayout.LayoutParams params_39 = new LinearLayout.LayoutParams(-2, -2);
        params_39.width = DimensionsKt.dip(audioLayout.getContext(), 68);
        params_39.height = DimensionsKt.dip(audioLayout.getContext(), 2);
        params_39.leftMargin = DimensionsKt.dip(audioLayout.getContext(), 6);
        params_39.gravity = Gravity.CENTER;
        bar.setLayoutParams(params_39);

        TextView playtime = org.jetbrains.anko.da.Y_2.i().invoke(internals.wrapContextIfNeeded(internals.getContext(audioLayout), 0));
        playtime.setId(com.velvitra.xiner.R.id.comment_detail_audio_play_time);
        // The play time text starts at "00:00", and its id makes it reachable for later changes.
        playtime.setText("00:00");
        Ua.b(playtime, InnerUtils.colorFromHex("#66C2B9"));
        playtime.setTextSize(14.0F);
        internals.addView(audioLayout, playtime);
        LinearLayout.LayoutParams params_44 = new LinearLayout.LayoutParams(-2, -2);
        Context context45 = audioLayout.getContext();
        params_44.leftMargin = DimensionsKt.dip(context45, 6);
        params_44.gravity = Gravity.CENTER;
        playtime.setLayoutParams(params_44);

        internals.addView(audio, audioLayout);
        internals.addView(bubbleLayout, audio);
        LinearLayout.LayoutParams params_45 = new LinearLayout.LayoutParams(-2, -2);
        Context context46 = bubbleLayout.getContext();
        // The fixed 155 dp width holds 14 dp margin + 12 dp play icon + 6 dp + 68 dp bar + 6 dp =
        // 106 dp, which leaves 49 dp for the 14 sp play time text.
        params_45.width = DimensionsKt.dip(context46, 155);
        Context context47 = bubbleLayout.getContext();
        params_45.height = DimensionsKt.dip(context47, 36);
        Context context48 = bubbleLayout.getContext();
        params_45.topMargin = DimensionsKt.dip(context48, 10);
        Context context49 = bubbleLayout.getContext();
        Ra.a(params_45, DimensionsKt.dip(context49, 10));
        audio.setLayoutParams(params_45);

        // red packet
        RedPacketView redPacket = (RedPacketView) RedPacketViewFactory.INSTANCE.invoke(internals.wrapContextIfNeeded(internals.getContext(bubbleLayout), 0));
        redPacket.setId(com.velvitra.xiner.R.id.comment_detail_red_packet);
        // The red packet is shown only when both its id and its data are non-null; with an id but
        // null data, or data but no id, the view is GONE and setRedPacket is never called.
        if (fragment.getCommentData().getRedPacketId() != null && fragment.getCommentData().getRedPacketData() != null) {
            redPacket.setVisibility(View.VISIBLE);
            redPacket.setRedPacket(fragment.getCommentData().getRedPacketData());
        } else {
            redPacket.setVisibility(View.GONE);
        }

        internals.addView(bubbleLayout, redPacket);
        LinearLayout.LayoutParams params_48 = new LinearLayout.LayoutParams(-2, -2);
        params_48.width = Ra.a();
        Context context49_2 = bubbleLayout.getContext();
        // The red packet has a fixed 90 dp height, and its 10 dp top margin matches the other
        // parts of the bubble.
        params_48.height = DimensionsKt.dip(context49_2, 90);
        Context context50 = bubbleLayout.getContext();
        params_48.topMargin = DimensionsKt.dip(context50, 10);
        Context context51 = bubbleLayout.getContext();
        Ra.a(params_48, DimensionsKt.dip(context51, 10));
        redPacket.setLayoutParams(params_48);

        internals.addView(bubble, bubbleLayout);
        // CardView is a FrameLayout, so its child takes FrameLayout.LayoutParams; the 10 dp bottom
        // margin leaves space below the last visible part of the bubble.
        FrameLayout.LayoutParams params_49 = new FrameLayout.LayoutParams(-2, -2);
        params_49.bottomMargin = DimensionsKt.dip(bubble.getContext(), 10);
        params_49.width = Ra.a();
        bubbleLayout.setLayoutParams(params_49);

        // The bubble is added after the name, time and favour row, so it sits below that row with
        // a 12 dp gap.
        internals.addView(scrollContentInfo, bubble);
        LinearLayout.LayoutParams params_52 = new LinearLayout.LayoutParams(-2, -2);
        params_52.width = Ra.a();
        params_52.height = Ra.b();
        Context context54_2 = scrollContentInfo.getContext();
        params_52.topMargin = DimensionsKt.dip(context54_2, 12);
        bubble.setLayoutParams(params_52);

        // The avatar was added to scrollContent first, so this info column follows it; the 18 dp
        // right margin and 50 dp bottom margin leave space at the end of the scroll.
        internals.addView(scrollContent, scrollContentInfo);
        LinearLayout.LayoutParams params_53 = new LinearLayout.LayoutParams(-2, -2);
        params_53.height = Ra.b();
        params_53.width = Ra.a();
        Context context55 = scrollContent.getContext();
        params_53.topMargin = DimensionsKt.dip(context55, 14);
        Context context56 = scrollContent.getContext();
        params_53.bottomMargin = DimensionsKt.dip(context56, 50);
        Context context57 = scrollContent.getContext();
        params_53.rightMargin = DimensionsKt.dip(context57, 18);
        scrollContentInfo.setLayoutParams(params_53);

        internals.addView(scroll, scrollContent);
        // NestedScrollView extends FrameLayout, so its single child takes
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params_54 = new FrameLayout.LayoutParams(-2, -2);
        params_54.height = Ra.b();
        params_54.width = Ra.a();
        scrollContent.setLayoutParams(params_54);

        internals.addView(contentLayout, scroll);
        LinearLayout.LayoutParams params_55 = new LinearLayout.LayoutParams(-2, -2);
        params_55.width = Ra.a();
        params_55.height = Ra.b();
        scroll.setLayoutParams(params_55);

        LinearLayout.LayoutParams params_56 = new LinearLayout.LayoutParams(-2, -2);
        params_56.width = Ra.a();
        params_56.height = Ra.b();
        // These params, with BOTTOM gravity, are set on the card body before it is added to the
        // shadow view in the next step.
        params_56.gravity = Gravity.BOTTOM;
        contentLayout.setLayoutParams(params_56);

        // The tree closes from the inside out: the card body goes into the shadow, then the shadow
        // goes into the root.
        internals.addView(shadow, contentLayout);
        internals.addView(layout, shadow);
        RelativeLayout.LayoutParams params_57 = new RelativeLayout.LayoutParams(-2, -2);
        params_57.width = Ra.a();
        shadow.setLayoutParams(params_57);

        // Adding the root to the AnkoContext hands the finished tree to the receiver; this runs
        // last, once every child is in place.
        internals.addView(receiver, layout);
    }

}
