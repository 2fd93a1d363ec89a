package l.a.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import e.a.ShimCallAdapterFactory;
import l.E;
import l.b_2;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shortened name of retrofit2's RxJava2CallAdapterFactory (a final class). The RxJava return types
 * go to the served factory through e.a.ShimCallAdapterFactory (which knows the shortened RxJava
 * names); this one adds retrofit's own shortened types: l.b_2 (Call) as a return type, and l.E
 * (Response) as the item of an RxJava one.
 */
public final class h_2 extends CallAdapter.Factory {
    private final CallAdapter.Factory rx = ShimCallAdapterFactory.create();

    /** create */
    public static h_2 a() {
        return new h_2();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (!(returnType instanceof ParameterizedType)) return rx.get(returnType, annotations, retrofit);
        Class<?> raw = getRawType(returnType);
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (raw == b_2.class) {
            return new Adapter(item, call -> Proxy.newProxyInstance(b_2.class.getClassLoader(),
                    new Class<?>[]{b_2.class}, (proxy, method, args) -> method.invoke(call, args)));
        }
        if (getRawType(item) != E.class) return rx.get(returnType, annotations, retrofit);
        // Items of type E<X>: the served adapter reads bodies of type X from a call that answers
        // each response as the body E of a response of its own.
        Type body = getParameterUpperBound(0, (ParameterizedType) item);
        CallAdapter delegate = rx.get(TypeToken.getParameterized(raw, body).getType(), annotations, retrofit);
        return delegate == null ? null : new Adapter(delegate.responseType(), call -> delegate.adapt(responses(call)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Call<Object> responses(Call<Object> call) {
        return (Call<Object>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("execute")) return Response.success(new E(call.execute()));
                    if (method.getName().equals("clone")) return responses(call.clone());
                    return method.invoke(call, args);
                });
    }

    private static final class Adapter implements CallAdapter<Object, Object> {
        private final Type responseType;
        private final java.util.function.Function<Call<Object>, Object> adapt;

        Adapter(Type responseType, java.util.function.Function<Call<Object>, Object> adapt) {
            this.responseType = responseType;
            this.adapt = adapt;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(Call<Object> call) {
            return adapt.apply(call);
        }
    }
}
