package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.Store.bool;
import static stubserver.Store.flag;
import static stubserver.Store.num;
import static stubserver.Store.text;

/**
 * API replacement: Alipay signing and binding, red packets, admiration and bills. Orders stay
 * unpaid unless a test sets them paid (ApiServer.setOrderPaid); the Alipay binding answers unbound.
 * The admiration presets are what was published (POST stub/admiration/preset {"amounts":[...]}, as
 * the web admin would). A packet's unopened shares, and a received share waiting for a bound Alipay
 * account, expire its lifetime after they were made (-Dredpacket.lifetime, ISO-8601, default PT24H).
 */
final class PayRoutes {
    private static final int BIZ_ADMIRATION = 2;
    /** RedPacketData's statuses: open, all opened (finished), expired. */
    private static final int OPEN = 0, FINISHED = 1, EXPIRED = 2;
    /** A share's (and a bill's) transfer statuses, as RedPacketRecordData's. */
    private static final int NOT_TRANSFER = 1, TRANSFER_EXPIRE = 3;
    /** The app's page of admirations and of bills: a full page of 15 moves its cursor to the 15th record's id. */
    private static final int PAGE = 15;

    private PayRoutes() {}

    static void register(ApiServer s) {
        s.get("v1/alipay/auth/sign", r -> {
            r.user();
            return new JsonPrimitive("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id="
                    + UUID.randomUUID().toString().replace("-", ""));
        });
        s.get("v1/alipay/pay/sign", r -> {
            long me = r.uid();
            BigDecimal amount = amount(r.q("transAmount"));
            Store.Order order = new Store.Order();
            order.outBizNo = "OB" + r.store.nextId();
            order.orderId = "AO" + r.store.nextId();
            order.userId = me;
            order.amount = amount.toPlainString();
            r.store.orders.put(order.outBizNo, order);
            return new JsonPrimitive("out_biz_no=" + order.outBizNo + "&order_id=" + order.orderId
                    + "&trans_amount=" + order.amount + "&alipay_uid=" + enc(r.q("alipayUid"))
                    + "&order_title=" + enc(r.q("orderTitle")) + "&remark=" + enc(r.q("remark")));
        });
        s.get("v1/alipay/user/info", r -> {
            JsonObject bound = r.store.alipayUsers.get(r.uid());
            return bound == null ? JsonNull.INSTANCE : bound;
        });
        s.post("v1/alipay/user/bind", r -> {
            r.user();
            throw new ApiServer.ApiError(9001, "alipay account not bound");
        });
        s.post("v1/alipay/user/unbind", r -> bool(r.store.alipayUsers.remove(r.uid()) != null));
        s.get("v1/alipay/admiration/preset", r -> {
            r.user();
            return r.store.admirationPresets.deepCopy();
        });
        s.post("stub/admiration/preset", r -> {
            JsonArray amounts = new JsonArray();
            for (JsonElement amount : r.body.getAsJsonArray("amounts")) amounts.add(amount(amount.getAsString()).toPlainString());
            while (r.store.admirationPresets.size() > 0) r.store.admirationPresets.remove(0);
            r.store.admirationPresets.addAll(amounts);
            return amounts;
        });

        s.post("v1/redPacket", r -> {
            long me = r.uid();
            Store.Order order = r.store.orders.get(text(r.body, "outBizNo"));
            if (order == null || order.userId != me) throw new ApiServer.ApiError(404, "no such order");
            if (!order.paid) throw new ApiServer.ApiError(9001, "order not paid");
            if (order.used) throw new ApiServer.ApiError(9001, "order already used");
            BigDecimal amount = amount(text(r.body, "transAmount"));
            if (amount.compareTo(new BigDecimal(order.amount)) != 0) throw new ApiServer.ApiError(9001, "amount differs from the order");
            int size = (int) Math.max(1, num(r.body, "size"));
            r.store.needMember(num(r.body, "spaceId"), me);
            if (num(r.body, "bizType") == BIZ_ADMIRATION) {
                JsonObject space = r.store.need(r.store.spaces, num(r.body, "spaceId"), "space");
                JsonObject t = r.store.need(r.store.tweets, num(r.body, "tweetId"), "inner");
                if (!flag(space, "admirationFlag") || num(t, "spaceId") != num(space, "id")) {
                    throw new ApiServer.ApiError(403, "admiration is not open for this inner");
                }
            }
            order.used = true;
            JsonObject rp = r.body.deepCopy();
            long id = r.store.nextId();
            rp.addProperty("id", id);
            rp.addProperty("userId", me);
            rp.addProperty("transAmount", amount.toPlainString());
            rp.addProperty("size", size);
            rp.addProperty("status", OPEN);
            rp.addProperty("refundAmount", "0.00");
            rp.addProperty("deleted", false);
            rp.addProperty("createAt", Store.now());
            rp.addProperty("updateAt", Store.now());
            r.store.redPackets.put(id, rp);
            String payer = text(r.store.users.get(me), "userName");
            r.store.transaction(me, 2, amount.toPlainString(), rp, payer).addProperty("refundAmount", "0.00");
            if (num(rp, "bizType") == BIZ_ADMIRATION) {
                JsonObject t = r.store.need(r.store.tweets, num(rp, "tweetId"), "inner");
                JsonObject record = record(r.store, rp, me, amount);
                record.addProperty("admiration", true);
                rp.addProperty("status", FINISHED);
                r.store.transaction(num(t, "userId"), 1, amount.toPlainString(), rp, payer);
                r.store.message(num(t, "userId"), 13, num(rp, "spaceId"), me, amount.toPlainString()).addProperty("tweetId", num(t, "id"));
            }
            return r.store.redPacketView(rp, me);
        });
        s.post("v1/redPacket/rob/{id}", r -> {
            long me = r.uid();
            JsonObject rp = r.store.need(r.store.redPackets, r.p("id"), "red packet");
            r.store.needMember(num(rp, "spaceId"), me);
            settle(r.store);
            if (mine(r.store, rp, me) != null) throw new ApiServer.ApiError(9001, "already opened");
            List<JsonObject> records = records(r.store, num(rp, "id"));
            int left = (int) num(rp, "size") - records.size();
            if (left <= 0 || num(rp, "status") != OPEN) throw new ApiServer.ApiError(9001, "red packet is closed");
            BigDecimal taken = BigDecimal.ZERO;
            for (JsonObject x : records) taken = taken.add(new BigDecimal(text(x, "transAmount")));
            BigDecimal rest = new BigDecimal(text(rp, "transAmount")).subtract(taken);
            BigDecimal share = left == 1 ? rest : rest.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
            JsonObject record = record(r.store, rp, me, share);
            if (left == 1) rp.addProperty("status", FINISHED);
            r.store.transaction(me, 1, share.toPlainString(), rp, text(r.store.users.get(num(rp, "userId")), "userName"));
            return recordView(r.store, record);
        });
        s.get("v1/redPacket/status/{id}", r -> {
            JsonObject rp = r.store.need(r.store.redPackets, r.p("id"), "red packet");
            settle(r.store);
            if (mine(r.store, rp, r.uid()) != null) return new JsonPrimitive(1);
            return new JsonPrimitive(num(rp, "status"));
        });
        s.get("v1/redPacket/details/{id}", r -> {
            long me = r.uid();
            JsonObject rp = r.store.need(r.store.redPackets, r.p("id"), "red packet");
            JsonObject detail = new JsonObject();
            JsonObject mine = mine(r.store, rp, me);
            detail.add("mine", mine == null ? JsonNull.INSTANCE : recordView(r.store, mine));
            detail.add("redPacket", r.store.redPacketView(rp, me));
            JsonArray details = new JsonArray();
            for (JsonObject x : records(r.store, num(rp, "id"))) details.add(recordView(r.store, x));
            detail.add("details", details);
            return detail;
        });
        s.get("v1/redPacket/admiration/list", r -> {
            r.user();
            Long spaceId = r.qlOpt("spaceId");
            Long tweetId = r.qlOpt("tweetId");
            List<JsonObject> list = admirations(r.store, spaceId, tweetId);
            int from = Math.min(list.size(), r.qi("offset", 0));
            return admireDetail(list, list.subList(from, Math.min(list.size(), from + r.qi("limit", 20))));
        });
        s.get("v1/redPacket/admirations/space", r -> {
            r.user();
            List<JsonObject> list = admirations(r.store, r.ql("spaceId"), null);
            return admireDetail(list, page(list, r.qlOpt("offset")));
        });
        s.get("v1/redPacket/admirations/article", r -> {
            r.user();
            List<JsonObject> list = admirations(r.store, null, r.ql("tweetId"));
            return admireDetail(list, page(list, r.qlOpt("offset")));
        });
        s.get("v1/redPacket/bills/income", r -> bills(r, 1));
        s.get("v1/redPacket/bills/outcome", r -> bills(r, 2));
        s.get("v1/redPacket/bills/summary", r -> {
            long me = r.uid();
            settle(r.store);
            boolean bound = r.store.alipayUsers.containsKey(me);
            BigDecimal waiting = BigDecimal.ZERO, transferred = BigDecimal.ZERO, expired = BigDecimal.ZERO;
            for (JsonObject t : r.store.transactions) {
                if (num(t, "userId") != me || num(t, "direction") != 1) continue;
                BigDecimal amount = new BigDecimal(text(t, "transAmount"));
                if (num(t, "status") == TRANSFER_EXPIRE) expired = expired.add(amount);
                else if (bound) transferred = transferred.add(amount);
                else waiting = waiting.add(amount);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("noTransferAmount", waiting.setScale(2, RoundingMode.DOWN).toPlainString());
            summary.addProperty("transferAmount", transferred.setScale(2, RoundingMode.DOWN).toPlainString());
            summary.addProperty("expireAmount", expired.setScale(2, RoundingMode.DOWN).toPlainString());
            return summary;
        });
    }

    private static Duration lifetime() {
        return Duration.parse(System.getProperty("redpacket.lifetime", "PT24H"));
    }

    /**
     * What the lifetime has ended: an open packet expires, its unopened amount refunded to the sender
     * (the packet's and the sender's bill's refundAmount); a received share (record and bill) still
     * waiting for its receiver to bind an Alipay account expires.
     */
    static void settle(Store store) {
        long deadline = System.currentTimeMillis() - lifetime().toMillis();
        for (JsonObject rp : store.redPackets.values()) {
            if (num(rp, "status") != OPEN || made(rp) > deadline) continue;
            BigDecimal rest = new BigDecimal(text(rp, "transAmount"));
            for (JsonObject x : records(store, num(rp, "id"))) rest = rest.subtract(new BigDecimal(text(x, "transAmount")));
            rp.addProperty("status", EXPIRED);
            rp.addProperty("refundAmount", rest.toPlainString());
            for (JsonObject t : store.transactions) {
                if (num(t, "direction") == 2 && num(t, "redPacketId") == num(rp, "id")) t.addProperty("refundAmount", rest.toPlainString());
            }
        }
        List<JsonObject> shares = new ArrayList<>(store.redPacketRecords);
        shares.addAll(store.transactions);
        for (JsonObject x : shares) {
            if (num(x, "direction") != 2 && num(x, "status") == NOT_TRANSFER && made(x) <= deadline
                    && !store.alipayUsers.containsKey(num(x, "userId"))) x.addProperty("status", TRANSFER_EXPIRE);
        }
    }

    private static long made(JsonObject o) {
        return Instant.parse(text(o, "createAt")).toEpochMilli();
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text).setScale(2, RoundingMode.UNNECESSARY);
            if (amount.signum() <= 0) throw new ApiServer.ApiError(9002, "amount must be positive");
            return amount;
        } catch (NumberFormatException | ArithmeticException | NullPointerException e) {
            throw new ApiServer.ApiError(9002, "bad amount " + text);
        }
    }

    private static String enc(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static JsonObject record(Store store, JsonObject rp, long userId, BigDecimal amount) {
        JsonObject record = new JsonObject();
        record.addProperty("id", store.nextId());
        record.addProperty("redPacketId", num(rp, "id"));
        record.addProperty("userId", userId);
        record.addProperty("spaceId", num(rp, "spaceId"));
        record.addProperty("tweetId", num(rp, "tweetId"));
        record.addProperty("transAmount", amount.toPlainString());
        record.addProperty("transferMessage", text(rp, "remark"));
        record.addProperty("status", 1);
        record.addProperty("createAt", Store.now());
        store.redPacketRecords.add(record);
        return record;
    }

    private static List<JsonObject> records(Store store, long redPacketId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : store.redPacketRecords) if (num(x, "redPacketId") == redPacketId) list.add(x);
        return list;
    }

    static JsonObject mine(Store store, JsonObject rp, long userId) {
        for (JsonObject x : records(store, num(rp, "id"))) if (num(x, "userId") == userId && !flag(x, "admiration")) return x;
        return null;
    }

    private static JsonObject recordView(Store store, JsonObject record) {
        JsonObject view = Store.cents(record.deepCopy());
        view.add("user", store.userView(num(record, "userId")));
        JsonObject tweet = store.tweets.get(num(record, "tweetId"));
        if (tweet != null) view.add("tweet", tweet.deepCopy());
        return view;
    }

    /** Admiration records, newest first, filtered by space and/or inner. */
    private static List<JsonObject> admirations(Store store, Long spaceId, Long tweetId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : store.redPacketRecords) {
            if (flag(x, "admiration") && (spaceId == null || num(x, "spaceId") == spaceId)
                    && (tweetId == null || num(x, "tweetId") == tweetId)) {
                list.add(0, recordView(store, x));
            }
        }
        return list;
    }

    private static JsonObject admireDetail(List<JsonObject> all, List<JsonObject> page) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject x : all) sum = sum.add(new BigDecimal(text(x, "transAmount")));
        JsonObject detail = new JsonObject();
        detail.addProperty("total", all.size());
        detail.addProperty("sumTransAmount", sum.movePointLeft(2).toPlainString()); // the records are in cents, the sum in yuan
        detail.add("list", Store.array(page));
        return detail;
    }

    /** The page after the record whose id is the cursor (offset; none: the first page). */
    private static List<JsonObject> page(List<JsonObject> list, Long cursor) {
        int from = 0;
        if (cursor != null) {
            from = list.size();
            for (int i = 0; i < list.size(); i++) if (num(list.get(i), "id") == cursor) from = i + 1;
        }
        return list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private static JsonArray bills(ApiServer.Req r, int direction) {
        long me = r.uid();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : r.store.transactions) {
            if (num(t, "userId") != me || num(t, "direction") != direction) continue;
            JsonObject view = Store.cents(t.deepCopy());
            // A paid bill stands for its red packet: the app reads a paid bill's id as the red packet's (TransactionKt).
            if (direction == 2) view.addProperty("id", num(t, "redPacketId"));
            list.add(0, view);
        }
        return Store.array(page(list, r.qlOpt("offset")));
    }
}
