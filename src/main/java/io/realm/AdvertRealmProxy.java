/*
 * Maps the Advert entity onto one table row with eight columns: duration, id, redirectUrl, remark,
 * resourceUrl, skipFlag, title and updateAt. AdvertColumnInfo finds each column index by name once
 * per schema. b() then stores that column info and a ProxyState in the fields b and s, which every
 * realmGet$ and realmSet$ accessor reads. The statics insertOrUpdate and copyOrUpdate place a
 * plain Advert into the table, reusing the row whose id matches, and fill is where all eight
 * fields are copied into an OsObjectBuilder. hashCode and equals identify a proxy by realm, table
 * and row rather than by its field values.
 */
package io.realm;

import com.velvitra.inner.bean.Advert;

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
 * The generated proxy of Advert, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain Advert objects. Written in the
 * form of the proxies beside it; id is the primary key.
 */
@SuppressWarnings("all")
public class AdvertRealmProxy extends Advert implements RealmObjectProxy, ba {

    /**
     * Holds the column index of each Advert field in the table that the given schema describes.
     * super(8) matches the eight fields listed here. Each index is found by name, so the accessors
     * and statics never depend on the order of the columns in the table.
     */
    static final class AdvertColumnInfo extends io.realm.internal.c_2 {
        long durationIndex;
        long idIndex;
        long redirectUrlIndex;
        long remarkIndex;
        long resourceUrlIndex;
        long skipFlagIndex;
        long titleIndex;
        long updateAtIndex;
        /**
         * Read from the schema after the eight lookups and passed to each OsObjectBuilder that
         * copyOrUpdate creates.
         */
        long maxColumnIndexValue;

        AdvertColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Advert");
            this.durationIndex = a("duration", "duration", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.redirectUrlIndex = a("redirectUrl", "redirectUrl", objectSchemaInfo);
            this.remarkIndex = a("remark", "remark", objectSchemaInfo);
            this.resourceUrlIndex = a("resourceUrl", "resourceUrl", objectSchemaInfo);
            this.skipFlagIndex = a("skipFlag", "skipFlag", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.updateAtIndex = a("updateAt", "updateAt", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table; null until b() sets it, and every accessor reads its
     * indexes.
     */
    private AdvertColumnInfo b;
    /**
     * This proxy's ProxyState, also set only in b(); each getter and setter goes through it before
     * touching the row.
     */
    private ProxyState<Advert> s;

    AdvertRealmProxy() {
        s.i();
    }

    /**
     * Does its work only on the first call: once s is set, later calls return at once. The column
     * info and state taken from the BaseRealm.c context at that first call therefore stay bound to
     * this proxy. copyOrUpdate sets that context with objectContext.a(realm, row, ...) right
     * before it builds each proxy.
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        // The cast expects the context to hold an AdvertColumnInfo; column info of another class
        // here would end in a ClassCastException.
        b = (AdvertColumnInfo) context.c();
        s = new ProxyState<Advert>(this);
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
     * Each getter calls s.c().i() first and only then reads the row at this field's index from b;
     * every accessor below keeps that order.
     */
    @Override
    public int realmGet$duration() {
        s.c().i();
        return (int) s.d().h(b.durationIndex);
    }

    /**
     * Has two paths. When s.f() is true, the value is written through the row's table, addressed
     * by column index and row index with a trailing true, and the write is dropped without error
     * when s.a() is false. Otherwise s.c().i() runs first and the value is set on the row
     * directly. The setters below follow the same shape.
     */
    @Override
    public void realmSet$duration(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.durationIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.durationIndex, value);
    }

    @Override
    public long realmGet$id() {
        s.c().i();
        return (long) s.d().h(b.idIndex);
    }

    /**
     * The key is never reassigned: with s.f() true the call is ignored, and otherwise it throws
     * after s.c().i(). The id given when the row was created therefore stays.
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
    public String realmGet$redirectUrl() {
        s.c().i();
        return s.d().n(b.redirectUrlIndex);
    }

    /**
     * A null value takes the separate null-setting call on both paths instead of being passed as a
     * string; remark, resourceUrl and title handle null the same way.
     */
    @Override
    public void realmSet$redirectUrl(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.redirectUrlIndex, row.getIndex(), true); else row.a().a(b.redirectUrlIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.redirectUrlIndex); else s.d().setString(b.redirectUrlIndex, value);
    }

    @Override
    public String realmGet$remark() {
        s.c().i();
        return s.d().n(b.remarkIndex);
    }

    @Override
    public void realmSet$remark(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.remarkIndex, row.getIndex(), true); else row.a().a(b.remarkIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.remarkIndex); else s.d().setString(b.remarkIndex, value);
    }

