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

public interface CollectionApi {
    Factory FACTORY = Factory.INSTANCE;

    /**
     * The hot list pages by pageIndex and requestId. The mine and comments lists page by offset
     * instead.
     */
    @e_2("v2/favourite/list/hot")
    g_2<WebResult> getHotFavourites(@q_2("pageIndex") int pageIndex, @q_2("requestId") String requestId, @h_2("Authorization") String authorization);

    @e_2("v2/favourite/{id}")
    g_2<WebResult> getFavourite(@p("id") long id, @h_2("Authorization") String authorization);

    /**
     * offset is a boxed Long and may be null. userId is a primitive and is always sent.
     */
    @e_2("v2/favourite/list/mine")
    g_2<WebResult> getMyFavourites(@q_2("offset") Long offset, @q_2("userId") long userId, @h_2("Authorization") String authorization);

    @e_2("v2/favourite/articles/{id}")
    g_2<WebResult> getFavouriteArticles(@p("id") long id, @h_2("Authorization") String authorization);

    /**
     * The same offset rule applies here: it may be null, while id is required.
     */
    @e_2("v2/favourite/comments/{id}")
    g_2<WebResult> getFavouriteComments(@p("id") long id, @q_2("offset") Long offset, @h_2("Authorization") String authorization);

    /**
     * updateComment and deleteComment share one path and differ only in their annotation. If the
     * path changes, change both.
     */
    @l_2("v2/favourite/comment/{id}")
    g_2<WebResult> updateComment(@a_2 w body, @p("id") long id, @h_2("Authorization") String authorization);

    @b_2("v2/favourite/comment/{id}")
    g_2<WebResult> deleteComment(@p("id") long id, @h_2("Authorization") String authorization);

    /**
     * likeComment and unlikeComment also share one path and differ only in their annotation.
     */
    @l_2("v2/favourite/comment/like/{id}")
    g_2<WebResult> likeComment(@p("id") long id, @h_2("Authorization") String authorization);

    @b_2("v2/favourite/comment/like/{id}")
    g_2<WebResult> unlikeComment(@p("id") long id, @h_2("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Each call builds a fresh Retrofit instance from the shared client and the current host.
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
