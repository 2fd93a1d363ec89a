package com.velvitra.inner.services;

import com.google.gson.JsonElement;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.SpaceApi;
import com.velvitra.inner.api.SpaceMemberApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.SpaceMember;
import com.velvitra.inner.bean.SpaceMemberKt;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.database.SpaceMemberDao;
import com.velvitra.inner.util.RxBus;

import e.a.g_2;
import e.a.q_2;

import java.util.Collections;

/**
 * Singleton for the signed-in user's membership of spaces: whether the user is a member, the
 * member row (fetched into Realm and read back) and joining a space.
 */
public final class SpaceMemberService {

    private static final RxBus<FrontResult<SpaceMemberData>> spaceMemberByUserIdBus = new RxBus<>(0, 1, null);

    private static final RxBus<FrontResult<Long>> joinSpaceFromInnerDetailBus = new RxBus<>(0, 1, null);

    public static final SpaceMemberService INSTANCE = new SpaceMemberService();

    private static final SpaceMemberApi spaceMemberApi = SpaceMemberApi.factory.create();

    private static final SpaceApi spaceApi = SpaceApi.factory.create();

    private SpaceMemberService() {
    }

    private static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }

    /** A member object of the reply is stored and returned; an empty reply gives null. */
    private static SpaceMember saveMember(JsonElement data) {
        if (data == null || !data.isJsonObject()) {
            return null;
        }
        SpaceMember member = SpaceMemberKt.parseSpaceMember(data);
        SpaceMemberKt.updateSpaceMemberImgUri(member);
        SpaceMemberDao.instance.saveAll(Collections.singletonList(member));
        return member;
    }

    /**
     * Asks the server whether userId is a member of spaceId: data is true when the reply holds
     * the member, which is then stored.
     */
    public final g_2<FrontResult<Boolean>> getMemberIsInSpace(long spaceId, long userId) {
        return GlobalRepository.front(spaceMemberApi.getSpaceMember(spaceId, userId, authorization()), data -> saveMember(data) != null);
    }

    /**
     * Returns null when the member row is not stored.
     */
    public final SpaceMemberData getMemberDataFromDb(long spaceId, long userId) {
        SpaceMember member = SpaceMemberDao.instance.findBySpaceAndUser(spaceId, userId);
        return member != null ? SpaceMemberKt.dataTransform(member) : null;
    }

    /**
     * Fetches the signed-in user's member row of the space and posts it, as SpaceMemberData, on
     * getSpaceMemberByUserIdObservable.
     */
    public final void getSpaceMemberData(long spaceId) {
        Token token = ApiPath.INSTANCE.getToken();
        long userId = token != null ? token.getUserId() : 0L;
        GlobalRepository.send(spaceMemberApi.getSpaceMember(spaceId, userId, authorization()), data -> {
            SpaceMember member = saveMember(data);
            return member != null ? SpaceMemberKt.dataTransform(member) : null;
        }, spaceMemberByUserIdBus);
    }

    public final q_2<FrontResult<SpaceMemberData>> getSpaceMemberByUserIdObservable() {
        return spaceMemberByUserIdBus.asObservable();
    }

    /**
     * Joins the space of an inner: an application to the space, answered with its id on
     * joinSpaceFromInnerDetailObservable.
     */
    public final void joinSpaceFromInnerDetail(final Long spaceId, int comeFrom, boolean isInner) {
        GlobalRepository.send(spaceApi.applyForSpace(new SpaceApplyData(spaceId, ""), authorization()),
                data -> spaceId, joinSpaceFromInnerDetailBus);
    }

    /**
     * Joins the space of an invite code; the reply's space id (the data itself or its "id" or
     * "spaceId") is posted on joinSpaceFromInnerDetailObservable.
     */
    public final void joinSpaceFromInnerDetail(String inviteCode, int spaceType, boolean anonymity) {
        GlobalRepository.send(spaceMemberApi.joinSpaceByCode(inviteCode, authorization()), data -> {
            if (data == null || data.isJsonNull()) {
                return null;
            }
            if (data.isJsonPrimitive()) {
                return data.getAsLong();
            }
            JsonElement id = data.getAsJsonObject().has("spaceId") ? data.getAsJsonObject().get("spaceId") : data.getAsJsonObject().get("id");
            return id != null && !id.isJsonNull() ? id.getAsLong() : null;
        }, joinSpaceFromInnerDetailBus);
    }

    public final q_2<FrontResult<Long>> joinSpaceFromInnerDetailObservable() {
        return joinSpaceFromInnerDetailBus.asObservable();
    }
}
