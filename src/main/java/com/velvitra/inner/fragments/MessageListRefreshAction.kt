/*
 * Runs when the message list is refreshed. Both branches reset the footer state and the load item.
 * Both also replace all scroll listeners with a new LoadMoreScrollListener that drives the
 * fragment's loadMoreAction.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.LoadItem
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.MessageAdapter

internal class MessageListRefreshAction(private val fragment: MessageFragment) : () -> Unit {

    override fun invoke() {
        // With more pages, messages are fetched again and isLoading is cleared; otherwise the
        // adapter just gets the pager's current items.
        if (fragment.getPager().hasMore()) {
            fragment.refreshMessages()
            fragment.getPager().isLoading = false
            val adapter = fragment.getMessageList()!!.adapter as MessageAdapter
            if (adapter.footerHolder != null) {
                adapter.footerHolder!!.setFooterState(1)
            }
            adapter.setLoadItem(LoadItem(false))
            // Clearing first leaves one load-more listener, so repeated refreshes don't stack
            // triggers.
            fragment.getMessageList()!!.clearOnScrollListeners()
            fragment.getMessageList()!!.addOnScrollListener(LoadMoreScrollListener(fragment.loadMoreAction))
        } else {
            val adapter = fragment.getMessageList()!!.adapter as MessageAdapter
            adapter.setMessages(fragment.getPager().items)
            if (adapter.footerHolder != null) {
                adapter.footerHolder!!.setFooterState(1)
            }
            adapter.setLoadItem(LoadItem(false))
            fragment.getMessageList()!!.clearOnScrollListeners()
            fragment.getMessageList()!!.addOnScrollListener(LoadMoreScrollListener(fragment.loadMoreAction))
        }
    }
}
