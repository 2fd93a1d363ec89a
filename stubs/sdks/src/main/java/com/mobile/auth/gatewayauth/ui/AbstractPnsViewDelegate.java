// Stand-in for the one-click login SDK's page delegate (com.mobile.auth.gatewayauth.ui): the login
// page never opens on this machine (see PhoneNumberAuthHelper), so there is no view to look in.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
