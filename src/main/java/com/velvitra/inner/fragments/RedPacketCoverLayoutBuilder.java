/*
 * Builds a relative layout for a red packet cover fragment and puts into it the one cover view
 * that matches that fragment's type, then attaches the layout to the receiver.
 */
package com.velvitra.inner.fragments;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import g.f.a.b_2;
import g.f.b.i_2;
import g.f.b.j_2;
import g.t;

import org.jetbrains.anko.Ia;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko.a.a_2;

// Shows the cover view that matches the fragment's cover type.
final class RedPacketCoverLayoutBuilder extends j_2 implements b_2 {
    /**
     * The fragment supplies both the type switch value and the cover views for every build.
     */
    final RedPacketCoverFragment coverFragment;

    RedPacketCoverLayoutBuilder(RedPacketCoverFragment redPacketCoverFragment) {
        super(1);
        this.coverFragment = redPacketCoverFragment;
    }

    @Override
    public Object a(Object o) {
        createCoverLayout((Ia) o);
        return t.a;
    }

    public final void createCoverLayout(Ia<? extends Fragment> receiver) {
        i_2.b(receiver, "$receiver");
        View view = (View) org.jetbrains.anko.xa.t.e().a(a_2.a.a(a_2.a.a(receiver), 0));
        RelativeLayout layout = (_RelativeLayout) view;
        // 0 gives the main cover, 1 the detail cover and 2 the attachment cover; any other value
        // adds no child and leaves the layout empty.
        switch (RedPacketCoverFragment.getType(this.coverFragment)) {
            case 0:
                layout.addView(RedPacketCoverFragment.buildMainCover(this.coverFragment));
                break;
            case 1:
                layout.addView(RedPacketCoverFragment.buildDetailCover(this.coverFragment));
                break;
            case 2:
                layout.addView(RedPacketCoverFragment.buildAttachmentCover(this.coverFragment));
                break;
        }
        // The layout is attached even when no cover was added.
        a_2.a.a(receiver, view);
    }
}
