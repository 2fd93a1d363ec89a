// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager. An image view that keeps the sources JavaScript sets on it; it loads nothing.
package com.facebook.react.views.image;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.react.bridge.ReadableArray;

public class ReactImageView extends ImageView {
    private ReadableArray sources;

    public ReactImageView(Context context) {
        super(context);
    }

    public void setSource(ReadableArray sources) {
        this.sources = sources;
    }

    public ReadableArray getSource() {
        return sources;
    }
}
