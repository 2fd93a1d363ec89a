/*
 * Exposes one method to JavaScript running in a WebView: when page script calls clickDouble, the
 * supplied callback runs.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class JsBridgeDoubleClick {
  @NotNull private final Activity activity;
  @NotNull private final Function0<Unit> doubleClickControl;

  public JsBridgeDoubleClick(@NotNull Activity context, @NotNull Function0<Unit> doubleClickControl) {
    super();
    this.activity = context;
    this.doubleClickControl = doubleClickControl;
  }

  /**
   * JavascriptInterface makes this callable from script; such calls arrive on a WebView background
   * thread, not the main thread.
   */
  @JavascriptInterface public final void clickDouble() {
    this.doubleClickControl.invoke();
  }
}
