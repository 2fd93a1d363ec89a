/*
 * Holds the views of one collection list item, each found once by id when the holder is built, so
 * an adapter can bind data through the getters without searching again. A lookup keeps the view
 * only when it has the expected type. A missing id, or a view of another class, leaves that field
 * null, so callers must check every getter's result.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

import g.f.b.Intrinsics;

public final class CollectionItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Every field is set once in the constructor and may be null; nothing assigns it later.
     */
    private final CardView collectionItem;
    private final ImageView coverImage;
    private final TextView articleCount;
    private final TextView articleTitle;
    private final TextView viewCount;
    private final TextView noScore;
    private final LinearLayout scoreList;

    public final CardView getCollectionItem() {
        return this.collectionItem;
    }

    public final TextView getArticleCount() {
        return this.articleCount;
    }

    /**
     * Returns the coverImage field, found by the collection_item_article_cover id.
     */
    public final ImageView getArticleCover() {
        return this.coverImage;
    }

    public final TextView getNoScore() {
        return this.noScore;
    }

    public final LinearLayout getScoreList() {
        return this.scoreList;
    }

    public final TextView getArticleTitle() {
        return this.articleTitle;
    }

    public final TextView getViewCount() {
        return this.viewCount;
    }

    public CollectionItemViewHolder(View view) {
        super(view);
        Intrinsics.b(view, "view");
        // The type test also covers a null result from findViewById, since instanceof is false for
        // null.
        View found = view.findViewById(R.id.collection_item);
        if(!(found instanceof CardView)) {
            found = null;
        }


        this.collectionItem = (CardView)found;
        found = view.findViewById(R.id.collection_item_article_cover);
        if(!(found instanceof ImageView)) {
            found = null;
        }

        this.coverImage = (ImageView)found;
        found = view.findViewById(R.id.collection_item_article_count);
        if(!(found instanceof TextView)) {
            found = null;
        }

        this.articleCount = (TextView)found;
        found = view.findViewById(R.id.collection_item_article_title);
        if(!(found instanceof TextView)) {
            found = null;
        }

        this.articleTitle = (TextView)found;

        found = view.findViewById(R.id.collection_item_view_count);
        if(!(found instanceof TextView)) {
            found = null;
        }

        this.viewCount = (TextView)found;

        found = view.findViewById(R.id.collection_item_no_score);
        if(!(found instanceof TextView)) {
            found = null;
        }
        this.noScore = (TextView)found;

        // Written as a positive test, but with the same outcome as the lookups above: null unless
        // the view is a LinearLayout.
        LinearLayout scoreLayout = null;
        found = view.findViewById(R.id.collection_item_score_list);
        if(found instanceof LinearLayout) {
            scoreLayout = (LinearLayout)found;
        }
        this.scoreList = scoreLayout;
    }
}
