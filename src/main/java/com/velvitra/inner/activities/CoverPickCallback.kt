package com.velvitra.inner.activities

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * The change-cover dialog was confirmed: one image is picked (request code 0 of
 * SpaceDetailActivity), which then goes to the cropper.
 */
class CoverPickCallback(private val handler: CoverChangeClickHandler) : () -> Unit {
    override fun invoke() {
        Matisse.from(handler.activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(0)
    }
}
