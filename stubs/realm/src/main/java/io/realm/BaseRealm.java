package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.c_2;

import java.util.Collections;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, which is not
 * served for the JVM): what Realm and the dynamic realm share. Each instance works on the
 * OsSharedRealm of its path, which holds the data for the life of the process. c (objectContext)
 * is the thread's object context: the realm, row and column info that a proxy's constructor binds.
 */
public abstract class BaseRealm implements java.io.Closeable {

    /** The realm, row and column info that the next proxy built on this thread binds to. */
    public static class a_2 {
        private BaseRealm realm;
        private Row row;
        private c_2 columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void a(BaseRealm realm, io.realm.internal.v row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = (Row) row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void set(BaseRealm realm, io.realm.internal.v row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void a() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        public void clear() { a(); }

        public BaseRealm e() { return realm; }
        public BaseRealm getRealm() { return realm; }
        public Row f() { return row; }
        public Row getRow() { return row; }
        public c_2 c() { return columnInfo; }
        public c_2 getColumnInfo() { return columnInfo; }
        public boolean b() { return acceptDefaultValue; }
        public boolean getAcceptDefaultValue() { return acceptDefaultValue; }
        public List<String> d() { return excludeFields; }
        public List<String> getExcludeFields() { return excludeFields; }
    }

    /** The object context under its real name. */
    public static class RealmObjectContext extends a_2 {
    }

    public static final ThreadLocal<RealmObjectContext> c = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> objectContext = c;

    /** The thread that opened this instance. */
    final long d = Thread.currentThread().getId();
    final long threadId = d;
    /** The shared data of this realm's path. */
    protected OsSharedRealm g;
    final H e;
    private boolean closed;

    BaseRealm(H configuration, OsSharedRealm sharedRealm) {
        this.e = configuration;
        this.g = sharedRealm;
    }

    public abstract S o();

    public S getSchema() {
        return o();
    }

    /** The realm's path. */
    public String n() {
        return g.getPath();
    }

    public String getPath() {
        return n();
    }

    /** Throws once this instance is closed. */
    public void i() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void checkIfValid() {
        i();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void h() {
        i();
        g.beginTransaction();
    }

    public void beginTransaction() {
        h();
    }

    public void k() {
        i();
        g.commitTransaction();
    }

    public void commitTransaction() {
        k();
    }

    /** Nothing to refresh: every instance reads the shared data directly. */
    public void r() {
        i();
    }

    Table getTable(String className) {
        return g.getTable(className);
    }

    /** A proxy of clazz bound to the given row. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(D.className(clazz));
        return H.mediator().newInstance(clazz, this, table.f(rowIndex), o().a(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        return a(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        return a(clazz, rowIndex, false, Collections.<String>emptyList());
    }
}
