/*
 * Mirrors the NoticeRecord model onto a Realm table with four columns: a Long primary key id, two
 * nullable Long columns and a nullable Date. NoticeRecordColumnInfo resolves each column's index
 * once from the schema, and the accessor methods read and write the current row through those
 * cached indices in proxyState. The static helpers move plain NoticeRecord objects into a Realm:
 * insertOrUpdate writes straight to native table columns and returns row indices, while
 * copyOrUpdate either overwrites the row matching the primary key through update or creates a new
 * row through copy. A proxy reads its state from the context in BaseRealm.c, so that context must
 * be filled before the proxy is built and cleared afterwards.
 */
package io.realm;

import com.velvitra.inner.bean.NoticeRecord;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class Aa extends NoticeRecord
    implements RealmObjectProxy, Ba {

  /**
   * Holds the column index of each NoticeRecord field as looked up in the live schema, so
   * accessors never resolve a column by name at run time; a new field needs an entry both in the
   * constructor and in the copy method below.
   */
  static final class NoticeRecordColumnInfo extends ColumnInfo {
    long idIndex;
    long userIdIndex;
    long spaceIdIndex;
    long dateIndex;
    /**
     * Taken from the schema rather than counted here; copy and update pass it to OsObjectBuilder
     * when sizing the builder.
     */
    long maxColumnIndexValue;

    NoticeRecordColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four column lookups that follow.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NoticeRecord");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.userIdIndex = a("userId", "userId", objectSchemaInfo);
      this.spaceIdIndex = a("spaceId", "spaceId", objectSchemaInfo);
      this.dateIndex = a("date", "date", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final NoticeRecordColumnInfo srcInfo = (NoticeRecordColumnInfo) src;
      final NoticeRecordColumnInfo dstInfo = (NoticeRecordColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.userIdIndex = srcInfo.userIdIndex;
      dstInfo.spaceIdIndex = srcInfo.spaceIdIndex;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private NoticeRecordColumnInfo columnInfo;
  private ProxyState<NoticeRecord> proxyState;

  Aa() {
    proxyState.i();
  }

  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.a_2 context = BaseRealm.c.get();
    columnInfo = (NoticeRecordColumnInfo) context.c();
    proxyState = new ProxyState<NoticeRecord>(this);
    proxyState.a( context.e());
    proxyState.b( context.f());
    proxyState.a( context.b());
    proxyState.a( context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$id() {
    // Each getter runs the realm's i() check, asks the row whether the column is null, and only
    // then reads the value, so a null cell comes back as a Java null instead of a number.
    proxyState.c().i();
    if (proxyState.d().a(columnInfo.idIndex)) {
      return null;
    }
    // The row's raw value is cast to long and boxed, so callers always get a Long.
    return (long) proxyState.d().h(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(Long value) {
    if (proxyState.f()) {
      // Ignored while the object is still under construction.
      return;
    }
    proxyState.c().i();
    // After the guard above, every call throws, null included, because the primary key is fixed
    // once the row exists.
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$userId() {
    proxyState.c().i();
    if (proxyState.d().a(columnInfo.userIdIndex)) {
      return null;
    }
    return (long) proxyState.d().h(columnInfo.userIdIndex);
  }

  @Override
  public void realmSet$userId(Long value) {
    if (proxyState.f()) {
      // When f() is true but a() is false, the value is dropped without an error.
      if (!proxyState.a()) {
        return;
      }
      // This path writes through the row's table with the row's index and a trailing true flag,
      // and it skips the realm i() check that the normal path below runs.
      final io.realm.internal.v row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.userIdIndex, row.getIndex(), true);
      } else {
        row.a().b(columnInfo.userIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().i();
    // Null goes through the single-argument b(index) call, so a null Long is never unboxed.
    if (value == null) {
      proxyState.d().b(columnInfo.userIdIndex);
    } else {
      proxyState.d().b(columnInfo.userIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$spaceId() {
    proxyState.c().i();
    if (proxyState.d().a(columnInfo.spaceIdIndex)) {
      return null;
    }
    return (long) proxyState.d().h(columnInfo.spaceIdIndex);
  }

  @Override
  public void realmSet$spaceId(Long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final io.realm.internal.v row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.spaceIdIndex, row.getIndex(), true);
      } else {
        row.a().b(columnInfo.spaceIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().i();
    if (value == null) {
      proxyState.d().b(columnInfo.spaceIdIndex);
    } else {
      proxyState.d().b(columnInfo.spaceIdIndex, value);
    }
  }

  @Override
  public Date realmGet$date() {
    proxyState.c().i();
    if (proxyState.d().a(columnInfo.dateIndex)) {
      return null;
    }
    // Dates come back through j(index) with no cast, unlike the integer columns.
    return proxyState.d().j(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(Date value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final io.realm.internal.v row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.dateIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.dateIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().i();
    if (value == null) {
      proxyState.d().b(columnInfo.dateIndex);
    } else {
      // A non-null date uses a(index, value), while null still goes through the shared b(index)
      // null path.
      proxyState.d().a(columnInfo.dateIndex, value);
    }
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares four properties under the table name NoticeRecord, in the same order that
    // NoticeRecordColumnInfo looks them up.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("NoticeRecord", 4, 0);
    // Only id gets the two true flags; userId, spaceId and date share identical all-false flags.
    builder.a("id", RealmFieldType.INTEGER, true, true, false);
    builder.a("userId", RealmFieldType.INTEGER, false, false, false);
    builder.a("spaceId", RealmFieldType.INTEGER, false, false, false);
    builder.a("date", RealmFieldType.DATE, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static NoticeRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NoticeRecordColumnInfo(schemaInfo);
  }

  /**
   * The context must be filled before new Aa() runs, because b() copies its values, and it is
   * cleared right after the object is built.
   */
  private static Aa newProxyInstance(BaseRealm realm, io.realm.internal.v row) {
    final BaseRealm.a_2 objectContext = BaseRealm.c.get();
    // The column info is taken from the realm's own schema for NoticeRecord, not from a caller,
    // and the last two arguments are false and an empty list.
    objectContext.a(realm, row, realm.o().a(NoticeRecord.class), false, Collections.<String>emptyList());
    Aa proxy = new Aa();
    objectContext.a();
    return proxy;
  }

  public static long insertOrUpdate(Realm realm, NoticeRecord object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // If the object is already a proxy in a realm with the same n() value, nothing is written
      // and its current row index is returned as is.
      if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
        return proxy.a().d().getIndex();
      }
    }
    Table table = realm.b(NoticeRecord.class);
    long tableNativePtr = table.getNativePtr();
    NoticeRecordColumnInfo columnInfo = (NoticeRecordColumnInfo) realm.o().a(NoticeRecord.class);
    long rowIndex;
    Object primaryKeyValue = ((Ba) object).realmGet$id();
    // Lookup by primary key: a null id searches for the null key row, otherwise the integer key.
    // For example, id 7 with no matching row gives -1 and a new row keyed 7 is created below.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, ((Ba) object).realmGet$id());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, ((Ba) object).realmGet$id());
    }
    // The cache is filled before the field writes, so it maps the object to its row even if a
    // later write throws.
    cache.put(object, rowIndex);
    Long realmGet$userId = ((Ba) object).realmGet$userId();
    if (realmGet$userId != null) {
      // Every non-key column is written on each call, and a null field writes an explicit null, so
      // an existing row's values are fully replaced.
      Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
    }
    Long realmGet$spaceId = ((Ba) object).realmGet$spaceId();
    if (realmGet$spaceId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, realmGet$spaceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, false);
    }
    Date realmGet$date = ((Ba) object).realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, its native pointer and the column info are fetched once for the whole batch
    // rather than once per object.
    Table table = realm.b(NoticeRecord.class);
    long tableNativePtr = table.getNativePtr();
    NoticeRecordColumnInfo columnInfo = (NoticeRecordColumnInfo) realm.o().a(NoticeRecord.class);
    NoticeRecord object = null;
    long rowIndex;
    while (objects.hasNext()) {
      object = (NoticeRecord) objects.next();
      // Objects already in the cache are skipped, so an object that occurs twice in the iterator,
      // or was handled by an earlier call sharing the cache, is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // A proxy already in this realm just has its existing row index recorded, and the loop
          // moves on without writing any fields.
          if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
            cache.put(object, proxy.a().d().getIndex());
            continue;
          }
        }
        Object primaryKeyValue = ((Ba) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, ((Ba) object).realmGet$id());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, ((Ba) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Long realmGet$userId = ((Ba) object).realmGet$userId();
        if (realmGet$userId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Long realmGet$spaceId = ((Ba) object).realmGet$spaceId();
        if (realmGet$spaceId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, realmGet$spaceId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, false);
        }
        Date realmGet$date = ((Ba) object).realmGet$date();
        if (realmGet$date != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
      }
    }
  }

  public static NoticeRecord copyOrUpdate(Realm realm, NoticeRecordColumnInfo columnInfo, NoticeRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<s> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().c() != null) {
        BaseRealm otherRealm = proxy.a().c();
        // A managed object whose realm has a different d value than the target is rejected before
        // anything else is done.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // If the object already lives in a realm with the same n() value, the same instance is
        // returned and nothing is copied.
        if (otherRealm.n().equals(realm.n())) {
          return object;
        }
      }
    }
    final BaseRealm.a_2 objectContext = BaseRealm.c.get();
    // A cache hit returns the proxy made earlier for this same source object, so repeated
    // references inside one operation share one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NoticeRecord) cachedRealmObject;
    } else {
      Aa realmObject = null;
      // Update is attempted only when asked for and a row with the same id already exists; if no
      // row matches, canUpdate drops to false and a new row is created instead.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(NoticeRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Long value = ((Ba) object).realmGet$id();
        if (value == null) {
          rowIndex = table.a(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value.longValue());
        }
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // Fills the shared context with the found row so the new Aa picks it up when it is
            // built.
            objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new Aa();
            cache.put(object, realmObject);
          } finally {
            // The finally block clears the context even if building the proxy throws.
            objectContext.a();
          }
        }
      }
      if (canUpdate) {
        return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        // The original update flag is passed on, not canUpdate, so copy sees what the caller asked
        // for.
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  public static NoticeRecord copy(Realm realm, NoticeRecordColumnInfo columnInfo, NoticeRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<s> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NoticeRecord) cachedRealmObject;
    } else {
      Table table = realm.b(NoticeRecord.class);
      // Sets all four columns, the primary key included, from the plain object and wraps the row
      // returned by builder.h() in a new proxy; that proxy is cached against the source object.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      builder.a(columnInfo.idIndex, ((Ba) newObject).realmGet$id());
      builder.a(columnInfo.userIdIndex, ((Ba) newObject).realmGet$userId());
      builder.a(columnInfo.spaceIdIndex, ((Ba) newObject).realmGet$spaceId());
      builder.a(columnInfo.dateIndex, ((Ba) newObject).realmGet$date());
      Aa realmObject = newProxyInstance(realm, builder.h());
      cache.put(newObject, realmObject);
      return realmObject;
    }
  }

  static NoticeRecord update(Realm realm, NoticeRecordColumnInfo columnInfo, NoticeRecord realmObject, NoticeRecord newObject, Map<RealmModel,RealmObjectProxy> cache, Set<s> flags) {
    Table table = realm.b(NoticeRecord.class);
    // Refills every column from newObject, id included, so null fields on the source become nulls
    // in the stored row.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.a(columnInfo.idIndex, ((Ba) newObject).realmGet$id());
    builder.a(columnInfo.userIdIndex, ((Ba) newObject).realmGet$userId());
    builder.a(columnInfo.spaceIdIndex, ((Ba) newObject).realmGet$spaceId());
    builder.a(columnInfo.dateIndex, ((Ba) newObject).realmGet$date());
    // The builder writes into the existing row, and the proxy passed in is returned unchanged as
    // the result.
    builder.i();
    return realmObject;
  }

  @Override
  public String toString() {
    // When N.isValid rejects this proxy, a fixed marker string is returned and no field is read.
    if (!N.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NoticeRecord = proxy[");
    {
      stringBuilder.append("{id:");
      // Null fields print as the text null. For example, id 5, no userId and spaceId 3 produce
      // "NoticeRecord = proxy[{id:5},{userId:null},{spaceId:3},{date:" followed by Date.toString
      // output or null, then "}]".
      stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{userId:");
      stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{spaceId:");
      stringBuilder.append(realmGet$spaceId() != null ? realmGet$spaceId() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{date:");
      stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Hashes the Realm path, the table name and the row index of this proxy.
  @Override
  public int hashCode() {
    String realmName = proxyState.c().n();
    String tableName = proxyState.d().a().d();
    long rowIndex = proxyState.d().getIndex();
    // Combines the three parts with the usual 17 and 31 multipliers; a null path or table name
    // adds 0.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For row 5 the
    // high half is zero, so the step adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  // Two proxies are equal when they point at the same row of the same table in the same Realm.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class Aa, so an instance of any other class, a subclass included, is
    // never equal.
    if (o == null || Aa.class != o.getClass()) {
      return false;
    }
    Aa other = (Aa) o;
    String path = proxyState.c().n();
    String otherPath = other.proxyState.c().n();
    // Two null paths count as equal here, and the same rule is used for table names below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    String tableName = proxyState.d().a().d();
    String otherTableName = other.proxyState.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    // Equality ends on the row index alone, the same third part that hashCode uses, so equal
    // proxies always share a hash code.
    return proxyState.d().getIndex() == other.proxyState.d().getIndex();
  }
}
