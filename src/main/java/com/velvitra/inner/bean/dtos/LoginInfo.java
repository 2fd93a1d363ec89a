/*
 * Pairs a phone number with an SMS code; the constructor checks each with Intrinsics, which throws
 * when either is null.
 */
package com.velvitra.inner.bean.dtos;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {
    private String phone;
    private String smsCode;

    public LoginInfo(String phone, String smsCode) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(smsCode, "smsCode");
        this.phone = phone;
        this.smsCode = smsCode;
    }

    @Override
    public String toString() {
        return "LoginInfo(phone='" + this.phone + "', smsCode='" + this.smsCode + "')";
    }
}
