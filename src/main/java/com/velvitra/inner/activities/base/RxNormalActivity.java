/*
 * Abstract base activity that wraps its context through LocaleContextWrapper, runs initView, locks
 * portrait orientation and subscribes to SettingsService's language observable. It keeps that
 * subscription in a field and disposes it in onDestroy. onPause and onResume report to
 * MobclickAgent and keep a paused flag. onStart and onStop move the FileCache counter shared with
 * the other base activities, and a start from zero launches NormalStartAction through AsyncKt.
 */
package com.velvitra.inner.activities.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.velvitra.inner.components.GlideImageLoader;
import com.velvitra.inner.services.SettingsService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.LocaleContextWrapper;
import com.velvitra.inner.util.StatusBarHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import org.jetbrains.anko.AsyncKt;

public abstract class RxNormalActivity extends RxAppCompatActivity {

    /**
     * Assigned in onCreate and disposed in onDestroy; it stays null if onCreate never reached
     * subscribeLanguage.
     */
    private Disposable languageSubscription;
    private boolean paused;

    public final boolean isPaused() {
        return this.paused;
    }

    public abstract void initView();

    private final void subscribeLanguage() {
        // The chain is bound to the lifecycle and also stored, so onDestroy can dispose it
        // directly.
        languageSubscription = SettingsService.INSTANCE.getLanguageObservable().a(this.bindToLifecycle())
                .c(NormalLanguageFilter.instance)
                .b(NormalLanguageConsumer.instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(base));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarDarkIcon(this, false, 2, null);

        // Runs before the orientation request and the language subscription.
        initView();

        com.previewlibrary.l_2.a().a(new GlideImageLoader());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        subscribeLanguage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before subscribeLanguage ran; RxJava's
        // Disposable contract allows dispose on an already-ended subscription.
        if (languageSubscription != null) {
            languageSubscription.dispose();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Read through isPaused; true until the next onResume.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        paused = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only a change of the shared counter from 0 to 1 launches the start action; a change from
        // 1 to 2 does not.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() + 1);
        if (FileCache.INSTANCE.getMode() == 1) {
            AsyncKt.a(this, null, new NormalStartAction(this), 1, null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keeps the counter balanced with onStart, so a later start from 0 launches the action
        // again.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() - 1);
    }
}
