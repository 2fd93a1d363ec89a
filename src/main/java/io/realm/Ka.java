/*
 * Ties a SpaceCertInfo to stored data. The getters and setters work through the ProxyState in s
 * and the column indexes in a_2. The static a(...) writes a plain object into the row whose long
 * id matches, creating that row if needed, and insert delegates to it. The static b(...) returns a
 * proxy bound to a found row when update is true, or to a newly built row otherwise. The three
 * Date fields and description accept null on every write path and come back as null on read. A
 * proxy obtains s and its column info in b(), from the BaseRealm.c.get() object that b(...) fills
 * before each constructor call.
 */
package io.realm;

import com.velvitra.inner.bean.SpaceCertInfo;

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
 * The generated proxy of SpaceCertInfo, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain SpaceCertInfo objects. Written in the
 * form of the proxies beside it; id is the primary key.
 */
@SuppressWarnings("all")
public class Ka extends SpaceCertInfo implements RealmObjectProxy, La {

    /**
     * Seven column indexes, resolved by field name from the SpaceCertInfo schema entry; super(7)
     * matches the seven lookups. maxColumnIndexValue is passed to each OsObjectBuilder that b(...)
     * creates.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long createAtIndex;
        long descriptionIndex;
        long expireAtIndex;
        long idIndex;
        long spaceIdIndex;
        long typeIndex;
        long updateAtIndex;
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpaceCertInfo");
            this.createAtIndex = a("createAt", "createAt", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.expireAtIndex = a("expireAt", "expireAt", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.spaceIdIndex = a("spaceId", "spaceId", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.updateAtIndex = a("updateAt", "updateAt", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() assigns them; the accessors use them without a check.
     */
    private a_2 b;
    private ProxyState<SpaceCertInfo> s;

    Ka() {
        s.i();
    }

    /**
     * Runs only while s is null, so a second call keeps the column info and ProxyState already
     * taken from the BaseRealm.c.get() object.
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        b = (a_2) context.c();
        s = new ProxyState<SpaceCertInfo>(this);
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
     * Each Date getter first tests s.d().a(index) and returns null when that holds; only otherwise
     * does it call j(index).
     */
    @Override
    public Date realmGet$createAt() {
        s.c().i();
        return s.d().a(b.createAtIndex) ? null : s.d().j(b.createAtIndex);
    }

