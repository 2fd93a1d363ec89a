// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
