package com.velvitra.inner.components;

import com.velvitra.inner.bean.base.FrontResult;

import io.reactivex.functions.Consumer;

/**
 * Hands each status answer of RedPacketService on to the view model's status-result bus.
 */
final class NotUpdateClickConsumer implements Consumer<FrontResult<Integer>> {
    private final RedPacketRobViewModel viewModel;

    NotUpdateClickConsumer(RedPacketRobViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(FrontResult<Integer> result) {
        RedPacketRobViewModel.getStatusResultBus(viewModel).post(result);
    }
}
