/*
 * Handles touches on the audio function button of InnerDetailFragment, swapping the idle card and
 * the recording card and keeping the tips text in step with each phase. Whether a press records or
 * plays depends only on commentText, where empty means no clip is held yet. On release, the time
 * since getRecordStartTime() decides the outcome. A kept clip shows the play icon and the delete
 * and done buttons and copies the elapsed count to the select timer. A discarded clip resets every
 * panel and shows a too-short toast. The keep path, when a recorder exists, and the discard path
 * both end by calling resetRecordViews.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitra.xiner.R;

import e.a.d.Consumer;
import g.f.b.Intrinsics;
import org.jetbrains.anko.Ua;

/**
 * Drives the press-and-hold audio button. ACTION_DOWN (0) starts recording when no audio is held,
 * or else toggles playback of the held clip. ACTION_UP (1) and ACTION_CANCEL (3) either keep the
 * recording or discard it as too short. Every other action, including ACTION_MOVE, is ignored.
 */
final class AudioTouchConsumer<T> implements Consumer<MotionEvent> {
    /**
     * Fragment that owns the views and the recorder, player and comment state read and written
     * here. The reference is shared, so changes made here are seen by the fragment's other
     * handlers.
     */
    final InnerDetailFragment fragment;

    AudioTouchConsumer(InnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(MotionEvent motionEvent) {
        View findViewById;
        View view;
        if (motionEvent.getAction() == 0) {
            // An empty commentText means no clip is held, so the press records. Any other value is
            // treated as a held clip, and the press toggles playback instead.
            if (Intrinsics.areEqual(this.fragment.getCommentText(), (Object) "")) {
                findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_tips);
                if (!(findViewById instanceof TextView)) {
                    findViewById = null;
                }
                TextView textView = (TextView) findViewById;
                if (textView != null) {
                    textView.setText(InnerDetailFragment.getActivity(this.fragment).getString(R.string.inner_detail_audio_recording));
                }
                // The recording card takes the idle card's place while the finger is down. The
                // release paths below swap them back.
                findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_button);
                if (!(findViewById instanceof CardView)) {
                    findViewById = null;
                }
                CardView cardView = (CardView) findViewById;
                if (cardView != null) {
                    cardView.setVisibility(8);
                }
                findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_recording_button);
                if (!(findViewById instanceof CardView)) {
                    findViewById = null;
                }
                cardView = (CardView) findViewById;
                if (cardView != null) {
                    cardView.setVisibility(0);
                }
                // The recording flag is set before startRecording is called. AudioResetConsumer
                // and the too-short path below clear it again.
                InnerDetailFragment.setRecording(this.fragment, true);
                InnerDetailFragment.startRecording(this.fragment);
            } else {
                findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_tips);
                if (!(findViewById instanceof TextView)) {
                    findViewById = null;
                }
                TextView textView2 = (TextView) findViewById;
                if (textView2 != null) {
                    textView2.setText(InnerDetailFragment.getActivity(this.fragment).getString(R.string.inner_detail_audio_listening));
                }
                // Each press flips playback: a playing clip is paused, and anything else is
                // started. The tips text reads listening in both cases.
                if (this.fragment.getPlayer().isPlaying()) {
                    InnerDetailFragment.pausePlayback(this.fragment);
                } else {
                    InnerDetailFragment.startPlayback(this.fragment);
                }
            }
        } else {
            // UP and CANCEL share one path, so a press cancelled by the system is judged the same
            // as a normal release.
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                // Worked example: a start time of 10000 ms and a release at 10600 give 600, which
                // is under 1000, so the clip is discarded. A release at 11500 gives 1500, so the
                // clip is kept if a recorder exists. A start time of 0 makes the difference the
                // whole current time, which passes the check. This also runs after a press that
                // only toggled playback, because nothing records which branch the press took.
                if (System.currentTimeMillis() - this.fragment.getRecordStartTime() >= 1000) {
                    // With enough time elapsed but no recorder, the release changes nothing.
                    if (this.fragment.getRecorder() != null) {
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_tips);
                        if (!(findViewById instanceof TextView)) {
                            findViewById = null;
                        }
                        TextView textView3 = (TextView) findViewById;
                        if (textView3 != null) {
                            textView3.setText(InnerDetailFragment.getActivity(this.fragment).getString(R.string.inner_detail_audio_listen));
                        }
                        // The idle card returns with the play icon, and the delete and done
                        // buttons are shown for the held clip.
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_button);
                        if (!(findViewById instanceof CardView)) {
                            findViewById = null;
                        }
                        CardView cardView2 = (CardView) findViewById;
                        if (cardView2 != null) {
                            cardView2.setVisibility(0);
                        }
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_recording_button);
                        if (!(findViewById instanceof CardView)) {
                            findViewById = null;
                        }
                        cardView2 = (CardView) findViewById;
                        if (cardView2 != null) {
                            cardView2.setVisibility(8);
                        }
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_button_icon);
                        if (!(findViewById instanceof ImageView)) {
                            findViewById = null;
                        }
                        ImageView imageView = (ImageView) findViewById;
                        if (imageView != null) {
                            Ua.a(imageView, R.drawable.ic_audio_play);
                        }
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_delete_button);
                        if (!(findViewById instanceof LinearLayout)) {
                            findViewById = null;
                        }
                        LinearLayout linearLayout = (LinearLayout) findViewById;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(0);
                        }
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_done_button);
                        if (!(findViewById instanceof LinearLayout)) {
                            findViewById = null;
                        }
                        linearLayout = (LinearLayout) findViewById;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(0);
                        }
                        // The select timer takes the live count's text. A missing count view sets
                        // null text, and a missing select timer skips the copy entirely.
                        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_comment_audio_select_timer);
                        if (!(findViewById instanceof TextView)) {
                            findViewById = null;
                        }
                        TextView audio_timer = (TextView) findViewById;
                        if (audio_timer != null) {
                            findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_time_count);
                            if (!(findViewById instanceof TextView)) {
                                findViewById = null;
                            }
                            TextView textView4 = (TextView) findViewById;
                            audio_timer.setText(textView4 != null ? textView4.getText() : null);
                        }
                        // This runs after the copy, so whatever it does to the views cannot alter
                        // the value already copied.
                        InnerDetailFragment.resetRecordViews(this.fragment);
                    }
                } else {
                    // Discard path: zeroing the start time and clearing commentText puts the
                    // handler back in the no-clip state, so the next press records again.
                    this.fragment.setRecordStartTime(0L);
                    this.fragment.setCommentText("");
                    InnerDetailFragment.resetRecordViews(this.fragment);
                    // Both timers go back to 00:00 and the tips return to the record prompt, the
                    // same values AudioResetConsumer sets.
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_comment_audio_select_timer);
                    view = !(findViewById instanceof TextView) ? null : findViewById;
                    TextView textView5 = (TextView) view;
                    if (textView5 != null) {
                        textView5.setText("00:00");
                    }
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_time_count);
                    view = !(findViewById instanceof TextView) ? null : findViewById;
                    TextView textView6 = (TextView) view;
                    if (textView6 != null) {
                        textView6.setText("00:00");
                    }
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_tips);
                    if (!(findViewById instanceof TextView)) {
                        findViewById = null;
                    }
                    TextView textView7 = (TextView) findViewById;
                    if (textView7 != null) {
                        textView7.setText(InnerDetailFragment.getActivity(this.fragment).getString(R.string.inner_detail_audio_record));
                    }
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_delete_button);
                    view = !(findViewById instanceof LinearLayout) ? null : findViewById;
                    LinearLayout linearLayout1 = (LinearLayout) view;
                    if (linearLayout1 != null) {
                        linearLayout1.setVisibility(8);
                    }
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_done_button);
                    view = !(findViewById instanceof LinearLayout) ? null : findViewById;
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(8);
                    }
                    // The idle card comes back and the recording card is hidden, along with the
                    // delete and done buttons above. Each step is skipped on its own if its view
                    // is missing.
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_button);
                    view = !(findViewById instanceof CardView) ? null : findViewById;
                    CardView cardView3 = (CardView) view;
                    if (cardView3 != null) {
                        cardView3.setVisibility(0);
                    }
                    findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_recording_button);
                    view = !(findViewById instanceof CardView) ? null : findViewById;
                    CardView cardView4 = (CardView) view;
                    if (cardView4 != null) {
                        cardView4.setVisibility(8);
                    }
                    InnerDetailFragment.setRecording(this.fragment, false);
                    Activity activity = InnerDetailFragment.getActivity(this.fragment);
                    String string = InnerDetailFragment.getActivity(this.fragment).getString(R.string.inner_detail_audio_too_short_tip);
                    // Length 0 is Toast.LENGTH_SHORT, and the toast uses the fragment's activity
                    // as its context.
                    Toast toast = Toast.makeText(activity, string, 0);
                    toast.show();
                }
            }
        }
    }
}
