/*
 * Reacts to the result of requesting an SMS code on the login screen. On success, it marks the
 * code as sent on the login presenter and turns the tips text into a grey confirmation. On
 * failure, it toasts the result's message, restores the get-code button's default label and
 * enabled state, and clears the counting-down flag. The LoginOwner host and the e.a.b.b_2 are
 * supplied at construction.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class SmsCodeSendObserver<T> implements Consumer<FrontResult<String>> {
    final e.a.b.b_2 disposable;
    final LoginOwner host;

    SmsCodeSendObserver(LoginOwner innerDetailViewModel, e.a.b.b_2 disposable) {
        this.host = innerDetailViewModel;
        this.disposable = disposable;
    }

    @Override
    public final void accept(FrontResult<String> result) {
        LoginOwner innerDetailViewModel = this.host;
        // getMsg() is used as a string resource id, so it must name a valid resource or getString
        // throws Resources.NotFoundException. This log line is built before the code check, so
        // that applies on both paths.
        String str = "frontResult: " + result.getCode() + " --> " + innerDetailViewModel.activity.getString(result.getMsg());
        System.out.println(str);
        if (result.getCode() == 0) {
            // The countdown is left running on success; only the failure path clears it.
            LoginActivity.getLoginPresenter(this.host.activity).setSmsCodeSent(true);
            View tipsView = this.host.activity.findViewById(R.id.login_tips);
            TextView textView = tipsView instanceof TextView ? (TextView) tipsView : null;
            if (textView != null) {
                textView.setText(this.host.activity.getString(R.string.login_sms_code_sent_success));
            }
            View tipsView2 = this.host.activity.findViewById(R.id.login_tips);
            TextView tipsText = tipsView2 instanceof TextView ? (TextView) tipsView2 : null;
            if (tipsText != null) {
                org.jetbrains.anko.Ua.b(tipsText, InnerUtils.parseColor("#A5A5A5"));
            }
            return;
        }
        // On the failure path, the label, the enabled state and the counting-down flag are reset
        // together so the button can be pressed again.
        Activity activity = this.host.activity;
        Toast makeText = Toast.makeText(activity, activity.getString(result.getMsg()), 0);
        makeText.show();
        View codeView = this.host.activity.findViewById(R.id.get_sms_code);
        Button button = codeView instanceof Button ? (Button) codeView : null;
        if (button != null) {
            button.setText(this.host.activity.getString(R.string.login_get_sms_code));
        }
        View codeView2 = this.host.activity.findViewById(R.id.get_sms_code);
        Button button2 = codeView2 instanceof Button ? (Button) codeView2 : null;
        if (button2 != null) {
            button2.setEnabled(true);
        }
        LoginActivity.getLoginPresenter(this.host.activity).setCountingDown(false);
        // This is called last, after the UI reset, on the object passed at construction; the
        // success path never calls it.
        this.disposable.a();
    }
}
