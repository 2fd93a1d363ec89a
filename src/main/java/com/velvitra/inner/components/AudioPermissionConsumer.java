/*
 * Reacts to the final result of the permission chain started by StoragePermissionConsumer. When
 * the result is true, it calls updateSoftInput on the detail fragment and then shows or hides a
 * fixed set of views under the fragment's root view: the focused comment layout and the audio
 * panel are shown, the unfocused layout and the gallery panel are hidden, and the buttons are
 * swapped. When the result is false, it shows a short toast with the audio permission message.
 * Each view is cast only if it has the expected type, so a missing or differently typed view is
 * skipped and does not throw.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class AudioPermissionConsumer<T>
  implements Consumer<Boolean>
{
  /**
   * Gives access to the detail fragment; every lookup and the toast both go through
   * parent.fragment.
   */
  final StoragePermissionConsumer parent;
  
  AudioPermissionConsumer(StoragePermissionConsumer parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void accept(Boolean isGranted)
  {
    // The Boolean is auto-unboxed here, so a null value would throw a NullPointerException.
    if (isGranted)
    {
      InnerDetailFragment fragment = this.parent.fragment;
      View editView = fragment.getRootView().findViewById(R.id.inner_detail_edit);
      // updateSoftInput runs before any visibility change; if the edit id resolves to something
      // other than an EditText, it receives null.
      fragment.updateSoftInput(1, (EditText)(!(editView instanceof EditText) ? null : editView));
      View unfocusedView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_comment_unfocused_layout);
      LinearLayout unfocusedLayout = (LinearLayout)(!(unfocusedView instanceof LinearLayout) ? null : unfocusedView);
      if (unfocusedLayout != null) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the comment area moves from its unfocused
        // layout to its focused one.
        unfocusedLayout.setVisibility(8);
      }
      View focusedView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_comment_focused_layout);
      LinearLayout focusedLayout = (LinearLayout)(!(focusedView instanceof LinearLayout) ? null : focusedView);
      if (focusedLayout != null) {
        focusedLayout.setVisibility(0);
      }
      View galleryView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_gallery);
      LinearLayout galleryLayout = (LinearLayout)(!(galleryView instanceof LinearLayout) ? null : galleryView);
      if (galleryLayout != null) {
        galleryLayout.setVisibility(8);
      }
      View audioView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_audio);
      LinearLayout audioLayout = (LinearLayout)(!(audioView instanceof LinearLayout) ? null : audioView);
      if (audioLayout != null) {
        audioLayout.setVisibility(0);
      }
      // The soft button and the gallery button become visible and the audio button is hidden,
      // which leaves the audio button out while the audio panel is open.
      View softButtonView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_soft_button);
      RelativeLayout softButton = (RelativeLayout)(!(softButtonView instanceof RelativeLayout) ? null : softButtonView);
      if (softButton != null) {
        softButton.setVisibility(0);
      }
      View audioButtonView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_audio_button);
      RelativeLayout audioButton = (RelativeLayout)(!(audioButtonView instanceof RelativeLayout) ? null : audioButtonView);
      if (audioButton != null) {
        audioButton.setVisibility(8);
      }
      View galleryButtonView = this.parent.fragment.getRootView().findViewById(R.id.inner_detail_gallery_button);
      RelativeLayout galleryButton = (RelativeLayout)(!(galleryButtonView instanceof RelativeLayout) ? null : galleryButtonView);
      if (galleryButton != null) {
        galleryButton.setVisibility(0);
      }
      return;
    }
    // Denial path: the host activity is looked up twice, once as the toast context and once to
    // resolve the message; 0 is Toast.LENGTH_SHORT.
    Activity activity = InnerDetailFragment.getHostActivity(this.parent.fragment);
    String message = InnerDetailFragment.getHostActivity(this.parent.fragment).getString(R.string.permission_audio);
    Toast toast = Toast.makeText(activity, message, 0);
    toast.show();
  }
}
