/*
 * Passes the selected inner item to the adapter's onInnerClick callback.
 */
package com.velvitra.inner.components

import android.app.Activity
import com.velvitra.inner.services.Inner

internal class InnerSelectAction(
	private val adapter: InnerListAdapter,
	private val inner: Inner,
	private val activity: Activity,
	private val list: List<*>,
	private val pair: Pair<*, *>,
	private val scale: Float
){
	operator fun invoke(){
		// The activity, list, pair and scale are not read here.
		adapter.onInnerClick?.invoke(inner)
	}
}
