/*
 * Counts down the audio playback time shown in the detail fragment's time label. Each tick
 * decrements a shared counter and shows it as a clock. When the timer finishes, the label shows
 * the full length again.
 */
package com.velvitra.inner.components;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import g.f.b.p;

public final class AudioCountdownTimer extends CountDownTimer {
    final InnerDetailFragment host;
    final p counter;
    final int totalSeconds;

    AudioCountdownTimer(InnerDetailFragment innerDetailFragment, p pVar, int i, long j, long j2) {
        super(j, j2);
        this.host = innerDetailFragment;
        this.counter = pVar;
        this.totalSeconds = i;
    }

    @Override
    public void onFinish() {
        View view = this.host.getRootView().findViewById(R.id.inner_detail_audio_time_count);
        // findViewById can return null or a view of another type, so the text is set only when the
        // view is a TextView.
        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            textView.setText(InnerUtils.formatClock(this.totalSeconds));
        }
    }

    @Override
    public void onTick(long j) {
        // The shown value comes from this counter, not from j, so it matches the remaining time
        // only if the counter starts at the clip length and ticks are one second apart.
        this.counter.a--;
        View view = this.host.getRootView().findViewById(R.id.inner_detail_audio_time_count);
        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            textView.setText(InnerUtils.formatClock(this.counter.a));
        }
    }
}
