/*
 * Backs a Banner with a row of the "Banner" table: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held by the proxy state c, using the column indices kept in b. Both
 * b and c are filled by b() from the object context in e_2.c, which the factory methods set just
 * before calling new ga() and reset right after. The static methods bring unmanaged objects in:
 * b(...) returns an object already managed by the same realm, reuses the row whose id matches when
 * update is true, and otherwise creates a row. The two a(D, ..., cache) methods insert or
 * overwrite rows directly through native Table calls. Proxies compare equal by realm path, table
 * name and row index.
 */
package io.realm;

import com.velvitra.inner.bean.Banner;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ga extends Banner
    implements io.realm.internal.t, ha {
  // Column indices of the "Banner" table; e holds the highest column index.
  static final class a_2 extends io.realm.internal.c_2 {
    /**
     * Column index of id, the primary key; g to m follow in the order imageUrl, redirectUrl,
     * description, status, sort, createAt, updateAt.
     */
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // Sized for the eight columns looked up below.
      super(8);
      // Indices are looked up by name in the schema the realm holds, not by their position in d().
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Banner");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("imageUrl", "imageUrl", objectSchemaInfo);
      this.h = a("redirectUrl", "redirectUrl", objectSchemaInfo);
      this.i = a("description", "description", objectSchemaInfo);
      this.j = a("status", "status", objectSchemaInfo);
      this.k = a("sort", "sort", objectSchemaInfo);
      this.l = a("createAt", "createAt", objectSchemaInfo);
      this.m = a("updateAt", "updateAt", objectSchemaInfo);
      this.e = objectSchemaInfo.a();
    }

    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      // Copies all nine values, e included, so dst resolves the same columns as src afterwards;
      // both arguments must be a_2 or these casts throw ClassCastException.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.e = src.e;
    }
  }

  /**
   * Built once at class load by d() and handed out by c().
   */
  private static final OsObjectSchemaInfo a = d();

  /**
   * Column indices for this object's realm, taken from the context in b().
   */
  private a_2 b;
  /**
   * Null until b() runs; every accessor, equals and hashCode dereference it.
   */
  private C<Banner> c;

  ga() {
    c.i();
  }

  @Override
  public void b() {
    // Later calls keep the first state; only the first call copies the context.
    if (c != null) {
      return;
    }
    // The context must hold this object's realm, row and column info at this point; the factory
    // methods set it right before new ga() and reset it right after.
    final e_2.a_2 context = e_2.c.get();
    b = (a_2) context.c();
    c = new C<Banner>(this);
    c.a(context.e());
    c.b(context.f());
    c.a(context.b());
    c.a(context.d());
  }

  @Override
  public C<?> a() {
    return c;
  }

  @Override
  public long realmGet$id() {
    // Each getter first calls i() on the owning realm c.c() and only then reads the row c.d() at
    // the column index kept in b.
    c.c().i();
    // The long value comes from h; the status and sort getters narrow the same call with an (int)
    // cast, which drops the high bits of values outside int range.
    return (long) c.d().h(b.f);
  }

  @Override
  public void realmSet$id(long value) {
    if (c.f()) {
      // ignored while the proxy is being constructed
      return;
    }
    c.c().i();
    // Outside construction, any change to id fails, even when value equals the current id, since
    // the two are never compared.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$imageUrl() {
    c.c().i();
    return c.d().n(b.g);
  }

  @Override
  public void realmSet$imageUrl(String value) {
    if (c.f()) {
      // During construction a value is written only when c.a() is true; otherwise it is dropped
      // without error.
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      // Null is rejected in both branches before anything is written.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
      }
      // Writes through the row's table by row index with a trailing true flag, unlike the direct
      // setString used outside construction.
      row.a().a(b.g, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
    }
    c.d().setString(b.g, value);
  }

  @Override
  public String realmGet$redirectUrl() {
    c.c().i();
    return c.d().n(b.h);
  }

  @Override
  public void realmSet$redirectUrl(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'redirectUrl' to null.");
      }
      row.a().a(b.h, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'redirectUrl' to null.");
    }
    c.d().setString(b.h, value);
  }

  @Override
  public String realmGet$description() {
    c.c().i();
    return c.d().n(b.i);
  }

  @Override
  public void realmSet$description(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      row.a().a(b.i, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
    }
    c.d().setString(b.i, value);
  }

  @Override
  public int realmGet$status() {
    c.c().i();
    return (int) c.d().h(b.j);
  }

  @Override
  public void realmSet$status(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      // status and sort are primitives, so their setters have no null check.
      row.a().b(b.j, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    c.d().b(b.j, value);
  }

  @Override
  public int realmGet$sort() {
    c.c().i();
    return (int) c.d().h(b.k);
  }

  @Override
  public void realmSet$sort(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      row.a().b(b.k, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    c.d().b(b.k, value);
  }

  @Override
  public Date realmGet$createAt() {
    c.c().i();
    return c.d().j(b.l);
  }

  @Override
  public void realmSet$createAt(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
      }
      row.a().a(b.l, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
    }
    // Dates are read with j and written with this a(column, Date) overload; updateAt follows the
    // same pattern.
    c.d().a(b.l, value);
  }

  @Override
  public Date realmGet$updateAt() {
    c.c().i();
    return c.d().j(b.m);
  }

  @Override
  public void realmSet$updateAt(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final io.realm.internal.v row = c.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
      }
      row.a().a(b.m, row.getIndex(), value, true);
      return;
    }
    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'updateAt' to null.");
    }
    c.d().a(b.m, value);
  }

  private static OsObjectSchemaInfo d() {
    // Describes the table: name "Banner", 8 persisted properties and 0 computed ones; each line
    // below passes name, type and three flags.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Banner", 8, 0);
    // Only id sets the first two flags, matching its use as the primary key column elsewhere in
    // this class; the third flag is true for every field.
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("imageUrl", RealmFieldType.STRING, false, false, true);
    builder.a("redirectUrl", RealmFieldType.STRING, false, false, true);
    builder.a("description", RealmFieldType.STRING, false, false, true);
    builder.a("status", RealmFieldType.INTEGER, false, false, true);
    builder.a("sort", RealmFieldType.INTEGER, false, false, true);
    builder.a("createAt", RealmFieldType.DATE, false, false, true);
    builder.a("updateAt", RealmFieldType.DATE, false, false, true);
    return builder.a();
  }

  /**
   * Returns the schema built once by d(); repeated calls give the same object.
   */
  public static OsObjectSchemaInfo c() {
    return a;
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    // Each call builds a fresh a_2 whose indices are resolved against the given schema.
    return new a_2(schemaInfo);
  }

  // Writes every field of newObject onto the existing row of realmObject.
  static Banner a(D realm, a_2 columnInfo, Banner realmObject,
      Banner newObject, Map<L, io.realm.internal.t> cache, Set<s> flags) {
    Table table = realm.b(Banner.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    // id is staged too, so the row keeps the key the caller matched in b(...); cache is not used
    // here, and realmObject is returned as passed.
    builder.a(columnInfo.f, newObject.realmGet$id());
    builder.b(columnInfo.g, newObject.realmGet$imageUrl());
    builder.b(columnInfo.h, newObject.realmGet$redirectUrl());
    builder.b(columnInfo.i, newObject.realmGet$description());
    builder.a(columnInfo.j, newObject.realmGet$status());
    builder.a(columnInfo.k, newObject.realmGet$sort());
    builder.a(columnInfo.l, newObject.realmGet$createAt());
    builder.a(columnInfo.m, newObject.realmGet$updateAt());

    builder.i();
    return realmObject;
  }

  // Inserts the object, or updates the row that already has its primary key.
  public static long a(D realm, Banner object,
      Map<L, Long> cache) {
    // An object already managed by a realm with the same path n() is not written again; its
    // current row index is returned.
    if (object instanceof io.realm.internal.t && ((io.realm.internal.t)object).a().c() != null && ((io.realm.internal.t)object).a().c().n().equals(realm.n())) {
      return ((io.realm.internal.t)object).a().d().getIndex();
    }
    Table table = realm.b(Banner.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.o().a(Banner.class);
    long pkColumnIndex = columnInfo.f;
    long rowIndex = -1L;
    // realmGet$id returns a primitive long, so the boxed value is never null and the lookup always
    // runs.
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // -1 means no row holds this id: for id 42 absent from the table, a new row is created with
    // that key, while an existing 42 row is overwritten in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // The row index is cached before the fields are written, keyed by the unmanaged object.
    cache.put(object, rowIndex);
    String realmGet$imageUrl = object.realmGet$imageUrl();
    // A null string writes a null cell here instead of failing, unlike the proxy setters, which
    // reject null.
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$redirectUrl = object.realmGet$redirectUrl();
    if (realmGet$redirectUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$redirectUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    // Primitive status and sort need no null branch.
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$status(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$sort(), false);
    java.util.Date realmGet$createAt = object.realmGet$createAt();
    if (realmGet$createAt != null) {
      // Dates are stored as the millisecond value from getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$createAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    java.util.Date realmGet$updateAt = object.realmGet$updateAt();
    if (realmGet$updateAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$updateAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    return rowIndex;
  }

  public static void a(D realm, Iterator<? extends L> objects,
      Map<L, Long> cache) {
    // Same write steps as the single-object insert, applied to each object from the iterator;
    // results reach the caller only through cache, as nothing is returned.
    Table table = realm.b(Banner.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.o().a(Banner.class);
    long pkColumnIndex = columnInfo.f;
    Banner object = null;
    while (objects.hasNext()) {
      object = (Banner) objects.next();
      // An object already in cache, such as one appearing twice in the iterator, is written once
      // and skipped afterwards.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from a realm with the same path is only recorded with its existing row
      // index, not rewritten.
      if (object instanceof io.realm.internal.t && ((io.realm.internal.t)object).a().c() != null && ((io.realm.internal.t)object).a().c().n().equals(realm.n())) {
        cache.put(object, ((io.realm.internal.t)object).a().d().getIndex());
        continue;
      }
      long rowIndex = -1L;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$imageUrl = object.realmGet$imageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$redirectUrl = object.realmGet$redirectUrl();
      if (realmGet$redirectUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$redirectUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$status(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$sort(), false);
      java.util.Date realmGet$createAt = object.realmGet$createAt();
      if (realmGet$createAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$createAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      java.util.Date realmGet$updateAt = object.realmGet$updateAt();
      if (realmGet$updateAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$updateAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
    }
  }

  public static Banner b(D realm, a_2 columnInfo,
      Banner object, boolean update, Map<L, io.realm.internal.t> cache,
      Set<s> flags) {
    if (object instanceof io.realm.internal.t) {
      io.realm.internal.t proxy = (io.realm.internal.t) object;
      if (proxy.a().c() != null) {
        final e_2 otherRealm = proxy.a().c();
        // A managed object whose realm field d differs is refused; one from the same path n() is
        // returned as is, and one from a realm with another path but equal d falls through and is
        // copied.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n().equals(realm.n())) {
          return object;
        }
      }
    }
    final e_2.a_2 objectContext = e_2.c.get();
    // A hit returns the copy made earlier with this cache, so an object reached twice is copied
    // once.
    io.realm.internal.t cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Banner) cachedRealmObject;
    }

    ga realmObject = null;
    boolean canUpdate = update;
    // With update false no lookup happens and the call goes straight to the creating a(...)
    // method.
    if (canUpdate) {
      Table table = realm.b(Banner.class);
      long pkColumnIndex = columnInfo.f;
      // Finds the row holding this id; -1 turns the update into a plain create.
      long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is set just before new ga() so that b() can read the realm, row and column
          // info; finally resets it even if construction throws.
          objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ga();
          // The proxy is cached before the update method writes its fields.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return canUpdate ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
  }

  // Creates a new managed copy of the object.
  public static Banner a(D realm, a_2 columnInfo,
      Banner newObject, boolean update, Map<L, io.realm.internal.t> cache,
      Set<s> flags) {
    io.realm.internal.t cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Banner) cachedRealmObject;
    }

    Table table = realm.b(Banner.class);
    // Every field, including id, is staged in the builder; h() then yields the row that the new
    // proxy wraps.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.a(columnInfo.f, newObject.realmGet$id());
    builder.b(columnInfo.g, newObject.realmGet$imageUrl());
    builder.b(columnInfo.h, newObject.realmGet$redirectUrl());
    builder.b(columnInfo.i, newObject.realmGet$description());
    builder.a(columnInfo.j, newObject.realmGet$status());
    builder.a(columnInfo.k, newObject.realmGet$sort());
    builder.a(columnInfo.l, newObject.realmGet$createAt());
    builder.a(columnInfo.m, newObject.realmGet$updateAt());
    ga realmObjectCopy = a(realm, builder.h());
    // Caching under the unmanaged source lets later references to the same object reuse this copy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Wraps an existing row in a new proxy, using the realm's own column info for Banner instead of
   * one passed in by the caller.
   */
  private static ga a(e_2 realm, io.realm.internal.v row) {
    final e_2.a_2 objectContext = e_2.c.get();
    // Sets the context that b() reads during new ga(); it is reset once construction returns.
    objectContext.a(realm, row, realm.o().a(Banner.class), false, Collections.<String>emptyList());
    ga obj = new ga();

    objectContext.a();
    return obj;
  }

  @Override
  public int hashCode() {
    String realmName = c.c().n();
    String tableName = c.d().a().d();
    long rowIndex = c.d().getIndex();

    // Combines the realm path, table name and row index with the 17/31 scheme, the same three
    // values equals compares; a null name counts as 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long index is folded to int by XORing its high and low halves: index 5 gives 5, and
    // index 4294967296 (2^32) gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The classes must match exactly, so a plain unmanaged Banner never equals a proxy.
    if (ga.class != o.getClass()) return false;

    ga aBanner = (ga) o;

    String path = c.c().n();
    String otherPath = aBanner.c.c().n();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.d().a().d();
    String otherTableName = aBanner.c.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxy instances for the same row of the same table and realm path are equal.
    return c.d().getIndex() == aBanner.c.d().getIndex();
  }

  @Override
  public String toString() {
    // An invalid object prints fixed text instead of reading its columns.
    if (!N.isValid(this)) {
      return "Invalid object";
    }
    // For a valid object the result looks like Banner =
    // proxy[{id:3},{imageUrl:...},...,{updateAt:...}], with dates in Date.toString form.
    StringBuilder stringBuilder = new StringBuilder("Banner = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(realmGet$imageUrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{redirectUrl:");
    stringBuilder.append(realmGet$redirectUrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sort:");
    stringBuilder.append(realmGet$sort());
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
}
