package com.velvitra.inner.components;

final class LoadMoreRunnable2 implements Runnable {
    LoadMoreRunnable2(LoadMoreScrollListener2 listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        // Runs one second after onScrolled posted it, on that Handler's looper.
        LoadMoreScrollListener2.getLoadMore(this.owner).invoke();
    }

   final LoadMoreScrollListener2 owner;
}
