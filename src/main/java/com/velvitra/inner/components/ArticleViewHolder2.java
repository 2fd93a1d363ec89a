/*
 * Caches the child views of one search-result article row so an adapter can fill them without
 * repeating lookups. The constructor resolves every view once from the row it is given, and each
 * getter returns the stored reference unchanged. A view whose id is missing from the row, or whose
 * class differs from the field's type, is stored as null rather than causing a failure, so callers
 * must null-check each getter's result before using it.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class ArticleViewHolder2 extends RecyclerView.ViewHolder {
    private final LinearLayout articleLayout;
    private final TextView titleView;
    private final ImageView coverView;
    private final TextView descriptionView;
    private final TextView descriptionExtraView;
    private final TextView countsView;
    private final TextView dateView;
    private final TextView spaceNameView;
    /**
     * Typed as CardView, so a layout that declares this id with any other view class leaves the
     * field null.
     */
    private final CardView originalTag;

    public final LinearLayout getArticleLayout() {
        return this.articleLayout;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final ImageView getCoverView() {
        return this.coverView;
    }

    public final TextView getDescriptionView() {
        return this.descriptionView;
    }

    public final TextView getDescriptionExtraView() {
        return this.descriptionExtraView;
    }

    public final TextView getCountsView() {
        return this.countsView;
    }

    public final TextView getDateView() {
        return this.dateView;
    }

    public final TextView getSpaceNameView() {
        return this.spaceNameView;
    }

    /**
     * Like the other getters, this returns the reference found at construction time and never
     * looks the view up again.
     */
    public final CardView getOriginalTag() {
        return this.originalTag;
    }

    /**
     * Every lookup follows the same pattern: findViewById, then an instanceof test that also
     * rejects null. A row inflated from a different layout therefore yields a holder whose fields
     * are null instead of throwing a ClassCastException.
     */
    public ArticleViewHolder2(View view) {
        super(view);
        View found = view.findViewById(R.id.search_result_article);
        this.articleLayout = !(found instanceof LinearLayout) ? null : (LinearLayout) found;
        found = view.findViewById(R.id.search_result_article_title);
        this.titleView = !(found instanceof TextView) ? null : (TextView) found;
        found = view.findViewById(R.id.search_result_article_cover);
        this.coverView = !(found instanceof ImageView) ? null : (ImageView) found;
        found = view.findViewById(R.id.search_result_article_description);
        this.descriptionView = !(found instanceof TextView) ? null : (TextView) found;
        found = view.findViewById(R.id.search_result_article_description_extra);
        this.descriptionExtraView = !(found instanceof TextView) ? null : (TextView) found;
        found = view.findViewById(R.id.search_result_article_counts);
        this.countsView = !(found instanceof TextView) ? null : (TextView) found;
        found = view.findViewById(R.id.search_result_article_date);
        this.dateView = !(found instanceof TextView) ? null : (TextView) found;
        found = view.findViewById(R.id.search_result_article_space_name);
        this.spaceNameView = !(found instanceof TextView) ? null : (TextView) found;
        found = view.findViewById(R.id.search_result_article_original_tag);
        this.originalTag = !(found instanceof CardView) ? null : (CardView) found;
    }
}
