/*
 * Declares the system-message endpoints as a Retrofit interface built by a singleton factory
 * against the configured host and the shared OkHttp client. One method pages through the message
 * list by an offset. The other two read unread messages and an unread count for a single space.
 * Each call sends the token in the Authorization header.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SysMessageApi {
    final static SysMessageApiFactory factory = SysMessageApiFactory.instance;

    final class SysMessageApiFactory {
        final static SysMessageApiFactory instance = new SysMessageApiFactory();

        private SysMessageApiFactory(){}

        public final SysMessageApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(SysMessageApi.class);
        }
    }

    /**
     * The offset is a boxed Long, so passing null omits it; the first request then goes to plain
     * v2/sysMessage/list. Later requests pass a value such as 120 to get ?offset=120.
     */
    @GET("v2/sysMessage/list")
    e.a.g_2<WebResult> listSysMessages(@Query("offset")Long startRequestId, @Header("Authorization") String token);

    /**
     * The space id is part of the path, so each call reads unread messages for one space only.
     */
    @GET("v1/sysMessage/unread/list/{spaceId}")
    e.a.g_2<WebResult> listUnreadMessages(@Path("spaceId") long spaceId, @Header("Authorization") String token);

    @GET("v1/sysMessage/unread/count/{spaceId}")
    e.a.g_2<WebResult> getUnreadCount(@Path("spaceId") long spaceId, @Header("Authorization") String token);
}
