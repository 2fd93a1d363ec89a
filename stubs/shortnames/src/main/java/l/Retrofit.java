/*
 * Offers retrofit2's Retrofit and its Builder under both letter names and retrofit's own method
 * names, with both forms of each call running the same forwarding code.
 */
package l;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Shortened name of retrofit2's Retrofit (a final class): hands on to the served one. The callers
 * use both the shortened member names (a) and the served ones.
 */
public final class Retrofit {
    private final retrofit2.Retrofit retrofit;

    Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        private final retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();

        /** baseUrl */
        public Builder a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** addConverterFactory */
        public Builder a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** addCallAdapterFactory */
        public Builder a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        /** client */
        public Builder a(okhttp3.OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /** build */
        public Retrofit a() {
            return new Retrofit(builder.build());
        }

        public Builder baseUrl(String baseUrl) {
            return a(baseUrl);
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            return a(factory);
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            return a(factory);
        }

        public Builder client(okhttp3.OkHttpClient client) {
            return a(client);
        }

        public Retrofit build() {
            return a();
        }
    }
}
