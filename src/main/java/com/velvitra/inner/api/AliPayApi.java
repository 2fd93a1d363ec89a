/*
 * Declares six HTTP calls under v1/alipay for signing, user info, binding, unbinding and an
 * admiration preset, each sending the caller's string as the Authorization header. The nested
 * Factory builds a service on AppConfig's host and ApiPath's shared OkHttpClient; the other api
 * interfaces repeat this Factory shape.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.ApiPath;

import e.a.g_2;
import g.f.b.Intrinsics;
import i.OkHttpClient;
import l.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AliPayApi {
    /**
     * Interface fields are implicitly static final; reading FACTORY makes Factory's static block
     * run first, so INSTANCE is already assigned here.
     */
    Factory FACTORY = Factory.INSTANCE;

    @GET("v1/alipay/auth/sign")
    g_2<WebResult> signAuth(@Header("Authorization") String authorization);

    /**
     * Every argument is a String, so the amount's format is left to the caller; Retrofit leaves
     * out any query parameter whose value is null.
     */
    @GET("v1/alipay/pay/sign")
    g_2<WebResult> signPayment(@Query("alipayUid") String alipayUid, @Query("orderTitle") String orderTitle, @Query("remark") String remark, @Query("transAmount") String transAmount, @Header("Authorization") String authorization);

    @GET("v1/alipay/user/info")
    g_2<WebResult> getUserInfo(@Header("Authorization") String authorization);

    @POST("v1/alipay/user/unbind")
    g_2<WebResult> unbindUser(@Header("Authorization") String authorization);

    /**
     * A POST with no body: the auth code travels as a query parameter.
     */
    @POST("v1/alipay/user/bind")
    g_2<WebResult> bindUser(@Query("authCode") String authCode, @Header("Authorization") String authorization);

    @GET("v1/alipay/admiration/preset")
    g_2<WebResult> getAdmirationPreset(@Header("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * A fresh builder is made on each call and nothing is cached in Factory, so repeated calls
         * build separate services; the host is read at this moment.
         */
        public final AliPayApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            // The result comes back as Object, goes to Intrinsics.a with a label, and is then cast
            // to the interface.
            Object service = retrofit.a(AliPayApi.class);
            Intrinsics.a(service, "retrofit.create(AliPayApi::class.java)");
            return (AliPayApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
