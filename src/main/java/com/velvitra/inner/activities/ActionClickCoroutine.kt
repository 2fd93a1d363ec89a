/*
 * Forwards a call to run() on to the holder's action.
 */
package com.velvitra.inner.activities

internal class ActionClickCoroutine(private val owner: PageActionHolder) {
    fun run(){
        owner.action.invoke()
    }
}
