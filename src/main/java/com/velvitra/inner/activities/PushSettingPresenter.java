package com.velvitra.inner.activities;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.SpaceMemberApi;
import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.SpaceService;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Sends the push switches of PushSettingActivity for one space. A switch the server accepts is
 * stored by fetching the space again; every answer is posted on results.
 */
public final class PushSettingPresenter {
    private final PublishSubject<FrontResult<Boolean>> results = PublishSubject.create();

    public final Observable<FrontResult<Boolean>> results() {
        return results;
    }

    /** Inner (post) notices of the space on or off. */
    public final void updateInnerPush(long spaceId, boolean flag) {
        send(spaceId, api().setInnerSwitch(spaceId, flag, authorization()));
    }

    /** Note board notices of the space on or off. */
    public final void setNote(long spaceId, boolean flag) {
        send(spaceId, api().setNoteSwitch(spaceId, flag, authorization()));
    }

    /** Comment notices of the space on or off. */
    public final void setComment(long spaceId, boolean flag) {
        send(spaceId, api().setCommentSwitch(spaceId, flag, authorization()));
    }

    /** Do not disturb: the space's notices silenced or not. */
    public final void setSilence(long spaceId, boolean flag) {
        send(spaceId, api().setMemberSilence(spaceId, flag, authorization()));
    }

    private void send(long spaceId, Flowable<WebResult> request) {
        GlobalRepository.front(request, data -> Boolean.TRUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
                    }
                    results.onNext(result);
                });
    }

    private static SpaceMemberApi api() {
        return SpaceMemberApi.factory.create();
    }

    private static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }
}
