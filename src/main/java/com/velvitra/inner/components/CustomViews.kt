/*
 * Each builder hands a factory to anko's ankoView with theme 0, so the view is made from the
 * parent's own context. It is then set up by init and added to the ViewManager the builder was
 * called on. Because the builders are inline, init runs right where the layout is written. The
 * default empty init lets a view be added with no setup at all.
 */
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

/**
 * avatarImage makes the same view as circleImageView, since both go through
 * AvatarViewFactory.INSTANCE, so a change to that factory changes both.
 */
inline fun ViewManager.avatarImage(init: CircleImageView.() -> Unit = {}): CircleImageView =
        ankoView({ AvatarViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.shadowView(init: ShadowView.() -> Unit = {}): ShadowView =
        ankoView({ ShadowViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.listItemsView(init: ListItemsView.() -> Unit = {}): ListItemsView =
        ankoView({ ListItemsViewFactory.FACTORY.invoke(it) }, 0, init)

inline fun ViewManager.circleShadowView(init: CircleShadowView.() -> Unit = {}): CircleShadowView =
        ankoView({ CircleShadowViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.roundedImageView(init: com.makeramen.roundedimageview.RoundedImageView.() -> Unit = {}): com.makeramen.roundedimageview.RoundedImageView =
        ankoView({ RoundedImageViewFactory.INSTANCE.invoke(it) }, 0, init)

inline fun ViewManager.fileItemsView(init: FileItemsView.() -> Unit = {}): FileItemsView =
        ankoView({ FileItemsViewFactory.INSTANCE.invoke(it) }, 0, init)

/**
 * LinkItemsViewFactory is reached through its instance field and ListItemsViewFactory through
 * FACTORY, so each builder names the field that its factory declares.
 */
inline fun ViewManager.linkItemsView(init: LinkItemsView.() -> Unit = {}): LinkItemsView =
        ankoView({ LinkItemsViewFactory.instance.invoke(it) }, 0, init)

inline fun ViewManager.spaceComeFromView(init: SpaceComeFromView.() -> Unit = {}): SpaceComeFromView =
        ankoView({ SpaceComeFromViewCreator.INSTANCE.invoke(it) }, 0, init)
