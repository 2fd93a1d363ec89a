/*
 * Runs the account cancellation form. It takes the stored self and the intent's reason into place,
 * builds the layout, and wires each control to a stream bound to the screen's lifecycle. Typing
 * updates the email held by the view model. The next, SMS-code and confirm buttons, and the
 * created-spaces check, each hand their result to a consumer or to a toast. Static getters expose
 * the account and the view model so those consumers can reach this screen's state.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.velvitra.inner.activities.base.RxReturnableActivity;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.xiner.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.anko.AnkoContextKt;

import java.util.concurrent.TimeUnit;

/**
 * The steps of an account cancellation (extra "reason"): the spaces the user created must be
 * handed on first (AccountCancelResultConsumer), then a contact email, then the SMS code sent to
 * the account's phone (AccountCancelSmsViewUpdater), and the request (AccountCancelResultHandler).
 */
public final class AccountCancelDetailActivity extends RxReturnableActivity {
    /**
     * One view model for the screen's life; getViewModel and getPresenter both return it, so the
     * consumers and the screen share the reason and email it holds.
     */
    private final AccountCancelViewModel viewModel = new AccountCancelViewModel();
    /**
     * Starts as an empty UserData and is replaced in initView only by a non-null stored self, so
     * later reads of the phone and user id always have an account object.
     */
    private UserData account = new UserData();

    public static final AccountCancelViewModel getViewModel(AccountCancelDetailActivity activity) {
        return activity.viewModel;
    }

    public static final UserData getAccount(AccountCancelDetailActivity activity) {
        return activity.account;
    }

    public final AccountCancelViewModel getPresenter() {
        return viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        UserData self = MeService.INSTANCE.getSelfFromDb();
        if (self != null) {
            account = self;
        }
        // A missing extra becomes an empty reason, so submit always has a reason string to send.
        String reason = getIntent().getStringExtra("reason");
        viewModel.setReason(reason != null ? reason : "");
        AnkoContextKt.setContentView(new AccountCancelDetailUi(), this);

        RxTextView.textChanges((TextView) findViewById(R.id.account_cancel_detail_email_text))
                .compose(bindToLifecycle())
                .subscribe(text -> viewModel.setEmail(text.toString()));
        RxView.clicks(findViewById(R.id.account_cancel_detail_next_button))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new AccountCancelSmsViewUpdater<>(this));
        // Each click that passes the one-second throttle starts one SMS request on the io
        // scheduler, and its result comes back on the main thread. A message id of 0 shows no
        // toast; any other id is looked up as a string resource.
        RxView.clicks(findViewById(R.id.get_sms_code))
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(click -> viewModel.requestSmsCode(account.getPhone()).subscribeOn(Schedulers.io()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.getMsg() != 0) {
                        Toast.makeText(this, getString(result.getMsg()), Toast.LENGTH_SHORT).show();
                    }
                });
        // The code in sms_code is read at the moment of the click, not as it is typed.
        RxView.clicks(findViewById(R.id.account_cancel_detail_confirm_button))
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(click -> viewModel.submit(((EditText) findViewById(R.id.sms_code)).getText().toString()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new AccountCancelResultHandler(this));

        // A null user id, as in the empty default account, asks for the spaces of user 0.
        Long userId = account.getUserId();
        viewModel.createdSpaces(userId != null ? userId : 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new AccountCancelResultConsumer(this)::accept);
        // The back action is wired only when the layout has an accessibility_hint view.
        View back = findViewById(R.id.accessibility_hint);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }
}
