/*
 * Declares the space-membership endpoints as a Retrofit interface whose singleton factory builds a
 * client against the configured host with the shared OkHttp client. The interface covers joining
 * by code, quitting, reading members and admins, kicking out, admin and ownership changes,
 * aliases, and per-space switches. Every method passes the token in the Authorization header.
 * Space and user ids are primitive longs and so are always present in the request.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceMemberApi {
    final static SpaceMemberApiFactory factory = SpaceMemberApiFactory.instance;

    final class SpaceMemberApiFactory {
        final static SpaceMemberApiFactory instance = new SpaceMemberApiFactory();

        private SpaceMemberApiFactory(){}

        /**
         * Returns a freshly built Retrofit proxy on every call, and no instance is reused.
         */
        public final SpaceMemberApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(SpaceMemberApi.class);
        }
    }

    /**
     * The join code is a query value, and a null code is omitted rather than sent empty.
     */
    @POST("v1/space/member/join")
    e.a.g_2<WebResult> joinSpaceByCode(@Query("code")String code, @Header("Authorization") String token);

    @POST("v1/space/member/quit/{spaceId}")
    e.a.g_2<WebResult> quitSpace(@Path("spaceId") long spaceId, @Header("Authorization") String token);

    @GET("v1/space/member")
    e.a.g_2<WebResult> getSpaceMember(@Query("spaceId") long spaceId, @Query("userId") long userId, @Header("Authorization") String token);

    @GET("v1/space/member/list/{spaceId}")
    e.a.g_2<WebResult> listSpaceMembers(@Path("spaceId") long spaceId, @Header("Authorization") String token);

    @GET("v1/space/member/admins/{spaceId}")
    e.a.g_2<WebResult> listSpaceAdmins(@Path("spaceId") long spaceId, @Header("Authorization") String token);

    /**
     * Query values are appended in parameter order. For example, spaceId 3, userId 9 and black
     * true give v1/space/member/kickout?spaceId=3&userId=9&black=true.
     */
    @POST("v1/space/member/kickout")
    e.a.g_2<WebResult> kickOutMember(@Query("spaceId")long spaceId, @Query("userId")long userId,
                                 @Query("black")boolean black, @Header("Authorization") String token);

    @POST("v1/space/member/setAdmin")
    e.a.g_2<WebResult> setAdmin(@Query("spaceId")long spaceId, @Query("userId")long userId,
                            @Query("flag")boolean flag, @Header("Authorization") String token);

    /**
     * targetId is the only parameter naming the receiving user, and both ids are required
     * primitives.
     */
    @POST("v1/space/member/transfer")
    e.a.g_2<WebResult> transferSpace(@Query("spaceId")long spaceId, @Query("targetId")long targetId,
                                 @Header("Authorization") String token);

    @POST("v1/space/member/alias")
    e.a.g_2<WebResult> setMemberAlias(@Query("spaceId")long spaceId, @Query("alias")String alias, @Header("Authorization") String token);

    @POST("v1/space/member/silence")
    e.a.g_2<WebResult> setMemberSilence(@Query("spaceId")long spaceId, @Query("flag")boolean flag, @Header("Authorization") String token);

    /**
     * This path sits under v1/space rather than v1/space/member. The space id goes in the path
     * while the flag stays in the query.
     */
    @POST("v1/space/banned/{spaceId}")
    e.a.g_2<WebResult> setSpaceBanned(@Path("spaceId")long spaceId, @Query("flag")boolean flag, @Header("Authorization") String token);

    @POST("v1/space/member/innerSwitch")
    e.a.g_2<WebResult> setInnerSwitch(@Query("spaceId")long spaceId, @Query("flag")boolean flag, @Header("Authorization") String token);

    @POST("v1/space/member/noteSwitch")
    e.a.g_2<WebResult> setNoteSwitch(@Query("spaceId")long spaceId, @Query("flag")boolean flag, @Header("Authorization") String token);

    @POST("v1/space/member/commentSwitch")
    e.a.g_2<WebResult> setCommentSwitch(@Query("spaceId")long spaceId, @Query("flag")boolean flag, @Header("Authorization") String token);

    /**
     * Pages by pageIndex and also passes requestId, a String that Retrofit leaves out when null.
     */
    @GET("v2/space/member/page")
    e.a.g_2<WebResult> getSpaceMemberPage(@Query("spaceId")long spaceId, @Query("pageIndex")int pageIndex,
                                      @Query("requestId")String requestId, @Header("Authorization") String token);

}
