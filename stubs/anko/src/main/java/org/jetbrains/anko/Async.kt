// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: runs a task on a background thread and hands results back to the main thread
// while the receiver is still referenced. The Java callers call the defaulted doAsync as
// doAsync$default and by its shortened name a.
@file:JvmName("AsyncKt")

package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>) : Ga<T>

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val backgroundExecutor: ExecutorService by lazy {
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors())
}

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) f(ref) else mainHandler.post { f(ref) }
    return true
}

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)?, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            val handled = exceptionHandler?.invoke(thr)
            if (handled == null) throw thr
        }
    }
}

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> = doAsync(null, task)

@JvmName("doAsync\$default")
fun <T> doAsyncDefault(receiver: T, exceptionHandler: ((Throwable) -> Unit)?, task: AnkoAsyncContext<T>.() -> Unit, mask: Int, unused: Any?): Future<Unit> =
    receiver.doAsync(if (mask and 1 != 0) null else exceptionHandler, task)

@JvmName("a")
fun <T> doAsyncShort(receiver: T, exceptionHandler: ((Throwable) -> Unit)?, task: AnkoAsyncContext<T>.() -> Unit, mask: Int, unused: Any?): Future<Unit> =
    doAsyncDefault(receiver, exceptionHandler, task, mask, unused)
