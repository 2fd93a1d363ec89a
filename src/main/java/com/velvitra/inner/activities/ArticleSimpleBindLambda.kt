/*
 * Click handler that forwards every click to the binder's activity, whatever view was clicked.
 */
package com.velvitra.inner.activities

import android.view.View

class ArticleSimpleBindLambda(private val articleBinder: ArticleBinder) {
	operator fun invoke(view: View?) {
		articleBinder.activity.openDetailOrSpace()
	}
}
