/*
 * Caches the child views of one comment row, looked up by id in the constructor so an adapter can
 * reach them through getters. The row has several parts: the comment text and the original text, a
 * content card with a picture, an author header with avatar, username container and date, a like
 * area, a red packet view, an audio card and a reply card. Any view whose id is absent or whose
 * class differs is stored as null. Binding code therefore has to null-check each getter before
 * use.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;
import g.f.b.Intrinsics;

public final class CommentViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * The 19 view fields are final and assigned exactly once, in the constructor; a null value
     * means the layout had no view of that class at that id.
     */
    private final TextView comment;
    private final TextView originalComment;
    private final CardView contentCard;
    private final ImageView picture;
    private final LinearLayout pictureLayout;
    /**
     * CircleImageView comes from the hdodenhof library; the lookup rejects a plain ImageView at
     * this id.
     */
    private final CircleImageView avatar;
    private final LinearLayout usernameLayout;
    private final TextView date;
    private final ImageView likeIcon;
    private final TextView likeCount;
    private final LinearLayout likeLayout;
    private final LinearLayout commentLayout;
    /**
     * RedPacketView is a view class of this package; only an instance of it is kept.
     */
    private final RedPacketView redPacket;
    /**
     * The audio card, play icon, play time and progress layout come from four separate ids, so any
     * one of them can be null on its own.
     */
    private final CardView audioCard;
    private final ImageView audioPlayIcon;
    private final TextView audioPlayTime;
    private final LinearLayout audioProgress;
    private final CardView replyCard;
    private final TextView replyContent;

    public final TextView getComment() {
        return this.comment;
    }

    public final CardView getAudioCard() {
        return this.audioCard;
    }

    public final ImageView getAudioPlayIcon() {
        return this.audioPlayIcon;
    }

    public final LinearLayout getAudioProgress() {
        return this.audioProgress;
    }

    public final TextView getAudioPlayTime() {
        return this.audioPlayTime;
    }

    public final CircleImageView getAvatar() {
        return this.avatar;
    }

    public final CardView getContentCard() {
        return this.contentCard;
    }

    public final TextView getDate() {
        return this.date;
    }

    public final LinearLayout getCommentLayout() {
        return this.commentLayout;
    }

    public final TextView getLikeCount() {
        return this.likeCount;
    }

    public final ImageView getLikeIcon() {
        return this.likeIcon;
    }

    public final LinearLayout getLikeLayout() {
        return this.likeLayout;
    }

    public final ImageView getPicture() {
        return this.picture;
    }

    public final LinearLayout getPictureLayout() {
        return this.pictureLayout;
    }

    public final RedPacketView getRedPacket() {
        return this.redPacket;
    }

    public final CardView getReplyCard() {
        return this.replyCard;
    }

    public final TextView getReplyContent() {
        return this.replyContent;
    }

    /**
     * Returns a LinearLayout found at the username id, not a TextView.
     */
    public final LinearLayout getUsernameLayout() {
        return this.usernameLayout;
    }

    public final TextView getOriginalComment() {
        return this.originalComment;
    }

    public CommentViewHolder2(View view) {
        super(view);
        Intrinsics.b(view, "view");
        // Each lookup follows one pattern: search the item view by id, then replace the result
        // with null unless it is an instance of the field's type, so the cast never fails.
        View found = view.findViewById(R.id.inner_detail_comment);
        if (!(found instanceof TextView)) {
            found = null;
        }


        this.comment = (TextView)found;

        found = view.findViewById(R.id.inner_detail_original_comment);
        if (!(found instanceof TextView)) {
            found = null;
        }

        this.originalComment = (TextView)found;

        found = view.findViewById(R.id.inner_detail_comment_content_card);
        if (!(found instanceof CardView)) {
            found = null;
        }

        this.contentCard = (CardView)found;

        found = view.findViewById(R.id.inner_detail_comment_picture);
        if (!(found instanceof ImageView)) {
            found = null;
        }

        this.picture = (ImageView)found;

        found = view.findViewById(R.id.inner_detail_comment_picture_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        this.pictureLayout = (LinearLayout)found;

        found = view.findViewById(R.id.inner_detail_comment_avatar);
        if (!(found instanceof CircleImageView)) {
            found = null;
        }

        this.avatar = (CircleImageView)found;

        // The username id must hold a LinearLayout container; a TextView at this id would be
        // dropped to null.
        found = view.findViewById(R.id.inner_detail_comment_username);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        this.usernameLayout = (LinearLayout)found;

        found = view.findViewById(R.id.inner_detail_comment_date);
        if (!(found instanceof TextView)) {
            found = null;
        }

        this.date = (TextView)found;

        found = view.findViewById(R.id.inner_detail_comment_like_icon);
        if (!(found instanceof ImageView)) {
            found = null;
        }

        this.likeIcon = (ImageView)found;

        found = view.findViewById(R.id.inner_detail_comment_like_count);
        if (!(found instanceof TextView)) {
            found = null;
        }

        this.likeCount = (TextView)found;

        found = view.findViewById(R.id.inner_detail_comment_like_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        this.likeLayout = (LinearLayout)found;

        found = view.findViewById(R.id.inner_detail_comment_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        this.commentLayout = (LinearLayout)found;

        // Only a RedPacketView passes this test, so a plain view at this id leaves the field null.
        found = view.findViewById(R.id.inner_detail_comment_red_packet);
        if (!(found instanceof RedPacketView)) {
            found = null;
        }

        this.redPacket = (RedPacketView)found;

        found = view.findViewById(R.id.inner_detail_comment_audio);
        if (!(found instanceof CardView)) {
            found = null;
        }

        this.audioCard = (CardView)found;

        found = view.findViewById(R.id.inner_detail_comment_audio_play_icon);
        if (!(found instanceof ImageView)) {
            found = null;
        }

        this.audioPlayIcon = (ImageView)found;

        found = view.findViewById(R.id.inner_detail_comment_audio_play_time);
        if (!(found instanceof TextView)) {
            found = null;
        }

        this.audioPlayTime = (TextView)found;

        found = view.findViewById(R.id.inner_detail_comment_audio_play_progress);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        this.audioProgress = (LinearLayout)found;

        // The reply card and its content text are separate lookups; finding one does not imply
        // finding the other.
        found = view.findViewById(R.id.inner_detail_comment_reply_card);
        if (!(found instanceof CardView)) {
            found = null;
        }

        this.replyCard = (CardView)found;

        // The last lookup uses a positive instanceof test into a local, which gives the same
        // null-or-typed result as the earlier steps.
        TextView replyText = null;
        found = view.findViewById(R.id.inner_detail_comment_reply_content);
        if (found instanceof TextView) {
            replyText = (TextView)found;
        }

        this.replyContent = replyText;
    }
}
