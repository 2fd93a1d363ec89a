/*
 * Watches a RecyclerView's scrolling. When the last attached child sits at the computed top line
 * and is the adapter's final item, it posts a TopLoadMoreRunnable built with this listener, one
 * second later. The callback is supplied at construction, and the static getLoadMore hands a given
 * listener's callback to outside code.
 */
package com.velvitra.inner.components;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import g.f.b.Intrinsics;

public final class TopLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> loadMore;

    public TopLoadMoreScrollListener(kotlin.jvm.functions.Function0<kotlin.Unit> loadMore) {
        super();
        Intrinsics.b(loadMore, "loadMore");
        this.loadMore = loadMore;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        Intrinsics.b(recyclerView, "recyclerView");

    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.b(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager == null) {
            Intrinsics.a();
        }
        RecyclerView.LayoutManager countManager = recyclerView.getLayoutManager();
        if(countManager == null) {
            Intrinsics.a();
        }

        Intrinsics.a(countManager, "recyclerView.layoutManager!!");
        // The last child is the one at index getChildCount() - 1 among attached views; if no view
        // comes back, nothing happens.
        View lastChild = layoutManager.getChildAt(countManager.getChildCount() - 1);

        if (lastChild == null) {
            return;
        }

        int childTop = lastChild.getTop();
        // Example: with recyclerView.getTop() 40 and paddingTop 10, listTop is 30, and only a
        // child whose getTop() is exactly 30 passes.
        int listTop = recyclerView.getTop() - recyclerView.getPaddingTop();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager == null) {
            Intrinsics.a();
        }

        int lastPosition = manager.getPosition(lastChild);
        // At the end of the list: ask for more items after a short delay.
        if(childTop == listTop) {
            manager = recyclerView.getLayoutManager();
            if(manager == null) {
                Intrinsics.a();
            }

            Intrinsics.a(manager, "recyclerView.layoutManager!!");
            // Example: with 20 items, only position 19 passes. The Handler uses the calling
            // thread's looper, and each onScrolled call that passes both checks posts its own
            // runnable.
            if(lastPosition == manager.getItemCount() - 1) {
                (new Handler()).postDelayed(new TopLoadMoreRunnable(this), 1000L);
            }
        }

    }

    public static final kotlin.jvm.functions.Function0<kotlin.Unit> getLoadMore(TopLoadMoreScrollListener listener) {
        return listener.loadMore;
    }
}
