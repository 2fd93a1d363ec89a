/*
 * Declares authorized comment calls: listing by tweet id, deleting, favouring and unfavouring, and
 * posting a JSON body. Versions are mixed, with delete under v1 and the rest under v2.
 * Factory.create builds the service on AppConfig's host and ApiPath's shared OkHttpClient.
 */
package com.velvitra.inner.api;

import com.google.gson.JsonObject;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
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

public interface CommentApi {
    Factory FACTORY = Factory.INSTANCE;

    @GET("v2/comment/list")
    //获取评论
    g_2<WebResult> getComments(@Query("tweetId") long tweetId, @Query("offset") Long offset, @Header("Authorization") String authorization);

    @DELETE("v1/comment/{id}")
    //删除评论
    g_2<WebResult> deleteTweetComment(@Path("id") long id, @Header("Authorization") String authorization);

    /**
     * Same path as getComments but without an offset parameter, so it requests the list with only
     * the tweet id.
     */
    @GET("v2/comment/list")
    g_2<WebResult> getTweetComments(@Query("tweetId") long tweetId, @Header("Authorization") String authorization);

    /**
     * favourComment and unfavourComment share this path; only POST versus DELETE separates them.
     */
    @POST("v2/comment/favour/{id}")
    //收藏评论
    g_2<WebResult> favourComment(@Path("id") long id, @Header("Authorization") String authorization);

    @DELETE("v2/comment/favour/{id}")
    //取消收藏评论
    g_2<WebResult> unfavourComment(@Path("id") long id, @Header("Authorization") String authorization);

    /**
     * The path slot is named tweetId, so the id passed here is placed right after v2/comment/,
     * while the JSON object goes as the request body.
     */
    @POST("v2/comment/{tweetId}")
    g_2<WebResult> editComment(@Body JsonObject body, @Path("tweetId") long tweetId, @Header("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Builds a new service per call from the host current at that moment.
         */
        public final CommentApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(CommentApi.class);
            Intrinsics.a(service, "retrofit.create(CommentApi::class.java)");
            return (CommentApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
