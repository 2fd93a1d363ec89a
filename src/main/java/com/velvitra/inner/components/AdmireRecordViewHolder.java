/*
 * Caches the child views of one record row so an adapter can fill the row through the getters
 * without repeating the lookups. Each view is found by id once, in the constructor. A view that is
 * missing, or is not the expected widget type, is stored as null instead of causing a
 * ClassCastException, so callers must null-check what every getter returns.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class AdmireRecordViewHolder extends RecyclerView.ViewHolder {

    private final ImageView avatar;
    private final TextView username;
    private final TextView date;
    private final TextView amount;
    private final TextView articleTitle;

    /**
     * The superclass keeps the passed view as itemView; the fields below are references to views
     * inside it.
     */
    public AdmireRecordViewHolder(View view) {
        super(view);

        View avatarView = view.findViewById(R.id.admire_record_avatar);
        // findViewById returns null when the id is absent, and instanceof is false for null, so
        // both cases end in a null field.
        if (!(avatarView instanceof ImageView)) {
            avatarView = null;
        }

        this.avatar = (ImageView) avatarView;

        View usernameView = view.findViewById(R.id.admire_record_username);
        if (!(usernameView instanceof TextView)) {
            usernameView = null;
        }

        this.username = (TextView) usernameView;

        View dateView = view.findViewById(R.id.admire_record_date);
        if (!(dateView instanceof TextView)) {
            dateView = null;
        }

        this.date = (TextView) dateView;

        View amountView = view.findViewById(R.id.admire_record_amount);
        if (!(amountView instanceof TextView)) {
            amountView = null;
        }

        this.amount = (TextView) amountView;

        View articleTitleView = view.findViewById(R.id.admire_record_article_title);
        if (!(articleTitleView instanceof TextView)) {
            articleTitleView = null;
        }

        this.articleTitle = (TextView) articleTitleView;
    }

    /**
     * Returns the cached reference without looking it up again, so it may be null as set in the
     * constructor.
     */
    public final TextView getAmount() {
        return this.amount;
    }

    public final TextView getArticleTitle() {
        return this.articleTitle;
    }

    public final ImageView getAvatar() {
        return this.avatar;
    }

    public final TextView getDate() {
        return this.date;
    }

    public final TextView getUsername() {
        return this.username;
    }
}
