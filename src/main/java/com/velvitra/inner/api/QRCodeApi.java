/*
 * Declares three authorized calls that each carry one noncestr query value: a v2 GET for scanning
 * and v1 POSTs to confirm or cancel. Factory.create builds the service on AppConfig's host and
 * ApiPath's shared OkHttpClient.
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

public interface QRCodeApi {
    Factory FACTORY = Factory.INSTANCE;

    @GET("v2/qrcode/scan")
    //获取二维码提供的扫码
    g_2<WebResult> scanQrCode(@Query("noncestr") String noncestr, @Header("Authorization") String authorization);

    @POST("v1/qrcode/confirm")
    //确认授权
    g_2<WebResult> confirmQrLogin(@Query("noncestr") String noncestr, @Header("Authorization") String authorization);

    @POST("v1/qrcode/cancel")
    //取消授权
    g_2<WebResult> cancelQrLogin(@Query("noncestr") String noncestr, @Header("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Builds a new service per call with the host read at that moment; callers may keep the
         * result.
         */
        public final QRCodeApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(QRCodeApi.class);
            Intrinsics.a(service, "retrofit.create(QRCodeApi::class.java)");
            return (QRCodeApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
