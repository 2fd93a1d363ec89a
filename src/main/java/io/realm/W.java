/*
 * Binds AccuseReason objects to rows of a Realm table with four columns: reasonId (a nullable
 * integer primary key), reasonEn, reasonCn and sort. The nested a_2 resolves each column key from
 * the schema. Each getter and setter checks that the Realm is still valid, then reads or writes
 * the proxy's row through those keys. The static methods copy plain objects into the Realm, either
 * inserting a row or, when updating, rewriting the row that holds the same key, and they fill a
 * cache so each source object maps to one result. A proxy must get its state from the thread's
 * object context before its constructor body runs.
 */
package io.realm;

import com.velvitra.inner.bean.AccuseReason;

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
 * Instances hold no field values of their own; every accessor goes through the row in c, so a
 * proxy is usable only while that row and its Realm are valid.
 */
public class W extends AccuseReason
    implements RealmObjectProxy, X {

    /**
     * Column keys for the AccuseReason table: f is reasonId, g is reasonEn, h is reasonCn, i is
     * sort, and e is the schema's largest column index, which OsObjectBuilder takes as its size.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below; adding a field means raising this count
            // and adding a matching addColumnDetails call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccuseReason");
            this.f = addColumnDetails("reasonId", "reasonId", objectSchemaInfo);
            this.g = addColumnDetails("reasonEn", "reasonEn", objectSchemaInfo);
            this.h = addColumnDetails("reasonCn", "reasonCn", objectSchemaInfo);
            this.i = addColumnDetails("sort", "sort", objectSchemaInfo);
            // Read after the columns are registered; both copy paths build their OsObjectBuilder
            // with this value.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, by d(), and returned by c().
     */
    private static final OsObjectSchemaInfo a = d();

    /**
     * b and c stay null until injectDependencies runs, and every accessor dereferences both.
     */
    private a_2 b;
    private ProxyState<AccuseReason> c;

    W() {
        // c must already have been set by injectDependencies when this runs, or this line throws
        // NullPointerException; after it, setters stop taking the under-construction path and
        // write to the row directly.
        c.setConstructionFinished();
    }

    @Override
    public void injectDependencies() {
        // A second call returns early, so the state built from the first context is kept.
        if (c != null) {
            return;
        }
        // The context is per-thread: the wrapping methods below fill it with context.set just
        // before new W() and clear it afterwards, so the values read here belong to exactly this
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        b = (a_2) context.getColumnInfo();
        c = new ProxyState<AccuseReason>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setExcludeFields$realm(context.getExcludeFields());
        // Both wrapping methods pass false here, so any setter called while the object is under
        // construction leaves the row untouched.
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @SuppressWarnings("cast")
    public Long realmGet$reasonId() {
        c.getRealm$realm().checkIfValid();
        // reasonId is nullable (see d()), so the null check has to come before getLong, whose
        // primitive result cannot express null.
        if (c.getRow$realm().isNull(b.f)) {
            return null;
        }
        return (long) c.getRow$realm().getLong(b.f);
    }

    public void realmSet$reasonId(Long value) {
        // During construction the call is ignored, so no default can overwrite the key the row was
        // created with; after construction any call throws, even one with the same value.
        if (c.isUnderConstruction()) {
            // default value of the primary key field must not be used at here.
            return;
        }
        c.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'reasonId' cannot be changed after object was created.");
    }

    public String realmGet$reasonEn() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.g);
    }

    public void realmSet$reasonEn(String value) {
        // During construction the value is written as a default (last argument true) only if the
        // context accepts defaults; otherwise it is dropped.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setString(b.g, row.getIndex(), value, true);
            }
            return;
        }
        // Fails before any write if the Realm is no longer valid.
        c.getRealm$realm().checkIfValid();
        // A null value clears the column instead of being passed to setString.
        if (value == null) {
            c.getRow$realm().setNull(b.g);
        } else {
            c.getRow$realm().setString(b.g, value);
        }
    }

    public String realmGet$reasonCn() {
        c.getRealm$realm().checkIfValid();
        return c.getRow$realm().getString(b.h);
    }

    public void realmSet$reasonCn(String value) {
        // Same default-value handling as realmSet$reasonEn, applied to column h.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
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

    @SuppressWarnings("cast")
    public Integer realmGet$sort() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNull(b.i)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside the int range wraps; for example,
        // 4294967303 (2^32 + 7) reads as 7.
        return (int) c.getRow$realm().getLong(b.i);
    }

    public void realmSet$sort(Integer value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
            } else {
                // intValue() is widened to long for storage, so any value set here reads back
                // unchanged through realmGet$sort.
                row.getTable().setLong(b.i, row.getIndex(), value.intValue(), true);
            }
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
        } else {
            c.getRow$realm().setLong(b.i, value.intValue());
        }
    }

    private static OsObjectSchemaInfo d() {
        // Declares 4 persisted and 0 computed properties; the first count must match the
        // addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccuseReason", 4, 0);
        // The flags are primary key, indexed and required: reasonId is an indexed primary key that
        // may be null, and the other three are optional values with no index.
        builder.addPersistedProperty("reasonId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("reasonEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reasonCn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sort", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo c() {
        return a;
    }

    /**
     * Builds fresh column keys from the given schema on every call rather than sharing one
     * instance.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps an existing row in a new proxy instance.
    private static W a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, not from the caller; the false default
        // flag means setters run during construction do not change the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AccuseReason.class), false, Collections.<String> emptyList());
        W proxy = new W();
        // Cleared right after construction, so a later proxy on this thread cannot pick up this
        // row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Copies newObject into realm, or, with update set, rewrites the row whose reasonId matches,
     * and returns the managed result. Example: for an unmanaged object with reasonId 3 and update
     * true, where row 7 holds key 3, row 7 is wrapped in a proxy, cached and has its fields
     * overwritten; when no row holds 3, the object is inserted as a new row.
     */
    public static AccuseReason b(Realm realm, a_2 columnInfo, AccuseReason newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at this same path is returned unchanged;
                // one from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source already copied in this operation returns its earlier result, so each source
        // maps to exactly one managed object.
        if (cachedRealmObject != null) {
            return (AccuseReason) cachedRealmObject;
        }
        AccuseReason realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AccuseReason.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex;
            Long value = newObject.realmGet$reasonId();
            // Because reasonId is nullable, a null key is looked up as the null entry in the key
            // column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No row holds the key, so the object is inserted instead of updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new W();
                    // Cached so later lookups of newObject in this operation return this proxy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so the thread's context does not keep this row if
                    // construction throws.
                    context.clear();
                }
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObject, newObject, cache, flags) : a(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row through OsObjectBuilder, with reasonId as the row's key, then
     * wraps that row in a proxy and caches it; a source already in cache returns its earlier proxy
     * instead.
     */
    public static AccuseReason a(Realm realm, a_2 columnInfo, AccuseReason newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccuseReason) cachedRealmObject;
        }
        Table table = realm.getTable(AccuseReason.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addInteger(columnInfo.f, newObject.realmGet$reasonId());
        builder.addString(columnInfo.g, newObject.realmGet$reasonEn());
        builder.addString(columnInfo.h, newObject.realmGet$reasonCn());
        builder.addInteger(columnInfo.i, newObject.realmGet$sort());
        W realmObject = a(realm, builder.createNewObject());
        // Cached under the source object, so a later call in the same operation returns this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object into the table through native calls without creating a proxy, and returns
     * its row index. An object already managed at this Realm's path returns its own index and is
     * neither written nor cached. Otherwise the row is found by reasonId or created, recorded in
     * cache, and every non-key column is overwritten; a null clears the column instead of keeping
     * its old value.
     */
    public static long a(Realm realm, AccuseReason object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AccuseReason.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AccuseReason.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex;
        if (object.realmGet$reasonId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$reasonId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row has only its key set; the writes below fill in the other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$reasonId());
        }
        cache.put(object, rowIndex);
        String realmGet$reasonEn = object.realmGet$reasonEn();
        if (realmGet$reasonEn != null) {
            // The false flag writes each value as a real value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$reasonEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$reasonCn = object.realmGet$reasonCn();
        if (realmGet$reasonCn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$reasonCn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer realmGet$sort = object.realmGet$sort();
        if (realmGet$sort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$sort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AccuseReason.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AccuseReason.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            X object = (AccuseReason) objects.next();
            // An object already in cache was written earlier in this batch or by the caller and is
            // skipped, so a repeated object is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike in the single-object version, a managed object here is recorded in cache
            // under its own row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                ((Map) cache).put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex;
            if (object.realmGet$reasonId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$reasonId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$reasonId());
            }
            ((Map) cache).put(object, rowIndex);
            String realmGet$reasonEn = object.realmGet$reasonEn();
            if (realmGet$reasonEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$reasonEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$reasonCn = object.realmGet$reasonCn();
            if (realmGet$reasonCn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$reasonCn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Integer realmGet$sort = object.realmGet$sort();
            if (realmGet$sort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$sort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    /**
     * Writes every field of newObject over the row that realmObject already wraps (found by key in
     * b()) and returns that same proxy; the key column gets the value it was matched on, so the
     * key does not change.
     */
    static AccuseReason a(Realm realm, a_2 columnInfo, AccuseReason realmObject, AccuseReason newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AccuseReason.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addInteger(columnInfo.f, newObject.realmGet$reasonId());
        builder.addString(columnInfo.g, newObject.realmGet$reasonEn());
        builder.addString(columnInfo.h, newObject.realmGet$reasonCn());
        builder.addInteger(columnInfo.i, newObject.realmGet$sort());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a deleted object or a closed Realm this returns fixed text instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for a row whose name fields are null: AccuseReason =
        // proxy[{reasonId:3},{reasonEn:null},{reasonCn:null},{sort:1}].
        StringBuilder stringBuilder = new StringBuilder("AccuseReason = proxy[");
        stringBuilder.append("{reasonId:");
        stringBuilder.append(realmGet$reasonId() != null ? realmGet$reasonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonEn:");
        stringBuilder.append(realmGet$reasonEn() != null ? realmGet$reasonEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonCn:");
        stringBuilder.append(realmGet$reasonCn() != null ? realmGet$reasonCn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(realmGet$sort() != null ? realmGet$sort() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity (Realm path, table name and row index), not its field values,
        // to stay in step with equals. Example: a null path, a null table name and row index 5
        // give 527 after the path, 16337 after the table name and 31 * 16337 + 5 = 506452 at the
        // end.
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones before narrowing to int; row index 4294967297
        // (2^32 + 1) XORs to 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another W can match, so a plain AccuseReason with the same values is never equal.
        if (o == null || W.class != o.getClass()) return false;

        W aAccuseReason = (W)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aAccuseReason.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aAccuseReason.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxies are equal when they point to the same row index of the same table
        // in the same Realm file.
        if (c.getRow$realm().getIndex() != aAccuseReason.c.getRow$realm().getIndex()) return false;

        return true;
    }

}
