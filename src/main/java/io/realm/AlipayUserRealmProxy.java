/*
 * Maps the AlipayUser entity onto one table row with four columns: userId, alipayUid, nickName and
 * avatar. AlipayUserColumnInfo finds their indexes by name in the schema, and b() stores that info
 * and a ProxyState in the fields b and s, which every accessor reads. insertOrUpdate writes a
 * plain object straight into the row whose userId matches. copyOrUpdate wraps that row, or a newly
 * built one, in a proxy, with fill as the one place that copies the four fields. Proxies compare
 * by realm, table and row index.
 */
package io.realm;

import com.velvitra.inner.bean.AlipayUser;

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
 * The generated proxy of AlipayUser, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain AlipayUser objects. Written in the
 * form of the proxies beside it; userId is the primary key.
 */
@SuppressWarnings("all")
public class AlipayUserRealmProxy extends AlipayUser implements RealmObjectProxy, da {

    /**
     * Column indexes of the four AlipayUser fields, found by name in the schema's AlipayUser
     * table; super(4) matches that count.
     */
    static final class AlipayUserColumnInfo extends io.realm.internal.c_2 {
        long userIdIndex;
        long alipayUidIndex;
        long nickNameIndex;
        long avatarIndex;
        long maxColumnIndexValue;

        AlipayUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AlipayUser");
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.alipayUidIndex = a("alipayUid", "alipayUid", objectSchemaInfo);
            this.nickNameIndex = a("nickName", "nickName", objectSchemaInfo);
            this.avatarIndex = a("avatar", "avatar", objectSchemaInfo);
            // Read after the four lookups and passed to each OsObjectBuilder that copyOrUpdate
            // makes.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once at class load; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy; null until b() sets it.
     */
    private AlipayUserColumnInfo b;
    /**
     * This proxy's ProxyState, also set only in b() and used by every accessor.
     */
    private ProxyState<AlipayUser> s;

    AlipayUserRealmProxy() {
        s.i();
    }

    /**
     * Only the first call does anything; after s is set, the column info and state taken from the
     * BaseRealm.c context stay bound. copyOrUpdate sets that context just before each new
     * AlipayUserRealmProxy().
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        // The cast requires the context to hold an AlipayUserColumnInfo, or a ClassCastException
        // follows.
        b = (AlipayUserColumnInfo) context.c();
        s = new ProxyState<AlipayUser>(this);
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
     * Each getter calls s.c().i() before reading the row at the index from b.
     */
    @Override
    public long realmGet$userId() {
        s.c().i();
        return (long) s.d().h(b.userIdIndex);
    }

    /**
     * userId never changes once the row exists: with s.f() true the call is ignored, and otherwise
     * it throws after s.c().i().
     */
    @Override
    public void realmSet$userId(long value) {
        if (s.f()) {
            return;
        }
        s.c().i();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$alipayUid() {
        s.c().i();
        return s.d().n(b.alipayUidIndex);
    }

    /**
     * With s.f() true, the write goes through the row's table and is skipped when s.a() is false.
     * Otherwise s.c().i() runs and the row is set directly. On both paths null takes the
     * null-setting call; nickName and avatar work the same way.
     */
    @Override
    public void realmSet$alipayUid(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.alipayUidIndex, row.getIndex(), true); else row.a().a(b.alipayUidIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.alipayUidIndex); else s.d().setString(b.alipayUidIndex, value);
    }

    @Override
    public String realmGet$nickName() {
        s.c().i();
        return s.d().n(b.nickNameIndex);
    }

    @Override
    public void realmSet$nickName(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.nickNameIndex, row.getIndex(), true); else row.a().a(b.nickNameIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.nickNameIndex); else s.d().setString(b.nickNameIndex, value);
    }

    @Override
    public String realmGet$avatar() {
        s.c().i();
        return s.d().n(b.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.avatarIndex, row.getIndex(), true); else row.a().a(b.avatarIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.avatarIndex); else s.d().setString(b.avatarIndex, value);
    }

