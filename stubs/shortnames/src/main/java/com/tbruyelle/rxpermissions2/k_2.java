package com.tbruyelle.rxpermissions2;

import android.app.Activity;

import e.a.q_2;

/**
 * RxPermissions under its shortened name: hands on to the RxPermissions stand-in (stubs/sdks),
 * returning the shortened Observable the callers chain on.
 */
public class k_2 {
    private final RxPermissions permissions;

    public k_2(Activity activity) {
        this.permissions = new RxPermissions(activity);
    }

    /** request */
    public q_2<Boolean> c(String... permissions) {
        return q_2.of(this.permissions.request(permissions));
    }
}
