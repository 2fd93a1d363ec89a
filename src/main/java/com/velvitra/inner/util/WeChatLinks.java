/*
 * Keeps the shared WeChat API object and builds and parses share links for collections, spaces and
 * posts. Each builder fills a web-app link with AppConfig's getPhone() value when logged in, or a
 * path under getRegion() otherwise. getCollectionUrl, getSpaceUrl and getPostUrl produce the same
 * links with empty ids, and the extract methods cut these prefixes off to recover the id.
 */
package com.velvitra.inner.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.velvitra.inner.AppConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;

import kotlin.text.StringsKt;

/**
 * Holds the shared WeChat API and builds and parses share links. Every URL has two shapes chosen
 * by AppConfig.INSTANCE.isLoggedIn(), so a link must be parsed under the same login state it was built in.
 */
public final class WeChatLinks {

    public static final WeChatLinks INSTANCE = new WeChatLinks();

    /**
     * 关于 App 与 WeChat 的绑定逻辑
     *
     * 初始化时发送 registerApp，
     * 并在收到微信的 ACTION_REFRESH_WXAPP 广播时再次发送 registerApp
     */

    public static IWXAPI api;

    private WeChatLinks() {
    }

    /**
     * Returns null until initApi has run.
     */
    public final IWXAPI getApi() {
        return api;
    }

    public final void initApi(Context context) {
        // The same value from AppConfig.INSTANCE.getAvatarUrl() is used as the app id for createWXAPI and
        // for every registerApp call; true turns on signature checking.
        IWXAPI createdApi = WXAPIFactory.createWXAPI(context, AppConfig.INSTANCE.getAvatarUrl(), true);
        // Stored before registerApp, because the receiver below reads it back through getApi;
        // after a later initApi call, the receiver re-registers that newer object.
        api = createdApi;
        api.registerApp(AppConfig.INSTANCE.getAvatarUrl());
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WeChatLinks.INSTANCE.getApi().registerApp(AppConfig.INSTANCE.getAvatarUrl());
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public final String buildCollectionUrl(String collectionHashId) {
        String url;
        Object[] args;
        String format;
        // Logged out with region R and id abc, the result is R/collection/abc.
        if(AppConfig.INSTANCE.isLoggedIn()) {
            args = new Object[]{AppConfig.INSTANCE.getPhone(), collectionHashId};
            format = "https://web.example/web/app/%s#/pages/favourite?id=%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        } else {
            args = new Object[]{AppConfig.INSTANCE.getRegion(), collectionHashId};
            format = "%s/collection/%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        }

        return url;
    }

    public final String buildSpaceUrl(String code) {
        String url;
        Object[] args;
        String format;
        if(AppConfig.INSTANCE.isLoggedIn()) {
            args = new Object[]{AppConfig.INSTANCE.getPhone(), code};
            format = "https://web.example/web/app/%s#/pages/space?code=%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        } else {
            args = new Object[]{AppConfig.INSTANCE.getRegion(), code};
            format = "%s/space/%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        }

        return url;
    }

    public final String buildThoughtUrl(String hashId, String code) {
        String url;
        Object[] args;
        String format;
        // Only the logged-in link carries the code; the logged-out post path drops it.
        if(AppConfig.INSTANCE.isLoggedIn()) {
            args = new Object[]{AppConfig.INSTANCE.getPhone(), hashId, code};
            format = "https://web.example/web/app/%s#/pages/thought?hashId=%s&code=%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        } else {
            args = new Object[]{AppConfig.INSTANCE.getRegion(), hashId};
            format = "%s/post/%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        }

        return url;
    }

    public final String extractCollectionId(String url) {
        // Splits on this class's own prefix and returns the text after its first occurrence. For
        // example, logged out with region R, R/collection/abc splits into an empty string and abc,
        // giving abc. Logged in, anything after the id stays in the result. A link without the
        // prefix gives a one-element list, and get(1) throws IndexOutOfBoundsException.
        String collectionUrl = this.getCollectionUrl();
        CharSequence text = url;
        String[] delimiters = new String[]{collectionUrl};
        return (String)StringsKt.split(text, delimiters, false, 0).get(1);
    }

    public final String extractSpaceCode(String url) {
        // Uses the same split as extractCollectionId, with the space prefix; a link without that
        // prefix throws IndexOutOfBoundsException.
        String spaceUrl = this.getSpaceUrl();
        CharSequence text = url;
        String[] delimiters = new String[]{spaceUrl};
        return (String)StringsKt.split(text, delimiters, false, 0).get(1);
    }

    public final String extractHashId(String url) {
        // 网页版取第一个查询参数的值，否则去掉帖子链接前缀
        return AppConfig.INSTANCE.isLoggedIn()?(String)StringsKt.split(StringsKt.split(StringsKt.split(url, new String[]{"?"}, false, 0).get(1), new String[]{"&"}, false, 0).get(0), new String[]{"="}, false, 0).get(1):StringsKt.replace(url, this.getPostUrl(), "", false);
    }

    /**
     * Uses the buildCollectionUrl format with an empty id; extractCollectionId uses the result as
     * its split delimiter.
     */
    public final String getCollectionUrl() {
        String url;
        Object[] args;
        String format;
        if(AppConfig.INSTANCE.isLoggedIn()) {
            args = new Object[]{AppConfig.INSTANCE.getPhone(), ""};
            format = "https://web.example/web/app/%s#/pages/favourite?id=%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        } else {
            args = new Object[]{AppConfig.INSTANCE.getRegion(), ""};
            format = "%s/collection/%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        }

        return url;
    }

    /**
     * Uses the buildSpaceUrl format with an empty id; extractSpaceCode uses the result as its
     * delimiter.
     */
    public final String getSpaceUrl() {
        String url;
        Object[] args;
        String format;
        if(AppConfig.INSTANCE.isLoggedIn()) {
            args = new Object[]{AppConfig.INSTANCE.getPhone(), ""};
            format = "https://web.example/web/app/%s#/pages/space?code=%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        } else {
            args = new Object[]{AppConfig.INSTANCE.getRegion(), ""};
            format = "%s/space/%s";
            url = String.format(format, Arrays.copyOf(args, args.length));
        }

        return url;
    }

    /**
     * Logged in, the thought link is built with empty values and cut at the first ?, so it ends in
     * #/pages/thought. Logged out, the result is the region followed by /post/.
     */
    public final String getPostUrl() {
        if(AppConfig.INSTANCE.isLoggedIn()) {
            Object[] args = new Object[]{AppConfig.INSTANCE.getPhone(), "", ""};
            String format = "https://web.example/web/app/%s#/pages/thought?hashId=%s&code=%s";
            String url = String.format(format, Arrays.copyOf(args, args.length));
            return (String)StringsKt.split(url, new String[]{"?"}, false, 0).get(0);
        } else {
            Object[] args = new Object[]{AppConfig.INSTANCE.getRegion(), ""};
            String format = "%s/post/%s";
            String url = String.format(format, Arrays.copyOf(args, args.length));
            return url;
        }
    }
}
