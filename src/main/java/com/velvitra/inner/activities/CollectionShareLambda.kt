/*
 * Suspend click handler for the collection detail screen: it closes the activity's popup, then
 * shows a CollectionShareFragment dialog holding the collection data from the activity's store.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.fragments.CollectionShareFragment
import kotlinx.coroutines.CoroutineScope

private class CollectionShareLambda(private val activity: CollectionDetailActivity, private val showFlag: Boolean): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        activity.dismissPopup()
        val dialog = CollectionShareFragment()
        dialog.collection = activity.store.collectionData()
        dialog.show(activity.supportFragmentManager, "Dialog")
    }
}
