/*
 * Completes the audio attach step of the comment bar each time accept runs, and the emitted object
 * is ignored. First it returns the recording panel to its starting texts and icons, hides the
 * delete and done buttons, shows the comment audio layout, and passes the image, gallery, audio
 * and red-packet icons to Ua.a with their unable or disable drawables. Next it builds a voice path
 * from the self user id and the fragment's commentText, stores that path as the view model's
 * comment body, and clears commentText. Last it stops the player, the focus and the timer, swaps
 * the attachment panels, and updates the soft input.
 */
package com.velvitra.inner.components;

import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import e.a.d.Consumer;
import g.f.b.Intrinsics;
import g.f.b.StringCompanionObject;
import org.jetbrains.anko.Ua;

import java.util.Arrays;

final class AudioResetConsumer<T> implements Consumer<Object> {
    /**
     * Fragment whose root view, view model, player, audio manager and timer this handler reads and
     * changes. Every view lookup below goes through its getRootView().
     */
    final InnerDetailFragment fragment;

    AudioResetConsumer(InnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        View view;
        // Each lookup keeps the view only if it has the expected widget type. A missing id or a
        // different type leaves null, and that one step is skipped without throwing, so a layout
        // change silently drops the update.
        View findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_time_count);
        if (!(findViewById instanceof TextView)) {
            findViewById = null;
        }
        TextView timeCount = (TextView) findViewById;
        if (timeCount != null) {
            timeCount.setText("00:00");
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_function_button_icon);
        if (!(findViewById instanceof ImageView)) {
            findViewById = null;
        }
        ImageView imageView = (ImageView) findViewById;
        if (imageView != null) {
            Ua.a(imageView, R.drawable.ic_audio_white);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_tips);
        if (!(findViewById instanceof TextView)) {
            findViewById = null;
        }
        TextView textView = (TextView) findViewById;
        if (textView != null) {
            textView.setText(InnerDetailFragment.getActivity(this.fragment).getString(R.string.inner_detail_audio_record));
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_delete_button);
        view = !(findViewById instanceof LinearLayout) ? null : findViewById;
        LinearLayout linearLayout = (LinearLayout) view;
        if (linearLayout != null) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Here delete and done disappear and
            // the comment audio layout appears in their place.
            linearLayout.setVisibility(8);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_done_button);
        view = !(findViewById instanceof LinearLayout) ? null : findViewById;
        LinearLayout linearLayout2 = (LinearLayout) view;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(8);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_comment_audio_layout);
        if (!(findViewById instanceof RelativeLayout)) {
            findViewById = null;
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_image_button_icon);
        if (!(findViewById instanceof ImageView)) {
            findViewById = null;
        }
        ImageView imageButtonIcon = (ImageView) findViewById;
        if (imageButtonIcon != null) {
            Ua.a(imageButtonIcon, R.drawable.ic_add_inner_image_unable);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_gallery_button_icon);
        if (!(findViewById instanceof ImageView)) {
            findViewById = null;
        }
        ImageView galleryButtonIcon = (ImageView) findViewById;
        if (galleryButtonIcon != null) {
            Ua.a(galleryButtonIcon, R.drawable.ic_add_inner_collect_unable);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_button_icon);
        if (!(findViewById instanceof ImageView)) {
            findViewById = null;
        }
        ImageView audioButtonIcon = (ImageView) findViewById;
        if (audioButtonIcon != null) {
            Ua.a(audioButtonIcon, R.drawable.ic_audio_unable);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_red_packet_button_icon);
        if (!(findViewById instanceof ImageView)) {
            findViewById = null;
        }
        ImageView redPacketButtonIcon = (ImageView) findViewById;
        if (redPacketButtonIcon != null) {
            Ua.a(redPacketButtonIcon, R.drawable.ic_red_packet_comment_disable);
        }
        InnerDetailFragment.setRecording(this.fragment, false);
        InnerDetailViewModel viewModel = this.fragment.getViewModel();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Worked example: if md5Timestamp returns "h1" for the user id and commentText is "clip",
        // the body becomes xiner/public/voice/comment/h1/clip. The second argument is read here,
        // before commentText is cleared below.
        String format = "xiner/public/voice/comment/%s/%s";
        Long selfUserId = this.fragment.getViewModel().getSelfUserId();
        // A null self user id never gets through normally: throwNpe is called, and even if it
        // returned, longValue() would dereference null.
        if (selfUserId == null) {
            Intrinsics.throwNpe();
        }
        Object[] objArr = new Object[]{InnerUtils.md5Timestamp(selfUserId.longValue()), this.fragment.getCommentText()};
        String toBodyModel = String.format(format, Arrays.copyOf(objArr, objArr.length));
        // The format holds literal text, so the body is never empty after this. From then on
        // RedPacketClickConsumer's empty-body check fails and its click does nothing.
        viewModel.setCommentBody(toBodyModel);
        // Clearing must come after the path above has captured the text. Swapping the two steps
        // would leave an empty last segment in the stored body.
        this.fragment.setCommentText("");
        this.fragment.getPlayer().stop();
        this.fragment.getPlayer().reset();
        AudioManager audioManager = this.fragment.getAudioManager();
        // getAudioManager() can yield null, and that case goes to throwNpe instead of a normal
        // changeAudioFocus call, which here gets false and the fragment's focus listener.
        if (audioManager == null) {
            Intrinsics.throwNpe();
        }
        InnerUtils.changeAudioFocus(audioManager, false, InnerDetailFragment.getAudioFocusListener(this.fragment));
        // The timer is optional: cancel runs only when one exists, while releaseTimer is called in
        // both cases.
        if (InnerDetailFragment.getCountDownTimer(this.fragment) != null) {
            CountDownTimer countDownTimer = InnerDetailFragment.getCountDownTimer(this.fragment);
            if (countDownTimer == null) {
                Intrinsics.throwNpe();
            }
            countDownTimer.cancel();
        }
        InnerDetailFragment.releaseTimer(this.fragment);
        // Final layout: the gallery panel, the soft button and the audio panel are hidden, and the
        // gallery and audio buttons are shown.
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_gallery);
        view = !(findViewById instanceof LinearLayout) ? null : findViewById;
        LinearLayout linearLayout3 = (LinearLayout) view;
        if (linearLayout3 != null) {
            linearLayout3.setVisibility(8);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_soft_button);
        view = !(findViewById instanceof RelativeLayout) ? null : findViewById;
        RelativeLayout relativeLayout2 = (RelativeLayout) view;
        if (relativeLayout2 != null) {
            relativeLayout2.setVisibility(8);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_gallery_button);
        view = !(findViewById instanceof RelativeLayout) ? null : findViewById;
        RelativeLayout relativeLayout3 = (RelativeLayout) view;
        if (relativeLayout3 != null) {
            relativeLayout3.setVisibility(0);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio_button);
        view = !(findViewById instanceof RelativeLayout) ? null : findViewById;
        RelativeLayout relativeLayout4 = (RelativeLayout) view;
        if (relativeLayout4 != null) {
            relativeLayout4.setVisibility(0);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_audio);
        view = !(findViewById instanceof LinearLayout) ? null : findViewById;
        LinearLayout linearLayout4 = (LinearLayout) view;
        if (linearLayout4 != null) {
            linearLayout4.setVisibility(8);
        }
        findViewById = this.fragment.getRootView().findViewById(R.id.inner_detail_edit);
        // editText stays null if the edit id is missing or is not an EditText, and it is passed on
        // as is. Mode 0 is used here, while RedPacketClickConsumer passes 1.
        View view2 = findViewById instanceof EditText ? findViewById : null;
        EditText editText = (EditText) view2;
        this.fragment.updateSoftInput(0, editText);
    }
}
