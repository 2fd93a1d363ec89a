/*
 * Handles account-level operations for the signed-in user: profile lookups and updates, language
 * change, account cancellation and its revocation, and cancel-status checks. Fire-and-forget
 * methods build a Flowable from UserApi and map it into a fresh LogicResult. They run it on the io
 * scheduler and deliver it to a singleton consumer on the main thread, while the observe methods
 * expose the static RxBus streams to the UI. Other methods return the Flowable for the caller to
 * subscribe to, and a few read only local DAOs and the memory cache, making no network call.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonObject;
import com.velvitra.inner.api.UserApi;
import com.velvitra.inner.bean.SpaceMember;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.database.CurrentUserDao;
import com.velvitra.inner.database.SpaceMemberDao;
import com.velvitra.inner.database.UserDao;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.LruMemoryCache;
import com.velvitra.inner.util.RxBus;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

/**
 * Singleton reached through instance; the private constructor stops any other instance from being
 * made.
 */
public final class UserRepository {

    public static final UserRepository instance = new UserRepository();

    private static final UserApi userApi = UserApi.factory.create();

    /**
     * A plain Boolean bus, unlike the others, which carry LogicResult; saveUserAsync takes a
     * caller's bus of the same type.
     */
    private static final RxBus<Boolean> changeUserBus = new RxBus<>();

    private static final RxBus<LogicResult<String>> languageBus = new RxBus<>();

    private static final RxBus<LogicResult<Boolean>> cancelBus = new RxBus<>();

    private static final RxBus<LogicResult<Boolean>> revokeBus = new RxBus<>();

    private static final RxBus<LogicResult<CancelDetail>> cancelDetailBus = new RxBus<>();

    private UserRepository() {}

    // Accessors used by the stream callbacks.
    public static final RxBus getCancelBus(UserRepository repository) {
        // Ignores repository and returns the static bus, as do the other accessors here.
        return cancelBus;
    }

    public static final RxBus getRevokeBus(UserRepository repository) {
        return revokeBus;
    }

    public static final RxBus getCancelDetailBus(UserRepository repository) {
        return cancelDetailBus;
    }

    public static final RxBus getChangeUserBus(UserRepository repository) {
        return changeUserBus;
    }

    public static final RxBus getLanguageBus(UserRepository repository) {
        return languageBus;
    }

    /**
     * The info object is sent as the request body unchanged.
     */
    private Flowable<LogicResult<Boolean>> requestCancelAccount(JsonObject info) {
        LogicResult<Boolean> logicResult = new LogicResult<>();
        // With splash mode on, the authorization is null; every request here except searchSelf
        // uses this same rule.
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return userApi.cancelAccount(info, authorization)
                .map(new CancelAccountMapper(logicResult))
                .onErrorReturn(new CancelAccountErrorMapper(logicResult));
    }

    private Flowable<LogicResult<String>> requestChangeLanguage(String lang) {
        LogicResult<String> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        // ChangeLanguageMapper receives lang alongside the result object.
        return userApi.setUserLanguage(lang, authorization)
                .map(new ChangeLanguageMapper(logicResult, lang))
                .onErrorReturn(new ChangeLanguageErrorMapper(logicResult));
    }

    private Flowable<LogicResult<Boolean>> requestCancelRevoke() {
        LogicResult<Boolean> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return userApi.revokeAccountCancel(authorization)
                .map(new CancelRevokeMapper(logicResult))
                .onErrorReturn(new CancelRevokeErrorMapper(logicResult));
    }

    private Flowable<LogicResult<CancelDetail>> fetchCancelDetail() {
        LogicResult<CancelDetail> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return userApi.getCancelAccountStatus(authorization)
                .map(new CancelDetailMapper(logicResult))
                .onErrorReturn(new CancelDetailErrorMapper(logicResult));
    }

    /**
     * Reads only the local UserDao and makes no request, so the user returned may be stale or
     * null.
     */
    public final User getCachedUser(long userId) {
        return UserDao.instance.findUser(userId);
    }

    /**
     * Applies subscribeOn(io) itself but no observeOn, so results arrive off the main thread
     * unless the caller adds one.
     */
    public final Flowable<LogicResult<User>> searchUserById(long selfId, long userId) {
        LogicResult<User> logicResult = new LogicResult<>();
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return userApi.getUserInfo(userId, selfId, authorization)
                .subscribeOn(Schedulers.io())
                .map(new UserListMapper(logicResult))
                .onErrorReturn(new SearchUserErrorMapper(logicResult));
    }

