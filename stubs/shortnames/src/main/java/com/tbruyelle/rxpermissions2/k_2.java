package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import e.a.q_2;
import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions under its shortened name (the library is not served): asks the
 * activity for the permissions it lacks and answers whether all were granted already.
 */
public class k_2 {
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public k_2(Activity activity) {
        this.activity = activity;
    }

    /** request */
    public q_2<Boolean> c(String... permissions) {
        return q_2.of(Observable.fromCallable(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
            }
            if (!missing.isEmpty()) activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            return missing.isEmpty();
        }));
    }
}
