/*
 * Declares one GET that fetches an image-processing result as a JsonObject. Its Factory differs
 * from the other api factories: it builds its own OkHttpClient with durations of 10, 10 and 30
 * seconds and a list of HTTP_2 then HTTP_1_1, takes the base URL from ImageHelper instead of
 * AppConfig, and the call sends no Authorization header.
 */
package com.velvitra.inner.api;

import com.google.gson.JsonObject;

import com.velvitra.inner.util.ImageHelper;

import g.f.b.Intrinsics;
import i.OkHttpClient;
import i.Protocol;
import l.Retrofit;
import l.b_2;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public interface OssImgApi {
    Factory FACTORY = Factory.INSTANCE;

    // Both the path and the processing parameter are passed already encoded
    @GET("{url}")
    b_2<JsonObject> fetchProcessedImage(@Path(encoded = true, value = "url") String url, @Query(encoded = true, value = "x-oss-process") String process);

    public static final class Factory {
        static final Factory INSTANCE;

        public final OssImgApi create() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

            clientBuilder.a(10L, TimeUnit.SECONDS);
            clientBuilder.c(10L, TimeUnit.SECONDS);
            clientBuilder.b(30L, TimeUnit.SECONDS);
            Protocol[] protocols = new Protocol[2];
            protocols[0] = Protocol.HTTP_2;
            protocols[1] = Protocol.HTTP_1_1;
            List<Protocol> protocolList = Collections.unmodifiableList(Arrays.asList(protocols));
            clientBuilder.a(protocolList);
            // Each create call builds a separate client, not ApiPath's shared one, so these
            // settings apply only to this service.
            OkHttpClient client = clientBuilder.a();
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL comes from ImageHelper, so changing AppConfig's host has no effect on
            // this service.
            builder.a(ImageHelper.INSTANCE.getOssBaseUrl());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(client);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(OssImgApi.class);
            Intrinsics.a(service, "retrofit.create(OssImgApi::class.java)");
            return (OssImgApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
