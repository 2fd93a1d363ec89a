// Part of the stand-in for React Native (com.facebook.react): a JavaScript host that runs no
// JavaScript; see ReactInstanceManager. An object as JavaScript hands it over.
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    int getInt(String name);

    boolean getBoolean(String name);

    ReadableArray getArray(String name);
}
