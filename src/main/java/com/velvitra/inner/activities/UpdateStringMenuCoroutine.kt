/*
 * run() calls confirmUpdate on the owning UpdateStringActivity and does nothing else.
 */
package com.velvitra.inner.activities

/**
 * 菜单项点击后的逻辑
 */
internal class UpdateStringMenuCoroutine(private val owner: UpdateStringActivity) {

    fun run(){
        owner.confirmUpdate()
    }
}
