package com.velvitra.inner.components

import android.view.ViewManager
import eightbitlab.com.blurview.BlurView
import org.jetbrains.anko.custom.ankoView

// The anko DSL builder of the blur view that covers a collection's or an admiration's header.

inline fun ViewManager.blurView(init: BlurView.() -> Unit = {}): BlurView =
        ankoView({ BlurView(it) }, 0, init)
