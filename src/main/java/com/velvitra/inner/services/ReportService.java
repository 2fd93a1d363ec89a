/*
 * Exposes accusation-reason, accuse and feedback calls as streams of FrontResult. Each public
 * method takes the matching ReportRepository stream, passes a Function from LogicResult to
 * FrontResult into that stream's chain, triggers the request and then returns the stream to the
 * caller. All three methods use one static ReportRepository, so every call goes through that one
 * object. A failure code is reported inside the FrontResult through generateError rather than as
 * an exception. The exceptions are a successful reason list that is null or holds a null field.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.api2.ReportRepository;
import com.velvitra.inner.bean.AccuseReason;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import e.a.q_2;
import e.a.d.Function;
import e.a.j.Schedulers;

import g.f.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReportService {
    public static final ReportService INSTANCE = new ReportService();

    /**
     * Created eagerly with the class and held by this service, unlike RedPacketService, which goes
     * through RedPacketRepository.INSTANCE.
     */
    private static final ReportRepository reportRepository = new ReportRepository();

    private ReportService() {
    }

    // Each call builds the result stream first and then triggers the request.
    public final q_2<FrontResult<List<AccuseReasonData>>> getAccuseReason() {
        q_2<FrontResult<List<AccuseReasonData>>> observable = reportRepository.getAccuseReasonObservable().a(Schedulers.b()).b(AccuseReasonMapper.INSTANCE);
        reportRepository.fetchAccuseReason();
        Intrinsics.checkExpressionValueIsNotNull(observable, "fetchAccuseReasonObs");
        return observable;
    }

    /**
     * A null accuseData is rejected before any stream is built or any request is sent.
     */
    public final q_2<FrontResult<Boolean>> accuse(AccuseData accuseData) {
        Intrinsics.checkParameterIsNotNull(accuseData, "accuseData");
        q_2<FrontResult<Boolean>> observable = reportRepository.getAccuseObservable().a(Schedulers.b()).b(AccuseResultMapper.INSTANCE);
        reportRepository.accuse(accuseData);
        Intrinsics.checkExpressionValueIsNotNull(observable, "accuseObs");
        return observable;
    }

    /**
     * content is null-checked and otherwise forwarded unchanged; its Boolean outcome comes back
     * through the returned stream.
     */
    public final q_2<FrontResult<Boolean>> feedback(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        q_2<FrontResult<Boolean>> observable = reportRepository.getFeedbackObservable().a(Schedulers.b()).b(FeedbackResultMapper.INSTANCE);
        reportRepository.feedback(content);
        Intrinsics.checkExpressionValueIsNotNull(observable, "feedbackObs");
        return observable;
    }

    /**
     * Passes the Boolean through on success without a null check, so a code-0 result can still
     * carry null data, unlike the RedPacketService consumers, which throw.
     */
    static final class AccuseResultMapper implements Function<LogicResult<Boolean>, FrontResult<Boolean>> {

        public static final AccuseResultMapper INSTANCE = new AccuseResultMapper();

        AccuseResultMapper() {
        }

        @Override
        public final FrontResult<Boolean> apply(LogicResult<Boolean> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            FrontResult<Boolean> result = new FrontResult<>();
            f_2.c("logicResult: " + it.getCode() + " --> " + it.getMsg() + " ");
            if (it.getCode() == 0) {
                result.setData(it.getData());
                result.setCode(0);
            } else {
                result.generateError(it.getCode());
            }
            return result;
        }
    }

    /**
     * Applies the same rule as AccuseResultMapper to the feedback stream.
     */
    static final class FeedbackResultMapper implements Function<LogicResult<Boolean>, FrontResult<Boolean>> {

        public static final FeedbackResultMapper INSTANCE = new FeedbackResultMapper();

        FeedbackResultMapper() {
        }

        @Override
        public final FrontResult<Boolean> apply(LogicResult<Boolean> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            FrontResult<Boolean> result = new FrontResult<>();
            f_2.c("logicResult: " + it.getCode() + " --> " + it.getMsg() + " ");
            if (it.getCode() == 0) {
                result.setData(it.getData());
                result.setCode(0);
            } else {
                result.generateError(it.getCode());
            }
            return result;
        }
    }

    /**
     * Builds one AccuseReasonData per reason and requires reasonId, both texts and sort to be
     * non-null. Any null ends in a NullPointerException, and no FrontResult is returned.
     */
    static final class AccuseReasonMapper implements Function<LogicResult<List<AccuseReason>>, FrontResult<List<AccuseReasonData>>> {

        public static final AccuseReasonMapper INSTANCE = new AccuseReasonMapper();

        AccuseReasonMapper() {
        }

        @Override
        public final FrontResult<List<AccuseReasonData>> apply(LogicResult<List<AccuseReason>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            FrontResult<List<AccuseReasonData>> result = new FrontResult<>();
            f_2.c("logicResult: " + it.getCode() + " --> " + it.getMsg() + " ");
            if (it.getCode() == 0) {
                List<AccuseReasonData> list = new ArrayList<>();
                List<AccuseReason> data = it.getData();
                if (data == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int size = data.size();
                int i = 0;
                // Indexes the list rather than iterating over it, reading getData again and
                // null-checking it on every pass.
                while (i < size) {
                    List<AccuseReason> reasons = it.getData();
                    if (reasons == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    AccuseReason reason = reasons.get(i);
                    Long reasonId = reason.getReasonId();
                    if (reasonId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String reasonEn = reason.getReasonEn();
                    if (reasonEn == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String reasonCn = reason.getReasonCn();
                    if (reasonCn == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Integer sort = reason.getSort();
                    if (sort == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The fifth argument is always false and the last is the list index, so
                    // positions follow the list order, not the sort value: reasons a, b and c get
                    // positions 0, 1 and 2 whatever their sort fields hold.
                    Integer position = i;
                    list.add(new AccuseReasonData(reasonId, reasonEn, reasonCn, sort, false, position));
                    i++;
                }
                result.setData(list);
                result.setCode(0);
            } else {
                result.generateError(it.getCode());
            }
            return result;
        }
    }
}
