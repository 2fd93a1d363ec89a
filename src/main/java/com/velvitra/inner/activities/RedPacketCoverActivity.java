/*
 * Lets the user pick or reset a red packet cover. initView builds the pager UI with the support
 * fragment manager, colors the status bar, schedules the intent's cover to be shown, and wires the
 * clicks and the cover-result stream. Picked images come back through onActivityResult, which
 * writes each picked file path into the view model. Handler classes reach that view model through
 * the static getViewModel accessor.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velvitra.inner.activities.base.RxNormalActivity;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RedPacketCoverActivity extends RxNormalActivity {
    private RedPacketCoverViewModel viewModel = new RedPacketCoverViewModel();

    @SuppressLint({"CheckResult"})
    private final void bindViewModel() {
        this.viewModel.observeCoverResult().a(AndroidSchedulers.mainThread()).a(this.bindToLifecycle()).b(new CoverLoadedObserver(this));
    }

    @SuppressLint({"CheckResult"})
    private final void bindClicks() {
        View viewPager = this.findViewById(R.id.red_packet_cover_view_pager);
        c.g.a.b.b.a.b_2.b((ViewPager) viewPager).a(this.bindToLifecycle()).b(new CoverPageChangeListener(this));

        // The viewPager variable is reused here for the search button, which is passed to the
        // click source as a plain View.
        viewPager = this.findViewById(com.horcrux.svg.R.id.search_go_btn);
        c.g.a.c.b_2.a(viewPager).a(1L, TimeUnit.SECONDS).b(new CoverSearchClick(this));

        View useBut = this.findViewById(R.id.red_packet_cover_use);
        c.g.a.c.b_2.a(useBut).a(1L, TimeUnit.SECONDS).b(new CoverUseClick(this));

        View resetBut = this.findViewById(R.id.red_packet_cover_reset_button);
        c.g.a.c.b_2.a(resetBut).a(1L, TimeUnit.SECONDS).b(new CoverResetClick(this));

        View changeBut = this.findViewById(R.id.red_packet_cover_change_button);

        c.g.a.c.b_2.a(changeBut).a(1L, TimeUnit.SECONDS).b(new CoverChangeClick(this));
    }

    @Override
    public void initView() {
        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");

        org.jetbrains.anko.Ka.a(new RedPacketCoverUI(fm), this);

        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");

        window.setStatusBarColor(InnerUtils.colorFromHex("#D2424F"));

        String cover = this.getIntent().getStringExtra("redPacketCoverPath");
        // Only an exact empty string skips the delayed show. A missing extra is null, which
        // areEqual treats as different, so the task is still posted and runs 200 ms later.
        if (!Intrinsics.areEqual(cover, "")) {
            new Handler().postDelayed(new CoverShowDelayed(this), 200L);
        }

        this.bindClicks();
        this.bindViewModel();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 with RESULT_OK (-1); any other result, such as a cancelled pick, is
        // ignored.
        if (requestCode == 0 && resultCode == -1) {
            List<Uri> images = com.zhihu.matisse.Matisse.obtainResult(data);

            for (Uri imageUri : images) {
                Intrinsics.checkExpressionValueIsNotNull(imageUri, "imageUri");
                // Each URI is turned into a file path, and paths that do not exist on disk are
                // skipped. When several images return, every existing one is applied in turn, so
                // the last one is the cover URL left in the view model.
                String uri = InnerUtils.getRealPath(imageUri, this);
                File file = new File(uri);
                if (file.exists()) {
                    this.viewModel.changeSpaceCover(uri);
                    this.viewModel.setCoverUrl(uri);

                    // Shows the reset button after a cover is chosen, but only if the looked-up
                    // view is a TextView.
                    View resetView = this.findViewById(R.id.red_packet_cover_reset_button);
                    TextView textView = (TextView) (resetView instanceof TextView ? resetView : null);
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public static final
    RedPacketCoverViewModel getViewModel(RedPacketCoverActivity activity) {
        return activity.viewModel;
    }
}
