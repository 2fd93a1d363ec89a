package com.velvitra.inner.components

import android.view.ViewManager
import com.google.android.flexbox.FlexboxLayout
import com.loopeer.shadow.ShadowView
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.custom.ankoView

// The anko DSL builders of the app's own and outside custom views, each made by its factory.

inline fun ViewManager.flexboxLayout(init: FlexboxLayout.() -> Unit = {}): FlexboxLayout =
        ankoView({ FlexboxLayoutFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.circleImageView(init: CircleImageView.() -> Unit = {}): CircleImageView =
        ankoView({ AvatarViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.avatarImage(init: CircleImageView.() -> Unit = {}): CircleImageView =
        ankoView({ AvatarViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.shadowView(init: ShadowView.() -> Unit = {}): ShadowView =
        ankoView({ ShadowViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.listItemsView(init: ListItemsView.() -> Unit = {}): ListItemsView =
        ankoView({ ListItemsViewFactory.FACTORY.invoke(it) }, 0, init)
