/*
 * Maps SpaceCover, four nullable string columns with no key column, onto Realm storage.
 * SpaceCoverColumnInfo resolves the column indexes from the schema. b() takes that column info and
 * the proxy state from the BaseRealm.c.get() context, and each getter and setter goes through
 * them. The statics work on plain objects: insertOrUpdate adds a table row and writes each string,
 * or a null, directly, while copyOrUpdate builds a row through OsObjectBuilder and returns a new
 * proxy. Both record each source object in cache.
 */
package io.realm;

import com.velvitra.inner.bean.SpaceCover;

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
 * The generated proxy of SpaceCover, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain SpaceCover objects. Written in the
 * form of the proxies beside it; it has no primary key, so each insert adds a row.
 */
@SuppressWarnings("all")
public class SpaceCoverRealmProxy extends SpaceCover implements RealmObjectProxy, Na {

    /**
     * Looks up the four string columns by name in the SpaceCover entry of the schema; super(4)
     * matches that count, and maxColumnIndexValue sizes each OsObjectBuilder in copyOrUpdate.
     */
    static final class SpaceCoverColumnInfo extends io.realm.internal.c_2 {
        long coverUriIndex;
        long coverUrlIndex;
        long nameCnIndex;
        long nameEnIndex;
        long maxColumnIndexValue;

        SpaceCoverColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SpaceCover");
            this.coverUriIndex = a("coverUri", "coverUri", objectSchemaInfo);
            this.coverUrlIndex = a("coverUrl", "coverUrl", objectSchemaInfo);
            this.nameCnIndex = a("nameCn", "nameCn", objectSchemaInfo);
            this.nameEnIndex = a("nameEn", "nameEn", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once at class load and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until b() fills them, and every getter and setter reads through them.
     */
    private SpaceCoverColumnInfo b;
    private ProxyState<SpaceCover> s;

    SpaceCoverRealmProxy() {
        s.i();
    }

    @Override
    public void b() {
        // A non-null s means b() has already run, so the setup happens at most once per instance.
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        // The cast fails with ClassCastException if the context holds column info of another type.
        b = (SpaceCoverColumnInfo) context.c();
        s = new ProxyState<SpaceCover>(this);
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
    public String realmGet$coverUri() {
        s.c().i();
        // The setters below can store null, so this getter and the other three may return null.
        return s.d().n(b.coverUriIndex);
    }

    @Override
    public void realmSet$coverUri(String value) {
        // In both branches, null and non-null values go to different calls. With s.f() true, and
        // only once s.a() allows it, row.a().a gets the row index either alone or with the value.
        // Otherwise, after s.c().i(), s.d().b clears the column or setString writes the value. The
        // other three setters repeat this.
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.coverUriIndex, row.getIndex(), true); else row.a().a(b.coverUriIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.coverUriIndex); else s.d().setString(b.coverUriIndex, value);
    }

    @Override
    public String realmGet$coverUrl() {
        s.c().i();
        return s.d().n(b.coverUrlIndex);
    }

    @Override
    public void realmSet$coverUrl(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.coverUrlIndex, row.getIndex(), true); else row.a().a(b.coverUrlIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.coverUrlIndex); else s.d().setString(b.coverUrlIndex, value);
    }

    @Override
    public String realmGet$nameCn() {
        s.c().i();
        return s.d().n(b.nameCnIndex);
    }

    @Override
    public void realmSet$nameCn(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.nameCnIndex, row.getIndex(), true); else row.a().a(b.nameCnIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.nameCnIndex); else s.d().setString(b.nameCnIndex, value);
    }

