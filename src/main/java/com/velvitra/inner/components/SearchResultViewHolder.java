/*
 * Holds the widgets of one search result row for RecyclerView binding. The constructor finds
 * fourteen views by id once and stores each in a final field, and the getters hand them back
 * unchanged. A view that is missing or of an unexpected class is stored as null, so any getter may
 * return null and callers must check before use.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every field is assigned once in the constructor and never changes afterwards; any of them
     * may be null.
     */
    private final LinearLayout innerLayout;
    private final ImageView avatar;
    private final TextView username;
    private final TextView content;
    private final TextView contentExtra;
    private final TextView spaceName;
    private final CardView attachment;
    private final ImageView image;
    private final ImageView icon;
    private final ImageView link;
    private final RelativeLayout file;
    private final TextView fileType;
    private final RelativeLayout forwardText;
    private final TextView forwardTextContent;

    /**
     * Getters return the stored reference, or null, without searching the row again.
     */
    public final LinearLayout getInnerLayout() {
        return innerLayout;
    }

    public final CardView getAttachment() {
        return attachment;
    }

    public final ImageView getAvatar() {
        return avatar;
    }

    public final TextView getContent() {
        return content;
    }

    public final TextView getContentExtra() {
        return contentExtra;
    }

    public final RelativeLayout getFile() {
        return file;
    }

    public final TextView getFileType() {
        return fileType;
    }

    public final RelativeLayout getForwardText() {
        return forwardText;
    }

    public final TextView getForwardTextContent() {
        return forwardTextContent;
    }

    public final ImageView getImage() {
        return image;
    }

    public final ImageView getLink() {
        return link;
    }

    public final TextView getSpaceName() {
        return spaceName;
    }

    public final TextView getUsername() {
        return username;
    }

    public final ImageView getIcon() {
        return icon;
    }

    public SearchResultViewHolder(View view) {
        // super(view) keeps the row as the holder's item view; every lookup below searches only
        // within that row.
        super(view);
        // foundView and typedView are reused for every lookup. typedView starts as the found view
        // and is set to null when the class test fails. This also covers a missing id, because
        // instanceof is false for null.
        View foundView = view.findViewById(R.id.search_result_inner);
        View typedView = foundView;
        if (!(foundView instanceof LinearLayout)) {
            typedView = null;
        }

        this.innerLayout = (LinearLayout)typedView;
        foundView = view.findViewById(R.id.search_result_inner_avatar);
        typedView = foundView;
        if (!(foundView instanceof ImageView)) {
            typedView = null;
        }

        this.avatar = (ImageView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_username);
        typedView = foundView;
        if (!(foundView instanceof TextView)) {
            typedView = null;
        }

        this.username = (TextView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_content);
        typedView = foundView;
        if (!(foundView instanceof TextView)) {
            typedView = null;
        }

        this.content = (TextView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_content_extra);
        typedView = foundView;
        if (!(foundView instanceof TextView)) {
            typedView = null;
        }

        this.contentExtra = (TextView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_space_name);
        typedView = foundView;
        if (!(foundView instanceof TextView)) {
            typedView = null;
        }

        this.spaceName = (TextView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_attachment);
        typedView = foundView;
        // The attachment must be a CardView; any other container with this id is stored as null.
        if (!(foundView instanceof CardView)) {
            typedView = null;
        }

        this.attachment = (CardView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_image);
        typedView = foundView;
        if (!(foundView instanceof ImageView)) {
            typedView = null;
        }

        this.image = (ImageView)typedView;
        // The icon id comes from another package's R class rather than the app's own. It matches
        // only if the row layout uses that id; otherwise icon stays null.
        foundView = view.findViewById(com.aliyun.player.R.id.search_src_text);
        typedView = foundView;
        if (!(foundView instanceof ImageView)) {
            typedView = null;
        }

        this.icon = (ImageView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_link);
        typedView = foundView;
        if (!(foundView instanceof ImageView)) {
            typedView = null;
        }

        this.link = (ImageView)typedView;
        // file and forwardText must be RelativeLayouts, while their text fields are looked up
        // separately below as TextViews.
        foundView = view.findViewById(R.id.search_result_inner_file);
        typedView = foundView;
        if (!(foundView instanceof RelativeLayout)) {
            typedView = null;
        }

        this.file = (RelativeLayout)typedView;
        foundView = view.findViewById(R.id.search_result_inner_file_type);
        typedView = foundView;
        if (!(foundView instanceof TextView)) {
            typedView = null;
        }

        this.fileType = (TextView)typedView;
        foundView = view.findViewById(R.id.search_result_inner_forward_text);
        typedView = foundView;
        if (!(foundView instanceof RelativeLayout)) {
            typedView = null;
        }

        this.forwardText = (RelativeLayout)typedView;
        foundView = view.findViewById(R.id.search_result_inner_forward_text_content);
        typedView = foundView;
        if (!(foundView instanceof TextView)) {
            typedView = null;
        }

        // Because the fields are final, every one of them must be assigned on this single
        // constructor path, or compilation fails.
        this.forwardTextContent = (TextView)typedView;
    }
}
