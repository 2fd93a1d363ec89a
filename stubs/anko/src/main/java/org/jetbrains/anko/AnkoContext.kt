// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the context that DSL views are built in, the component that builds a screen,
// and the calls that put a built screen into an activity or fragment.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

interface AnkoContext<out T> : Ia<@UnsafeVariance T> {
    companion object {
        fun create(ctx: Context, setContentView: Boolean = false): AnkoContext<Context> =
            AnkoContextImpl(ctx, ctx, setContentView)

        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
            AnkoContextImpl(ctx, owner, setContentView)

        /** create(ctx, setContentView) with its defaults marked in mask, as the Java callers call it. */
        fun a(companion: Companion, ctx: Context, setContentView: Boolean, mask: Int, unused: Any?): AnkoContext<Context> =
            create(ctx, (mask and 2) == 0 && setContentView)
    }
}

interface AnkoComponent<in T> : Ha<@UnsafeVariance T> {
    override fun createView(ui: AnkoContext<T>): View
}

/** Holds the one root view added to it; puts it into the activity when asked to. */
open class AnkoContextImpl<T>(
    private val context: Context,
    private val ownerValue: T,
    private val setContentView: Boolean
) : AnkoContext<T> {
    private var root: View? = null

    override fun a(): Context = context
    override fun getCtx(): Context = context
    override fun getOwner(): T = ownerValue
    override fun getView(): View = root ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (root != null) throw IllegalStateException("View is already set: $root")
        root = view
        if (params != null && view.layoutParams == null) view.layoutParams = params
        if (setContentView) {
            val activity = (ownerValue as? Activity) ?: findActivity(context)
                ?: throw IllegalStateException("No activity to set the content view of")
            activity.setContentView(view)
        }
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }

    private fun findActivity(ctx: Context): Activity? = when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}

fun <T : Activity> Ha<in T>.setContentView(activity: T): View =
    createView(AnkoContextImpl(activity, activity, true))

inline fun Activity.UI(init: AnkoContext<Activity>.() -> Unit): AnkoContext<Activity> =
    AnkoContextImpl(this, this, true).apply(init)