    /**
     * The four columns match the column info's lookups and the 4 given to the builder. userId
     * alone carries true in all three flags, and the three strings, whose setters accept null,
     * carry false in the last one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("AlipayUser", 4, 0);
        builder.a("userId", RealmFieldType.INTEGER, true, true, true);
        builder.a("alipayUid", RealmFieldType.STRING, false, false, false);
        builder.a("nickName", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column-index holder for each schema it is given.
     */
    public static AlipayUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlipayUserColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, AlipayUser object, Map cache) {
        // An object already bound to a row of a realm with the same n() gets its row index back,
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(AlipayUser.class);
        long ptr = table.getNativePtr();
        AlipayUserColumnInfo b = (AlipayUserColumnInfo) realm.o().a(AlipayUser.class);
        AlipayUser o = object;
        // Looks up the userId, where -1 means absent, and then creates a row keyed by it. Example:
        // userId 1001 in row 0 gives 0 and that row is overwritten; a new userId gives -1 and a
        // new row.
        long rowIndex = Table.nativeFindFirstInt(ptr, b.userIdIndex, o.realmGet$userId());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.userIdIndex, o.realmGet$userId());
        }
        // The cache gets the row index, a Long, for this object, while copyOrUpdate stores proxies
        // instead.
        cache.put(object, rowIndex);
        // All three string columns are set on every call, with nulls written explicitly, so a
        // reused row keeps nothing from before.
        if (o.realmGet$alipayUid() == null) Table.nativeSetNull(ptr, b.alipayUidIndex, rowIndex, false); else Table.nativeSetString(ptr, b.alipayUidIndex, rowIndex, o.realmGet$alipayUid(), false);
        if (o.realmGet$nickName() == null) Table.nativeSetNull(ptr, b.nickNameIndex, rowIndex, false); else Table.nativeSetString(ptr, b.nickNameIndex, rowIndex, o.realmGet$nickName(), false);
        if (o.realmGet$avatar() == null) Table.nativeSetNull(ptr, b.avatarIndex, rowIndex, false); else Table.nativeSetString(ptr, b.avatarIndex, rowIndex, o.realmGet$avatar(), false);
        return rowIndex;
    }

    /**
     * Delegates to insertOrUpdate, so an existing userId is overwritten instead of duplicated.
     */
    public static long insert(D realm, AlipayUser object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static AlipayUser copyOrUpdate(D realm, AlipayUserColumnInfo columnInfo, AlipayUser object, boolean update, Map cache, Set flags) {
        // A proxy whose realm has a different d is refused with IllegalArgumentException; one
        // whose realm n() matches this realm's is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A source object seen earlier in this copy returns the proxy already made for it.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (AlipayUser) cached;
        }
        Table table = realm.b(AlipayUser.class);
        // Finds the row holding this userId, or -1. Without update, the result is ignored and a
        // row is built below anyway.
        long rowIndex = table.a(columnInfo.userIdIndex, object.realmGet$userId());
        // The proxy is bound to the found row and cached before any field is written, and finally
        // runs objectContext.a() even if building it throws.
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            AlipayUserRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new AlipayUserRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            // All four fields, userId included, fill a new builder with the caller's flags, and
            // then i() is called on it.
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // The row comes from h() on the filled builder first, and the context is set after it so
        // the new proxy binds to that row.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            AlipayUserRealmProxy realmObject = new AlipayUserRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * a() takes the long key and b() takes the three strings. A new field needs a line here, or
     * copies leave it out.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, AlipayUserColumnInfo b, AlipayUser o) {
        builder.a(b.userIdIndex, o.realmGet$userId());
        builder.b(b.alipayUidIndex, o.realmGet$alipayUid());
        builder.b(b.nickNameIndex, o.realmGet$nickName());
        builder.b(b.avatarIndex, o.realmGet$avatar());
        return builder;
    }

    /**
     * Example: userId 1001 with a null avatar gives "AlipayUser =
     * proxy[{userId:1001},...,{avatar:null}]". A proxy that N.isValid rejects prints "Invalid
     * object" without reading its row.
     */
    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlipayUser = proxy[");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",{alipayUid:").append(realmGet$alipayUid()).append("}");
        stringBuilder.append(",{nickName:").append(realmGet$nickName()).append("}");
        stringBuilder.append(",{avatar:").append(realmGet$avatar()).append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Starts at 17 and mixes in realm name, table name and row index at 31 per step, with a null
     * name counting as 0. The index folds by xoring its halves: row 4294967296 (2^32) gives
     * 4294967297, which casts to 1.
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
     * Checks the same three values that hashCode uses, so equal proxies hash alike; a plain
     * AlipayUser never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AlipayUserRealmProxy other = (AlipayUserRealmProxy) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
