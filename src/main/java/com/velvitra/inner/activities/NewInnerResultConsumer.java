/*
 * Handles a FrontResult<String>. Code 0 shows a short toast and refreshes the presenter taken from
 * NewInnerActivity, and any other code goes to InnerUtils.handleError with null for both remaining
 * arguments.
 */
package com.velvitra.inner.activities;

import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

final class NewInnerResultConsumer<T> implements e.a.d.f_2<FrontResult<String>> {
    final NewInnerActivity activity;

    NewInnerResultConsumer(NewInnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<String> it) {
        String string;
        if (it.getCode() == 0) {
            string = activity.getString(R.string.added);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(activity, string, 0);
            toast.show();
            NewInnerActivity.getPresenter(activity).refresh();
            // Returning here keeps the success path from also reaching handleError.
            return;
        }
        InnerUtils.handleError(activity, it.getCode(), null, null);
    }
}
