// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: support-v4 view builders and the support Fragment helpers.
package org.jetbrains.anko.support.v4

import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.view.ViewManager
import android.widget.Toast
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip as ctxDip

inline fun ViewManager.nestedScrollView(init: _NestedScrollView.() -> Unit = {}): NestedScrollView =
    ankoView({ _NestedScrollView(it) }, 0, init)

inline fun ViewManager.swipeRefreshLayout(init: SwipeRefreshLayout.() -> Unit = {}): SwipeRefreshLayout =
    ankoView({ SwipeRefreshLayout(it) }, 0, init)

inline fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
    AnkoContextImpl(requireActivity(), this, false).apply(init)

fun Fragment.dip(value: Int): Int = requireActivity().ctxDip(value)

inline fun <reified T : View> Fragment.find(id: Int): T = view!!.findViewById<View>(id) as T

inline fun <reified T : View> Fragment.findOptional(id: Int): T? = view?.findViewById<View>(id) as? T

fun Fragment.toast(message: CharSequence): Toast =
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).apply { show() }
