/*
 * Resets the audio-comment area of a detail screen when an event arrives, and ignores the incoming
 * value. It restores the idle widgets, stops and resets the recorder, cancels any countdown and
 * clears the pending comment text. All of this state lives in the owning fragment. getView() is
 * dereferenced without a check, so the fragment must still have a view.
 */
package com.velvitra.inner.components;

import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

final class AudioResetConsumer2<T> implements e.a.d.f_2<Object> {
    AudioResetConsumer2(InnerDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        // Each lookup follows one pattern: a view that is absent or of another class becomes null,
        // and its update is skipped without error.
        View timeCountView = owner.getView().findViewById(R.id.inner_detail_audio_time_count);
        TextView timeCount = (TextView) (!(timeCountView instanceof TextView) ? null : timeCountView);
        if (timeCount != null) {
            timeCount.setText("00:00");
        }

        View iconView = owner.getView().findViewById(R.id.inner_detail_audio_function_button_icon);
        ImageView icon = (ImageView) (!(iconView instanceof ImageView) ? null : iconView);
        if (icon != null) {
            org.jetbrains.anko.Ua.a(icon, R.drawable.ic_audio_white);
        }

        View tipsView = owner.getView().findViewById(R.id.inner_detail_audio_tips);
        TextView tips = (TextView) (!(tipsView instanceof TextView) ? null : tipsView);
        if (tips != null) {
            tips.setText(InnerDetailFragment.getHostContext(owner).getString(R.string.inner_detail_audio_record));
        }

        View deleteView = owner.getView().findViewById(R.id.inner_detail_audio_delete_button);
        LinearLayout deleteButton = (LinearLayout) (!(deleteView instanceof LinearLayout) ? null : deleteView);
        if (deleteButton != null) {
            // 8 is View.GONE, so the delete and done buttons drop out of the layout rather than
            // just turning invisible.
            deleteButton.setVisibility(8);
        }

        View doneView = owner.getView().findViewById(R.id.inner_detail_audio_done_button);
        LinearLayout doneButton = (LinearLayout) (!(doneView instanceof LinearLayout) ? null : doneView);
        if (doneButton != null) {
            doneButton.setVisibility(8);
        }

        InnerDetailFragment.setRecording(owner, false);
        owner.getRecorder().stop();
        owner.getRecorder().reset();
        AudioManager audioManager = owner.getAudioManager();
        // A null audio manager throws NullPointerException after the views and recorder are
        // already reset, so the focus change, timer cancel and comment clearing never happen.
        if (audioManager == null) {
            throw new NullPointerException();
        }
        InnerUtils.changeAudioFocus(audioManager, false, InnerDetailFragment.getAudioFocusListener(owner));
        if (InnerDetailFragment.getCountDownTimer(owner) != null) {
            CountDownTimer timer = InnerDetailFragment.getCountDownTimer(owner);
            if (timer == null) {
                throw new NullPointerException();
            }
            timer.cancel();
        }

        // The fragment's text becomes an empty string, while the view model's comment body becomes
        // null.
        owner.setCommentText("");
        owner.getViewModel().setCommentBody((String) null);
    }

    final InnerDetailFragment owner;
}
