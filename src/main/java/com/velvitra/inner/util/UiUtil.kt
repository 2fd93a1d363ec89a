package com.velvitra.inner.util

import android.content.Context

/** The list's sizing and colour helpers, handed on to InnerUtils. */
object UiUtil {
    @JvmStatic fun parseColor(hex: String): Int = InnerUtils.colorFromHex(hex)

    /** A size in dp of the 375 dp wide design, scaled to this screen's width. */
    @JvmStatic fun adaptSize(context: Context, dp: Float): Float = InnerUtils.scaleWidth(context, dp)
}
