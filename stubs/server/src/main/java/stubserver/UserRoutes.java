/*
 * Registers handlers for log-in with six-digit codes that the Store keeps by phone, for users and
 * for global and common endpoints. The code endpoint stores a code and prints it to standard
 * output. Log-in removes that code, creates a user the first time a phone is seen, and maps a new
 * random token to the user's id. Cancelling an account sets status 1 and revoking it sets status
 * 2.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.UUID;

import static stubserver.Store.bool;
import static stubserver.Store.flag;
import static stubserver.Store.num;
import static stubserver.Store.text;

/** API replacement: log-in by phone and SMS code, users, global and common endpoints. */
final class UserRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] USER_KEYS = {"userName", "avatar", "signature", "description", "cover",
            "background", "remarkName", "birthday", "gender"};

    private UserRoutes() {}

    static void register(ApiServer s) {
        s.get("v1/global/smscode", r -> {
            String phone = r.q("phone");
            if (phone == null || phone.isBlank()) throw new ApiServer.ApiError(9002, "phone missing");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            r.store.smsCodes.put(phone, code);
            System.out.println("[api-server] SMS code for " + phone + ": " + code);
            return new JsonPrimitive(phone);
        });
        s.post("v2/global/login", r -> {
            String phone = text(r.body, "phone");
            String code = r.store.smsCodes.get(phone);
            if (code == null || !code.equals(text(r.body, "smsCode"))) throw new ApiServer.ApiError(9004, "sms code error");
            r.store.smsCodes.remove(phone);
            JsonObject user = null;
            for (JsonObject u : r.store.users.values()) if (phone.equals(text(u, "phone"))) user = u;
            if (user == null) {
                user = new JsonObject();
                long id = r.store.nextId();
                user.addProperty("id", id);
                user.addProperty("userName", "user" + phone.substring(Math.max(0, phone.length() - 4)));
                user.addProperty("phone", phone);
                user.addProperty("avatar", "");
                user.addProperty("signature", "");
                user.addProperty("description", "");
                user.addProperty("gender", 0);
                user.addProperty("status", 0);
                user.addProperty("createAt", Store.now());
                r.store.users.put(id, user);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            r.store.tokens.put(token, num(user, "id"));
            JsonObject data = r.store.userView(num(user, "id"));
            data.addProperty("accessToken", token);
            return data;
        });
        s.get("v2/global/login/oneClick", r -> {
            throw new ApiServer.ApiError(9002, "one-click login is not available here");
        });
        s.get("v1/global/space", r -> {
            for (JsonObject space : r.store.spaces.values()) {
                if (text(space, "inviteCode").equals(r.q("code"))) return r.store.spaceView(space, -1);
            }
            throw new ApiServer.ApiError(404, "no space for code");
        });
        s.get("v1/global/tweet", r -> {
            for (JsonObject t : r.store.tweets.values()) {
                if (text(t, "hashId").equals(r.q("code")) && !flag(t, "deleted")) return r.store.tweetView(t, -1, false);
            }
            throw new ApiServer.ApiError(404, "no inner for code");
        });
        s.get("v2/global/sysParam", r -> {
            if (!r.store.pages.containsKey(r.q("paramKey"))) throw new ApiServer.ApiError(404, "no page for " + r.q("paramKey"));
            return new JsonPrimitive(r.store.baseUrl + "stub/page/" + r.q("paramKey"));
        });
        s.get("v1/global/version", r -> Store.array(r.store.versions));
        s.get("v1/global/banner/list", r -> Store.array(r.store.banners));

        s.get("v1/user/info/self", r -> r.store.userView(r.uid()));
        s.get("v2/user/{id}", r -> {
            r.user();
            long id = r.p("id");
            r.store.need(r.store.users, id, "user");
            JsonObject view = r.store.userView(id);
            JsonObject member = r.store.member(r.qlOpt("spaceId") == null ? 0 : r.ql("spaceId"), id);
            if (member != null && member.has("alias")) view.add("alias", member.get("alias"));
            return view;
        });
        s.post("v1/user/i18n", r -> {
            r.user().addProperty("language", r.q("langKey"));
            return new JsonPrimitive(r.q("langKey"));
        });
        s.post("v1/user/{id}", r -> {
            JsonObject user = r.user();
            if (num(user, "id") != r.p("id")) throw new ApiServer.ApiError(9001, "not your account");
            for (String key : USER_KEYS) if (r.body.has(key)) user.add(key, r.body.get(key));
            return r.store.userView(r.p("id"));
        });
        s.get("v1/user/account/cancel", r -> {
            JsonObject user = r.user();
            if (num(user, "status") != 1) return JsonNull.INSTANCE;
            JsonObject detail = new JsonObject();
            detail.add("time", user.get("cancelTime"));
            detail.add("reason", user.get("cancelReason"));
            return detail;
        });
        s.post("v1/user/account/cancel", r -> {
            JsonObject user = r.user();
            String code = r.body.has("code") ? text(r.body, "code") : r.body.has("smsCode") ? text(r.body, "smsCode") : null;
            if (code == null || !code.equals(r.store.smsCodes.get(text(user, "phone")))) {
                throw new ApiServer.ApiError(9004, "sms code error");
            }
            user.addProperty("status", 1);
            user.addProperty("cancelTime", Store.now());
            user.addProperty("cancelReason", text(r.body, "reason"));
            return bool(true);
        });
        s.post("v1/user/account/revoke", r -> {
            JsonObject user = r.user();
            if (num(user, "status") != 1) throw new ApiServer.ApiError(9001, "no cancellation pending");
            user.addProperty("status", 2);
            return bool(true);
        });

        s.post("v1/common/smscode/verify", r -> {
            JsonObject user = r.user();
            if (!String.valueOf(r.q("code")).equals(r.store.smsCodes.get(text(user, "phone")))) {
                throw new ApiServer.ApiError(9004, "sms code error");
            }
            return bool(true);
        });
        s.post("v1/common/logout/{userId}", r -> {
            if (r.uid() != r.p("userId")) throw new ApiServer.ApiError(9001, "not your account");
            r.store.tokens.values().removeIf(id -> id == r.p("userId"));
            return new JsonPrimitive("");
        });
        s.post("v1/common/feedback", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", r.uid());
            f.addProperty("content", r.q("content"));
            f.addProperty("createAt", Store.now());
            r.store.feedbacks.add(f);
            return bool(true);
        });
        s.get("v1/common/complaint/reasons", r -> {
            r.user();
            return Store.array(r.store.complaintReasons);
        });
        s.post("v2/common/complaint", r -> {
            JsonObject c = r.body.deepCopy();
            c.addProperty("id", r.store.nextId());
            c.addProperty("userId", r.uid());
            c.addProperty("createAt", Store.now());
            r.store.complaints.add(c);
            return bool(true);
        });
        s.get("v1/common/gallery", r -> {
            JsonArray images = new JsonArray();
            r.store.galleries.getOrDefault(r.uid(), java.util.List.of()).forEach(images::add);
            return images;
        });
        s.post("v1/common/gallery", r -> {
            java.util.List<String> images = r.store.galleries.computeIfAbsent(r.uid(), k -> new java.util.ArrayList<>());
            if (!images.contains(r.q("image"))) images.add(r.q("image"));
            return bool(true);
        });
        s.delete("v1/common/gallery", r -> bool(r.store.galleries.getOrDefault(r.uid(), new java.util.ArrayList<>()).remove(r.q("image"))));
        s.published("v2/common/gallery/system", "stub/gallery/system", s.store.systemGalleries);
        s.post("v1/common/ali_push/deviceId", r -> {
            r.user().addProperty("pushDeviceId", r.q("deviceId"));
            return new JsonPrimitive(r.q("deviceId"));
        });
        s.get("v1/common/oss/token", r -> {
            r.user();
            JsonObject token = new JsonObject();
            token.addProperty("accessKeyId", "local");
            token.addProperty("accessKeySecret", "local");
            token.addProperty("securityToken", UUID.randomUUID().toString());
            token.addProperty("expiration", Store.iso(new java.util.Date(System.currentTimeMillis() + 3_600_000)));
            return token;
        });

        s.post("v1/qrcode/confirm", r -> {
            r.user();
            r.store.qrLogins.put(r.q("noncestr"), "confirmed");
            return bool(true);
        });
    }
}
