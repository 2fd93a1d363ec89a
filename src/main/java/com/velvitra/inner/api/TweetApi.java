/*
 * Declares the tweet endpoints as a Retrofit interface whose singleton factory builds a client
 * against the configured host with the shared OkHttp client. The interface covers fetching and
 * sharing tweets, listing them by space, hotness, favour or top status, creating and deleting
 * them, favouring, pinning, and re-pushing notices. Each call sends the token in the Authorization
 * header.
 */
package com.velvitra.inner.api;

import com.google.gson.JsonObject;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TweetApi {
    final static TweetApiFactory factory = TweetApiFactory.instance;

    final class TweetApiFactory {
        final static TweetApiFactory instance = new TweetApiFactory();

        private TweetApiFactory(){}

        /**
         * Builds a new Retrofit instance and proxy on each call, so callers should hold on to the
         * result.
         */
        public final TweetApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(TweetApi.class);
        }
    }

    @GET("v2/tweet/{id}")
    e.a.g_2<WebResult> getTweet(@Path("id") long id, @Header("Authorization") String token);

    @GET("v1/tweet/share/{id}")
    e.a.g_2<WebResult> getTweetShareInfo(@Path("id") long id, @Header("Authorization") String token);

    /**
     * Shares the v2/tweet/list path with listTweetsByOffset, but this method sends no offset.
     */
    @GET("v2/tweet/list")
    e.a.g_2<WebResult> listSpaceTweets(@Query("spaceId")long spaceId, @Header("Authorization") String token);

    @GET("v1/tweet/hots")
    e.a.g_2<WebResult> getHotTweets(@Query("pageIndex")int pageIndex, @Header("Authorization") String token);

    @GET("v1/tweet/favour/list")
    e.a.g_2<WebResult> listFavouredTweets(@Query("id")long id, @Header("Authorization") String token);

    @GET("v2/tweet/top/list")
    e.a.g_2<WebResult> listTopTweets(@Query("spaceId")long spaceId, @Header("Authorization") String token);

    /**
     * Same path as listSpaceTweets, plus a primitive offset that is always sent, e.g.
     * ?spaceId=2&offset=40.
     */
    @GET("v2/tweet/list")
    e.a.g_2<WebResult> listTweetsByOffset(@Query("spaceId")long spaceId, @Query("offset")long offset, @Header("Authorization") String token);

    @DELETE("v1/tweet/{id}")
    e.a.g_2<WebResult> deleteTweet(@Path("id") long id, @Header("Authorization") String token);

    /**
     * A List query value expands into one parameter per element, so ids [4, 8] send ids=4&ids=8,
     * and an empty list adds none.
     */
    @POST("v1/tweet/share")
    e.a.g_2<WebResult> shareTweets(@Query("ids")List<Long> ids, @Header("Authorization") String token);

    /**
     * The trailing slash belongs to the endpoint URL and must stay.
     */
    @POST("v1/tweet/")
    e.a.g_2<WebResult> createTweet(@Body JsonObject requestBody, @Header("Authorization") String token);

    /**
     * favourTweet and unfavourTweet use the same path and differ only in HTTP method, POST versus
     * DELETE.
     */
    @POST("v2/tweet/favour/{id}")
    e.a.g_2<WebResult> favourTweet(@Path("id") long id, @Header("Authorization") String token);

    @DELETE("v2/tweet/favour/{id}")
    e.a.g_2<WebResult> unfavourTweet(@Path("id") long id, @Header("Authorization") String token);

    /**
     * The Java parameter id is sent under the query key tweetId, and spaceId follows it.
     */
    @POST("v1/tweet/top")
    e.a.g_2<WebResult> topTweet(@Query("tweetId")long id, @Query("spaceId")long spaceId, @Header("Authorization") String token);

    /**
     * Sends a notice inner again to the members of its space who have not read it.
     */
    @POST("v1/tweet/notice/{id}/push")
    e.a.g_2<WebResult> pushNoticeAgain(@Path("id") long id, @Header("Authorization") String token);
}
