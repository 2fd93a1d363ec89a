/*
 * Handles a login response from the server. It logs the code and message, then branches on the
 * code: success, token failure, network failure, or anything else. Success goes on to branch on
 * the account status.
 */
package com.velvitra.inner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;

import java.io.PrintStream;

final class LoginResultConsumer2<T> implements Consumer<FrontResult<UserData>> {
    final LoginOwner owner;

    LoginResultConsumer2(LoginOwner loginOwner) {
        this.owner = loginOwner;
    }

    public final void accept(FrontResult<UserData> frontResult) {
        StringBuilder sb = new StringBuilder();
        sb.append("frontResult: ");
        sb.append(frontResult.getCode());
        sb.append(" --> ");
        LoginActivity loginActivity = this.owner.activity;
        // getMsg() is passed to getString, so it must hold a valid string resource id or this call
        // fails.
        sb.append(loginActivity.getString(frontResult.getMsg()));
        PrintStream printStream = System.out;
        printStream.println(sb.toString());
        // Codes 0 and 3001 are both treated as success. The data is read as UserData, and the
        // branch then depends on its status.
        if (frontResult.getCode() == 0 || frontResult.getCode() == 3001) {
            Object data = frontResult.getData();
            UserData userData = (UserData) data;
            Long userId = userData.getUserId();
            // Status 0 or 2 shows the server message and then requests user info. The request is
            // tied to the activity lifecycle, subscribed on e.a.j.b_2.b() and observed on the main
            // thread, with CancelRequestConsumer getting the result and userId.
            if (userData.getStatus() == 0 || userData.getStatus() == 2) {
                LoginActivity loginActivity2 = this.owner.activity;
                String string = loginActivity2.getString(frontResult.getMsg());
                Toast makeText = Toast.makeText(loginActivity2, string, 0);
                makeText.show();
                LoginActivity.getLoginPresenter(this.owner.activity).fetchUserInfo().a(this.owner.activity.bindToLifecycle()).b(e.a.j.b_2.b()).a(AndroidSchedulers.mainThread()).a(new CancelRequestConsumer(this, frontResult, userId));
            } else if (userData.getStatus() == 1) {
                LoginActivity loginActivity3 = this.owner.activity;
                String string2 = loginActivity3.getString(R.string.settings_account_cancel_had_request);
                ((AlertDialog) org.jetbrains.anko.Ea.a(loginActivity3, string2, null, new CancelRequestDialogListener(this, frontResult, userId), 2, null).show()).setCancelable(false);
            }
        } else if (frontResult.getCode() == 403 || frontResult.getCode() == 9003) {
            LoginActivity loginActivity4 = this.owner.activity;
            String string3 = loginActivity4.getString(R.string.error_token_invalid);
            Toast makeText2 = Toast.makeText(loginActivity4, string3, 0);
            makeText2.show();
            LoginActivity loginActivity5 = this.owner.activity;
            Intent intent = org.jetbrains.anko.a.a_2.a(loginActivity5, LoginActivity.class, new Pair[0]);
            // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 is FLAG_ACTIVITY_NEW_TASK. Together
            // they clear the task's existing activities before the new LoginActivity starts.
            intent.addFlags(32768);
            intent.addFlags(268435456);
            loginActivity5.startActivity(intent);
        } else if (frontResult.getCode() == 1004) {
            LoginActivity loginActivity6 = this.owner.activity;
            String string4 = loginActivity6.getString(R.string.error_network_issue);
            Toast makeText3 = Toast.makeText(loginActivity6, string4, 0);
            makeText3.show();
        } else {
            LoginActivity loginActivity7 = this.owner.activity;
            View findViewById = loginActivity7.findViewById(R.id.login_tips);
            if (!(findViewById instanceof TextView)) {
                findViewById = null;
            }
            TextView textView = (TextView) findViewById;
            if (textView != null) {
                textView.setText(loginActivity7.getString(R.string.login_sms_code_error_tips));
            }
            LoginActivity loginActivity8 = this.owner.activity;
            View findViewById2 = loginActivity8.findViewById(R.id.login_tips);
            if (!(findViewById2 instanceof TextView)) {
                findViewById2 = null;
            }
            TextView textView2 = (TextView) findViewById2;
            if (textView2 != null) {
                org.jetbrains.anko.Ua.b(textView2, InnerUtils.colorFromHex("#E05858"));
            }
        }
    }
}
