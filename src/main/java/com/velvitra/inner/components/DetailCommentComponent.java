/*
 * Builds, in code rather than XML, the view tree for one comment row on a detail screen: an avatar
 * beside a column that holds a header and a rounded card with the comment body and its optional
 * attachments. The single method creates each view through a context factory, sets its style, adds
 * it to its parent and then gives it layout params, working from the innermost children outward so
 * that each container is complete before it is attached to its own parent. No view references are
 * kept: the returned root is the only handle, so other code has to find the parts by the R.id
 * values set here. The text, original-comment, audio and red-packet views are created hidden or
 * empty and depend on later binding to show content.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.AppTypefaces;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.cardview.v7._CardView;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Stateless Anko component: it has no fields, so each createView call builds a separate tree, and
 * one instance can be reused for many rows.
 */
public final class DetailCommentComponent implements AnkoComponent<ViewGroup> {
    /**
     * Returns the root RelativeLayout after adding it to ui. Every factory is called with theme 0
     * through wrapContextIfNeeded, which leaves the parent's context as it is, so all views share
     * the ui's context and theme. Each child is added with addView before setLayoutParams, and the
     * later call replaces the default params that addView generated.
     */
    @Override
    public View createView(AnkoContext<? extends ViewGroup> ui) {
        Function1<Context, _RelativeLayout> rootFactory = org.jetbrains.anko.xa.t.e();
        // The root is built detached and is only attached to ui at the very end, so the whole
        // subtree is assembled off-screen.
        View rootView = rootFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _RelativeLayout root = (_RelativeLayout) rootView;

        Function1<Context, _LinearLayout> containerFactory = org.jetbrains.anko.d_2.d.a();
        View containerView = containerFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        _LinearLayout container = (_LinearLayout) containerView;
        org.jetbrains.anko.Ua.a((View) container, InnerUtils.colorFromHex("#FFFFFFFF"));

        Function1<Context, _LinearLayout> rowFactory = org.jetbrains.anko.xa.t.d();
        View rowView = rowFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        _LinearLayout row = (_LinearLayout) rowView;

        Function1<Context, _LinearLayout> commentLayoutFactory = org.jetbrains.anko.xa.t.d();
        View commentLayoutView = commentLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(row), 0));
        _LinearLayout commentLayout = (_LinearLayout) commentLayoutView;
        // Other code looks up this id and the ids below because the method returns only the root
        // and stores none of the views.
        commentLayout.setId(R.id.inner_detail_comment_layout);

        // Avatar on the left of the comment
        Function1 avatarFactory = AvatarViewFactory.instance;
        // The avatar comes from a shared factory object, not an Anko factory, so it is cast
        // straight to CircleImageView. The cast fails if that factory ever returns a different
        // view type.
        View avatarView = (View) avatarFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentLayout), 0));
        CircleImageView avatar = (CircleImageView) avatarView;
        avatar.setId(R.id.inner_detail_comment_avatar);
        org.jetbrains.anko.Ua.a(avatar, R.drawable.default_cover);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(commentLayout, avatarView);
        // A -2 passed to the LayoutParams constructor is WRAP_CONTENT for both sides, and every
        // block here uses it as a placeholder before overriding individual fields. The avatar ends
        // up a fixed 34dp square.
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(-2, -2);
        avatarParams.width = DimensionsKt.dip(commentLayout.getContext(), 34);
        avatarParams.height = DimensionsKt.dip(commentLayout.getContext(), 34);
        org.jetbrains.anko.Ra.c(avatarParams, DimensionsKt.dip(commentLayout.getContext(), 14));
        // The 16dp left margin plus the 34dp avatar adds up to the 50dp left margin used by the
        // divider further down, so the divider starts at the avatar's right edge.
        avatarParams.leftMargin = DimensionsKt.dip(commentLayout.getContext(), 16);
        avatarParams.rightMargin = DimensionsKt.dip(commentLayout.getContext(), 6);
        avatar.setLayoutParams(avatarParams);

        Function1<Context, _LinearLayout> columnFactory = org.jetbrains.anko.d_2.d.a();
        View columnView = columnFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(commentLayout), 0));
        _LinearLayout column = (_LinearLayout) columnView;

        // Header: user name, date and like counter
        Function1<Context, _LinearLayout> headerFactory = org.jetbrains.anko.xa.t.d();
        View headerView = headerFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(column), 0));
        _LinearLayout header = (_LinearLayout) headerView;

        Function1<Context, _LinearLayout> usernameFactory = org.jetbrains.anko.xa.t.d();
        View usernameView = usernameFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        ((_LinearLayout) usernameView).setId(R.id.inner_detail_comment_username);
        AnkoInternals.INSTANCE.addView(header, usernameView);
        LinearLayout.LayoutParams usernameParams = new LinearLayout.LayoutParams(-2, -2);
        usernameParams.width = org.jetbrains.anko.Ra.b();
        usernameParams.rightMargin = DimensionsKt.dip(header.getContext(), 10);
        // The username container is added empty here, so its content has to be filled in by
        // whatever looks it up through inner_detail_comment_username.
        usernameView.setLayoutParams(usernameParams);

        Function1<Context, TextView> dateFactory = org.jetbrains.anko.da.Y_2.i();
        View dateView = dateFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        TextView date = (TextView) dateView;
        date.setId(R.id.inner_detail_comment_date);
        date.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(date, InnerUtils.colorFromHex("#FFAAAAAA"));
        AnkoInternals.INSTANCE.addView(header, dateView);
        LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(-2, -2);
        dateParams.topMargin = DimensionsKt.dip(header.getContext(), 1);
        date.setLayoutParams(dateParams);

        // Spacer pushing the like counter to the right
        Function1<Context, View> spacerFactory = org.jetbrains.anko.da.Y_2.j();
        View spacer = spacerFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        AnkoInternals.INSTANCE.addView(header, spacer);
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
        spacerParams.weight = 1.0F;
        spacerParams.height = DimensionsKt.dip(header.getContext(), 1);
        spacer.setLayoutParams(spacerParams);

        Function1<Context, _LinearLayout> likeRowFactory = org.jetbrains.anko.xa.t.d();
        View likeRowView = likeRowFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(header), 0));
        _LinearLayout likeRow = (_LinearLayout) likeRowView;

        Function1<Context, TextView> likeCountFactory = org.jetbrains.anko.da.Y_2.i();
        View likeCountView = likeCountFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(likeRow), 0));
        TextView likeCount = (TextView) likeCountView;
        likeCount.setId(R.id.inner_detail_comment_like_count);
        likeCount.setTextSize(11.0F);
        org.jetbrains.anko.Ua.b(likeCount, InnerUtils.colorFromHex("#FFAAAAAA"));
        // The typeface comes from the AppTypefaces singleton, so the like count, the comment text
        // and the original comment all share one Typeface instance.
        likeCount.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
        AnkoInternals.INSTANCE.addView(likeRow, likeCountView);
        LinearLayout.LayoutParams likeCountParams = new LinearLayout.LayoutParams(-2, -2);
        // The count and the icon are both TOP-aligned inside the like row, so text that is taller
        // than the 12dp icon still lines up with the icon's top edge rather than its centre.
        likeCountParams.gravity = Gravity.TOP;
        likeCountParams.rightMargin = DimensionsKt.dip(likeRow.getContext(), 3);
        likeCount.setLayoutParams(likeCountParams);

        Function1<Context, ImageView> likeIconFactory = org.jetbrains.anko.da.Y_2.f();
        View likeIconView = likeIconFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(likeRow), 0));
        ImageView likeIcon = (ImageView) likeIconView;
        likeIcon.setId(R.id.inner_detail_comment_like_icon);
        org.jetbrains.anko.Ua.a(likeIcon, R.drawable.ic_thumb_up);
        AnkoInternals.INSTANCE.addView(likeRow, likeIconView);
        LinearLayout.LayoutParams likeIconParams = new LinearLayout.LayoutParams(-2, -2);
        likeIconParams.width = DimensionsKt.dip(likeRow.getContext(), 14);
        likeIconParams.height = DimensionsKt.dip(likeRow.getContext(), 12);
        likeIconParams.gravity = Gravity.TOP;
        likeIcon.setLayoutParams(likeIconParams);

        // The like row is attached to the header only after both its children exist, which keeps
        // it last in the header after the username, the date and the spacer.
        AnkoInternals.INSTANCE.addView(header, likeRowView);
        LinearLayout.LayoutParams likeRowParams = new LinearLayout.LayoutParams(-2, -2);
        likeRowParams.topMargin = DimensionsKt.dip(header.getContext(), 3);
        likeRowParams.height = org.jetbrains.anko.Ra.b();
        likeRowParams.width = org.jetbrains.anko.Ra.b();
        likeRowView.setLayoutParams(likeRowParams);

        // The header is the first child of the column, so it sits above the content card that is
        // added to the same column later.
        AnkoInternals.INSTANCE.addView(column, headerView);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-2, -2);
        headerParams.width = org.jetbrains.anko.Ra.b();
        headerView.setLayoutParams(headerParams);

        // Card holding the comment body
        Function1<Context, _CardView> contentCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        View contentCardView = contentCardFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(column), 0));
        _CardView contentCard = (_CardView) contentCardView;
        contentCard.setId(R.id.inner_detail_comment_content_card);
        contentCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFF0F1F2"));
        contentCard.setCardElevation(0.0F);
        // Radius and elevation are in pixels: dip turns 8dp into the device's pixel count, and an
        // elevation of 0 leaves the card flat against the white container.
        contentCard.setRadius(DimensionsKt.dip(contentCard.getContext(), 8));

        Function1<Context, _LinearLayout> contentLayoutFactory = org.jetbrains.anko.d_2.d.a();
        View contentLayoutView = contentLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentCard), 0));
        _LinearLayout contentLayout = (_LinearLayout) contentLayoutView;
        // The children of contentLayout are drawn in the order they are added: comment text,
        // original comment, picture row, audio card, red packet and reply card. Reordering the
        // addView calls below changes the order on screen.
        contentLayout.setId(R.id.inner_detail_comment_content_layout);

        Function1<Context, TextView> commentTextFactory = org.jetbrains.anko.da.Y_2.i();
        View commentTextView = commentTextFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        TextView commentText = (TextView) commentTextView;
        commentText.setId(R.id.inner_detail_comment);
        commentText.setTextSize(13.0F);
        org.jetbrains.anko.Ua.b(commentText, InnerUtils.colorFromHex("#FF333333"));
        commentText.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
        // Mask 1 is Linkify.WEB_URLS, so web addresses in the text become links that use the link
        // colour on the next line. Phone numbers and emails are not linked.
        commentText.setAutoLinkMask(1);
        commentText.setLinkTextColor(InnerUtils.colorFromHex("#2F85FC"));
        AnkoInternals.INSTANCE.addView(contentLayout, commentTextView);
        LinearLayout.LayoutParams commentTextParams = new LinearLayout.LayoutParams(-2, -2);
        commentTextParams.width = org.jetbrains.anko.Ra.a();
        commentTextParams.height = org.jetbrains.anko.Ra.b();
        commentTextParams.bottomMargin = DimensionsKt.dip(contentLayout.getContext(), 10);
        org.jetbrains.anko.Ra.a(commentTextParams, DimensionsKt.dip(contentLayout.getContext(), 10));
        commentText.setLayoutParams(commentTextParams);

        Function1<Context, TextView> originalCommentFactory = org.jetbrains.anko.da.Y_2.i();
        View originalCommentView = originalCommentFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        TextView originalComment = (TextView) originalCommentView;
        // The original comment starts GONE, which means it takes no space until something makes it
        // visible.
        originalComment.setVisibility(View.GONE);
        originalComment.setId(R.id.inner_detail_original_comment);
        originalComment.setTextSize(13.0F);
        org.jetbrains.anko.Ua.b(originalComment, InnerUtils.colorFromHex("#FF333333"));
        originalComment.setTypeface(AppTypefaces.INSTANCE.getDefaultTypeface());
        originalComment.setAutoLinkMask(1);
        originalComment.setLinkTextColor(InnerUtils.colorFromHex("#2F85FC"));
        // No layout params are set after this add, so the view keeps the defaults contentLayout
        // generates and, unlike the comment text above it, gets no 10dp bottom margin.
        AnkoInternals.INSTANCE.addView(contentLayout, originalCommentView);

        Function1<Context, _LinearLayout> pictureLayoutFactory = org.jetbrains.anko.xa.t.d();
        View pictureLayoutView = pictureLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        _LinearLayout pictureLayout = (_LinearLayout) pictureLayoutView;
        pictureLayout.setId(R.id.inner_detail_comment_picture_layout);

        // Picture size is zero until an image is bound
        Function1<Context, ImageView> pictureFactory = org.jetbrains.anko.da.Y_2.f();
        View pictureView = pictureFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(pictureLayout), 0));
        ImageView picture = (ImageView) pictureView;
        picture.setId(R.id.inner_detail_comment_picture);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With the picture at 0x0 inside a wrap-content row, the row itself collapses to zero
        // size, but the 10dp bottom margin set on the row below still adds space under the comment
        // text.
        AnkoInternals.INSTANCE.addView(pictureLayout, pictureView);
        LinearLayout.LayoutParams pictureParams = new LinearLayout.LayoutParams(-2, -2);
        pictureParams.width = DimensionsKt.dip(pictureLayout.getContext(), 0);
        pictureParams.height = DimensionsKt.dip(pictureLayout.getContext(), 0);
        picture.setLayoutParams(pictureParams);

        AnkoInternals.INSTANCE.addView(contentLayout, pictureLayoutView);
        LinearLayout.LayoutParams pictureLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        pictureLayoutParams.bottomMargin = DimensionsKt.dip(contentLayout.getContext(), 10);
        org.jetbrains.anko.Ra.a(pictureLayoutParams, DimensionsKt.dip(contentLayout.getContext(), 10));
        pictureLayoutView.setLayoutParams(pictureLayoutParams);

        // Audio player card: play icon, progress bar and elapsed time
        Function1<Context, _CardView> audioCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        View audioCardView = audioCardFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        _CardView audioCard = (_CardView) audioCardView;
        // The audio card starts GONE and, like the original comment, has to be shown by other code
        // looked up by its id. While it is gone, its fixed 155x36dp size and margins take no
        // space.
        audioCard.setVisibility(View.GONE);
        audioCard.setId(R.id.inner_detail_comment_audio);
        audioCard.setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"));
        audioCard.setRadius(DimensionsKt.dip(audioCard.getContext(), 18));
        // This call is View.setElevation, not setCardElevation as on the content card, so it does
        // not go through the card's own elevation setting.
        audioCard.setElevation(0.0F);

        Function1<Context, _LinearLayout> audioLayoutFactory = org.jetbrains.anko.xa.t.d();
        View audioLayoutView = audioLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(audioCard), 0));
        _LinearLayout audioLayout = (_LinearLayout) audioLayoutView;

        Function1<Context, ImageView> playIconFactory = org.jetbrains.anko.da.Y_2.f();
        View playIconView = playIconFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(audioLayout), 0));
        ImageView playIcon = (ImageView) playIconView;
        playIcon.setId(R.id.inner_detail_comment_audio_play_icon);
        org.jetbrains.anko.Ua.a(playIcon, R.drawable.ic_audio_play_green);
        AnkoInternals.INSTANCE.addView(audioLayout, playIconView);
        LinearLayout.LayoutParams playIconParams = new LinearLayout.LayoutParams(-2, -2);
        // Across the row, the fixed widths add up to 14 + 12 + 6 + 68 + 6 = 106dp before the time
        // text. The remaining 49dp of the 155dp card is what the text has to fit into.
        playIconParams.leftMargin = DimensionsKt.dip(audioLayout.getContext(), 14);
        playIconParams.width = DimensionsKt.dip(audioLayout.getContext(), 12);
        playIconParams.gravity = Gravity.CENTER;
        playIcon.setLayoutParams(playIconParams);

        Function1<Context, _RelativeLayout> progressTrackFactory = org.jetbrains.anko.xa.t.e();
        View progressTrackView = progressTrackFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(audioLayout), 0));
        _RelativeLayout progressTrack = (_RelativeLayout) progressTrackView;

        Function1<Context, _LinearLayout> progressBackgroundFactory = org.jetbrains.anko.xa.t.d();
        View progressBackground = progressBackgroundFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(progressTrack), 0));
        org.jetbrains.anko.Ua.a(progressBackground, InnerUtils.colorFromHex("#4066C2B9"));
        AnkoInternals.INSTANCE.addView(progressTrack, progressBackground);
        RelativeLayout.LayoutParams progressBackgroundParams = new RelativeLayout.LayoutParams(-2, -2);
        // The 68dp by 2dp background line is the full length of the track. It is added before the
        // progress view, so the progress view is drawn on top of it.
        progressBackgroundParams.width = DimensionsKt.dip(progressTrack.getContext(), 68);
        progressBackgroundParams.height = DimensionsKt.dip(progressTrack.getContext(), 2);
        progressBackground.setLayoutParams(progressBackgroundParams);

        Function1<Context, _LinearLayout> progressFactory = org.jetbrains.anko.xa.t.d();
        View progressView = progressFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(progressTrack), 0));
        LinearLayout progress = (_LinearLayout) progressView;
        progress.setId(R.id.inner_detail_comment_audio_play_progress);
        org.jetbrains.anko.Ua.a((View) progress, InnerUtils.colorFromHex("#66C2B9"));
        AnkoInternals.INSTANCE.addView(progressTrack, progressView);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
        // Progress starts 0dp wide, so only the background line shows. It is held in a 68dp-wide
        // RelativeLayout, so any width past 68dp is cut off by the track's bounds.
        progressParams.width = DimensionsKt.dip(progressTrack.getContext(), 0);
        progressParams.height = DimensionsKt.dip(progressTrack.getContext(), 2);
        progressView.setLayoutParams(progressParams);

        // The track is given the same 68dp by 2dp size as its background line. Both are centred in
        // the audio row, which keeps the line level with the play icon and the time text.
        AnkoInternals.INSTANCE.addView(audioLayout, progressTrackView);
        LinearLayout.LayoutParams progressTrackParams = new LinearLayout.LayoutParams(-2, -2);
        progressTrackParams.width = DimensionsKt.dip(audioLayout.getContext(), 68);
        progressTrackParams.height = DimensionsKt.dip(audioLayout.getContext(), 2);
        progressTrackParams.leftMargin = DimensionsKt.dip(audioLayout.getContext(), 6);
        progressTrackParams.gravity = Gravity.CENTER;
        progressTrackView.setLayoutParams(progressTrackParams);

        Function1<Context, TextView> playTimeFactory = org.jetbrains.anko.da.Y_2.i();
        View playTimeView = playTimeFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(audioLayout), 0));
        TextView playTime = (TextView) playTimeView;
        playTime.setId(R.id.inner_detail_comment_audio_play_time);
        // The time starts at a fixed "00:00", so the card shows a zero time until other code
        // changes this text.
        playTime.setText("00:00");
        org.jetbrains.anko.Ua.b(playTime, InnerUtils.colorFromHex("#66C2B9"));
        playTime.setTextSize(14.0F);
        AnkoInternals.INSTANCE.addView(audioLayout, playTimeView);
        LinearLayout.LayoutParams playTimeParams = new LinearLayout.LayoutParams(-2, -2);
        playTimeParams.leftMargin = DimensionsKt.dip(audioLayout.getContext(), 6);
        playTimeParams.gravity = Gravity.CENTER;
        playTime.setLayoutParams(playTimeParams);

        // The audio row is added to the card with no layout params, so its size inside the card
        // comes from the card's default params.
        AnkoInternals.INSTANCE.addView(audioCard, audioLayoutView);

        AnkoInternals.INSTANCE.addView(contentLayout, audioCardView);
        LinearLayout.LayoutParams audioCardParams = new LinearLayout.LayoutParams(-2, -2);
        audioCardParams.width = DimensionsKt.dip(contentLayout.getContext(), 155);
        audioCardParams.height = DimensionsKt.dip(contentLayout.getContext(), 36);
        audioCardParams.bottomMargin = DimensionsKt.dip(contentLayout.getContext(), 10);
        org.jetbrains.anko.Ra.a(audioCardParams, DimensionsKt.dip(contentLayout.getContext(), 10));
        audioCardView.setLayoutParams(audioCardParams);

        Function1 redPacketFactory = RedPacketViewFactory.INSTANCE;
        View redPacketView = (View) redPacketFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        RedPacketView redPacket = (RedPacketView) redPacketView;
        // The red packet starts GONE, so its 90dp height and 14dp bottom margin only take effect
        // once it is made visible.
        redPacket.setVisibility(View.GONE);
        redPacket.setId(R.id.inner_detail_comment_red_packet);
        AnkoInternals.INSTANCE.addView(contentLayout, redPacketView);
        LinearLayout.LayoutParams redPacketParams = new LinearLayout.LayoutParams(-2, -2);
        redPacketParams.width = org.jetbrains.anko.Ra.a();
        // The height is fixed at 90dp rather than wrapping its content, so the RedPacketView has
        // to fit in that box.
        redPacketParams.height = DimensionsKt.dip(contentLayout.getContext(), 90);
        org.jetbrains.anko.Ra.a(redPacketParams, DimensionsKt.dip(contentLayout.getContext(), 10));
        redPacketParams.bottomMargin = DimensionsKt.dip(contentLayout.getContext(), 14);
        redPacket.setLayoutParams(redPacketParams);

        // Quoted comment this one replies to
        Function1<Context, _CardView> replyCardFactory = org.jetbrains.anko.cardview.v7.b_2.b.a();
        View replyCardView = replyCardFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(contentLayout), 0));
        _CardView replyCard = (_CardView) replyCardView;
        replyCard.setId(R.id.inner_detail_comment_reply_card);
        replyCard.setRadius(DimensionsKt.dip(replyCard.getContext(), 3));
        replyCard.setCardBackgroundColor(InnerUtils.colorFromHex("#E6E6E6"));
        replyCard.setElevation(0.0F);

        Function1<Context, TextView> replyContentFactory = org.jetbrains.anko.da.Y_2.i();
        View replyContentView = replyContentFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(replyCard), 0));
        TextView replyContent = (TextView) replyContentView;
        replyContent.setId(R.id.inner_detail_comment_reply_content);
        org.jetbrains.anko.Ua.b(replyContent, InnerUtils.colorFromHex("#AAAAAA"));
        replyContent.setTextSize(13.0F);
        AnkoInternals.INSTANCE.addView(replyCard, replyContentView);
        FrameLayout.LayoutParams replyContentParams = new FrameLayout.LayoutParams(-2, -2);
        replyContentParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.c(replyContentParams, DimensionsKt.dip(replyCard.getContext(), 3));
        org.jetbrains.anko.Ra.a(replyContentParams, DimensionsKt.dip(replyCard.getContext(), 8));
        replyContent.setLayoutParams(replyContentParams);

        AnkoInternals.INSTANCE.addView(contentLayout, replyCardView);
        LinearLayout.LayoutParams replyCardParams = new LinearLayout.LayoutParams(-2, -2);
        replyCardParams.width = org.jetbrains.anko.Ra.a();
        replyCardParams.height = org.jetbrains.anko.Ra.b();
        org.jetbrains.anko.Ra.a(replyCardParams, DimensionsKt.dip(contentLayout.getContext(), 10));
        replyCardParams.bottomMargin = DimensionsKt.dip(contentLayout.getContext(), 8);
        // The negative top margin pulls the reply card up by 4dp into the gap left by the view
        // above it. For example, after the picture row's 10dp bottom margin, the visible gap
        // shrinks to 6dp.
        replyCardParams.topMargin = DimensionsKt.dip(contentLayout.getContext(), -4);
        replyCardView.setLayoutParams(replyCardParams);

        // The content layout goes into the card with FrameLayout params, and its 10dp top margin
        // is the only padding above the comment text, since the text itself has none.
        AnkoInternals.INSTANCE.addView(contentCard, contentLayoutView);
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        contentLayoutParams.topMargin = DimensionsKt.dip(contentCard.getContext(), 10);
        contentLayoutParams.width = org.jetbrains.anko.Ra.a();
        contentLayoutView.setLayoutParams(contentLayoutParams);

        // The card is added after the header in the same column, and its 12dp top margin separates
        // it from the header.
        AnkoInternals.INSTANCE.addView(column, contentCardView);
        LinearLayout.LayoutParams contentCardParams = new LinearLayout.LayoutParams(-2, -2);
        contentCardParams.width = org.jetbrains.anko.Ra.a();
        contentCardParams.height = org.jetbrains.anko.Ra.b();
        contentCardParams.topMargin = DimensionsKt.dip(column.getContext(), 12);
        contentCardView.setLayoutParams(contentCardParams);

        // The column's 18dp right margin matches the divider's right margin below, so the card and
        // the divider end at the same right edge.
        AnkoInternals.INSTANCE.addView(commentLayout, columnView);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(-2, -2);
        columnParams.height = org.jetbrains.anko.Ra.b();
        columnParams.width = org.jetbrains.anko.Ra.a();
        org.jetbrains.anko.Ra.c(columnParams, DimensionsKt.dip(commentLayout.getContext(), 14));
        columnParams.rightMargin = DimensionsKt.dip(commentLayout.getContext(), 18);
        columnView.setLayoutParams(columnParams);

        AnkoInternals.INSTANCE.addView(row, commentLayoutView);
        LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        commentLayoutParams.height = org.jetbrains.anko.Ra.b();
        // Weight 1 gives commentLayout any spare space left in the row it shares with nothing
        // else, letting it stretch while its params still start from wrap-content.
        commentLayoutParams.weight = 1.0F;
        commentLayoutView.setLayoutParams(commentLayoutParams);

        AnkoInternals.INSTANCE.addView(container, rowView);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, -2);
        rowParams.width = org.jetbrains.anko.Ra.a();
        rowParams.height = org.jetbrains.anko.Ra.b();
        rowView.setLayoutParams(rowParams);

        // Thin separator line below the comment
        Function1<Context, View> dividerFactory = org.jetbrains.anko.da.Y_2.j();
        View divider = dividerFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        org.jetbrains.anko.Ua.a(divider, InnerUtils.colorFromHex("#1A000000"));
        // The divider is added to the container after the row, so it always comes below the
        // comment.
        AnkoInternals.INSTANCE.addView(container, divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-2, -2);
        // The height is passed as 0.5F, so dip multiplies by the screen density before converting
        // to whole pixels. At density 2 this gives 1px.
        dividerParams.height = DimensionsKt.dip(container.getContext(), 0.5F);
        dividerParams.rightMargin = DimensionsKt.dip(container.getContext(), 18);
        dividerParams.leftMargin = DimensionsKt.dip(container.getContext(), 50);
        divider.setLayoutParams(dividerParams);

        // The container is the root's first child, and the like touch area added next is its
        // second. RelativeLayout draws later children on top and sends touches to them first, so
        // the touch area takes taps over whatever part of the container it covers.
        AnkoInternals.INSTANCE.addView(root, containerView);

        // Touch area for liking, aligned to the top right corner
        Function1<Context, _LinearLayout> likeLayoutFactory = org.jetbrains.anko.xa.t.d();
        View likeLayoutView = likeLayoutFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        ((_LinearLayout) likeLayoutView).setId(R.id.inner_detail_comment_like_layout);
        // The like layout is a direct child of the root, not of the header. Its position therefore
        // comes from the root's own rules below, not from the header's layout.
        AnkoInternals.INSTANCE.addView(root, likeLayoutView);
        RelativeLayout.LayoutParams likeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        likeLayoutParams.width = DimensionsKt.dip(root.getContext(), 40);
        likeLayoutParams.height = DimensionsKt.dip(root.getContext(), 40);
        likeLayoutParams.topMargin = DimensionsKt.dip(root.getContext(), 5);
        likeLayoutParams.rightMargin = DimensionsKt.dip(root.getContext(), 10);
        // ALIGN_PARENT_RIGHT, together with the 5dp top and 10dp right margins, pins this 40dp
        // square near the root's top-right corner, regardless of how tall the comment grows.
        likeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        likeLayoutView.setLayoutParams(likeLayoutParams);

        // The tree is fully built at this point, so ui receives it complete. The same root view is
        // then returned to the caller.
        AnkoInternals.INSTANCE.addView(ui, rootView);
        return rootView;
    }
}
