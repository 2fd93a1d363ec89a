package com.velvitra.inner.activities

import android.content.Intent
import com.velvitra.inner.services.Inner

/** An inner of the space was tapped: its detail opens. */
class InnerClickHandler(private val activity: SpaceDetailActivity) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        val intent = Intent(activity, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", inner.id)
        intent.putExtra("spaceId", inner.spaceId)
        activity.startActivity(intent)
    }
}
