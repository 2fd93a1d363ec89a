/*
 * Backs InappMeta with a table row: each realmGet$ reads one column of the row from ProxyState s
 * at an index kept in InappMetaColumnInfo b, and each realmSet$ writes one. The statics build the
 * expected fourteen-column schema once, create column info, and move unmanaged objects into a
 * realm. copyOrUpdate returns a managed proxy, while insertOrUpdate writes straight into the table
 * and returns the row index. b() must run before any accessor, because it fills b and s from the
 * context that a caller such as the mediator's newInstance prepares. equals and hashCode identify
 * a proxy by realm name, table name and row index.
 */
package io.realm;

import com.velvitra.inner.bean.InappMeta;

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
 * The generated proxy of InappMeta, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain InappMeta objects. Written in the
 * form of the proxies beside it; id is the primary key.
 */
@SuppressWarnings("all")
public class InappMetaRealmProxy extends InappMeta implements RealmObjectProxy, InappMetaRealmProxyInterface {

    /**
     * Keeps one long per field, found by name in the "InappMeta" object schema; the 14 passed to
     * super matches the fourteen lookups below.
     */
    static final class InappMetaColumnInfo extends io.realm.internal.c_2 {
        long androidCreateBundleIndex;
        long androidMainBundleIndex;
        long appNameIndex;
        long appNameEnIndex;
        long attachmentIndex;
        long colorIndex;
        long createByIndex;
        long descriptionIndex;
        long iconUriIndex;
        long iconUrlIndex;
        long idIndex;
        long sequenceIndex;
        long serverIndex;
        long versionIndex;
        long maxColumnIndexValue;

        InappMetaColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // Each lookup passes the same name twice; a field renamed in one place but not the
            // other in the schema builder below would no longer match.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InappMeta");
            this.androidCreateBundleIndex = a("androidCreateBundle", "androidCreateBundle", objectSchemaInfo);
            this.androidMainBundleIndex = a("androidMainBundle", "androidMainBundle", objectSchemaInfo);
            this.appNameIndex = a("appName", "appName", objectSchemaInfo);
            this.appNameEnIndex = a("appNameEn", "appNameEn", objectSchemaInfo);
            this.attachmentIndex = a("attachment", "attachment", objectSchemaInfo);
            this.colorIndex = a("color", "color", objectSchemaInfo);
            this.createByIndex = a("createBy", "createBy", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.iconUriIndex = a("iconUri", "iconUri", objectSchemaInfo);
            this.iconUrlIndex = a("iconUrl", "iconUrl", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.sequenceIndex = a("sequence", "sequence", objectSchemaInfo);
            this.serverIndex = a("server", "server", objectSchemaInfo);
            this.versionIndex = a("version", "version", objectSchemaInfo);
            // Passed as the size argument of OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once when the class initialises and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor, hashCode and equals dereference
     * them.
     */
    private InappMetaColumnInfo b;
    private ProxyState<InappMeta> s;

    InappMetaRealmProxy() {
        s.i();
    }

    @Override
    public void b() {
        // Makes b() safe to call more than once: a second call keeps the state from the first.
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        // The cast fails if the context was filled with another model's column info.
        b = (InappMetaColumnInfo) context.c();
        s = new ProxyState<InappMeta>(this);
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
    public String realmGet$androidCreateBundle() {
        // Each getter calls s.c().i() before reading. Strings are read with n(index), which
        // returns whatever the row holds, null included.
        s.c().i();
        return s.d().n(b.androidCreateBundleIndex);
    }

    @Override
    public void realmSet$androidCreateBundle(String value) {
        // Setters take two paths: when s.f() is true, the write goes through row.a() with the
        // row's index and a trailing true, and is dropped silently if s.a() is false. Otherwise
        // s.c().i() runs first and the row is written directly.
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.androidCreateBundleIndex, row.getIndex(), true); else row.a().a(b.androidCreateBundleIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        // A null value goes through b(index) instead of setString, so the column is cleared rather
        // than set to a string.
        if (value == null) s.d().b(b.androidCreateBundleIndex); else s.d().setString(b.androidCreateBundleIndex, value);
    }

    @Override
    public String realmGet$androidMainBundle() {
        s.c().i();
        return s.d().n(b.androidMainBundleIndex);
    }

    @Override
    public void realmSet$androidMainBundle(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.androidMainBundleIndex, row.getIndex(), true); else row.a().a(b.androidMainBundleIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.androidMainBundleIndex); else s.d().setString(b.androidMainBundleIndex, value);
    }

    @Override
    public String realmGet$appName() {
        s.c().i();
        return s.d().n(b.appNameIndex);
    }

    @Override
    public void realmSet$appName(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.appNameIndex, row.getIndex(), true); else row.a().a(b.appNameIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.appNameIndex); else s.d().setString(b.appNameIndex, value);
    }

    @Override
    public String realmGet$appNameEn() {
        s.c().i();
        return s.d().n(b.appNameEnIndex);
    }

    @Override
    public void realmSet$appNameEn(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.appNameEnIndex, row.getIndex(), true); else row.a().a(b.appNameEnIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.appNameEnIndex); else s.d().setString(b.appNameEnIndex, value);
    }

