/*
 * Acts as a click handler that opens SearchActivity from the layout's context, ignoring the scope,
 * view and continuation it is given.
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko._LinearLayout

class SearchOpenCoroutine(private val layout: _LinearLayout, private val completion: Continuation<Unit>?) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        run()
        return Unit
    }

    fun run() {
        val intent = Intent(layout.context, SearchActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the layout's context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        layout.context.startActivity(intent)
    }
}
