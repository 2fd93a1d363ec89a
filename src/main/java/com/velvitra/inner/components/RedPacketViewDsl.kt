package com.velvitra.inner.components

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

/** The anko DSL builder of RedPacketView (NoteBoardDetailAdapter's rows), made by its factory. */
inline fun ViewManager.redPacketView(init: RedPacketView.() -> Unit = {}): RedPacketView =
        ankoView({ RedPacketViewFactory.INSTANCE.a(it) }, 0, init)
