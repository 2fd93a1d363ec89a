// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: view listeners whose handlers run as coroutines, on the main thread unless a
// context is given. Java calls the defaulted onClick as onClick$default.
@file:JvmName("Sdk25CoroutinesListenersWithCoroutinesKt")

package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun View.onClick(context: CoroutineContext, handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}

fun View.onClick(handler: suspend CoroutineScope.(v: View?) -> Unit) = onClick(Dispatchers.Main, handler)

@JvmName("onClick\$default")
fun onClickDefault(view: View, context: CoroutineContext?, handler: suspend CoroutineScope.(v: View?) -> Unit, mask: Int, unused: Any?) =
    view.onClick(if (mask and 1 != 0 || context == null) Dispatchers.Main else context, handler)

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun View.onLongClick(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnLongClickListener { v ->
        GlobalScope.launch(context) { handler(v) }
        returnValue
    }
}

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun View.onScrollChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit
) {
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        GlobalScope.launch(context) { handler(v, scrollX, scrollY, oldScrollX, oldScrollY) }
    }
}
