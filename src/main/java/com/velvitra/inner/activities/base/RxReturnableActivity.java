/*
 * Abstract base activity with a toolbar whose up arrow acts as back. It wraps its context through
 * LocaleContextWrapper and runs initView before finding R.id.appbar and installing it as the
 * action bar with a custom back arrow and no title. It then locks portrait orientation and
 * subscribes to SettingsService's language observable through the lifecycle binding. onStart and
 * onStop move the FileCache counter shared with the other base activities, and a start from zero
 * launches ReturnableStartAction through AsyncKt.
 */
package com.velvitra.inner.activities.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.velvitra.inner.components.GlideImageLoader;
import com.velvitra.inner.services.SettingsService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.LocaleContextWrapper;
import com.velvitra.inner.util.StatusBarHelper;
import com.velvitra.xiner.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import org.jetbrains.anko.AsyncKt;

public abstract class RxReturnableActivity extends RxAppCompatActivity {

    /**
     * True between onPause and the next onResume; exposed through isPaused.
     */
    private boolean paused;

    public final boolean isPaused() {
        return this.paused;
    }

    public abstract void initView();

    private final void subscribeLanguage() {
        // The subscription is not stored; bindToLifecycle alone ties it to this activity.
        SettingsService.INSTANCE.getLanguageObservable().a(this.bindToLifecycle())
                .c(ReturnableLanguageFilter.instance)
                .b(ReturnableLanguageConsumer.instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so later resource loading uses the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarDarkIcon(this, false, 2, null);

        // Has to provide the layout that holds R.id.appbar, since the lookup follows immediately.
        initView();

        // A failed lookup passes null to setSupportActionBar; the null checks below then skip the
        // action bar setup.
        Toolbar appbar = (Toolbar) this.findViewById(R.id.appbar);
        setSupportActionBar(appbar);

        //get and check ActionBar
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Enables the up arrow that onOptionsItemSelected turns into a back press.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //修改返回箭头图标
        if (getSupportActionBar() != null)
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);

        com.previewlibrary.l_2.a().a(new GlideImageLoader());

        // Requested only after the views and action bar exist, before the language subscription
        // starts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        subscribeLanguage();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow; returning true consumes the click, and null or other
        // items go to the superclass.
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
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The counter is shared across all base activities; only a change from 0 to 1 launches the
        // start action, for example the first base activity to start.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() + 1);
        if (FileCache.INSTANCE.getMode() == 1) {
            AsyncKt.a(this, null, new ReturnableStartAction(this), 1, null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes onStart's increment, so the counter is 0 again once every started base activity
        // has stopped.
        FileCache.INSTANCE.setMode(FileCache.INSTANCE.getMode() - 1);
    }
}
