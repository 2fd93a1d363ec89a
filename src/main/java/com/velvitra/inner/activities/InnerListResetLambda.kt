package com.velvitra.inner.activities

import com.velvitra.inner.components.InnerListAdapter

class InnerListResetLambda(private val activity: StickyInnerActivity) : () -> Unit {
	override operator fun invoke() {
		// Throws unless recyclerView is set and its adapter is an InnerListAdapter with a footer.
		val footerSetter = (activity.recyclerView!!.adapter as InnerListAdapter).loadMoreState!!
		footerSetter.setFooterState(2)
	}
}