    /**
     * Sends a single-field update for the user named by the current token; the value's type
     * decides how that field is written.
     */
    public final Flowable<LogicResult<User>> updateUserField(String key, Object value) {
        // Requires a token: getUserId is called on it below without a null check.
        Token token = ApiPath.INSTANCE.getToken();
        LogicResult<User> logicResult = new LogicResult<>();

        JsonObject json = new JsonObject();
        // Only String, Integer and Date are handled. For example, updateUserField("nickName",
        // "Ann") sends {"nickName":"Ann"}, an Integer 30 is sent as a number, and a Date as the
        // string from InnerUtils.getIsoTime. Any other type, such as a Long, leaves the body empty
        // while the request still goes out.
        if (value instanceof String) {
            json.addProperty(key, (String) value);
        } else if (value instanceof Integer) {
            json.addProperty(key, (Number) value);
        } else if (value instanceof Date) {
            json.addProperty(key, InnerUtils.getIsoTime((Date) value));
        }
        String authorization = !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
        return userApi.updateUser(token.getUserId(), authorization, json)
                .map(new UpdateUserMapper(logicResult))
                .onErrorReturn(new UpdateUserErrorMapper(logicResult));
    }

    public final Observable<LogicResult<Boolean>> observeCancelBus() {
        return cancelBus.asObservable();
    }

    /**
     * Falls back in order. A null userId gives an empty string; a non-empty alias for the member
     * in spaceId wins only when enableAlias is true; otherwise defaultName is returned. For
     * example, alias "Mom" with enableAlias false still yields defaultName.
     */
    public final String getDisplayName(Long userId, long spaceId, String defaultName, boolean enableAlias) {
        if (userId == null) {
            return "";
        }

        // The lookup uses the local SpaceMemberDao, so the alias reflects what that table
        // currently holds, not the server.
        SpaceMember spaceMember = SpaceMemberDao.instance.findBySpaceAndUser(spaceId, userId.longValue());
        if (enableAlias && spaceMember != null && spaceMember.getAlias() != null && !"".equals(spaceMember.getAlias())) {
            return spaceMember.getAlias();
        }
        return defaultName;
    }

    /**
     * The same fire-and-forget pipeline as the other actions, ending in CancelAccountConsumer.
     */
    public final void cancelAccount(JsonObject info) {
        requestCancelAccount(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelAccountConsumer.INSTANCE);
    }

    /**
     * The caller's bus travels inside the SaveUserTask instead of the static changeUserBus.
     */
    public final void saveUserAsync(User self, RxBus<Boolean> isChangeUserBus) {
        org.jetbrains.anko.Pa.a(this, null, new SaveUserTask(self, isChangeUserBus), 1, null);
    }

    public final void changeLanguage(String lang) {
        requestChangeLanguage(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChangeLanguageConsumer.INSTANCE);
    }

    public final void cancelRevoke() {
        requestCancelRevoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelRevokeConsumer.INSTANCE);
    }

    public final Observable<LogicResult<Boolean>> observeRevokeBus() {
        return revokeBus.asObservable();
    }

    public final Observable<LogicResult<String>> observeLanguageBus() {
        return languageBus.asObservable();
    }

    /**
     * Reuses searchSelf, which already subscribes on io, and adds main-thread delivery for
     * RefreshSelfConsumer.
     */
    public final void refreshSelf() {
        searchSelf()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefreshSelfConsumer.INSTANCE);
    }

    /**
     * Same pipeline as refreshSelf but through fetchCancelDetail, which adds no scheduler of its
     * own.
     */
    public final void refreshCancelDetail() {
        fetchCancelDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelDetailConsumer.INSTANCE);
    }

    public final Observable<LogicResult<CancelDetail>> observeCancelDetailBus() {
        return cancelDetailBus.asObservable();
    }

    public final Observable<Boolean> observeChangeUserBus() {
        return changeUserBus.asObservable();
    }

    /**
     * Short-circuits in splash mode: without any network call it emits a result with code 9003 and
     * a fixed message. Subscribers must therefore handle that code as well as the server's codes.
     */
    public final Flowable<LogicResult<User>> searchSelf() {
        LogicResult<User> logicResult = new LogicResult<>();
        if (RuntimeSettings.INSTANCE.isSplashEnabled()) {
            logicResult.setMsg("token不存在");
            logicResult.setCode(9003);
            return Flowable.just(logicResult);
        }
        // Here authorization is always read from ApiPath, because the splash case has already
        // returned.
        return userApi.getSelfInfo(ApiPath.INSTANCE.getAuthorization())
                .subscribeOn(Schedulers.io())
                .map(new UserInfoMapper(logicResult))
                .onErrorReturn(new SearchSelfErrorMapper(logicResult));
    }

    /**
     * Resolves the user id from CurrentUserDao first and falls back to the stored token's user id;
     * if neither is available it returns null.
     */
    public final User getCurrentUser() {
        Long userId = CurrentUserDao.instance.findCurrentUserId();
        if (userId == null) {
            Token token = ApiPath.INSTANCE.getToken();
            if (token == null) {
                return null;
            }
            userId = token.getUserId();
        }
        User user = UserDao.instance.findUser(userId.longValue());
        // Only a user that was found is put in the memory cache under "myInfo"; a null lookup
        // leaves that entry as it was.
        if (user != null) {
            LruMemoryCache.INSTANCE.put("myInfo", user);
        }
        return user;
    }
}
