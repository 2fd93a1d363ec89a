/*
 * Decides whether a server check must run before the send step in CommentSendAction. While
 * RuntimeSettings' crash-reporting flag is set, it clears the flag and calls checkMemberInSpace
 * with the inner's space id on an IO thread. The result is observed on the main thread, tied to
 * the fragment lifecycle, and handed to FrontResultConsumer2 together with the send action.
 * Otherwise it sends at once.
 */
package com.velvitra.inner.components;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.services.Inner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SendPrecheckAction extends Lambda implements Function0 {
    final InnerDetailFragment host;
    final int type;
    final boolean forceShow;

    SendPrecheckAction(InnerDetailFragment host, int type, boolean forceShow) {
        super(0);
        this.host = host;
        this.type = type;
        this.forceShow = forceShow;
    }

    @Override
    public Object invoke() {
        this.precheck();
        return Unit.INSTANCE;
    }

    public final void precheck() {
        CommentSendAction send = new CommentSendAction(this);
        if (RuntimeSettings.INSTANCE.isCrashReporting()) {
            // The flag is cleared before the request, so a second call made while the request is
            // pending goes straight to send.
            RuntimeSettings.INSTANCE.setCrashReporting(false);
            Inner inner = this.host.getViewModel().getInnerData();
            if (inner == null) {
                Intrinsics.throwNpe();
            }

            io.reactivex.Flowable observable = this.host.getViewModel().checkMemberInSpace(inner.getSpaceId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observable = observable.compose(InnerDetailFragment.getProvider(this.host).bindToLifecycle());

            observable.subscribe(new FrontResultConsumer2(this, send));
        } else {
            send.invoke();
        }

    }
}
