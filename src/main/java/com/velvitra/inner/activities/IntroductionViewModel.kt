package com.velvitra.inner.activities

import com.velvitra.inner.bean.User
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.MeService
import com.velvitra.inner.util.RxBus
import io.reactivex.Flowable

/**
 * The text of IntroductionActivity: the introduction as typed (capped by IntroductionLengthFilter),
 * whether it may be saved (validBus), and the save, which sends it as the user's description.
 */
class IntroductionViewModel {
    val validBus = RxBus<Boolean>()
    private var content = ""

    fun setContent(content: String) {
        this.content = content
    }

    fun getContent(): String = content

    fun save(): Flowable<FrontResult<User>> = MeService.INSTANCE.updateUser("description", content)
}
