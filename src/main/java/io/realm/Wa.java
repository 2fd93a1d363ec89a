/*
 * Binds Token objects to rows of a Realm table with three columns: id (a required int primary
 * key), userId (a required long) and accessToken (an optional string). The nested a_2 resolves
 * each column key from the schema. Each accessor checks that the Realm is still valid, then reads
 * or writes the proxy's row through those keys. The static methods copy plain Token objects into
 * the Realm, either inserting a new row or, when updating, rewriting the row whose id matches, and
 * they record each source object in a cache so it maps to a single result. Each proxy takes its
 * row and column keys from the thread's object context, which is set just before it is
 * constructed.
 */
package io.realm;

import com.velvitra.inner.bean.Token;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds no field values itself; every accessor reads or writes the row held in c.
 */
public class Wa extends Token
    implements RealmObjectProxy, Xa {

    /**
     * Column keys: f is id, g is userId and h is accessToken; e is the schema's largest column
     * index, which sizes OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Token");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.h = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    private static final OsObjectSchemaInfo a = d();

    private a_2 b;
    private ProxyState<Token> c;

    Wa() {
        // c must already have been set by injectDependencies when this body runs; after this line,
        // setters write to the row instead of taking the construction path.
        c.setConstructionFinished();
    }

    @Override
    public void injectDependencies() {
        // Keeps the state from the first call; any later call does nothing.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        b = (a_2) context.getColumnInfo();
        c = new ProxyState<Token>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setExcludeFields$realm(context.getExcludeFields());
        // Both wrapping methods set this to false, so values assigned during construction are not
        // written to the row.
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        c.getRealm$realm().checkIfValid();
        // id is required, so no null check is needed; the stored long is narrowed to int.
        return (int) c.getRow$realm().getLong(b.f);
    }

    public void realmSet$id(int value) {
        // Ignored during construction so that no default can replace the key; after construction
        // every call throws, even with an unchanged id.
        if (c.isUnderConstruction()) {
            // default value of the primary key field must not be used at here.
            return;
        }
        c.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public long realmGet$userId() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getLong(b.g);
    }

    public void realmSet$userId(long value) {
        // userId is a required primitive, so unlike accessToken it has no null branch.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            // The last argument true marks this write as a default value.
            row.getTable().setLong(b.g, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.g, value);
    }

    public String realmGet$accessToken() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.h);
    }

    public void realmSet$accessToken(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            // accessToken is optional, so null clears the column.
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
            } else {
                row.getTable().setString(b.h, row.getIndex(), value, true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
        } else {
            c.getRow$realm().setString(b.h, value);
        }
    }

    private static OsObjectSchemaInfo d() {
        // Declares 3 persisted and 0 computed properties, matching the three calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Token", 3, 0);
        // The flags are primary key, indexed and required: id is a required, indexed key, userId
        // is required but not indexed, and accessToken is optional.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("accessToken", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo c() {
        return a;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy instance.
    private static Wa a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false default flag keeps setters run during construction from changing the row; the
        // context is cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Token.class), false, Collections.<String> emptyList());
        Wa proxy = new Wa();
        objectContext.clear();
        return proxy;
    }

    /**
     * Follows the same steps as W.b: a managed object at the same path is returned unchanged, one
     * from another thread throws, a cached source returns its earlier result, and with update the
     * row is looked up by id. Example: with update true and id 42 stored in row 3, row 3 is
     * wrapped, cached and has its fields rewritten; when no row holds 42, a new row is inserted.
     */
    public static Token b(Realm realm, a_2 columnInfo, Token newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Token) cachedRealmObject;
        }
        Token realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Token.class);
            long pkColumnIndex = columnInfo.f;
            // id is an int, so there is no null-key branch; it is widened to long for the lookup.
            long rowIndex = table.findFirstLong(pkColumnIndex, newObject.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Wa();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so the thread's context never keeps this row after
                    // construction.
                    context.clear();
                }
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObject, newObject, cache, flags) : a(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Inserts a new row keyed by id and wraps it; the int and long values are boxed because the
     * builder takes objects.
     */
    public static Token a(Realm realm, a_2 columnInfo, Token newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Token) cachedRealmObject;
        }
        Table table = realm.getTable(Token.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addInteger(columnInfo.f, Integer.valueOf(newObject.realmGet$id()));
        builder.addInteger(columnInfo.g, Long.valueOf(newObject.realmGet$userId()));
        builder.addString(columnInfo.h, newObject.realmGet$accessToken());
        Wa realmObject = a(realm, builder.createNewObject());
        // Cached so that repeated references to newObject in one operation yield this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one Token to its row through native calls and returns the row index, creating the row
     * when none holds its id. userId and accessToken are always overwritten, and a null
     * accessToken clears the column.
     */
    public static long a(Realm realm, Token object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Token.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Token.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // The boxed int id is never null, so this lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only the key is set when the row is created; the other columns are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Recorded before the columns are written, mapping the object to its row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$userId(), false);
        String realmGet$accessToken = object.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$accessToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Token.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Token.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            Xa object = (Token) objects.next();
            // Objects already in cache are skipped, so an object repeated in the batch is written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is only recorded under its existing row index, not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            ((Map) cache).put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$userId(), false);
            String realmGet$accessToken = object.realmGet$accessToken();
            if (realmGet$accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$accessToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Rewrites all three columns of the row that b() found by id and returns the proxy already
     * wrapping it.
     */
    static Token a(Realm realm, a_2 columnInfo, Token realmObject, Token newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Token.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addInteger(columnInfo.f, Integer.valueOf(newObject.realmGet$id()));
        builder.addInteger(columnInfo.g, Long.valueOf(newObject.realmGet$userId()));
        builder.addString(columnInfo.h, newObject.realmGet$accessToken());
        // The key is written with the same id the row was matched on, so it stays unchanged.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, the same identity that equals compares;
        // field values play no part.
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the row index are XORed before narrowing to int; row 7
        // contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so only another Wa proxy can be equal.
        if (o == null || Wa.class != o.getClass()) return false;

        Wa aToken = (Wa)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aToken.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aToken.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies point at the same row index of the same table in the same
        // file.
        if (c.getRow$realm().getIndex() != aToken.c.getRow$realm().getIndex()) return false;

        return true;
    }

}
