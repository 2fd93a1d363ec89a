package com.velvitra.inner.components;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Calls loadMore one second after the last item has been scrolled fully into view.
public final class LoadMoreScrollListener
  extends RecyclerView.OnScrollListener
{
  private final Function0<Unit> loadMore;
  
  public LoadMoreScrollListener(Function0<Unit> loadMore)
  {
    this.loadMore = loadMore;
  }
  
  /**
   * Static accessor that lets LoadMoreRunnable reach the private callback.
   */
  public static final Function0 getLoadMore(LoadMoreScrollListener listener)
  {
    return listener.loadMore;
  }
  
  /**
   * Scroll state is ignored; the load-more check depends only on onScrolled.
   */
  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
  }
  
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    RecyclerView.LayoutManager countingManager = recyclerView.getLayoutManager();
    // Takes the last attached child, which is not necessarily the adapter's last item. Both
    // layoutManager and countingManager are the same object.
    View lastChild = layoutManager.getChildAt(countingManager.getChildCount() - 1);
    // If there is no last child, nothing is checked or posted.
    if (lastChild == null) {
      return;
    }
    int childBottom = lastChild.getBottom();
    int listBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
    int lastPosition = recyclerView.getLayoutManager().getPosition(lastChild);
    // Exact equality with the padded bottom: for a height of 800 and bottom padding of 20, the
    // child's bottom must be exactly 780.
    if (childBottom == listBottom)
    {
      // The aligned child must also be the adapter's final position, so a row that is merely flush
      // with the bottom mid-list triggers nothing. Each qualifying onScrolled call posts its own
      // delayed runnable.
      if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
        new Handler().postDelayed(new LoadMoreRunnable(this), 1000L);
      }
    }
  }
}
