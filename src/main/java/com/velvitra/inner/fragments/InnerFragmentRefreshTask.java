/*
 * Reloads a fragment's inner list from the database. It turns the refresh indicator on, asks the
 * fragment's view model for the list, hands the list back to the fragment, then turns the
 * indicator off, all in order on the thread that calls run.
 */
package com.velvitra.inner.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import com.velvitra.inner.services.Inner;

import java.util.List;

final class InnerFragmentRefreshTask implements Runnable {
    final InnerOperationResultConsumer host;
    final SwipeRefreshLayout refreshLayout;

    InnerFragmentRefreshTask(InnerOperationResultConsumer host, SwipeRefreshLayout refreshLayout) {
        this.host = host;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        this.refreshLayout.setRefreshing(true);
        InnerListViewModel viewModel = InnerFragment.getViewModel(this.host.fragment);
        // A null view model ends run by throwing here, before the list is read or the fragment is
        // updated.
        if (viewModel == null) {
            g.f.b.i_2.a();
            throw null;
        }
        List<Inner> list = viewModel.getInnersFromDb();
        InnerFragment.updateInnerList(this.host.fragment, list);
        this.refreshLayout.setRefreshing(false);
    }
}
