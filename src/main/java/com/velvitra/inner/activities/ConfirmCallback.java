package com.velvitra.inner.activities;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The space profile's change-cover dialog was confirmed: one image is picked (request code 0 of
 * the owner activity, as CoverPickCallback does), which then goes to the cropper.
 */
final class ConfirmCallback implements Function0<Unit> {
    final ProfileCoverPicker picker;

    ConfirmCallback(ProfileCoverPicker picker) {
        this.picker = picker;
    }

    @Override
    public Unit invoke() {
        Matisse.from((Activity) this.picker.getUi().getOwner()).choose(MimeType.ofImage()).maxSelectable(1).forResult(0);
        return Unit.INSTANCE;
    }
}
