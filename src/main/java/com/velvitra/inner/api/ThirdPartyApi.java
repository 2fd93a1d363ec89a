/*
 * Declares two auxiliary endpoints through a Retrofit interface and its singleton factory,
 * configured like the other API clients. One call binds a push device id and the other fetches an
 * OSS token.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ThirdPartyApi {
    final static ThirdPartyApiFactory factory = ThirdPartyApiFactory.instance;

    final class ThirdPartyApiFactory {
        final static ThirdPartyApiFactory instance = new ThirdPartyApiFactory();

        private ThirdPartyApiFactory(){}

        public final ThirdPartyApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(ThirdPartyApi.class);
        }
    }

    /**
     * The token comes first in this signature, and Retrofit binds by annotation rather than
     * position, so callers must pass it as the first argument.
     */
    @POST("v1/common/ali_push/deviceId")
    e.a.g_2<WebResult> bindPushDeviceId(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * Returns a Retrofit Call rather than the adapted type used elsewhere. The caller runs it with
     * execute or enqueue and can cancel it.
     */
    @GET("v1/common/oss/token")
    Call<WebResult> getOssToken(@Header("Authorization") String token);
}
