package com.velvitra.inner.activities

import com.velvitra.inner.services.SpaceData
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.jetbrains.anko.findOptional

/**
 * A changed space: when it is the one shown, its new title goes into the collapsing toolbar.
 */
class SpaceInfoConsumer(private val activity: InnerActivity) : Consumer<SpaceData> {
    override fun accept(space: SpaceData) {
        if (space.spaceId == activity.getSpaceStore().getSpaceId()) {
            activity.findOptional<CollapsingToolbarLayout>(R.id.inner_list_collapsing_layout)?.title = space.title
        }
    }
}
