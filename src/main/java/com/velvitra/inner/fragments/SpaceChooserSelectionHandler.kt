/*
 * Passes a chosen space id to the host activity. Invoking it stores the id in selectedSpaceId,
 * then emits true on resultSubject.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.SpaceChooserActivity

internal class SpaceChooserSelectionHandler(private val fragment: SpaceChooserFragment) : (Long) -> Unit {

    override fun invoke(spaceId: Long) {
        onSpaceSelected(spaceId)
    }

    /**
     * The id is stored before the emit, so subscribers that read selectedSpaceId see the new
     * value.
     */
    fun onSpaceSelected(spaceId: Long) {
        (this.fragment.activity!! as SpaceChooserActivity).selectedSpaceId = spaceId
        (this.fragment.activity!! as SpaceChooserActivity).resultSubject.onNext(true)
    }
}
