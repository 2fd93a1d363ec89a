package com.velvitra.inner.activities

import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.MessageFragment

/**
 * The signed-in user's message list, opened from the own screen's message button (MeActivity).
 * The list itself is a MessageFragment, whose error branch needs a returnable host.
 */
class MessageActivity : RxReturnableActivity() {
    override fun initView() {
        hostFragment(MessageFragment())
    }
}
