package com.velvitra.inner.components;

import com.velvitra.inner.bean.base.FrontResult;

import io.reactivex.functions.Consumer;

/**
 * Hands each rob answer of RedPacketService on to the view model's rob-result bus.
 */
final class InvitedCodeCloseConsumer implements Consumer<FrontResult<Boolean>> {
    private final RedPacketRobViewModel viewModel;

    InvitedCodeCloseConsumer(RedPacketRobViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(FrontResult<Boolean> result) {
        RedPacketRobViewModel.getRobResultBus(viewModel).post(result);
    }
}
