package com.velvitra.inner.api2;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.CommonApi;
import com.velvitra.inner.api.SpaceApi;
import com.velvitra.inner.bean.Advert;
import com.velvitra.inner.bean.AdvertKt;
import com.velvitra.inner.bean.Banner;
import com.velvitra.inner.bean.BannerKt;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.UIConfig;
import com.velvitra.inner.bean.UIConfigKt;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.Version;
import com.velvitra.inner.bean.VersionKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.bean.dtos.LoginInfo;
import com.velvitra.inner.bean.net.ExceptionHandle;
import com.velvitra.inner.database.CurrentUserDao;
import com.velvitra.inner.database.VersionDao;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.GlobalApi;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.inner.util.RxBus;

import e.a.g_2;
import e.a.q_2;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The global (no session needed) requests: SMS code, login, version, banners and the UI config,
 * and the start-up fetch of the space covers. Login stores the session (preferences, ApiPath,
 * Realm); the version and the UI config are kept in Realm and read back by the *FromDb methods,
 * the space covers by the new-space screen. Void methods answer on the matching bus.
 */
public final class GlobalRepository {

    public static final GlobalRepository instance = new GlobalRepository();

    private static final GlobalApi globalApi = GlobalApi.companion.create();

    private static final CommonApi commonApi = CommonApi.FACTORY.create();

    private static final RxBus<LogicResult<Boolean>> verifySmsCodeBus = new RxBus<>();

    private static final RxBus<LogicResult<Version>> versionBus = new RxBus<>();

    private static final RxBus<LogicResult<List<Banner>>> bannerListBus = new RxBus<>();

    private GlobalRepository() {
    }

    /** Fills result from a stream error, as ErrorResultMapper does. */
    public static <T> LogicResult<T> fillError(LogicResult<T> result, Throwable throwable) {
        result.setMsg(ExceptionHandle.Companion.handleException(throwable));
        result.setCode(ExceptionHandle.Companion.getErrorCode());
        return result;
    }

    /** Copies the reply's code and message; mapper then sets data when the code is 0. */
    public static <T> Function<WebResult, LogicResult<T>> mapper(final LogicResult<T> result, final Function<JsonElement, T> parse) {
        return new Function<WebResult, LogicResult<T>>() {
            @Override
            public LogicResult<T> apply(WebResult it) throws Exception {
                c.k.a.f_2.c("webResult:" + it);
                result.setCode(it.getCode());
                result.setMsg(it.getMessage());
                if (result.getCode() == 0) {
                    result.setData(parse.apply(it.getData()));
                }
                return result;
            }
        };
    }

    /**
     * The services' plain request as a stream: runs on io, parses data on code 0, and emits a
     * FrontResult with the data or with the error that generateError maps.
     */
    public static <T> g_2<FrontResult<T>> front(Flowable<WebResult> request, Function<JsonElement, T> parse) {
        final LogicResult<T> result = new LogicResult<>();
        return g_2.of(request.subscribeOn(Schedulers.io())
                .map(mapper(result, parse))
                .onErrorReturn(throwable -> fillError(result, throwable))
                .map(it -> {
                    c.k.a.f_2.c("logicResult: " + it.getCode() + " --> " + it.getMsg() + " ");
                    FrontResult<T> frontResult = new FrontResult<>();
                    if (it.getCode() == 0) {
                        frontResult.setCode(0);
                        frontResult.setData(it.getData());
                    } else {
                        frontResult.generateError(it.getCode());
                    }
                    return frontResult;
                }));
    }

    /** front, with the result posted on bus on the main thread. */
    public static <T> void send(Flowable<WebResult> request, Function<JsonElement, T> parse, final RxBus<FrontResult<T>> bus) {
        front(request, parse).observeOn(AndroidSchedulers.mainThread()).subscribe(bus::post);
    }

