package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

// click handler of an options menu action view; it does nothing
internal val menuActionCoroutine: suspend CoroutineScope.(View?) -> Unit = {}
