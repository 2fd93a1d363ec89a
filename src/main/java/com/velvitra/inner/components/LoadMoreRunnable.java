/*
 * Posted by LoadMoreScrollListener through a Handler; when it runs, it invokes that listener's
 * loadMore callback.
 */
package com.velvitra.inner.components;

final class LoadMoreRunnable
  implements Runnable
{
  final LoadMoreScrollListener listener;
  
  LoadMoreRunnable(LoadMoreScrollListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    LoadMoreScrollListener.getLoadMore(this.listener).invoke();
  }
}
