/*
 * On each emission, ignores the value, calls the hosting SpaceDetailActivity's subscribeLanguage,
 * then dismisses the share fragment's dialog.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.SpaceDetailActivity
import io.reactivex.functions.Consumer

class SpaceShareCompletionConsumer<T> internal constructor(private val fragment: SpaceShareFragment) : Consumer<T> {

    override fun accept(t: T) {
        (fragment.activity as SpaceDetailActivity).subscribeLanguage()
        fragment.dismissDialog()
    }
}
