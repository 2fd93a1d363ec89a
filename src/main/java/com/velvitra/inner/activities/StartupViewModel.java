/*
 * A startup-screen view model that mostly forwards to service singletons. Construction chains nine
 * observers, each built around this instance, onto login, user, push, device-id and space streams.
 * State is held in nine RxBus channels, exposed through observe methods and public static
 * accessors. Fetch methods either return the service's stream to the caller or return nothing, and
 * versionData is a mutable field that ignoreCurrentVersion reads.
 */
package com.velvitra.inner.activities;

import android.content.Context;

import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.AdvertData;
import com.velvitra.inner.services.AliPayService;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.PublicService;
import com.velvitra.inner.services.PushService;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.UIConfigData;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.services.UserService;
import com.velvitra.inner.services.VersionData;
import com.velvitra.inner.util.PushManager;
import com.velvitra.inner.util.RxBus;

import kotlin.Pair;

public final class StartupViewModel {
    /**
     * A plain stored string; the accessor pair is the only code here that reads or writes it.
     */
    private String pendingCode = "";
    private final RxBus<Boolean> cancellingState = new RxBus<>(0, 1, null);
    private final RxBus<FrontResult<CancelDetail>> cancelDetailResult = new RxBus<>(0, 1, null);
    private final RxBus<Pair<Boolean, Boolean>> oneClickCancelState = new RxBus<>(0, 1, null);
    private final RxBus<Boolean> loadingState = new RxBus<>(0, 1, null);
    private final RxBus<Boolean> refreshingState = new RxBus<>(0, 1, null);
    private final RxBus<FrontResult<VersionData>> versionResult = new RxBus<>(0, 1, null);
    private final RxBus<Long> redPointCount = new RxBus<>(0, 1, null);
    private final RxBus<Boolean> newMsgTipState = new RxBus<>(0, 1, null);
    private final RxBus<Long> spaceRefreshId = new RxBus<>(0, 1, null);
    /**
     * Stays null until setVersionData stores a value, and ignoreCurrentVersion depends on it being
     * set.
     */
    private VersionData versionData;

    /**
     * All nine chains run during construction, each with a new observer bound to this instance, so
     * every StartupViewModel created builds its own nine observers against the same service
     * singletons.
     */
    public StartupViewModel() {
        LoginService.INSTANCE.alertOneClickCancelObservable().a(e.a.a.b.b_2.a()).b(new AlertCancelObserver(this));
        MeService.INSTANCE.getIsChangeUserObservable().a(e.a.a.b.b_2.a()).b(new ChangeUserObserver(this));
        PushManager.INSTANCE.getDeviceIdObservable().a(e.a.a.b.b_2.a()).b(new BusEventObserver(this));
        UserService.INSTANCE.getCancelDetailObservable().a(e.a.a.b.b_2.a()).b(new CancelDetailObserver(this));
        LoginService.INSTANCE.getVersionObservable().a(e.a.a.b.b_2.a()).b(new VersionObserver(this));
        LoginService.INSTANCE.userLoginObservable().a(e.a.a.b.b_2.a()).b(new UserLoginObserver(this));
        PushService.INSTANCE.setNewMsgTipObservable().a(e.a.a.b.b_2.a()).b(new NewMsgTipObserver(this));
        PushService.INSTANCE.reduceNewMsgTipObservable().a(e.a.a.b.b_2.a()).b(new ReduceMsgTipObserver(this));
        SpaceService.INSTANCE.getIsRefreshSpaceObservable().a(e.a.a.b.b_2.a()).b(new SpaceRefreshObserver(this));
    }

    public final String getPendingCode() {
        return this.pendingCode;
    }

    public final void setPendingCode(String str) {
        g.f.b.i_2.b(str, "<set-?>");
        this.pendingCode = str;
    }

    public final e.a.q_2<Boolean> observeSpaceRefresh() {
        return this.cancellingState.asObservable();
    }

    public final e.a.q_2<FrontResult<CancelDetail>> observeCancelDetail() {
        return this.cancelDetailResult.asObservable();
    }

    public final e.a.q_2<Pair<Boolean, Boolean>> observeOneClickCancel() {
        return this.oneClickCancelState.asObservable();
    }

    public final e.a.q_2<Long> observeSpaceRefreshId() {
        return this.spaceRefreshId.asObservable();
    }

    public final e.a.q_2<Boolean> observeNewMsgTipState() {
        return this.newMsgTipState.asObservable();
    }

    public final UserData getSelfFromDb() {
        return MeService.INSTANCE.getSelfFromDb();
    }

    public final e.a.q_2<Boolean> observeNewMsgTip() {
        return this.refreshingState.asObservable();
    }

    public final e.a.q_2<Long> observeRedPointCount() {
        return this.redPointCount.asObservable();
    }

    /**
     * Like getSelfFromDb and getAdvertFromDb, this returns the value directly from a service
     * singleton rather than a stream.
     */
    public final UIConfigData getUIConfigFromDb() {
        return LoginService.INSTANCE.getUIConfigFromDb();
    }

