package com.velvitra.inner.activities;

import com.google.gson.JsonObject;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.SpaceApi;
import com.velvitra.inner.api.SpaceMemberApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.MeService;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * The value edited by UpdateStringActivity: the key and the text it started with, the text as the
 * user types it, and the requests that submit it for the user (type 0), a space (type 1) or the
 * user's member record in a space (type 2).
 */
public final class UpdateStringRepository {
    private String key = "";
    private String original = "";
    private String value = "";

    public final void init(String key, String text) {
        this.key = key != null ? key : "";
        this.original = text;
        this.value = text;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final boolean isChanged() {
        return !value.equals(original);
    }

    /** The stored current value: the signed-in user's description, else the text passed in. */
    public final Observable<String> observeValue() {
        return Observable.fromCallable(() -> {
            if ("description".equals(key)) {
                User user = UserRepository.instance.getCurrentUser();
                if (user != null && user.getDescription() != null) {
                    return user.getDescription();
                }
            }
            return original;
        });
    }

    public final Flowable<FrontResult<User>> updateUser() {
        return MeService.INSTANCE.updateUser(key, value);
    }

    public final Flowable<FrontResult<Boolean>> updateSpace(long spaceId) {
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        return GlobalRepository.front(SpaceApi.factory.create().updateSpace(spaceId, body, authorization()), data -> Boolean.TRUE);
    }

    /** The alias is set for the signed-in member; userId names whose record it is. */
    public final Flowable<FrontResult<Boolean>> updateSpaceUser(long spaceId, long userId) {
        return GlobalRepository.front(SpaceMemberApi.factory.create().setMemberAlias(spaceId, value, authorization()), data -> Boolean.TRUE);
    }

    private static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }
}
