/*
 * Ties an InappRedPoint to stored data. Each getter and setter works through the ProxyState in s,
 * and all but realmSet$id also use a column index from InappRedPointColumnInfo. The static methods
 * turn plain InappRedPoint objects into rows of the InappRedPoint table. insertOrUpdate reuses the
 * row whose String id matches and creates one only when none does; copyOrUpdate reuses such a row
 * only when update is true. A proxy gets s and its column info in b(), from the same
 * BaseRealm.c.get() object that copyOrUpdate prepares around each constructor call.
 */
package io.realm;

import com.velvitra.inner.bean.InappRedPoint;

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
 * The generated proxy of InappRedPoint, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain InappRedPoint objects. Written in the
 * form of the proxies beside it; id is the primary key.
 */
@SuppressWarnings("all")
public class InappRedPointRealmProxy extends InappRedPoint implements RealmObjectProxy, InappRedPointRealmProxyInterface {

    /**
     * Five column indexes, looked up by field name in the InappRedPoint entry of the given schema.
     * maxColumnIndexValue comes from the same entry and is handed to each OsObjectBuilder that
     * copyOrUpdate creates.
     */
    static final class InappRedPointColumnInfo extends io.realm.internal.c_2 {
        long countIndex;
        long idIndex;
        long inappIdIndex;
        long spaceIdIndex;
        long spaceReadIndex;
        long maxColumnIndexValue;

        InappRedPointColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InappRedPoint");
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.inappIdIndex = a("inappId", "inappId", objectSchemaInfo);
            this.spaceIdIndex = a("spaceId", "spaceId", objectSchemaInfo);
            this.spaceReadIndex = a("spaceRead", "spaceRead", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until b() assigns them, and the accessors dereference them without a check.
     */
    private InappRedPointColumnInfo b;
    private ProxyState<InappRedPoint> s;

    InappRedPointRealmProxy() {
        s.i();
    }

    /**
     * Assigns b and s only on the first call: once s is non-null, the method returns at once. Both
     * values come from the object BaseRealm.c.get() returns, which copyOrUpdate fills with the
     * realm, the row and the column info just before it constructs a proxy.
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        b = (InappRedPointColumnInfo) context.c();
        s = new ProxyState<InappRedPoint>(this);
        s.a(context.e());
        s.b(context.f());
        s.a(context.b());
        s.a(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return s;
    }

    /**
     * As in every getter here, s.c().i() runs before the value is fetched. The h() result is then
     * cast to int, so a long of 2147483648 would read back as -2147483648.
     */
    @Override
    public int realmGet$count() {
        s.c().i();
        return (int) s.d().h(b.countIndex);
    }

    /**
     * Two paths. While s.f() is true, the value goes to row.a().b with the column index, the row's
     * own index and a final true, or it is dropped with no error if s.a() is false. Otherwise
     * s.c().i() runs first, and s.d().b then takes the column index and the value.
     */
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

    @Override
    public String realmGet$id() {
        s.c().i();
        return s.d().n(b.idIndex);
    }

    /**
     * No call changes the id. While s.f() is true the method returns without touching anything;
     * otherwise it throws RealmException once s.c().i() has run.
     */
    @Override
    public void realmSet$id(String value) {
        if (s.f()) {
            return;
        }
        s.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$inappId() {
        s.c().i();
        return (long) s.d().h(b.inappIdIndex);
    }

    @Override
    public void realmSet$inappId(long value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.inappIdIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.inappIdIndex, value);
    }

    @Override
    public long realmGet$spaceId() {
        s.c().i();
        return (long) s.d().h(b.spaceIdIndex);
    }

    @Override
    public void realmSet$spaceId(long value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.spaceIdIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.spaceIdIndex, value);
    }

    @Override
    public boolean realmGet$spaceRead() {
        s.c().i();
        return s.d().g(b.spaceReadIndex);
    }

