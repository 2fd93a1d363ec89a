package com.velvitra.inner.components;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.RedPacketData;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A status answer for the packet the panel consumed: on success (code 0) the caller's
 * controlRedPacketShow is asked to show that packet with its status; failures show nothing.
 */
final class RedPacketCountObserver implements Consumer<FrontResult<Integer>> {
    private final RedPacketPanel panel;

    RedPacketCountObserver(RedPacketPanel panel) {
        this.panel = panel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(FrontResult<Integer> result) {
        RedPacketData data = RedPacketPanel.accessRepository(panel).getRedPacketData();
        if (result.getCode() == 0 && result.getData() != null && data != null) {
            Function3<RedPacketData, Integer, Boolean, Unit> show = RedPacketPanel.accessControlRedPacketShow(panel);
            show.invoke(data, result.getData(), true);
        }
    }
}
