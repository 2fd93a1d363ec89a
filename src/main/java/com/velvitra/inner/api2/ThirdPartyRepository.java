package com.velvitra.inner.api2;

import com.google.gson.JsonObject;
import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.api.CommonApi;
import com.velvitra.inner.api.ThirdPartyApi;
import com.velvitra.inner.bean.OssToken;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.util.InnerUtils;

import e.a.g_2;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the session's outside services: logout, the push device id and the OSS token that
 * OssCredentialProvider fetches on its own thread.
 */
public final class ThirdPartyRepository {

    public static final ThirdPartyRepository instance = new ThirdPartyRepository();

    private static final ThirdPartyApi thirdPartyApi = ThirdPartyApi.factory.create();

    private static final CommonApi commonApi = CommonApi.FACTORY.create();

    private ThirdPartyRepository() {
    }

    private static String authorization() {
        return !RuntimeSettings.INSTANCE.isSplashEnabled() ? ApiPath.INSTANCE.getAuthorization() : null;
    }

    private static g_2<LogicResult<String>> request(io.reactivex.Flowable<WebResult> flowable) {
        LogicResult<String> result = new LogicResult<>();
        return g_2.of(flowable.subscribeOn(Schedulers.io())
                .map(GlobalRepository.mapper(result, data -> data == null || data.isJsonNull() ? null : data.toString()))
                .onErrorReturn(throwable -> GlobalRepository.fillError(result, throwable)));
    }

    /**
     * Logs the session's user out on the server; a session without a token gets code 9003.
     */
    public final g_2<LogicResult<String>> logout() {
        Token token = ApiPath.INSTANCE.getToken();
        if (token == null) {
            LogicResult<String> result = new LogicResult<>();
            result.setCode(9003);
            result.setMsg("token不存在");
            return g_2.of(io.reactivex.Flowable.just(result));
        }
        return request(commonApi.logout(token.getUserId(), authorization()));
    }

    /**
     * Sends the device id that the push service gave this device (AppConfig.deviceId).
     */
    public final g_2<LogicResult<String>> postAliPushDeviceId() {
        return request(thirdPartyApi.bindPushDeviceId(authorization(), com.velvitra.inner.AppConfig.INSTANCE.getDeviceId()));
    }

    /**
     * Runs the request on the calling thread; null when it fails or the code is not 0.
     */
    public final OssToken getOssToken() throws java.io.IOException {
        WebResult webResult = thirdPartyApi.getOssToken(authorization()).execute().body();
        if (webResult == null || webResult.getCode() != 0) {
            return null;
        }
        JsonObject json = webResult.getData().getAsJsonObject();
        OssToken token = new OssToken();
        if (InnerUtils.hasElement(json, "accessKeyId")) {
            token.setAccessKeyId(json.get("accessKeyId").getAsString());
        }
        if (InnerUtils.hasElement(json, "accessKeySecret")) {
            token.setAccessKeySecret(json.get("accessKeySecret").getAsString());
        }
        if (InnerUtils.hasElement(json, "securityToken")) {
            token.setSecurityToken(json.get("securityToken").getAsString());
        }
        if (InnerUtils.hasElement(json, "expiration")) {
            token.setExpiration(InnerUtils.parseDate(json.get("expiration").getAsString()));
        }
        return token;
    }
}
