package com.velvitra.inner.activities

import com.velvitra.inner.bean.User
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.UserData
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The personal information screen's data: the signed-in user as stored, read anew on each access,
 * and the changes made on the screen. A field sent to the server replaces the stored user, and
 * refreshes() then tells the screen to show it.
 */
class PersonalViewModel {
    private val refreshBus = RxBus<Boolean>()
    private val errorBus = RxBus<Int>()

    /** A nickname set on this screen that the stored user does not show yet; null when none. */
    var nickname: String? = null

    val userData: UserData?
        get() = MeService.INSTANCE.selfFromDb

    /** The avatar to show; null when the user has none. */
    val avatar: Any?
        get() = userData?.avatar?.takeIf { it.isNotEmpty() }

    fun refreshes(): Observable<Boolean> = refreshBus.asObservable()

    fun refresh() = refreshBus.post(true)

    /** The code of an update that failed. */
    fun errors(): Observable<Int> = errorBus.asObservable()

    /** Sends one field of the user (gender, birthday) to the server; on success the screen refreshes. */
    fun updateUser(key: String, value: Any) {
        MeService.INSTANCE.updateUser(key, value)
                .subscribeOn(Schedulers.io())
                .subscribe({ result: FrontResult<User> -> if (result.code == 0) refresh() else errorBus.post(result.code) },
                        { errorBus.post(1004) })
    }
}
