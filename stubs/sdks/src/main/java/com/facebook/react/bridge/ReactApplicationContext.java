// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
