// Retrofit call adapters for the shortened RxJava types: an API method that returns e.a.g_2,
// e.a.Single, e.a.q_2 or e.a.Observable gets the served RxJava2 adapter's Flowable, Single or
// Observable, seen under that name. Other return types go to the served adapter as they are.
// The shortened names of retrofit's RxJava2CallAdapterFactory hand this one out.
package e.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import org.reactivestreams.Publisher;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ShimCallAdapterFactory extends CallAdapter.Factory {
    private final CallAdapter.Factory served = RxJava2CallAdapterFactory.create();

    private ShimCallAdapterFactory() {
    }

    public static ShimCallAdapterFactory create() {
        return new ShimCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        final Class<?> servedRaw = raw == g_2.class ? io.reactivex.Flowable.class
                : raw == Single.class ? io.reactivex.Single.class
                : raw == q_2.class || raw == Observable.class ? io.reactivex.Observable.class : null;
        if (servedRaw == null) {
            return served.get(returnType, annotations, retrofit);
        }
        // A raw shim return type reaches the served factory as a ParameterizedType with no
        // arguments, so it fails on the missing argument rather than on the served factory's own
        // raw-type check.
        Type[] args = returnType instanceof ParameterizedType
                ? ((ParameterizedType) returnType).getActualTypeArguments() : new Type[0];
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) served.get(new ServedType(servedRaw, args), annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(Call<Object> call) {
                Object adapted = adapter.adapt(call);
                if (servedRaw == io.reactivex.Flowable.class) {
                    return g_2.of((Publisher<Object>) adapted);
                }
                // An e.a.Observable return type also gets a q_2, a subclass of it, where the
                // served adapter gives a plain io.reactivex.Observable.
                return servedRaw == io.reactivex.Single.class
                        ? Single.of((SingleSource<Object>) adapted) : q_2.of((ObservableSource<Object>) adapted);
            }
        };
    }

    private static final class ServedType implements ParameterizedType {
        private final Class<?> raw;
        private final Type[] args;

        ServedType(Class<?> raw, Type[] args) {
            this.raw = raw;
            this.args = args;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
