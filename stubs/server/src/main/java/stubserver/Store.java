package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * The API replacement's in-memory store, one per run, and the JSON views the app's parsers
 * (bean/*Kt) read. Entities are kept as JsonObjects; callers hold the store's lock.
 */
final class Store {
    String baseUrl;
    private long lastId = 1000;

    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, JsonObject> spaces = new LinkedHashMap<>();
    final List<JsonObject> members = new ArrayList<>();
    final Set<String> blacklist = new HashSet<>();
    final Map<Long, JsonObject> applications = new LinkedHashMap<>();
    final Map<Long, JsonObject> tweets = new LinkedHashMap<>();
    final List<JsonObject> tweetFavours = new ArrayList<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    final Set<String> commentFavours = new HashSet<>();
    final Map<Long, JsonObject> collections = new LinkedHashMap<>();
    final Map<Long, JsonObject> articles = new LinkedHashMap<>();
    final Map<Long, JsonObject> collectionComments = new LinkedHashMap<>();
    final Set<String> collectionCommentLikes = new HashSet<>();
    final Map<Long, JsonObject> notes = new LinkedHashMap<>();
    final Map<Long, JsonObject> messages = new LinkedHashMap<>();
    final Map<Long, JsonObject> redPackets = new LinkedHashMap<>();
    final List<JsonObject> redPacketRecords = new ArrayList<>();
    final List<JsonObject> transactions = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<Long, JsonObject> alipayUsers = new HashMap<>();
    final Map<Long, List<String>> galleries = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    /** The reasons a complaint may give, in their sort order (published through stub/complaint/reason). */
    final List<JsonObject> complaintReasons = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> versions = new ArrayList<>();
    /** The amounts (yuan) an admiration offers to pick from, as published (stub/admiration/preset). */
    final JsonArray admirationPresets = new JsonArray();
    final List<JsonObject> inapps = new ArrayList<>();
    /** The inapp records by the inner that carries each (published through stub/inapp/record). */
    final Map<Long, JsonObject> inappRecords = new HashMap<>();
    /** The pages published by stub/page (a protocol page's HTML by its key), served under stub/page/. */
    final Map<String, String> pages = new HashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    /** The system backgrounds (galleries), published through stub/gallery/system. */
    final List<JsonObject> systemGalleries = new ArrayList<>();
    /** The space categories, each with its preset cover, published through stub/space/catagory. */
    final List<JsonObject> spaceCategories = new ArrayList<>();
    final Map<String, String> qrLogins = new HashMap<>();

    /** A payment order signed by v1/alipay/pay/sign; unpaid until a test sets it paid. */
    static final class Order {
        String outBizNo;
        String orderId;
        long userId;
        String amount;
        boolean paid;
        boolean used;
    }

    long nextId() {
        return ++lastId;
    }

    static String now() {
        return iso(new Date());
    }

    static String iso(Date date) {
        return isoFormat().format(date);
    }

    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static JsonPrimitive bool(boolean b) {
        return new JsonPrimitive(b);
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0L;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    static <T> List<T> page(List<T> list, int pageIndex, int size) {
        int from = Math.max(0, pageIndex) * size;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    JsonObject need(Map<Long, JsonObject> map, long id, String what) {
        JsonObject o = map.get(id);
        if (o == null) throw new ApiServer.ApiError(404, what + " " + id + " not found");
        return o;
    }

    // ---- users ----

    JsonObject userView(long userId) {
        JsonObject u = users.get(userId);
        if (u == null) return new JsonObject();
        JsonObject view = u.deepCopy();
        view.addProperty("userId", userId);
        return view;
    }

    // ---- spaces and members ----

    JsonObject member(long spaceId, long userId) {
        for (JsonObject m : members) {
            if (num(m, "spaceId") == spaceId && num(m, "userId") == userId) return m;
        }
        return null;
    }

    JsonObject needMember(long spaceId, long userId) {
        JsonObject m = member(spaceId, userId);
        if (m == null) throw new ApiServer.ApiError(9001, "not a member of space " + spaceId);
        return m;
    }

    JsonObject needAdmin(long spaceId, long userId) {
        JsonObject m = needMember(spaceId, userId);
        if (num(m, "role") > 2) throw new ApiServer.ApiError(9001, "not an admin of space " + spaceId);
        return m;
    }

    JsonObject addMember(long spaceId, long userId, int role) {
        JsonObject m = member(spaceId, userId);
        if (m != null) return m;
        m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("spaceId", spaceId);
        m.addProperty("userId", userId);
        m.addProperty("role", role);
        m.addProperty("silence", false);
        m.addProperty("innerSwitch", true);
        m.addProperty("commentSwitch", true);
        m.addProperty("noteSwitch", true);
        m.addProperty("top", false);
        m.addProperty("joinTime", now());
        m.addProperty("deleted", false);
        members.add(m);
        return m;
    }

    List<JsonObject> membersOf(long spaceId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : members) if (num(m, "spaceId") == spaceId) list.add(m);
        list.sort((a, b) -> Long.compare(num(a, "role"), num(b, "role")));
        return list;
    }

    JsonObject memberView(JsonObject m) {
        JsonObject view = m.deepCopy();
        view.add("user", userView(num(m, "userId")));
        return view;
    }

    JsonObject spaceBrief(long spaceId) {
        JsonObject s = spaces.get(spaceId);
        JsonObject brief = new JsonObject();
        if (s != null) {
            brief.addProperty("id", spaceId);
            brief.add("spaceName", s.get("spaceName"));
            brief.add("apply", s.get("apply"));
            brief.add("cover", s.get("cover"));
        }
        return brief;
    }

    JsonObject spaceView(JsonObject s, long viewerId) {
        long spaceId = num(s, "id");
        JsonObject view = s.deepCopy();
        view.add("creator", userView(num(s, "userId")));
        JsonObject m = member(spaceId, viewerId);
        if (m != null) {
            for (String key : new String[]{"silence", "innerSwitch", "commentSwitch", "noteSwitch", "joinTime", "role", "top", "alias"}) {
                if (m.has(key)) view.add(key, m.get(key));
            }
        } else if (num(s, "status") == 0) {
            view.addProperty("status", -2);
        }
        view.addProperty("memberCount", membersOf(spaceId).size());
        view.addProperty("unreadMessageCnt", count(messages.values(),
                x -> num(x, "userId") == viewerId && num(x, "spaceId") == spaceId && !flag(x, "read")));
        view.addProperty("unreadNoteCnt", count(notes.values(), x -> num(x, "spaceId") == spaceId && unreadNoteFor(x, viewerId)));
        view.addProperty("hasUnreadTweet", m != null && count(tweets.values(), t -> num(t, "spaceId") == spaceId
                && !flag(t, "deleted") && num(t, "userId") != viewerId && num(t, "id") > num(m, "lastReadTweetId")) > 0);
        JsonObject last = null;
        for (JsonObject t : tweets.values()) {
            if (num(t, "spaceId") == spaceId && !flag(t, "deleted")) last = t;
        }
        if (last != null) view.add("lastTweet", tweetView(last, viewerId, true));
        return view;
    }

    static <T> int count(Iterable<T> items, Predicate<T> test) {
        int n = 0;
        for (T item : items) if (test.test(item)) n++;
        return n;
    }

    // ---- inners (tweets), comments ----

    JsonObject tweetView(JsonObject t, long viewerId, boolean nested) {
        long id = num(t, "id");
        JsonObject view = t.deepCopy();
        view.add("user", userView(num(t, "userId")));
        view.add("space", spaceBrief(num(t, "spaceId")));
        view.addProperty("favoured", count(tweetFavours, f -> num(f, "tweetId") == id && num(f, "userId") == viewerId) > 0);
        view.addProperty("favoursCount", count(tweetFavours, f -> num(f, "tweetId") == id));
        view.addProperty("commentsCount", count(comments.values(), c -> num(c, "tweetId") == id && !flag(c, "deleted")));
        if (!nested && num(t, "sourceId") != 0 && tweets.containsKey(num(t, "sourceId"))) {
            view.add("sourceTweet", tweetView(tweets.get(num(t, "sourceId")), viewerId, true));
        }
        if (!nested) {
            JsonObject last = null;
            for (JsonObject c : comments.values()) {
                if (num(c, "tweetId") == id && !flag(c, "deleted")) last = c;
            }
            if (last != null) view.add("lastComment", commentView(last, viewerId, false));
        }
        if (redPackets.containsKey(num(t, "redPacketId"))) view.add("redPacket", redPacketView(redPackets.get(num(t, "redPacketId")), viewerId));
        if (articles.containsKey(num(t, "articleId"))) view.add("article", articles.get(num(t, "articleId")).deepCopy());
        if (collections.containsKey(num(t, "favouriteId"))) view.add("favourite", collectionView(collections.get(num(t, "favouriteId")), viewerId));
        return view;
    }

    JsonObject commentView(JsonObject c, long viewerId, boolean withParent) {
        long id = num(c, "id");
        JsonObject view = c.deepCopy();
        view.add("user", userView(num(c, "userId")));
        if (num(c, "targetId") != 0) view.add("target", userView(num(c, "targetId")));
        view.addProperty("favoured", commentFavours.contains(id + ":" + viewerId));
        view.addProperty("favoursCount", count(commentFavours, k -> k.startsWith(id + ":")));
        if (withParent && comments.containsKey(num(c, "parentId"))) {
            view.add("parentComment", commentView(comments.get(num(c, "parentId")), viewerId, false));
        }
        if (redPackets.containsKey(num(c, "redPacketId"))) view.add("redPacket", redPacketView(redPackets.get(num(c, "redPacketId")), viewerId));
        return view;
    }

    // ---- collections, red packets, notes, messages ----

    /** A collection as the viewer sees it: commentFlag and comment are the viewer's own comment. */
    JsonObject collectionView(JsonObject c, long viewerId) {
        long id = num(c, "id");
        JsonObject view = c.deepCopy();
        view.add("user", userView(num(c, "userId")));
        view.addProperty("commentCnt", count(collectionComments.values(), x -> num(x, "favouriteId") == id && !flag(x, "deleted")));
        view.addProperty("articleCount", count(articles.values(), a -> num(a, "favouriteId") == id));
        JsonObject mine = null;
        for (JsonObject x : collectionComments.values()) {
            if (num(x, "favouriteId") == id && num(x, "userId") == viewerId && !flag(x, "deleted")) mine = x;
        }
        view.addProperty("commentFlag", mine != null);
        if (mine != null) view.add("comment", TweetRoutes.collectionCommentView(this, mine, viewerId));
        return view;
    }

    /** A red packet as the viewer sees it: isRob tells whether the viewer has opened it. */
    JsonObject redPacketView(JsonObject rp, long viewerId) {
        PayRoutes.settle(this);
        long id = num(rp, "id");
        JsonObject view = cents(rp.deepCopy());
        view.add("user", userView(num(rp, "userId")));
        view.addProperty("robCount", count(redPacketRecords, r -> num(r, "redPacketId") == id));
        view.addProperty("isRob", PayRoutes.mine(this, rp, viewerId) != null);
        return view;
    }

    /** The app reads an answer's amounts in cents (whole numbers); requests and the store keep yuan ("10.00"). */
    static JsonObject cents(JsonObject view) {
        if (view.has("transAmount")) view.addProperty("transAmount", new java.math.BigDecimal(text(view, "transAmount")).movePointRight(2).longValue());
        if (view.has("refundAmount")) view.addProperty("refundAmount", new java.math.BigDecimal(text(view, "refundAmount")).movePointRight(2).longValue());
        return view;
    }

    /**
     * A board is keyed by space and member (the note's userId): the member's own notes are unread for the
     * space's admins, the admins' notes for the member.
     */
    boolean unreadNoteFor(JsonObject n, long viewerId) {
        if (flag(n, "read")) return false;
        if (num(n, "userId") == viewerId) return num(n, "senderId") != viewerId;
        JsonObject m = member(num(n, "spaceId"), viewerId);
        return num(n, "senderId") == num(n, "userId") && m != null && num(m, "role") <= 2;
    }

    JsonObject noteView(JsonObject n, long viewerId) {
        JsonObject view = n.deepCopy();
        view.add("sender", userView(num(n, "senderId")));
        view.add("user", userView(num(n, "userId")));
        if (redPackets.containsKey(num(n, "redPacketId"))) view.add("redPacket", redPacketView(redPackets.get(num(n, "redPacketId")), viewerId));
        return view;
    }

    /** Leaves a system message for userId; type as SysMessageData (2 comment, 3 favour, 5 apply, 6 approved ...). */
    JsonObject message(long userId, int type, long spaceId, long fromUserId, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("spaceId", spaceId);
        m.addProperty("fromUserId", fromUserId);
        m.addProperty("content", content);
        m.addProperty("createAt", now());
        m.addProperty("read", false);
        messages.put(num(m, "id"), m);
        return m;
    }

    JsonObject messageView(JsonObject m, long viewerId) {
        JsonObject view = m.deepCopy();
        long spaceId = num(m, "spaceId");
        view.add("space", spaceBrief(spaceId));
        JsonObject from = userView(num(m, "fromUserId"));
        JsonObject fromMember = member(spaceId, num(m, "fromUserId"));
        if (fromMember != null && fromMember.has("alias")) from.add("alias", fromMember.get("alias"));
        view.add("user", from);
        if (tweets.containsKey(num(m, "tweetId"))) view.add("tweet", tweetView(tweets.get(num(m, "tweetId")), viewerId, true));
        if (comments.containsKey(num(m, "commentId"))) view.add("comment", commentView(comments.get(num(m, "commentId")), viewerId, false));
        if (applications.containsKey(num(m, "applyId"))) {
            JsonObject apply = applications.get(num(m, "applyId")).deepCopy();
            apply.add("space", spaceBrief(num(apply, "spaceId")));
            view.add("applyRecord", apply);
        }
        return view;
    }

    JsonObject transaction(long userId, int type, String amount, JsonObject redPacket, String fromUserName) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId());
        t.addProperty("userId", userId);
        t.addProperty("direction", type);
        t.addProperty("createAt", now());
        t.addProperty("transAmount", amount);
        t.addProperty("fromUserName", fromUserName);
        t.addProperty("redPacketId", num(redPacket, "id"));
        t.addProperty("spaceId", num(redPacket, "spaceId"));
        JsonObject space = spaces.get(num(redPacket, "spaceId"));
        t.addProperty("spaceName", space == null ? "" : text(space, "spaceName"));
        t.addProperty("transferMessage", text(redPacket, "remark"));
        t.addProperty("bizType", num(redPacket, "bizType"));
        t.addProperty("status", 1);
        t.addProperty("deleted", false);
        if (tweets.containsKey(num(redPacket, "tweetId"))) t.add("tweet", tweets.get(num(redPacket, "tweetId")).deepCopy());
        transactions.add(t);
        return t;
    }

    static boolean matches(JsonElement value, String keyword) {
        return value != null && !value.isJsonNull() && value.isJsonPrimitive()
                && value.getAsString().toLowerCase().contains(keyword.toLowerCase());
    }
}
