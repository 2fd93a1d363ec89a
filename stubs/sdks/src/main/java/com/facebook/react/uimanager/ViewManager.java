// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager. The base of the view managers a package hands over.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();
}
