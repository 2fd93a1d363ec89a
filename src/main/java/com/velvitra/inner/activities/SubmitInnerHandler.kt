/*
 * Handles the submit tap for a new inner. A draft that has a red packet but no extra id goes to
 * setupRedPacketOrder first; any other draft is published with its content, images, links, files
 * and video.
 */
package com.velvitra.inner.activities

import android.view.View

internal class SubmitInnerHandler(private val outer: SubmitButtonColorizer) {

    operator fun invoke(view: View) {
        // A reeditInner extra marks an existing inner being edited, and isLocalUri reads false
        // when absent.
        val isEditingDraft = outer.activity.intent.getSerializableExtra("reeditInner") != null
        val isLocalVideo = outer.activity.intent.getBooleanExtra("isLocalUri", false)

        if (NewInnerActivity.getDraftData(outer.activity).redPacket != null && NewInnerActivity.getPresenter(outer.activity).getExtraId() == null) {
            NewInnerActivity.setupRedPacketOrder(outer.activity)
        } else {
            NewInnerActivity.getPresenter(outer.activity).publishInnerContent(outer.activity,
                    NewInnerActivity.getDraftData(outer.activity).content,
                    NewInnerActivity.getDraftData(outer.activity).images,
                    NewInnerActivity.getDraftData(outer.activity).links,
                    NewInnerActivity.getDraftData(outer.activity).files,
                    NewInnerActivity.getDraftData(outer.activity).video,
                    isEditingDraft, isLocalVideo)
        }

    }
}
