/*
 * Holds a user's profile fields and turns the birthday and gender into display text.
 * getBirthdayString falls back to a string resource when no birthday is set. getGenderString maps
 * the gender codes from the companion object onto labels passed in by the caller.
 */
package com.velvitra.inner.services

import android.content.Context
import com.velvitra.xiner.R
import java.text.SimpleDateFormat
import java.util.Date

data class UserData(
    var userId:Long?=null,
    var avatar:String? = "",
    var userName:String="",
    var phone:String? = "",
    var signature:String? = "",
    var description:String? = "",
    var cover:String? = "",
    var remarkName: String? = "",
    @get:JvmName("getBirthday") val birthday: Date? = null,
    @get:JvmName("getGender") val gender: Int? = 0,
    var userVipExpireAt:String?=null,
    var status: Int = 0
) {
    fun getBirthdayString(context: Context): String {
        var birthdayString = context.getString(R.string.personal_unselected)
        if (birthday != null)
            // The pattern gives text such as 1990-05-07, using the device's default locale and
            // time zone.
            birthdayString = SimpleDateFormat("yyyy-MM-dd").format(birthday)
        return birthdayString
    }

    fun getGenderString(unselected: String, male: String, female: String): String {
        // A null gender, or any code other than 0, 1 or 2, falls through to else and shows the
        // unselected label.
        return when (gender) {
            GENDER_UNSELECT -> unselected
            GENDER_MALE -> male
            GENDER_FEMALE -> female
            else -> unselected
        }
    }

    companion object {
        const val GENDER_UNSELECT = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2

        /**
         * Codes compared against status, whose default of 0 means normal.
         */
        const val STATUS_CANCEL = -1 // 已注销
        const val STATUS_NORMAL = 0 // 正常
        const val STATUS_CANCELING = 1 // 注销中
        const val STATUS_CANCEL_FAIL = 2 //注销取消
    }
}
