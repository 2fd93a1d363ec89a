package com.velvitra.inner.activities;

import android.content.Intent;

import com.velvitra.inner.bean.Token;
import com.velvitra.inner.services.ApiPath;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The avatar tap once a session is there: opens the logged-in user's profile.
 */
final class MainActionCallback extends Lambda<Unit> implements Function0<Unit> {
    final MainActivityConsumer host;

    MainActionCallback(MainActivityConsumer host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        MainActivity activity = this.host.activity;
        Token token = ApiPath.INSTANCE.getToken();
        Intent intent = new Intent(activity, MeActivity.class);
        intent.putExtra("userId", token != null ? token.getUserId() : 0L);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
