package com.velvitra.inner.api;

import c.d.a.w;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.ApiPath;

import e.a.g_2;
import g.f.b.Intrinsics;
import i.OkHttpClient;
import l.Retrofit;
import l.c.a_2;
import l.c.e_2;
import l.c.h_2;
import l.c.l_2;
import l.c.p;
import l.c.q_2;

public interface NoteBoardApi {
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Here spaceId goes in the path. The list and read calls send it as a parameter instead.
     */
    @e_2("v1/noteboard/unread/{spaceId}")
    g_2<WebResult> getUnreadCount(@p("spaceId") long spaceId, @h_2("Authorization") String authorization);

    /**
     * startTime travels as a String, so formatting it is the caller's job. All ids are primitives
     * and are always sent.
     */
    @e_2("v1/noteboard/list")
    g_2<WebResult> getNotes(@q_2("spaceId") long spaceId, @q_2("targetId") long targetId, @q_2("startTime") String startTime, @h_2("Authorization") String authorization);

    @l_2("v1/noteboard/")
    g_2<WebResult> createNote(@a_2 w body, @h_2("Authorization") String authorization);

    /**
     * Marks a single note as read. spaceId, targetId and noteId are all required.
     */
    @l_2("v1/noteboard/read")
    g_2<WebResult> markNoteRead(@q_2("spaceId") long spaceId, @q_2("targetId") long targetId, @q_2("noteId") long noteId, @h_2("Authorization") String authorization);

    @e_2("v1/noteboard/conversations/{spaceId}")
    g_2<WebResult> getConversations(@p("spaceId") long spaceId, @h_2("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Each call builds a fresh Retrofit instance from the shared client and the current host.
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
