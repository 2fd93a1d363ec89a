/*
 * Makes part of a comment's text clickable, so that tapping it replaces the shortened text with
 * the comment's full content.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.services.CollectionCommentData;

public final class ContentClickSpan extends ClickableSpan {
    final RecyclerView.ViewHolder holder;
    final CollectionCommentData commentData;

    // Replaces the shortened text with the full comment content
    public void onClick(View widget) {
        // The holder must be a CommentViewHolder because this cast is unchecked, and the content
        // view is null-checked before its text is replaced.
        TextView contentView = ((CommentViewHolder)this.holder).getContentView();
        if (contentView != null) {
            contentView.setText(this.commentData.getContent());
        }

    }

    /**
     * The superclass is not called, so neither the link colour nor the underline is applied and
     * the span looks like the surrounding text.
     */
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    ContentClickSpan(RecyclerView.ViewHolder holder, CollectionCommentData commentData) {
        super();
        this.holder = holder;
        this.commentData = commentData;
    }
}
