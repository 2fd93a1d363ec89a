/*
 * An item click listener that throttles clicks. It compares the current wall-clock time with the
 * value MemberSettingLayout returns from getMemberId, and once more than a second has passed it
 * gives InnerUtils.checkAndRun a ThrottledClickCallback carrying this click's time, the owner's
 * context and false.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.velvitra.inner.util.InnerUtils;

import java.util.Calendar;

final class ThrottledItemClickListener implements AdapterView.OnItemClickListener {
    final MemberSettingLayout clickThrottle;
    final org.jetbrains.anko.Ia dialogOwner;
    final org.jetbrains.anko.Ia owner;

    ThrottledItemClickListener(org.jetbrains.anko.Ia owner, MemberSettingLayout memberSettingLayout, org.jetbrains.anko.Ia dialogOwner) {
        this.owner = owner;
        this.clickThrottle = memberSettingLayout;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Calendar calendar = Calendar.getInstance();
        g.f.b.i_2.a(calendar, "Calendar.getInstance()");
        long current = calendar.getTimeInMillis();
        // Ignore clicks that follow the previous one within a second
        if (current - this.clickThrottle.getMemberId() > 1000) {
            ThrottledClickCallback callback = new ThrottledClickCallback(this, current);
            // getOwner() must yield a Context, or the cast throws ClassCastException.
            InnerUtils.checkAndRun((Context) this.owner.getOwner(), callback, false);
        }
    }
}
