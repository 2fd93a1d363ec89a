package com.velvitra.inner.activities

/**
 * run has no effect, so an action bound to it changes nothing.
 */
class EmptyClickCoroutine {
    fun run() {
        //do nothing
    }
}
