/*
 * Handles a suspending click by telling the fragment held by the owner to launch its action sheet.
 */
package com.velvitra.inner.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class CollectionBriefClickAction(private val owner: CollectionBriefOwner) {

    suspend fun onClick(scope: CoroutineScope, view: View?) {
        owner.fragment.launchActionSheet()
    }
}
