// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the support CardView builder.
package org.jetbrains.anko.cardview.v7

import android.support.v7.widget.CardView
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.cardView(init: _CardView.() -> Unit = {}): CardView = ankoView({ _CardView(it) }, 0, init)
