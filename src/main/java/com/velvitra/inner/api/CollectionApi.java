/*
 * Declares authorized calls under v2/favourite: paged lists, a single item, its articles and its
 * comments, and adding, deleting, liking and unliking comments. Two pairs share a path and differ
 * only by HTTP method. Factory.create builds the service on AppConfig's host and ApiPath's shared
 * OkHttpClient, reading the host each time it runs.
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

public interface CollectionApi {
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Pages by an int index plus a caller-supplied request id, unlike getMineCollections and
     * getComments, which page by a boxed offset.
     */
    @GET("v2/favourite/list/hot")
    g_2<WebResult> getCollections(@Query("pageIndex") int pageIndex, @Query("requestId") String requestId, @Header("Authorization") String authorization);

    @GET("v2/favourite/{id}")
    g_2<WebResult> getCollection(@Path("id") long id, @Header("Authorization") String authorization);

    /**
     * offset is a boxed Long and may be null; Retrofit omits a null query value, so a first-page
     * request can send no offset at all while userId, a primitive, is always sent.
     */
    @GET("v2/favourite/list/mine")
    g_2<WebResult> getMineCollections(@Query("offset") Long offset, @Query("userId") long userId, @Header("Authorization") String authorization);

    @GET("v2/favourite/articles/{id}")
    g_2<WebResult> getCollectionItems(@Path("id") long id, @Header("Authorization") String authorization);

    /**
     * The id goes in the path and the offset in the query; a null offset is left out of the URL.
     */
    @GET("v2/favourite/comments/{id}")
    g_2<WebResult> getComments(@Path("id") long id, @Query("offset") Long offset, @Header("Authorization") String authorization);

    /**
     * addComment and setDelete share one path and differ only in their annotation. If the
     * path changes, change both.
     */
    @POST("v2/favourite/comment/{id}")
    g_2<WebResult> addComment(@Body JsonObject body, @Path("id") long id, @Header("Authorization") String authorization);

    @DELETE("v2/favourite/comment/{id}")
    g_2<WebResult> setDelete(@Path("id") long id, @Header("Authorization") String authorization);

    /**
     * favour and cancelFavour also share one path and differ only in their annotation.
     */
    @POST("v2/favourite/comment/like/{id}")
    g_2<WebResult> favour(@Path("id") long id, @Header("Authorization") String authorization);

    @DELETE("v2/favourite/comment/like/{id}")
    g_2<WebResult> cancelFavour(@Path("id") long id, @Header("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Each call builds a new service with the host current at that moment; nothing is kept
         * between calls.
         */
        public final CollectionApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(CollectionApi.class);
            Intrinsics.a(service, "retrofit.create(CollectionApi::class.java)");
            return (CollectionApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
