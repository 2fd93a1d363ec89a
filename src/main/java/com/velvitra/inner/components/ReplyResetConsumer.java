/*
 * Clears the reply target of a detail screen when an event arrives. It hides the reply card,
 * empties its quoted text and restores the comment box hint. It then sets the view model's parent
 * and reply ids to null. Each widget is looked up in the owner fragment's view and skipped if it
 * is absent or of another class.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

final class ReplyResetConsumer<T> implements e.a.d.f_2<Object> {
    ReplyResetConsumer(InnerDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        View cardView = owner.getView().findViewById(R.id.inner_detail_reply_card);
        // The view is tested as a CardView but held as its FrameLayout supertype. 8 is View.GONE.
        FrameLayout card = (CardView) (!(cardView instanceof CardView) ? null : cardView);
        if (card != null) {
            card.setVisibility(8);
        }

        View contentView = owner.getView().findViewById(R.id.inner_detail_reply_content);
        TextView content = (TextView) (!(contentView instanceof TextView) ? null : contentView);
        if (content != null) {
            content.setText("");
        }

        View editView = owner.getView().findViewById(R.id.inner_detail_edit);
        EditText edit = (EditText) (!(editView instanceof EditText) ? null : editView);
        if (edit != null) {
            edit.setHint(InnerDetailFragment.getHostContext(owner).getString(R.string.inner_detail_write_comment));
        }

        owner.getViewModel().setParentId((Long)null);
        owner.getViewModel().setReplyId((Long)null);
    }

    final InnerDetailFragment owner;
}