    /**
     * On both paths a null Date takes a separate call that carries no value: row.a().a(column, row
     * index, true) while s.f() holds, or s.d().b(column) otherwise. A non-null Date goes to the
     * value-taking overloads.
     */
    @Override
    public void realmSet$createAt(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.createAtIndex, row.getIndex(), true); else row.a().a(b.createAtIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.createAtIndex); else s.d().a(b.createAtIndex, value);
    }

    /**
     * No null test here: whatever n() gives is returned unchanged.
     */
    @Override
    public String realmGet$description() {
        s.c().i();
        return s.d().n(b.descriptionIndex);
    }

    /**
     * null clears through the same value-less calls as the Date setters; a non-null String uses
     * setString on the direct path.
     */
    @Override
    public void realmSet$description(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.descriptionIndex, row.getIndex(), true); else row.a().a(b.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.descriptionIndex); else s.d().setString(b.descriptionIndex, value);
    }

    @Override
    public Date realmGet$expireAt() {
        s.c().i();
        return s.d().a(b.expireAtIndex) ? null : s.d().j(b.expireAtIndex);
    }

    @Override
    public void realmSet$expireAt(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.expireAtIndex, row.getIndex(), true); else row.a().a(b.expireAtIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.expireAtIndex); else s.d().a(b.expireAtIndex, value);
    }

    /**
     * The key is a long, fetched through h() with a long cast.
     */
    @Override
    public long realmGet$id() {
        s.c().i();
        return (long) s.d().h(b.idIndex);
    }

    /**
     * The id can never be changed: it returns silently while s.f() holds, and otherwise it throws
     * RealmException.
     */
    @Override
    public void realmSet$id(long value) {
        if (s.f()) {
            return;
        }
        s.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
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

    /**
     * The h() result is narrowed to int by the cast, so only its low 32 bits survive.
     */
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
    public Date realmGet$updateAt() {
        s.c().i();
        return s.d().a(b.updateAtIndex) ? null : s.d().j(b.updateAtIndex);
    }

    @Override
    public void realmSet$updateAt(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.updateAtIndex, row.getIndex(), true); else row.a().a(b.updateAtIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.updateAtIndex); else s.d().a(b.updateAtIndex, value);
    }

    /**
     * createAt, description, expireAt and updateAt, the properties whose setters and inserts
     * handle null, are exactly the four passing false as the last flag. id, an INTEGER, is the
     * only property with true in the first two flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SpaceCertInfo", 7, 0);
        builder.a("createAt", RealmFieldType.DATE, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("expireAt", RealmFieldType.DATE, false, false, false);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("updateAt", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long a(D realm, SpaceCertInfo object, Map cache) {
        // A proxy whose a().c().n() equals realm.n() returns its current row index without any
        // write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(SpaceCertInfo.class);
        long ptr = table.getNativePtr();
        a_2 b = (a_2) realm.o().a(SpaceCertInfo.class);
        SpaceCertInfo o = object;
        // Finds the row by the long id; -1 means no match, so a row is created with that id.
        // Example: inserting id 42 twice creates the row on the first call and overwrites it on
        // the second.
        long rowIndex = Table.nativeFindFirstInt(ptr, b.idIndex, o.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.idIndex, o.realmGet$id());
        }
        // The cache receives the boxed row index and is never read here.
        cache.put(object, rowIndex);
        // A null Date is stored with nativeSetNull; otherwise its getTime() milliseconds are
        // passed, so a Date whose getTime() is 1500 is stored as 1500. Each nullable getter is
        // called once for the test and again for the value.
        if (o.realmGet$createAt() == null) Table.nativeSetNull(ptr, b.createAtIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.createAtIndex, rowIndex, o.realmGet$createAt().getTime(), false);
        if (o.realmGet$description() == null) Table.nativeSetNull(ptr, b.descriptionIndex, rowIndex, false); else Table.nativeSetString(ptr, b.descriptionIndex, rowIndex, o.realmGet$description(), false);
        if (o.realmGet$expireAt() == null) Table.nativeSetNull(ptr, b.expireAtIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.expireAtIndex, rowIndex, o.realmGet$expireAt().getTime(), false);
        // spaceId and the int type are written unconditionally, with type widened to long.
        Table.nativeSetLong(ptr, b.spaceIdIndex, rowIndex, o.realmGet$spaceId(), false);
        Table.nativeSetLong(ptr, b.typeIndex, rowIndex, o.realmGet$type(), false);
        if (o.realmGet$updateAt() == null) Table.nativeSetNull(ptr, b.updateAtIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.updateAtIndex, rowIndex, o.realmGet$updateAt().getTime(), false);
        return rowIndex;
    }

    /**
     * Same result as a(...): an existing id is overwritten, not duplicated.
     */
    public static long insert(D realm, SpaceCertInfo object, Map cache) {
        return a(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static SpaceCertInfo b(D realm, a_2 columnInfo, SpaceCertInfo object, boolean update, Map cache, Set flags) {
        // For a proxy already in some realm: if field d of that realm differs from this realm's d,
        // IllegalArgumentException is thrown; if n() matches, the object is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A cached object returns its earlier proxy, so repeated references share one copy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (SpaceCertInfo) cached;
        }
        Table table = realm.b(SpaceCertInfo.class);
        // Looks the id up; only update true together with a found row (not -1) reuses that row,
        // and every other case builds a new one below.
        long rowIndex = table.a(columnInfo.idIndex, object.realmGet$id());
        if (update && rowIndex != -1L) {
            // The row and column info are placed on the context before new Ka() runs, because b()
            // reads them from that object; the no-argument a() in finally runs even if
            // construction fails.
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            Ka realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new Ka();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // h() on the filled builder gives the new row, to which the new proxy is tied through the
        // context below.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            Ka realmObject = new Ka();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * Passes all seven fields, id included, with their column indexes. description goes through
     * b(...) and the others through a(...) overloads; null Dates and a null description are passed
     * through unchanged.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, a_2 b, SpaceCertInfo o) {
        builder.a(b.createAtIndex, o.realmGet$createAt());
        builder.b(b.descriptionIndex, o.realmGet$description());
        builder.a(b.expireAtIndex, o.realmGet$expireAt());
        builder.a(b.idIndex, o.realmGet$id());
        builder.a(b.spaceIdIndex, o.realmGet$spaceId());
        builder.a(b.typeIndex, o.realmGet$type());
        builder.a(b.updateAtIndex, o.realmGet$updateAt());
        return builder;
    }

    @Override
    public String toString() {
        // An object N.isValid rejects yields the fixed text; otherwise each field is printed in
        // schema order, with a null Date printed as null.
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SpaceCertInfo = proxy[");
        stringBuilder.append("{createAt:").append(realmGet$createAt()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{expireAt:").append(realmGet$expireAt()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{spaceId:").append(realmGet$spaceId()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{updateAt:").append(realmGet$updateAt()).append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // Hashes realmName, tableName and rowIndex as 17, then 31 times the previous result plus
        // each part. The long index is folded into an int by XOR with its upper half, so rowIndex
        // 7 adds 7 and rowIndex -1 folds to 0.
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
        // Same identity test as hashCode uses: same class, realm name, table name and row index,
        // with no field compared.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Ka other = (Ka) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
