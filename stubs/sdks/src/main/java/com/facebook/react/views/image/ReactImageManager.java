// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager. The manager of the Image views.
package com.facebook.react.views.image;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactImageManager extends ViewManager {
    @Override
    public String getName() {
        return "RCTImageView";
    }

    @ReactProp(name = "src")
    public void setSource(ReactImageView view, ReadableArray sources) {
        view.setSource(sources);
    }
}
