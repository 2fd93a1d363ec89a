package com.velvitra.inner.components;

final class TopLoadMoreRunnable implements Runnable {
    TopLoadMoreRunnable(TopLoadMoreScrollListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        // Runs one second after onScrolled posted it, on that Handler's looper.
        TopLoadMoreScrollListener.getLoadMore(this.owner).invoke();
    }

   final TopLoadMoreScrollListener owner;
}
