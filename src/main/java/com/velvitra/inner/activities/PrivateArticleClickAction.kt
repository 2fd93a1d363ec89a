/*
 * Click handler that forwards to the activity's openInnerOrSpace, ignoring the clicked view.
 */
package com.velvitra.inner.activities

import android.view.View

internal class PrivateArticleClickAction(private val outer: BindDataModelLambda) {
    suspend fun invokeWithView(view: View) {
        outer.activity.openInnerOrSpace()
    }
}
