/*
 * Builds one space's push settings screen from its stored copy and wires each switch click to
 * PushSettingPresenter. The presenter's results come back on the main thread, and only a failing
 * result is shown, through InnerUtils.handleError.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Switch;

import com.jakewharton.rxbinding2.view.RxView;
import com.velvitra.inner.activities.base.RxReturnableActivity;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.anko.AnkoContextKt;

/**
 * The push settings of one space (extra spaceId): the switches start as the stored space holds
 * them, and a click on a switch (inner, comment, note board, do not disturb) sends its own setting to
 * the server. A refused switch is told.
 */
public final class PushSettingActivity extends RxReturnableActivity {
    private final PushSettingPresenter presenter = new PushSettingPresenter();

    /**
     * getViewModel and getPresenter return the same instance, so both accessors share one results
     * stream.
     */
    public static final PushSettingPresenter getViewModel(PushSettingActivity activity) {
        return activity.presenter;
    }

    public static final PushSettingPresenter getPresenter(PushSettingActivity activity) {
        return activity.presenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // A missing extra gives 0. If no space is stored for the id, every switch starts off.
        long spaceId = getIntent().getLongExtra("spaceId", 0L);
        SpaceData space = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId);
        // Boolean.TRUE.equals treats a null setting as off. The silence setting feeds the
        // do-not-disturb switch.
        boolean message = space != null && Boolean.TRUE.equals(space.getSilence());
        boolean inner = space != null && Boolean.TRUE.equals(space.getInnerPush());
        boolean comment = space != null && Boolean.TRUE.equals(space.getCommentPush());
        boolean note = space != null && Boolean.TRUE.equals(space.getNotePush());
        AnkoContextKt.setContentView(new ProfileSettingsLayout(message, inner, comment, note), this);

        View innerSwitch = findViewById(R.id.space_profile_setting_inner_switch);
        // The inner and note board switches use consumer classes that get the activity and space
        // id. The comment and message switches call the presenter directly.
        RxView.clicks(innerSwitch).compose(bindToLifecycle()).subscribe(new PushSwitchConsumer2<>(this, spaceId));
        View noteSwitch = findViewById(R.id.space_profile_setting_note_board_switch);
        RxView.clicks(noteSwitch).compose(bindToLifecycle()).subscribe(new PushSwitchConsumer<>(this, spaceId));
        Switch commentSwitch = findViewById(com.horcrux.svg.R.id.title);
        // isChecked is read when the click arrives, after the switch has toggled, so the new state
        // is sent.
        RxView.clicks(commentSwitch).compose(bindToLifecycle()).subscribe(o -> presenter.setComment(spaceId, commentSwitch.isChecked()));
        Switch messageSwitch = findViewById(R.id.space_profile_message_switch);
        RxView.clicks(messageSwitch).compose(bindToLifecycle()).subscribe(o -> presenter.setSilence(spaceId, messageSwitch.isChecked()));

        presenter.results()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // Success needs no message, since the presenter has already refetched the
                    // space.
                    if (result.getCode() != 0) {
                        InnerUtils.handleError(this, result.getCode(), null, null);
                    }
                });
    }
}
