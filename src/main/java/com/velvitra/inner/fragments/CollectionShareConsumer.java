/*
 * Shares a collection to WeChat when a share state arrives. The fragment's collection is turned
 * into a media message, and the state's bitmap, scaled to a 150 by 150 thumbnail, is attached as
 * bytes. The request then goes out through the shared WeChat API, and the fragment is dismissed.
 */
package com.velvitra.inner.fragments;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.inner.util.WeChatLinks;

final class CollectionShareConsumer<T> implements e.a.d.f_2<ShareIdState> {
    final CollectionShareFragment fragment;

    CollectionShareConsumer(CollectionShareFragment collectionShareFragment) {
        this.fragment = collectionShareFragment;
    }

    @Override
    public final void accept(ShareIdState shareIdState) {
        CollectionShareFragment collectionShareFragment = this.fragment;
        CollectionData collection = collectionShareFragment.getCollection();
        if (collection != null) {
            WXMediaMessage buildMessage = collectionShareFragment.buildMessage(collection);
            // A null state sends nothing and leaves the fragment open.
            if (shareIdState != null) {
                // Filtered scaling to exactly 150 by 150 ignores the aspect ratio, so a 600 by 400
                // bitmap is squeezed into a square, not cropped.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(shareIdState.getBitmap(), 150, 150, true);
                if (createScaledBitmap == null) {
                    g.f.b.i_2.a();
                    throw null;
                }
                buildMessage.thumbData = InnerUtils.bitmapToBytes(createScaledBitmap);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string is the current time in milliseconds, which sets this
                // request apart from earlier ones.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = buildMessage;
                // Scene 1 shares to the timeline, scene 0 to a chat session.
                if (shareIdState.isTimeline()) {
                    req.scene = 1;
                } else {
                    req.scene = 0;
                }
                // The fragment is dismissed right after sendReq returns; no reply is awaited here.
                WeChatLinks.INSTANCE.getApi().sendReq(req);
                this.fragment.callDismiss();
            }
        } else {
            // With no collection, the call ends in a throw and nothing is shared.
            g.f.b.i_2.a();
            throw null;
        }
    }
}
