/*
 * Consumes a paged list result for the hots fragment. On success, page 1 goes to setupAdapter and
 * schedules a delayed first-load follow-up, while later pages go to updateInners. A failed first
 * page while the id list is still empty swaps to the reload layout, and any other failure goes to
 * the shared error handler. The loading-more flag is cleared first, and every path ends by
 * stopping both swipe-refresh spinners.
 */
package com.velvitra.inner.fragments;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class HotsResultConsumer<T> implements Consumer {
   
   public final void accept(FrontResult<List<Inner>> result) {
      // Reset first, so the flag is already false even if a later null check throws.
      this.parent.setLoadingMore(false);
      if(result.getCode() == 0) {
         if(this.parent.getPage() == 1) {
            HotsFragment fragment = this.parent;
            List<Inner> data = result.getData();
            if(data == null) {
               Intrinsics.throwNpe();
            }

            fragment.setupAdapter(data);
            // Runs HotsLoadingDismissRunnable 2000 ms later on the current thread's looper.
            new Handler().postDelayed(new HotsLoadingDismissRunnable(this), 2000L);
         } else {
            HotsFragment fragment = this.parent;
            List<Inner> data = result.getData();
            if(data == null) {
               Intrinsics.throwNpe();
            }

            fragment.updateInners(data);
         }
      } else if(this.parent.getPage() == 1 && this.parent.getInnerIds().size() == 0) {
         // The first page failed with nothing shown yet: switch to the reload layout.
         View rootView = this.parent.getView();
         View normalView;
         if(rootView != null) {
            normalView = rootView.findViewById(R.id.inner_list_normal_layout);
         } else {
            normalView = null;
         }

         // A missing root view, a missing id or a view of another type makes the cast yield null,
         // and the visibility change is then skipped. Here 8 is View.GONE, and the 0 used below is
         // View.VISIBLE.
         LinearLayout normalLayout = (LinearLayout)(!(normalView instanceof LinearLayout)?null:normalView);
         if(normalLayout != null) {
            normalLayout.setVisibility(8);
         }

         View rootView2 = this.parent.getView();
         View reloadView;
         if(rootView2 != null) {
            reloadView = rootView2.findViewById(R.id.inner_list_reload_layout);
         } else {
            reloadView = null;
         }

         View reloadLayout = reloadView;
         if(reloadLayout != null) {
            reloadLayout.setVisibility(0);
         }
      } else {
         // Reached on any failure except a first page with an empty id list. For example, a failed
         // page 2 keeps the shown list and only reports the code.
         FragmentActivity activity = this.parent.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
         }

         InnerUtils.handleError(activity, result.getCode(), null, null);
      }

      // Both refresh layouts are stopped after every result, success or failure. Each is looked up
      // fresh and skipped when the view or layout is absent.
      View parentView = this.parent.getView();
      View refreshView;
      if(parentView != null) {
         refreshView = parentView.findViewById(R.id.inner_refresh);
      } else {
         refreshView = null;
      }

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)(!(refreshView instanceof SwipeRefreshLayout)?null:refreshView);
      if(refreshLayout != null) {
         refreshLayout.setRefreshing(false);
      }

      View parentView2 = this.parent.getView();
      View emptyRefreshView;
      if(parentView2 != null) {
         emptyRefreshView = parentView2.findViewById(R.id.inner_empty_refresh);
      } else {
         emptyRefreshView = null;
      }

      SwipeRefreshLayout emptyRefreshLayout = (SwipeRefreshLayout)(!(emptyRefreshView instanceof SwipeRefreshLayout)?null:emptyRefreshView);
      if(emptyRefreshLayout != null) {
         emptyRefreshLayout.setRefreshing(false);
      }

   }

   HotsResultConsumer(HotsFragment parent) {
      this.parent = parent;
   }

   final HotsFragment parent;

   /**
    * Bridge from the raw Consumer interface. An item that is not a FrontResult fails here with
    * ClassCastException.
    */
   @Override
   public void accept(Object result) {
      this.accept((FrontResult)result);
   }
}
