/*
 * Switches the account-cancel detail screen from its email step to its SMS-code step whenever
 * accept is called; the argument is ignored. It hides the email section, shows the SMS-code
 * section, sets the SMS-code title, writes the account's phone as a label-colon-number line and
 * moves focus to the code input. Each view is looked up on the held activity and its step is
 * skipped if the view is absent or of another type.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

import java.util.Arrays;

/**
 * Updater for the account_cancel_detail_sms_code view.
 */
final class AccountCancelSmsViewUpdater<T> implements e.a.d.f_2<Object> {
    /**
     * Activity whose views are looked up on every accept call and whose account supplies the phone
     * number.
     */
    final AccountCancelDetailActivity activity;

    AccountCancelSmsViewUpdater(AccountCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        LinearLayout linearLayout;
        View findViewById = activity.findViewById(R.id.account_cancel_detail_email);
        // A missing view or one of another type becomes null here, so the cast below cannot throw
        // and the step is quietly skipped.
        if (!(findViewById instanceof LinearLayout)) {
            findViewById = null;
        }
        linearLayout = (LinearLayout) findViewById;
        if (linearLayout != null) {
            // 8 is View.GONE, so the email section takes no space.
            linearLayout.setVisibility(8);
        }
        View findViewById2 = activity.findViewById(R.id.account_cancel_detail_sms_code);
        if (!(findViewById2 instanceof LinearLayout)) {
            findViewById2 = null;
        }
        LinearLayout linearLayout2 = (LinearLayout) findViewById2;
        if (linearLayout2 != null) {
            // 0 is View.VISIBLE.
            linearLayout2.setVisibility(0);
        }
        View findViewById3 = activity.findViewById(R.id.account_cancel_detail_title);
        if (!(findViewById3 instanceof TextView)) {
            findViewById3 = null;
        }
        TextView textView2 = (TextView) findViewById3;
        if (textView2 != null) {
            textView2.setText(activity.getString(R.string.settings_account_cancel_sms_code_title));
        }
        View findViewById4 = activity.findViewById(R.id.account_cancel_detail_phone);
        if (!(findViewById4 instanceof TextView)) {
            findViewById4 = null;
        }
        TextView textView3 = (TextView) findViewById4;
        if (textView3 != null) {
            g.f.b.u stringCompanion = g.f.b.u.a;
            // Label and number are joined by a colon with no spaces, giving a line of the form
            // label:number.
            Object[] objArr = {activity.getString(R.string.personal_phone), AccountCancelDetailActivity.getAccount(activity).getPhone()};
            String format = String.format("%s:%s", Arrays.copyOf(objArr, objArr.length));
            g.f.b.i_2.a(format, "java.lang.String.format(format, *args)");
            textView3.setText(format);
        }
        View findViewById5 = activity.findViewById(R.id.sms_code);
        if (!(findViewById5 instanceof EditText)) {
            findViewById5 = null;
        }
        EditText editText2 = (EditText) findViewById5;
        if (editText2 != null) {
            // Focus goes to the code field so the user can type the SMS code at once.
            editText2.requestFocus();
        }
    }
}
