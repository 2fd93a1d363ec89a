/*
 * Consumer that sends SearchActivity back on every emitted value, ignoring the value itself.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

final class SearchBackConsumer<T> implements Consumer<Object> {
   final SearchActivity activity;

   SearchBackConsumer(SearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      this.activity.onBackPressed();
   }
}
