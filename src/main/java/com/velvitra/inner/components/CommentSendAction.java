/*
 * Runs the send step that SendPrecheckAction creates, reading type and forceShow from that outer
 * action. It loads alert texts for the type and the inner's space name. It then either shows a
 * dialog built by Ea.a with a DialogOwner carrying the title, or posts a successful FrontResult
 * straight to the view model's space result subject.
 */
package com.velvitra.inner.components;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.util.InnerUtils;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentSendAction extends Lambda implements Function0 {
    final SendPrecheckAction outer;

    CommentSendAction(SendPrecheckAction outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public Object invoke() {
        send();
        return Unit.INSTANCE;
    }

    public final void send() {
        // Types 1 and 8 skip the alert unless forceShow is set
        boolean expel = (outer.type == 1 || outer.type == 8) && !outer.forceShow;

        Inner inner = this.outer.host.getViewModel().getInnerData();
        // Inner data must already be loaded; otherwise a NullPointerException is thrown.
        if (inner == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Triple<String, String, String> texts = InnerUtils.getAlertTexts(InnerDetailFragment.getHostActivity(outer.host), outer.type, inner.getSpaceName());
        String spaceName = texts.component1();
        String innerTitle = texts.component2();
        String title = texts.component3();
        int status = InnerDetailFragment.getStatus(outer.host);
        // The dialog appears only when the fragment status is -2 and the type is not skipped. For
        // example, type 8 with forceShow false always posts directly.
        if (status == -2 && !expel) {
            org.jetbrains.anko.Ea.a(InnerDetailFragment.getHostActivity(outer.host), innerTitle, spaceName, new DialogOwner(this, title)).show();
        } else {
            FrontResult result = new FrontResult();
            // The posted data pairs the type with a SpaceData whose fields are all zero, null or
            // empty strings. Code 0 marks the result as a success for subscribers.
            SpaceData data = new SpaceData(0L, 0L, 0, null, "", null, "", null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, 0, null);
            Pair dataPair = new Pair(this.outer.type, data);
            result.setData(dataPair);
            result.setCode(0);
            this.outer.host.getViewModel().getSpaceResultSubject().post(result);
        }

    }
}
