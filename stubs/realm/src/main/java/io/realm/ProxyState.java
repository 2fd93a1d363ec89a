package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, not served for
 * the JVM): the realm and row a proxy reads and writes, and whether it is still being built (while
 * it is, setters write only when defaults are accepted, and skip excluded fields).
 */
public class ProxyState<E> {
    private final E model;
    private e_2 realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    public e_2 c() { return realm; }
    public e_2 getRealm$realm() { return realm; }
    public void a(BaseRealm realm) { this.realm = (e_2) realm; }
    public void setRealm$realm(BaseRealm realm) { a(realm); }

    public Row d() { return row; }
    public Row getRow$realm() { return row; }
    public void b(io.realm.internal.v row) { this.row = (Row) row; }
    public void setRow$realm(io.realm.internal.v row) { b(row); }

    public boolean a() { return acceptDefaultValue; }
    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }
    public void a(boolean acceptDefaultValue) { this.acceptDefaultValue = acceptDefaultValue; }
    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) { a(acceptDefaultValue); }

    public List<String> b() { return excludeFields; }
    public List<String> getExcludeFields$realm() { return excludeFields; }
    public void a(List<String> excludeFields) { this.excludeFields = excludeFields; }
    public void setExcludeFields$realm(List<String> excludeFields) { a(excludeFields); }

    public boolean f() { return underConstruction; }
    public boolean isUnderConstruction() { return underConstruction; }

    public void i() {
        underConstruction = false;
        excludeFields = null;
    }

    public void setConstructionFinished() { i(); }

    /** A linked object must be managed by this same realm. */
    public void a(RealmModel value) {
        if (!(value instanceof RealmObjectProxy) || ((RealmObjectProxy) value).a().c() == null) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).a().c() != realm
                && !((RealmObjectProxy) value).a().c().n().equals(realm.n())) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public void checkValidObject(RealmModel value) {
        a(value);
    }

    E getModel() { return model; }
}
