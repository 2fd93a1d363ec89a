/*
 * Generic event bus. The constructor picks one of two factories by busType and keeps the result of
 * calling h() on it. post forwards values only while hasObservers() is true. asObservable and
 * toObservable return the stream that subscribers use.
 */
package com.velvitra.inner.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RxBus<T> {
    public static final Companion Companion = new Companion(null);
    private final e.a.i.b_2<T> subject;

    public RxBus(int busType) {
        e.a.i.b_2 created;
        // busType 1 takes the second factory. 0 and any other value fall to the first factory
        // through the merged default case.
        switch (busType) {
            case 0:
            default:
                created = e.a.i.c_2.i();
                break;
            case 1:
                created = e.a.i.a_2.i();
        }

        e.a.i.b_2 serialized = created.h();
        Intrinsics.checkExpressionValueIsNotNull(serialized, "when (busType) {\n       …T>().toSerialized()\n    }");
        this.subject = serialized;
    }

    // 默认参数构造，busType 默认为 0
    public RxBus() {
        this(0);
    }

    public RxBus(int type, int defaultMask, DefaultConstructorMarker constructorMarker) {
        // Bit 1 of defaultMask replaces type with 0. For example, (1, 1, null) builds the same bus
        // as RxBus(0), while (1, 0, null) keeps type 1.
        this((defaultMask & 1) != 0 ? 0 : type);
    }

    public final e.a.q_2<T> asObservable() {
        e.a.q_2<T> observable = this.subject.f();
        Intrinsics.checkExpressionValueIsNotNull(observable, "bus.toObservable()");
        return observable;
    }

    public final e.a.q_2<T> toObservable() {
        return asObservable();
    }

    public final void post(T object) {
        // Values posted while there are no observers are dropped, not kept for later subscribers.
        if (this.hasObservers()) {
            this.subject.a(object);
        }

    }

    public final boolean hasObservers() {
        return this.subject.g();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
