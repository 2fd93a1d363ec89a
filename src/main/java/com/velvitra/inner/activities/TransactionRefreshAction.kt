/*
 * Chooses a refresh outcome from the presenter's count. A count below 15, such as 14, only sets
 * footer state 5 on the adapter's current holder, and only when the list and that holder exist. A
 * count of 15 reloads the current tab.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.TransactionAdapter

class TransactionRefreshAction(private val activity: TransactionActivity): () -> Unit {
    override fun invoke() {
        val transactionPresenter = activity.presenter
        if(transactionPresenter.getCount() < 15) {
            // The adapter must be a TransactionAdapter, or the cast throws.
            activity.transactionList?.let {
                (activity.transactionList!!.adapter as TransactionAdapter).getCurrentHolder()?.let {
                    (activity.transactionList!!.adapter as TransactionAdapter).getCurrentHolder()!!.setFooterState(5)
                }
            }
        } else {
            activity.reloadCurrentTab()
        }
    }
}
