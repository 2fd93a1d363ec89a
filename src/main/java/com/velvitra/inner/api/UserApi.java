/*
 * Declares the user endpoints as a Retrofit interface whose singleton factory builds a client
 * against the configured host with the shared OkHttp client. The interface reads the caller's own
 * info and other users' info, sets the language, updates a user, and handles account cancellation
 * and its revocation. Each call sends the token in the Authorization header.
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

public interface UserApi {
    final static UserApiFactory factory = UserApiFactory.instance;

    final class UserApiFactory {
        final static UserApiFactory instance = new UserApiFactory();

        private UserApiFactory(){}

        /**
         * Each call creates a fresh Retrofit and proxy, and nothing is cached.
         */
        public final UserApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(UserApi.class);
        }
    }

    @GET("v1/user/info/self")
    e.a.g_2<WebResult> getSelfInfo(@Header("Authorization") String token);

    /**
     * The user id fills the path, and spaceId is a primitive, so it is always sent as a query
     * value.
     */
    @GET(value = "v2/user/{id}")
    e.a.g_2<WebResult> getUserInfo(@Path("id") long id, @Query("spaceId")long spaceId, @Header("Authorization") String token);

    @POST("v1/user/i18n")
    e.a.g_2<WebResult> setUserLanguage(@Query("langKey") String langKey, @Header("Authorization") String token);

    /**
     * The token precedes the body here, which is harmless because Retrofit binds by annotation.
     * Callers must still match this argument order.
     */
    @POST("v1/user/{id}")
    e.a.g_2<WebResult> updateUser(@Path("id") long id, @Header("Authorization") String token, @Body JsonObject requestBody);

    /**
     * Shares its path with cancelAccount below, and the two are distinguished only by GET versus
     * POST.
     */
    @GET("v1/user/account/cancel")
    e.a.g_2<WebResult> getCancelAccountStatus(@Header("Authorization") String token);

    @POST("v1/user/account/revoke")
    e.a.g_2<WebResult> revokeAccountCancel(@Header("Authorization") String token);

    @POST("v1/user/account/cancel")
    e.a.g_2<WebResult> cancelAccount(@Body JsonObject requestBody, @Header("Authorization") String token);
}