    /**
     * Returns LoginService's stream untouched, leaving the caller to decide when and how it is
     * consumed.
     */
    public final e.a.g_2<FrontResult<String>> postAliPushDeviceId() {
        return LoginService.INSTANCE.postAliPushDeviceId();
    }

    /**
     * Only the context varies between calls; the two numeric arguments passed to PushService are
     * always 0 and 1.
     */
    public final void updateRedPoint(Context context) {
        g.f.b.i_2.b(context, "context");
        PushService.INSTANCE.updateRedPoint(context, 0, 1);
    }

    public final e.a.q_2<FrontResult<VersionData>> observeVersion() {
        return this.versionResult.asObservable();
    }

    /**
     * Starts the version request and returns nothing; within this class, the only version outputs
     * are observeVersion, the versionResult accessor and the versionData field.
     */
    public final void fetchVersion(String localVersion) {
        g.f.b.i_2.b(localVersion, "localVersion");
        LoginService.INSTANCE.getVersion(localVersion);
    }

    public final SpaceData getSpaceDataById(long spaceId) {
        return SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
    }

    public static final RxBus getSpaceRefreshId(StartupViewModel viewModel) {
        return viewModel.spaceRefreshId;
    }

    public static final RxBus getCancelDetailResult(StartupViewModel viewModel) {
        return viewModel.cancelDetailResult;
    }

    public static final RxBus getVersionResult(StartupViewModel viewModel) {
        return viewModel.versionResult;
    }

    public static final RxBus getRefreshingState(StartupViewModel viewModel) {
        return viewModel.refreshingState;
    }

    public static final RxBus getRedPointCount(StartupViewModel viewModel) {
        return viewModel.redPointCount;
    }

    public static final RxBus getCancellingState(StartupViewModel viewModel) {
        return viewModel.loadingState;
    }

    public static final RxBus getLoadingState(StartupViewModel viewModel) {
        return viewModel.cancellingState;
    }

    public static final RxBus getNewMsgTipState(StartupViewModel viewModel) {
        return viewModel.newMsgTipState;
    }

    public static final RxBus getOneClickCancelState(StartupViewModel viewModel) {
        return viewModel.oneClickCancelState;
    }

    /**
     * Forwards to AliPayService and has no return value.
     */
    public final void getAlipayInfo() {
        AliPayService.INSTANCE.getAlipayInfo();
    }

    /** Fetches the preset covers that the new-space screen reads from Realm. */
    public final void getSpaceCovers() {
        GlobalRepository.instance.getSpaceCovers();
    }

    public final boolean hasRedPoint() {
        // True only for a positive stored count for argument 1: a count of 0 gives false, 3 gives
        // true, and a negative count also gives false.
        return PushService.INSTANCE.getRedPointCountFromDb(1) > 0;
    }

    /**
     * Returns MeService's self-user stream to the caller, whereas fetchSelf below calls
     * MeService.fetchSelf and returns nothing.
     */
    public final e.a.g_2<FrontResult<UserData>> fetchSelfResult() {
        return MeService.INSTANCE.getSelf();
    }

    public final AdvertData getAdvertFromDb() {
        return LoginService.INSTANCE.getAdvertFromDb();
    }

    /**
     * Hands PublicService's lookup result for this code straight back; fetchGlobalSpace and
     * fetchGlobalTweet follow the same pattern, so anything done with the result happens at the
     * caller.
     */
    public final e.a.g_2<FrontResult<CollectionData>> fetchGlobalCollection(String code) {
        g.f.b.i_2.b(code, "code");
        return PublicService.INSTANCE.getGlobalCollection(code);
    }

    /**
     * Marks the stored version's number as ignored through LoginService. Precondition:
     * setVersionData must first have stored a non-null VersionData; with null, setVersionIgnore is
     * never called and the method throws instead of returning.
     */
    public final void ignoreCurrentVersion() {
        LoginService loginService = LoginService.INSTANCE;
        VersionData versionData = this.versionData;
        if (versionData != null) {
            loginService.setVersionIgnore(versionData.getVersionNumber());
        } else {
            g.f.b.i_2.a();
            throw null;
        }
    }

    public final void fetchSelf() {
        MeService.INSTANCE.fetchSelf();
    }

    public final VersionData getVersionData() {
        return this.versionData;
    }

    public final void setVersionData(VersionData versionData) {
        this.versionData = versionData;
    }

    public final e.a.g_2<FrontResult<SpaceData>> fetchGlobalSpace(String code) {
        g.f.b.i_2.b(code, "code");
        return PublicService.INSTANCE.getGlobalSpace(code);
    }

    public final e.a.g_2<FrontResult<Inner>> fetchGlobalTweet(String code) {
        g.f.b.i_2.b(code, "code");
        return PublicService.INSTANCE.getGlobalTweet(code);
    }

    /**
     * Forwards the revoke cancellation to UserService and returns nothing.
     */
    public final void cancelRevoke() {
        UserService.INSTANCE.cancelRevoke();
    }
}
