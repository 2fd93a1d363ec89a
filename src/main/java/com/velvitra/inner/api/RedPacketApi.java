/*
 * Declares the red-packet HTTP endpoints as a Retrofit interface and supplies a singleton factory
 * that turns the interface into a working client. Callers reach the factory through the factory
 * field and call create. create sets the base URL from AppConfig's host, registers the converter
 * and call-adapter factories, and attaches the shared OkHttp client from ApiPath. Every endpoint
 * method sends the caller's token in the Authorization header and returns the type produced by the
 * registered call adapter.
 */
package com.velvitra.inner.api;

import com.google.gson.JsonObject;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RedPacketApi {
    final static RedPacketApi.RedPacketApiFactory factory = RedPacketApi.RedPacketApiFactory.instance;

    /**
     * Holds no state, and its private constructor leaves instance as the only object, which is
     * shared through the interface's factory field.
     */
    final class RedPacketApiFactory {
        final static RedPacketApiFactory instance = new RedPacketApiFactory();

        private RedPacketApiFactory(){}

        /**
         * Builds a new Retrofit and proxy on each call, so callers wanting one client should keep
         * the result. Retrofit requires the host URL to end in a slash, and the slash-less
         * relative paths below are appended to its path.
         */
        public final RedPacketApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(RedPacketApi.class);
        }
    }

    @POST("v1/redPacket")
    e.a.g_2<WebResult> sendRedPacket(@Body JsonObject requestBody, @Header("Authorization") String token);

    @POST("v1/redPacket/rob/{id}")
    e.a.g_2<WebResult> robRedPacket(@Path("id")long id, @Header("Authorization") String token);

    @GET("v1/redPacket/status/{id}")
    e.a.g_2<WebResult> getRedPacketStatus(@Path("id")long id, @Header("Authorization") String token);

    @GET("v1/redPacket/details/{id}")
    e.a.g_2<WebResult> getRedPacketDetails(@Path("id")long id, @Header("Authorization") String token);

    /**
     * spaceId and tweetId are boxed, so either can be null, and Retrofit then leaves that key out.
     * For example, spaceId 7, tweetId null, offset 0 and limit 20 give
     * v1/redPacket/admiration/list?spaceId=7&offset=0&limit=20.
     */
    @GET("v1/redPacket/admiration/list")
    e.a.g_2<WebResult> getAdmirationList(@Query("spaceId")Long spaceId, @Query("tweetId")Long tweetId,
                                     @Query("offset")int startPos, @Query("limit")int limit, @Header("Authorization") String token);

    /**
     * The boxed Long offset lets a caller pass null, which drops offset from the query string. The
     * same holds for the article and bill listings below.
     */
    @GET("v1/redPacket/admirations/space")
    e.a.g_2<WebResult> getSpaceAdmirations(@Query("spaceId")long spaceId, @Query("offset")Long startTime, @Header("Authorization") String token);

    @GET("v1/redPacket/admirations/article")
    e.a.g_2<WebResult> getArticleAdmirations(@Query("tweetId")long tweetId, @Query("offset")Long startTime, @Header("Authorization") String token);

    @GET("v1/redPacket/bills/income")
    e.a.g_2<WebResult> getIncomeBills(@Query("offset")Long startTime, @Header("Authorization") String token);

    @GET("v1/redPacket/bills/summary")
    e.a.g_2<WebResult> getBillsSummary(@Header("Authorization") String token);

    @GET("v1/redPacket/bills/outcome")
    e.a.g_2<WebResult> getOutcomeBills(@Query("offset")Long startTime, @Header("Authorization") String token);
}
