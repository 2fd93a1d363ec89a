package com.velvitra.inner.components

/** A list ends with one footer row, which shows whether more is loading or all is shown. */
object FooterItems {
    @JvmStatic
    val count = 1
}

/** The footer rows at the end of a list. */
val footerItemCount: Int
    get() = FooterItems.count
