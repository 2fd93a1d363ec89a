/*
 * Reacts to an event whose value it ignores. It acts only while the presenter has no content text
 * and no comment body. In that case it hides the gallery, audio and soft-button panels, shows the
 * gallery and audio buttons, and calls updateSoftInput with 1 and the edit field. It then builds a
 * k_2 from the host activity and chains it with the storage permission string and three handlers.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.xiner.R;

final class StoragePermissionConsumer2<T> implements e.a.d.f_2<Object> {
    final InnerDetailFragment page;
    StoragePermissionConsumer2(InnerDetailFragment fragment) {
        page = fragment;
    }

    @Override
    public final void accept(Object o) {
        InnerDetailFragment innerDetailFragment;
        CharSequence text = page.getPresenter().getContent();
        // Only when nothing has been written or attached yet
        if ((text == null || text.length() == 0) && page.getPresenter().getCommentBody() == null) {
            // Each lookup is type-checked, so a view that is missing or of another type is simply
            // skipped rather than causing a failure.
            View findViewById = page.getContentView().findViewById(R.id.inner_detail_gallery);
            LinearLayout linearLayout = (LinearLayout) (findViewById instanceof LinearLayout ? findViewById : null);
            if (linearLayout != null) {
                // 8 is View.GONE, which removes the panel from layout entirely; the later
                // setVisibility(0) calls use View.VISIBLE.
                linearLayout.setVisibility(8);
            }
            findViewById = page.getContentView().findViewById(R.id.inner_detail_audio);
            linearLayout = (LinearLayout) (findViewById instanceof LinearLayout ? findViewById : null);
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            findViewById = page.getContentView().findViewById(R.id.inner_detail_soft_button);
            RelativeLayout relativeLayout = (RelativeLayout) (findViewById instanceof RelativeLayout ? findViewById : null);
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
            findViewById = page.getContentView().findViewById(R.id.inner_detail_gallery_button);
            relativeLayout = (RelativeLayout) (findViewById instanceof RelativeLayout ? findViewById : null);
            if (relativeLayout != null) {
                relativeLayout.setVisibility(0);
            }
            findViewById = page.getContentView().findViewById(R.id.inner_detail_audio_button);
            relativeLayout = (RelativeLayout) (findViewById instanceof RelativeLayout ? findViewById : null);
            if (relativeLayout != null) {
                relativeLayout.setVisibility(0);
            }
            innerDetailFragment = page;
            findViewById = innerDetailFragment.getContentView().findViewById(R.id.inner_detail_edit);
            // If inner_detail_edit is missing or is not an EditText, null is passed as the second
            // argument.
            innerDetailFragment.updateSoftInput(1, (EditText) (findViewById instanceof EditText ? findViewById : null));
            com.tbruyelle.rxpermissions2.k_2 permissions = new com.tbruyelle.rxpermissions2.k_2(InnerDetailFragment.getHostActivity(page));
            // The order is c with the permission string, c with PermissionGrantFilter, a with
            // PermissionResultHandler, then b with PermissionErrorHandler. The filter and the
            // error handler receive this consumer, while the result handler receives the same k_2
            // instance.
            permissions.c("android.permission.WRITE_EXTERNAL_STORAGE").c(new PermissionGrantFilter(this)).a(new PermissionResultHandler(permissions)).b(new PermissionErrorHandler(this));
        }
    }
}
