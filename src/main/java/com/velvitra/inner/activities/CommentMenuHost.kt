package com.velvitra.inner.activities

import android.app.Activity

/**
 * The screen a comment's menu is shown over: the Kotlin menu listener reads it as owner, the Java
 * dialog and report callbacks as activity.
 */
internal class CommentMenuHost(@JvmField val activity: Activity) {
    val owner: Activity
        get() = activity
}
