package com.velvitra.inner;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import stubserver.ApiServer;

/**
 * Test helper: points AppConfig's host, which InnerApplication.onCreate reads from the manifest, at
 * one API replacement per Robolectric sandbox on a free loopback port (the repositories keep the API
 * they build from the first host they read). A test run with another application class
 * (@Config(application = ...)) gets the Realm default configuration that InnerApplication would set.
 */
public final class ApiHost {
    private static ApiServer server;

    private ApiHost() {
    }

    public static synchronized ApiServer start(Context context) {
        if (server == null) server = ApiServer.start(0);
        AppConfig.INSTANCE.setHost(url());
        if (!(context.getApplicationContext() instanceof InnerApplication)) {
            Realm.a(context);
            RealmConfiguration.Builder realmConfig = new RealmConfiguration.Builder();
            realmConfig.a("inner.realm");
            realmConfig.a(0L);
            realmConfig.c();
            realmConfig.b();
            Realm.d(realmConfig.a());
        }
        return server;
    }

    public static String url() {
        return "http://localhost:" + server.port() + "/";
    }
}
