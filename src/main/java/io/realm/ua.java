/*
 * Maps Gallery objects onto rows of the native "Gallery" table, whose four columns are a string
 * uri key, a string url, a nullable integer userId and a date usageTime. The static a(...) and
 * b(...) methods copy or insert objects: they look up the row by uri, create it when missing, and
 * record each object in a caller-supplied cache. The nested a_2 holds the column keys resolved
 * from the schema. Instances read and write their fields through the row returned by c.d(), using
 * those keys. Instances are built by a(e_2, row) inside a thread-local context that b() reads when
 * it first runs.
 */
package io.realm;

import com.velvitra.inner.bean.Gallery;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ua extends Gallery implements io.realm.internal.t, va {

    /**
     * Column keys of the Gallery table: f is uri, g is url, h is userId and i is usageTime; e
     * comes from the whole object schema and is passed to every OsObjectBuilder here.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long f;
        long g;
        long h;
        long i;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns looked up below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Gallery");
            this.f = this.a("uri", "uri", objectSchemaInfo);
            this.g = this.a("url", "url", objectSchemaInfo);
            this.h = this.a("userId", "userId", objectSchemaInfo);
            this.i = this.a("usageTime", "usageTime", objectSchemaInfo);
            // Unlike the four column keys, e is read from the object schema itself rather than by
            // a column name.
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all five keys from src to dst; both must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.e = src2.e;
        }
    }

    /**
     * Column keys used by every accessor; set in b() together with c.
     */
    private a_2 b;
    /**
     * Null until b() runs; b() returns early once it is set, so it is filled only once.
     */
    private C<Gallery> c;

    ua() {
        c.i();
    }

    // Writes the object into the row found or created by its uri key and returns that row's index.
    public static long a(D realm, Gallery object, Map<L, Long> cache) {
        // An object already stored in this same Realm (equal paths from n()) needs no write, so
        // its existing row index is returned and nothing is added to the cache.
        if (object instanceof io.realm.internal.t && ((io.realm.internal.t)object).a().c() != null && ((io.realm.internal.t)object).a().c().n().equals(realm.n())) {
            return ((io.realm.internal.t)object).a().d().getIndex();
        }
        Table table = realm.b(Gallery.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.o().a(Gallery.class);
        long pkColumnIndex = columnInfo.f;
        Object primaryKeyValue = object.realmGet$uri();
        long rowIndex;
        // A null uri is searched with nativeFindFirstNull, so a row whose key is null is reused
        // rather than duplicated.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // -1 means no row has this key; the new row is created with the key already set, so the
        // key column is never written afterwards.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row index before the other columns are written.
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        // Each nullable column is either written or explicitly set to null, so values from an
        // earlier object in a reused row are replaced. For example, a null url on a row that held
        // a string leaves that cell null.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Number realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((Number)realmGet$userId).longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Date realmGet$usageTime = object.realmGet$usageTime();
        if (realmGet$usageTime != null) {
            // Dates are stored as the millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$usageTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    // Overwrites the fields of an existing managed object with the values of another object.
    static Gallery a(D realm, a_2 columnInfo, Gallery realmObject, Gallery newObject, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        Table table = realm.b(Gallery.class);
        // All four values are collected, including the uri key, which is the same as the key of
        // the row being updated.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$uri());
        builder.b(columnInfo.g, newObject.realmGet$url());
        builder.a(columnInfo.h, newObject.realmGet$userId());
        builder.a(columnInfo.i, newObject.realmGet$usageTime());
        // After builder.i() the caller's existing realmObject is returned; no new proxy is made
        // here.
        builder.i();
        Gallery realmObjectCopy = realmObject;
        return realmObjectCopy;
    }

    // Creates a new managed object holding the values of the given object.
    public static Gallery a(D realm, a_2 columnInfo, Gallery newObject, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        // An object already in the cache is returned without writing another row.
        io.realm.internal.t realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Gallery)realmObject;
        }
        Table table = realm.b(Gallery.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$uri());
        builder.b(columnInfo.g, newObject.realmGet$url());
        builder.a(columnInfo.h, newObject.realmGet$userId());
        builder.a(columnInfo.i, newObject.realmGet$usageTime());
        // builder.h() yields the new row, which a(e_2, row) wraps in a proxy. Caching it lets
        // later lookups of newObject reuse the proxy.
        ua realmObjectCopy = a(realm, builder.h());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Builds column keys from the given schema; realm.o().a(Gallery.class) is cast to this type
     * elsewhere in this class.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills the thread-local context with the realm, row and column keys before the constructor
     * runs, then calls threadLocalContext.a() once the proxy exists.
     */
    private static ua a(e_2 realmContext, io.realm.internal.v row) {
        final e_2.a_2 threadLocalContext = e_2.c.get();
        threadLocalContext.a(realmContext, row, realmContext.o().a(Gallery.class), false, Collections.<String>emptyList());
        ua obj = new ua();
        threadLocalContext.a();
        return obj;
    }

    // Writes every object not yet in the cache into the row found or created by its uri key.
    public static void a(D realm, Iterator<? extends L> objects, Map<L, Long> cache) {
        Table table = realm.b(Gallery.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.o().a(Gallery.class);
        long pkColumnIndex = columnInfo.f;
        Gallery object = null;
        while (objects.hasNext()) {
            object = (Gallery)objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already in this Realm are recorded with their current row index and are not
            // rewritten.
            if (object instanceof io.realm.internal.t && ((io.realm.internal.t)object).a().c() != null && ((io.realm.internal.t)object).a().c().n().equals(realm.n())) {
                cache.put(object, ((io.realm.internal.t)object).a().d().getIndex());
                continue;
            }
            // The cast to va throws ClassCastException for an object that does not implement va.
            Object primaryKeyValue = ((va)object).realmGet$uri();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // The same find-or-create by uri as the single-object a(D, Gallery, Map).
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$url = ((va)object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Number realmGet$userId = ((va)object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((Number)realmGet$userId).longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Date realmGet$usageTime = ((va)object).realmGet$usageTime();
            if (realmGet$usageTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$usageTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    // Updates the row with the same uri when asked to and one exists, otherwise creates a new copy.
    public static Gallery b(D realm, a_2 columnInfo, Gallery object, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        // Managed objects are checked first. One whose Realm has a different d is rejected, and
        // one from the same path is returned unchanged.
        if (object instanceof io.realm.internal.t && ((io.realm.internal.t)object).a().c() != null) {
            final e_2 otherRealm = ((io.realm.internal.t)object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        final e_2.a_2 threadLocalContext = e_2.c.get();
        // Cache hits are returned before any lookup, so the same source object maps to one result.
        io.realm.internal.t realmObject = cache.get(object);
        if (realmObject != null) {
            return (Gallery)realmObject;
        }
        Gallery realmObject2 = null;
        boolean canUpdate = update;
        // The uri is looked up only when update is set; otherwise a fresh copy is made even if the
        // key already exists.
        if (canUpdate) {
            Table table = realm.b(Gallery.class);
            long pkColumnIndex = columnInfo.f;
            Object primaryKeyValue = object.realmGet$uri();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String) primaryKeyValue);
            }
            // No row with this key turns the update into a plain create.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // threadLocalContext.a() sits in finally, so it runs even if the proxy constructor
                // throws after the context is set for table.f(rowIndex).
                try {
                    threadLocalContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject2 = new ua();
                    cache.put(object, (ua) realmObject2);
                } finally {
                    threadLocalContext.a();
                }
            }
        }
        // Example: with update true and a uri that matches an existing row, the proxy for that row
        // gets the object's values. With update false, or with no match, a new object is created.
        return (canUpdate) ? a(realm, columnInfo, realmObject2, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the schema built once by d() when the class is initialised.
     */
    public static OsObjectSchemaInfo c() {
        return a;
    }

    private static final OsObjectSchemaInfo a = d();

    private static OsObjectSchemaInfo d() {
        // The 4 is the number of fields added below.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Gallery", 4, 0);
        // uri is the only column given true flags, which matches its use as the lookup key
        // throughout this class.
        builder.a("uri", RealmFieldType.STRING, true, true, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("userId", RealmFieldType.INTEGER, false, false, false);
        builder.a("usageTime", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    @Override
    public C<?> a() {
        return c;
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // A second call returns at once, leaving c and b as they were first set.
        if (c != null) {
            return;
        }
        // Reads the context that a(e_2, row) or b(...) fills before the constructor, so b() must
        // run while that context is still set.
        final e_2.a_2 threadLocalContext = e_2.c.get();
        a_2 columnInfo = (a_2) threadLocalContext.c();
        this.b = columnInfo;
        c = new C<Gallery>(this);
        c.a(threadLocalContext.e());
        c.b(threadLocalContext.f());
        c.a(threadLocalContext.b());
        c.a(threadLocalContext.d());
    }

    @Override
    public String realmGet$uri() {
// c.c().i() runs before every read here; uri is read from the row by column key f.
c.c().i();
        return c.d().n(b.f);
    }

    @Override
    public void realmSet$uri(String value) {
        // uri cannot be set on a proxy. When c.f() is false the method throws after c.c().i();
        // when c.f() is true the call does nothing.
        if (!c.f()) {
            c.c().i();
            // Primary Key
            throw new RealmException("Primary key field 'uri' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$url() {
c.c().i();
        return c.d().n(b.g);
    }

    @Override
    public void realmSet$url(String value) {
        // When c.f() is true, the write goes through the row's table with the row index and a
        // final true, and it is skipped if c.a() is false. Otherwise the row is written directly
        // after c.c().i().
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            // A null url sets the cell to null instead of storing a string.
            if (value == null) {
                c.d().a().a(b.g, c.d().getIndex(), true);
                return;
            }
            c.d().a().a(b.g, c.d().getIndex(), value, true);
            return;
        }
        c.c().i();
if (value == null) {
    c.d().b(b.g);
    return;
}
        c.d().setString(b.g, value);
    }

    @Override
    public java.lang.Long realmGet$userId() {
c.c().i();
        // When c.d().a(h) is true the method returns null, so a null userId is never read as a
        // number.
        if (c.d().a(b.h)) {
            return null;
        }
        return c.d().h(b.h);
    }

    @Override
    public void realmSet$userId(java.lang.Long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().a().a(b.h, c.d().getIndex(), true);
                return;
            }
            // The Long is unboxed only after the null check, so this line cannot throw
            // NullPointerException.
            c.d().a().b(b.h, c.d().getIndex(), value.longValue(), true);
            return;
        }
        c.c().i();
if (value == null) {
    c.d().b(b.h);
    return;
}
        c.d().b(b.h, value);
    }

    @Override
    public Date realmGet$usageTime() {
c.c().i();
        // Same null check as userId, so a null date comes back as null rather than being read from
        // the cell.
        if (c.d().a(b.i)) {
            return null;
        }
        return c.d().j(b.i);
    }

    @Override
    public void realmSet$usageTime(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (value == null) {
                c.d().a().a(b.i, c.d().getIndex(), true);
                return;
            }
            c.d().a().a(b.i, c.d().getIndex(), value, true);
            return;
        }
        c.c().i();
if (value == null) {
    c.d().b(b.i);
    return;
}
        // A non-null Date goes through a separate row call from the null branch above.
        c.d().a(b.i, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When N.isValid(this) is false, no getter is called and a fixed text is returned.
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Gallery = proxy[{uri:a},{url:null},{userId:3},{usageTime:...}]; each
        // getter is called twice for a non-null value.
        StringBuilder stringBuilder = new StringBuilder("Gallery = proxy[");
        stringBuilder.append("{uri:");
        stringBuilder.append(realmGet$uri() != null ? realmGet$uri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usageTime:");
        stringBuilder.append(realmGet$usageTime() != null ? realmGet$usageTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the path from c.c().n(), the table name and the row index, the same
        // three values that equals compares.
        String realmName = c.c().n();
        String tableName = c.d().a().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int by XOR-ing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact ua instances can be equal; subclasses and plain Gallery objects are not.
        if (o == null || ua.class != o.getClass()) return false;

        ua aGallery = (ua)o;

        String path = c.c().n();
        String otherPath = aGallery.c.c().n();
        // A null path is equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().a().d();
        String otherTableName = aGallery.c.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index count as the same stored row.
        return c.d().getIndex() == aGallery.c.d().getIndex();
    }
}
