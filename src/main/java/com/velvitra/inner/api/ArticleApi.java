/*
 * Declares one authorized GET on webadmin/article with a numeric id in the path, plus the Factory
 * shared in shape with the other api interfaces, which builds a service on AppConfig's host and
 * ApiPath's shared OkHttpClient.
 */
package com.velvitra.inner.api;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.ApiPath;

import e.a.g_2;
import g.f.b.Intrinsics;
import i.OkHttpClient;
import l.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ArticleApi {
   Factory FACTORY = Factory.INSTANCE;

   @GET("webadmin/article/{id}")
   //文章详情
   g_2<WebResult> getArticle(@Path("id") long id, @Header("Authorization") String authorization);

   public static final class Factory {
      static final Factory INSTANCE;

      /**
       * Reads the host at call time and builds a new service on each call, so a host changed later
       * takes effect only through a new create call.
       */
      public final ArticleApi create() {
         OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
         Retrofit.Builder builder = new Retrofit.Builder();
         builder.a(AppConfig.INSTANCE.getHost());
         builder.a(l.b.a.a_2.create());
         builder.a(l.a.a.h_2.a());
         builder.a(okHttpClient);
         Retrofit retrofit = builder.a();
         Object service = retrofit.a(ArticleApi.class);
         Intrinsics.a(service, "retrofit.create(ArticleApi::class.java)");
         return (ArticleApi) service;
      }

      private Factory() {
      }

      static {
         Factory factory = new Factory();
         INSTANCE = factory;
      }
   }
}
