/*
 * Opens NewRedPacketActivity on a click only when the comment has no title, no comment body and no
 * red packet yet, passing the inner data's space id. Before launching, it calls updateSoftInput
 * with mode 1 and the edit field, which may be null. A non-empty title or body, such as the voice
 * path that AudioResetConsumer stores, makes the click do nothing.
 */
package com.velvitra.inner.components;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velvitra.inner.activities.NewRedPacketActivity;
import com.velvitra.inner.services.Inner;
import com.velvitra.xiner.R;

import e.a.d.Consumer;

final class RedPacketClickConsumer<T> implements Consumer<Object> {
    final InnerDetailFragment fragment;

    RedPacketClickConsumer(InnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        CharSequence title = this.fragment.getViewModel().getTitle();
        // A null title counts as empty, the same as a zero-length one. The same rule applies to
        // the body below.
        boolean isEmpty = title == null || title.length() == 0;
        if (isEmpty) {
            CharSequence commentBody = this.fragment.getViewModel().getCommentBody();
            isEmpty = commentBody == null || commentBody.length() == 0;
            if (isEmpty && this.fragment.getViewModel().getRedPacketInfo() == null) {
                InnerDetailFragment innerDetailFragment = this.fragment;
                View findViewById = innerDetailFragment.getRootView().findViewById(R.id.inner_detail_edit);
                View view = findViewById instanceof EditText ? findViewById : null;
                EditText editText = (EditText) view;
                innerDetailFragment.updateSoftInput(1, editText);
                Intent intent = new Intent(InnerDetailFragment.getActivity(this.fragment), NewRedPacketActivity.class);
                Inner inner = this.fragment.getViewModel().getInnerData();
                // The extra is a boxed Long, or null when the view model has no inner data.
                intent.putExtra("spaceId", inner != null ? Long.valueOf(inner.getSpaceId()) : null);
                Activity activity = InnerDetailFragment.getActivity(this.fragment);
                // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(268435456);
                activity.startActivity(intent);
            }
        }
    }
}
