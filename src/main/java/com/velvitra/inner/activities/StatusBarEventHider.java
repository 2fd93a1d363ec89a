/*
 * Hides a status-bar content view each time an item is emitted, whatever that item is.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.R;

import io.reactivex.functions.Consumer;

final class StatusBarEventHider implements Consumer<Object> {
    final MainActivity activity;

    StatusBarEventHider(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        View view = activity.findViewById(R.id.status_bar_latest_event_content);
        // The id comes from the player library's R. If the view is missing or is not a
        // RelativeLayout nothing happens; otherwise 8 is View.GONE, so the view also stops taking
        // layout space.
        RelativeLayout layout = view instanceof RelativeLayout ? (RelativeLayout)view : null;
        if (layout != null) {
            layout.setVisibility(8);
        }
    }
}
