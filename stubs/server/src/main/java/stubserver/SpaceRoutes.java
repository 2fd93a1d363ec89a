package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.bool;
import static stubserver.Store.flag;
import static stubserver.Store.num;
import static stubserver.Store.text;

/** API replacement: spaces, members, applications, note boards and system messages. */
final class SpaceRoutes {
    private static final String[] SPACE_KEYS = {"spaceName", "cover", "description", "catagoryId", "apply"};

    private SpaceRoutes() {}

    static void register(ApiServer s) {
        s.get("v2/space/{id}", r -> r.store.spaceView(r.store.need(r.store.spaces, r.p("id"), "space"), r.uid()));
        s.get("v2/space/list", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.store.members) {
                if (num(m, "userId") == me && r.store.spaces.containsKey(num(m, "spaceId"))) {
                    list.add(r.store.spaceView(r.store.spaces.get(num(m, "spaceId")), me));
                }
            }
            list.sort(Comparator.comparing((JsonObject v) -> !flag(v, "top")).thenComparing(v -> -num(v, "id")));
            return Store.array(list);
        });
        s.get("v2/space/list/own", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject space : r.store.spaces.values()) {
                if (num(space, "userId") == r.ql("userId")) list.add(r.store.spaceView(space, me));
            }
            return Store.array(list);
        });
        s.published("v1/space/catagory/list", "stub/space/catagory", s.store.spaceCategories);
        s.post("v1/space/", r -> {
            long me = r.uid();
            if (text(r.body, "spaceName").isBlank()) throw new ApiServer.ApiError(9002, "spaceName missing");
            JsonObject space = new JsonObject();
            long id = r.store.nextId();
            space.addProperty("id", id);
            space.addProperty("userId", me);
            space.addProperty("cover", "");
            space.addProperty("description", "");
            space.addProperty("apply", false);
            for (String key : SPACE_KEYS) if (r.body.has(key)) space.add(key, r.body.get(key));
            space.addProperty("inviteCode", Long.toString(id * 7919 + 100000, 36).toUpperCase());
            space.addProperty("status", 0);
            space.addProperty("canLeaveNote", true);
            space.addProperty("admirationFlag", false);
            space.addProperty("certFlag", 0);
            space.addProperty("bannedToPost", false);
            space.addProperty("createAt", Store.now());
            space.addProperty("updateAt", Store.now());
            r.store.spaces.put(id, space);
            r.store.addMember(id, me, 1);
            return r.store.spaceView(space, me);
        });
        s.post("v1/space/update/{id}", r -> {
            JsonObject space = r.store.need(r.store.spaces, r.p("id"), "space");
            r.store.needAdmin(r.p("id"), r.uid());
            for (String key : SPACE_KEYS) if (r.body.has(key)) space.add(key, r.body.get(key));
            space.addProperty("updateAt", Store.now());
            return r.store.spaceView(space, r.uid());
        });
        s.post("v1/space/admiration", r -> setSpaceFlag(r, r.ql("spaceId"), "admirationFlag"));
        s.post("v1/space/setApply", r -> setSpaceFlag(r, r.ql("id"), "apply"));
        s.post("v1/space/setNote", r -> setSpaceFlag(r, r.ql("id"), "canLeaveNote"));
        s.post("v1/space/banned/{spaceId}", r -> setSpaceFlag(r, r.p("spaceId"), "bannedToPost"));
        s.post("v1/space/top/{spaceId}", r -> {
            JsonObject m = r.store.needMember(r.p("spaceId"), r.uid());
            m.addProperty("top", !flag(m, "top"));
            return bool(flag(m, "top"));
        });
        s.post("v1/space/apply", r -> {
            long me = r.uid();
            long spaceId = num(r.body, "spaceId");
            JsonObject space = r.store.need(r.store.spaces, spaceId, "space");
            if (r.store.member(spaceId, me) != null) throw new ApiServer.ApiError(9001, "already a member");
            if (r.store.blacklist.contains(spaceId + ":" + me)) throw new ApiServer.ApiError(9001, "blocked from this space");
            return apply(r.store, space, me, text(r.body, "content"));
        });
        s.post("v1/space/apply/{applyId}", r -> {
            JsonObject apply = r.store.need(r.store.applications, r.p("applyId"), "application");
            long spaceId = num(apply, "spaceId");
            r.store.needAdmin(spaceId, r.uid());
            if (num(apply, "status") != 0) throw new ApiServer.ApiError(9001, "application already handled");
            boolean accept = r.qb("flag");
            apply.addProperty("status", accept ? 1 : 2);
            if (accept) {
                r.store.addMember(spaceId, num(apply, "userId"), 3);
                r.store.message(num(apply, "userId"), 6, spaceId, r.uid(), "");
            }
            return bool(accept);
        });

        s.post("v1/space/member/join", r -> {
            long me = r.uid();
            for (JsonObject space : r.store.spaces.values()) {
                if (text(space, "inviteCode").equalsIgnoreCase(String.valueOf(r.q("code")))) {
                    if (r.store.blacklist.contains(num(space, "id") + ":" + me)) throw new ApiServer.ApiError(9001, "blocked from this space");
                    // A space that needs approval takes the code as an application, and the space comes back unjoined.
                    if (r.store.member(num(space, "id"), me) == null) apply(r.store, space, me, "");
                    return r.store.spaceView(space, me);
                }
            }
            throw new ApiServer.ApiError(404, "no space for code");
        });
        s.post("v1/space/member/quit/{spaceId}", r -> {
            JsonObject m = r.store.needMember(r.p("spaceId"), r.uid());
            if (num(m, "role") == 1) throw new ApiServer.ApiError(9001, "the creator cannot quit");
            r.store.members.remove(m);
            return bool(true);
        });
        s.get("v1/space/member", r -> {
            r.user();
            return r.store.memberView(r.store.needMember(r.ql("spaceId"), r.ql("userId")));
        });
        s.get("v1/space/member/list/{spaceId}", r -> memberList(r, r.p("spaceId"), false));
        s.get("v1/space/member/admins/{spaceId}", r -> memberList(r, r.p("spaceId"), true));
        s.get("v2/space/member/page", r -> {
            JsonArray all = memberList(r, r.ql("spaceId"), false);
            JsonArray page = new JsonArray();
            int from = r.qi("pageIndex", 0) * 20;
            for (int i = from; i < Math.min(all.size(), from + 20); i++) page.add(all.get(i));
            return page;
        });
        s.post("v1/space/member/kickout", r -> {
            long spaceId = r.ql("spaceId");
            JsonObject admin = r.store.needAdmin(spaceId, r.uid());
            JsonObject target = r.store.needMember(spaceId, r.ql("userId"));
            if (num(target, "role") <= num(admin, "role")) throw new ApiServer.ApiError(9001, "cannot remove this member");
            r.store.members.remove(target);
            if (r.qb("black")) r.store.blacklist.add(spaceId + ":" + r.ql("userId"));
            return bool(true);
        });
        s.post("v1/space/member/setAdmin", r -> {
            long spaceId = r.ql("spaceId");
            if (num(r.store.needMember(spaceId, r.uid()), "role") != 1) throw new ApiServer.ApiError(9001, "only the creator sets admins");
            JsonObject target = r.store.needMember(spaceId, r.ql("userId"));
            if (num(target, "role") == 1) throw new ApiServer.ApiError(9001, "the creator stays creator");
            target.addProperty("role", r.qb("flag") ? 2 : 3);
            return bool(r.qb("flag"));
        });
        s.post("v1/space/member/alias", r -> {
            JsonObject m = r.store.needMember(r.ql("spaceId"), r.uid());
            m.addProperty("alias", r.q("alias"));
            return r.store.memberView(m);
        });
        s.post("v1/space/member/silence", r -> setMemberFlag(r, "silence"));
        s.post("v1/space/member/innerSwitch", r -> setMemberFlag(r, "innerSwitch"));
        s.post("v1/space/member/noteSwitch", r -> setMemberFlag(r, "noteSwitch"));
        s.post("v1/space/member/commentSwitch", r -> setMemberFlag(r, "commentSwitch"));

        s.get("v1/noteboard/unread/{spaceId}", r -> {
            long me = r.uid();
            long spaceId = r.p("spaceId");
            return new JsonPrimitive(Store.count(r.store.notes.values(),
                    n -> num(n, "spaceId") == spaceId && r.store.unreadNoteFor(n, me)));
        });
        s.get("v1/noteboard/list", r -> {
            long me = r.uid();
            long spaceId = r.ql("spaceId");
            long board = r.ql("targetId");
            if (board != me) r.store.needAdmin(spaceId, me);
            String before = r.q("startTime");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : r.store.notes.values()) {
                if (num(n, "spaceId") == spaceId && num(n, "userId") == board
                        && (before == null || before.isEmpty() || text(n, "createAt").compareTo(before) < 0)) {
                    list.add(r.store.noteView(n, me));
                    if (r.store.unreadNoteFor(n, me)) n.addProperty("read", true);
                }
            }
            return Store.array(list);
        });
        s.post("v1/noteboard/", r -> {
            long me = r.uid();
            long spaceId = num(r.body, "spaceId");
            JsonObject space = r.store.need(r.store.spaces, spaceId, "space");
            r.store.needMember(spaceId, me);
            long target = r.body.has("targetId") ? num(r.body, "targetId") : num(r.body, "userId");
            r.store.needMember(spaceId, target);
            if (target != me) r.store.needAdmin(spaceId, me);
            if (!flag(space, "canLeaveNote") && num(r.store.member(spaceId, me), "role") > 2) {
                throw new ApiServer.ApiError(9001, "notes are closed in this space");
            }
            JsonObject note = r.body.deepCopy();
            long id = r.store.nextId();
            note.addProperty("id", id);
            note.addProperty("spaceId", spaceId);
            note.addProperty("senderId", me);
            note.addProperty("userId", target);
            if (!note.has("type")) note.addProperty("type", 0);
            note.addProperty("read", false);
            note.addProperty("createAt", Store.now());
            r.store.notes.put(id, note);
            return r.store.noteView(note, me);
        });
        s.get("v1/noteboard/conversations/{spaceId}", r -> {
            long me = r.uid();
            JsonObject mine = r.store.needMember(r.p("spaceId"), me);
            Map<Long, JsonObject> last = new HashMap<>();
            Map<Long, Integer> unread = new HashMap<>();
            for (JsonObject n : r.store.notes.values()) {
                long board = num(n, "userId");
                if (num(n, "spaceId") != r.p("spaceId") || board != me && num(mine, "role") > 2) continue;
                last.put(board, n);
                if (r.store.unreadNoteFor(n, me)) unread.merge(board, 1, Integer::sum);
            }
            List<JsonObject> list = new ArrayList<>();
            last.forEach((other, n) -> {
                JsonObject view = r.store.noteView(n, me);
                view.addProperty("unreadCnt", unread.getOrDefault(other, 0));
                list.add(view);
            });
            list.sort(Comparator.comparing((JsonObject v) -> -num(v, "id")));
            return Store.array(list);
        });

        s.get("v2/sysMessage/list", r -> {
            long me = r.uid();
            Long offset = r.qlOpt("offset");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.store.messages.values()) {
                if (num(m, "userId") == me && (offset == null || num(m, "id") < offset)) list.add(0, r.store.messageView(m, me));
            }
            return Store.array(list.subList(0, Math.min(20, list.size())));
        });
        s.get("v1/sysMessage/unread/list/{spaceId}", r -> {
            long me = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.store.messages.values()) {
                if (num(m, "userId") == me && num(m, "spaceId") == r.p("spaceId") && !flag(m, "read")) {
                    list.add(r.store.messageView(m, me));
                    m.addProperty("read", true);
                }
            }
            return Store.array(list);
        });
        s.get("v1/sysMessage/unread/count/{spaceId}", r -> {
            long me = r.uid();
            return new JsonPrimitive(Store.count(r.store.messages.values(),
                    m -> num(m, "userId") == me && num(m, "spaceId") == r.p("spaceId") && !flag(m, "read")));
        });
    }

    /** An application of userId to the space: a space without approval takes the member at once, else its admins are told. */
    private static JsonObject apply(Store store, JsonObject space, long userId, String content) {
        long spaceId = num(space, "id");
        JsonObject apply = new JsonObject();
        long id = store.nextId();
        apply.addProperty("id", id);
        apply.addProperty("spaceId", spaceId);
        apply.addProperty("userId", userId);
        apply.addProperty("content", content);
        apply.addProperty("status", 0);
        apply.addProperty("createAt", Store.now());
        store.applications.put(id, apply);
        if (!flag(space, "apply")) {
            apply.addProperty("status", 1);
            store.addMember(spaceId, userId, 3);
        } else {
            for (JsonObject m : store.membersOf(spaceId)) {
                if (num(m, "role") <= 2) store.message(num(m, "userId"), 5, spaceId, userId, content).addProperty("applyId", id);
            }
        }
        return apply;
    }

    private static JsonPrimitive setSpaceFlag(ApiServer.Req r, long spaceId, String key) {
        JsonObject space = r.store.need(r.store.spaces, spaceId, "space");
        r.store.needAdmin(spaceId, r.uid());
        space.addProperty(key, r.qb("flag"));
        return bool(r.qb("flag"));
    }

    private static JsonPrimitive setMemberFlag(ApiServer.Req r, String key) {
        r.store.needMember(r.ql("spaceId"), r.uid()).addProperty(key, r.qb("flag"));
        return bool(r.qb("flag"));
    }

    private static JsonArray memberList(ApiServer.Req r, long spaceId, boolean adminsOnly) {
        r.user();
        r.store.need(r.store.spaces, spaceId, "space");
        JsonArray list = new JsonArray();
        for (JsonObject m : r.store.membersOf(spaceId)) {
            if (!adminsOnly || num(m, "role") <= 2) list.add(r.store.memberView(m));
        }
        return list;
    }
}
