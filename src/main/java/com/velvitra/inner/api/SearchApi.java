/*
 * Maps the search endpoints onto a Retrofit interface: prefix suggestions, plus keyword searches
 * over tweets, articles, comments and spaces. Its singleton factory builds the client against the
 * configured host using the shared OkHttp client. Each keyword search pages by pageIndex and sends
 * the token in the Authorization header.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SearchApi {
    final static SearchApiFactory factory = SearchApiFactory.instance;

    final class SearchApiFactory {
        final static SearchApiFactory instance = new SearchApiFactory();

        private SearchApiFactory(){}

        /**
         * Creates a fresh Retrofit instance and proxy on every call, with nothing cached between
         * calls.
         */
        public final SearchApi create(){
            return (new Retrofit.Builder()).baseUrl(AppConfig.INSTANCE.getHost()).addConverterFactory(l.b.a.a_2.create())
                    .addCallAdapterFactory(l.a.a.h_2.a())
                    .client(ApiPath.INSTANCE.getOkHttpClient()).build().create(SearchApi.class);
        }
    }

    @GET("v2/search/suggest")
    e.a.g_2<WebResult> getSearchSuggestions(@Query("prefix")String prefix, @Header("Authorization") String token);

    /**
     * The four keyword searches share one signature and differ only in path. pageIndex is a
     * primitive int and so is always sent, while a null keyword would be left out of the query.
     */
    @GET("v2/search/tweet")
    e.a.g_2<WebResult> searchTweets(@Query("keyword")String keyword, @Query("pageIndex")int pageIndex, @Header("Authorization") String token);

    @GET("v2/search/article")
    e.a.g_2<WebResult> searchArticles(@Query("keyword")String keyword, @Query("pageIndex")int pageIndex, @Header("Authorization") String token);

    @GET("v2/search/comment")
    e.a.g_2<WebResult> searchComments(@Query("keyword")String keyword, @Query("pageIndex")int pageIndex, @Header("Authorization") String token);

    @GET("v2/search/space")
    e.a.g_2<WebResult> searchSpaces(@Query("keyword")String keyword, @Query("pageIndex")int pageIndex, @Header("Authorization") String token);
}
