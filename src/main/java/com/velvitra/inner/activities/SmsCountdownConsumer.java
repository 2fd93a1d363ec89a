/*
 * Updates the SMS-code button on each countdown tick with the remaining seconds followed by the
 * localized retry text.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Button;

import com.velvitra.xiner.R;

import java.util.Arrays;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class SmsCountdownConsumer<T> implements Consumer<Long> {
    final LoginOwner this$0;

    SmsCountdownConsumer(LoginOwner innerDetailViewModel) {
        this.this$0 = innerDetailViewModel;
    }

    @Override
    public final void accept(Long seconds) {
        View findViewById = this.this$0.activity.findViewById(R.id.get_sms_code);
        // If the view is missing or is not a Button, the tick is ignored.
        if (!(findViewById instanceof Button)) {
            findViewById = null;
        }
        Button button = (Button) findViewById;
        if (button != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] args = {seconds, this.this$0.activity.getString(R.string.login_seconds_then_retry)};
            // For 42 the text is "42" directly followed by the login_seconds_then_retry string,
            // with no space between them.
            String format = String.format("%d%s", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            button.setText(format);
        }
    }
}
