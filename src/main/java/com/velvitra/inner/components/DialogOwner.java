package com.velvitra.inner.components;

import android.content.DialogInterface;

import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.SpaceMemberService;
import com.velvitra.xiner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The join-space alert that CommentSendAction shows to a reader outside the inner's space: its
 * button (buttonText) applies to join the space, and the answer comes back on the view model's
 * space results; the other button only closes the alert.
 */
final class DialogOwner extends Lambda<Unit> implements Function1<org.jetbrains.anko.ya<?>, Unit> {
    final CommentSendAction parent;
    final String buttonText;

    DialogOwner(CommentSendAction parent, String buttonText) {
        super(1);
        this.parent = parent;
        this.buttonText = buttonText;
    }

    @Override
    public Unit invoke(org.jetbrains.anko.ya<?> builder) {
        final InnerDetailFragment host = parent.outer.host;
        builder.b(buttonText, dialog -> {
            Inner inner = host.getViewModel().getInnerData();
            SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(inner.getSpaceId(), parent.outer.type, true);
            return Unit.INSTANCE;
        });
        builder.a(InnerDetailFragment.getHostActivity(host).getString(R.string.cancel), dialog -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
