/*
 * Scrolls the note board fragment's RecyclerView back to its first item; if that RecyclerView is
 * null, run throws instead.
 */
package com.velvitra.inner.fragments;

import android.support.v7.widget.RecyclerView;

final class NoteBoardScrollToTopTask implements Runnable {
    final EditClickListener host;

    NoteBoardScrollToTopTask(EditClickListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = NoteBoardDetailFragment.getRecyclerView(this.host.fragment);
        if (recyclerView == null) {
            g.f.b.i_2.a();
            throw null;
        }
        recyclerView.scrollToPosition(0);
    }
}
