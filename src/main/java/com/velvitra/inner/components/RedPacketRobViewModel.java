/*
 * Connects a red-packet grab screen to RedPacketService. fetchRedPacketStatus and robRedPacket
 * only start requests and return nothing. The constructor subscribes InvitedCodeCloseConsumer and
 * NotUpdateClickConsumer, each given this instance, to the service's rob and status observables on
 * the main thread. The screen reads robResult and statusResult through the get...Observable
 * methods. Call onCleared to drop those subscriptions.
 */
package com.velvitra.inner.components;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.util.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public final class RedPacketRobViewModel {

    /**
     * The static get...Bus accessors hand these buses to code outside the class.
     */
    private final RxBus<FrontResult<Boolean>> robResult = new RxBus<FrontResult<Boolean>>(0, 1, null);
    private final RxBus<FrontResult<Integer>> statusResult = new RxBus<FrontResult<Integer>>(0, 1, null);

    /**
     * Set and read only through its accessors; the request methods take the packet id separately.
     */
    private RedPacketData redPacketData;

    /** The service subscriptions made in the constructor, released by onCleared. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RedPacketRobViewModel() {

        disposables.add(RedPacketService.INSTANCE.robRedPacketObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvitedCodeCloseConsumer(this)));

        disposables.add(RedPacketService.INSTANCE.getRedPacketStatusObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotUpdateClickConsumer(this)));

    }

    /** Releases the service subscriptions; call when the screen is destroyed. */
    public final void onCleared() {
        disposables.clear();
    }

    public static final RxBus getStatusResultBus(RedPacketRobViewModel viewModel) {
        return viewModel.statusResult;
    }

    public static final RxBus getRobResultBus(RedPacketRobViewModel viewModel) {
        return viewModel.robResult;
    }

    public final e.a.q_2<FrontResult<Boolean>> getRobResultObservable() {
        return robResult.asObservable();
    }
    public final e.a.q_2<FrontResult<Integer>> getRedPacketStatusObservable() {
        return statusResult.asObservable();
    }

    public final void setRedPacketData(RedPacketData data) {
        this.redPacketData = data;
    }

    public final RedPacketData getRedPacketData() {
        return redPacketData;
    }

    /**
     * The request is started here, but its result is not returned.
     */
    public final void fetchRedPacketStatus(long redPacketId) {
        RedPacketService.INSTANCE.getRedPacketStatus(redPacketId);
    }

    public final void robRedPacket(long redPacketId) {
        RedPacketService.INSTANCE.robRedPacket(redPacketId);
    }

}
