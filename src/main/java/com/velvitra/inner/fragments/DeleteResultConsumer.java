/*
 * Handles a Boolean FrontResult for the detail fragment. Code 0 with true data lowers the comment
 * count on the view model's Inner and shows the delete_success toast before the view model is
 * refreshed; any other code goes to InnerUtils.handleError.
 */
package com.velvitra.inner.fragments;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

final class DeleteResultConsumer<T> implements e.a.d.f_2<FrontResult<Boolean>> {
    final InnerDetailNewFragment fragment;

    DeleteResultConsumer(InnerDetailNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(FrontResult<Boolean> result) {
        if (result.getCode() == 0) {
            Boolean data = result.getData();
            // Null data on a code-0 reply throws NullPointerException before any state changes.
            if (data == null) {
                throw new NullPointerException();
            }
            if (data) {
                Inner inner = InnerDetailNewFragment.getViewModel(this.fragment).getInner();
                if (inner == null) {
                    throw new NullPointerException();
                }

                Inner it = InnerDetailNewFragment.getViewModel(this.fragment).getInner();
                if (it == null) {
                    throw new NullPointerException();
                }

                Integer commentsCount = it.getCommentsCount();
                if (commentsCount == null) {
                    throw new NullPointerException();
                }

                // The count read back from the view model's Inner is written one lower, so 5
                // becomes 4; a null Inner or a null count throws before this write.
                inner.setCommentsCount(commentsCount.intValue() - 1);
                String message = this.fragment.getString(R.string.delete_success);
                FragmentActivity activity = this.fragment.requireActivity();
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                toast.show();
            }

            // Reached for false data too, so every code-0 reply that gets this far refreshes the
            // view model.
            InnerDetailNewFragment.getViewModel(this.fragment).refresh(true);
        } else {
            // getActivity is null once the fragment is detached, and this branch then throws
            // instead of reporting the error code.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }

            InnerUtils.handleError(activity, result.getCode(), null, null);
        }
    }
}
