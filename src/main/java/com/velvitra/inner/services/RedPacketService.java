/*
 * Bridges red-packet, admiration and transaction requests to RedPacketRepository and republishes
 * the outcomes on per-topic RxBus instances. A request method such as robRedPacket only forwards
 * its arguments and returns nothing. The static initializer subscribes one singleton Consumer to
 * each of nine repository streams, and each Consumer turns a LogicResult into a FrontResult and
 * posts it to its own bus, which callers read through the matching *Observable method. Three more
 * buses, for comment packets and the two cover events, are plain relays that their post methods
 * fill directly with no repository call. All buses are static, so every subscriber shares them.
 */
package com.velvitra.inner.services;

import com.google.gson.JsonObject;

import com.velvitra.inner.api2.RedPacketRepository;
import com.velvitra.inner.bean.AdmireDetail;
import com.velvitra.inner.bean.AdmireDetailKt;
import com.velvitra.inner.bean.RedPacket;
import com.velvitra.inner.bean.RedPacketDetail;
import com.velvitra.inner.bean.RedPacketDetailKt;
import com.velvitra.inner.bean.RedPacketKt;
import com.velvitra.inner.bean.Transaction;
import com.velvitra.inner.bean.TransactionKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.util.RxBus;

import c.k.a.f_2;

import e.a.q_2;
import e.a.a.b.AndroidSchedulers;
import e.a.d.Consumer;

import kotlin.Pair;
import g.f.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The private constructor and INSTANCE keep a single object, but all state lives in the static
 * buses, so the instance methods only route to them.
 */
public final class RedPacketService {
    public static final RedPacketService INSTANCE = new RedPacketService();

    /**
     * This is a relay-only bus that openCommentRedPacket fills and no repository Consumer touches;
     * being private, only this class can post to it.
     */
    private static final RxBus<CommentData> openCommentRedPacketBus = new RxBus<>(0, 1, null);

    /**
     * The field is package-private so the nested Consumer classes can post to it. In this class,
     * each of the nine buses from here to getSummaryBus is written only by its own Consumer and
     * read through the matching *Observable method.
     */
    static final RxBus<FrontResult<RedPacketData>> addRedPacketBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<Boolean>> robRedPacketBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<Integer>> getRedPacketStatusBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<RedPacketDetailData>> getRedPacketDetailsBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<AdmireDetailData>> getAdmireDetailsBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<AdmireDetailData>> getAdmireSummaryBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<List<TransactionData>>> getReceivedTransactionsBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<List<TransactionData>>> getSendTransactionsBus = new RxBus<>(0, 1, null);

    static final RxBus<FrontResult<TransactionSummary>> getSummaryBus = new RxBus<>(0, 1, null);

    /**
     * Posted to by changeSpaceCover and read through changeRedPacketCoverObservable, with no
     * repository involved.
     */
    private static final RxBus<String> changeRedPacketCoverBus = new RxBus<>(0, 1, null);

    /**
     * Carries the string pair from uploadSpaceCover unchanged to uploadRedPacketCoverObservable
     * subscribers.
     */
    private static final RxBus<Pair<String, String>> uploadRedPacketCoverBus = new RxBus<>(0, 1, null);

    private RedPacketService() {
    }

    /**
     * Null is rejected by the Kotlin check before anything reaches the bus, so this path never
     * posts a null CommentData.
     */
    public final void openCommentRedPacket(CommentData commentData) {
        Intrinsics.checkParameterIsNotNull(commentData, "commentData");
        openCommentRedPacketBus.post(commentData);
    }

    public final q_2<CommentData> openCommentRedPacketObservable() {
        return openCommentRedPacketBus.asObservable();
    }

    /**
     * Only forwards the pay-result JSON. Its outcome, if the repository emits one, reaches callers
     * through addRedPacketObservable via AddRedPacketConsumer rather than as a return value.
     */
    public final void addRedPacket(JsonObject payResultJson) {
        Intrinsics.checkParameterIsNotNull(payResultJson, "payResultJson");
        RedPacketRepository.INSTANCE.addRedPacket(payResultJson);
    }

    public final q_2<FrontResult<RedPacketData>> addRedPacketObservable() {
        return addRedPacketBus.asObservable();
    }

