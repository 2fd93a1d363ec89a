package com.velvitra.inner.activities

import android.widget.Button
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.LoginService
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.UserData
import com.velvitra.inner.util.PrefsHelper
import com.velvitra.xiner.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * State of the login screen: the phone and SMS code typed, whether a code was sent and whether the
 * 60-second countdown runs. It requests the code and logs in through LoginService; the replies go
 * to the screen's consumers through the owner, and the screen follows the subjects.
 */
class LoginPresenter(private val owner: LoginOwner) {
    private var phone = ""
    private var smsCode = ""
    var smsCodeSent = false
    var countingDown = false

    private val phoneState = BehaviorSubject.createDefault(false)
    private val loadingState = BehaviorSubject.createDefault(false)
    private val smsState = PublishSubject.create<String>()
    private val resultState = PublishSubject.create<FrontResult<UserData>>()

    /** Whether the SMS code button may be tapped: an 11-digit phone and no countdown running. */
    fun phoneSubject(): Observable<Boolean> = phoneState.hide()

    fun loadingSubject(): Observable<Boolean> = loadingState.hide()

    fun smsSubject(): Observable<String> = smsState.hide()

    /** Emits once the login is complete and the session stored. */
    fun resultSubject(): Observable<FrontResult<UserData>> = resultState.hide()

    fun setPhone(phone: String) {
        this.phone = phone
        phoneState.onNext(phone.length == 11 && !countingDown)
    }

    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
    }

    fun selectItem(item: Any) {
        setPhone(item.toString())
    }

    /** Requests a code for the phone and counts 60 seconds down on the button meanwhile. */
    fun refreshSmsCode() {
        if (phone.length != 11 || countingDown) {
            return
        }
        countingDown = true
        phoneState.onNext(false)
        val countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .map(CountdownSecondsMapper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                countingDown = false
                owner.activity.findViewById<Button>(R.id.get_sms_code)?.text = owner.activity.getString(R.string.login_get_sms_code)
                phoneState.onNext(phone.length == 11)
            }
            .subscribe(SmsCountdownConsumer<Long>(owner))
        LoginService.INSTANCE.requestSmsCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SmsCodeSendObserver<FrontResult<String>>(owner, e.a.b.b_2.of(countdown)))
    }

    /** With the phone field focused: asks for a code first when none was sent, else logs in. */
    fun firstLogin() {
        if (!smsCodeSent) {
            refreshSmsCode()
        } else {
            smsLogin()
        }
    }

    fun smsLogin() {
        loadingState.onNext(true)
        LoginService.INSTANCE.login(owner.activity, phone, smsCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingState.onNext(false) }
            .subscribe(LoginResultConsumer2<FrontResult<UserData>>(owner))
    }

    fun fetchUserInfo(): e.a.g_2<FrontResult<UserData>> = MeService.INSTANCE.self

    /**
     * Ends a login: the phone goes first into the "loginRecord" history (no repeats, at most three)
     * and the screen hears of the result.
     */
    fun complete(result: FrontResult<UserData>) {
        val records = PrefsHelper.INSTANCE.getString2(owner.activity, "loginRecord")
            .split(",").filter { it != "" && it != phone }
        PrefsHelper.INSTANCE.putString(owner.activity, "loginRecord", (listOf(phone) + records).take(3).joinToString(","))
        resultState.onNext(result)
    }
}
