/*
 * Subclass of P whose a(...) passes b(), c(), the field name and the allowed field types to
 * io.realm.internal.a.c_2.a and returns its result.
 */
package io.realm;

import io.realm.internal.Table;

class q_2 extends P {
    q_2(e_2 realm, S baseSchema, Table table, io.realm.internal.c_2 columnInfo) {
        super(realm, baseSchema, table, columnInfo);
    }

    @Override
    io.realm.internal.a.c_2 a(String fieldName, RealmFieldType... realmFieldTypes) {
        return io.realm.internal.a.c_2.a(b(), c(), fieldName, realmFieldTypes);
    }
}
