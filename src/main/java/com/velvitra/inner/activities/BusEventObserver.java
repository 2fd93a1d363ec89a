package com.velvitra.inner.activities;

import com.velvitra.inner.services.ApiPath;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The push service handed out the device id: it is registered for the logged-in user.
 */
final class BusEventObserver implements Consumer<Object> {
    final StartupViewModel viewModel;

    BusEventObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        // The push device id is sent with the session, so only a logged-in user posts it.
        if (ApiPath.INSTANCE.getToken() != null) {
            this.viewModel.postAliPushDeviceId().b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(CancelRequestConsumer.NoOpResultConsumer.INSTANCE);
        }
    }
}

