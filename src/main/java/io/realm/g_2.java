/*
 * Adapts a native OsList of booleans to Boolean elements: reads cast the stored value to Boolean,
 * writes unbox the argument before passing it to the inherited list b, and c screens each value
 * beforehand.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class g_2 extends u<Boolean> {

    g_2(e_2 realm, OsList osList, Class<Boolean> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Boolean a(int location) {
        return (Boolean) b.d(location);
    }

    @Override
    public void b(int location, Object object) {
        b.a(location, ((Boolean) object).booleanValue());
    }

    @Override
    public void b(Object object) {
        b.a(((Boolean) object).booleanValue());
    }

    @Override
    protected void c(Object element) {
        // Null passes this check; any other non-Boolean value is rejected, with its class name in
        // the message.
        if (element == null) {
            return;
        }

        if (!(element instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Boolean.class.getName(),
                    element.getClass().getName()));
        }
    }

    @Override
    protected void d(int pos, Object object) {
        b.b(pos, (boolean) object);
    }

}
