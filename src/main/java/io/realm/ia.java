/*
 * Maps the CollectionComment model onto a Realm table of thirteen columns: a static schema
 * describes the columns, a nested column-info class resolves their indices, and the proxy's
 * accessors read and write one row through its ProxyState. Static helpers either copy an object
 * into a Realm through an OsObjectBuilder, optionally updating the row already holding the same
 * id, or write objects straight into the native table, recording each object's row index in a
 * caller-supplied cache. The copy helpers hand the realm, row and column info to the per-thread
 * object context just before constructing a proxy, and b() later takes its column info and state
 * from that same context, so a proxy must be built between those two context calls.
 */
package io.realm;

import com.velvitra.inner.bean.CollectionComment;

import io.realm.exceptions.RealmException;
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

/**
 * Proxy subclass of CollectionComment that overrides every realmGet$ and realmSet$ accessor so
 * property values go to and from the backing row held in its ProxyState.
 */
public class ia extends CollectionComment
    implements RealmObjectProxy, ja {

  /**
   * Schema for the table, built once by d() when the class loads; c() hands out this same instance
   * every time.
   */
  private static final OsObjectSchemaInfo a = d();

  // Column indices of the CollectionComment table.
  static final class a_2 extends ColumnInfo {
    /**
     * Not tied to a named property: the constructor fills it from the object schema info itself,
     * and it is passed as the second argument to every OsObjectBuilder created in this class.
     */
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;

    /**
     * super(13) matches the thirteen properties resolved here and registered in d(); each a(...)
     * call maps one property of the CollectionComment schema to the index later used by the
     * accessors and helpers.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CollectionComment");
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("collectionId", "collectionId", objectSchemaInfo);
      this.h = a("userId", "userId", objectSchemaInfo);
      this.i = a("userName", "userName", objectSchemaInfo);
      this.j = a("userStatus", "userStatus", objectSchemaInfo);
      this.k = a("avatar", "avatar", objectSchemaInfo);
      this.l = a("avatarUri", "avatarUri", objectSchemaInfo);
      this.m = a("star", "star", objectSchemaInfo);
      this.n = a("content", "content", objectSchemaInfo);
      this.o = a("createAt", "createAt", objectSchemaInfo);
      this.p = a("updateAt", "updateAt", objectSchemaInfo);
      this.q = a("likeCnt", "likeCnt", objectSchemaInfo);
      this.r = a("likeFlag", "likeFlag", objectSchemaInfo);
      this.e = objectSchemaInfo.a();
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.e = src.e;
    }
  }

  /**
   * Column indices for this proxy's table, assigned in b() from the per-thread context together
   * with c.
   */
  private a_2 b;
  /**
   * Per-object proxy state; every accessor reaches the row and its realm through it, so it must be
   * set by b() before any accessor runs.
   */
  private ProxyState<CollectionComment> c;

  ia() {
    c.i();
  }

  @Override
  public void b() {
    // Makes b() idempotent: a second call keeps the state and column info from the first instead
    // of reading the context again.
    if (c != null) {
      return;
    }
    // Reads the thread-local context the creating code set up around the constructor; its values
    // are copied into the new state by the four setter calls below.
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    b = (a_2) context.c();
    c = new ProxyState<CollectionComment>(this);
    c.a(context.e());
    c.b(context.f());
    c.a(context.b());
    c.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    // Each getter calls c.c().i() before touching the row; integer columns come back through h()
    // and are narrowed with a cast, so an int property such as userStatus is read from the same
    // kind of column as a long.
    c.c().i();
    return (long) c.d().h(b.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$id(long value) {
    // When c.f() holds the call returns without effect; otherwise the id is the primary key and
    // can never be reassigned, so the call always ends in the exception.
    if (c.f()) {
      // default value of the primary key field can be ignored, since the primary key field cannot be modified by `setter`.
      return;
    }

    c.c().i();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$collectionId() {
    c.c().i();
    return (long) c.d().h(b.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$collectionId(long value) {
    // Setters have two write paths: when c.f() holds, the value is written through the row's table
    // with a trailing true flag, but only if c.a() also holds, otherwise nothing happens; when
    // c.f() is false, c.c().i() runs and the value is set directly on the row.
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.a().b(b.g, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    c.d().b(b.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$userId() {
    c.c().i();
    return (long) c.d().h(b.h);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$userId(long value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.a().b(b.h, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    c.d().b(b.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userName() {
    c.c().i();
    return (java.lang.String) c.d().n(b.i);
  }

  @Override
  public void realmSet$userName(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      // userName is registered as required in d(), so null is rejected on both write paths before
      // anything reaches the row.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
      }
      row.a().a(b.i, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
    }
    c.d().setString(b.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$userStatus() {
    c.c().i();
    return (int) c.d().h(b.j);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$userStatus(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.a().b(b.j, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    c.d().b(b.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$avatar() {
    c.c().i();
    return (java.lang.String) c.d().n(b.k);
  }

  @Override
  public void realmSet$avatar(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      // avatar is optional in the schema, so null turns into an explicit null write on the table
      // instead of an exception.
      if (value == null) {
        row.a().a(b.k, row.getIndex(), true);
        return;
      }
      row.a().a(b.k, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    if (value == null) {
      // Stores null in the column rather than an empty string, which realmGet$avatar then returns
      // as null.
      c.d().b(b.k);
      return;
    }
    c.d().setString(b.k, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$avatarUri() {
    c.c().i();
    return (java.lang.String) c.d().n(b.l);
  }

  @Override
  public void realmSet$avatarUri(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        // Same optional-column handling as avatar: null is written as a null cell rather than
        // rejected.
        row.a().a(b.l, row.getIndex(), true);
        return;
      }
      row.a().a(b.l, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    if (value == null) {
      c.d().b(b.l);
      return;
    }
    c.d().setString(b.l, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$star() {
    c.c().i();
    return (int) c.d().h(b.m);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$star(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.a().b(b.m, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    c.d().b(b.m, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    c.c().i();
    return (java.lang.String) c.d().n(b.n);
  }

  @Override
  public void realmSet$content(String value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      // content is required in d(), so a null value throws on both paths.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
      }
      row.a().a(b.n, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
    }
    c.d().setString(b.n, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$createAt() {
    c.c().i();
    return (java.util.Date) c.d().j(b.o);
  }

  @Override
  public void realmSet$createAt(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      // createAt is required, so a null Date is refused before the table or row is touched.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
      }
      row.a().a(b.o, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
    }
    c.d().a(b.o, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$updateAt() {
    c.c().i();
    // updateAt is optional, so the null check on the row runs first and a missing date comes back
    // as null instead of going through j().
    if (c.d().a(b.p)) {
        return null;
    }
    return (java.util.Date) c.d().j(b.p);
  }

  @Override
  public void realmSet$updateAt(Date value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      if (value == null) {
        row.a().a(b.p, row.getIndex(), true);
        return;
      }
      row.a().a(b.p, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    if (value == null) {
      // Clearing updateAt stores a null cell, which the getter above then reports as null.
      c.d().b(b.p);
      return;
    }
    c.d().a(b.p, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$likeCnt() {
    c.c().i();
    // likeCnt is stored in an integer column and cast back to int on read, like star and
    // userStatus.
    return (int) c.d().h(b.q);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$likeCnt(int value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.a().b(b.q, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    c.d().b(b.q, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$likeFlag() {
    c.c().i();
    // Boolean columns are read through g() rather than the integer path used above.
    return (boolean) c.d().g(b.r);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$likeFlag(boolean value) {
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      final Row row = c.d();
      row.a().a(b.r, row.getIndex(), value, true);
      return;
    }

    c.c().i();
    c.d().a(b.r, value);
  }

  /**
   * Builds the table schema with builder capacity 13, one call per property; id alone carries true
   * in every flag position, matching the exception text that calls it the primary key, and avatar,
   * avatarUri and updateAt are the only entries whose last flag is false, matching the three
   * setters that accept null.
   */
  private static OsObjectSchemaInfo d() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CollectionComment", 13, 0);
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    builder.a("collectionId", RealmFieldType.INTEGER, false, false, true);
    builder.a("userId", RealmFieldType.INTEGER, false, false, true);
    builder.a("userName", RealmFieldType.STRING, false, false, true);
    builder.a("userStatus", RealmFieldType.INTEGER, false, false, true);
    builder.a("avatar", RealmFieldType.STRING, false, false, false);
    builder.a("avatarUri", RealmFieldType.STRING, false, false, false);
    builder.a("star", RealmFieldType.INTEGER, false, false, true);
    builder.a("content", RealmFieldType.STRING, false, false, true);
    builder.a("createAt", RealmFieldType.DATE, false, false, true);
    builder.a("updateAt", RealmFieldType.DATE, false, false, false);
    builder.a("likeCnt", RealmFieldType.INTEGER, false, false, true);
    builder.a("likeFlag", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  /**
   * Returns the single schema built in d(); callers share this instance.
   */
  public static OsObjectSchemaInfo c() {
    return a;
  }

  /**
   * Each call builds a new a_2 resolved against the given schema.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Writes all values of newRow into the existing row behind oldRow.
  static CollectionComment a(Realm realm, a_2 columnInfo,
                             CollectionComment oldRow, CollectionComment newRow,
                             Map<RealmModel, RealmObjectProxy> cache,
                             Set<ImportFlag> flags) {
    // All thirteen values, id included, are read from newRow and staged in one builder before
    // builder.i() runs, so the target row receives the whole object in one step.
    Table table = realm.b(CollectionComment.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.a(columnInfo.f, Long.valueOf(newRow.realmGet$id()));
    builder.a(columnInfo.g, Long.valueOf(newRow.realmGet$collectionId()));
    builder.a(columnInfo.h, Long.valueOf(newRow.realmGet$userId()));
    builder.b(columnInfo.i, newRow.realmGet$userName());
    builder.a(columnInfo.j, Integer.valueOf(newRow.realmGet$userStatus()));
    builder.b(columnInfo.k, newRow.realmGet$avatar());
    builder.b(columnInfo.l, newRow.realmGet$avatarUri());
    builder.a(columnInfo.m, Integer.valueOf(newRow.realmGet$star()));
    builder.b(columnInfo.n, newRow.realmGet$content());
    builder.a(columnInfo.o, newRow.realmGet$createAt());
    builder.a(columnInfo.p, newRow.realmGet$updateAt());
    builder.a(columnInfo.q, Integer.valueOf(newRow.realmGet$likeCnt()));
    builder.a(columnInfo.r, Boolean.valueOf(newRow.realmGet$likeFlag()));

    builder.i();
    // The caller gets back oldRow, the managed proxy that b(...) created for the row matching
    // newRow's id, not newRow itself.
    return oldRow;
  }

  @Override
  public String toString() {
    // Returns early for an invalid object so that none of the getters below is called on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CollectionComment = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{collectionId:");
    stringBuilder.append(realmGet$collectionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userName:");
    stringBuilder.append(realmGet$userName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userStatus:");
    stringBuilder.append(realmGet$userStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatar:");
    // Optional columns avatar, avatarUri and updateAt are printed as the text null when empty;
    // required ones are appended directly.
    stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatarUri:");
    stringBuilder.append(realmGet$avatarUri() != null ? realmGet$avatarUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{star:");
    stringBuilder.append(realmGet$star());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createAt:");
    stringBuilder.append(realmGet$createAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateAt:");
    stringBuilder.append(realmGet$updateAt() != null ? realmGet$updateAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likeCnt:");
    stringBuilder.append(realmGet$likeCnt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likeFlag:");
    stringBuilder.append(realmGet$likeFlag());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    // Exposes the proxy state so static helpers can reach another object's realm and row through
    // proxy.a().
    return c;
  }

  @Override
  public int hashCode() {
    // Identity is the realm's n() string, the table name and the row index, so two proxies for the
    // same row hash alike; e.g. with both names null and rowIndex 5, result goes 17, then 527,
    // then 16337, then 506447 + 5 = 506452.
    String realmName = c.c().n();
    String tableName = c.d().a().d();
    long rowIndex = c.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index into an int by XORing its high half into its low half before the cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Kept consistent with hashCode: proxies are equal only when of exactly this class and
    // matching in realm n() string, table name and row index, so two proxy instances for one row
    // compare equal.
    if (this == o) return true;
    if (o == null || ia.class != o.getClass()) return false;

    ia other = (ia) o;

    String path = c.c().n();
    String otherPath = other.c.c().n();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.d().a().d();
    String otherTableName = other.c.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.d().getIndex() != other.c.d().getIndex()) return false;

    return true;
  }

  // Inserts the object or updates the row with the same primary key; returns the row index.
  public static long a(Realm realm, CollectionComment object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by a realm with the same n() string is not written again; its
      // current row index is returned unchanged.
      if (proxy.a().c() != null
          && proxy.a().c().n().equals(realm.n())) {
        return proxy.a().d().getIndex();
      }
    }

    Table table = realm.b(CollectionComment.class);
    long tableNativePtr = table.getNativePtr();
    // Column indices come from the realm's schema for CollectionComment, so the writes below use
    // this realm's layout.
    a_2 columnInfo = (a_2) realm.o().a(CollectionComment.class);
    long pkColumnIndex = columnInfo.f;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // When no row holds this id a new row is created with that key; otherwise the existing row is
    // overwritten, so inserting the same id twice updates one row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // The cache maps each source object to its row index; the batch variant below checks this map
    // to skip objects it has already written.
    cache.put(object, rowIndex);
    // Every non-key column is written through a native setter with a trailing false flag; a null
    // String or Date goes through nativeSetNull instead of a value setter.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$collectionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$userId(), false);
    String realmGet$userName = object.realmGet$userName();
    if (realmGet$userName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$userStatus(), false);
    String realmGet$avatar = object.realmGet$avatar();
    if (realmGet$avatar != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$avatarUri = object.realmGet$avatarUri();
    if (realmGet$avatarUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$avatarUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$star(), false);
    String realmGet$content = object.realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    Date realmGet$createAt = object.realmGet$createAt();
    if (realmGet$createAt != null) {
      // Dates are stored as their getTime() millisecond value, so a Date at the epoch start is
      // written as 0.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$createAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    Date realmGet$updateAt = object.realmGet$updateAt();
    if (realmGet$updateAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$updateAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$likeCnt(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$likeFlag(), false);
    return rowIndex;
  }

  /**
   * Same per-object writes as the single insert above, but the table, native pointer, column info
   * and key column are resolved once for the whole iterator.
   */
  @SuppressWarnings("unchecked")
  public static void a(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(CollectionComment.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.o().a(CollectionComment.class);
    long pkColumnIndex = columnInfo.f;
    ja object = null;
    while (objects.hasNext()) {
      object = (CollectionComment) objects.next();
      // Objects already present in the cache, whether repeated in the iterator or written earlier
      // with the same map, are skipped entirely.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // An object managed by a realm with the same n() string is only recorded with its existing
        // row index and not written.
        if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
          ((Map) cache).put(object, proxy.a().d().getIndex());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        // A missing id creates a new row keyed by it; a found id reuses that row, exactly as in
        // the single-object insert.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      ((Map) cache).put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$collectionId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$userId(), false);
      String realmGet$userName = object.realmGet$userName();
      if (realmGet$userName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$userStatus(), false);
      String realmGet$avatar = object.realmGet$avatar();
      if (realmGet$avatar != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String realmGet$avatarUri = object.realmGet$avatarUri();
      if (realmGet$avatarUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$avatarUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$star(), false);
      String realmGet$content = object.realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$content, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      Date realmGet$createAt = object.realmGet$createAt();
      if (realmGet$createAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$createAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      Date realmGet$updateAt = object.realmGet$updateAt();
      if (realmGet$updateAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$updateAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$likeCnt(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$likeFlag(), false);
    }
  }

  /**
   * Returns a managed CollectionComment for object: the object itself if a realm with the same n()
   * string already holds it, a cached copy, the existing row refreshed from object when update is
   * true and its id is found, or else a new row built by the a(...) overload below.
   */
  public static CollectionComment b(Realm realm, a_2 columnInfo, CollectionComment object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().c() != null) {
        BaseRealm otherRealm = proxy.a().c();
        // Managed objects whose realm has a different d field are rejected before any lookup; the
        // message ties this to instances from other threads.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n().equals(realm.n())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // A source seen earlier in the same copy operation resolves to the proxy already made for it,
    // so one object is never copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CollectionComment) cachedRealmObject;
    }

    ia existingObject = null;
    if (update) {
      Table table = realm.b(CollectionComment.class);
      long pkColumnIndex = columnInfo.f;
      // The result of table.a(pkColumnIndex, id) is compared to NO_MATCH; on a miss update is
      // reset to false so the object is created as a new row instead.
      long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The realm, found row and column info go to the context right before new ia(), and
          // objectContext.a() runs in the finally even if construction throws.
          objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.emptyList());
          existingObject = new ia();
          // Cached before the update, so later references to the same source object reuse this
          // proxy.
          cache.put(object, existingObject);
        } finally {
          objectContext.a();
        }
      } else {
        update = false;
      }
    }

    if (update) {
      // Only reached when a row with the same id was found, so existingObject is set here.
      return a(realm, columnInfo, existingObject, object, cache, flags);
    } else {
      return a(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static CollectionComment a(Realm realm, a_2 columnInfo,
      CollectionComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A cached copy is returned as is, without staging any values.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CollectionComment) cachedRealmObject;
    }

    Table table = realm.b(CollectionComment.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    // id is staged like every other column, so the new row gets its key together with the other
    // twelve values.
    builder.a(columnInfo.f, Long.valueOf(newObject.realmGet$id()));
    builder.a(columnInfo.g, Long.valueOf(newObject.realmGet$collectionId()));
    builder.a(columnInfo.h, Long.valueOf(newObject.realmGet$userId()));
    builder.b(columnInfo.i, newObject.realmGet$userName());
    builder.a(columnInfo.j, Integer.valueOf(newObject.realmGet$userStatus()));
    builder.b(columnInfo.k, newObject.realmGet$avatar());
    builder.b(columnInfo.l, newObject.realmGet$avatarUri());
    builder.a(columnInfo.m, Integer.valueOf(newObject.realmGet$star()));
    builder.b(columnInfo.n, newObject.realmGet$content());
    builder.a(columnInfo.o, newObject.realmGet$createAt());
    builder.a(columnInfo.p, newObject.realmGet$updateAt());
    builder.a(columnInfo.q, Integer.valueOf(newObject.realmGet$likeCnt()));
    builder.a(columnInfo.r, Boolean.valueOf(newObject.realmGet$likeFlag()));

    // builder.h() yields the Row that is wrapped in a proxy; the copy is cached under the source
    // object so later references in the same operation reuse it.
    ia realmObjectCopy = a(realm, builder.h());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Wraps a row in a proxy by passing the realm, row and the realm's CollectionComment column info
   * to the thread-local context around the constructor, from which b() later reads them.
   */
  private static ia a(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    objectContext.a(realm, row, realm.o().a(CollectionComment.class), false, Collections.emptyList());
    ia obj = new ia();
    objectContext.a();
    return obj;
  }
}
