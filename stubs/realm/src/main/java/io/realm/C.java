package io.realm;

/** Part of the in-memory Realm stand-in: ProxyState under the shortened name some proxies use. */
public class C<E> extends ProxyState<E> {
    public C(E model) {
        super(model);
    }
}
