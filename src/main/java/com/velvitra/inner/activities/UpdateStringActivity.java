/*
 * Lets the user edit one string value that arrives in the intent extras "key", "title" and
 * "value", and submits the edit in the way the "type" extra selects. initView seeds the repository
 * with the key and starting text, builds the layout, then subscribes to the field's text changes
 * and, for some keys, to a value the repository observes. The same field's changes also drive the
 * colour of the custom save view built in onCreateOptionsMenu. confirmUpdate reads
 * repository.isChanged and getValue, so the repository is the shared state between the editor, the
 * observers and the final result.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.velvitra.inner.activities.base.RxReturnableActivity;
import com.velvitra.inner.util.EventTracker;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.anko.AnkoContextKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk25PropertiesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateStringActivity extends RxReturnableActivity {
    public static final Companion Companion = new Companion();
    /**
     * Seeded once in initView with the key and starting text; confirmUpdate later asks it whether
     * the value changed and what the new value is.
     */
    private final UpdateStringRepository repository = new UpdateStringRepository();

    /**
     * Static accessor that returns the private repository of the given activity.
     */
    public static final UpdateStringRepository getRepository(UpdateStringActivity activity) {
        return activity.repository;
    }

    @SuppressLint("CheckResult")
    private final void loadRemoteValue() {
        String key = getIntent().getStringExtra("key");
        // Only these two keys subscribe to the repository's value stream; any other key keeps the
        // text taken from the intent.
        if ("description".equals(key) || "spaceName".equals(key)) {
            repository
                    .observeValue()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new DescriptionLoadObserver(this));
        }
    }

    @SuppressLint("CheckResult")
    private final void bindSaveClick() {
        View view = findViewById(R.id.update_string);
        // Assumes update_string is a TextView. RxBinding's textChanges emits the current text on
        // subscribe, so the observer sees the starting text first.
        RxTextView.textChanges((TextView) view).compose(bindToLifecycle())
                .subscribe(new SaveTextChangeObserver(this));
    }

    /**
     * UI initialize
     */
    @Override
    public void initView() {
        String key = getIntent().getStringExtra("key");
        String title = getIntent().getStringExtra("title");
        String text = getIntent().getStringExtra("value");

        // A null value and the "not written" placeholder both open as an empty field, so the
        // placeholder is never edited as real content.
        if (text == null || text.equals(getString(R.string.not_write))) {
            text = "";
        }
        // Must run before setContentView and the subscriptions below, which look up views and
        // react to text.
        repository.init(key, text);
        AnkoContextKt.setContentView(new SUpdateUI(key, title, text), this);
        // Needs the content view from the line above, or findViewById in bindSaveClick finds
        // nothing.
        bindSaveClick();
        loadRemoteValue();
    }

    /**
     * Submits the edited value according to the "type" extra; types 0 to 2 are
     * finished by their observers, type 4 returns the new space name directly.
     */
    public final void confirmUpdate() {
        int type = getIntent().getIntExtra("type", 0);
        // Serves both as a flag and as the result code: an unchanged value finishes with result 0.
        int changed = repository.isChanged() ? 1 : 0;
        if (changed == 1) {
            if (type == 0) {
                repository.updateUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new ResultObserver<>(this, changed));
                // Returns without finish so the observer ends the screen once the request
                // completes; types 1 and 2 below do the same.
                return;
            }
            if (type == 1) {
                // A missing spaceId is read as 0.
                long id = getIntent().getLongExtra("spaceId", 0L);
                repository.updateSpace(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new SpaceResultObserver<>(this, changed));
                return;
            }
            if (type == 2) {
                long id = getIntent().getLongExtra("spaceId", 0L);
                long userId = getIntent().getLongExtra("userId", 0L);
                repository.updateSpaceUser(id, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new SpaceUserResultObserver<>(this, changed));
                return;
            }
            // Types 3, 5 and above, and negatives return here with no result set and without
            // finishing, so the screen stays open.
            if (type != 4) {
                return;
            }
            // Type 4 makes no request and returns the new value in the calling intent under
            // "spaceName" with result 1.
            getIntent().putExtra("spaceName", repository.getValue());
            setResult(1, getIntent());
        } else {
            setResult(changed);
        }
        finish();
    }

    /**
     * on press back button
     */
    @Override
    public void onBackPressed() {

        int type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("action ", "back");
            EventTracker.instance.trackEvent(this, "done_spaceName", map);
        } else if (type == 2) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("action ", "back");
            EventTracker.instance.trackEvent(this, "confirm_my_profile_spaceDetail", map);
        }

        // Back always returns result 0 and discards any edit, whatever the type.
        setResult(0);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_string, menu);
        // -1 is the ARGB int 0xFFFFFFFF, so the menu icons are tinted white.
        InnerUtils.setMenuIconColor(menu, -1);

        MenuItem item = menu.findItem(R.id.save_string);
        TextView saveView = new TextView(this);
        saveView.setText(getString(R.string.save));
        Sdk25PropertiesKt.setTextColor(saveView, InnerUtils.colorFromHex("#FFB9F0EA"));
        saveView.setTextSize(15F);
        // The save view is 48dp wide and wraps its height, with an 18dp left margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimensionsKt.dip(this, 48), LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DimensionsKt.dip(this, 18), 0, 0, 0);
        saveView.setLayoutParams(params);
        item.setActionView(saveView);

        // Relies on initView having already set the content view that holds update_string.
        View view = findViewById(R.id.update_string);
        RxTextView.textChanges((TextView) view)
                .compose(bindToLifecycle())
                .subscribe(new UpdateStringColorWatcher(this, saveView));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button goes through onBackPressed, so it logs the same event and
        // returns result 0; other items take the default handling.
        if (item == null || item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    public static final class Companion {
        /**
         * The private constructor allows only the single instance held in the static field above.
         */
        private Companion() {}
    }
}
