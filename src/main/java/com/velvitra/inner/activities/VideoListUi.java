/*
 * Builds a video list screen in code: a black relative-layout root holding a linear layout, which
 * holds one RecyclerView with id video_list. Each child is created from its parent's context,
 * added to it, and then given layout params of the parent's class. The root is attached to ui and
 * returned. No adapter or layout manager is set here.
 */
package com.velvitra.inner.activities;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.Ra;
import org.jetbrains.anko.Ua;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.recyclerview.v7._RecyclerView;

public final class VideoListUi implements AnkoComponent<AppCompatActivity> {

    @Override
    public View createView(AnkoContext<? extends AppCompatActivity> ui) {
        _RelativeLayout relativeLayout = org.jetbrains.anko.xa.t.e().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        Ua.a(relativeLayout, InnerUtils.colorFromHex("#000000"));

        _LinearLayout linearLayout = org.jetbrains.anko.d_2.d.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(relativeLayout), 0));

        _RecyclerView recyclerView = org.jetbrains.anko.recyclerview.v7.b_2.b.a().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(linearLayout), 0));
        recyclerView.setId(R.id.video_list);
        // A null item animator turns off RecyclerView's default add, remove and change animations,
        // so updated rows redraw in place without fading.
        recyclerView.setItemAnimator(null);

        AnkoInternals.INSTANCE.addView(linearLayout, recyclerView);

        // Both params start as WRAP_CONTENT (-2), then take whatever Ra.a() returns as their
        // height and width.
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(-2, -2);
        recyclerParams.height = Ra.a();
        recyclerParams.width = Ra.a();
        recyclerView.setLayoutParams(recyclerParams);

        AnkoInternals.INSTANCE.addView(relativeLayout, linearLayout);

        // RelativeLayout.LayoutParams are needed because the linear layout's parent is the
        // relative layout, and addRule is only available on this params class.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(-2, -2);
        linearParams.height = Ra.a();
        linearParams.width = Ra.a();
        // center in parent
        linearParams.addRule(13);
        linearLayout.setLayoutParams(linearParams);

        AnkoInternals.INSTANCE.addView(ui, relativeLayout);
        return relativeLayout;
    }
}
