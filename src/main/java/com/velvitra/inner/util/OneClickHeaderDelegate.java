package com.velvitra.inner.util;

import android.content.Context;
import android.view.View;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.velvitra.xiner.R;

/**
 * Binds the close button of the bottom-dialog layout that applyHeaderConfig registers: it closes
 * the one-click page as QuitLoginClickListener does.
 */
final class OneClickHeaderDelegate extends AbstractPnsViewDelegate {
    final Context context;

    OneClickHeaderDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onViewCreated(View view) {
        View closeView = this.findViewById(R.id.login_one_click_close);
        closeView.setOnClickListener(QuitLoginClickListener.INSTANCE);
    }
}
