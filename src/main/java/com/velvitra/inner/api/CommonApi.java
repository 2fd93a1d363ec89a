/*
 * Declares general authorized calls under v1/common and v2/common: SMS code check, logout,
 * feedback, complaint reasons and submission, and personal and system gallery images.
 * Factory.create builds the service on AppConfig's host and ApiPath's shared OkHttpClient.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.AccuseData;
import com.velvitra.inner.services.ApiPath;

import e.a.g_2;
import g.f.b.Intrinsics;
import i.OkHttpClient;
import l.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {
    Factory FACTORY = Factory.INSTANCE;

    @POST("v1/common/smscode/verify")
    g_2<WebResult> verifySmsCode(@Query("code") String code, @Header("Authorization") String authorization);

    /**
     * userId is a primitive long placed in the path, so it is always present.
     */
    @POST("v1/common/logout/{userId}")
    //退出登陆
    g_2<WebResult> logout(@Path("userId") long userId, @Header("Authorization") String authorization);

    /**
     * Feedback text is sent as a query parameter, so it becomes part of the URL rather than a
     * request body.
     */
    @POST("v1/common/feedback")
    //用户反馈
    g_2<WebResult> submitFeedback(@Query("content") String content, @Header("Authorization") String authorization);

    @GET("v1/common/complaint/reasons")
    //获取举报原因列表
    g_2<WebResult> getComplaintReasons(@Header("Authorization") String authorization);

    /**
     * Unlike the other calls here, sends an AccuseData object as the request body, and uses v2.
     */
    @POST("v2/common/complaint")
    //用户举报
    g_2<WebResult> submitComplaint(@Body AccuseData accuseData, @Header("Authorization") String authorization);

    /**
     * GET, POST and DELETE share v1/common/gallery; the method picks the action, and the two
     * writes pass the image as a query parameter.
     */
    @GET("v1/common/gallery")
    //获取背景图片
    g_2<WebResult> getGallery(@Header("Authorization") String authorization);

    @POST("v1/common/gallery")
    //添加背景图片
    g_2<WebResult> addGalleryImage(@Query("image") String image, @Header("Authorization") String authorization);

    @DELETE("v1/common/gallery")
    //删除背景图片
    g_2<WebResult> deleteGalleryImage(@Query("image") String image, @Header("Authorization") String authorization);

    /**
     * System images live on a separate v2 path and have no add or delete call here.
     */
    @GET("v2/common/gallery/system")
    //获取系统背景图片
    g_2<WebResult> getSystemGallery(@Header("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Builds a new service per call with the host read at that moment.
         */
        public final CommonApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(CommonApi.class);
            Intrinsics.a(service, "retrofit.create(CommonApi::class.java)");
            return (CommonApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
