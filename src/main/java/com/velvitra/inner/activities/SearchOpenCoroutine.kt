package com.velvitra.inner.activities

import android.content.Intent
import org.jetbrains.anko._LinearLayout

class SearchOpenCoroutine(private val layout: _LinearLayout) {
    fun run() {
        val intent = Intent(layout.context, SearchActivity::class.java)
        // Without NEW_TASK, starting an activity from a non-Activity context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        layout.context.startActivity(intent)
    }
}
