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
import l.c.b_2;
import l.c.e_2;
import l.c.h_2;
import l.c.l_2;
import l.c.p;
import l.c.q_2;

public interface CommentApi {
    Factory FACTORY = Factory.INSTANCE;

    /**
     * getComments and getTweetComments use the same path. Only getComments sends offset, so
     * getTweetComments always asks without one.
     */
    @e_2("v2/comment/list")
    //获取评论
    g_2<WebResult> getComments(@q_2("tweetId") long tweetId, @q_2("offset") Long offset, @h_2("Authorization") String authorization);

    /**
     * Deletion uses the v1 path, while the other comment calls use v2.
     */
    @b_2("v1/comment/{id}")
    //删除评论
    g_2<WebResult> deleteTweetComment(@p("id") long id, @h_2("Authorization") String authorization);

    @e_2("v2/comment/list")
    g_2<WebResult> getTweetComments(@q_2("tweetId") long tweetId, @h_2("Authorization") String authorization);

    /**
     * favourComment and unfavourComment share this path and differ only in their annotation.
     */
    @l_2("v2/comment/favour/{id}")
    //收藏评论
    g_2<WebResult> favourComment(@p("id") long id, @h_2("Authorization") String authorization);

    @b_2("v2/comment/favour/{id}")
    //取消收藏评论
    g_2<WebResult> unfavourComment(@p("id") long id, @h_2("Authorization") String authorization);

    /**
     * The body is sent exactly as the caller built it.
     */
    @l_2("v2/comment/{tweetId}")
    g_2<WebResult> editComment(@a_2 w body, @p("tweetId") long tweetId, @h_2("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Each call builds a fresh Retrofit instance from the shared client and the host current
         * at that time.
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
