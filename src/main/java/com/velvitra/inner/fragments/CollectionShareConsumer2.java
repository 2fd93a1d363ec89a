/*
 * On each emitted event, sets the fragment's moments flag to false and then calls sendShare with
 * the flag read back from the fragment.
 */
package com.velvitra.inner.fragments;

import io.reactivex.functions.Consumer;

final class CollectionShareConsumer2<T> implements Consumer<Object> {
   final CollectionShareFragment fragment;

   CollectionShareConsumer2(CollectionShareFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object it) {
      this.fragment.setMoments(false);
      this.fragment.sendShare(this.fragment.getMoments());
   }
}
