/*
 * Declares the space endpoints as a Retrofit interface built by a singleton factory against the
 * configured host and the shared OkHttp client. The interface covers reading space info, listings
 * and categories, creating and updating spaces, flag toggles, and join applications. Every call
 * carries the token in the Authorization header. Ids are primitive longs, so they are always sent,
 * either in the path or as query values.
 */
package com.velvitra.inner.api;

import com.google.gson.JsonObject;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.SpaceApplyData;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceApi {
    final static SpaceApiFactory factory = SpaceApiFactory.instance;

    final class SpaceApiFactory {
        final static SpaceApiFactory instance = new SpaceApiFactory();

        private SpaceApiFactory(){}

        /**
         * Each call builds a new Retrofit and proxy, so keep the returned client rather than
         * calling this per request.
         */
        public final SpaceApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(SpaceApi.class);
        }
    }

    @GET("v2/space/{id}")
    e.a.g_2<WebResult> getSpaceInfo(@Path("id") long id, @Header("Authorization") String token);

    @GET("v2/space/list")
    e.a.g_2<WebResult> listSpaces(@Header("Authorization") String token);

    @GET("v2/space/list/own")
    e.a.g_2<WebResult> listOwnSpaces(@Query("userId")long userId, @Header("Authorization") String token);

    @GET("v2/space/info/creative")
    e.a.g_2<WebResult> getCreativeSpaceInfo(@Header("Authorization") String token);

    @GET("v1/space/catagory/list")
    e.a.g_2<WebResult> listSpaceCategories(@Header("Authorization") String token);

    @GET("v1/space/share/{id}")
    e.a.g_2<WebResult> getSpaceShareInfo(@Path("id") long id, @Header("Authorization") String token);

    /**
     * The id fills the path placeholder and the JsonObject becomes the request body via the
     * converter registered in create. Retrofit rejects a null body value.
     */
    @POST("v1/space/update/{id}")
    e.a.g_2<WebResult> updateSpace(@Path("id") long id, @Body JsonObject requestBody, @Header("Authorization") String token);

    /**
     * The trailing slash is part of the request URL, so removing it changes the endpoint that is
     * called.
     */
    @POST("v1/space/")
    e.a.g_2<WebResult> createSpace(@Body JsonObject requestBody, @Header("Authorization") String token);

    /**
     * Boolean flags are written as the text true or false. One method therefore covers both
     * states, for example spaceId 5 with flag false gives
     * v1/space/admiration?spaceId=5&flag=false.
     */
    @POST("v1/space/admiration")
    e.a.g_2<WebResult> setSpaceAdmiration(@Query("spaceId")long spaceId, @Query("flag")boolean flag, @Header("Authorization") String token);

    @POST("v1/space/top/{spaceId}")
    e.a.g_2<WebResult> setSpaceTop(@Path("spaceId")long spaceId, @Header("Authorization") String token);

    @POST("v1/space/setApply")
    e.a.g_2<WebResult> setSpaceApply(@Query("id")long id, @Query("flag")boolean flag, @Header("Authorization") String token);

    @POST("v1/space/setNote")
    e.a.g_2<WebResult> setSpaceNote(@Query("id")long id, @Query("flag")boolean flag, @Header("Authorization") String token);

    /**
     * Unlike the JsonObject bodies elsewhere, this body is a SpaceApplyData object, serialised by
     * the same converter.
     */
    @POST("v1/space/apply")
    e.a.g_2<WebResult> applyForSpace(@Body SpaceApplyData applyData, @Header("Authorization") String token);

    /**
     * applyId fills the path, while the decision travels as the flag query value.
     */
    @POST("v1/space/apply/{applyId}")
    e.a.g_2<WebResult> setApplyStatus(@Path("applyId")long applyId, @Query("flag")boolean flag, @Header("Authorization") String token);
}
