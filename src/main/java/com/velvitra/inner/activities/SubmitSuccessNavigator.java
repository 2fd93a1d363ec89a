/*
 * Opens the report screen from the submit-success screen with isGoBack set to true.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;

final class SubmitSuccessNavigator extends g.f.b.j_2 implements g.f.a.a_2 {
    final SubmitSuccessActivity activity;

    @Override
    public Object invoke() {
        openReport();
        return g.t.a;
    }

    public final void openReport() {
        Intent intent = new Intent(this.activity, ReportActivity.class);
        intent.putExtra("isGoBack", true);
        Activity current = this.activity;
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if a ReportActivity is already in the task,
        // the activities above it are closed instead of another copy being stacked on top.
        intent.addFlags(67108864);
        current.startActivity(intent);
    }

    SubmitSuccessNavigator(SubmitSuccessActivity activity) {
        super(0);
        this.activity = activity;
    }
}
