/*
 * Suspend click handler that asks the space layout's activity to select the cover at the index
 * stored in this cover data.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.services.SpaceCoverData
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

class SelectCoverIndexLambda(private val continuation: Any?, private val coverData: SpaceCoverData,
							 private val ankoHolder: Ia<*>,
							 private val activityProvider: NewSpaceLayout,
							 private val secondAnkoHolder: Ia<*>) : suspend (CoroutineScope, View?) -> Unit {
	override suspend fun invoke(scope: CoroutineScope, view: View?) {
		// A null index in the cover data makes the !! throw.
		activityProvider.newSpaceActivity.selectCover(coverData.index!!)
	}
}
