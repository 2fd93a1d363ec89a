// Stand-in for the one-click login SDK's response base (com.mobile.auth.base.ResponseBase): holds
// the success flag its subclasses hand up.
package com.mobile.auth.base;

public abstract class ResponseBase {
    private final boolean baseSuccess;

    protected ResponseBase(boolean success) {
        this.baseSuccess = success;
    }
}
