/*
 * Reads cast the stored element to Double, and every write turns the incoming Number into a
 * primitive double with doubleValue before passing it to b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Internal class used to simplify mapping between {@code RealmList<Double>}
 * and {@code Realm core List<Double>}.
 */
final class k_2 extends u<Double> {

    k_2(e_2 realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Double a(int location) {
        return (Double) b.d(location);
    }

    @Override
    public void b(int location, Object object) {
        // Any Number subtype is accepted; for example, Integer 3 is stored as 3.0, and a Long
        // above 2^53 can lose precision.
        double unmanagedObject = ((Number) object).doubleValue();
        b.a(location, unmanagedObject);
    }

    @Override
    public void b(Object object) {
        double unmanagedObject = ((Number) object).doubleValue();
        b.a(unmanagedObject);
    }

    @Override
    protected void c(Object value) {
        // null passes this check, while any value that is not a Number throws with its actual
        // class name in the message.
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
        }
    }

    @Override
    protected void d(int location, Object object) {
        double unmanagedObject = ((Number) object).doubleValue();
        b.b(location, unmanagedObject);
    }
}