    @Override
    public String realmGet$attachment() {
        s.c().i();
        return s.d().n(b.attachmentIndex);
    }

    @Override
    public void realmSet$attachment(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.attachmentIndex, row.getIndex(), true); else row.a().a(b.attachmentIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.attachmentIndex); else s.d().setString(b.attachmentIndex, value);
    }

    @Override
    public String realmGet$color() {
        s.c().i();
        return s.d().n(b.colorIndex);
    }

    @Override
    public void realmSet$color(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.colorIndex, row.getIndex(), true); else row.a().a(b.colorIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.colorIndex); else s.d().setString(b.colorIndex, value);
    }

    @Override
    public Long realmGet$createBy() {
        s.c().i();
        // Tests the column with a(index) before h(index), so a stored null comes back as a null
        // Long rather than a number.
        return s.d().a(b.createByIndex) ? null : s.d().h(b.createByIndex);
    }

    @Override
    public void realmSet$createBy(Long value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            // Non-null Long values use row.a().b(...), where the string setters above use
            // row.a().a(...); null still goes through the same clearing call.
            if (value == null) row.a().a(b.createByIndex, row.getIndex(), true); else row.a().b(b.createByIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.createByIndex); else s.d().b(b.createByIndex, value);
    }

    @Override
    public String realmGet$description() {
        s.c().i();
        return s.d().n(b.descriptionIndex);
    }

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
    public String realmGet$iconUri() {
        s.c().i();
        return s.d().n(b.iconUriIndex);
    }

    @Override
    public void realmSet$iconUri(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.iconUriIndex, row.getIndex(), true); else row.a().a(b.iconUriIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.iconUriIndex); else s.d().setString(b.iconUriIndex, value);
    }

    @Override
    public String realmGet$iconUrl() {
        s.c().i();
        return s.d().n(b.iconUrlIndex);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.iconUrlIndex, row.getIndex(), true); else row.a().a(b.iconUrlIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.iconUrlIndex); else s.d().setString(b.iconUrlIndex, value);
    }

    @Override
    public Long realmGet$id() {
        s.c().i();
        return s.d().a(b.idIndex) ? null : s.d().h(b.idIndex);
    }

    /**
     * When s.f() is true the new value is ignored; on the other path the setter always throws
     * after s.c().i(), so id is only written by the statics when a row is created.
     */
    @Override
    public void realmSet$id(Long value) {
        if (s.f()) {
            return;
        }
        s.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$sequence() {
        s.c().i();
        // The stored long is narrowed to int, keeping only its low 32 bits: a column holding
        // 4294967297 would read back as 1.
        return s.d().a(b.sequenceIndex) ? null : (int) s.d().h(b.sequenceIndex);
    }

    @Override
    public void realmSet$sequence(Integer value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.sequenceIndex, row.getIndex(), true); else row.a().b(b.sequenceIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.sequenceIndex); else s.d().b(b.sequenceIndex, value);
    }

    @Override
    public String realmGet$server() {
        s.c().i();
        return s.d().n(b.serverIndex);
    }

    @Override
    public void realmSet$server(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.serverIndex, row.getIndex(), true); else row.a().a(b.serverIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.serverIndex); else s.d().setString(b.serverIndex, value);
    }

    @Override
    public String realmGet$version() {
        s.c().i();
        return s.d().n(b.versionIndex);
    }

    @Override
    public void realmSet$version(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.versionIndex, row.getIndex(), true); else row.a().a(b.versionIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.versionIndex); else s.d().setString(b.versionIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 must equal the number of builder.a calls below and the super(14) in
        // InappMetaColumnInfo, so adding a field means changing all three.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("InappMeta", 14, 0);
        builder.a("androidCreateBundle", RealmFieldType.STRING, false, false, false);
        builder.a("androidMainBundle", RealmFieldType.STRING, false, false, false);
        builder.a("appName", RealmFieldType.STRING, false, false, false);
        builder.a("appNameEn", RealmFieldType.STRING, false, false, false);
        builder.a("attachment", RealmFieldType.STRING, false, false, false);
        builder.a("color", RealmFieldType.STRING, false, false, false);
        builder.a("createBy", RealmFieldType.INTEGER, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("iconUri", RealmFieldType.STRING, false, false, false);
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        // id is the only property passing true for the two middle flags; the other thirteen pass
        // false.
        builder.a("id", RealmFieldType.INTEGER, true, true, false);
        builder.a("sequence", RealmFieldType.INTEGER, false, false, false);
        builder.a("server", RealmFieldType.STRING, false, false, false);
        builder.a("version", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static InappMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InappMetaColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, InappMeta object, Map cache) {
        // Fast path: if the object is already managed by a realm whose n() equals this realm's
        // n(), its own row index is returned with nothing written and the cache untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(InappMeta.class);
        long ptr = table.getNativePtr();
        InappMetaColumnInfo b = (InappMetaColumnInfo) realm.o().a(InappMeta.class);
        InappMeta o = object;
        Long id = o.realmGet$id();
        // A null id is matched with nativeFindFirstNull and any other id with nativeFindFirstInt;
        // -1 means no row holds that key.
        long rowIndex = id == null ? Table.nativeFindFirstNull(ptr, b.idIndex) : Table.nativeFindFirstInt(ptr, b.idIndex, id);
        if (rowIndex == -1L) {
            // A new row is created only when no row matched, so a second object with the same id
            // overwrites the first one's row field by field.
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.idIndex, o.realmGet$id());
        }
        // The cache records the object against its row index before the fields are written.
        cache.put(object, rowIndex);
        // A null field is written as an explicit null, so updating an existing row clears the old
        // value instead of keeping it. Every write passes false as the last flag, and id is not
        // rewritten because the row was found or created with it.
        if (o.realmGet$androidCreateBundle() == null) Table.nativeSetNull(ptr, b.androidCreateBundleIndex, rowIndex, false); else Table.nativeSetString(ptr, b.androidCreateBundleIndex, rowIndex, o.realmGet$androidCreateBundle(), false);
        if (o.realmGet$androidMainBundle() == null) Table.nativeSetNull(ptr, b.androidMainBundleIndex, rowIndex, false); else Table.nativeSetString(ptr, b.androidMainBundleIndex, rowIndex, o.realmGet$androidMainBundle(), false);
        if (o.realmGet$appName() == null) Table.nativeSetNull(ptr, b.appNameIndex, rowIndex, false); else Table.nativeSetString(ptr, b.appNameIndex, rowIndex, o.realmGet$appName(), false);
        if (o.realmGet$appNameEn() == null) Table.nativeSetNull(ptr, b.appNameEnIndex, rowIndex, false); else Table.nativeSetString(ptr, b.appNameEnIndex, rowIndex, o.realmGet$appNameEn(), false);
        if (o.realmGet$attachment() == null) Table.nativeSetNull(ptr, b.attachmentIndex, rowIndex, false); else Table.nativeSetString(ptr, b.attachmentIndex, rowIndex, o.realmGet$attachment(), false);
        if (o.realmGet$color() == null) Table.nativeSetNull(ptr, b.colorIndex, rowIndex, false); else Table.nativeSetString(ptr, b.colorIndex, rowIndex, o.realmGet$color(), false);
        if (o.realmGet$createBy() == null) Table.nativeSetNull(ptr, b.createByIndex, rowIndex, false); else Table.nativeSetLong(ptr, b.createByIndex, rowIndex, o.realmGet$createBy(), false);
        if (o.realmGet$description() == null) Table.nativeSetNull(ptr, b.descriptionIndex, rowIndex, false); else Table.nativeSetString(ptr, b.descriptionIndex, rowIndex, o.realmGet$description(), false);
        if (o.realmGet$iconUri() == null) Table.nativeSetNull(ptr, b.iconUriIndex, rowIndex, false); else Table.nativeSetString(ptr, b.iconUriIndex, rowIndex, o.realmGet$iconUri(), false);
        if (o.realmGet$iconUrl() == null) Table.nativeSetNull(ptr, b.iconUrlIndex, rowIndex, false); else Table.nativeSetString(ptr, b.iconUrlIndex, rowIndex, o.realmGet$iconUrl(), false);
        // The Integer sequence is widened to long for nativeSetLong.
        if (o.realmGet$sequence() == null) Table.nativeSetNull(ptr, b.sequenceIndex, rowIndex, false); else Table.nativeSetLong(ptr, b.sequenceIndex, rowIndex, o.realmGet$sequence(), false);
        if (o.realmGet$server() == null) Table.nativeSetNull(ptr, b.serverIndex, rowIndex, false); else Table.nativeSetString(ptr, b.serverIndex, rowIndex, o.realmGet$server(), false);
        if (o.realmGet$version() == null) Table.nativeSetNull(ptr, b.versionIndex, rowIndex, false); else Table.nativeSetString(ptr, b.versionIndex, rowIndex, o.realmGet$version(), false);
        return rowIndex;
    }

    /**
     * Inserting is identical to insertOrUpdate, so an object whose id already exists updates that
     * row instead of adding a second one.
     */
    public static long insert(D realm, InappMeta object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static InappMeta copyOrUpdate(D realm, InappMetaColumnInfo columnInfo, InappMeta object, boolean update, Map cache, Set flags) {
        // For an object that is already managed: if the two realms' d values differ it throws, and
        // if their n() values are equal the same object is returned with no copy and no cache
        // entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A cache hit returns the proxy already made for this object earlier in the same copy, so
        // an object reached twice yields one managed copy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (InappMeta) cached;
        }
        Table table = realm.b(InappMeta.class);
        // A null id looks up the key with table.a(index), otherwise with table.a(index, id); in
        // both cases -1 means no row was found.
        long rowIndex = object.realmGet$id() == null ? table.a(columnInfo.idIndex) : table.a(columnInfo.idIndex, object.realmGet$id());
        // With update set and a matching row, a proxy bound to that row is cached before the
        // fields are written, then fill writes all fourteen values through i(). In every other
        // case a row is built through h().
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            InappMetaRealmProxy realmObject;
            try {
                // Passes false for default values and no excluded fields, so the new proxy is
                // bound to the whole existing row.
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new InappMetaRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // Reached when update is false or when no row holds the key; the builder carries every
        // field, id included, into the row that h() returns.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            InappMetaRealmProxy realmObject = new InappMetaRealmProxy();
            // The proxy is cached before it is returned, so a later request for the same object
            // within this call gets it from the cache at the top.
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * String fields go through builder.b and the Long and Integer fields through builder.a. id is
     * included so that a new row gets its key, and the same builder is returned for the i() or h()
     * call that follows.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, InappMetaColumnInfo b, InappMeta o) {
        builder.b(b.androidCreateBundleIndex, o.realmGet$androidCreateBundle());
        builder.b(b.androidMainBundleIndex, o.realmGet$androidMainBundle());
        builder.b(b.appNameIndex, o.realmGet$appName());
        builder.b(b.appNameEnIndex, o.realmGet$appNameEn());
        builder.b(b.attachmentIndex, o.realmGet$attachment());
        builder.b(b.colorIndex, o.realmGet$color());
        builder.a(b.createByIndex, o.realmGet$createBy());
        builder.b(b.descriptionIndex, o.realmGet$description());
        builder.b(b.iconUriIndex, o.realmGet$iconUri());
        builder.b(b.iconUrlIndex, o.realmGet$iconUrl());
        builder.a(b.idIndex, o.realmGet$id());
        builder.a(b.sequenceIndex, o.realmGet$sequence());
        builder.b(b.serverIndex, o.realmGet$server());
        builder.b(b.versionIndex, o.realmGet$version());
        return builder;
    }

    @Override
    public String toString() {
        // An object that N.isValid rejects prints a fixed text without reading any column.
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        // Gives text of the form InappMeta =
        // proxy[{androidCreateBundle:x},{androidMainBundle:y},...,{version:z}], and null fields
        // print as null through StringBuilder.append.
        StringBuilder stringBuilder = new StringBuilder("InappMeta = proxy[");
        stringBuilder.append("{androidCreateBundle:").append(realmGet$androidCreateBundle()).append("}");
        stringBuilder.append(",{androidMainBundle:").append(realmGet$androidMainBundle()).append("}");
        stringBuilder.append(",{appName:").append(realmGet$appName()).append("}");
        stringBuilder.append(",{appNameEn:").append(realmGet$appNameEn()).append("}");
        stringBuilder.append(",{attachment:").append(realmGet$attachment()).append("}");
        stringBuilder.append(",{color:").append(realmGet$color()).append("}");
        stringBuilder.append(",{createBy:").append(realmGet$createBy()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{iconUri:").append(realmGet$iconUri()).append("}");
        stringBuilder.append(",{iconUrl:").append(realmGet$iconUrl()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{sequence:").append(realmGet$sequence()).append("}");
        stringBuilder.append(",{server:").append(realmGet$server()).append("}");
        stringBuilder.append(",{version:").append(realmGet$version()).append("}");
        return stringBuilder.append("]").toString();
    }

    @Override
    public int hashCode() {
        // Combines realm name, table name and row index with the 17 and 31 multipliers, and a null
        // name adds 0. The row index is folded by XOR of its halves: index 5 adds 5, and index
        // 4294967296 also adds 1.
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
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InappMetaRealmProxy other = (InappMetaRealmProxy) o;
        // Proxies are equal when realm name, table name and row index all match. The getClass
        // check means a proxy never equals a plain InappMeta holding the same values.
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
