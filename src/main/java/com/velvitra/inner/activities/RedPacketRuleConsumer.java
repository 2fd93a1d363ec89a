/*
 * Opens ProtocolActivity with protocolType "RED_PACKET_RULE" each time an item is emitted.
 * FLAG_ACTIVITY_NEW_TASK (268435456) is added before the activity starts.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.functions.Consumer;

final class RedPacketRuleConsumer<T> implements Consumer<Object> {
    final RedPacketActivity activity;

    RedPacketRuleConsumer(RedPacketActivity redPacketActivity) {
        this.activity = redPacketActivity;
    }

    public final void accept(Object obj) {
        Intent intent = new Intent(this.activity, ProtocolActivity.class);
        intent.putExtra("protocolType", "RED_PACKET_RULE");
        Activity redPacketActivity = this.activity;
        intent.addFlags(268435456);
        redPacketActivity.startActivity(intent);
    }
}
