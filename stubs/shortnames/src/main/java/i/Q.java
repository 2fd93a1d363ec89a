package i;

import okhttp3.MediaType;
import okio.BufferedSource;

/** Shortened name of okhttp3's ResponseBody: a body that hands on to the one okhttp read. */
public class Q extends okhttp3.ResponseBody {
    private final okhttp3.ResponseBody body;

    public Q(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
