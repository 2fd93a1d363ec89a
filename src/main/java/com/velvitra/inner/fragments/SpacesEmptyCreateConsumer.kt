package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/**
 * The create button of the empty state was tapped: it opens the new space screen, as the list's
 * "add space" row does.
 */
class SpacesEmptyCreateConsumer(private val t: SpacesFragment) : Consumer<Any> {

    override fun accept(o: Any) {
        NewSpaceClickAction(t).launchNewSpace()
    }
}
