/*
 * Abstract base activity that wraps its context through LocaleContextWrapper, runs initView and
 * subscribes to SettingsService's language observable, keeping the subscription so onDestroy can
 * dispose it. Unlike the other base activities, it requests no orientation. The activity therefore
 * keeps whatever orientation the system or manifest gives it. onStart and onStop move the
 * FileCache counter shared with the other base activities, and a start from zero launches
 * OrientationStartAction through AsyncKt.
 */
package com.velvitra.inner.activities.base;

import android.content.Context;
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

public abstract class RxOrientationActivity extends RxAppCompatActivity {

    /**
     * Set in onCreate; null until subscribeLanguage runs.
     */
    private Disposable languageSubscription;
    private boolean paused;

    public final boolean isPaused() {
        return this.paused;
    }

    public abstract void initView();

    private final void subscribeLanguage() {
        // Bound to the lifecycle and also stored, so the subscription can be disposed explicitly
        // in onDestroy.
        languageSubscription = SettingsService.INSTANCE.getLanguageObservable().a(this.bindToLifecycle())
                .c(OrientationLanguageFilter.instance)
                .b(OrientationLanguageConsumer.instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarDarkIcon(this, false, 2, null);

        initView();

        com.previewlibrary.l_2.a().a(new GlideImageLoader());

        // No setRequestedOrientation call precedes this step, unlike in the sibling base classes.
        subscribeLanguage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate never stored a subscription; disposing an already-ended one is
        // allowed by RxJava's Disposable contract.
        if (languageSubscription != null) {
            languageSubscription.dispose();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Read through isPaused; cleared again in onResume.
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
        // Only a change of the shared counter from 0 to 1 launches the start action; any higher
        // value means another base activity already started and nothing is launched.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() + 1);
        if (FileCache.INSTANCE.getMode() == 1) {
            AsyncKt.a(this, null, new OrientationStartAction(this), 1, null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the increment in onStart so the count of started base activities stays right.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() - 1);
    }
}
