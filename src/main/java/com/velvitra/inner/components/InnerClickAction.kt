/*
 * Passes a click on an inner item to the adapter's onInnerClick callback.
 */
package com.velvitra.inner.components

import android.app.Activity
import com.velvitra.inner.services.Inner

internal class InnerClickAction(
	private val adapter: InnerListAdapter,
	private val activity: Activity,
	private val list: List<*>,
	private val inner: Inner,
	private val index: Int,
	private val left: Float,
	private val top: Float,
	private val right: Float,
	private val bottom: Float
){
	operator fun invoke(){
		// Only the item is passed on; the activity, list, index and edge values are not read here.
		adapter.onInnerClick?.invoke(inner)
	}
}
