/*
 * Maps the Version model onto one row of a Realm table: each realmGet$ or realmSet$ accessor reads
 * or writes one column of the row held in proxyState, at the index cached in VersionColumnInfo. In
 * the shown code, a proxy is built by setting the thread-local object context, running the
 * constructor so realm$injectObjectContext picks up realm, row and column info, then clearing the
 * context. copyOrUpdate picks copy, which builds a new row, or update, which overwrites the row
 * with the same id, both sharing a cache so each source object maps to one result. insertOrUpdate
 * writes through the native table pointer and yields row indices. equals and hashCode compare row
 * identity.
 */
package io.realm;

import com.velvitra.inner.bean.Version;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VersionRealmProxy extends com.velvitra.inner.bean.Version
    implements RealmObjectProxy, ib {

    /**
     * Holds the column index of each Version property, resolved by name from the schema once, so
     * accessors index the row directly on every call.
     */
    static final class VersionColumnInfo extends ColumnInfo {
        long idIndex;
        long minOsVersionIndex;
        long versionNumberIndex;
        long alertLevelIndex;
        long releaseDateIndex;
        long downloadUrlIndex;
        long releaseNoteIndex;
        long isReadIndex;
        long hasSettingRedPointIndex;
        long isIgnoreIndex;
        long createAtIndex;
        long updateAtIndex;
        long maxColumnIndexValue;

        VersionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 12 matches the twelve addColumnDetails calls below.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Version");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.minOsVersionIndex = addColumnDetails("minOsVersion", "minOsVersion", objectSchemaInfo);
            this.versionNumberIndex = addColumnDetails("versionNumber", "versionNumber", objectSchemaInfo);
            this.alertLevelIndex = addColumnDetails("alertLevel", "alertLevel", objectSchemaInfo);
            this.releaseDateIndex = addColumnDetails("releaseDate", "releaseDate", objectSchemaInfo);
            this.downloadUrlIndex = addColumnDetails("downloadUrl", "downloadUrl", objectSchemaInfo);
            this.releaseNoteIndex = addColumnDetails("releaseNote", "releaseNote", objectSchemaInfo);
            this.isReadIndex = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.hasSettingRedPointIndex = addColumnDetails("hasSettingRedPoint", "hasSettingRedPoint", objectSchemaInfo);
            this.isIgnoreIndex = addColumnDetails("isIgnore", "isIgnore", objectSchemaInfo);
            this.createAtIndex = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.updateAtIndex = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            // Passed as the column bound to every OsObjectBuilder created in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in the destination with the source's, maxColumnIndexValue
         * included; both arguments must be VersionColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VersionColumnInfo src = (VersionColumnInfo) rawSrc;
            final VersionColumnInfo dst = (VersionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.minOsVersionIndex = src.minOsVersionIndex;
            dst.versionNumberIndex = src.versionNumberIndex;
            dst.alertLevelIndex = src.alertLevelIndex;
            dst.releaseDateIndex = src.releaseDateIndex;
            dst.downloadUrlIndex = src.downloadUrlIndex;
            dst.releaseNoteIndex = src.releaseNoteIndex;
            dst.isReadIndex = src.isReadIndex;
            dst.hasSettingRedPointIndex = src.hasSettingRedPointIndex;
            dst.isIgnoreIndex = src.isIgnoreIndex;
            dst.createAtIndex = src.createAtIndex;
            dst.updateAtIndex = src.updateAtIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors, toString,
     * equals and hashCode all dereference them.
     */
    private VersionColumnInfo columnInfo;
    private ProxyState<Version> proxyState;

    /**
     * Ends the construction phase: afterwards the setters take their else branches, which check
     * the realm and write through the row, and realmSet$id throws. proxyState must already be
     * injected when this line runs.
     */
    VersionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first state, so an existing proxy is never moved to another row.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so this must run on the thread that set it, between its set
        // and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VersionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Version>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written or
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Checks the realm before reading the row, so a read on an unusable realm fails instead of
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(long value) {
        // During construction the call is ignored, since copy and insertOrUpdate already supply
        // the id when the row is built; once construction ends, any call throws after the realm
        // check, so the key cannot change.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public float realmGet$minOsVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.minOsVersionIndex);
    }

    public void realmSet$minOsVersion(float value) {
        // Same two-phase pattern in every setter below: during construction the value is dropped
        // unless acceptDefaultValue is set, and otherwise written through the table with true as
        // the last argument; after construction the realm is checked and the row is written
        // directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.minOsVersionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.minOsVersionIndex, value);
        }
    }

    public String realmGet$versionNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionNumberIndex);
    }

    public void realmSet$versionNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // Null is rejected in both phases, matching the required flag in the schema; the check
            // comes after the acceptDefaultValue test, so a dropped null never throws.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'versionNumber' to null.");
            }
            row.getTable().setString(columnInfo.versionNumberIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'versionNumber' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.versionNumberIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$alertLevel() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the int cast keeps only the low 32 bits, so a stored 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertLevelIndex);
    }

    public void realmSet$alertLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alertLevelIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.alertLevelIndex, value);
        }
    }

    public String realmGet$releaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releaseDateIndex);
    }

    public void realmSet$releaseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // Same required-field rule as versionNumber; the check is repeated in the else branch
            // because it runs after the realm check there.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'releaseDate' to null.");
            }
            row.getTable().setString(columnInfo.releaseDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'releaseDate' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.releaseDateIndex, value);
        }
    }

    public String realmGet$downloadUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.downloadUrlIndex);
    }

    public void realmSet$downloadUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadUrl' to null.");
            }
            row.getTable().setString(columnInfo.downloadUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.downloadUrlIndex, value);
        }
    }

    public String realmGet$releaseNote() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releaseNoteIndex);
    }

    public void realmSet$releaseNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'releaseNote' to null.");
            }
            row.getTable().setString(columnInfo.releaseNoteIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'releaseNote' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.releaseNoteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadIndex);
    }

    public void realmSet$isRead(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReadIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isReadIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasSettingRedPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSettingRedPointIndex);
    }

    public void realmSet$hasSettingRedPoint(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSettingRedPointIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasSettingRedPointIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isIgnore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIgnoreIndex);
    }

    public void realmSet$isIgnore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isIgnoreIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isIgnoreIndex, value);
        }
    }

    public Date realmGet$createAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored timestamp as a Date; the setter below refuses null because createAt
        // is required.
        return proxyState.getRow$realm().getDate(columnInfo.createAtIndex);
    }

    public void realmSet$createAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            row.getTable().setDate(columnInfo.createAtIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.createAtIndex, value);
        }
    }

    public Date realmGet$updateAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.updateAtIndex);
    }

    public void realmSet$updateAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
            }
            row.getTable().setDate(columnInfo.updateAtIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.updateAtIndex, value);
        }
    }

    /**
     * Describes the table as this class expects it; per addPersistedProperty the three flags are
     * primary key, indexed and required, so id is the indexed primary key and every property is
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 12 persisted properties and 0 computed ones, matching the addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Version", 12, 0);

        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);

        builder.addPersistedProperty("minOsVersion", RealmFieldType.FLOAT, false, false, true);

        builder.addPersistedProperty("versionNumber", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("alertLevel", RealmFieldType.INTEGER, false, false, true);

        builder.addPersistedProperty("releaseDate", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("downloadUrl", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("releaseNote", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("isRead", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("hasSettingRedPoint", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("isIgnore", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("createAt", RealmFieldType.DATE, false, false, true);

        builder.addPersistedProperty("updateAt", RealmFieldType.DATE, false, false, true);

        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices by name against the given schema each time it is called.
     */
    public static VersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VersionColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Version for object: the object itself when a realm at the same path
     * already manages it, the cached result when this call chain met it before, otherwise the
     * updated or newly copied row. update takes effect only when a row with the same id exists.
     */
    @SuppressWarnings("cast")
    public static Version copyOrUpdate(Realm realm, VersionColumnInfo columnInfo, Version object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is refused before anything is
            // written.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object is already stored in this realm's file, so it is returned
            // unchanged without copying.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies; checking it first keeps an
        // object reached twice from being written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Version) cachedRealmObject;
        }

        VersionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Version.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Example: with update true and id 7, findFirstLong returns the row index of id 7, or
            // -1 when no row has that id, which sends the call to copy instead.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ib) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false here, so setter calls made while the proxy is
                    // constructed are dropped rather than written over the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VersionRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // finally clears the thread-local context even if construction throws, so a
                    // stale row is not left for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // canUpdate ends false when update was false or no row had the id; copy then creates a new
        // row and receives the original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it: all twelve
     * values are staged in an OsObjectBuilder and written in one createNewObject call, with flags
     * passed through to the builder.
     */
    public static Version copy(Realm realm, VersionColumnInfo columnInfo, Version newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check made in copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Version) cachedRealmObject;
        }

        ib realmObjectSource = (ib) newObject;
        Table table = realm.getTable(Version.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addFloat(columnInfo.minOsVersionIndex, realmObjectSource.realmGet$minOsVersion());
        builder.addString(columnInfo.versionNumberIndex, realmObjectSource.realmGet$versionNumber());
        builder.addInteger(columnInfo.alertLevelIndex, realmObjectSource.realmGet$alertLevel());
        builder.addString(columnInfo.releaseDateIndex, realmObjectSource.realmGet$releaseDate());
        builder.addString(columnInfo.downloadUrlIndex, realmObjectSource.realmGet$downloadUrl());
        builder.addString(columnInfo.releaseNoteIndex, realmObjectSource.realmGet$releaseNote());
        builder.addBoolean(columnInfo.isReadIndex, realmObjectSource.realmGet$isRead());
        builder.addBoolean(columnInfo.hasSettingRedPointIndex, realmObjectSource.realmGet$hasSettingRedPoint());
        builder.addBoolean(columnInfo.isIgnoreIndex, realmObjectSource.realmGet$isIgnore());
        builder.addDate(columnInfo.createAtIndex, realmObjectSource.realmGet$createAt());
        builder.addDate(columnInfo.updateAtIndex, realmObjectSource.realmGet$updateAt());

        // The new row is wrapped through newProxyInstance, which reads column info from the
        // realm's schema rather than the columnInfo argument.
        VersionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    private static VersionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made while the proxy is constructed leave
        // the new row's values alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Version.class), false, Collections.<String> emptyList());
        VersionRealmProxy proxy = new VersionRealmProxy();
        // Cleared right after construction so the context does not carry into the next proxy built
        // on this thread.
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index; an object
     * managed by a realm at the same path returns its own index and nothing is written. A row with
     * the same id is overwritten in place.
     */
    public static long insertOrUpdate(Realm realm, Version object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Version.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's schema here, not from a caller argument as in copy.
        VersionColumnInfo columnInfo = (VersionColumnInfo) realm.getSchema().getColumnInfo(Version.class);
        long pkColumnIndex = columnInfo.idIndex;
        ib source = (ib) object;
        long rowIndex;
        Object primaryKeyValue = source.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$id());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // A row not found by id is created with that id as its key, then filled exactly like a
            // found row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$id());
        }
        // The index is cached before the columns are written, so callers can map each source
        // object to its row.
        cache.put(object, rowIndex);
        // The trailing false is the default-value flag, unlike the true passed by setters during
        // construction.
        Table.nativeSetFloat(tableNativePtr, columnInfo.minOsVersionIndex, rowIndex, source.realmGet$minOsVersion(), false);
        String versionNumber = source.realmGet$versionNumber();
        // A null string clears the column with nativeSetNull instead of storing text.
        if (versionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionNumberIndex, rowIndex, versionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionNumberIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, source.realmGet$alertLevel(), false);
        String releaseDate = source.realmGet$releaseDate();
        if (releaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, releaseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, false);
        }
        String downloadUrl = source.realmGet$downloadUrl();
        if (downloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, downloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, false);
        }
        String releaseNote = source.realmGet$releaseNote();
        if (releaseNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseNoteIndex, rowIndex, releaseNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseNoteIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, source.realmGet$isRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSettingRedPointIndex, rowIndex, source.realmGet$hasSettingRedPoint(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIgnoreIndex, rowIndex, source.realmGet$isIgnore(), false);
        Date createAt = source.realmGet$createAt();
        if (createAt != null) {
            // Dates are stored as milliseconds from getTime(); for example, new Date(1000) writes
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, createAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
        }
        Date updateAt = source.realmGet$updateAt();
        if (updateAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateAtIndex, rowIndex, updateAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, native pointer and column info are fetched once for the
     * whole iterator, then each object goes through the same lookup, create and write steps.
     * Nothing is returned; the row indices are left in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Version.class);
        long tableNativePtr = table.getNativePtr();
        VersionColumnInfo columnInfo = (VersionColumnInfo) realm.getSchema().getColumnInfo(Version.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Version object = (Version) objects.next();
            // Objects already in the cache, including repeats later in the same iterator, are
            // skipped, so each is written at most once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects managed by a realm at the same path are recorded with their own row
                    // index and not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            ib source = (ib) object;
            long rowIndex;
            Object primaryKeyValue = source.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$id());
            }
            // Recorded before the columns are written, as in the single-object form.
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.minOsVersionIndex, rowIndex, source.realmGet$minOsVersion(), false);
            String versionNumber = source.realmGet$versionNumber();
            if (versionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionNumberIndex, rowIndex, versionNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionNumberIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, source.realmGet$alertLevel(), false);
            String releaseDate = source.realmGet$releaseDate();
            if (releaseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, releaseDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateIndex, rowIndex, false);
            }
            String downloadUrl = source.realmGet$downloadUrl();
            if (downloadUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, downloadUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlIndex, rowIndex, false);
            }
            String releaseNote = source.realmGet$releaseNote();
            if (releaseNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.releaseNoteIndex, rowIndex, releaseNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.releaseNoteIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, source.realmGet$isRead(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSettingRedPointIndex, rowIndex, source.realmGet$hasSettingRedPoint(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIgnoreIndex, rowIndex, source.realmGet$isIgnore(), false);
            Date createAt = source.realmGet$createAt();
            if (createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, createAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
            }
            Date updateAt = source.realmGet$updateAt();
            if (updateAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateAtIndex, rowIndex, updateAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateAtIndex, rowIndex, false);
            }
        }
    }

    /**
     * Overwrites the row found by copyOrUpdate with every field of newObject and returns
     * realmObject, the proxy already bound to that row and cached. The id staged here is the one
     * used to find the row, so the key stays the same.
     */
    static Version update(Realm realm, VersionColumnInfo columnInfo, Version realmObject, Version newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ib realmObjectSource = (ib) newObject;
        Table table = realm.getTable(Version.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addFloat(columnInfo.minOsVersionIndex, realmObjectSource.realmGet$minOsVersion());
        builder.addString(columnInfo.versionNumberIndex, realmObjectSource.realmGet$versionNumber());
        builder.addInteger(columnInfo.alertLevelIndex, realmObjectSource.realmGet$alertLevel());
        builder.addString(columnInfo.releaseDateIndex, realmObjectSource.realmGet$releaseDate());
        builder.addString(columnInfo.downloadUrlIndex, realmObjectSource.realmGet$downloadUrl());
        builder.addString(columnInfo.releaseNoteIndex, realmObjectSource.realmGet$releaseNote());
        builder.addBoolean(columnInfo.isReadIndex, realmObjectSource.realmGet$isRead());
        builder.addBoolean(columnInfo.hasSettingRedPointIndex, realmObjectSource.realmGet$hasSettingRedPoint());
        builder.addBoolean(columnInfo.isIgnoreIndex, realmObjectSource.realmGet$isIgnore());
        builder.addDate(columnInfo.createAtIndex, realmObjectSource.realmGet$createAt());
        builder.addDate(columnInfo.updateAtIndex, realmObjectSource.realmGet$updateAt());
        // updateExistingObject applies all staged values in one call, with the flags given to the
        // builder's constructor.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that a deleted or closed object yields this marker instead of reading
        // its row through the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Version = proxy[{id:7},{minOsVersion:1.0},...], one braced entry per
        // field separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Version = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minOsVersion:");
        stringBuilder.append(realmGet$minOsVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionNumber:");
        stringBuilder.append(realmGet$versionNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertLevel:");
        stringBuilder.append(realmGet$alertLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDate:");
        stringBuilder.append(realmGet$releaseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadUrl:");
        stringBuilder.append(realmGet$downloadUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseNote:");
        stringBuilder.append(realmGet$releaseNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSettingRedPoint:");
        stringBuilder.append(realmGet$hasSettingRedPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIgnore:");
        stringBuilder.append(realmGet$isIgnore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateAt:");
        stringBuilder.append(realmGet$updateAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its fields: realm path, table name and row index, folded with
     * 17 and 31 in the order equals checks them. The row index is cut to 32 bits by xoring its
     * halves; for index 4294967299 (2^32 + 3) that gives 1 ^ 3 = 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in realms with
     * the same path, so proxies for one row from separate Realm instances compare equal; field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a Version that is not a proxy never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VersionRealmProxy aVersion = (VersionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVersion.proxyState.getRealm$realm().getPath();
        // Paths are compared with null-aware logic: a null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVersion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

        if (proxyState.getRow$realm().getIndex() != aVersion.proxyState.getRow$realm().getIndex()) return false;;

        return true;
    }

}
