/*
 * A shared RxJava predicate that lets only true values through; a null Boolean throws
 * NullPointerException on unboxing.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Predicate;

final class TruthyFilter<T> implements Predicate<Boolean> {
    public static final TruthyFilter INSTANCE = new TruthyFilter();

    @Override
    public boolean test(Boolean bool) {
        return bool.booleanValue();
    }
}
