/*
 * Proxy and static helpers for CurrentUser objects kept in a Realm table whose only field, userId,
 * is the primary key. The insert methods find or create the row keyed by userId and record row
 * indexes in a cache. The copy methods build rows with OsObjectBuilder and reuse an existing row
 * when an update is allowed. A new proxy is made only while the thread-local object context in
 * e_2.c is filled, because b() reads its state from that context. equals, hashCode and toString
 * all work on the row state held in c.
 */
package io.realm;

import com.velvitra.inner.bean.CurrentUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 当前用户 CurrentUser
 *
 */
public class qa extends CurrentUser
    implements io.realm.internal.t, ra {

    /**
     * Built once by d() when the class loads, then handed out by c().
     */
    private static final OsObjectSchemaInfo a = d();

    /**
     * Column keys for this table, taken from the object context in b().
     */
    private a_2 b;
    /**
     * Row state for this proxy; it stays null until b() runs, and once it is set, later calls to
     * b() do nothing.
     */
    private C<CurrentUser> c;

    qa() {
        c.i();
    }

    /**
     * Inserts one object and returns its row index. If the object is already managed by a realm
     * whose n() equals this realm's n(), it is not written again and its current row index is
     * returned. Otherwise the row keyed by userId is looked up, created if absent, and the object
     * is mapped to that index in cache.
     */
    public static long a(D realm, CurrentUser object, Map<L, Long> cache) {
        if (object instanceof io.realm.internal.t) {
            if (((io.realm.internal.t) object).a().c() != null && ((io.realm.internal.t) object).a().c().n().equals(realm.n())) {
                return ((io.realm.internal.t) object).a().d().getIndex();
            }
        }
        Table table = realm.b(CurrentUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(CurrentUser.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$userId();
        // A non-null key uses an integer search, while a null userId is looked up with
        // nativeFindFirstNull.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ra) object).realmGet$userId());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // -1 means no row has this key, so a row is created with it; for example, userId 42 with
        // no match gets a new row keyed 42, while an existing row is reused as is.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ra) object).realmGet$userId());
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Update path: the builder is given newObject's userId for the table, builder.i() is called,
     * and the existing proxy realmObject is returned.
     */
    static CurrentUser a(D realm, a_2 columnInfo, CurrentUser realmObject, CurrentUser newObject, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        Table table = realm.b(CurrentUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.a(columnInfo.f, ((ra) newObject).realmGet$userId());

        builder.i();
        return realmObject;
    }

    /**
     * Copy path: if this object was already copied, the cached proxy is returned. Otherwise a row
     * is built from userId via builder.h(), wrapped in a new proxy and cached, so later references
     * to the same object resolve to that one proxy.
     */
    public static CurrentUser a(D realm, a_2 columnInfo, CurrentUser object, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        io.realm.internal.t cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentUser) cachedRealmObject;
        }

        Table table = realm.b(CurrentUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.a(columnInfo.f, ((ra) object).realmGet$userId());

        qa realmObject = a(realm, builder.h());
        cache.put(object, realmObject);
        return realmObject;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The context must be filled before the constructor runs, because b() takes the column info
     * and row state from it; objectContext.a() clears it right afterwards.
     */
    private static qa a(e_2 realm, io.realm.internal.v row) {
        e_2.a_2 objectContext = e_2.c.get();
        objectContext.a(realm, row,
            realm.o().a(CurrentUser.class),
            false, Collections.<String>emptyList());
        qa obj = new qa();
        objectContext.a();
        return obj;
    }

    /**
     * Bulk form of the single insert: each object gets the same find-or-create by userId. Objects
     * already in cache are skipped first, so an object repeated in the iterator is written only
     * once.
     */
    public static void a(D realm, Iterator<? extends L> objects, Map<L, Long> cache) {
        Table table = realm.b(CurrentUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(CurrentUser.class);
        long pkColumnIndex = columnInfo.f;
        L object = null;
        while (objects.hasNext()) {
            object = (CurrentUser) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.t) {
                if (((io.realm.internal.t) object).a().c() != null && ((io.realm.internal.t) object).a().c().n().equals(realm.n())) {
                    cache.put(object, ((io.realm.internal.t) object).a().d().getIndex());
                    continue;
                }
            }
            long rowIndex;
            Object primaryKeyValue = ((ra) object).realmGet$userId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ra) object).realmGet$userId());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ra) object).realmGet$userId());
            }
            cache.put(object, rowIndex);
        }
    }

    /**
     * Copies object into realm, or updates an existing row when update is true. A managed object
     * whose realm has a different d is rejected. One whose realm's n() equals this realm's n() is
     * returned unchanged, and a cache hit returns the earlier result.
     */
    public static CurrentUser b(D realm, a_2 columnInfo, CurrentUser object, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        if (object instanceof io.realm.internal.t) {
            if (((io.realm.internal.t) object).a().c() != null) {
                e_2 otherRealm = ((io.realm.internal.t) object).a().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        e_2.a_2 objectContext = e_2.c.get();
        io.realm.internal.t cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentUser) cachedRealmObject;
        }

        CurrentUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(CurrentUser.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex;
            Long primaryKeyValue = ((ra) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue.longValue());
            }
            // If no row has this userId, canUpdate becomes false and the last line takes the copy
            // path; for example, update=true with userId 7 absent ends in a(..., update, ...)
            // creating row 7.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is cleared in finally, so a failure while building the proxy does
                // not leave it filled for the next object on this thread.
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new qa();
                    cache.put(object, (io.realm.internal.t) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo c() {
        return a;
    }

    /** 当前用户 CurrentUser */
    private static OsObjectSchemaInfo d() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CurrentUser", 1, 0);

        builder.a("userId", RealmFieldType.INTEGER, true, true, false);

        return builder.a();
    }

    @Override
    public C<?> a() {
        return c;
    }

    /**
     * Fills b and c from the thread's object context on the first call; later calls return at once
     * because c is already set.
     */
    @Override
    public void b() {
        if (c != null) {
            return;
        }
        final e_2.a_2 objectContext = e_2.c.get();
        b = (a_2) objectContext.c();
        c = new C<CurrentUser>(this);
        c.a(objectContext.e());
        c.b(objectContext.f());
        c.a(objectContext.b());
        c.a(objectContext.d());
    }

    /**
     * Two proxies are equal only when both are exactly qa and their realms' n() strings, their
     * table names and their row indexes all match; null on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherClass = o.getClass();
        Class<?> thisClass = qa.class;
        if (!thisClass.equals(otherClass)) return false;
        qa otherObj = (qa) o;
        String path = this.c.c().n();
        String otherPath = otherObj.c.c().n();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        String tableName = this.c.d().a().d();
        String otherTableName = otherObj.c.d().a().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (this.c.d().getIndex() != otherObj.c.d().getIndex()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.c().n();
        String tableName = c.d().a().d();
        long rowIndex = c.d().getIndex();
        // Combines the same three parts as equals, 31-wise starting from 17. The long row index is
        // folded into an int by XOR of its two halves: index 5 gives 5, and index 4294967296 gives
        // 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public Long realmGet$userId() {
        c.c().i();
        // c.c().i() runs before any read, and the null check on column b.f comes before h(), so a
        // null key yields null instead of a cast of the stored value.
        if (c.d().a(b.f)) {
            return null;
        }
        return (Long) c.d().h(b.f);
    }

    @Override
    public void realmSet$userId(Long value) {
        // When c.f() is false the call always throws after c.c().i(); when it is true the method
        // returns without writing.
        if (!c.f()) {
            // Primary Key
            c.c().i();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        // For userId 42 this yields CurrentUser = proxy[{userId:42}], and a null key prints
        // userId:null.
        StringBuilder stringBuilder = new StringBuilder("CurrentUser = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("userId");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column info for CurrentUser: f holds the key for userId, looked up by name in the schema,
     * and e holds the value from objectSchemaInfo.a() that qa's builders take along with the
     * table.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long f;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CurrentUser");
            this.f = a("userId", "userId", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies both keys from src to dst; both must be a_2, or the casts fail.
         */
        @Override
        protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.e = srcInfo.e;
        }
    }
}
