// Replacement for com.google.android.flexbox.FlexWrap (flexbox is not served by Maven Central):
// the wrap modes that FlexboxLayout.setFlexWrap takes.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
