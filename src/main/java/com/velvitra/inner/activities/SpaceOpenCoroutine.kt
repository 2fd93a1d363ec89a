/*
 * Opens the space at index in items. If the profile activity's repository finds it among the
 * joined spaces, InnerActivity starts in a new task; otherwise SpaceDetailActivity starts with
 * isJoined false. Both paths pass items[index].spaceId, so index must lie within the list.
 */
package com.velvitra.inner.activities

import android.content.Intent
import com.velvitra.inner.components.CircleShadowView
import com.velvitra.inner.services.SpaceData

internal class SpaceOpenCoroutine(
    private val shadowView: CircleShadowView,
    private val index: Int,
    private val activity: UserProfileActivity,
    private val items: List<SpaceData>
) {
    fun run() {
        val joinedSpace = activity.repository.findJoinedSpace(items[index].spaceId)

        if (null == joinedSpace) {
            val s1 = Intent(shadowView.context, SpaceDetailActivity::class.java)
            s1.putExtra("isJoined", false)
            s1.putExtra("spaceId", items[index].spaceId)
            activity.startActivity(s1)
        } else {
            val s1 = Intent(shadowView.context, InnerActivity::class.java)
            s1.putExtra("spaceId", items[index].spaceId)
            s1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(s1)
        }
    }
}
