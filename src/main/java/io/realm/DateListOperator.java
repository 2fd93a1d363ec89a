/*
 * Adapts a managed list of dates to ManagedListOperator by casting each value to java.util.Date
 * and passing it to the matching OsList date call for reading, inserting, appending or replacing.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class DateListOperator extends ManagedListOperator<java.util.Date> {

    DateListOperator(BaseRealm realm, OsList osList, Class<java.util.Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public java.util.Date get(int location) {
        Object result = osList.getValue(location);
        return (java.util.Date)result;
    }

    @Override
    public void insertValue(int location, Object object) {
        osList.insertDate(location, (java.util.Date)object);
    }

    @Override
    public void appendValue(Object object) {
        osList.addDate((java.util.Date)object);
    }

    @Override
    protected void setValue(int pos, Object object) {
        osList.setDate(pos, (java.util.Date)object);
    }

    @Override
    protected void checkValidValue(Object value) {
        // Null passes this check, so null entries reach the OsList calls as they are; any other
        // non-Date value is rejected with its class name in the message.
        if (value == null) {
            return;
        }

        if (!(value instanceof java.util.Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", value.getClass().getName()));
        }
    }
}
