/*
 * Maps the User bean onto a fourteen-column "User" table keyed by userId. UserColumnInfo resolves
 * each field name to a column index, and createExpectedObjectSchemaInfo declares the same fourteen
 * columns in the same order. The instance getters and setters read and write one row through the
 * ProxyState in s. That only works after b() has filled s and b from the context in BaseRealm.c.
 * copyOrUpdate sets that context on objectContext before it constructs a proxy, while
 * insertOrUpdate writes columns straight through the native table pointer and builds no proxy.
 */
package io.realm;

import com.velvitra.inner.bean.User;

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
 * The generated proxy of User, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain User objects. Written in the
 * form of the proxies beside it; userId is the primary key.
 */
@SuppressWarnings("all")
public class UserRealmProxy extends User implements RealmObjectProxy, gb {

    /**
     * Holds one column index per persisted field, each looked up by name in the "User" object
     * schema of the given OsSchemaInfo, so the accessors never search by name themselves.
     */
    static final class UserColumnInfo extends io.realm.internal.c_2 {
        long userIdIndex;
        long userNameIndex;
        long phoneIndex;
        long genderIndex;
        long birthdayIndex;
        long avatarIndex;
        long avatarUriIndex;
        long descriptionIndex;
        long backgroundIndex;
        long backgroundUriIndex;
        long remarkNameIndex;
        long statusIndex;
        long signatureIndex;
        long vipExpireAtIndex;
        /**
         * Read from objectSchemaInfo.a() after the fourteen lookups; copyOrUpdate passes it as the
         * size argument of every OsObjectBuilder it creates.
         */
        long maxColumnIndexValue;

        UserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 must stay equal to the number of index fields set below and to the count
            // given to the schema builder in createExpectedObjectSchemaInfo; adding a field means
            // changing all three.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            // Each index comes from a(...) with the field name passed twice, in the same order as
            // the schema declaration.
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.userNameIndex = a("userName", "userName", objectSchemaInfo);
            this.phoneIndex = a("phone", "phone", objectSchemaInfo);
            this.genderIndex = a("gender", "gender", objectSchemaInfo);
            this.birthdayIndex = a("birthday", "birthday", objectSchemaInfo);
            this.avatarIndex = a("avatar", "avatar", objectSchemaInfo);
            this.avatarUriIndex = a("avatarUri", "avatarUri", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.backgroundIndex = a("background", "background", objectSchemaInfo);
            this.backgroundUriIndex = a("backgroundUri", "backgroundUri", objectSchemaInfo);
            this.remarkNameIndex = a("remarkName", "remarkName", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.signatureIndex = a("signature", "signature", objectSchemaInfo);
            this.vipExpireAtIndex = a("vipExpireAt", "vipExpireAt", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs; every accessor dereferences them, so b() has to come
     * first.
     */
    private UserColumnInfo b;
    private ProxyState<User> s;

    UserRealmProxy() {
        s.i();
    }

    /**
     * Fills b and s once: a second call sees s set and returns at once. It takes the column info
     * and four more values from the current BaseRealm.c context, so it only gives a usable proxy
     * while copyOrUpdate has that context set for this object.
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        final BaseRealm.a_2 context = BaseRealm.c.get();
        b = (UserColumnInfo) context.c();
        s = new ProxyState<User>(this);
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
     * Reads the key column of row s.d() and casts the result to long; like every getter, it first
     * calls s.c().i().
     */
    @Override
    public long realmGet$userId() {
        s.c().i();
        return (long) s.d().h(b.userIdIndex);
    }

    /**
     * When s.f() is true the call returns without writing; in every other case it throws, so the
     * key is fixed once the row exists.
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
    public String realmGet$userName() {
        s.c().i();
        return s.d().n(b.userNameIndex);
    }

    /**
     * Has two write paths, shared by every nullable setter below. When s.f() is true, the value is
     * written only if s.a() is also true, through the row's table with the row index and a
     * trailing true. Otherwise the value is set on the row itself, with b(index) for null and
     * setString for any other value, empty strings included.
     */
    @Override
    public void realmSet$userName(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.userNameIndex, row.getIndex(), true); else row.a().a(b.userNameIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.userNameIndex); else s.d().setString(b.userNameIndex, value);
    }

    @Override
    public String realmGet$phone() {
        s.c().i();
        return s.d().n(b.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.phoneIndex, row.getIndex(), true); else row.a().a(b.phoneIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.phoneIndex); else s.d().setString(b.phoneIndex, value);
    }

    /**
     * gender is a nullable integer column, so a(index) is checked first and null is returned for
     * an empty cell. Otherwise the stored long is cast to int, which keeps its low 32 bits; a
     * stored 2 comes back as Integer 2.
     */
    @Override
    public Integer realmGet$gender() {
        s.c().i();
        return s.d().a(b.genderIndex) ? null : (int) s.d().h(b.genderIndex);
    }

    /**
     * Same two paths as realmSet$userName; the non-null cases use the b(...) overloads, which take
     * the Integer unboxed.
     */
    @Override
    public void realmSet$gender(Integer value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.genderIndex, row.getIndex(), true); else row.a().b(b.genderIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.genderIndex); else s.d().b(b.genderIndex, value);
    }

    /**
     * Nullable like gender: an empty cell gives null, otherwise j(index) yields the Date.
     */
    @Override
    public Date realmGet$birthday() {
        s.c().i();
        return s.d().a(b.birthdayIndex) ? null : s.d().j(b.birthdayIndex);
    }

    /**
     * A non-null Date goes through the a(...) overloads with the value, a null one through the
     * overload without it.
     */
    @Override
    public void realmSet$birthday(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.birthdayIndex, row.getIndex(), true); else row.a().a(b.birthdayIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.birthdayIndex); else s.d().a(b.birthdayIndex, value);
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

    @Override
    public String realmGet$avatarUri() {
        s.c().i();
        return s.d().n(b.avatarUriIndex);
    }

    @Override
    public void realmSet$avatarUri(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.avatarUriIndex, row.getIndex(), true); else row.a().a(b.avatarUriIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.avatarUriIndex); else s.d().setString(b.avatarUriIndex, value);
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
    public String realmGet$background() {
        s.c().i();
        return s.d().n(b.backgroundIndex);
    }

    @Override
    public void realmSet$background(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.backgroundIndex, row.getIndex(), true); else row.a().a(b.backgroundIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.backgroundIndex); else s.d().setString(b.backgroundIndex, value);
    }