    /**
     * Like the other request methods here, it passes the id through as is and returns nothing; the
     * Boolean outcome is read from robRedPacketObservable.
     */
    public final void robRedPacket(long redPacketId) {
        RedPacketRepository.INSTANCE.robRedPacket(redPacketId);
    }

    public final q_2<FrontResult<Boolean>> robRedPacketObservable() {
        return robRedPacketBus.asObservable();
    }

    public final void getRedPacketStatus(long redPacketId) {
        RedPacketRepository.INSTANCE.getRedPacketStatus(redPacketId);
    }

    public final q_2<FrontResult<Integer>> getRedPacketStatusObservable() {
        return getRedPacketStatusBus.asObservable();
    }

    public final void getRedPacketDetails(long redPacketId) {
        RedPacketRepository.INSTANCE.getRedPacketDetails(redPacketId);
    }

    public final q_2<FrontResult<RedPacketDetailData>> getRedPacketDetailsObservable() {
        return getRedPacketDetailsBus.asObservable();
    }

    /**
     * All three arguments are boxed Longs passed through unchanged, null included. Results posted
     * by AdmireDetailsConsumer are read from getAdmireDetailsObservable.
     */
    public final void getAdmirationList(Long userId, Long page, Long pageSize) {
        RedPacketRepository.INSTANCE.getAdmirationList(userId, page, pageSize);
    }

    public final q_2<FrontResult<AdmireDetailData>> getAdmireDetailsObservable() {
        return getAdmireDetailsBus.asObservable();
    }

    /**
     * Takes a primitive id, unlike getAdmirationList. AdmireSummaryConsumer posts the summary to a
     * separate bus, so subscribers of getAdmireDetailsObservable do not see it.
     */
    public final void getAdmirationSummary(long userId) {
        RedPacketRepository.INSTANCE.getAdmirationSummary(userId);
    }

    public final q_2<FrontResult<AdmireDetailData>> getAdmireSummaryObservable() {
        return getAdmireSummaryBus.asObservable();
    }

    /**
     * userId may be null and is forwarded as is; the list of sent transactions is read from
     * getSendTransactionsObservable.
     */
    public final void getSendTransactions(Long userId) {
        RedPacketRepository.INSTANCE.getSendTransactions(userId);
    }

    public final q_2<FrontResult<List<TransactionData>>> getSendTransactionsObservable() {
        return getSendTransactionsBus.asObservable();
    }

    public final void getReceivedTransactions(Long userId) {
        RedPacketRepository.INSTANCE.getReceivedTransactions(userId);
    }

    public final q_2<FrontResult<List<TransactionData>>> getReceivedTransactionsObservable() {
        return getReceivedTransactionsBus.asObservable();
    }

    /**
     * Takes no user id, unlike the transaction-list requests; the TransactionSummary comes back
     * through getSummaryObservable.
     */
    public final void getSummary() {
        RedPacketRepository.INSTANCE.getSummary();
    }

    public final q_2<FrontResult<TransactionSummary>> getSummaryObservable() {
        return getSummaryBus.asObservable();
    }

    /**
     * Posts the cover string straight to changeRedPacketCoverBus after rejecting null.
     */
    public final void changeSpaceCover(String cover) {
        Intrinsics.checkParameterIsNotNull(cover, "cover");
        changeRedPacketCoverBus.post(cover);
    }

    public final q_2<String> changeRedPacketCoverObservable() {
        return changeRedPacketCoverBus.asObservable();
    }

    /**
     * Like changeSpaceCover, this is a local relay: the pair is posted as given after a null
     * check, with no repository call.
     */
    public final void uploadSpaceCover(Pair<String, String> coverMsg) {
        Intrinsics.checkParameterIsNotNull(coverMsg, "coverMsg");
        uploadRedPacketCoverBus.post(coverMsg);
    }

    public final q_2<Pair<String, String>> uploadRedPacketCoverObservable() {
        return uploadRedPacketCoverBus.asObservable();
    }

