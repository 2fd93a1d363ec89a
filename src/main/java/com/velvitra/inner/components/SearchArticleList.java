/*
 * Holds the articles shown by a RecyclerView adapter and tells that adapter to refresh after each
 * change, so the adapter always sees the current list.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.SearchArticle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchArticleList {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<SearchArticle> articles;

    public SearchArticleList(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.articles = new ArrayList<>();
    }

    /**
     * Positions follow insertion order, and a position outside zero to getSize minus one throws
     * IndexOutOfBoundsException from the list.
     */
    public final SearchArticle getArticle(int position) {
        return this.articles.get(position);
    }

    public final void clear() {
        this.articles.clear();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * A null collection is ignored without notifying the adapter. A non-null one, even an empty
     * one, is appended and triggers a full refresh.
     */
    public final void addArticles(Collection<SearchArticle> articles) {
        if (articles != null) {
            this.articles.addAll(articles);
            this.adapter.notifyDataSetChanged();
        }
    }

    public final int getSize() {
        return this.articles.size();
    }
}
