// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers. i_2 holds the coroutine view listeners of anko's sdk25.coroutines under their
// shortened names, with the defaulted arguments marked in mask: onClick a(view, context, handler),
// onFocusChange a(view, context, handler(v, hasFocus)) and onLongClick a(view, context,
// returnValue, handler). Each handler runs as a coroutine, on the main thread unless a context is
// given.
@file:JvmName("i_2")
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)

package org.jetbrains.anko.b.a

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
    if (mask and 1 != 0 || context == null) Dispatchers.Main else context

fun a(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(v: View?) -> Unit, mask: Int, unused: Any?) {
    val ctx = contextOf(context, mask)
    view.setOnClickListener { v -> GlobalScope.launch(ctx) { handler(v) } }
}

fun a(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(v: View, hasFocus: Boolean) -> Unit, mask: Int, unused: Any?) {
    val ctx = contextOf(context, mask)
    view.setOnFocusChangeListener { v, hasFocus -> GlobalScope.launch(ctx) { handler(v, hasFocus) } }
}

fun a(view: View, context: CoroutineContext?, returnValue: Boolean, handler: suspend CoroutineScope.(v: View?) -> Unit, mask: Int, unused: Any?) {
    val ctx = contextOf(context, mask)
    val result = if (mask and 2 != 0) false else returnValue
    view.setOnLongClickListener { v ->
        GlobalScope.launch(ctx) { handler(v) }
        result
    }
}
