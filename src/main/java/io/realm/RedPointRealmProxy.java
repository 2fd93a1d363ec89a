/*
 * Maps RedPoint, four integer columns keyed by id, onto Realm storage. RedPointColumnInfo resolves
 * the column indexes from the schema. b() takes that column info and the proxy state from the
 * BaseRealm.c.get() context, and the getters and setters read and write through them. The statics
 * work on plain objects: insertOrUpdate writes straight into the table by id, while copyOrUpdate
 * builds rows through OsObjectBuilder and returns proxies. Both record each source object in the
 * cache map.
 */
package io.realm;

import com.velvitra.inner.bean.RedPoint;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of RedPoint, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain RedPoint objects. Written in the
 * form of the proxies beside it; id is the primary key.
 */
@SuppressWarnings("all")
public class RedPointRealmProxy extends RedPoint implements RealmObjectProxy, RedPointRealmProxyInterface {

    /**
     * Looks up each of the four columns by name in the RedPoint entry of the schema; super(4)
     * matches that column count, and maxColumnIndexValue is later given to every OsObjectBuilder
     * made in copyOrUpdate.
     */
    static final class RedPointColumnInfo extends io.realm.internal.c_2 {
        long idIndex;
        long userIdIndex;
        long typeIndex;
        long countIndex;
        long maxColumnIndexValue;

        RedPointColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RedPoint");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once when the class loads, and then returned by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * b holds the column indexes and s the proxy state; both stay null until b() runs, and every
     * accessor below reads through them.
     */
    private RedPointColumnInfo b;
    private ProxyState<RedPoint> s;

    RedPointRealmProxy() {
        s.i();
    }

    @Override
    public void b() {
        // The body runs at most once per instance: once s is set, later calls return at once.
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        // The cast expects the context to hold a RedPointColumnInfo; any other type fails here
        // with ClassCastException.
        b = (RedPointColumnInfo) context.c();
        s = new ProxyState<RedPoint>(this);
        s.a(context.e());
        s.b(context.f());
        s.a(context.b());
        s.a(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return s;
    }

    @Override
    public long realmGet$id() {
        s.c().i();
        return (long) s.d().h(b.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When s.f() is true the call is ignored; otherwise, after s.c().i(), it always throws, so
        // id can never be changed through this setter.
        if (s.f()) {
            return;
        }
        s.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$userId() {
        s.c().i();
        return (long) s.d().h(b.userIdIndex);
    }

    @Override
    public void realmSet$userId(long value) {
        // Writes take one of two ways, chosen by s.f(). When it is true, nothing is written unless
        // s.a() is also true, and row.a().b then gets the column, the row's own index and the
        // value. When it is false, s.c().i() runs first and s.d() is written directly. The type
        // and count setters repeat this.
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.userIdIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.userIdIndex, value);
    }

    @Override
    public int realmGet$type() {
        s.c().i();
        return (int) s.d().h(b.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.typeIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.typeIndex, value);
    }

    @Override
    public int realmGet$count() {
        s.c().i();
        return (int) s.d().h(b.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.countIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.countIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 given here matches the four properties added below, whose names must be the ones
        // RedPointColumnInfo looks up.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("RedPoint", 4, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("count", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh RedPointColumnInfo on each call; nothing is kept between calls.
     */
    public static RedPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RedPointColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, RedPoint object, Map cache) {
        // A proxy whose a().c().n() equals realm.n() is already held there, so its current row
        // index is returned and nothing is written or put in the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(RedPoint.class);
        long ptr = table.getNativePtr();
        RedPointColumnInfo b = (RedPointColumnInfo) realm.o().a(RedPoint.class);
        RedPoint o = object;
        // nativeFindFirstInt searches the id column, and -1 means no row holds this id, so one is
        // created with the id as primary key. For example, two plain objects that both have id 7
        // end in one row, and the second overwrites userId, type and count.
        long rowIndex = Table.nativeFindFirstInt(ptr, b.idIndex, o.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.idIndex, o.realmGet$id());
        }
        // Here cache maps the source object to its row index (a Long), whereas copyOrUpdate stores
        // proxies in its cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(ptr, b.userIdIndex, rowIndex, o.realmGet$userId(), false);
        Table.nativeSetLong(ptr, b.typeIndex, rowIndex, o.realmGet$type(), false);
        Table.nativeSetLong(ptr, b.countIndex, rowIndex, o.realmGet$count(), false);
        return rowIndex;
    }

    /**
     * Simply delegates, so inserting an object whose id already exists overwrites that row instead
     * of adding a second one.
     */
    public static long insert(D realm, RedPoint object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static RedPoint copyOrUpdate(D realm, RedPointColumnInfo columnInfo, RedPoint object, boolean update, Map cache, Set flags) {
        // For a proxy with a non-null a().c(), a differing d field throws, and a proxy whose n()
        // matches realm.n() is returned as it is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A source object seen before in this cache yields the proxy made then, so an object
        // reached twice maps to one proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (RedPoint) cached;
        }
        Table table = realm.b(RedPoint.class);
        // table.a searches the id column. When it gives -1L, or when update is false, the new-row
        // path below runs instead of this branch.
        long rowIndex = table.a(columnInfo.idIndex, object.realmGet$id());
        if (update && rowIndex != -1L) {
            // b() reads its column info and state from BaseRealm.c.get(). This path sets that
            // context with realm, table.f(rowIndex) and columnInfo while the proxy is created and
            // cached. The finally block calls objectContext.a() even if construction throws.
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            RedPointRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new RedPointRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            // Field values are written only after the proxy is cached; this builder ends with i(),
            // whereas the new-row path ends with h() to get its row.
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // Here the row comes first: h() returns the UncheckedRow built from the four values, and
        // that row goes into the context for the new proxy.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            RedPointRealmProxy realmObject = new RedPointRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * Gives each column of RedPointColumnInfo exactly one value, taken through the realmGet$
     * accessors in column order.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, RedPointColumnInfo b, RedPoint o) {
        builder.a(b.idIndex, o.realmGet$id());
        builder.a(b.userIdIndex, o.realmGet$userId());
        builder.a(b.typeIndex, o.realmGet$type());
        builder.a(b.countIndex, o.realmGet$count());
        return builder;
    }

    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        // For id 1, userId 2, type 0 and count 3 the result is RedPoint =
        // proxy[{id:1},{userId:2},{type:0},{count:3}].
        StringBuilder stringBuilder = new StringBuilder("RedPoint = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{count:").append(realmGet$count()).append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // Hashes the n() name, the table name from s.d().a().d() and the row index, not field
        // values, so the result agrees with equals; a null name or table name adds 0.
        String realmName = s.c().n();
        String tableName = s.d().a().d();
        long rowIndex = s.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) folds the 64-bit index into 32 bits: index 5 gives 5, while
        // index 4294967297 (2^32+1) gives 4294967296, which casts to 0.
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a plain RedPoint never equals a proxy, even when every field
        // value matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RedPointRealmProxy other = (RedPointRealmProxy) o;
        // Two distinct proxy instances count as equal when their n() name, table name and row
        // index all match.
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
