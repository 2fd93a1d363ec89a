/*
 * Abstract base activity that combines a toolbar whose up arrow acts as back with soft keyboard
 * detection from layout changes of a subclass-supplied root view. onCreate wraps nothing itself
 * but runs after attachBaseContext applies LocaleContextWrapper. It calls initView, installs
 * R.id.appbar as the action bar, derives the keyboard threshold from the display height, locks
 * portrait orientation and subscribes to SettingsService's language observable. onResume registers
 * the layout listener, so setActivityRootView must be called before then. onStart and onStop move
 * the FileCache counter shared with the other base activities, and a start from zero launches
 * ReturnableSoftStartAction through AsyncKt.
 */
package com.velvitra.inner.activities.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.velvitra.inner.components.GlideImageLoader;
import com.velvitra.inner.services.SettingsService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.LocaleContextWrapper;
import com.velvitra.inner.util.StatusBarHelper;
import com.velvitra.xiner.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.anko.AsyncKt;

public abstract class RxReturnableSoftActivity extends RxAppCompatActivity implements View.OnLayoutChangeListener {

    /**
     * Set only through setActivityRootView; onResume dereferences it, so a null value throws a
     * NullPointerException there.
     */
    private View activityRootView;
    /**
     * onLayoutChange compares bottom-edge moves against this pixel value; it is 0 until onCreate
     * sets it.
     */
    private int keyboardThreshold;
    private int screenHeight;
    /**
     * True from onPause until the next onResume.
     */
    private boolean paused;

    public abstract void onSoftKeyboardOpened();
    public abstract void onSoftKeyboardClosed();
    /**
     * Runs in onCreate before the toolbar lookup, so it must make R.id.appbar available.
     */
    public abstract void initView();

    private final void subscribeLanguage() {
        // The subscription is not kept in a field; it ends through the lifecycle binding.
        SettingsService.INSTANCE.getLanguageObservable().a(this.bindToLifecycle())
                .c(ReturnableSoftLanguageFilter.instance)
                .b(ReturnableSoftLanguageConsumer.instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext precedes onCreate, so the activity loads everything afterwards through
        // the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(base));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarDarkIcon(this, false, 2, null);

        initView();

        // A null result reaches setSupportActionBar, and the null checks below then skip the
        // action bar calls.
        Toolbar appbar = (Toolbar) this.findViewById(R.id.appbar);
        setSupportActionBar(appbar);

        //get and check ActionBar
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Enables the up arrow that onOptionsItemSelected maps to onBackPressed.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //修改返回箭头图标
        if (getSupportActionBar() != null)
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);


        // Read once here in pixels; nothing recomputes it later.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Integer division of the height in pixels, so 1920 gives 640.
        keyboardThreshold = screenHeight / 3;

        com.previewlibrary.l_2.a().a(new GlideImageLoader());

        // Requested after the threshold is computed from the height read above.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        subscribeLanguage();
    }


    // A move of the bottom edge by more than a third of the screen height counts as the soft keyboard toggling.
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For a threshold of 640, a bottom edge going from 1920 to 1000 falls by 920 and reports
        // opened. Changes where either bottom is 0 are ignored.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyboardThreshold) {
            onSoftKeyboardOpened();
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardThreshold) {
            onSoftKeyboardClosed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up-arrow clicks arrive as android.R.id.home and are consumed by returning true; null or
        // other items go to the superclass.
        if(item != null && item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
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
        // Registers on every resume, so keyboard callbacks begin only after the first onResume and
        // need activityRootView already set.
        activityRootView.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Incrementing before the test means only a change from 0 to 1 launches the start action;
        // with another base activity already started, the counter goes from 1 to 2 and nothing
        // runs.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() + 1);
        if (FileCache.INSTANCE.getMode() == 1) {
            AsyncKt.a(this, null, new ReturnableSoftStartAction(this), 1, null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances onStart so the shared counter falls back to 0 when no base activity remains
        // started.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() - 1);
    }

    public final View getActivityRootView() {
        return this.activityRootView;
    }

    /**
     * Call before onResume; this view's bottom edge drives onSoftKeyboardOpened and
     * onSoftKeyboardClosed.
     */
    public final void setActivityRootView(View activityRootView) {
        this.activityRootView = activityRootView;
    }
}