    @Override
    public String realmGet$backgroundUri() {
        s.c().i();
        return s.d().n(b.backgroundUriIndex);
    }

    @Override
    public void realmSet$backgroundUri(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.backgroundUriIndex, row.getIndex(), true); else row.a().a(b.backgroundUriIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.backgroundUriIndex); else s.d().setString(b.backgroundUriIndex, value);
    }

    @Override
    public String realmGet$remarkName() {
        s.c().i();
        return s.d().n(b.remarkNameIndex);
    }

    @Override
    public void realmSet$remarkName(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.remarkNameIndex, row.getIndex(), true); else row.a().a(b.remarkNameIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.remarkNameIndex); else s.d().setString(b.remarkNameIndex, value);
    }

    /**
     * status is declared with its last flag true, like the primitive userId, so there is no null
     * check; the stored long is cast to int.
     */
    @Override
    public int realmGet$status() {
        s.c().i();
        return (int) s.d().h(b.statusIndex);
    }

    /**
     * An int cannot be null, so both write paths have only the value branch, with no null case.
     */
    @Override
    public void realmSet$status(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.statusIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.statusIndex, value);
    }

    @Override
    public String realmGet$signature() {
        s.c().i();
        return s.d().n(b.signatureIndex);
    }

    @Override
    public void realmSet$signature(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.signatureIndex, row.getIndex(), true); else row.a().a(b.signatureIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.signatureIndex); else s.d().setString(b.signatureIndex, value);
    }

    /**
     * vipExpireAt is stored as a string column, not a date, so no conversion happens on read or
     * write.
     */
    @Override
    public String realmGet$vipExpireAt() {
        s.c().i();
        return s.d().n(b.vipExpireAtIndex);
    }

    @Override
    public void realmSet$vipExpireAt(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.vipExpireAtIndex, row.getIndex(), true); else row.a().a(b.vipExpireAtIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.vipExpireAtIndex); else s.d().setString(b.vipExpireAtIndex, value);
    }

    /**
     * Declares the fourteen columns in the same order UserColumnInfo reads them; the 14 given to
     * the builder must match. Of the three flags, all are true only for userId. The last flag is
     * true only for userId and status, the two fields with primitive Java types, and false for
     * every boxed or reference field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("User", 14, 0);
        builder.a("userId", RealmFieldType.INTEGER, true, true, true);
        builder.a("userName", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("gender", RealmFieldType.INTEGER, false, false, false);
        builder.a("birthday", RealmFieldType.DATE, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("background", RealmFieldType.STRING, false, false, false);
        builder.a("backgroundUri", RealmFieldType.STRING, false, false, false);
        builder.a("remarkName", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("signature", RealmFieldType.STRING, false, false, false);
        builder.a("vipExpireAt", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new UserColumnInfo from the given schema each time; nothing is cached here.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, User object, Map cache) {
        // Returns the object's existing row index without writing anything when it already belongs
        // to a realm whose n() equals this realm's n().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        // Unlike copyOrUpdate, this path gets its column info from realm.o() and writes through
        // the raw native pointer of the table.
        Table table = realm.b(User.class);
        long ptr = table.getNativePtr();
        UserColumnInfo b = (UserColumnInfo) realm.o().a(User.class);
        User o = object;
        // The row is found by userId, and -1 means no match. For example, userId 42 with no row
        // gives -1, so a row keyed 42 is created; a second call with 42 finds that row and
        // overwrites its other thirteen columns.
        long rowIndex = Table.nativeFindFirstInt(ptr, b.userIdIndex, o.realmGet$userId());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.userIdIndex, o.realmGet$userId());
        }
        // Records the source object against its row index before any column is written.
        cache.put(object, rowIndex);
        // Each nullable column is cleared with nativeSetNull when the getter returns null and
        // written with the typed setter otherwise. Every write passes false as its last argument,
        // and userId is not written again because the row was created with it.
        if (o.realmGet$userName() == null) Table.nativeSetNull(ptr, b.userNameIndex, rowIndex, false); else Table.nativeSetString(ptr, b.userNameIndex, rowIndex, o.realmGet$userName(), false);
        if (o.realmGet$phone() == null) Table.nativeSetNull(ptr, b.phoneIndex, rowIndex, false); else Table.nativeSetString(ptr, b.phoneIndex, rowIndex, o.realmGet$phone(), false);
        if (o.realmGet$gender() == null) Table.nativeSetNull(ptr, b.genderIndex, rowIndex, false); else Table.nativeSetLong(ptr, b.genderIndex, rowIndex, o.realmGet$gender(), false);
        // The Date is stored as its getTime() value, milliseconds since the epoch.
        if (o.realmGet$birthday() == null) Table.nativeSetNull(ptr, b.birthdayIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.birthdayIndex, rowIndex, o.realmGet$birthday().getTime(), false);
        if (o.realmGet$avatar() == null) Table.nativeSetNull(ptr, b.avatarIndex, rowIndex, false); else Table.nativeSetString(ptr, b.avatarIndex, rowIndex, o.realmGet$avatar(), false);
        if (o.realmGet$avatarUri() == null) Table.nativeSetNull(ptr, b.avatarUriIndex, rowIndex, false); else Table.nativeSetString(ptr, b.avatarUriIndex, rowIndex, o.realmGet$avatarUri(), false);
        if (o.realmGet$description() == null) Table.nativeSetNull(ptr, b.descriptionIndex, rowIndex, false); else Table.nativeSetString(ptr, b.descriptionIndex, rowIndex, o.realmGet$description(), false);
        if (o.realmGet$background() == null) Table.nativeSetNull(ptr, b.backgroundIndex, rowIndex, false); else Table.nativeSetString(ptr, b.backgroundIndex, rowIndex, o.realmGet$background(), false);
        if (o.realmGet$backgroundUri() == null) Table.nativeSetNull(ptr, b.backgroundUriIndex, rowIndex, false); else Table.nativeSetString(ptr, b.backgroundUriIndex, rowIndex, o.realmGet$backgroundUri(), false);
        if (o.realmGet$remarkName() == null) Table.nativeSetNull(ptr, b.remarkNameIndex, rowIndex, false); else Table.nativeSetString(ptr, b.remarkNameIndex, rowIndex, o.realmGet$remarkName(), false);
        // status is written without a null branch because its getter returns a primitive int.
        Table.nativeSetLong(ptr, b.statusIndex, rowIndex, o.realmGet$status(), false);
        if (o.realmGet$signature() == null) Table.nativeSetNull(ptr, b.signatureIndex, rowIndex, false); else Table.nativeSetString(ptr, b.signatureIndex, rowIndex, o.realmGet$signature(), false);
        if (o.realmGet$vipExpireAt() == null) Table.nativeSetNull(ptr, b.vipExpireAtIndex, rowIndex, false); else Table.nativeSetString(ptr, b.vipExpireAtIndex, rowIndex, o.realmGet$vipExpireAt(), false);
        return rowIndex;
    }

    /**
     * Delegates to insertOrUpdate, so an object whose userId already has a row overwrites that row
     * rather than adding another.
     */
    public static long insert(D realm, User object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static User copyOrUpdate(D realm, UserColumnInfo columnInfo, User object, boolean update, Map cache, Set flags) {
        // An object that already has a realm is checked first. It throws IllegalArgumentException
        // when that realm's d differs from this one's, and is returned unchanged when both realms
        // have equal n().
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // A source object met earlier in the same copy, under the same cache, returns the proxy
        // made for it then, so repeated references share one managed object.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (User) cached;
        }
        Table table = realm.b(User.class);
        // The key lookup result is compared with -1, as in insertOrUpdate; an update is done only
        // when update is true and a row was found.
        long rowIndex = table.a(columnInfo.userIdIndex, object.realmGet$userId());
        // The proxy is built while objectContext holds the realm, the existing row
        // table.f(rowIndex) and the column info, so its b() call can take them. The builder is
        // then filled with every field and finished with i().
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            UserRealmProxy realmObject;
            try {
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new UserRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // When there is no update to apply, fill's builder is finished with h(), and that call
        // returns the row the new proxy is bound to.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            // Same order as the update branch: set the context, construct the proxy, cache it,
            // then run objectContext.a() in finally.
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            UserRealmProxy realmObject = new UserRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * Copies all fourteen fields, userId included, into the builder in column order. Strings go
     * through b(...) and the long, Integer, Date and int values through a(...). The same builder
     * is returned so that the caller can finish it with i() or h().
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, UserColumnInfo b, User o) {
        builder.a(b.userIdIndex, o.realmGet$userId());
        builder.b(b.userNameIndex, o.realmGet$userName());
        builder.b(b.phoneIndex, o.realmGet$phone());
        builder.a(b.genderIndex, o.realmGet$gender());
        builder.a(b.birthdayIndex, o.realmGet$birthday());
        builder.b(b.avatarIndex, o.realmGet$avatar());
        builder.b(b.avatarUriIndex, o.realmGet$avatarUri());
        builder.b(b.descriptionIndex, o.realmGet$description());
        builder.b(b.backgroundIndex, o.realmGet$background());
        builder.b(b.backgroundUriIndex, o.realmGet$backgroundUri());
        builder.b(b.remarkNameIndex, o.realmGet$remarkName());
        builder.a(b.statusIndex, o.realmGet$status());
        builder.b(b.signatureIndex, o.realmGet$signature());
        builder.b(b.vipExpireAtIndex, o.realmGet$vipExpireAt());
        return builder;
    }

    /**
     * Returns "Invalid object" without reading any column when N.isValid(this) is false. Otherwise
     * it gives, for example, "User = proxy[{userId:42},{userName:null},...]", where null fields
     * print as null through StringBuilder.append.
     */
    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",{userName:").append(realmGet$userName()).append("}");
        stringBuilder.append(",{phone:").append(realmGet$phone()).append("}");
        stringBuilder.append(",{gender:").append(realmGet$gender()).append("}");
        stringBuilder.append(",{birthday:").append(realmGet$birthday()).append("}");
        stringBuilder.append(",{avatar:").append(realmGet$avatar()).append("}");
        stringBuilder.append(",{avatarUri:").append(realmGet$avatarUri()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{background:").append(realmGet$background()).append("}");
        stringBuilder.append(",{backgroundUri:").append(realmGet$backgroundUri()).append("}");
        stringBuilder.append(",{remarkName:").append(realmGet$remarkName()).append("}");
        stringBuilder.append(",{status:").append(realmGet$status()).append("}");
        stringBuilder.append(",{signature:").append(realmGet$signature()).append("}");
        stringBuilder.append(",{vipExpireAt:").append(realmGet$vipExpireAt()).append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Hashes where the row lives, not its field values: the realm's n(), the table name and the
     * row index. With both names null and row index 5, the result goes 17, 527, 16337, then 31 *
     * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = s.c().n();
        String tableName = s.d().a().d();
        long rowIndex = s.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR-ing its high half into its low half.
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * Two proxies are equal when they have the same class, realm n(), table name and row index,
     * the same three inputs hashCode uses, so equal objects hash alike; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRealmProxy other = (UserRealmProxy) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
