/*
 * Builds, in code rather than XML, the view tree for one message row, with four sibling sections
 * under a single root: a normal message (avatar, header, content, time, media preview and quoted
 * box), an apply request with an accept button, an approved notice and a system message. Every
 * view is made the same way: a factory call on its parent yields the child, the child is
 * configured, it is passed with the parent to internals.a, and then it gets layout params of the
 * parent's kind. Views that other code needs to reach get ids. Several views start GONE, so
 * visibility decides which parts show. The class keeps no state, and each call returns a new root.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;

/**
 * Has no fields, so repeated calls share nothing and each call returns its own tree; the only
 * object reused across calls is the static instance read into internals.
 */
public final class MessageItemComponent implements org.jetbrains.anko.Ha<ViewGroup> {
    /**
     * Builds the four sections in the order they are handed to root, so the system section, handed
     * last, comes after the other three. Sizes and margins come from Ta.a called with the context
     * of the parent being built and a number.
     */
    @Override
    public View a(org.jetbrains.anko.Ia<? extends ViewGroup> ui) {
        // Read once here and reused for every parent and child below, rather than fetched again
        // for each view.
        org.jetbrains.anko.a.a_2 internals = org.jetbrains.anko.a.a_2.a;
        _LinearLayout root = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(ui), 0));

        // Normal message: avatar, header, content, time and a media preview
        _LinearLayout normalMessageLayout = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(root), 0));
        // The id lets the whole normal section be found with findViewById and shown or hidden as
        // one block.
        normalMessageLayout.setId(R.id.normal_message_layout);
        // normalContent receives the divider first and messageItemLayout much later, so the
        // divider always comes before the message row.
        _LinearLayout normalContent = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(normalMessageLayout), 0));
        View normalDivider = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(normalContent), 0));
        Ua.a(normalDivider, Color.parseColor("#E0E2E7"));
        internals.a(normalContent, normalDivider);
        // Height and left margin come from Ta.a with 0.5 and 12, and the same two numbers recur in
        // the divider of every section, so a change here should be made in all four places.
        LinearLayout.LayoutParams normalDividerParams = new LinearLayout.LayoutParams(-2, -2);
        normalDividerParams.height = Ta.a(normalContent.getContext(), 0.5F);
        normalDividerParams.leftMargin = Ta.a(normalContent.getContext(), 12);
        normalDivider.setLayoutParams(normalDividerParams);

        _LinearLayout messageItemLayout = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(normalContent), 0));
        messageItemLayout.setId(R.id.message_item_layout);
        // The factory returns a plain View, so this cast throws ClassCastException if
        // AvatarViewFactory ever yields a different type.
        CircleImageView avatar = (CircleImageView) AvatarViewFactory.INSTANCE.a(internals.a(internals.a(messageItemLayout), 0));
        avatar.setId(R.id.message_avatar);
        // CENTER_CROP fills the 42 by 42 box set below and trims whatever overflows, so avatars of
        // any aspect ratio keep the same footprint.
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.a(messageItemLayout, avatar);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.width = Ta.a(messageItemLayout.getContext(), 42);
        avatarParams.height = Ta.a(messageItemLayout.getContext(), 42);
        // Left and right margins from 20 and 12 match the icons of the apply, approved and system
        // sections, so the first column lines up across all four sections.
        Ra.c(avatarParams, Ta.a(messageItemLayout.getContext(), 16));
        avatarParams.leftMargin = Ta.a(messageItemLayout.getContext(), 20);
        avatarParams.rightMargin = Ta.a(messageItemLayout.getContext(), 12);
        avatar.setLayoutParams(avatarParams);

        _LinearLayout textColumn = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(messageItemLayout), 0));
        _LinearLayout headerRow = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(textColumn), 0));
        TextView senderNameView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(headerRow), 0));
        // This id comes from the player library's R class, not the app's own, so any lookup of the
        // sender name must use that same constant.
        senderNameView.setId(com.aliyun.player.R.id.multiply);
        senderNameView.setTextSize(12.0F);
        Ua.b(senderNameView, InnerUtils.parseColor("#FF333333"));
        Ua.a(senderNameView, true);
        senderNameView.setEllipsize(TextUtils.TruncateAt.END);
        // A width cap from 70 with END ellipsize trims long sender names, leaving room for the
        // comment type and reply name that follow in the header row.
        senderNameView.setMaxWidth(Ta.a(senderNameView.getContext(), 70));
        internals.a(headerRow, senderNameView);
        LinearLayout.LayoutParams senderNameParams = new LinearLayout.LayoutParams(-2, -2);
        senderNameParams.rightMargin = Ta.a(headerRow.getContext(), 6);
        senderNameView.setLayoutParams(senderNameParams);

        TextView commentTypeView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(headerRow), 0));
        commentTypeView.setId(R.id.message_comment_type);
        commentTypeView.setTextSize(12.0F);
        Ua.b(commentTypeView, InnerUtils.parseColor("#FF777777"));
        Ua.a(commentTypeView, true);
        commentTypeView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(headerRow, commentTypeView);
        commentTypeView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

        // Starts GONE, and a GONE view takes no space in a LinearLayout, so its 6 left margin only
        // matters once it is made visible.
        TextView replyUsernameView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(headerRow), 0));
        replyUsernameView.setVisibility(View.GONE);
        replyUsernameView.setId(R.id.message_reply_username);
        replyUsernameView.setTextSize(12.0F);
        Ua.b(replyUsernameView, InnerUtils.parseColor("#FF333333"));
        Ua.a(replyUsernameView, true);
        replyUsernameView.setMaxWidth(Ta.a(replyUsernameView.getContext(), 70));
        replyUsernameView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(headerRow, replyUsernameView);
        LinearLayout.LayoutParams replyUsernameParams = new LinearLayout.LayoutParams(-2, -2);
        replyUsernameParams.leftMargin = Ta.a(headerRow.getContext(), 6);
        replyUsernameView.setLayoutParams(replyUsernameParams);

        internals.a(textColumn, headerRow);
        // As with every view in this method, params are set only after the row has been passed
        // with its parent to internals.a.
        LinearLayout.LayoutParams headerRowParams = new LinearLayout.LayoutParams(-2, -2);
        headerRowParams.width = Ra.a();
        headerRow.setLayoutParams(headerRowParams);

        _LinearLayout contentRow = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(textColumn), 0));
        // The content row holds the text and then the heart icon; the icon starts GONE, so by
        // default the text has the row to itself.
        TextView contentView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(contentRow), 0));
        contentView.setId(R.id.message_content);
        contentView.setTextSize(14.0F);
        // #E6000000 is black with alpha E6, the same content color used in the apply and approved
        // sections.
        Ua.b(contentView, InnerUtils.parseColor("#E6000000"));
        Ua.a(contentView, true);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(contentRow, contentView);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-2, -2);
        contentParams.width = Ra.a();
        contentParams.height = Ra.b();
        Ra.c(contentParams, Ta.a(contentRow.getContext(), 5));
        contentView.setLayoutParams(contentParams);

        ImageView contentIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(contentRow), 0));
        contentIcon.setId(R.id.message_content_icon);
        // The heart drawable is set once here, so making the icon visible needs no further image
        // setup.
        Ua.a(contentIcon, R.drawable.ic_heart_filled);
        contentIcon.setVisibility(View.GONE);
        internals.a(contentRow, contentIcon);
        LinearLayout.LayoutParams contentIconParams = new LinearLayout.LayoutParams(-2, -2);
        // The 14 by 12 arguments make the icon a little wider than tall, and Ra.c with 5 repeats
        // the value given to the content text beside it.
        contentIconParams.width = Ta.a(contentRow.getContext(), 14);
        contentIconParams.height = Ta.a(contentRow.getContext(), 12);
        Ra.c(contentIconParams, Ta.a(contentRow.getContext(), 5));
        contentIcon.setLayoutParams(contentIconParams);
        internals.a(textColumn, contentRow);

        // The time view gets no ellipsize and no line limit, unlike the header and content texts
        // above it.
        TextView timeView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(textColumn), 0));
        timeView.setId(R.id.message_time);
        timeView.setTextSize(12.0F);
        Ua.b(timeView, InnerUtils.parseColor("#FF777777"));
        internals.a(textColumn, timeView);
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(-2, -2);
        timeParams.width = Ra.a();
        timeParams.height = Ra.b();
        Ra.a(timeParams, Ta.a(textColumn.getContext(), 2));
        timeView.setLayoutParams(timeParams);

        internals.a(messageItemLayout, textColumn);
        // Weight 1.0 is the only weight among messageItemLayout's children, so any space left over
        // in that row goes to the text column and not to the avatar, media card or quoted box.
        LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(-2, -2);
        textColumnParams.width = Ra.a();
        textColumnParams.weight = 1.0F;
        Ra.c(textColumnParams, Ta.a(messageItemLayout.getContext(), 16));
        textColumnParams.rightMargin = Ta.a(messageItemLayout.getContext(), 8);
        textColumn.setLayoutParams(textColumnParams);

        // Media preview: image, file type badge and blurred video play logo
        _CardView mediaCard = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(messageItemLayout), 0));
        // Elevation 0 drops the card shadow, leaving only the rounded corners from the radius set
        // next.
        mediaCard.setCardElevation(0.0F);
        mediaCard.setRadius(Ta.a(mediaCard.getContext(), 2));
        // mediaLayout is a RelativeLayout, so its three children (image, file badge, play logo)
        // overlap, and each one draws over those added before it.
        _RelativeLayout mediaLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(mediaCard), 0));
        ImageView messageImage = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(mediaLayout), 0));
        messageImage.setId(R.id.message_image);
        // CENTER_CROP fills the 70 by 65 box below, whatever the shape of the image.
        messageImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        internals.a(mediaLayout, messageImage);
        RelativeLayout.LayoutParams messageImageParams = new RelativeLayout.LayoutParams(-2, -2);
        messageImageParams.width = Ta.a(mediaLayout.getContext(), 70);
        messageImageParams.height = Ta.a(mediaLayout.getContext(), 65);
        messageImage.setLayoutParams(messageImageParams);

        // The file badge uses the same 70 by 65 arguments as the image and is added after it, so
        // once visible it covers the image exactly.
        RelativeLayout fileLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(mediaLayout), 0));
        fileLayout.setId(R.id.message_inner_file);
        fileLayout.setVisibility(View.GONE);
        TextView fileTypeView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(fileLayout), 0));
        fileTypeView.setId(R.id.message_inner_file_type);
        fileTypeView.setTextSize(20.0F);
        Ua.b(fileTypeView, InnerUtils.parseColor("#FFFFFF"));
        internals.a(fileLayout, fileTypeView);
        RelativeLayout.LayoutParams fileTypeParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL; together they center the file
        // type text in the badge.
        fileTypeParams.addRule(14);
        fileTypeParams.addRule(15);
        fileTypeView.setLayoutParams(fileTypeParams);
        internals.a(mediaLayout, fileLayout);
        RelativeLayout.LayoutParams fileLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        fileLayoutParams.width = Ta.a(mediaLayout.getContext(), 70);
        fileLayoutParams.height = Ta.a(mediaLayout.getContext(), 65);
        fileLayout.setLayoutParams(fileLayoutParams);

        // Starts GONE; because it is the last child of mediaLayout, it draws over both the image
        // and the file badge when shown.
        _CardView videoLogo = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(mediaLayout), 0));
        videoLogo.setVisibility(View.GONE);
        videoLogo.setId(R.id.message_video_logo);
        videoLogo.setCardElevation(0.0F);
        videoLogo.setRadius(Ta.a(videoLogo.getContext(), 15));
        // #4D000000 is black at alpha 4D, a translucent tint behind the blur.
        videoLogo.setCardBackgroundColor(InnerUtils.parseColor("#4D000000"));
        // The factory result is cast to BlurView; any other type would throw ClassCastException
        // here.
        BlurView blurView = (BlurView) BlurViewFactory.INSTANCE.a(internals.a(internals.a(videoLogo), 0));
        _RelativeLayout blurContent = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(blurView), 0));
        ImageView playIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(blurContent), 0));
        Ua.a(playIcon, R.drawable.ic_video_play);
        internals.a(blurContent, playIcon);
        RelativeLayout.LayoutParams playIconParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which centers the 10 by 10 play icon inside blurContent.
        playIconParams.addRule(13);
        playIconParams.width = Ta.a(blurContent.getContext(), 10);
        playIconParams.height = Ta.a(blurContent.getContext(), 10);
        playIcon.setLayoutParams(playIconParams);
        // The nesting runs blurContent in blurView in videoLogo in mediaLayout, and it is wired
        // innermost first, so each container already holds its child when it is handed on.
        internals.a(blurView, blurContent);
        internals.a(videoLogo, blurView);
        internals.a(mediaLayout, videoLogo);
        RelativeLayout.LayoutParams videoLogoParams = new RelativeLayout.LayoutParams(-2, -2);
        // CENTER_IN_PARENT places the 30 by 30 logo in the middle of the 70 by 65 preview.
        videoLogoParams.addRule(13);
        videoLogoParams.width = Ta.a(mediaLayout.getContext(), 30);
        videoLogoParams.height = Ta.a(mediaLayout.getContext(), 30);
        videoLogo.setLayoutParams(videoLogoParams);
        internals.a(mediaCard, mediaLayout);
        // Blur the media card behind the play logo
        blurView.setupWith(mediaCard).a(new eightbitlab.com.blurview.j_2(mediaCard.getContext())).a(10.0F).a(true);

        // Handed after textColumn and before the quoted box, which fixes the row order: avatar,
        // text column, media card, quoted box.
        internals.a(messageItemLayout, mediaCard);
        LinearLayout.LayoutParams mediaCardParams = new LinearLayout.LayoutParams(-2, -2);
        // Unlike the quoted box below, the card gets no fixed numbers; both width and height come
        // from Ra.b().
        mediaCardParams.width = Ra.b();
        mediaCardParams.height = Ra.b();
        Ra.c(mediaCardParams, Ta.a(messageItemLayout.getContext(), 8));
        mediaCardParams.rightMargin = Ta.a(messageItemLayout.getContext(), 8);
        mediaCard.setLayoutParams(mediaCardParams);

        // Quoted inner content inside a shadowed box
        ShadowView innerContentShadow = (ShadowView) ShadowViewFactory.INSTANCE.a(internals.a(internals.a(messageItemLayout), 0));
        innerContentShadow.setId(R.id.message_inner_content_layout);
        innerContentShadow.setVisibility(View.GONE);
        // All four corner values come from Ta.a with 2, the same number used for the media card
        // radius.
        float topLeftRadius = Ta.a(innerContentShadow.getContext(), 2);
        float topRightRadius = Ta.a(innerContentShadow.getContext(), 2);
        float bottomLeftRadius = Ta.a(innerContentShadow.getContext(), 2);
        innerContentShadow.a(topLeftRadius, topRightRadius, bottomLeftRadius, Ta.a(innerContentShadow.getContext(), 2));
        _RelativeLayout innerContentLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(innerContentShadow), 0));
        // The grey fill goes on the inner layout, not on the shadow view itself.
        Ua.a(innerContentLayout, InnerUtils.parseColor("#FFE9E9E9"));
        TextView innerContentView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(innerContentLayout), 0));
        innerContentView.setId(R.id.message_inner_content);
        Ua.b(innerContentView, InnerUtils.parseColor("#FF777777"));
        innerContentView.setTextSize(11.0F);
        // With maxLines 4 and END ellipsize, a quote longer than four lines ends in an ellipsis
        // instead of overflowing the 70 by 65 box.
        innerContentView.setMaxLines(4);
        innerContentView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(innerContentLayout, innerContentView);
        RelativeLayout.LayoutParams innerContentParams = new RelativeLayout.LayoutParams(-2, -2);
        // Ra.a with 7 is applied to the text's params, and rules 14 and 15 then center the text
        // both ways in the grey box.
        Ra.a(innerContentParams, Ta.a(innerContentLayout.getContext(), 7));
        innerContentParams.addRule(14);
        innerContentParams.addRule(15);
        innerContentView.setLayoutParams(innerContentParams);
        RelativeLayout.LayoutParams innerContentLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The inner layout and the shadow both get 70 by 65, so the grey fill spans the whole
        // shadow box.
        innerContentLayoutParams.width = Ta.a(innerContentLayout.getContext(), 70);
        innerContentLayoutParams.height = Ta.a(innerContentLayout.getContext(), 65);
        innerContentLayout.setLayoutParams(innerContentLayoutParams);
        internals.a(innerContentShadow, innerContentLayout);
        internals.a(messageItemLayout, innerContentShadow);
        LinearLayout.LayoutParams innerContentShadowParams = new LinearLayout.LayoutParams(-2, -2);
        innerContentShadowParams.width = Ta.a(messageItemLayout.getContext(), 70);
        innerContentShadowParams.height = Ta.a(messageItemLayout.getContext(), 65);
        innerContentShadowParams.topMargin = Ta.a(messageItemLayout.getContext(), 8);
        innerContentShadowParams.rightMargin = Ta.a(messageItemLayout.getContext(), 8);
        innerContentShadow.setLayoutParams(innerContentShadowParams);

        // The nesting closes inside out: messageItemLayout into normalContent, then into
        // normalMessageLayout, then into root, each only after its own children are in place.
        internals.a(normalContent, messageItemLayout);
        LinearLayout.LayoutParams messageItemParams = new LinearLayout.LayoutParams(-2, -2);
        messageItemParams.width = Ra.a();
        messageItemParams.height = Ra.b();
        messageItemLayout.setLayoutParams(messageItemParams);
        internals.a(normalMessageLayout, normalContent);
        LinearLayout.LayoutParams normalMessageParams = new LinearLayout.LayoutParams(-2, -2);
        normalMessageParams.width = Ra.a();
        normalMessageParams.height = Ra.b();
        normalMessageLayout.setLayoutParams(normalMessageParams);
        // A white background on the whole section; each of the other three sections gets the same
        // white.
        Ua.a((View) normalMessageLayout, Color.parseColor("#FFFFFF"));
        internals.a(root, normalMessageLayout);

        // Apply message with an accept button
        _LinearLayout applyMessageLayout = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(root), 0));
        applyMessageLayout.setId(R.id.apply_message_layout);
        _LinearLayout applyContent = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(applyMessageLayout), 0));
        View applyDivider = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(applyContent), 0));
        Ua.a(applyDivider, Color.parseColor("#E0E2E7"));
        internals.a(applyContent, applyDivider);
        LinearLayout.LayoutParams applyDividerParams = new LinearLayout.LayoutParams(-2, -2);
        applyDividerParams.height = Ta.a(applyContent.getContext(), 0.5F);
        applyDividerParams.leftMargin = Ta.a(applyContent.getContext(), 12);
        applyDivider.setLayoutParams(applyDividerParams);

        _LinearLayout applyRow = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(applyContent), 0));
        RoundedImageView applyIcon = (RoundedImageView) RoundedImageViewFactory.INSTANCE.a(internals.a(internals.a(applyRow), 0));
        // The radius argument of 500 is far above the 42 size argument given below; the border,
        // from 1, uses #E0E2E7, the same color as the dividers.
        applyIcon.setCornerRadius(Ta.a(applyIcon.getContext(), 500));
        applyIcon.setBorderWidth((float) Ta.a(applyIcon.getContext(), 1));
        applyIcon.setBorderColor(InnerUtils.parseColor("#E0E2E7"));
        Ua.a(applyIcon, R.drawable.ic_message_center_grey);
        internals.a(applyRow, applyIcon);
        LinearLayout.LayoutParams applyIconParams = new LinearLayout.LayoutParams(-2, -2);
        applyIconParams.width = Ta.a(applyRow.getContext(), 42);
        applyIconParams.height = Ta.a(applyRow.getContext(), 42);
        // Gravity 17 is Gravity.CENTER, which centers the icon in its slot in the row.
        applyIconParams.gravity = 17;
        applyIconParams.leftMargin = Ta.a(applyRow.getContext(), 20);
        applyIconParams.rightMargin = Ta.a(applyRow.getContext(), 12);
        applyIcon.setLayoutParams(applyIconParams);

        _LinearLayout applyTextColumn = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(applyRow), 0));
        _LinearLayout applyHeaderRow = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(applyTextColumn), 0));
        TextView applyUsernameView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(applyHeaderRow), 0));
        applyUsernameView.setId(R.id.apply_message_username);
        applyUsernameView.setTextSize(12.0F);
        Ua.b(applyUsernameView, InnerUtils.parseColor("#333333"));
        Ua.a(applyUsernameView, true);
        // The username cap comes from 100, wider than the 70 cap on the normal sender name.
        applyUsernameView.setMaxWidth(Ta.a(applyUsernameView.getContext(), 100));
        applyUsernameView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(applyHeaderRow, applyUsernameView);
        LinearLayout.LayoutParams applyUsernameParams = new LinearLayout.LayoutParams(-2, -2);
        applyUsernameParams.rightMargin = Ta.a(applyHeaderRow.getContext(), 1);
        applyUsernameView.setLayoutParams(applyUsernameParams);

        TextView applyTipsView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(applyHeaderRow), 0));
        applyTipsView.setId(R.id.apply_message_tips);
        applyTipsView.setTextSize(12.0F);
        Ua.b(applyTipsView, InnerUtils.parseColor("#FF777777"));
        Ua.a(applyTipsView, true);
        applyTipsView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(applyHeaderRow, applyTipsView);
        LinearLayout.LayoutParams applyTipsParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1.0 on the tips text gives it whatever header space the username leaves.
        applyTipsParams.weight = 1.0F;
        applyTipsView.setLayoutParams(applyTipsParams);

        internals.a(applyTextColumn, applyHeaderRow);
        LinearLayout.LayoutParams applyHeaderRowParams = new LinearLayout.LayoutParams(-2, -2);
        applyHeaderRowParams.width = Ra.a();
        applyHeaderRow.setLayoutParams(applyHeaderRowParams);

        // Like the normal content view, this text has END ellipsize but no maxLines.
        TextView applyContentView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(applyTextColumn), 0));
        applyContentView.setId(R.id.apply_message_content);
        applyContentView.setTextSize(14.0F);
        Ua.b(applyContentView, InnerUtils.parseColor("#E6000000"));
        Ua.a(applyContentView, true);
        applyContentView.setEllipsize(TextUtils.TruncateAt.END);
        internals.a(applyTextColumn, applyContentView);
        LinearLayout.LayoutParams applyContentParams = new LinearLayout.LayoutParams(-2, -2);
        applyContentParams.width = Ra.a();
        applyContentParams.height = Ra.b();
        Ra.c(applyContentParams, Ta.a(applyTextColumn.getContext(), 5));
        applyContentView.setLayoutParams(applyContentParams);

        TextView applyTimeView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(applyTextColumn), 0));
        applyTimeView.setId(R.id.apply_message_time);
        applyTimeView.setTextSize(12.0F);
        Ua.b(applyTimeView, InnerUtils.parseColor("#FF777777"));
        internals.a(applyTextColumn, applyTimeView);
        LinearLayout.LayoutParams applyTimeParams = new LinearLayout.LayoutParams(-2, -2);
        applyTimeParams.width = Ra.a();
        applyTimeParams.height = Ra.b();
        Ra.a(applyTimeParams, Ta.a(applyTextColumn.getContext(), 2));
        applyTimeView.setLayoutParams(applyTimeParams);

        internals.a(applyRow, applyTextColumn);
        LinearLayout.LayoutParams applyTextColumnParams = new LinearLayout.LayoutParams(-2, -2);
        applyTextColumnParams.width = Ra.a();
        applyTextColumnParams.height = Ra.b();
        applyTextColumnParams.weight = 1.0F;
        Ra.c(applyTextColumnParams, Ta.a(applyRow.getContext(), 16));
        applyTextColumnParams.rightMargin = Ta.a(applyRow.getContext(), 8);
        applyTextColumn.setLayoutParams(applyTextColumnParams);

        // The card, its inner layout and the label each get their own id, so each level can be
        // looked up on its own.
        _CardView applyButton = org.jetbrains.anko.cardview.v7.b_2.b.a().a(internals.a(internals.a(applyRow), 0));
        applyButton.setId(R.id.apply_message_button);
        applyButton.setCardElevation(0.0F);
        applyButton.setRadius(Ta.a(applyButton.getContext(), 4));
        RelativeLayout applyButtonLayout = org.jetbrains.anko.xa.t.e().a(internals.a(internals.a(applyButton), 0));
        applyButtonLayout.setId(R.id.apply_message_button_layout);
        TextView applyButtonText = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(applyButtonLayout), 0));
        applyButtonText.setId(R.id.apply_message_button_text);
        // The label is read from R.string.space_apply_accept through the view's context, so it
        // follows the app's string resources.
        applyButtonText.setText(applyButtonText.getContext().getString(R.string.space_apply_accept));
        applyButtonText.setTextSize(12.0F);
        Ua.b(applyButtonText, InnerUtils.parseColor("#FFFFFF"));
        internals.a(applyButtonLayout, applyButtonText);
        RelativeLayout.LayoutParams applyButtonTextParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 13, CENTER_IN_PARENT, centers the label inside the button.
        applyButtonTextParams.addRule(13);
        applyButtonTextParams.addRule(15);
        applyButtonText.setLayoutParams(applyButtonTextParams);
        internals.a(applyButton, applyButtonLayout);
        internals.a(applyRow, applyButton);
        LinearLayout.LayoutParams applyButtonParams = new LinearLayout.LayoutParams(-2, -2);
        // The button has a fixed 70 by 32 size, and it is centered in the row by gravity 17, with
        // Ra.a given 8 for its params.
        applyButtonParams.width = Ta.a(applyRow.getContext(), 70);
        applyButtonParams.height = Ta.a(applyRow.getContext(), 32);
        Ra.a(applyButtonParams, Ta.a(applyRow.getContext(), 8));
        applyButtonParams.gravity = 17;
        applyButton.setLayoutParams(applyButtonParams);

        internals.a(applyContent, applyRow);
        LinearLayout.LayoutParams applyRowParams = new LinearLayout.LayoutParams(-2, -2);
        applyRowParams.width = Ra.a();
        applyRowParams.height = Ra.b();
        applyRow.setLayoutParams(applyRowParams);
        internals.a(applyMessageLayout, applyContent);
        LinearLayout.LayoutParams applyMessageParams = new LinearLayout.LayoutParams(-2, -2);
        applyMessageParams.width = Ra.a();
        applyMessageParams.height = Ra.b();
        applyMessageLayout.setLayoutParams(applyMessageParams);
        Ua.a((View) applyMessageLayout, Color.parseColor("#FFFFFF"));
        internals.a(root, applyMessageLayout);

        // Apply approved notice
        _LinearLayout approvedMessageLayout = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(root), 0));
        approvedMessageLayout.setId(R.id.apply_approved_message_layout);
        _LinearLayout approvedContent = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(approvedMessageLayout), 0));
        View approvedDivider = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(approvedContent), 0));
        Ua.a(approvedDivider, Color.parseColor("#E0E2E7"));
        internals.a(approvedContent, approvedDivider);
        LinearLayout.LayoutParams approvedDividerParams = new LinearLayout.LayoutParams(-2, -2);
        approvedDividerParams.height = Ta.a(approvedContent.getContext(), 0.5F);
        approvedDividerParams.leftMargin = Ta.a(approvedContent.getContext(), 12);
        approvedDivider.setLayoutParams(approvedDividerParams);

        _LinearLayout approvedRow = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(approvedContent), 0));
        ImageView approvedIcon = org.jetbrains.anko.da.Y_2.f().a(internals.a(internals.a(approvedRow), 0));
        Ua.a(approvedIcon, R.drawable.ic_apply_approved);
        internals.a(approvedRow, approvedIcon);
        LinearLayout.LayoutParams approvedIconParams = new LinearLayout.LayoutParams(-2, -2);
        approvedIconParams.width = Ta.a(approvedRow.getContext(), 42);
        approvedIconParams.height = Ta.a(approvedRow.getContext(), 42);
        approvedIconParams.gravity = 17;
        approvedIconParams.leftMargin = Ta.a(approvedRow.getContext(), 20);
        approvedIconParams.rightMargin = Ta.a(approvedRow.getContext(), 12);
        approvedIcon.setLayoutParams(approvedIconParams);

        _LinearLayout approvedTextColumn = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(approvedRow), 0));
        TextView approvedTitleView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(approvedTextColumn), 0));
        // The title has no id, so findViewById cannot reach it, and its text is set only here from
        // R.string.system_message.
        approvedTitleView.setText(approvedTitleView.getContext().getString(R.string.system_message));
        approvedTitleView.setTextSize(12.0F);
        Ua.b(approvedTitleView, InnerUtils.parseColor("#777777"));
        internals.a(approvedTextColumn, approvedTitleView);
        LinearLayout.LayoutParams approvedTitleParams = new LinearLayout.LayoutParams(-2, -2);
        approvedTitleParams.rightMargin = Ta.a(approvedTextColumn.getContext(), 6);
        approvedTitleView.setLayoutParams(approvedTitleParams);

        TextView approvedContentView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(approvedTextColumn), 0));
        approvedContentView.setId(R.id.apply_approved_message_content);
        approvedContentView.setTextSize(14.0F);
        // maxLines 1 with END ellipsize keeps the approved content on one line and cuts longer
        // text with an ellipsis.
        approvedContentView.setMaxLines(1);
        approvedContentView.setEllipsize(TextUtils.TruncateAt.END);
        Ua.b(approvedContentView, InnerUtils.parseColor("#E6000000"));
        internals.a(approvedTextColumn, approvedContentView);
        LinearLayout.LayoutParams approvedContentParams = new LinearLayout.LayoutParams(-2, -2);
        approvedContentParams.width = Ra.a();
        Ra.c(approvedContentParams, Ta.a(approvedTextColumn.getContext(), 5));
        approvedContentView.setLayoutParams(approvedContentParams);

        TextView approvedTimeView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(approvedTextColumn), 0));
        approvedTimeView.setId(R.id.apply_approved_message_time);
        approvedTimeView.setTextSize(12.0F);
        Ua.b(approvedTimeView, InnerUtils.parseColor("#FF777777"));
        internals.a(approvedTextColumn, approvedTimeView);
        LinearLayout.LayoutParams approvedTimeParams = new LinearLayout.LayoutParams(-2, -2);
        approvedTimeParams.width = Ra.a();
        Ra.a(approvedTimeParams, Ta.a(approvedTextColumn.getContext(), 2));
        approvedTimeView.setLayoutParams(approvedTimeParams);

        internals.a(approvedRow, approvedTextColumn);
        // Unlike the apply text column, this column has no weight.
        LinearLayout.LayoutParams approvedTextColumnParams = new LinearLayout.LayoutParams(-2, -2);
        approvedTextColumnParams.width = Ra.a();
        Ra.c(approvedTextColumnParams, Ta.a(approvedRow.getContext(), 16));
        approvedTextColumnParams.rightMargin = Ta.a(approvedRow.getContext(), 8);
        approvedTextColumn.setLayoutParams(approvedTextColumnParams);

        internals.a(approvedContent, approvedRow);
        LinearLayout.LayoutParams approvedRowParams = new LinearLayout.LayoutParams(-2, -2);
        approvedRowParams.width = Ra.a();
        approvedRow.setLayoutParams(approvedRowParams);
        internals.a(approvedMessageLayout, approvedContent);
        LinearLayout.LayoutParams approvedMessageParams = new LinearLayout.LayoutParams(-2, -2);
        approvedMessageParams.width = Ra.a();
        // Only the width is replaced, so the height stays WRAP_CONTENT (-2) from the constructor.
        approvedMessageLayout.setLayoutParams(approvedMessageParams);
        Ua.a((View) approvedMessageLayout, Color.parseColor("#FFFFFF"));
        internals.a(root, approvedMessageLayout);

        // System message, hidden by default
        _LinearLayout systemMessageLayout = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(root), 0));
        systemMessageLayout.setId(R.id.system_message_layout);
        systemMessageLayout.setVisibility(View.GONE);
        _LinearLayout systemContent = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(systemMessageLayout), 0));
        View systemDivider = org.jetbrains.anko.da.Y_2.j().a(internals.a(internals.a(systemContent), 0));
        Ua.a(systemDivider, Color.parseColor("#E0E2E7"));
        internals.a(systemContent, systemDivider);
        LinearLayout.LayoutParams systemDividerParams = new LinearLayout.LayoutParams(-2, -2);
        systemDividerParams.height = Ta.a(systemContent.getContext(), 0.5F);
        systemDividerParams.leftMargin = Ta.a(systemContent.getContext(), 12);
        systemDivider.setLayoutParams(systemDividerParams);

        _LinearLayout systemRow = org.jetbrains.anko.xa.t.d().a(internals.a(internals.a(systemContent), 0));
        // Styled like the apply icon, but its params use Ra.c with 16, as the normal avatar does,
        // instead of gravity 17.
        RoundedImageView systemIcon = (RoundedImageView) RoundedImageViewFactory.INSTANCE.a(internals.a(internals.a(systemRow), 0));
        systemIcon.setCornerRadius(Ta.a(systemIcon.getContext(), 500));
        systemIcon.setBorderWidth((float) Ta.a(systemIcon.getContext(), 1));
        systemIcon.setBorderColor(InnerUtils.parseColor("#E0E2E7"));
        Ua.a(systemIcon, R.drawable.ic_message_center_grey);
        internals.a(systemRow, systemIcon);
        LinearLayout.LayoutParams systemIconParams = new LinearLayout.LayoutParams(-2, -2);
        systemIconParams.width = Ta.a(systemRow.getContext(), 42);
        systemIconParams.height = Ta.a(systemRow.getContext(), 42);
        Ra.c(systemIconParams, Ta.a(systemRow.getContext(), 16));
        systemIconParams.leftMargin = Ta.a(systemRow.getContext(), 20);
        systemIconParams.rightMargin = Ta.a(systemRow.getContext(), 12);
        systemIcon.setLayoutParams(systemIconParams);

        _LinearLayout systemTextColumn = org.jetbrains.anko.d_2.d.a().a(internals.a(internals.a(systemRow), 0));
        TextView systemContentView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(systemTextColumn), 0));
        // As with the sender name above, this id comes from the player library's R class.
        systemContentView.setId(com.aliyun.player.R.id.textSpacerNoTitle);
        systemContentView.setTextSize(12.0F);
        Ua.b(systemContentView, InnerUtils.parseColor("#FF777777"));
        internals.a(systemTextColumn, systemContentView);
        LinearLayout.LayoutParams systemContentParams = new LinearLayout.LayoutParams(-2, -2);
        systemContentParams.width = Ra.a();
        Ra.c(systemContentParams, Ta.a(systemTextColumn.getContext(), 4));
        // Weight 1.0 lets the content take the space systemTextColumn has left, while the time
        // that follows keeps its own size.
        systemContentParams.weight = 1.0F;
        systemContentView.setLayoutParams(systemContentParams);

        TextView systemTimeView = org.jetbrains.anko.da.Y_2.i().a(internals.a(internals.a(systemTextColumn), 0));
        systemTimeView.setId(R.id.system_message_time);
        systemTimeView.setTextSize(12.0F);
        Ua.b(systemTimeView, InnerUtils.parseColor("#777777"));
        internals.a(systemTextColumn, systemTimeView);
        LinearLayout.LayoutParams systemTimeParams = new LinearLayout.LayoutParams(-2, -2);
        // Gravity 16 is CENTER_VERTICAL.
        systemTimeParams.gravity = 16;
        systemTimeView.setLayoutParams(systemTimeParams);

        internals.a(systemRow, systemTextColumn);
        LinearLayout.LayoutParams systemTextColumnParams = new LinearLayout.LayoutParams(-2, -2);
        systemTextColumnParams.width = Ra.a();
        systemTextColumnParams.height = Ra.b();
        Ra.c(systemTextColumnParams, Ta.a(systemRow.getContext(), 16));
        systemTextColumnParams.rightMargin = Ta.a(systemRow.getContext(), 8);
        systemTextColumn.setLayoutParams(systemTextColumnParams);

        internals.a(systemContent, systemRow);
        LinearLayout.LayoutParams systemRowParams = new LinearLayout.LayoutParams(-2, -2);
        systemRowParams.width = Ra.a();
        systemRowParams.height = Ra.b();
        systemRow.setLayoutParams(systemRowParams);
        internals.a(systemMessageLayout, systemContent);
        LinearLayout.LayoutParams systemMessageParams = new LinearLayout.LayoutParams(-2, -2);
        systemMessageParams.width = Ra.a();
        systemMessageLayout.setLayoutParams(systemMessageParams);
        Ua.a((View) systemMessageLayout, Color.parseColor("#FFFFFF"));
        internals.a(root, systemMessageLayout);

        // root goes through the same internals.a step with ui that every child took with its
        // parent, and only then is it returned.
        internals.a(ui, root);
        return root;
    }
}