    private static <T> g_2<LogicResult<T>> request(io.reactivex.Single<WebResult> single, Function<JsonElement, T> parse) {
        final LogicResult<T> result = new LogicResult<>();
        return g_2.of(single.toFlowable()
                .subscribeOn(Schedulers.io())
                .map(mapper(result, parse))
                .onErrorReturn(throwable -> fillError(result, throwable)));
    }

    private static <T> void post(Flowable<LogicResult<T>> flowable, final RxBus<LogicResult<T>> bus) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus::post);
    }

    public static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }

    public final q_2<LogicResult<Boolean>> verifySmsCodeObservable() {
        return verifySmsCodeBus.asObservable();
    }

    public final void verifySmsCode(String code) {
        LogicResult<Boolean> result = new LogicResult<>();
        post(commonApi.verifySmsCode(code, authorization())
                .map(new BooleanResultMapper<WebResult, LogicResult<Boolean>>(result, true))
                .onErrorReturn(throwable -> fillError(result, throwable)), verifySmsCodeBus);
    }

    public final g_2<LogicResult<String>> requestSmsCode(String phone) {
        return request(globalApi.requestSmsCode(phone), data -> data == null || data.isJsonNull() ? null : data.toString());
    }

    public final g_2<LogicResult<User>> login(Context context, String phone, String smsCode) {
        return request(globalApi.login(new LoginInfo(phone, smsCode)), data -> saveSession(context, data));
    }

    public final g_2<LogicResult<User>> loginOneClick(Context context, String token) {
        return request(globalApi.loginOneClick(token), data -> saveSession(context, data));
    }

    /**
     * The login reply holds the access token ("accessToken" or "token") and the user ("user", or
     * the user's own fields beside the token). The session is kept as InnerApplication restores
     * it: the preferences' "accessToken" and "userId", ApiPath's token and authorization, and the
     * user in Realm as the current user. Requests then send the authorization.
     */
    private static User saveSession(Context context, JsonElement data) {
        JsonObject json = data.getAsJsonObject();
        User user = UserInfoMapper.parseUser(InnerUtils.hasElement(json, "user") ? json.get("user") : json);
        String accessToken = InnerUtils.hasElement(json, "accessToken") ? json.get("accessToken").getAsString()
                : json.get("token").getAsString();
        Token token = new Token();
        token.setAccessToken(accessToken);
        token.setUserId(user.getUserId());
        PrefsHelper.INSTANCE.putString(context, "accessToken", accessToken);
        PrefsHelper.INSTANCE.putString(context, "userId", String.valueOf(user.getUserId()));
        ApiPath.INSTANCE.setToken(token);
        ApiPath.INSTANCE.setAuthorization("Bearer " + accessToken);
        RuntimeSettings.INSTANCE.setSplashEnabled(false);
        Realm realm = Realm.t();
        realm.h();
        realm.a(user);
        realm.k();
        realm.close();
        CurrentUserDao.instance.saveCurrentUserId(user.getUserId());
        FileCache.INSTANCE.initOssClient(context);
        return user;
    }

    public final q_2<LogicResult<Version>> versionObservable() {
        return versionBus.asObservable();
    }

    /**
     * Picks the release for this Android version from the reply (one version or a list). A
     * release above localVersion is stored, keeping the read and ignore marks of a stored one, and
     * posted; when localVersion is the newest, code 0 is posted with no data.
     */
    public final void getVersion(final String localVersion) {
        post(request(globalApi.getVersion(), data -> {
            List<Version> versions = new ArrayList<>();
            if (data != null && data.isJsonArray()) {
                for (JsonElement element : data.getAsJsonArray()) {
                    versions.add(VersionKt.parseVersion(element));
                }
            } else if (data != null && data.isJsonObject()) {
                versions.add(VersionKt.parseVersion(data));
            }
            Version version = VersionKt.getVersionByOsVersion(Build.VERSION.RELEASE, versions);
            if (version == null || version.getVersionNumber() == null || !isNewer(version.getVersionNumber(), localVersion)) {
                return null;
            }
            Version stored = VersionDao.instance.findVersion(version.getVersionNumber());
            if (stored != null) {
                version.setRead(stored.isRead());
                version.setIgnore(stored.isIgnore());
                version.setHasSettingRedPoint(stored.getHasSettingRedPoint());
            } else {
                version.setHasSettingRedPoint(true);
            }
            VersionDao.instance.addVersion(version);
            return version;
        }), versionBus);
    }

    /** Whether version is above local, part by part as numbers ("1.10" above "1.9"; a missing part counts 0). */
    public static boolean isNewer(String version, String local) {
        String[] parts = version.split("\\."), localParts = local.split("\\.");
        for (int i = 0; i < Math.max(parts.length, localParts.length); i++) {
            long part = i < parts.length ? number(parts[i]) : 0, localPart = i < localParts.length ? number(localParts[i]) : 0;
            if (part != localPart) return part > localPart;
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The stored release with the highest id, or null. */
    public final Version getVersionFromDb() {
        Version latest = null;
        for (Version version : VersionDao.instance.findAllVersions()) {
            if (latest == null || version.getId() > latest.getId()) {
                latest = version;
            }
        }
        return latest;
    }

    public final void setVersionIgnore(String versionNumber) {
        VersionDao.instance.setVersionIgnored(versionNumber);
    }

    public final void setVersionRead(String versionNumber) {
        VersionDao.instance.markVersionRead(versionNumber);
    }

    public final void removeSettingRedPoint(String versionNumber) {
        VersionDao.instance.clearSettingRedPoint(versionNumber);
    }

    public final q_2<LogicResult<List<Banner>>> bannerListObservable() {
        return bannerListBus.asObservable();
    }

    public final void getBannerList() {
        post(request(globalApi.getBannerList(), data -> {
            List<Banner> banners = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray()) {
                banners.add(BannerKt.parseBanner(element));
            }
            return banners;
        }), bannerListBus);
    }

    /**
     * Stores the UI config (and an "advert" the reply carries) in place of the stored one, for
     * getUIConfigFromDb and getAdvertFromDb. Nothing is posted.
     */
    public final void getUIConfig() {
        request(globalApi.getUIConfig(), data -> {
            UIConfig config = UIConfigKt.parseUIConfig(data);
            UIConfigKt.updateUIConfigImgUri(config);
            JsonObject json = data.getAsJsonObject();
            Advert advert = null;
            if (InnerUtils.hasElement(json, "advert")) {
                advert = AdvertKt.parseAdvert(json.get("advert"));
                AdvertKt.updateAdvertImgUri(advert);
            }
            Realm realm = Realm.t();
            realm.h();
            realm.a(UIConfig.class);
            realm.a(config);
            if (advert != null) {
                realm.a(Advert.class);
                realm.a(advert);
            }
            realm.k();
            realm.close();
            return config;
        }).subscribe(result -> c.k.a.f_2.c("logicResult: " + result.getCode() + " --> " + result.getMsg()));
    }

    /** Stores the space categories' preset covers (SpaceCoverMapper) in place of the stored ones, for the new-space screen. Nothing is posted. */
    public final void getSpaceCovers() {
        LogicResult<Boolean> result = new LogicResult<>();
        SpaceApi.factory.create().listSpaceCategories(authorization()).b(Schedulers.io())
                .a(new SpaceCoverMapper<WebResult, LogicResult<Boolean>>(result))
                .onErrorReturn(throwable -> fillError(result, throwable))
                .subscribe(it -> c.k.a.f_2.c("logicResult: " + it.getCode() + " --> " + it.getMsg()));
    }

    public final UIConfig getUIConfigFromDb() {
        Realm realm = Realm.t();
        realm.r();
        return realm.c(UIConfig.class).c();
    }

    public final Advert getAdvertFromDb() {
        Realm realm = Realm.t();
        realm.r();
        return realm.c(Advert.class).c();
    }
}
