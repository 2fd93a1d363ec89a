/*
 * Every step is skipped unless the fragment still has an activity that is not destroyed. It sizes
 * the webview container from the WebView's content height, passing that height with the host
 * activity to org.jetbrains.anko.Ta.a, and hides the loading layout. When the activity's intent
 * has isJumpComment set, it then runs JumpToCommentRunnable 300 ms later on the current thread's
 * looper.
 */
package com.velvitra.inner.fragments;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

// Resizes the web view container to the loaded page's content height and hides the loading layout.
final class WebViewHeightRunnable implements Runnable {
   
   WebViewHeightRunnable(InnerDetailNewFragment.DetailWebViewClient parent, WebView webView) {
      this.parent = parent;
      this.webView = webView;
   }

   @Override
   public final void run() {
      if(this.parent.fragment.getActivity() != null) {
         Activity activity = this.parent.fragment.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
         }

         if(!activity.isDestroyed()) {
            View rootView = this.parent.fragment.getView();
            View webContainerView;
            if(rootView != null) {
               webContainerView = rootView.findViewById(R.id.webview);
            } else {
               webContainerView = null;
            }

            // A missing root view, a missing webview id or a view that is not a LinearLayout makes
            // the params null, and the height is then left unchanged.
            LinearLayout webContainer = (LinearLayout)(!(webContainerView instanceof LinearLayout)?null:webContainerView);
            ViewGroup.LayoutParams layoutParams;
            if(webContainer != null) {
               layoutParams = webContainer.getLayoutParams();
            } else {
               layoutParams = null;
            }

            if(layoutParams != null) {
               Fragment fragment = this.parent.fragment;
               WebView webView = this.webView;
               if(webView == null) {
                  Intrinsics.throwNpe();
               }

               int contentHeight = webView.getContentHeight();
               FragmentActivity hostActivity = fragment.requireActivity();
               layoutParams.height = org.jetbrains.anko.Ta.a(hostActivity, contentHeight);
            }

            View rootView2 = this.parent.fragment.getView();
            View targetView;
            if(rootView2 != null) {
               targetView = rootView2.findViewById(R.id.webview);
            } else {
               targetView = null;
            }

            LinearLayout targetContainer = (LinearLayout)(!(targetView instanceof LinearLayout)?null:targetView);
            if(targetContainer != null) {
               // Writing the params back through setLayoutParams requests a new layout pass, which
               // editing the height field alone does not.
               targetContainer.setLayoutParams(layoutParams);
            }

            View rootView3 = this.parent.fragment.getView();
            View loadingView;
            if(rootView3 != null) {
               loadingView = rootView3.findViewById(R.id.inner_detail_loading_layout);
            } else {
               loadingView = null;
            }

            RelativeLayout loadingLayout = (RelativeLayout)(!(loadingView instanceof RelativeLayout)?null:loadingView);
            if(loadingLayout != null) {
               // 8 is View.GONE, so the loading layout takes no space in the layout.
               loadingLayout.setVisibility(8);
            }

            Activity currentActivity = this.parent.fragment.getActivity();
            if(currentActivity == null) {
               Intrinsics.throwNpe();
            }

            // Read from the activity's launch intent; a missing extra counts as false.
            if(currentActivity.getIntent().getBooleanExtra("isJumpComment", false)) {
               (new Handler()).postDelayed(new JumpToCommentRunnable(this), 300L);
            }
         }
      }

   }

   final InnerDetailNewFragment.DetailWebViewClient parent;
   final WebView webView;
}
