/*
 * Boolean predicate whose shared instance is the filter step in RxOrientationActivity's language
 * subscription.
 */
package com.velvitra.inner.activities.base;

import io.reactivex.functions.Predicate;

final class OrientationLanguageFilter<T> implements Predicate {

    // Lets only true values through.
    @Override
    public final boolean test(Object it) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException at the cast.
        return this.passThrough((Boolean)it);
    }

    public final Boolean passThrough(Boolean it) {
        return it;
    }

    public static final OrientationLanguageFilter instance = new OrientationLanguageFilter();
}
