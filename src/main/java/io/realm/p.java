/*
 * List adapter for Float elements over an OsList: reads cast the stored value to Float, and writes
 * take any Number and pass on its float value.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class p extends u<Float> {

    p(e_2 realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Float a(int location) {
        return (Float) b.d(location);
    }

    @Override
    public void b(int location, Object object) {
        b.a(location, ((Number) object).floatValue());
    }

    @Override
    public void b(Object object) {
        b.a(((Number) object).floatValue());
    }

    /**
     * Accepts null and any Number subclass, so an Integer 3 is later stored as 3.0f; anything
     * else, such as a String, throws with both type names.
     */
    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }

        if (value instanceof Number) {
            return;
        }

        throw new IllegalArgumentException(String.format(
                Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                Number.class.getCanonicalName(),
                value.getClass().getName()));
    }

    @Override
    protected void d(int index, Object value) {
        b.b(index, ((Number) value).floatValue());
    }
}
