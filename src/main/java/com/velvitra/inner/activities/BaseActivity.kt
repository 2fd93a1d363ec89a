package com.velvitra.inner.activities

import com.velvitra.inner.services.ApiPath

/** What the screens check before an action that needs the signed-in user. */
object BaseActivity {
    /** True while a session (token) is held. */
    @JvmStatic
    fun hasChatLogin(): Boolean = ApiPath.token != null
}
