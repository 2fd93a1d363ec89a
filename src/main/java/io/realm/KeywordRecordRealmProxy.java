/*
 * Ties a KeywordRecord to stored data through the ProxyState in s and the three column indexes in
 * KeywordRecordColumnInfo. No field is looked up as a key: insertOrUpdate adds a fresh row for
 * each plain object it gets, and insert only delegates to it. copyOrUpdate builds its row with an
 * OsObjectBuilder and ties a new proxy to it through the BaseRealm.c.get() object, from which b()
 * later takes the column info and state. keyword and date are nullable on every write path; userId
 * is a plain long.
 */
package io.realm;

import com.velvitra.inner.bean.KeywordRecord;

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
 * The generated proxy of KeywordRecord, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain KeywordRecord objects. Written in the
 * form of the proxies beside it; it has no primary key, so each insert adds a row.
 */
@SuppressWarnings("all")
public class KeywordRecordRealmProxy extends KeywordRecord implements RealmObjectProxy, xa {

    /**
     * Three indexes resolved by name from the KeywordRecord schema entry, plus maxColumnIndexValue
     * for the builders that copyOrUpdate creates.
     */
    static final class KeywordRecordColumnInfo extends io.realm.internal.c_2 {
        long keywordIndex;
        long userIdIndex;
        long dateIndex;
        long maxColumnIndexValue;

        KeywordRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("KeywordRecord");
            this.keywordIndex = a("keyword", "keyword", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Unset until b() runs; the accessors depend on both.
     */
    private KeywordRecordColumnInfo b;
    private ProxyState<KeywordRecord> s;

    KeywordRecordRealmProxy() {
        s.i();
    }

    /**
     * The early return keeps the first column info and ProxyState; later calls change nothing.
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        b = (KeywordRecordColumnInfo) context.c();
        s = new ProxyState<KeywordRecord>(this);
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
     * Returned as n() gives it, with no null test.
     */
    @Override
    public String realmGet$keyword() {
        s.c().i();
        return s.d().n(b.keywordIndex);
    }

    /**
     * null takes the value-less calls on both paths: row.a().a(column, row index, true) while
     * s.f() holds and s.a() is true, or s.d().b(column) otherwise.
     */
    @Override
    public void realmSet$keyword(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.keywordIndex, row.getIndex(), true); else row.a().a(b.keywordIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.keywordIndex); else s.d().setString(b.keywordIndex, value);
    }

    @Override
    public long realmGet$userId() {
        s.c().i();
        return (long) s.d().h(b.userIdIndex);
    }

    /**
     * Follows the usual two paths, dropping the value silently when s.f() holds but s.a() does
     * not.
     */
    @Override
    public void realmSet$userId(long value) {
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

    /**
     * Returns null when s.d().a(dateIndex) holds, else the j(dateIndex) value.
     */
    @Override
    public Date realmGet$date() {
        s.c().i();
        return s.d().a(b.dateIndex) ? null : s.d().j(b.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.dateIndex, row.getIndex(), true); else row.a().a(b.dateIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.dateIndex); else s.d().a(b.dateIndex, value);
    }

    /**
     * No property has true in the first two flags, and the static methods do no key lookup. userId
     * alone passes true as the last flag, while keyword and date are the ones handled as nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("KeywordRecord", 3, 0);
        builder.a("keyword", RealmFieldType.STRING, false, false, false);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("date", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KeywordRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KeywordRecordColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, KeywordRecord object, Map cache) {
        // A proxy whose a().c().n() matches realm.n() gets its own row index back, and nothing is
        // added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(KeywordRecord.class);
        long ptr = table.getNativePtr();
        KeywordRecordColumnInfo b = (KeywordRecordColumnInfo) realm.o().a(KeywordRecord.class);
        KeywordRecord o = object;
        // Past that check, every call adds a row without any lookup, so inserting the same plain
        // object twice gives two rows.
        long rowIndex = table.addRowForBuilder();
        // The cache gets the boxed new row index; it is not consulted here.
        cache.put(object, rowIndex);
        // Null strings and Dates go through nativeSetNull; a Date is otherwise stored as its
        // getTime() milliseconds, e.g. 1500 for a Date whose getTime() is 1500.
        if (o.realmGet$keyword() == null) Table.nativeSetNull(ptr, b.keywordIndex, rowIndex, false); else Table.nativeSetString(ptr, b.keywordIndex, rowIndex, o.realmGet$keyword(), false);
        Table.nativeSetLong(ptr, b.userIdIndex, rowIndex, o.realmGet$userId(), false);
        if (o.realmGet$date() == null) Table.nativeSetNull(ptr, b.dateIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.dateIndex, rowIndex, o.realmGet$date().getTime(), false);
        return rowIndex;
    }

    /**
     * Same as insertOrUpdate, including a new row per call.
     */
    public static long insert(D realm, KeywordRecord object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static KeywordRecord copyOrUpdate(D realm, KeywordRecordColumnInfo columnInfo, KeywordRecord object, boolean update, Map cache, Set flags) {
        // Objects tied to a realm whose field d differs trigger IllegalArgumentException; those
        // whose n() matches are returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A plain object already in the cache maps back to its earlier proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (KeywordRecord) cached;
        }
        Table table = realm.b(KeywordRecord.class);
        long rowIndex = -1L;
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            KeywordRecordRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new KeywordRecordRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // Fills a builder with all three fields and takes the new row from h(); the context below
        // hands that row to the new proxy.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            KeywordRecordRealmProxy realmObject = new KeywordRecordRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * keyword goes through b(...), and userId and date go through a(...) overloads.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, KeywordRecordColumnInfo b, KeywordRecord o) {
        builder.b(b.keywordIndex, o.realmGet$keyword());
        builder.a(b.userIdIndex, o.realmGet$userId());
        builder.a(b.dateIndex, o.realmGet$date());
        return builder;
    }

    @Override
    public String toString() {
        // Gives the fixed text when N.isValid rejects this object, before any getter could touch
        // the row.
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KeywordRecord = proxy[");
        stringBuilder.append("{keyword:").append(realmGet$keyword()).append("}");
        stringBuilder.append(",{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",{date:").append(realmGet$date()).append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // Same 17/31 mixing of realm name, table name and folded row index as the other proxies.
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
        // Equality is row identity alone: two proxies match only for the same class, realm name,
        // table name and row index.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeywordRecordRealmProxy other = (KeywordRecordRealmProxy) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
