package com.velvitra.inner.components

/**
 * One row of a ListItemsView, drawn by InfoListAdapter: the title (or a user name when isUser),
 * an optional subtitle, a leading icon (iconType 0, a drawable id) or a trailing avatar
 * (iconType 1, an image url or drawable id), member avatars, a value on the right in valueColor,
 * a red dot when badge is -1, and an arrow when the row opens something.
 */
class ListItem(
    val title: String,
    val subtitle: String? = null,
    imageUrl: Any? = null,
    imageType: Int? = null,
    val isUser: Boolean? = null,
    text: String? = null,
    textColor: Int = 0,
    val userId: Int? = null,
    arrow: Boolean = false,
    val members: List<ListItem>? = null,
    var badge: Int = 0,
    val extra: Any? = null
) {
    var icon: Any? = imageUrl
    val iconType: Int? = imageType
    var value: String? = text
    val valueColor: Int = textColor
    val showArrow: Boolean = arrow

    /** The form the Java layouts call: every argument given, the mask of defaulted ones ignored (their defaults are the values passed). */
    constructor(title: String, subtitle: String?, imageUrl: Any?, imageType: Int?, isUser: Boolean?, text: String?, textColor: Int,
                userId: Int?, arrow: Boolean, members: List<ListItem>?, badge: Int, extra: Any?, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
            this(title, subtitle, imageUrl, imageType, isUser, text, textColor, userId, arrow, members, badge, extra)
}
