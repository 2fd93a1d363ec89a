package com.velvitra.inner.api;

import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.services.AccuseData;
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

public interface CommonApi {
    Factory FACTORY = Factory.INSTANCE;

    @l_2("v1/common/smscode/verify")
    g_2<WebResult> verifySmsCode(@q_2("code") String code, @h_2("Authorization") String authorization);

    /**
     * userId goes into the path as a long. The caller must convert the String held in AppConfig
     * before calling.
     */
    @l_2("v1/common/logout/{userId}")
    //退出登陆
    g_2<WebResult> logout(@p("userId") long userId, @h_2("Authorization") String authorization);

    @l_2("v1/common/feedback")
    //用户反馈
    g_2<WebResult> submitFeedback(@q_2("content") String content, @h_2("Authorization") String authorization);

    @e_2("v1/common/complaint/reasons")
    //获取举报原因列表
    g_2<WebResult> getComplaintReasons(@h_2("Authorization") String authorization);

    /**
     * AccuseData is sent as the request body. The other calls here pass only simple parameters.
     */
    @l_2("v2/common/complaint")
    //用户举报
    g_2<WebResult> submitComplaint(@a_2 AccuseData accuseData, @h_2("Authorization") String authorization);

    @e_2("v1/common/gallery")
    //获取背景图片
    g_2<WebResult> getGallery(@h_2("Authorization") String authorization);

    /**
     * getGallery, addGalleryImage and deleteGalleryImage all share v1/common/gallery. Add and
     * delete identify the picture by the same image parameter.
     */
    @l_2("v1/common/gallery")
    //添加背景图片
    g_2<WebResult> addGalleryImage(@q_2("image") String image, @h_2("Authorization") String authorization);

    @b_2("v1/common/gallery")
    //删除背景图片
    g_2<WebResult> deleteGalleryImage(@q_2("image") String image, @h_2("Authorization") String authorization);

    /**
     * System backgrounds come from a separate v2 path, not from the user gallery path.
     */
    @e_2("v2/common/gallery/system")
    //获取系统背景图片
    g_2<WebResult> getSystemGallery(@h_2("Authorization") String authorization);

    public static final class Factory {
        static final Factory INSTANCE;

        /**
         * Each call builds a new Retrofit instance, so a host change applies only to services
         * created afterwards.
         */
        public final CommonApi create() {
            OkHttpClient okHttpClient = ApiPath.INSTANCE.getOkHttpClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.a(AppConfig.INSTANCE.getHost());
            builder.a(l.b.a.a_2.create());
            builder.a(l.a.a.h_2.a());
            builder.a(okHttpClient);
            Retrofit retrofit = builder.a();
            Object service = retrofit.a(CommonApi.class);
            Intrinsics.a(service, "retrofit.create(CommonApi::class.java)");
            return (CommonApi) service;
        }

        private Factory() {
        }

        static {
            Factory factory = new Factory();
            INSTANCE = factory;
        }
    }
}
