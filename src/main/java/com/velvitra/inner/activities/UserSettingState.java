package com.velvitra.inner.activities;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.SpaceMemberApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.services.SpaceMemberService;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * What UserSettingActivity shows and changes for one member of a space: the space, the member,
 * the roles (1 creator, 2 admin, 3 member) and status read from the stored member rows, and the
 * answers of the admin switch (roleChanges) and of the removal (stateChanges).
 */
public final class UserSettingState {
    private Long spaceId;
    private Long userId;
    private Boolean admin;
    private final PublishSubject<FrontResult<Boolean>> states = PublishSubject.create();
    private final PublishSubject<FrontResult<Boolean>> roles = PublishSubject.create();

    public final Long getSpaceId() {
        return spaceId;
    }

    public final void setSpaceId(Long spaceId) {
        this.spaceId = spaceId;
    }

    public final Long getUserId() {
        return userId;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final Boolean getAdmin() {
        return admin;
    }

    public final void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    private SpaceMemberData member(long memberId) {
        return SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId != null ? spaceId : 0L, memberId);
    }

    /** The role of the member shown; 0 when the member row is not stored. */
    public final int getMemberRole() {
        SpaceMemberData data = member(userId != null ? userId : 0L);
        return data != null ? data.getRole() : 0;
    }

    /** The status of the member shown (-1: the account is cancelled). */
    public final int getMemberStatus() {
        SpaceMemberData data = member(userId != null ? userId : 0L);
        return data != null ? data.getStatus() : 0;
    }

    /** The signed-in user's own role in the space; 0 when unknown. */
    public final int getMyRole() {
        Token token = ApiPath.INSTANCE.getToken();
        SpaceMemberData data = token != null ? member(token.getUserId()) : null;
        return data != null ? data.getRole() : 0;
    }

    public final Observable<FrontResult<Boolean>> stateChanges() {
        return states;
    }

    public final Observable<FrontResult<Boolean>> roleChanges() {
        return roles;
    }

    /** Makes the member an admin (flag true) or a plain member again; the answer goes to roleChanges. */
    public final void changeAdmin(boolean flag) {
        GlobalRepository.front(api().setAdmin(spaceId, userId, flag, authorization()), data -> flag)
                .toObservable().subscribe(roles::onNext);
    }

    /** Removes the member from the space; the answer goes to stateChanges. */
    public final void removeMember() {
        GlobalRepository.front(api().kickOutMember(spaceId, userId, false, authorization()), data -> Boolean.TRUE)
                .toObservable().subscribe(states::onNext);
    }

    private static SpaceMemberApi api() {
        return SpaceMemberApi.factory.create();
    }

    private static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }
}
