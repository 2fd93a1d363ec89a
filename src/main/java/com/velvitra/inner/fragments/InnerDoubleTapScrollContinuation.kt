package com.velvitra.inner.fragments

class InnerDoubleTapScrollContinuation(val t: InnerFragment) {

    suspend operator fun invoke() {
        // A second tap within 300 ms moves the list to its first item.
        if (System.currentTimeMillis() - t.doubleTapTimestamp < 300) {
            t.recyclerView!!.smoothScrollToPosition(0)
        } else {
            t.doubleTapTimestamp = System.currentTimeMillis()
        }
    }
}
