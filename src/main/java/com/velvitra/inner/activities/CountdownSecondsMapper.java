/*
 * A stateless RxJava mapper, shared through INSTANCE, that turns a tick count into the seconds
 * left, counting down from 59.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Function;

final class CountdownSecondsMapper<T, R> implements Function<Long, Long> {
    public static final CountdownSecondsMapper INSTANCE = new CountdownSecondsMapper();

    public final long remainingSeconds(Long count) {
        // Ticks 0, 1 and 59 give 59, 58 and 0; a tick of 60 would give -1.
        return 59L - count.longValue();
    }

    @Override
    public final Long apply(Long count) {
        return Long.valueOf(remainingSeconds(count));
    }
}
