package com.velvitra.inner.fragments

class CollectionButtonStatusContinuation {

    suspend operator fun invoke() {
        // Clicks on this button have no effect.
    }
}
