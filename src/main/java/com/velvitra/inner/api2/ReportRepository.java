/*
 * Every public action builds one authorized request and passes it to post, which runs it on an IO
 * thread, maps the reply into a LogicResult and delivers that result on the main thread to the
 * action's bus. Callers fire an action and read its answer from the matching get*Observable
 * stream, not from a return value.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonElement;
import com.velvitra.inner.api.CommonApi;
import com.velvitra.inner.bean.AccuseReason;
import com.velvitra.inner.bean.AccuseReasonKt;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.AccuseData;
import com.velvitra.inner.util.RxBus;

import e.a.q_2;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports (accusations) and feedback: the reasons a report may give, sending a report, sending
 * feedback. Results go out on the buses, which ReportService maps for the screens.
 */
public final class ReportRepository {

    private static final CommonApi commonApi = CommonApi.FACTORY.create();

    private final RxBus<LogicResult<List<AccuseReason>>> accuseReasonBus = new RxBus<>();

    private final RxBus<LogicResult<Boolean>> accuseBus = new RxBus<>();

    private final RxBus<LogicResult<Boolean>> feedbackBus = new RxBus<>();

    private static <T> void post(Flowable<WebResult> request, io.reactivex.functions.Function<JsonElement, T> parse, RxBus<LogicResult<T>> bus) {
        // A new result per call is filled by both the mapper and the error handler, so concurrent
        // requests never write the same object.
        LogicResult<T> result = new LogicResult<>();
        // onErrorReturn swaps a failed request for a result with the error's code and message, so
        // the bus still gets one answer per call.
        request.subscribeOn(Schedulers.io())
                .map(GlobalRepository.mapper(result, parse))
                .onErrorReturn(throwable -> GlobalRepository.fillError(result, throwable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus::post);
    }

    public final q_2<LogicResult<List<AccuseReason>>> getAccuseReasonObservable() {
        return accuseReasonBus.asObservable();
    }

    public final void fetchAccuseReason() {
        post(commonApi.getComplaintReasons(GlobalRepository.authorization()), data -> {
            List<AccuseReason> reasons = new ArrayList<>();
            // getAsJsonArray needs the reply's data to be a JSON array; an empty array posts an
            // empty list.
            for (JsonElement element : data.getAsJsonArray()) {
                reasons.add(AccuseReasonKt.parseAccuseReason(element));
            }
            return reasons;
        }, accuseReasonBus);
    }

    public final q_2<LogicResult<Boolean>> getAccuseObservable() {
        return accuseBus.asObservable();
    }

    public final void accuse(AccuseData accuseData) {
        // The reply's data is ignored: a success posts true, and a failure is told apart by the
        // result's code.
        post(commonApi.submitComplaint(accuseData, GlobalRepository.authorization()), data -> true, accuseBus);
    }

    public final q_2<LogicResult<Boolean>> getFeedbackObservable() {
        return feedbackBus.asObservable();
    }

    public final void feedback(String content) {
        post(commonApi.submitFeedback(content, GlobalRepository.authorization()), data -> true, feedbackBus);
    }
}
