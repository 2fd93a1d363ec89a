package com.velvitra.inner;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitra.inner.services.ApiPath;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        // The bucket's web address: the server's oss/ routes, serving what the OSSClient stand-in stores.
        server.setOssDir(new File(context.getFilesDir(), "oss"));
        AppConfig.INSTANCE.setImageHost(url() + "oss/" + AppConfig.getOssBucket() + "/");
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

    /** Sends a request without a body (GET, DELETE) to the API replacement as the signed-in user; the reply, whatever its code. */
    public static JsonObject call(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", ApiPath.INSTANCE.getAuthorization());
        try (Reader reader = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** POSTs json to the API replacement as the signed-in user; the reply, whose code must be 0. */
    public static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", ApiPath.INSTANCE.getAuthorization());
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = JsonParser.parseReader(reader).getAsJsonObject();
            if (reply.get("code").getAsInt() != 0) throw new AssertionError(reply.toString());
            return reply;
        }
    }
}
