package com.velvitra.inner.activities

import com.google.gson.JsonObject
import com.velvitra.inner.RuntimeSettings
import com.velvitra.inner.api.UserApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.Space
import com.velvitra.inner.bean.SpaceKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.LoginService
import com.velvitra.inner.services.SpaceData
import io.reactivex.Flowable
import io.realm.Realm

/**
 * The steps of AccountCancelDetailActivity: the spaces the user created (they block the
 * cancellation), the contact email, the SMS code sent to the account's phone, and the request with
 * the reason, the email and the code.
 */
class AccountCancelViewModel {
    private var mail: String = ""
    var reason: String = ""

    fun getEmail(): String = mail

    fun setEmail(email: String) {
        mail = email
    }

    /** The stored spaces whose creator is the user. */
    fun createdSpaces(userId: Long): Flowable<FrontResult<List<SpaceData>>> = Flowable.fromCallable {
        val spaces = Realm.t().use { realm ->
            realm.r()
            realm.c(Space::class.java).a("userId", userId).b().map { SpaceKt.dataTransform(it) }
        }
        FrontResult<List<SpaceData>>().apply {
            code = 0
            data = spaces
        }
    }

    fun requestSmsCode(phone: String) = LoginService.INSTANCE.requestSmsCode(phone)

    fun submit(smsCode: String): Flowable<FrontResult<Boolean>> {
        val info = JsonObject()
        info.addProperty("reason", reason)
        info.addProperty("email", mail)
        info.addProperty("smsCode", smsCode)
        val authorization = if (!RuntimeSettings.INSTANCE.isSplashEnabled) ApiPath.authorization else null
        return GlobalRepository.front(UserApi.factory.create().cancelAccount(info, authorization)) { true }
    }
}
