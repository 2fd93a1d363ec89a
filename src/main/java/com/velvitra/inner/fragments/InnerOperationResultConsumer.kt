/*
 * Reacts to the result of an operation on an inner item. On code 0 it shows a toast chosen by the
 * returned action. After a delete, it opens a re-edit screen when the view model's loading flag is
 * set. It reloads sticky items after a stick or unstick and posts a refresh task to the swipe
 * layout. Code 404 shows a deleted-content message chosen by the current page, and other codes go
 * to the shared error handler. Nothing runs once the host activity is missing or destroyed.
 */
package com.velvitra.inner.fragments

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.Toast
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.activities.NewForwardInnerActivity
import com.velvitra.inner.activities.NewInnerActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class InnerOperationResultConsumer(@JvmField val fragment: InnerFragment) : Consumer<FrontResult<Int>> {

    override fun accept(it: FrontResult<Int>) {
        // This returns silently when the fragment has no activity, so results that arrive after
        // detach are dropped.
        val activity = this.fragment.activity as InnerActivity? ?: return
        if (!activity.isDestroyed) {
            if (it.code == 0) {
                val action = it.data
                // 2: deleted, 0: stuck on top, 4: stick cancelled
                when (action) {
                    2 -> {
                        val message = this.fragment.getString(R.string.delete_success)
                        Toast.makeText(this.fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()

                        val viewModel = this.fragment.viewModel!!
                        // The re-edit flow runs only when this flag was already set. Clearing it
                        // first means a later delete result skips the flow until something sets
                        // the flag again.
                        if (viewModel.isLoading) {
                            viewModel.isLoading = false
                            val inner = viewModel.currentInner!!
                            // Only inner types 1 and 3 reopen an editor; any other type just gets
                            // the toast.
                            if (inner.type == 1 || inner.type == 3) {
                                val intentCollection: Intent
                                // A source inner takes precedence over collection data. Both
                                // forward cases pass the old content as reeditContent and differ
                                // only in the type and payload extras. All three launches share
                                // request code 1.
                                if (inner.sourceInner != null) {
                                    intentCollection = Intent(this.fragment.activity!!, NewForwardInnerActivity::class.java)
                                    intentCollection.putExtra("spaceId", viewModel.spaceId)
                                    intentCollection.putExtra("reeditContent", inner.content)
                                    intentCollection.putExtra("inner", inner.sourceInner)
                                    intentCollection.putExtra("type", "inner")
                                    this.fragment.activity!!.startActivityForResult(intentCollection, 1)
                                }
                                else if (inner.collectionData != null) {
                                    intentCollection = Intent(this.fragment.activity!!, NewForwardInnerActivity::class.java)
                                    intentCollection.putExtra("spaceId", viewModel.spaceId)
                                    intentCollection.putExtra("type", "collection")
                                    intentCollection.putExtra("reeditContent", inner.content)
                                    intentCollection.putExtra("collection", inner.collectionData)
                                    this.fragment.activity!!.startActivityForResult(intentCollection, 1)
                                }
                                else {
                                    // Only the plain editor path records a tracking event before
                                    // launching.
                                    val eventParams = mutableMapOf<String, String>()
                                    eventParams["from"] = "re-edit"
                                    EventTracker.instance.trackEvent(this.fragment.context!!, "new_inner", eventParams)
                                    val intent = Intent(this.fragment.activity!!, NewInnerActivity::class.java)
                                    intent.putExtra("spaceId", viewModel.spaceId)
                                    intent.putExtra("reeditInner", viewModel.currentInner)
                                    this.fragment.activity!!.startActivityForResult(intent, 1)
                                }
                            }
                        }
                    }
                    0 -> {
                        val message = this.fragment.getString(R.string.inner_list_stick_success)
                        Toast.makeText(this.fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                    4 -> {
                        val message = this.fragment.getString(R.string.inner_list_stick_cancel_success)
                        Toast.makeText(this.fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        val message = this.fragment.getString(R.string.setting_success)
                        Toast.makeText(this.fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                }

                // Sticky items are reloaded only for stick (0) and unstick (4). For example,
                // action 4 shows the cancel toast, reloads sticky items, and then posts the
                // refresh.
                if (action == 0 || action == 4) {
                    this.fragment.viewModel!!.loadStickyInners()
                }

                (this.fragment.view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.let {
                    it.post(InnerFragmentRefreshTask(this, it))
                }
            }
            else if (it.code == 404) {
                val viewModel = this.fragment.viewModel!!
                // Pages 1 and 3 get the inner-deleted message; any other page gets the article
                // tips.
                val message = when (viewModel.currentPage) {
                    1 -> this.fragment.getString(R.string.messages_inner_delete)
                    3 -> this.fragment.getString(R.string.messages_inner_delete)
                    else -> this.fragment.getString(R.string.messages_article_delete_tips)
                }
                Toast.makeText(this.fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            else {
                InnerUtils.handleError(this.fragment.activity!!, it.code, null, null)
            }
        }
    }
}
