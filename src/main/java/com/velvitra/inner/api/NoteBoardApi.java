/*
 * Declares authorized note-board calls keyed by a space id: an unread count, a note list, creating
 * a note from a JSON body, marking a note read, and listing conversations. Factory.create builds
 * the service on AppConfig's host and ApiPath's shared OkHttpClient.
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
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NoteBoardApi {
    Factory FACTORY = Factory.INSTANCE;

    @GET("v1/noteboard/unread/{spaceId}")
    g_2<WebResult> getUnreadCount(@Path("spaceId") long spaceId, @Header("Authorization") String authorization);

    /**
     * startTime is a String, so its format is up to the caller; spaceId and targetId are primitive
     * longs and always sent.
     */
    @GET("v1/noteboard/list")
    g_2<WebResult> getNotes(@Query("spaceId") long spaceId, @Query("targetId") long targetId, @Query("startTime") String startTime, @Header("Authorization") String authorization);

    /**
     * The path keeps its trailing slash, so the request goes to v1/noteboard/ exactly as written,
     * relative to the host.
     */
    @POST("v1/noteboard/")
    g_2<WebResult> createNote(@Body JsonObject body, @Header("Authorization") String authorization);

    /**
     * A POST that carries three ids as query parameters and no body.
     */
    @POST("v1/noteboard/read")
    g_2<WebResult> markNoteRead(@Query("spaceId") long spaceId, @Query("targetId") long targetId, @Query("noteId") long noteId, @Header("Authorization") String authorization);

    @GET("v1/noteboard/conversations/{spaceId}")
    g_2<WebResult> getConversations(@Path("spaceId") long spaceId, @Header("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Builds a new service per call with the host read at that moment.
         */
        public final NoteBoardApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(NoteBoardApi.class);
            Intrinsics.a(service, "retrofit.create(NoteBoardApi::class.java)");
            return (NoteBoardApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
