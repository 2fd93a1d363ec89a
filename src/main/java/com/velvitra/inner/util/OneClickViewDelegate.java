/*
 * Once the SDK has created the full-page one-click login view, wires its close button to
 * OneClickCloseHandler through InnerUtils.onNoDoubleClick.
 */
package com.velvitra.inner.util;

import android.view.View;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.velvitra.xiner.R;

public final class OneClickViewDelegate extends AbstractPnsViewDelegate {
    OneClickViewDelegate() {
    }

    @Override
    public void onViewCreated(View view) {
        this.findViewById(R.id.login_one_click_close);
        View closeView = this.findViewById(R.id.login_one_click_close);
        InnerUtils.onNoDoubleClick(closeView, null, new OneClickCloseHandler(null));
    }
}