    @Override
    public String realmGet$resourceUrl() {
        s.c().i();
        return s.d().n(b.resourceUrlIndex);
    }

    @Override
    public void realmSet$resourceUrl(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.resourceUrlIndex, row.getIndex(), true); else row.a().a(b.resourceUrlIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.resourceUrlIndex); else s.d().setString(b.resourceUrlIndex, value);
    }

    @Override
    public boolean realmGet$skipFlag() {
        s.c().i();
        return s.d().g(b.skipFlagIndex);
    }

    @Override
    public void realmSet$skipFlag(boolean value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().a(b.skipFlagIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().a(b.skipFlagIndex, value);
    }

    @Override
    public String realmGet$title() {
        s.c().i();
        return s.d().n(b.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.titleIndex, row.getIndex(), true); else row.a().a(b.titleIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.titleIndex); else s.d().setString(b.titleIndex, value);
    }

    /**
     * The row's a() check guards the j() read, so when that check is true the getter returns null
     * instead of reading a Date.
     */
    @Override
    public Date realmGet$updateAt() {
        s.c().i();
        return s.d().a(b.updateAtIndex) ? null : s.d().j(b.updateAtIndex);
    }

    /**
     * As with the strings, null takes the null-setting call; on the direct path a non-null Date is
     * written through a() with the Date itself.
     */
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
     * Declares the eight columns in the order AdvertColumnInfo looks them up, and the 8 given to
     * the builder matches them. Only id carries true in the second and third flags. duration, id
     * and skipFlag carry true in the last flag, while the four strings and updateAt, whose setters
     * accept null, carry false there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Advert", 8, 0);
        builder.a("duration", RealmFieldType.INTEGER, false, false, true);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("redirectUrl", RealmFieldType.STRING, false, false, false);
        builder.a("remark", RealmFieldType.STRING, false, false, false);
        builder.a("resourceUrl", RealmFieldType.STRING, false, false, false);
        builder.a("skipFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("updateAt", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column-index holder for each schema it is given; nothing is cached here.
     */
    public static AdvertColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvertColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, Advert object, Map cache) {
        // An object already bound to a row of a realm whose n() equals this realm's n() is not
        // written again; the index of its row is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(Advert.class);
        long ptr = table.getNativePtr();
        AdvertColumnInfo b = (AdvertColumnInfo) realm.o().a(Advert.class);
        Advert o = object;
        // Looks the id up in the key column, where -1 means no row holds it, and then a row is
        // created with that id set. Example: if id 42 sits in row 3, this yields 3 and row 3 is
        // overwritten below; if id 43 is absent, it yields -1 and a new row is made for it.
        long rowIndex = Table.nativeFindFirstInt(ptr, b.idIndex, o.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.idIndex, o.realmGet$id());
        }
        // Here the cache maps the object to its row index, a Long, whereas copyOrUpdate stores
        // proxies under the same kind of key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(ptr, b.durationIndex, rowIndex, o.realmGet$duration(), false);
        // Null values are written as explicit nulls, and each of the seven non-key columns is set
        // on every call, so a reused row keeps none of its old values.
        if (o.realmGet$redirectUrl() == null) Table.nativeSetNull(ptr, b.redirectUrlIndex, rowIndex, false); else Table.nativeSetString(ptr, b.redirectUrlIndex, rowIndex, o.realmGet$redirectUrl(), false);
        if (o.realmGet$remark() == null) Table.nativeSetNull(ptr, b.remarkIndex, rowIndex, false); else Table.nativeSetString(ptr, b.remarkIndex, rowIndex, o.realmGet$remark(), false);
        if (o.realmGet$resourceUrl() == null) Table.nativeSetNull(ptr, b.resourceUrlIndex, rowIndex, false); else Table.nativeSetString(ptr, b.resourceUrlIndex, rowIndex, o.realmGet$resourceUrl(), false);
        Table.nativeSetBoolean(ptr, b.skipFlagIndex, rowIndex, o.realmGet$skipFlag(), false);
        if (o.realmGet$title() == null) Table.nativeSetNull(ptr, b.titleIndex, rowIndex, false); else Table.nativeSetString(ptr, b.titleIndex, rowIndex, o.realmGet$title(), false);
        // updateAt is stored as the milliseconds from getTime(), through the timestamp setter.
        if (o.realmGet$updateAt() == null) Table.nativeSetNull(ptr, b.updateAtIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.updateAtIndex, rowIndex, o.realmGet$updateAt().getTime(), false);
        return rowIndex;
    }

