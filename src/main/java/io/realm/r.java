package io.realm;

class r extends S {
    r(e_2 realm, io.realm.internal.b_2 osSchema) {
        super(realm, osSchema);
    }
}
