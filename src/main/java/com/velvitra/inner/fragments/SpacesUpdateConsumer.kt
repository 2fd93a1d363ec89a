package com.velvitra.inner.fragments

import android.content.Intent
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Consumer

/**
 * The spaces loaded: the list starts again at its first page. When the page was opened to jump
 * into a space (isJumpToInner), that space's inner list opens once the list holds it.
 */
class SpacesUpdateConsumer(private val t: SpacesFragment) : Consumer<MutableList<SpaceData>> {

    override fun accept(data: MutableList<SpaceData>) {
        t.currentPage = 0
        t.setupSpaces(data)
        if (t.jumpToInner == true) {
            t.jumpToInner = false
            val spaceId = t.activity!!.intent.getLongExtra("spaceId", 0)
            if (t.idToPosition[spaceId] != null) {
                val intent = Intent(t.context, InnerActivity::class.java)
                intent.putExtra("spaceId", spaceId)
                t.startActivity(intent)
            }
        }
    }
}