    /**
     * Mirrors realmSet$count, but both paths call the a(...) overloads that take a boolean.
     */
    @Override
    public void realmSet$spaceRead(boolean value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().a(b.spaceReadIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().a(b.spaceReadIndex, value);
    }

    /**
     * id is the only STRING property and the only one given true in the first two flags. All five
     * properties pass true as the last flag, and the 5 handed to the builder matches their count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("InappRedPoint", 5, 0);
        builder.a("count", RealmFieldType.INTEGER, false, false, true);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("inappId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceRead", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static InappRedPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InappRedPointColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, InappRedPoint object, Map cache) {
        // A proxy whose a().c() is non-null and whose n() matches realm.n() is answered with its
        // existing row index, and no column is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(InappRedPoint.class);
        long ptr = table.getNativePtr();
        InappRedPointColumnInfo b = (InappRedPointColumnInfo) realm.o().a(InappRedPoint.class);
        InappRedPoint o = object;
        // Looks up the row by the String id; -1 means no match, so a row is created with that id.
        // Example: the first call for id "a" creates its row, and a later call with id "a" finds
        // that row and overwrites its values.
        long rowIndex = Table.nativeFindFirstString(ptr, b.idIndex, o.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.idIndex, o.realmGet$id());
        }
        // Maps the object to its boxed row index. The cache is written here but never read, so
        // repeat calls depend on the id lookup above.
        cache.put(object, rowIndex);
        // Every non-key column is set from the object, each with a final false, so an existing
        // row's values are replaced in full while its id stays as found or created.
        Table.nativeSetLong(ptr, b.countIndex, rowIndex, o.realmGet$count(), false);
        Table.nativeSetLong(ptr, b.inappIdIndex, rowIndex, o.realmGet$inappId(), false);
        Table.nativeSetLong(ptr, b.spaceIdIndex, rowIndex, o.realmGet$spaceId(), false);
        Table.nativeSetBoolean(ptr, b.spaceReadIndex, rowIndex, o.realmGet$spaceRead(), false);
        return rowIndex;
    }

    /**
     * Delegates to insertOrUpdate, so an id that already has a row overwrites that row instead of
     * adding a second one.
     */
    public static long insert(D realm, InappRedPoint object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static InappRedPoint copyOrUpdate(D realm, InappRedPointColumnInfo columnInfo, InappRedPoint object, boolean update, Map cache, Set flags) {
        // Handles a proxy that is tied to a realm. If field d of that realm differs from this
        // realm's d, it throws IllegalArgumentException; if n() matches, it returns the object
        // itself and copies nothing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // An object already in the cache gets back the proxy stored for it, so one plain object
        // passed twice with the same cache yields a single proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (InappRedPoint) cached;
        }
        Table table = realm.b(InappRedPoint.class);
        long rowIndex = table.a(columnInfo.idIndex, object.realmGet$id());
        if (update && rowIndex != -1L) {
            // The context receives the realm, the found row and the column info before the proxy
            // is constructed, because b() takes its state from this same object. The no-argument
            // a() in finally runs even if construction throws.
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            InappRedPointRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new InappRedPointRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // New-row path: h() on the filled builder yields the UncheckedRow that the new proxy is
        // then tied to through the context.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            InappRedPointRealmProxy realmObject = new InappRedPointRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    private static OsObjectBuilder fill(OsObjectBuilder builder, InappRedPointColumnInfo b, InappRedPoint o) {
        builder.a(b.countIndex, o.realmGet$count());
        builder.b(b.idIndex, o.realmGet$id());
        builder.a(b.inappIdIndex, o.realmGet$inappId());
        builder.a(b.spaceIdIndex, o.realmGet$spaceId());
        builder.a(b.spaceReadIndex, o.realmGet$spaceRead());
        return builder;
    }

    @Override
    public String toString() {
        // When N.isValid rejects this object, the fixed text is returned before any getter runs.
        // Otherwise the output reads like InappRedPoint =
        // proxy[{count:2},{id:a},{inappId:7},{spaceId:9},{spaceRead:false}].
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InappRedPoint = proxy[");
        stringBuilder.append("{count:").append(realmGet$count()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{inappId:").append(realmGet$inappId()).append("}");
        stringBuilder.append(",{spaceId:").append(realmGet$spaceId()).append("}");
        stringBuilder.append(",{spaceRead:").append(realmGet$spaceRead()).append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // Combines realmName, tableName and rowIndex with the 17/31 scheme, counting a null name
        // as 0. The long index is folded by XOR of its two halves: 5 stays 5, while 4294967299
        // (2^32 + 3) becomes 3 ^ 1 = 2.
        String realmName = s.c().n();
        String tableName = s.d().a().d();
        long rowIndex = s.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        // A match needs the exact same class plus equal realm name, table name and row index, the
        // very values hashCode mixes, so equal proxies hash alike; field values are never
        // compared.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InappRedPointRealmProxy other = (InappRedPointRealmProxy) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
