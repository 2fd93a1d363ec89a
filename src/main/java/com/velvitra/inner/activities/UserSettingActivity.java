/*
 * Shows the settings screen for one member of a space, using spaceId and userId from the intent.
 * It sets both ids on the state, derives the admin flag from the member's role and builds the
 * layout with it. It then hides the admin, remove and report sections by comparing the viewer's
 * role and the member's status. Finally it subscribes to the state's changes and to the switch
 * clicks.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.velvitra.inner.activities.base.RxReturnableActivity;
import com.velvitra.inner.components.ListItemsView;
import com.velvitra.xiner.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.anko.AnkoContextKt;

public final class UserSettingActivity extends RxReturnableActivity {
    /**
     * Holds the ids, roles and admin flag that initView, the observers and the switch handler
     * share.
     */
    private final UserSettingState state = new UserSettingState();

    public static final UserSettingState getState(UserSettingActivity activity) {
        return activity.state;
    }

    @SuppressLint("CheckResult")
    private final void bindObservers() {
        state.stateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new StateObserver(this));

        state.roleChanges().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new RoleObserver(this));
    }

    @SuppressLint("CheckResult")
    private final void bindSwitch() {
        // notice switch click event
        View view = findViewById(R.id.user_setting_swtich);
        RxView.clicks(view)
                .compose(bindToLifecycle())
                .subscribe(new SwitchCheckObserver(this));
    }

    @Override
    public void initView() {

        if (getIntent().getBooleanExtra("isGoBack", false)) {
            // Only starts the back action; the rest of initView still runs afterwards.
            onBackPressed();
        }

        // 获取传入参数
        state.setSpaceId(Long.valueOf(getIntent().getLongExtra("spaceId", 0L)));//spaceId
        state.setUserId(Long.valueOf(getIntent().getLongExtra("userId", 0L)));//userId

        int role = state.getMemberRole();
        // init state variables
        state.setAdmin(Boolean.valueOf(false));
        // Role 2 is the only role that marks the member as admin; any other role leaves the flag
        // false.
        if (role == 2) {
            state.setAdmin(Boolean.valueOf(true));
        }

        // setting admin string UI
        Boolean admin = state.getAdmin();
        if (admin == null) {
            throw new NullPointerException();
        }
        Long userId = state.getUserId();
        if (userId == null) {
            throw new NullPointerException();
        }
        AnkoContextKt.setContentView(new MemberSettingLayout(admin, userId), this);

        // admin settings are shown only when own role is 1
        if (state.getMyRole() != 1) {
            View adminView = findViewById(R.id.user_setting_admin_layout);
            if (adminView instanceof LinearLayout) {
                adminView.setVisibility(View.GONE);
            }
        }

        // set item click events(remove)
        View removeView = findViewById(R.id.user_setting_remove);
        ListItemsView removeList = removeView instanceof ListItemsView ? (ListItemsView) removeView : null;
        if (removeList != null) {
            removeList.setOnItemClickListener(new ItemClickListener(this));
        }

        // hide remove item when own role is 3 or does not rank below the member's
        if ((state.getMyRole() == 3 || state.getMyRole() >= state.getMemberRole()) && removeList != null) {
            removeList.setVisibility(View.GONE);
        }

        // hide report and admin settings when the member status is -1
        if (state.getMemberStatus() == -1) {
            View reportView = findViewById(R.id.user_setting_report);
            if (reportView instanceof ListItemsView) {
                reportView.setVisibility(View.GONE);
            }

            View adminView = findViewById(R.id.user_setting_admin_layout);
            if (adminView instanceof LinearLayout) {
                adminView.setVisibility(View.GONE);
            }
        }

        // Both bindings look up views, so they must follow setContentView.
        bindSwitch();
        bindObservers();
    }
}