    @Override
    public String realmGet$nameEn() {
        s.c().i();
        return s.d().n(b.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.nameEnIndex, row.getIndex(), true); else row.a().a(b.nameEnIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.nameEnIndex); else s.d().setString(b.nameEnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property names must match the ones SpaceCoverColumnInfo looks up. All the flag
        // positions are false here, unlike RedPoint's id, and 4 matches the number of properties
        // added.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SpaceCover", 4, 0);
        builder.a("coverUri", RealmFieldType.STRING, false, false, false);
        builder.a("coverUrl", RealmFieldType.STRING, false, false, false);
        builder.a("nameCn", RealmFieldType.STRING, false, false, false);
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SpaceCoverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a new SpaceCoverColumnInfo on every call.
        return new SpaceCoverColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, SpaceCover object, Map cache) {
        // A proxy whose a().c().n() equals realm.n() is already held there, so its row index is
        // returned with nothing written or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(SpaceCover.class);
        long ptr = table.getNativePtr();
        SpaceCoverColumnInfo b = (SpaceCoverColumnInfo) realm.o().a(SpaceCover.class);
        SpaceCover o = object;
        // addRowForBuilder adds a row on every call, with no lookup. Inserting the same plain
        // object twice therefore gives two rows, and the cache then holds the later index.
        long rowIndex = table.addRowForBuilder();
        cache.put(object, rowIndex);
        // Each getter is called once for the null test and again to write. A null goes through
        // nativeSetNull, and any other string through nativeSetString.
        if (o.realmGet$coverUri() == null) Table.nativeSetNull(ptr, b.coverUriIndex, rowIndex, false); else Table.nativeSetString(ptr, b.coverUriIndex, rowIndex, o.realmGet$coverUri(), false);
        if (o.realmGet$coverUrl() == null) Table.nativeSetNull(ptr, b.coverUrlIndex, rowIndex, false); else Table.nativeSetString(ptr, b.coverUrlIndex, rowIndex, o.realmGet$coverUrl(), false);
        if (o.realmGet$nameCn() == null) Table.nativeSetNull(ptr, b.nameCnIndex, rowIndex, false); else Table.nativeSetString(ptr, b.nameCnIndex, rowIndex, o.realmGet$nameCn(), false);
        if (o.realmGet$nameEn() == null) Table.nativeSetNull(ptr, b.nameEnIndex, rowIndex, false); else Table.nativeSetString(ptr, b.nameEnIndex, rowIndex, o.realmGet$nameEn(), false);
        return rowIndex;
    }

    /**
     * Delegates, so for SpaceCover both insert and insertOrUpdate add a new row each time.
     */
    public static long insert(D realm, SpaceCover object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static SpaceCover copyOrUpdate(D realm, SpaceCoverColumnInfo columnInfo, SpaceCover object, boolean update, Map cache, Set flags) {
        // A proxy with a differing d field throws. A proxy whose n() matches realm.n() comes back
        // as it is, uncopied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A source object already in the cache returns the proxy made for it earlier, so no second
        // row is built for it.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (SpaceCover) cached;
        }
        Table table = realm.b(SpaceCover.class);
        // No column is searched, so rowIndex stays -1L and the condition below is false whatever
        // update is; each call that passes the checks above builds a new row.
        long rowIndex = -1L;
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            SpaceCoverRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new SpaceCoverRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // h() returns the UncheckedRow built from the four values, and that row is then handed to
        // the context.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        // The context holds realm, row and columnInfo, which b() reads through BaseRealm.c.get(),
        // while the proxy is created and cached. objectContext.a() runs in finally even if
        // construction throws.
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            SpaceCoverRealmProxy realmObject = new SpaceCoverRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    private static OsObjectBuilder fill(OsObjectBuilder builder, SpaceCoverColumnInfo b, SpaceCover o) {
        // builder.b takes each string value, null included, in column order.
        builder.b(b.coverUriIndex, o.realmGet$coverUri());
        builder.b(b.coverUrlIndex, o.realmGet$coverUrl());
        builder.b(b.nameCnIndex, o.realmGet$nameCn());
        builder.b(b.nameEnIndex, o.realmGet$nameEn());
        return builder;
    }

    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        // A null field prints as null, because StringBuilder.append writes "null" for a null
        // String, e.g. SpaceCover = proxy[{coverUri:a},{coverUrl:null},{nameCn:b},{nameEn:c}].
        StringBuilder stringBuilder = new StringBuilder("SpaceCover = proxy[");
        stringBuilder.append("{coverUri:").append(realmGet$coverUri()).append("}");
        stringBuilder.append(",{coverUrl:").append(realmGet$coverUrl()).append("}");
        stringBuilder.append(",{nameCn:").append(realmGet$nameCn()).append("}");
        stringBuilder.append(",{nameEn:").append(realmGet$nameEn()).append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the n() name, the table name and the row index rather than the four
        // strings, so it matches equals; a null name or table name adds 0.
        String realmName = s.c().n();
        String tableName = s.d().a().d();
        long rowIndex = s.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 3 gives 3, and 2^32+3 gives 2^32, which
        // casts to 0.
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() must match, a plain SpaceCover with the same strings is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpaceCoverRealmProxy other = (SpaceCoverRealmProxy) o;
        // Two proxies pointing at the same row index of the same table and n() name are equal even
        // when they are separate instances.
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
