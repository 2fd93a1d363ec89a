/*
 * A zero-argument Kotlin function that leaves the success screen for ReportActivity by starting it
 * with the isGoBack extra set to true.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoBackToReportAction extends Lambda implements Function0 {
    final SubmitSuccessActivity activity;

    GoBackToReportAction(SubmitSuccessActivity submitSuccessActivity) {
        super(0);
        this.activity = submitSuccessActivity;
    }

    @Override
    public Object invoke() {
        goBackToReport();
        return Unit.INSTANCE;
    }

    public final void goBackToReport() {
        Intent intent = new Intent(this.activity, ReportActivity.class);
        intent.putExtra("isGoBack", true);
        Activity current = this.activity;
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        current.startActivity(intent);
    }
}
