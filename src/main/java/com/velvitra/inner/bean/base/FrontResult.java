/*
 * Carries a result to the front end as a numeric code, an Android string resource id in msg for
 * the text to show, and a typed payload; generateError rewrites code and msg from a raw error code
 * and leaves data untouched.
 */
package com.velvitra.inner.bean.base;

import com.velvitra.xiner.R;

public final class FrontResult<T> {
    private int code;
    private T data;
    /**
     * Holds an R.string id rather than text, so it is resolved through Android resources before
     * display.
     */
    private int msg;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final int getMsg() {
        return this.msg;
    }

    public final void setMsg(int msg) {
        this.msg = msg;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FrontResult(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ")";
    }

    /**
     * Maps error codes: 9003 and 401 both become 9003 with the invalid-token message; 9004 keeps
     * its code with the SMS-code message; 2004 becomes 1004 with the network message; 9001, 9002,
     * 404, 500 and any other code keep their value with the unknown-error message.
     */
    public final void generateError(int code) {
        int n;
        if (code != 9003) {
            if (code != 401) {
                n = 9001;
                if (code == 9001) {
                    this.code = n;
                    this.msg = R.string.error_unkown;
                    return;
                }
                n = 9002;
                if (code == 9002) {
                    this.code = n;
                    this.msg = R.string.error_unkown;
                    return;
                }
                if (code == 9004) {
                    this.code = 9004;
                    this.msg = R.string.login_sms_code_error_tips;
                    return;
                }
                if (code != 2004) {
                    n = 404;
                    if (code != 404) {
                        n = 500;
                        if (code != 500) {
                            this.code = code;
                        } else {
                            this.code = n;
                        }
                    } else {
                        this.code = n;
                    }
                    this.msg = R.string.error_unkown;
                    return;
                }
                this.code = 1004;
                this.msg = R.string.error_network_issue;
                return;
            }
        }
        this.code = 9003;
        this.msg = R.string.error_token_invalid;
    }
}
