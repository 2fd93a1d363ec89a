// Stand-in for the one-click login SDK's result listener (com.mobile.auth.listener).
package com.mobile.auth.listener;

public interface ResultListener {
    void onResult(String result);
}
