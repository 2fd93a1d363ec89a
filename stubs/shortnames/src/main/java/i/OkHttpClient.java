package i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Shortened name of okhttp3's OkHttpClient. okhttp3 builds a client with its settings only
 * through its own Builder, so this one is an okhttp3.OkHttpClient (Retrofit takes it as such) that
 * hands its calls on to the client built with the settings given.
 */
public class OkHttpClient extends okhttp3.OkHttpClient {
    private final okhttp3.OkHttpClient client;

    public OkHttpClient() {
        this(new okhttp3.OkHttpClient());
    }

    OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    @Override
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }

    @Override
    public okhttp3.OkHttpClient.Builder newBuilder() {
        return client.newBuilder();
    }

    public static final class Builder {
        private final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        /** connectTimeout */
        public Builder a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public Builder b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public Builder c(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        /** protocols */
        public Builder a(List<Protocol> protocols) {
            List<okhttp3.Protocol> served = new ArrayList<>();
            for (Protocol protocol : protocols) served.add(okhttp3.Protocol.valueOf(protocol.name()));
            builder.protocols(served);
            return this;
        }

        /** build */
        public OkHttpClient a() {
            return new OkHttpClient(builder.build());
        }
    }
}