    // Repository results are converted on the main thread and re-posted on the matching bus.
    static {
        // The block comes after every bus field, so by Java's textual initialization order every
        // bus exists before any Consumer can post. It runs once, when the class is first
        // initialized. Reaching INSTANCE to call a request method triggers that initialization, so
        // the subscriptions are in place before the first request sent through this class.
        RedPacketRepository.INSTANCE.getAddRedPacketObservable().a(AndroidSchedulers.mainThread()).b(AddRedPacketConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getRobRedPacketObservable().a(AndroidSchedulers.mainThread()).b(RobRedPacketConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getRedPacketStatusObservable().a(AndroidSchedulers.mainThread()).b(RedPacketStatusConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getRedPacketDetailsObservable().a(AndroidSchedulers.mainThread()).b(RedPacketDetailsConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getAdmireDetailsObservable().a(AndroidSchedulers.mainThread()).b(AdmireDetailsConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getAdmireSummaryObservable().a(AndroidSchedulers.mainThread()).b(AdmireSummaryConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getReceivedTransactionsObservable().a(AndroidSchedulers.mainThread()).b(ReceivedTransactionsConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getSendTransactionsObservable().a(AndroidSchedulers.mainThread()).b(SendTransactionsConsumer.INSTANCE);
        RedPacketRepository.INSTANCE.getSummaryObservable().a(AndroidSchedulers.mainThread()).b(SummaryConsumer.INSTANCE);
    }

    /**
     * On code 0 the data is copied into a success FrontResult; on any other code generateError
     * builds the failure from that code. Either way one result is posted to getSummaryBus, unless
     * the null check below throws.
     */
    static final class SummaryConsumer implements Consumer<LogicResult<TransactionSummary>> {

        public static final SummaryConsumer INSTANCE = new SummaryConsumer();

        SummaryConsumer() {
        }

        @Override
        public final void accept(LogicResult<TransactionSummary> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            // Only code 0 counts as success; a negative or any other non-zero code goes to
            // generateError.
            if (logicResult.getCode() == 0) {
                TransactionSummary data = logicResult.getData();
                if (data != null) {
                    frontResult.setData(data);
                    frontResult.setCode(0);
                } else {
                    // A success code with null data throws NullPointerException here via Kotlin's
                    // Intrinsics, so nothing is posted for that event; every Consumer below
                    // follows the same rule.
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getSummaryBus.post(frontResult);
        }
    }

    /**
     * Has the same shape as SummaryConsumer, but the payload is a list converted element by
     * element, and the result goes to getSendTransactionsBus.
     */
    static final class SendTransactionsConsumer implements Consumer<LogicResult<List<Transaction>>> {

        public static final SendTransactionsConsumer INSTANCE = new SendTransactionsConsumer();

        SendTransactionsConsumer() {
        }

        @Override
        public final void accept(LogicResult<List<Transaction>> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                // Each event gets a fresh list, so a posted result never shares its list with a
                // later one. For example, an empty data list gives an empty list with code 0, and
                // three Transactions give three TransactionData values in the same order.
                List arrayList = new ArrayList();
                List<Transaction> data = logicResult.getData();
                if (data != null) {
                    // Each element goes through TransactionKt.dataTransform. If that throws, the
                    // exception leaves accept before the post line, so nothing is posted.
                    for (Transaction transaction : data) {
                        arrayList.add(TransactionKt.dataTransform(transaction));
                    }
                    frontResult.setData(arrayList);
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getSendTransactionsBus.post(frontResult);
        }
    }

    /**
     * The logic matches SendTransactionsConsumer and only the target bus differs, which keeps
     * received and sent lists apart for subscribers.
     */
    static final class ReceivedTransactionsConsumer implements Consumer<LogicResult<List<Transaction>>> {

        public static final ReceivedTransactionsConsumer INSTANCE = new ReceivedTransactionsConsumer();

        ReceivedTransactionsConsumer() {
        }

        @Override
        public final void accept(LogicResult<List<Transaction>> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                List arrayList = new ArrayList();
                List<Transaction> data = logicResult.getData();
                if (data != null) {
                    for (Transaction transaction : data) {
                        arrayList.add(TransactionKt.dataTransform(transaction));
                    }
                    frontResult.setData(arrayList);
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getReceivedTransactionsBus.post(frontResult);
        }
    }

    /**
     * Both admiration consumers convert the same AdmireDetail type with
     * AdmireDetailKt.dataTransform; this one posts to getAdmireSummaryBus.
     */
    static final class AdmireSummaryConsumer implements Consumer<LogicResult<AdmireDetail>> {

        public static final AdmireSummaryConsumer INSTANCE = new AdmireSummaryConsumer();

        AdmireSummaryConsumer() {
        }

        @Override
        public final void accept(LogicResult<AdmireDetail> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                AdmireDetail data = logicResult.getData();
                if (data != null) {
                    frontResult.setData(AdmireDetailKt.dataTransform(data));
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getAdmireSummaryBus.post(frontResult);
        }
    }

    /**
     * Uses the same conversion as AdmireSummaryConsumer but posts to getAdmireDetailsBus instead.
     */
    static final class AdmireDetailsConsumer implements Consumer<LogicResult<AdmireDetail>> {

        public static final AdmireDetailsConsumer INSTANCE = new AdmireDetailsConsumer();

        AdmireDetailsConsumer() {
        }

        @Override
        public final void accept(LogicResult<AdmireDetail> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                AdmireDetail data = logicResult.getData();
                if (data != null) {
                    frontResult.setData(AdmireDetailKt.dataTransform(data));
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getAdmireDetailsBus.post(frontResult);
        }
    }

    /**
     * Converts a single RedPacketDetail via RedPacketDetailKt.dataTransform; failures are built
     * from the LogicResult code by generateError.
     */
    static final class RedPacketDetailsConsumer implements Consumer<LogicResult<RedPacketDetail>> {

        public static final RedPacketDetailsConsumer INSTANCE = new RedPacketDetailsConsumer();

        RedPacketDetailsConsumer() {
        }

        @Override
        public final void accept(LogicResult<RedPacketDetail> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                RedPacketDetail data = logicResult.getData();
                if (data != null) {
                    frontResult.setData(RedPacketDetailKt.dataTransform(data));
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getRedPacketDetailsBus.post(frontResult);
        }
    }

    /**
     * The status Integer is not interpreted here; on success it is passed on with its value
     * unchanged.
     */
    static final class RedPacketStatusConsumer implements Consumer<LogicResult<Integer>> {

        public static final RedPacketStatusConsumer INSTANCE = new RedPacketStatusConsumer();

        RedPacketStatusConsumer() {
        }

        @Override
        public final void accept(LogicResult<Integer> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                Integer data = logicResult.getData();
                if (data != null) {
                    // Unboxing and then reboxing yields an equal Integer, so subscribers see the
                    // same status number, for example 2 stays 2.
                    frontResult.setData(Integer.valueOf(data.intValue()));
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.getRedPacketStatusBus.post(frontResult);
        }
    }

    /**
     * Reports the rob outcome as a Boolean. A false with code 0 is still a successful result, with
     * code 0 and a false payload.
     */
    static final class RobRedPacketConsumer implements Consumer<LogicResult<Boolean>> {

        public static final RobRedPacketConsumer INSTANCE = new RobRedPacketConsumer();

        RobRedPacketConsumer() {
        }

        @Override
        public final void accept(LogicResult<Boolean> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                Boolean data = logicResult.getData();
                if (data != null) {
                    frontResult.setData(Boolean.valueOf(data.booleanValue()));
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.robRedPacketBus.post(frontResult);
        }
    }

    /**
     * Handles results for addRedPacket: the RedPacket is converted with RedPacketKt.dataTransform
     * into the RedPacketData that addRedPacketObservable carries.
     */
    static final class AddRedPacketConsumer implements Consumer<LogicResult<RedPacket>> {

        public static final AddRedPacketConsumer INSTANCE = new AddRedPacketConsumer();

        AddRedPacketConsumer() {
        }

        @Override
        public final void accept(LogicResult<RedPacket> logicResult) {
            FrontResult frontResult = new FrontResult();
            f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
            if (logicResult.getCode() == 0) {
                RedPacket data = logicResult.getData();
                if (data != null) {
                    frontResult.setData(RedPacketKt.dataTransform(data));
                    frontResult.setCode(0);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                frontResult.generateError(logicResult.getCode());
            }
            RedPacketService.addRedPacketBus.post(frontResult);
        }
    }
}
