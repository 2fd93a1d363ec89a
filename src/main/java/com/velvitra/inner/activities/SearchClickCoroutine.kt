/*
 * Ignores all its arguments and calls saveAndSearch with an empty string and true.
 */
package com.velvitra.inner.activities

import android.view.View
import org.jetbrains.anko.Ia

internal suspend fun SearchClickCoroutine(view: View?, context: Ia<*>, activity: SearchActivity, items: List<*>) {
    activity.saveAndSearch("", true)
}
