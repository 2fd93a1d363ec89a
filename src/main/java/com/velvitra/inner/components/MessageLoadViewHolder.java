/*
 * A RecyclerView holder that finds, once, the TextView with id message_load_layout, the id
 * MessageLoadLayoutUi assigns. The getter returns null when that id is missing or is not a
 * TextView.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class MessageLoadViewHolder extends RecyclerView.ViewHolder {
    private final TextView messageLoadText;

    public MessageLoadViewHolder(View view) {
        super(view);
        view = view.findViewById(R.id.message_load_layout);
        this.messageLoadText = view instanceof TextView ? ((TextView)view) : null;
    }

    public final TextView getMessageLoadText() {
        return this.messageLoadText;
    }
}
