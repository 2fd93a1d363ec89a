package com.velvitra.inner.components;

import android.view.View;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.RedPacketData;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A rob answer: on success the card closes, the caller marks the packet robbed and, when a share
 * was won, its detail is opened; an empty packet is asked for its status again so the card shows
 * why. A failure shows its message. Every panel hears every rob answer: only the one showing the
 * card whose Open was tapped takes it.
 */
final class RedPacketListObserver implements Consumer<FrontResult<Boolean>> {
    private final RedPacketPanel panel;

    RedPacketListObserver(RedPacketPanel panel) {
        this.panel = panel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(FrontResult<Boolean> result) {
        if (panel.mainView.getVisibility() != View.VISIBLE) return;
        RedPacketRobViewModel repository = RedPacketPanel.accessRepository(panel);
        RedPacketData data = repository.getRedPacketData();
        if (result.getCode() != 0) {
            Toast.makeText(RedPacketPanel.accessActivity(panel), result.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        panel.hideRedPacket();
        RedPacketPanel.accessRefreshRedPacketStatus(panel).invoke();
        if (data == null) {
            return;
        }
        if (Boolean.TRUE.equals(result.getData())) {
            Function2<Long, Boolean, Unit> jump = RedPacketPanel.accessJumpToRedPacketDetail(panel);
            jump.invoke(data.getId(), true);
        } else {
            repository.fetchRedPacketStatus(data.getId());
        }
    }
}
