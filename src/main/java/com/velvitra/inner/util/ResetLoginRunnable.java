/*
 * Shared stateless task that clears OneClickAuthManager's initialized flag; OneKeyLoginCallback
 * posts it with a six-second delay.
 */
package com.velvitra.inner.util;

final class ResetLoginRunnable implements Runnable {
  public static final ResetLoginRunnable INSTANCE;

  @Override
  public final void run() {
    OneClickAuthManager.INSTANCE.setInitialized(false);
  }

  static {
    ResetLoginRunnable instance = new ResetLoginRunnable();
    INSTANCE = instance;
  }
}
