/*
 * Screen whose content is built in initView from an InnerDeletedActivityUI for the intent's "type"
 * string extra, which is handed with the activity to Ka.a; one options-menu item id is routed to
 * onBackPressed.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import com.velvitra.inner.activities.base.RxReturnableActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.Ka;

public final class InnerDeletedActivity extends RxReturnableActivity {
   @SuppressLint({"CheckResult"})
   private final void ignoreResult() {
   }

   @Override
   public void initView() {
      String type = this.getIntent().getStringExtra("type");
      String expression = "type";
      // A missing "type" extra throws here, before any UI is built.
      Intrinsics.checkExpressionValueIsNotNull(type, expression);
      Ka.a(new InnerDeletedActivityUI(type), this);
      this.ignoreResult();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Integer itemId;
      if (item != null) {
         itemId = item.getItemId();
      } else {
         itemId = null;
      }

      boolean handled;
      // A null item leaves itemId null and falls through to the superclass handler.
      if (itemId != null && itemId == 16908332) {
         this.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }
}
