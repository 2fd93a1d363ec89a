/*
 * Registers handlers on the ApiServer that read and change the Store's in-memory maps of posts,
 * comments, collections, articles and spaces, and that search them. Deleting only sets a "deleted"
 * flag, and list and search handlers skip flagged records. Several lists add each match at index
 * 0, so they come out in the reverse of the map's iteration order, cut by an optional offset id
 * and a page size of 20. A new post or comment copies every body key not in OWNED and then sets
 * the server fields. A user keeps one live comment per collection, each change to those comments
 * recomputes the collection's point, and comment favours and likes are "id:userId" strings held in
 * sets.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import static stubserver.Store.bool;
import static stubserver.Store.flag;
import static stubserver.Store.num;
import static stubserver.Store.text;

/** API replacement: inners (tweets), comments, favourites (collections), articles and search. */
final class TweetRoutes {
    /** Keys the server owns; a posted body cannot set them. */
    private static final Set<String> OWNED = Set.of("id", "userId", "createAt", "hashId", "deleted", "top",
            "viewCount", "forwardCount", "favoured", "favoursCount", "commentsCount", "user", "space", "redPacket");
    private static final int PAGE = 20;

    private TweetRoutes() {}

    static void register(ApiServer s) {
        s.get("v2/tweet/{id}", r -> {
            JsonObject t = r.store.need(r.store.tweets, r.p("id"), "inner");
            if (flag(t, "deleted")) throw new ApiServer.ApiError(404, "inner deleted");
            t.addProperty("viewCount", num(t, "viewCount") + 1);
            return r.store.tweetView(t, r.uid(), false);
        });
        s.get("v1/tweet/share/{id}", r -> r.store.tweetView(r.store.need(r.store.tweets, r.p("id"), "inner"), r.uid(), false));
        s.get("v2/tweet/list", r -> {
            long me = r.uid();
            long spaceId = r.ql("spaceId");
            Long offset = r.qlOpt("offset");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : r.store.tweets.values()) {
                boolean inSpace = spaceId == 0 ? r.store.member(num(t, "spaceId"), me) != null : num(t, "spaceId") == spaceId;
                if (inSpace && !flag(t, "deleted") && (offset == null || num(t, "id") < offset)) list.add(0, r.store.tweetView(t, me, false));
            }
            JsonObject member = r.store.member(spaceId, me);
            if (member != null && offset == null && !list.isEmpty()) member.addProperty("lastReadTweetId", Math.max(num(member, "lastReadTweetId"), num(list.get(0), "id")));
            return Store.array(list.subList(0, Math.min(PAGE, list.size())));
        });
        s.get("v2/tweet/top/list", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : r.store.tweets.values()) {
                if (num(t, "spaceId") == r.ql("spaceId") && flag(t, "top") && !flag(t, "deleted")) list.add(0, r.store.tweetView(t, me, false));
            }
            return Store.array(list);
        });
        s.get("v1/tweet/hots", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : r.store.tweets.values()) if (!flag(t, "deleted")) list.add(r.store.tweetView(t, me, false));
            list.sort(Comparator.comparing((JsonObject v) -> -(num(v, "favoursCount") + num(v, "commentsCount") + num(v, "forwardCount")))
                    .thenComparing(v -> -num(v, "id")));
            return Store.array(Store.page(list, r.qi("pageIndex", 0), PAGE));
        });
        s.get("v1/tweet/favour/list", r -> {
            r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : r.store.tweetFavours) {
                if (num(f, "tweetId") == r.ql("id")) {
                    JsonObject view = f.deepCopy();
                    view.add("user", r.store.userView(num(f, "userId")));
                    list.add(0, view);
                }
            }
            return Store.array(list);
        });
        s.delete("v1/tweet/{id}", r -> {
            JsonObject t = r.store.need(r.store.tweets, r.p("id"), "inner");
            long me = r.uid();
            if (num(t, "userId") != me) r.store.needAdmin(num(t, "spaceId"), me);
            t.addProperty("deleted", true);
            return bool(true);
        });
        s.post("v1/tweet/share", r -> {
            r.user();
            for (String id : r.qs("ids")) {
                JsonObject t = r.store.need(r.store.tweets, Long.parseLong(id), "inner");
                t.addProperty("forwardCount", num(t, "forwardCount") + 1);
            }
            return bool(true);
        });
        s.post("v1/tweet/", r -> {
            long me = r.uid();
            long spaceId = num(r.body, "spaceId");
            JsonObject space = r.store.need(r.store.spaces, spaceId, "space");
            JsonObject member = r.store.needMember(spaceId, me);
            if (flag(space, "bannedToPost") && num(member, "role") > 2) throw new ApiServer.ApiError(9001, "posting is closed in this space");
            // An inner carries only a red packet of its poster's, sent to its space and not yet carried.
            long redPacketId = num(r.body, "redPacketId");
            JsonObject rp = r.store.redPackets.get(redPacketId);
            if (redPacketId != 0 && (rp == null || num(rp, "userId") != me || num(rp, "spaceId") != spaceId || num(rp, "bizType") != 1
                    || r.store.tweets.values().stream().anyMatch(x -> num(x, "redPacketId") == redPacketId))) {
                throw new ApiServer.ApiError(403, "red packet " + redPacketId + " cannot go with this inner");
            }
            JsonObject t = new JsonObject();
            long id = r.store.nextId();
            t.addProperty("id", id);
            t.addProperty("type", 1);
            t.addProperty("content", "");
            t.add("pictures", new JsonArray());
            t.addProperty("canComment", true);
            t.addProperty("canForward", true);
            t.addProperty("isNotice", false);
            for (String key : r.body.keySet()) if (!OWNED.contains(key)) t.add(key, r.body.get(key));
            t.addProperty("userId", me);
            t.addProperty("hashId", Long.toString(id * 104729 + 7, 36));
            t.addProperty("createAt", Store.now());
            t.addProperty("deleted", false);
            t.addProperty("top", false);
            t.addProperty("viewCount", 0);
            t.addProperty("forwardCount", 0);
            JsonObject source = r.store.tweets.get(num(t, "sourceId"));
            if (source != null) source.addProperty("forwardCount", num(source, "forwardCount") + 1);
            r.store.tweets.put(id, t);
            if (rp != null) rp.addProperty("tweetId", id);
            return r.store.tweetView(t, me, false);
        });
        s.post("v1/tweet/notice/{id}/push", r -> {
            JsonObject t = r.store.need(r.store.tweets, r.p("id"), "inner");
            r.store.needAdmin(num(t, "spaceId"), r.uid());
            if (!flag(t, "isNotice")) throw new ApiServer.ApiError(9001, "inner " + r.p("id") + " is not a notice");
            // No push service here: the replacement counts the pushes of a notice.
            t.addProperty("noticePushes", num(t, "noticePushes") + 1);
            return bool(true);
        });
        s.post("v2/tweet/favour/{id}", r -> {
            long me = r.uid();
            JsonObject t = r.store.need(r.store.tweets, r.p("id"), "inner");
            if (Store.count(r.store.tweetFavours, f -> num(f, "tweetId") == r.p("id") && num(f, "userId") == me) == 0) {
                JsonObject f = new JsonObject();
                f.addProperty("id", r.store.nextId());
                f.addProperty("tweetId", r.p("id"));
                f.addProperty("userId", me);
                f.addProperty("createAt", Store.now());
                r.store.tweetFavours.add(f);
                if (num(t, "userId") != me) r.store.message(num(t, "userId"), 3, num(t, "spaceId"), me, "").addProperty("tweetId", r.p("id"));
            }
            return bool(true);
        });
        s.delete("v2/tweet/favour/{id}", r -> {
            long me = r.uid();
            r.store.need(r.store.tweets, r.p("id"), "inner");
            r.store.tweetFavours.removeIf(f -> num(f, "tweetId") == r.p("id") && num(f, "userId") == me);
            return bool(true);
        });
        s.post("v1/tweet/top", r -> {
            JsonObject t = r.store.need(r.store.tweets, r.ql("tweetId"), "inner");
            r.store.needAdmin(num(t, "spaceId"), r.uid());
            t.addProperty("top", !flag(t, "top"));
            return bool(flag(t, "top"));
        });

        s.get("v2/comment/list", r -> {
            long me = r.uid();
            long tweetId = r.ql("tweetId");
            Long offset = r.qlOpt("offset");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.store.comments.values()) {
                if (num(c, "tweetId") == tweetId && !flag(c, "deleted") && (offset == null || num(c, "id") > offset) && list.size() < PAGE) {
                    list.add(r.store.commentView(c, me, true));
                }
            }
            return Store.array(list);
        });
        s.post("v2/comment/{tweetId}", r -> {
            long me = r.uid();
            JsonObject t = r.store.need(r.store.tweets, r.p("tweetId"), "inner");
            if (flag(t, "deleted")) throw new ApiServer.ApiError(404, "inner deleted");
            if (!flag(t, "canComment")) throw new ApiServer.ApiError(9001, "comments are closed");
            JsonObject c = new JsonObject();
            long id = r.store.nextId();
            c.addProperty("id", id);
            c.addProperty("content", "");
            for (String key : r.body.keySet()) if (!OWNED.contains(key)) c.add(key, r.body.get(key));
            long parentId = r.body.has("parentId") ? num(r.body, "parentId") : num(r.body, "parentCommentId");
            JsonObject parent = r.store.comments.get(parentId);
            c.addProperty("parentId", parent == null ? 0 : parentId);
            if (parent != null && !c.has("targetId")) c.addProperty("targetId", num(parent, "userId"));
            c.addProperty("tweetId", r.p("tweetId"));
            c.addProperty("spaceId", num(t, "spaceId"));
            c.addProperty("userId", me);
            c.addProperty("deleted", false);
            c.addProperty("createAt", Store.now());
            r.store.comments.put(id, c);
            long notify = parent != null ? num(parent, "userId") : num(t, "userId");
            if (notify != me) {
                JsonObject m = r.store.message(notify, 2, num(t, "spaceId"), me, text(c, "content"));
                m.addProperty("tweetId", r.p("tweetId"));
                m.addProperty("commentId", id);
                m.addProperty("reply", parent != null);
            }
            return r.store.commentView(c, me, true);
        });
        s.delete("v1/comment/{id}", r -> {
            JsonObject c = r.store.need(r.store.comments, r.p("id"), "comment");
            long me = r.uid();
            JsonObject t = r.store.tweets.get(num(c, "tweetId"));
            if (num(c, "userId") != me && num(t, "userId") != me) r.store.needAdmin(num(c, "spaceId"), me);
            c.addProperty("deleted", true);
            return bool(true);
        });
        s.post("v2/comment/favour/{id}", r -> {
            r.store.need(r.store.comments, r.p("id"), "comment");
            r.store.commentFavours.add(r.p("id") + ":" + r.uid());
            return bool(true);
        });
        s.delete("v2/comment/favour/{id}", r -> {
            r.store.need(r.store.comments, r.p("id"), "comment");
            r.store.commentFavours.remove(r.p("id") + ":" + r.uid());
            return bool(true);
        });

        s.get("v2/favourite/list/hot", r -> {
            r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.store.collections.values()) if (!flag(c, "deleted")) list.add(r.store.collectionView(c, r.uid()));
            list.sort(Comparator.comparing((JsonObject v) -> -(num(v, "viewCount") + num(v, "commentCnt"))));
            return Store.array(Store.page(list, r.qi("pageIndex", 0), PAGE));
        });
        s.get("v2/favourite/list/mine", r -> {
            r.user();
            Long offset = r.qlOpt("offset");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.store.collections.values()) {
                if (num(c, "userId") == r.ql("userId") && !flag(c, "deleted") && (offset == null || num(c, "id") < offset)) {
                    list.add(0, r.store.collectionView(c, r.uid()));
                }
            }
            return Store.array(list);
        });
        s.get("v2/favourite/{id}", r -> {
            JsonObject c = null;
            for (JsonObject x : r.store.collections.values()) {
                if (r.vars.get("id").equals(String.valueOf(num(x, "id"))) || r.vars.get("id").equals(text(x, "hashId"))) c = x;
            }
            if (c == null) throw new ApiServer.ApiError(404, "favourite not found");
            c.addProperty("viewCount", num(c, "viewCount") + 1);
            return r.store.collectionView(c, r.auth == null ? 0 : r.uid());
        });
        s.get("v2/favourite/articles/{id}", r -> {
            r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : r.store.articles.values()) if (num(a, "favouriteId") == r.p("id")) list.add(a.deepCopy());
            return Store.array(list);
        });
        s.get("v2/favourite/comments/{id}", r -> {
            long me = r.uid();
            Long offset = r.qlOpt("offset");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.store.collectionComments.values()) {
                if (num(c, "favouriteId") == r.p("id") && !flag(c, "deleted") && (offset == null || num(c, "id") < offset)) {
                    list.add(0, collectionCommentView(r.store, c, me));
                }
            }
            return Store.array(list);
        });
        s.post("v2/favourite/comment/{id}", r -> {
            long me = r.uid();
            JsonObject collection = r.store.need(r.store.collections, r.p("id"), "favourite");
            if (!collection.has("commentFlag") || flag(collection, "commentFlag")) {
                JsonObject c = null;
                for (JsonObject x : r.store.collectionComments.values()) {
                    if (num(x, "favouriteId") == r.p("id") && num(x, "userId") == me && !flag(x, "deleted")) c = x;
                }
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("id", r.store.nextId());
                    c.addProperty("favouriteId", r.p("id"));
                    c.addProperty("userId", me);
                    c.addProperty("createAt", Store.now());
                    c.addProperty("deleted", false);
                    r.store.collectionComments.put(num(c, "id"), c);
                }
                c.addProperty("content", text(r.body, "content"));
                c.addProperty("star", num(r.body, "star"));
                c.addProperty("updateAt", Store.now());
                updatePoint(r.store, collection);
                return collectionCommentView(r.store, c, me);
            }
            throw new ApiServer.ApiError(9001, "comments are closed");
        });
        s.delete("v2/favourite/comment/{id}", r -> {
            JsonObject c = r.store.need(r.store.collectionComments, r.p("id"), "comment");
            if (num(c, "userId") != r.uid()) throw new ApiServer.ApiError(9001, "not your comment");
            c.addProperty("deleted", true);
            updatePoint(r.store, r.store.collections.get(num(c, "favouriteId")));
            return bool(true);
        });
        s.post("v2/favourite/comment/like/{id}", r -> {
            r.store.need(r.store.collectionComments, r.p("id"), "comment");
            r.store.collectionCommentLikes.add(r.p("id") + ":" + r.uid());
            return bool(true);
        });
        s.delete("v2/favourite/comment/like/{id}", r -> {
            r.store.need(r.store.collectionComments, r.p("id"), "comment");
            r.store.collectionCommentLikes.remove(r.p("id") + ":" + r.uid());
            return bool(true);
        });
        s.get("webadmin/article/{id}", r -> {
            r.user();
            return r.store.need(r.store.articles, r.p("id"), "article").deepCopy();
        });

        s.get("v2/search/suggest", r -> {
            r.user();
            Set<String> words = new TreeSet<>();
            String prefix = String.valueOf(r.q("prefix")).toLowerCase();
            for (JsonObject space : r.store.spaces.values()) addIfPrefix(words, text(space, "spaceName"), prefix);
            for (JsonObject t : r.store.tweets.values()) if (!flag(t, "deleted")) addIfPrefix(words, text(t, "content"), prefix);
            JsonArray array = new JsonArray();
            words.stream().limit(10).forEach(array::add);
            return array;
        });
        s.get("v2/search/tweet", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : r.store.tweets.values()) {
                if (!flag(t, "deleted") && r.store.member(num(t, "spaceId"), me) != null && Store.matches(t.get("content"), r.q("keyword"))) {
                    list.add(0, marked(r.store.tweetView(t, me, false), r.q("keyword"), "content"));
                }
            }
            return Store.array(Store.page(list, r.qi("pageIndex", 0), PAGE));
        });
        s.get("v2/search/article", r -> {
            r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : r.store.articles.values()) {
                if (Store.matches(a.get("title"), r.q("keyword")) || Store.matches(a.get("content"), r.q("keyword"))) {
                    JsonObject view = marked(a.deepCopy(), r.q("keyword"), "title", "content", "description");
                    view.add("space", r.store.spaceBrief(num(a, "spaceId")));
                    list.add(view);
                }
            }
            return Store.array(Store.page(list, r.qi("pageIndex", 0), PAGE));
        });
        s.get("v2/search/comment", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.store.comments.values()) {
                if (!flag(c, "deleted") && r.store.member(num(c, "spaceId"), me) != null && Store.matches(c.get("content"), r.q("keyword"))) {
                    JsonObject view = marked(r.store.commentView(c, me, false), r.q("keyword"), "content");
                    view.add("space", r.store.spaceBrief(num(c, "spaceId")));
                    list.add(0, view);
                }
            }
            return Store.array(Store.page(list, r.qi("pageIndex", 0), PAGE));
        });
        s.get("v2/search/space", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject space : r.store.spaces.values()) { // the user's own spaces the app finds itself (getSearchAddedSpaces)
                if (r.store.member(num(space, "id"), me) == null && (Store.matches(space.get("spaceName"), r.q("keyword")) || Store.matches(space.get("description"), r.q("keyword")))) {
                    list.add(marked(r.store.spaceView(space, me), r.q("keyword"), "spaceName"));
                }
            }
            return Store.array(Store.page(list, r.qi("pageIndex", 0), PAGE));
        });
    }

    /** The search's result: each case-insensitive match of keyword in the fields marked <em>…</em>. */
    private static JsonObject marked(JsonObject view, String keyword, String... fields) {
        for (String field : fields) {
            if (!keyword.isEmpty() && Store.matches(view.get(field), keyword)) {
                view.addProperty(field, view.get(field).getAsString().replaceAll("(?i)(" + Pattern.quote(keyword) + ")", "<em>$1</em>"));
            }
        }
        return view;
    }

    private static void addIfPrefix(Set<String> words, String text, String prefix) {
        for (String word : text.split("\\s+")) {
            if (!word.isEmpty() && word.toLowerCase().startsWith(prefix)) words.add(word);
        }
    }

    static JsonObject collectionCommentView(Store store, JsonObject c, long viewerId) {
        long id = num(c, "id");
        JsonObject view = c.deepCopy();
        view.add("user", store.userView(num(c, "userId")));
        view.addProperty("likeCnt", Store.count(store.collectionCommentLikes, k -> k.startsWith(id + ":")));
        view.addProperty("likeFlag", store.collectionCommentLikes.contains(id + ":" + viewerId));
        return view;
    }

    /** A favourite's point is the mean star of its live comments on the app's 0-100 scale (4 stars: 80). */
    private static void updatePoint(Store store, JsonObject collection) {
        if (collection == null) return;
        long id = num(collection, "id");
        double sum = 0;
        int n = 0;
        for (JsonObject c : store.collectionComments.values()) {
            if (num(c, "favouriteId") == id && !flag(c, "deleted")) {
                sum += num(c, "star");
                n++;
            }
        }
        collection.addProperty("point", n == 0 ? 0 : sum / n * 20);
    }
}
