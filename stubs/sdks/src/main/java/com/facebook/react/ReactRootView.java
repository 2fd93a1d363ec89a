// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager. The view the application would draw in; it stays empty, since no JavaScript runs.
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public interface ReactRootViewEventListener {
        void onAttachedToReactInstance(ReactRootView rootView);
    }

    private ReactInstanceManager reactInstanceManager;
    private String moduleName;
    private ReactRootViewEventListener eventListener;

    public ReactRootView(Context context) {
        super(context);
    }

    public void setEventListener(ReactRootViewEventListener listener) {
        eventListener = listener;
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName) {
        this.reactInstanceManager = manager;
        this.moduleName = moduleName;
        manager.attachRootView(this);
    }

    void onAttachedToReactInstance() {
        if (eventListener != null) {
            eventListener.onAttachedToReactInstance(this);
        }
    }

    public void unmountReactApplication() {
        if (reactInstanceManager != null) {
            reactInstanceManager.detachRootView(this);
            reactInstanceManager = null;
        }
    }
}
