/*
 * Keeps a coroutine scope together with the view it was built for.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class RedPacketClickCoroutine(private val scope: CoroutineScope, private val view:View) {
}
