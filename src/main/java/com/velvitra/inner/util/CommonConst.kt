package com.velvitra.inner.util

/** The states a save reports to its screen: it failed, is running, may start, or is over. */
object CommonConst {
    const val INNER_SAVE_RESULT_FAIL = 0
    const val INNER_SAVE_RESULT_PROCESS = 1
    const val INNER_SAVE_RESULT_OK = 2
    const val INNER_SAVE_RESULT_OVER = 3
}