    /**
     * Delegates to insertOrUpdate, so inserting an Advert whose id already has a row overwrites
     * that row instead of adding a second one.
     */
    public static long insert(D realm, Advert object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static Advert copyOrUpdate(D realm, AdvertColumnInfo columnInfo, Advert object, boolean update, Map cache, Set flags) {
        // A proxy whose realm has a different d from this realm is refused with
        // IllegalArgumentException. A proxy whose realm n() equals this realm's is returned
        // unchanged, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // The cache holds the proxies already made in this copy, keyed by source object, so the
        // same Advert reached twice gives one proxy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Advert) cached;
        }
        Table table = realm.b(Advert.class);
        // Finds the row that already holds this id, or -1 if none does. When update is false, that
        // result is ignored and the path below builds a row from the object even if the id exists.
        long rowIndex = table.a(columnInfo.idIndex, object.realmGet$id());
        // Update path: the proxy is bound to the existing row and cached before any field is
        // written, and the finally block makes objectContext.a() run even if building the proxy
        // throws.
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            AdvertRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new AdvertRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            // Every field, id included, goes into a new OsObjectBuilder sized by
            // maxColumnIndexValue with the caller's flags, and then i() is called on it. The proxy
            // returned is the one bound above.
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // Insert path: the builder is filled first and h() gives the row. Only then is the context
        // set, so that the new proxy binds to that row.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            AdvertRealmProxy realmObject = new AdvertRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * Maps the Advert fields to builder calls: a() for the int, long, boolean and Date fields, and
     * b() for the four strings. A new field must be added here as well as to the column info and
     * the schema, or copyOrUpdate will leave it out.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, AdvertColumnInfo b, Advert o) {
        builder.a(b.durationIndex, o.realmGet$duration());
        builder.a(b.idIndex, o.realmGet$id());
        builder.b(b.redirectUrlIndex, o.realmGet$redirectUrl());
        builder.b(b.remarkIndex, o.realmGet$remark());
        builder.b(b.resourceUrlIndex, o.realmGet$resourceUrl());
        builder.a(b.skipFlagIndex, o.realmGet$skipFlag());
        builder.b(b.titleIndex, o.realmGet$title());
        builder.a(b.updateAtIndex, o.realmGet$updateAt());
        return builder;
    }

    /**
     * Lists each field between braces in schema order. Example: duration 5, id 42 and a null title
     * give "Advert = proxy[{duration:5},{id:42},...,{title:null},...]". A proxy that N.isValid
     * rejects prints "Invalid object" before any getter runs.
     */
    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Advert = proxy[");
        stringBuilder.append("{duration:").append(realmGet$duration()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{redirectUrl:").append(realmGet$redirectUrl()).append("}");
        stringBuilder.append(",{remark:").append(realmGet$remark()).append("}");
        stringBuilder.append(",{resourceUrl:").append(realmGet$resourceUrl()).append("}");
        stringBuilder.append(",{skipFlag:").append(realmGet$skipFlag()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{updateAt:").append(realmGet$updateAt()).append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Combines realm name, table name and row index, starting at 17 and multiplying by 31 at each
     * step; a null name counts as 0. The long index is folded to an int by xoring its two halves:
     * row 5 gives 5, while row 4294967297 (2^32+1) gives 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = s.c().n();
        String tableName = s.d().a().d();
        long rowIndex = s.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * Compares the same three values that hashCode combines, so equal proxies hash alike. The
     * getClass() check means a proxy is never equal to a plain Advert.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdvertRealmProxy other = (AdvertRealmProxy) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
