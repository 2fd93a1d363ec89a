/*
 * Passes the list item at position to the login presenter's selectItem, and an out-of-range
 * position throws.
 */
package com.velvitra.inner.activities

class LoginItemSelectCoroutine(private val activity: LoginActivity,
                           private val list: List<Any>, private val position: Int) {
    fun run() {
        LoginActivity.getLoginPresenter(activity).selectItem(list[position])
    }
}
