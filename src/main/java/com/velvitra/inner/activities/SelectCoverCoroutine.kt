/*
 * Forwards a chosen space cover to NewSpaceActivity.selectCover by its index, which must not be
 * null.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.services.SpaceCoverData
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

suspend fun CoroutineScope.selectCover(outer: Ia<*>, activity: NewSpaceActivity, cover: SpaceCoverData, view: View?) {
    activity.selectCover(cover.index!!)
}
