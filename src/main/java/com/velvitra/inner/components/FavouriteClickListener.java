/*
 * Handles the two callbacks for one Inner item shown by an InnerListAdapter. a shows a short toast
 * if the item is already favoured, and otherwise passes (true, item) to the host's onItemChecked
 * callback when one is set. b passes the item, the host's enabled flag and false to onInnerAction
 * when that callback is set.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.velvitra.inner.services.Inner;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteClickListener implements c.l.a.c_2 {
    final InnerListAdapter host;
    final Inner innerItem;

    @Override
    public void a(View view) {
        // A null favoured flag throws through Intrinsics.throwNpe rather than being treated as
        // false.
        Boolean favoured = innerItem.getFavoured();
        if (favoured == null)
            Intrinsics.throwNpe();

        if (favoured) {
            Context context = host.getContext();
            String message = host.getContext().getString(R.string.inner_detail_favoured);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.inner_detail_favoured)");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(context, message, 0);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        } else if (host.getOnItemChecked() != null) {
            kotlin.jvm.functions.Function2<Boolean, Inner, kotlin.Unit> onItemChecked = host.getOnItemChecked();
            if (onItemChecked == null)
                Intrinsics.throwNpe();

            onItemChecked.invoke(true, this.innerItem);
        }

    }

    @Override
    public void b(View view) {
        if (host.getOnInnerAction() != null) {
            kotlin.jvm.functions.Function3<Inner, Boolean, Boolean, kotlin.Unit> onInnerAction = host.getOnInnerAction();
            if (onInnerAction == null)
                Intrinsics.throwNpe();

            // The third argument is always false from this listener.
            onInnerAction.invoke(innerItem, host.getEnabled(), false);
        }

    }

    FavouriteClickListener(InnerListAdapter host, Inner innerItem) {
        this.host = host;
        this.innerItem = innerItem;
    }
}
