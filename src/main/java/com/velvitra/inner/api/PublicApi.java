/*
 * Declares one streaming GET whose address is given per call and which sends no Authorization
 * header. Factory.create builds the service on AppConfig's host and ApiPath's shared OkHttpClient;
 * the host matters only for relative addresses.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import e.a.g_2;
import g.f.b.Intrinsics;
import i.OkHttpClient;
import i.Q;
import l.E;
import l.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PublicApi {
    Factory FACTORY = Factory.INSTANCE;

    @GET
    @Streaming
    g_2<E<Q>> fetchPublicResource(@Url String url);

    public static final class Factory {
        static final Factory INSTANCE;

        public final PublicApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(PublicApi.class);
            Intrinsics.a(service, "retrofit.create(PublicApi::class.java)");
            return (PublicApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
