package com.velvitra.inner.activities;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The report entry of a member's settings, once signed in: keeps the click time for the next
 * throttle check and opens the report screen for the member.
 */
final class ThrottledClickCallback extends Lambda<Unit> implements Function0<Unit> {
    final ThrottledItemClickListener listener;
    final long clickTime;

    ThrottledClickCallback(ThrottledItemClickListener listener, long clickTime) {
        super(0);
        this.listener = listener;
        this.clickTime = clickTime;
    }

    @Override
    public Unit invoke() {
        MemberSettingLayout layout = this.listener.clickThrottle;
        layout.setMemberId(this.clickTime);
        Context context = (Context) this.listener.owner.getOwner();
        Intent intent = new Intent(context, ReportActivity.class);
        // UserSettingActivity builds the layout with the member's user id in this place.
        intent.putExtra("reporteeId", layout.getSpaceId());
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
