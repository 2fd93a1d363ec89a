/*
 * On any emitted value, checks the fragment's presenter. Only when content and title are both
 * empty and there is no red packet info does it call updateSoftInput and start a permission chain.
 * The chain requests storage, passes the result through BooleanResultFilter, then
 * RecordAudioPermissionMapper for the audio request, and sends the final result to
 * AudioPermissionConsumer.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.EditText;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class StoragePermissionConsumer<T>
  implements Consumer<Object>
{
  final InnerDetailFragment fragment;
  
  StoragePermissionConsumer(InnerDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void accept(Object value)
  {
    CharSequence text = this.fragment.getPresenter().getContent();
    if (text == null || text.length() == 0)
    {
      CharSequence audioPath = this.fragment.getPresenter().getTitle();
      // A null value and a zero-length value both count as empty. Any text or red packet info
      // skips the whole permission flow.
      if ((audioPath == null || audioPath.length() == 0) && this.fragment.getPresenter().getRedPacketInfo() == null)
      {
        InnerDetailFragment fragment = this.fragment;
        View editView = fragment.getRootView().findViewById(R.id.inner_detail_edit);
        fragment.updateSoftInput(1, (EditText)(!(editView instanceof EditText) ? null : editView));
        // Each accepted event builds a new RxPermissions instance for the host activity.
        RxPermissions rxPermissions = new RxPermissions(InnerDetailFragment.getHostActivity(this.fragment));
        e.a.q_2.of(rxPermissions.c("android.permission.WRITE_EXTERNAL_STORAGE")).c(new BooleanResultFilter(this)).a(new RecordAudioPermissionMapper(rxPermissions)).b(new AudioPermissionConsumer(this));
      }
    }
  }
}
