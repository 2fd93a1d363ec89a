/*
 * Opens the red packet screen for the inner selected in a space detail fragment. It first calls
 * update(null, null, false) on the fragment's red-packet-sent listener. It then builds an Intent
 * for RedPacketActivity that carries the same-space flag, the inner to show and the packet id, and
 * starts it from the fragment. The two-argument entry point unboxes its arguments and delegates.
 */
package com.velvitra.inner.fragments;

import android.content.Intent;

import com.velvitra.inner.activities.RedPacketActivity;
import com.velvitra.inner.services.Inner;

import g.f.a.c_2;
import g.f.b.i_2;
import g.f.b.j_2;
import g.t;

final class RedPacketOpenHandler2 extends j_2 implements c_2 {
    final SpaceDetailFragment spaceDetailFragment;

    RedPacketOpenHandler2(SpaceDetailFragment spaceDetailFragment) {
        super(2);
        this.spaceDetailFragment = spaceDetailFragment;
    }

    public final void openRedPacket(long packetId, boolean isMine) {
        SpaceDetailFragment.getOnRedPacketSent(this.spaceDetailFragment).update(null, null, false);
        Intent it = new Intent(this.spaceDetailFragment.getContext(), RedPacketActivity.class);
        // The caller's flag is passed on under the key "isInSameSpace".
        it.putExtra("isInSameSpace", isMine);
        InnerListViewModel innerListViewModel = SpaceDetailFragment.getRepository(this.spaceDetailFragment);
        // Each lookup of the repository and of the selected inner is followed by its own null
        // check, in both branches.
        if (innerListViewModel == null) {
            i_2.a();
        }
        Inner selectedInner = innerListViewModel.getSelectedInner();
        if (selectedInner == null) {
            i_2.a();
        }
        // A forwarded inner opens the red packet of its source
        if (selectedInner.getSourceInner() != null) {
            innerListViewModel = SpaceDetailFragment.getRepository(this.spaceDetailFragment);
            if (innerListViewModel == null) {
                i_2.a();
            }
            selectedInner = innerListViewModel.getSelectedInner();
            if (selectedInner == null) {
                i_2.a();
            }
            // For a forwarded inner the extra becomes the source inner; for any other inner it is
            // the selected inner itself.
            selectedInner = selectedInner.getSourceInner();
            if (selectedInner == null) {
                i_2.a();
            }
        } else {
            innerListViewModel = SpaceDetailFragment.getRepository(this.spaceDetailFragment);
            if (innerListViewModel == null) {
                i_2.a();
            }
            selectedInner = innerListViewModel.getSelectedInner();
            if (selectedInner == null) {
                i_2.a();
            }
        }
        // This compiles only because Inner matches a Parcelable or Serializable overload of
        // putExtra.
        it.putExtra("sourceInner", selectedInner);
        it.putExtra("redPacketId", packetId);
        this.spaceDetailFragment.startActivity(it);
    }

    @Override
    public Object a(Object p1, Object p2) {
        // p1 must be a Number and p2 a Boolean; another type throws ClassCastException, and a null
        // p2 throws NullPointerException when it is unboxed.
        openRedPacket(((Number)p1).longValue(), (boolean)p2);
        return t.a;
    }
}
