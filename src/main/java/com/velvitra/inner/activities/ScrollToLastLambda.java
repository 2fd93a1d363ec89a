/*
 * Zero-argument callback that smooth-scrolls the collection detail activity's article list toward
 * its end. A scroller is built only when the store holds articles, so with no articles nothing
 * happens. Otherwise the target position comes from the list items, and the scroll starts through
 * the list's layout manager if one is attached.
 */
package com.velvitra.inner.activities;

import android.support.v7.widget.RecyclerView;

final class ScrollToLastLambda extends g.f.b.j_2 implements g.f.a.a_2 {
  @Override
  public Object invoke() {
    this.scrollToLast();
    return g.t.a;
  }

  public final void scrollToLast() {
    ArticleSmoothScroller scroller;
    if (!CollectionDetailActivity.getStore(this.activity).getArticles().isEmpty()) {
      scroller = new ArticleSmoothScroller(this, this.activity);
    } else {
      scroller = null;
    }

    RecyclerView.SmoothScroller s = scroller;
    if (s != null) {
      // Position 1 while there are no list items, otherwise the last item
      if (CollectionDetailActivity.getStore(this.activity).getListItems().isEmpty()) {
        s.setTargetPosition(1);
      } else {
        // For example, 5 list items give target position 4.
        s.setTargetPosition(CollectionDetailActivity.getStore(this.activity).getListItems().size() - 1);
      }

      RecyclerView articleList = CollectionDetailActivity.getArticleList(this.activity);
      RecyclerView.LayoutManager layoutManager = articleList.getLayoutManager();
      if (layoutManager != null) {
        layoutManager.startSmoothScroll(s);
      }
    }

  }

  ScrollToLastLambda(CollectionDetailActivity activity) {
    super(0);
    this.activity = activity;
  }

  final CollectionDetailActivity activity;
}
