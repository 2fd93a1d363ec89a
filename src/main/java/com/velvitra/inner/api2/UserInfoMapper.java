/*
 * apply copies a web reply's code and message into the one LogicResult given at construction. On
 * code 0 it parses the user with parseUser, writes it to Realm, records its id with CurrentUserDao
 * and sets it as data. parseUser is shared with UpdateUserMapper and UserListMapper, so a change
 * to its key handling reaches every user reply.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.database.CurrentUserDao;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.inner.util.InnerUtils;
import io.reactivex.functions.Function;
import io.realm.Realm;

/**
 * Maps the reply of the self request: on code 0 the user is parsed, stored in Realm and marked as
 * the current user, so that getCurrentUser reads it back.
 */
final class UserInfoMapper<T, R> implements Function<WebResult, LogicResult<User>> {
    /**
     * apply returns this same instance every time, so a later reply overwrites the fields an
     * earlier one set.
     */
    final LogicResult<User> result;

    UserInfoMapper(LogicResult<User> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<User> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        // On any other code, data is left as it was and only code and message change.
        if (result.getCode() == 0) {
            // parseUser needs the reply's data to be a JSON object.
            User user = parseUser(it.getData());
            Realm realm = Realm.t();
            realm.h();
            realm.a(user);
            realm.k();
            realm.close();
            // The id is saved after the write, so a lookup by it can find the stored user.
            CurrentUserDao.instance.saveCurrentUserId(user.getUserId());
            result.setData(user);
        }
        return result;
    }

    /**
     * Parses a user object ("userId", or "id", and the fields of User) and fills avatarUri and
     * backgroundUri from the OSS keys, as the other beans' update*ImgUri do.
     */
    static User parseUser(JsonElement data) {
        JsonObject json = data.getAsJsonObject();
        User user = new User();
        // userId wins over id: {"userId":7,"id":5} gives 7, {"id":5} gives 5, and neither key
        // leaves User's default.
        if (InnerUtils.hasElement(json, "userId")) {
            user.setUserId(json.get("userId").getAsLong());
        } else if (InnerUtils.hasElement(json, "id")) {
            user.setUserId(json.get("id").getAsLong());
        }
        // Each key that fails InnerUtils.hasElement leaves its field at User's default; a present
        // value of the wrong type can make its getAs call throw.
        if (InnerUtils.hasElement(json, "userName")) {
            user.setUserName(json.get("userName").getAsString());
        }
        if (InnerUtils.hasElement(json, "phone")) {
            user.setPhone(json.get("phone").getAsString());
        }
        if (InnerUtils.hasElement(json, "gender")) {
            user.setGender(json.get("gender").getAsInt());
        }
        if (InnerUtils.hasElement(json, "birthday")) {
            user.setBirthday(InnerUtils.parseDate(json.get("birthday").getAsString()));
        }
        if (InnerUtils.hasElement(json, "avatar")) {
            user.setAvatar(json.get("avatar").getAsString());
        }
        if (InnerUtils.hasElement(json, "description")) {
            user.setDescription(json.get("description").getAsString());
        }
        if (InnerUtils.hasElement(json, "background")) {
            user.setBackground(json.get("background").getAsString());
        }
        if (InnerUtils.hasElement(json, "remarkName")) {
            user.setRemarkName(json.get("remarkName").getAsString());
        }
        if (InnerUtils.hasElement(json, "status")) {
            user.setStatus(json.get("status").getAsInt());
        }
        if (InnerUtils.hasElement(json, "signature")) {
            user.setSignature(json.get("signature").getAsString());
        }
        if (InnerUtils.hasElement(json, "vipExpireAt")) {
            user.setVipExpireAt(json.get("vipExpireAt").getAsString());
        }
        // The uris are built only from a non-empty key; a null or empty avatar or background
        // leaves its uri unset.
        if (user.getAvatar() != null && !"".equals(user.getAvatar())) {
            user.setAvatarUri(ImageHelper.INSTANCE.toOssUrl(user.getAvatar()));
        }
        if (user.getBackground() != null && !"".equals(user.getBackground())) {
            user.setBackgroundUri(ImageHelper.INSTANCE.toOssUrl(user.getBackground()));
        }
        return user;
    }
}
