/*
 * Declares Retrofit endpoints for global data: spaces, tweets, favourites, system parameters,
 * login, SMS codes, version, UI config and banners. Each endpoint returns an RxJava Single of
 * WebResult. Companion.create builds an implementation against the host from AppConfig, using the
 * OkHttpClient supplied by ApiPath and Gson conversion.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.bean.dtos.LoginInfo;

import e.a.Single;

import i.OkHttpClient;

import l.Retrofit;
import l.a.a.RxJava2CallAdapterFactory;
import l.b.a.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

//Global数据接口
public interface GlobalApi {

    /**
     * Callers reach create() through GlobalApi.companion.
     */
    public static final Companion companion = Companion.INSTANCE;

    @GET("v1/global/space")
    Single<WebResult> getGlobalSpace(@Query("code") String code);

    @GET("v1/global/tweet")
    Single<WebResult> getGlobalTweet(@Query("code") String code);

    /**
     * The id is placed in the URL path, not in the query string.
     */
    @GET("v2/favourite/{id}")
    Single<WebResult> getGlobalCollection(@Path("id") String id);

    /**
     * Sends both paramKey and the boolean flag as query parameters.
     */
    @GET("v2/global/sysParam")
    Single<WebResult> getProtocolUrl(@Query("paramKey") String paramKey, @Query("flag") boolean flag);

    @GET("v2/global/login/oneClick")
    Single<WebResult> loginOneClick(@Query("token") String token);

    @GET("v1/global/smscode")
    Single<WebResult> requestSmsCode(@Query("phone") String phone_num);

    /**
     * LoginInfo is serialized as the request body by the Gson converter.
     */
    @POST("v2/global/login")
    Single<WebResult> login(@Body LoginInfo loginInfo);

    @GET("v1/global/version")
    Single<WebResult>getVersion();

    @GET("v2/global/config")
    Single<WebResult>getUIConfig();

    @GET("v1/global/banner/list")
    Single<WebResult>getBannerList();

    public final static class Companion{
        private Companion(){}

        static final Companion INSTANCE = new Companion();

        /**
         * Each call builds a new Retrofit instance and a new proxy, both sharing the OkHttpClient
         * from ApiPath and the RxJava2 call adapter factory.
         */
        public final GlobalApi create() {
            final OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            final GlobalApi globalApi = (GlobalApi) (new Retrofit.Builder().baseUrl(AppConfig.INSTANCE.getHost())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.a())
                    .client(okHttpClient)
                    .build().create(GlobalApi.class));
            return globalApi;
        }

    }
}
