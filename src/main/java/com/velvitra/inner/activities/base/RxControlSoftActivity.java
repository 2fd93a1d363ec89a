/*
 * Abstract base activity that wraps its context through LocaleContextWrapper, runs the subclass's
 * initView and locks portrait orientation. It also turns layout changes of a subclass-supplied
 * root view into soft keyboard open and close callbacks. On create it derives the keyboard
 * threshold from the display height and subscribes to SettingsService's language observable, bound
 * to the activity lifecycle. onStart and onStop move a counter in the FileCache singleton that the
 * other base activities share, and a start from zero launches ControlSoftStartAction through
 * AsyncKt. Subclasses must call setActivityRootView before onResume, because onResume registers
 * the layout listener on that view.
 */
package com.velvitra.inner.activities.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.velvitra.inner.components.GlideImageLoader;
import com.velvitra.inner.services.SettingsService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.LocaleContextWrapper;
import com.velvitra.inner.util.StatusBarHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.anko.AsyncKt;

public abstract class RxControlSoftActivity extends RxAppCompatActivity
        implements View.OnLayoutChangeListener {

    /**
     * Set only through setActivityRootView; onResume dereferences it, so it must be non-null by
     * then or a NullPointerException is thrown.
     */
    private View activityRootView;
    /**
     * Pixel change of the root view's bottom edge that onLayoutChange must exceed; it stays 0
     * until onCreate computes it.
     */
    private int keyboardThreshold;
    private int screenHeight;
    /**
     * True from onPause until the next onResume; read through isPaused.
     */
    private boolean paused;

    public final boolean isPaused() {
        return this.paused;
    }

    /**
     * Called from onCreate after the status bar setup and before the screen height and threshold
     * are computed.
     */
    public abstract void initView();
    public abstract void onSoftKeyboardOpened();
    public abstract void onSoftKeyboardClosed();

    @SuppressLint("CheckResult")
    private final void subscribeLanguage() {
        // The lifecycle binding comes first, then the filter and consumer instances; the resulting
        // subscription is not stored, so no field holds it.
        SettingsService.INSTANCE.getLanguageObservable().a(this.bindToLifecycle())
                .c(ControlSoftLanguageFilter.instance)
                .b(ControlSoftLanguageConsumer.instance);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so everything the activity loads afterwards
        // resolves through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarDarkIcon(this, false, 2, null);

        initView();
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Integer division of the height in pixels, so 1920 gives a threshold of 640.
        keyboardThreshold = screenHeight / 3;

        com.previewlibrary.l_2.a().a(new GlideImageLoader());

        // Portrait is requested after the threshold is computed, and the threshold is not
        // recomputed anywhere here.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        subscribeLanguage();
    }


    // A move of the bottom edge by more than a third of the screen height counts as the soft keyboard toggling.
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With a threshold of 640, a bottom edge moving from 1920 to 1000 drops by 920 and counts
        // as opened. The zero checks skip any change where either bottom is 0.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyboardThreshold) {
            onSoftKeyboardOpened();
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardThreshold) {
            onSoftKeyboardClosed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        paused = false;
        // The listener is added on each resume, so keyboard callbacks start only after the first
        // onResume.
        activityRootView.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Incrementing before the check means only a change from 0 to 1 launches the start action;
        // a second base activity starting while one is already started takes the counter from 1 to
        // 2 and launches nothing.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() + 1);
        if (FileCache.INSTANCE.getMode() == 1) {
            AsyncKt.a(this, null, new ControlSoftStartAction(this), 1, null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances onStart, so the counter is back at 0 once every started base activity has
        // stopped, and the next start launches the action again.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() - 1);
    }

    public final View getActivityRootView() {
        return this.activityRootView;
    }

    /**
     * The view given here is the one whose bottom edge drives the keyboard callbacks; it must be
     * set before onResume.
     */
    public final void setActivityRootView(View activityRootView) {
        this.activityRootView = activityRootView;
    }
}
