package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.services.SpaceCoverData
import org.jetbrains.anko.AnkoContext

class SelectCoverIndexLambda(private val coverData: SpaceCoverData,
							 private val ankoHolder: AnkoContext<*>,
							 private val activityProvider: NewSpaceLayout,
							 private val secondAnkoHolder: AnkoContext<*>) {
	/**
	 * Throws if coverData.index is null. Otherwise it selects that cover on newSpaceActivity.
	 */
	operator fun invoke(view: View?) {
		activityProvider.newSpaceActivity.selectCover(coverData.index!!)
	}
}
