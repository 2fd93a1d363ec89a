/*
 * Holds the views of one row in a system message list, each found by id once when the holder is
 * built. The row carries several sections: a system section with layout, time and a spacer text,
 * an apply section with username, tips, content, time and a button, an approved section with
 * content and time, and a normal section. The normal section has an avatar, a reply target, text,
 * an image, a video badge, a file box and inner content. Each field stays null when its id is
 * missing or its view has another class. Two sets of getters reach the same fields, so binding
 * code can use either name.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopeer.shadow.ShadowView;
import com.velvitra.xiner.R;

import de.hdodenhof.circleimageview.CircleImageView;
import g.f.b.Intrinsics;

public final class SystemMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * All 29 fields are final, assigned once in the constructor, and may be null.
     */
    private final LinearLayout systemMessageLayout;
    /**
     * Found by an id from another package's R class; getSystemContent returns this same view.
     */
    private final TextView textSpacer;
    /**
     * The system, apply and approved sections each come from their own ids, so each section's
     * views can be bound on their own.
     */
    private final TextView systemMessageTime;
    private final LinearLayout applyMessageLayout;
    private final TextView applyUsername;
    private final TextView applyTips;
    private final TextView applyContent;
    private final TextView applyTime;
    private final CardView applyButton;
    private final RelativeLayout applyButtonLayout;
    private final TextView applyButtonText;
    private final LinearLayout approvedLayout;
    private final TextView approvedContent;
    private final TextView approvedTime;
    private final LinearLayout normalLayout;
    /**
     * CircleImageView from the hdodenhof library; a plain ImageView at this id is rejected.
     */
    private final CircleImageView messageAvatar;
    /**
     * Found by the multiply id of another package's R class, and kept only if it is a TextView.
     */
    private final TextView dismissIcon;
    private final TextView commentType;
    private final TextView replyUsername;
    private final TextView content;
    private final ImageView contentIcon;
    private final TextView time;
    /**
     * The image, video badge, file box and file type views are independent lookups, so any subset
     * of them can be null.
     */
    private final ImageView image;
    private final CardView videoLogo;
    private final RelativeLayout innerFile;
    private final TextView innerFileType;
    /**
     * itemLayout comes from message_item_layout and is separate from normalLayout, which
     * getCommentLayout returns.
     */
    private final LinearLayout itemLayout;
    private final TextView innerContent;
    /**
     * ShadowView comes from the loopeer shadow library; the lookup keeps only an instance of that
     * class.
     */
    private final ShadowView innerContentLayout;

    public final TextView getSpacer() {
        return this.textSpacer;
    }

    public final LinearLayout getSystemMessageLayout() {
        return this.systemMessageLayout;
    }

    public final TextView getSystemMessageTime() {
        return this.systemMessageTime;
    }

    public final TextView getApprovedContent() {
        return this.approvedContent;
    }

    public final LinearLayout getApprovedLayout() {
        return this.approvedLayout;
    }

    public final TextView getApprovedTime() {
        return this.approvedTime;
    }

    public final CardView getApplyButton() {
        return this.applyButton;
    }

    public final RelativeLayout getApplyButtonLayout() {
        return this.applyButtonLayout;
    }

    public final TextView getApplyButtonText() {
        return this.applyButtonText;
    }

    public final TextView getApplyContent() {
        return this.applyContent;
    }

    public final LinearLayout getApplyMessageLayout() {
        return this.applyMessageLayout;
    }

    public final TextView getApplyTime() {
        return this.applyTime;
    }

    public final TextView getApplyTips() {
        return this.applyTips;
    }

    public final TextView getApplyUsername() {
        return this.applyUsername;
    }

    public final CircleImageView getMessageAvatar() {
        return this.messageAvatar;
    }

    public final TextView getCommentType() {
        return this.commentType;
    }

    public final TextView getContent() {
        return this.content;
    }

    public final ImageView getContentIcon() {
        return this.contentIcon;
    }

    public final ImageView getImage() {
        return this.image;
    }

    public final TextView getInnerContent() {
        return this.innerContent;
    }

    public final ShadowView getInnerContentLayout() {
        return this.innerContentLayout;
    }

    public final RelativeLayout getInnerFile() {
        return this.innerFile;
    }

    public final TextView getInnerFileType() {
        return this.innerFileType;
    }

    public final LinearLayout getItemLayout() {
        return this.itemLayout;
    }

    public final TextView getReplyUsername() {
        return this.replyUsername;
    }

    public final TextView getTime() {
        return this.time;
    }

    public final TextView getDismissIcon() {
        return this.dismissIcon;
    }

    public final CardView getVideoLogo() {
        return this.videoLogo;
    }

    public final LinearLayout getNormalLayout() {
        return this.normalLayout;
    }

    /**
     * Runs one lookup per field in declaration order, except that the time view is read before the
     * content icon; no step depends on another, so the order has no effect.
     */
    public SystemMessageViewHolder(View view) {
        super(view);
        Intrinsics.b(view, "view");
        // Every lookup has the same shape: findViewById, then null unless the result is an
        // instance of the field's type, so the casts cannot throw.
        View found = view.findViewById(R.id.system_message_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }
        systemMessageLayout = (LinearLayout)found;

        // This id, like the multiply id further down, comes from a different R class than the
        // app's own ids.
        found = view.findViewById(com.aliyun.player.R.id.textSpacerNoTitle);
        if (!(found instanceof TextView)) {
            found = null;
        }

        textSpacer = (TextView)found;
        found = view.findViewById(R.id.system_message_time);
        if (!(found instanceof TextView)) {
            found = null;
        }

        systemMessageTime = (TextView)found;

        found = view.findViewById(R.id.apply_message_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        applyMessageLayout = (LinearLayout)found;

        found = view.findViewById(R.id.apply_message_username);
        if (!(found instanceof TextView)) {
            found = null;
        }

        applyUsername = (TextView)found;

        found = view.findViewById(R.id.apply_message_tips);
        if (!(found instanceof TextView)) {
            found = null;
        }

        applyTips = (TextView)found;

        found = view.findViewById(R.id.apply_message_content);
        if (!(found instanceof TextView)) {
            found = null;
        }

        applyContent = (TextView)found;

        found = view.findViewById(R.id.apply_message_time);
        if (!(found instanceof TextView)) {
            found = null;
        }

        applyTime = (TextView)found;

        // The apply button is kept as a CardView; its layout and text are two further lookups from
        // the same item view.
        found = view.findViewById(R.id.apply_message_button);
        if (!(found instanceof CardView)) {
            found = null;
        }

        applyButton = (CardView)found;

        found = view.findViewById(R.id.apply_message_button_layout);
        if (!(found instanceof RelativeLayout)) {
            found = null;
        }

        applyButtonLayout = (RelativeLayout)found;

        found = view.findViewById(R.id.apply_message_button_text);
        if (!(found instanceof TextView)) {
            found = null;
        }

        applyButtonText = (TextView)found;

        // The approved section has its own layout, content and time views, separate from the apply
        // section's.
        found = view.findViewById(R.id.apply_approved_message_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        approvedLayout = (LinearLayout)found;

        found = view.findViewById(R.id.apply_approved_message_content);
        if (!(found instanceof TextView)) {
            found = null;
        }

        approvedContent = (TextView)found;

        found = view.findViewById(R.id.apply_approved_message_time);
        if (!(found instanceof TextView)) {
            found = null;
        }
        approvedTime = (TextView)found;

        // normal_message_layout becomes normalLayout, which both getNormalLayout and
        // getCommentLayout return.
        found = view.findViewById(R.id.normal_message_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        normalLayout = (LinearLayout)found;

        found = view.findViewById(R.id.message_avatar);
        if (!(found instanceof CircleImageView)) {
            found = null;
        }

        messageAvatar = (CircleImageView)found;

        found = view.findViewById(com.aliyun.player.R.id.multiply);
        if (!(found instanceof TextView)) {
            found = null;
        }

        dismissIcon = (TextView)found;

        found = view.findViewById(R.id.message_comment_type);
        if (!(found instanceof TextView)) {
            found = null;
        }

        commentType = (TextView)found;

        found = view.findViewById(R.id.message_reply_username);
        if (!(found instanceof TextView)) {
            found = null;
        }

        replyUsername = (TextView)found;

        // message_content becomes content, which getContent and getCommentContent both return.
        found = view.findViewById(R.id.message_content);
        if (!(found instanceof TextView)) {
            found = null;
        }

        content = (TextView)found;

        found = view.findViewById(R.id.message_time);
        if (!(found instanceof TextView)) {
            found = null;
        }

        time = (TextView)found;

        found = view.findViewById(R.id.message_content_icon);
        if (!(found instanceof ImageView)) {
            found = null;
        }

        contentIcon = (ImageView)found;

        found = view.findViewById(R.id.message_image);
        if (!(found instanceof ImageView)) {
            found = null;
        }

        image = (ImageView)found;

        // The video badge must be a CardView; getVideoLogo and getInnerVideoLayout both return it.
        found = view.findViewById(R.id.message_video_logo);
        if (!(found instanceof CardView)) {
            found = null;
        }

        videoLogo = (CardView)found;

        found = view.findViewById(R.id.message_inner_file);
        if (!(found instanceof RelativeLayout)) {
            found = null;
        }

        innerFile = (RelativeLayout)found;

        found = view.findViewById(R.id.message_inner_file_type);
        if (!(found instanceof TextView)) {
            found = null;
        }

        innerFileType = (TextView)found;
        found = view.findViewById(R.id.message_item_layout);
        if (!(found instanceof LinearLayout)) {
            found = null;
        }

        itemLayout = (LinearLayout)found;


        found = view.findViewById(R.id.message_inner_content);
        if (!(found instanceof TextView)) {
            found = null;
        }

        innerContent = (TextView)found;

        // Only a ShadowView is accepted here; a plain layout at this id leaves innerContentLayout
        // null.
        found = view.findViewById(R.id.message_inner_content_layout);
        if (!(found instanceof ShadowView)) {
            found = null;
        }

        innerContentLayout = (ShadowView)found;
    }

    // The names MessageAdapter reads these views by.
    public final LinearLayout getSystemLayout() { return this.systemMessageLayout; }
    /**
     * Each alias returns the same object as a getter above, so the two names stay in step:
     * getSystemDate matches getSystemMessageTime, and getSystemContent matches getSpacer.
     */
    public final TextView getSystemDate() { return this.systemMessageTime; }
    public final TextView getSystemContent() { return this.textSpacer; }
    public final LinearLayout getApplyLayout() { return this.applyMessageLayout; }
    public final TextView getApplyUserName() { return this.applyUsername; }
    /**
     * getApplySpaceText returns the tips view, the same as getApplyTips.
     */
    public final TextView getApplySpaceText() { return this.applyTips; }
    public final TextView getApplyDate() { return this.applyTime; }
    /**
     * getApplyButtonContainer returns the CardView from getApplyButton, not the RelativeLayout
     * from getApplyButtonLayout.
     */
    public final CardView getApplyButtonContainer() { return this.applyButton; }
    public final TextView getApprovedText() { return this.approvedContent; }
    public final TextView getApprovedDate() { return this.approvedTime; }
    public final LinearLayout getCommentLayout() { return this.normalLayout; }
    /**
     * getCommentAvatar returns messageAvatar, the CircleImageView found by message_avatar.
     */
    public final CircleImageView getCommentAvatar() { return this.messageAvatar; }
    /**
     * getCommentUserName returns the dismissIcon field, the view found by the multiply id, the
     * same as getDismissIcon.
     */
    public final TextView getCommentUserName() { return this.dismissIcon; }
    public final TextView getReplyTarget() { return this.replyUsername; }
    public final TextView getCommentContent() { return this.content; }
    /**
     * getLikeIcon returns contentIcon, the same view as getContentIcon.
     */
    public final ImageView getLikeIcon() { return this.contentIcon; }
    public final TextView getCommentDate() { return this.time; }
    public final LinearLayout getCommentItemLayout() { return this.itemLayout; }
    /**
     * The inner aliases map to the inner content views: the text, its ShadowView frame, the image,
     * the video badge and the file box.
     */
    public final TextView getInnerText() { return this.innerContent; }
    public final ShadowView getInnerTextLayout() { return this.innerContentLayout; }
    public final ImageView getInnerImage() { return this.image; }
    public final CardView getInnerVideoLayout() { return this.videoLogo; }
    /**
     * No alias exists for applyContent, applyButtonLayout, applyButtonText, approvedLayout,
     * commentType or innerFileType; use their plain getters.
     */
    public final RelativeLayout getInnerFileLayout() { return this.innerFile; }
}
