package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import com.velvitra.inner.components.CircleShadowView
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A space card of UserSpacesActivity was tapped: a space the user is in (stored) opens its inners,
 * another one its detail page as not joined, as on the profile's space cards (SpaceOpenCoroutine).
 */
internal class SpaceClickContinuation(
    private val shadowView: CircleShadowView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
    private val activity: UserSpacesActivity,
    private val items: List<SpaceData>
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val spaceId = items[index].spaceId
        val intent = if (SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) == null) {
            Intent(shadowView.context, SpaceDetailActivity::class.java).putExtra("isJoined", false)
        } else {
            Intent(shadowView.context, InnerActivity::class.java)
        }
        activity.startActivity(intent.putExtra("spaceId", spaceId))
    }
}
