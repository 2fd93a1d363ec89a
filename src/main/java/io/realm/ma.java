/*
 * Maps the Collection model onto a Realm table named "Collection". A static schema declares its 21
 * persisted columns, a_2 resolves their indices at run time, and each instance reads and writes
 * one table row through its ProxyState. Getters first check that the Realm is usable. Setters
 * either record default values while the object is still being built or write straight to the row,
 * refusing null for required columns and any change of the id key. The static b and a methods copy
 * an unmanaged Collection into a Realm, reusing the row with the same id when updating. The insert
 * methods write rows by native calls and report row indices. All of these share a cache keyed by
 * source object, filled before the linked CollectionComment is handled through ia, and equality
 * and hashing use Realm path, table name and row index.
 */
package io.realm;

import com.velvitra.inner.bean.Collection;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one row of the Collection table once its ProxyState is bound, and every
 * overridden realmGet$ or realmSet$ accessor works on that row rather than on fields of the
 * object.
 */
@SuppressWarnings("all")
public class ma extends Collection
  implements RealmObjectProxy, na {

  /**
   * Each field holds the column index of one field of the table, looked up by column name from the
   * live schema, so the accessors do not depend on physical column order; e keeps the highest
   * index, which sizes OsObjectBuilder in the copy paths.
   */
  static final class a_2 extends ColumnInfo {
    // Column indices, in schema order
    long f;
    /**
     * Index of the "id" primary key column; the update and insert paths search it with
     * findFirstLong or nativeFindFirstInt to find an existing row.
     */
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
    long s;
    long t;
    long u;
    long v;
    long w;
    long x;
    long y;
    /**
     * Index of the "comment" column, a link that holds the row index of a CollectionComment.
     */
    long z;
    // Highest column index of the table
    long e;

    /**
     * super(21) sizes the base for 21 columns, matching the 21 properties declared in d; each
     * addColumnDetails call passes the same name twice, so the Java field and the stored column
     * share one name.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(21);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Collection");
      this.f = addColumnDetails("id", "id", objectSchemaInfo);
      this.g = addColumnDetails("hashId", "hashId", objectSchemaInfo);
      this.h = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.i = addColumnDetails("userName", "userName", objectSchemaInfo);
      this.j = addColumnDetails("userStatus", "userStatus", objectSchemaInfo);
      this.k = addColumnDetails("avatar", "avatar", objectSchemaInfo);
      this.l = addColumnDetails("avatarUri", "avatarUri", objectSchemaInfo);
      this.m = addColumnDetails("title", "title", objectSchemaInfo);
      this.n = addColumnDetails("description", "description", objectSchemaInfo);
      this.o = addColumnDetails("cover", "cover", objectSchemaInfo);
      this.p = addColumnDetails("coverUri", "coverUri", objectSchemaInfo);
      this.q = addColumnDetails("status", "status", objectSchemaInfo);
      this.r = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.s = addColumnDetails("createAt", "createAt", objectSchemaInfo);
      this.t = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
      this.u = addColumnDetails("viewCount", "viewCount", objectSchemaInfo);
      this.v = addColumnDetails("articleCount", "articleCount", objectSchemaInfo);
      this.w = addColumnDetails("point", "point", objectSchemaInfo);
      this.x = addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
      this.y = addColumnDetails("commentFlag", "commentFlag", objectSchemaInfo);
      this.z = addColumnDetails("comment", "comment", objectSchemaInfo);
      // Read only after every column is registered; the copy paths pass this value to
      // OsObjectBuilder.
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every index, e included, from one a_2 to another; a column added to a_2 must also be
     * copied here or the destination keeps a stale index. Both arguments must be a_2 instances, or
     * the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
      dst.x = src.x;
      dst.y = src.y;
      dst.z = src.z;
      dst.e = src.e;
    }
  }

  // Expected schema of the "Collection" table
  private final static OsObjectSchemaInfo a = d();

  /**
   * Declares 21 persisted properties and no computed ones. The flags of addPersistedProperty are
   * primary key, indexed and required; only id has all three. The required flag matches the
   * setters below, which throw on null for required strings and dates and store a null cell for
   * the optional ones.
   */
  private static OsObjectSchemaInfo d() {
    // The count 21 must equal the number passed to super in a_2 and the number of properties added
    // below, the comment link included.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Collection", 21, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("hashId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("userName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("userStatus", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("avatarUri", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("cover", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("coverUri", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("createAt", RealmFieldType.DATE, false, false, true);
    builder.addPersistedProperty("updateAt", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("viewCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("articleCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("point", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("commentCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("commentFlag", RealmFieldType.BOOLEAN, false, false, true);
    // The comment column links to the CollectionComment table and carries no required flag, so an
    // empty link is allowed.
    builder.addPersistedLinkProperty("comment", RealmFieldType.OBJECT, "CollectionComment");
    return builder.build();
  }

  // Column indices and proxy state of this managed object
  private a_2 b;
  /**
   * Bound once by realm$injectObjectContext; it carries the Realm, the row and the construction
   * state that every accessor consults.
   */
  private ProxyState<Collection> c;

  /**
   * Marks construction as finished, so from here on each setter validates the Realm and writes to
   * the row, and realmSet$id throws; a(BaseRealm, Row) and b create instances only while the
   * object context is filled.
   */
  ma() {
    c.setConstructionFinished();
  }

  /**
   * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
   * in BaseRealm.objectContext. Once c is set it returns at once, so a later call cannot rebind
   * the proxy to another row. It yields a usable proxy only while the context is filled, as
   * between objectContext.set and objectContext.clear.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.b = (a_2) context.getColumnInfo();
    this.c = new ProxyState<Collection>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$id() {
    // Each getter calls checkIfValid first, so a read from a closed Realm, or from the wrong
    // thread, fails before the row is touched; the column is then read by the index cached in b.
    c.getRealm$realm().checkIfValid();
    return (long) c.getRow$realm().getLong(b.f);
  }

  /**
   * During construction the value is ignored, because the key is supplied when the row is created,
   * by the builders and by createRowWithPrimaryKey below. Afterwards the call always throws
   * RealmException, and the validity check runs first, so a closed Realm reports that error
   * instead.
   */
  @Override
  public void realmSet$id(long value) {
    // Primary Key
    if (!c.isUnderConstruction()) {
      c.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hashId() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.g);
  }

  /**
   * Setters take one of two paths. Under construction, a call is dropped unless default values are
   * accepted, and is otherwise written through the Table. After construction the Realm is
   * validated and the Row is written directly. hashId is required, so null throws
   * IllegalArgumentException in both paths before anything is stored.
   */
  @Override
  public void realmSet$hashId(String value) {
    if (c.isUnderConstruction()) {
      // With defaults refused the value is discarded, and the column keeps what the row already
      // holds.
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hashId' to null.");
      }
      // The final true marks the write as a default value, not as a change made after the object
      // was built.
      row.getTable().setString(b.g, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'hashId' to null.");
    }
    c.getRow$realm().setString(b.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$userId() {
    c.getRealm$realm().checkIfValid();
    return (long) c.getRow$realm().getLong(b.h);
  }

  /**
   * A primitive column cannot receive null, so no null check is needed and the long is stored
   * unchanged.
   */
  @Override
  public void realmSet$userId(long value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.h, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setLong(b.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userName() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.i);
  }

  @Override
  public void realmSet$userName(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
      }
      row.getTable().setString(b.i, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
    }
    c.getRow$realm().setString(b.i, value);
  }

  /**
   * The column holds a long, and the cast keeps only its low 32 bits: a stored 2147483648 reads
   * back as -2147483648. Values written through the int setter widen without loss, so they
   * round-trip.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$userStatus() {
    c.getRealm$realm().checkIfValid();
    return (int) c.getRow$realm().getLong(b.j);
  }

  @Override
  public void realmSet$userStatus(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.j, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setLong(b.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$avatar() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.k);
  }

  /**
   * avatar is an optional column, so null becomes a null cell through setNull instead of an
   * exception; avatarUri, description, cover and coverUri follow the same shape.
   */
  @Override
  public void realmSet$avatar(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        // Clearing during construction also passes the default flag true, like any other write in
        // this phase.
        row.getTable().setNull(b.k, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.k, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(b.k);
      return;
    }
    c.getRow$realm().setString(b.k, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$avatarUri() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.l);
  }

  @Override
  public void realmSet$avatarUri(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.l, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.l, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(b.l);
      return;
    }
    c.getRow$realm().setString(b.l, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.m);
  }

  /**
   * title is required like hashId: null is refused in both phases, before the Row is written.
   */
  @Override
  public void realmSet$title(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.getTable().setString(b.m, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    c.getRow$realm().setString(b.m, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.n);
  }

  @Override
  public void realmSet$description(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.n, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.n, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(b.n);
      return;
    }
    c.getRow$realm().setString(b.n, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cover() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.o);
  }

  @Override
  public void realmSet$cover(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.o, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.o, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(b.o);
      return;
    }
    c.getRow$realm().setString(b.o, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$coverUri() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.p);
  }

  @Override
  public void realmSet$coverUri(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.p, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.p, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(b.p);
      return;
    }
    c.getRow$realm().setString(b.p, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$status() {
    c.getRealm$realm().checkIfValid();
    return (int) c.getRow$realm().getLong(b.q);
  }

  @Override
  public void realmSet$status(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.q, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setLong(b.q, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$deleted() {
    c.getRealm$realm().checkIfValid();
    return (boolean) c.getRow$realm().getBoolean(b.r);
  }

  @Override
  public void realmSet$deleted(boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setBoolean(b.r, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setBoolean(b.r, value);
  }

  /**
   * createAt is required, so the getter reads the date without the isNull test that updateAt
   * needs.
   */
  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$createAt() {
    c.getRealm$realm().checkIfValid();
    return (java.util.Date) c.getRow$realm().getDate(b.s);
  }

  @Override
  public void realmSet$createAt(java.util.Date value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
      }
      row.getTable().setDate(b.s, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
    }
    c.getRow$realm().setDate(b.s, value);
  }

  /**
   * updateAt is optional; isNull is tested before getDate, so an empty cell returns null.
   */
  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$updateAt() {
    c.getRealm$realm().checkIfValid();
    if (c.getRow$realm().isNull(b.t)) {
      return null;
    }
    return (java.util.Date) c.getRow$realm().getDate(b.t);
  }

  @Override
  public void realmSet$updateAt(java.util.Date value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.t, row.getIndex(), true);
        return;
      }
      row.getTable().setDate(b.t, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().setNull(b.t);
      return;
    }
    c.getRow$realm().setDate(b.t, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$viewCount() {
    c.getRealm$realm().checkIfValid();
    return (int) c.getRow$realm().getLong(b.u);
  }

  @Override
  public void realmSet$viewCount(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.u, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setLong(b.u, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$articleCount() {
    c.getRealm$realm().checkIfValid();
    return (int) c.getRow$realm().getLong(b.v);
  }

  @Override
  public void realmSet$articleCount(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.v, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setLong(b.v, value);
  }

  /**
   * point is a required string column, so its setter refuses null like title does.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$point() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.w);
  }

  @Override
  public void realmSet$point(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'point' to null.");
      }
      row.getTable().setString(b.w, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'point' to null.");
    }
    c.getRow$realm().setString(b.w, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$commentCount() {
    c.getRealm$realm().checkIfValid();
    return (int) c.getRow$realm().getLong(b.x);
  }

  @Override
  public void realmSet$commentCount(int value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.x, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setLong(b.x, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$commentFlag() {
    c.getRealm$realm().checkIfValid();
    return (boolean) c.getRow$realm().getBoolean(b.y);
  }

  @Override
  public void realmSet$commentFlag(boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setBoolean(b.y, row.getIndex(), value, true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setBoolean(b.y, value);
  }

  /**
   * Returns null when the link is empty; otherwise it asks the Realm for a CollectionComment bound
   * to the linked row index, passing false and an empty list of excluded fields.
   */
  @Override
  @SuppressWarnings("cast")
  public CollectionComment realmGet$comment() {
    c.getRealm$realm().checkIfValid();
    if (c.getRow$realm().isNullLink(b.z)) {
      return null;
    }
    return c.getRealm$realm().get(CollectionComment.class, c.getRow$realm().getLink(b.z), false, Collections.<String>emptyList());
  }

  /**
   * Under construction the link is skipped when default values are refused or when "comment" is
   * among the excluded fields. An unmanaged value is first passed to the Realm's a method, and the
   * result replaces it before the link is taken. After construction, value is checked by
   * checkValidObject before the link is written.
   */
  @Override
  public void realmSet$comment(CollectionComment value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      if (c.getExcludeFields$realm().contains("comment")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) c.getRealm$realm()).a(value, new ImportFlag[0]);
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        // nullifyLink clears the link cell; unlike the plain fields, no default flag is passed
        // here.
        row.nullifyLink(b.z);
        return;
      }
      c.checkValidObject(value);
      // Only the target row index is stored, read from the value's own ProxyState, so value must
      // be a RealmObjectProxy at this point.
      row.getTable().setLink(b.z, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().nullifyLink(b.z);
      return;
    }
    c.checkValidObject(value);
    c.getRow$realm().setLink(b.z, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Wraps an existing row in a new proxy. The context is filled so the new instance can bind to
   * realm and row, then cleared at once so a later proxy cannot pick up this row. Defaults are
   * refused and no field is excluded.
   */
  @SuppressWarnings("cast")
  private static ma a(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Collection.class), false, Collections.<String> emptyList());
    io.realm.ma obj = new io.realm.ma();
    objectContext.clear();
    return obj;
  }

  /**
   * Copies object into realm. A proxy of a Realm on another thread is refused; a proxy of a Realm
   * with the same path is returned as it is; an object already in cache returns its earlier proxy.
   * With update true, a row whose id equals object's id is reused and overwritten by the update
   * form of a; otherwise a new row is made.
   */
  public static Collection b(Realm realm, a_2 columnInfo, Collection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Only the path is compared, so an object from a different Realm file on this thread falls
        // through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the proxy made for it, so the same object passed twice
    // yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Collection) cachedRealmObject;
    }
    Collection realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Collection.class);
      long pkColumnIndex = columnInfo.f;
      // Example: for an object with id 42 and a row holding id 42, that row's index is found and
      // the object is updated in place; with no such row, NO_MATCH turns canUpdate off and a new
      // row is created.
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.ma();
          // The fresh proxy is cached before the update runs, so any lookup of object in the same
          // cache during the update finds this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // The finally clears the context even if proxy creation throws, so no stale row stays in
          // it.
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Copies newObject into a new row unless the cache already maps it. Plain fields are read
   * through the getters into an OsObjectBuilder and written in one step with createNewObject, the
   * id becoming the primary key. The comment link is then written through the new proxy's setter.
   */
  public static Collection a(Realm realm, a_2 columnInfo, Collection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Collection) cachedRealmObject;
    }

    Table table = realm.getTable(Collection.class);
    // columnInfo.e, the highest column index, sizes the builder, and flags are passed on
    // unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    // Write all plain fields in one step; the comment link is set once the row exists
    builder.addInteger(columnInfo.f, newObject.realmGet$id());
    builder.addString(columnInfo.g, newObject.realmGet$hashId());
    builder.addInteger(columnInfo.h, newObject.realmGet$userId());
    builder.addString(columnInfo.i, newObject.realmGet$userName());
    builder.addInteger(columnInfo.j, newObject.realmGet$userStatus());
    builder.addString(columnInfo.k, newObject.realmGet$avatar());
    builder.addString(columnInfo.l, newObject.realmGet$avatarUri());
    builder.addString(columnInfo.m, newObject.realmGet$title());
    builder.addString(columnInfo.n, newObject.realmGet$description());
    builder.addString(columnInfo.o, newObject.realmGet$cover());
    builder.addString(columnInfo.p, newObject.realmGet$coverUri());
    builder.addInteger(columnInfo.q, newObject.realmGet$status());
    builder.addBoolean(columnInfo.r, newObject.realmGet$deleted());
    builder.addDate(columnInfo.s, newObject.realmGet$createAt());
    builder.addDate(columnInfo.t, newObject.realmGet$updateAt());
    builder.addInteger(columnInfo.u, newObject.realmGet$viewCount());
    builder.addInteger(columnInfo.v, newObject.realmGet$articleCount());
    builder.addString(columnInfo.w, newObject.realmGet$point());
    builder.addInteger(columnInfo.x, newObject.realmGet$commentCount());
    builder.addBoolean(columnInfo.y, newObject.realmGet$commentFlag());

    // createNewObject inserts the row, and a(BaseRealm, Row) wraps it in a finished proxy, so the
    // setter calls below take the post-construction path and write to the row.
    ma realmObject = a(realm, builder.createNewObject());
    // The entry is made before the comment is copied, so a lookup of newObject during that nested
    // copy returns this proxy.
    cache.put(newObject, realmObject);

    // A comment already mapped in cache is linked directly; otherwise ia.b is called with the same
    // update flag, cache and flags, and its result is linked. A null comment clears the link.
    CollectionComment commentObj = ((na) newObject).realmGet$comment();
    if (commentObj != null) {
        CollectionComment cachedcomment = (CollectionComment) cache.get(commentObj);
        if (cachedcomment != null) {
            ((na) realmObject).realmSet$comment(cachedcomment);
        } else {
            ((na) realmObject).realmSet$comment(ia.b(realm, (ia.a_2) realm.getSchema().getColumnInfo(CollectionComment.class), commentObj, update, cache, flags));
        }
    } else {
        ((na) realmObject).realmSet$comment(null);
    }
    return realmObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject, id and comment
   * link included, then returns realmObject unchanged. Unlike the copy path, the link goes through
   * the builder, and an unmapped comment is handed to ia.b with update forced to true.
   */
  static Collection a(Realm realm, a_2 columnInfo, Collection realmObject, Collection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Collection.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.f, ((na) newObject).realmGet$id());
    builder.addString(columnInfo.g, ((na) newObject).realmGet$hashId());
    builder.addInteger(columnInfo.h, ((na) newObject).realmGet$userId());
    builder.addString(columnInfo.i, ((na) newObject).realmGet$userName());
    builder.addInteger(columnInfo.j, ((na) newObject).realmGet$userStatus());
    builder.addString(columnInfo.k, ((na) newObject).realmGet$avatar());
    builder.addString(columnInfo.l, ((na) newObject).realmGet$avatarUri());
    builder.addString(columnInfo.m, ((na) newObject).realmGet$title());
    builder.addString(columnInfo.n, ((na) newObject).realmGet$description());
    builder.addString(columnInfo.o, ((na) newObject).realmGet$cover());
    builder.addString(columnInfo.p, ((na) newObject).realmGet$coverUri());
    builder.addInteger(columnInfo.q, ((na) newObject).realmGet$status());
    builder.addBoolean(columnInfo.r, ((na) newObject).realmGet$deleted());
    builder.addDate(columnInfo.s, ((na) newObject).realmGet$createAt());
    builder.addDate(columnInfo.t, ((na) newObject).realmGet$updateAt());
    builder.addInteger(columnInfo.u, ((na) newObject).realmGet$viewCount());
    builder.addInteger(columnInfo.v, ((na) newObject).realmGet$articleCount());
    builder.addString(columnInfo.w, ((na) newObject).realmGet$point());
    builder.addInteger(columnInfo.x, ((na) newObject).realmGet$commentCount());
    builder.addBoolean(columnInfo.y, ((na) newObject).realmGet$commentFlag());

    // Add all Object references
    CollectionComment commentObj = ((na) newObject).realmGet$comment();
    if (commentObj == null) {
      // A null comment is written as an explicit null, so a link already stored in the row is
      // cleared.
      builder.addNull(columnInfo.z);
    } else {
      CollectionComment cachedcomment = (CollectionComment) cache.get(commentObj);
      if (cachedcomment != null) {
        builder.addObject(columnInfo.z, cachedcomment);
      } else {
        builder.addObject(columnInfo.z, ia.b(realm, (ia.a_2) realm.getSchema().getColumnInfo(CollectionComment.class), commentObj, true, cache, flags));
      }
    }
    // Applies all collected values, the link included, to the existing row in one call.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Builds a fresh a_2 for osSchemaInfo, resolving each column index by name.
   */
  public static a_2 a(OsSchemaInfo osSchemaInfo) {
   return new a_2(osSchemaInfo);
  }

  /**
   * Returns the schema built once by d during class initialisation; every call returns that same
   * instance.
   */
  public static OsObjectSchemaInfo c() {
    return a;
  }

  /**
   * Writes object into realm without creating a proxy and returns its row index. A proxy managed
   * by a Realm with the same path returns its own index and writes nothing. Otherwise the row
   * whose id matches is reused, or created with that id when none exists, and every column is
   * overwritten from the getters with the default flag false.
   */
  @SuppressWarnings("cast")
  public static long a(Realm realm, Collection object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Collection.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Collection.class);
    long pkColumnIndex = columnInfo.f;
    long rowIndex = Table.NO_MATCH;
    // The long id is boxed here, and a boxed primitive is never null, so the search below always
    // runs.
    Object primaryKeyValue = ((na) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((na) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // createRowWithPrimaryKey adds a row keyed by id; the remaining columns are filled below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((na) object).realmGet$id());
    }
    // The index is cached before the comment is written, so a lookup of object during ia.a sees
    // this row.
    cache.put(object, rowIndex);
    // Each string and date column takes one of two native calls: the value when present, or a null
    // cell when the getter returns null.
    String realmGet$hashId = ((na)object).realmGet$hashId();
    if (realmGet$hashId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$hashId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((na)object).realmGet$userId(), false);
    String realmGet$userName = ((na)object).realmGet$userName();
    if (realmGet$userName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((na)object).realmGet$userStatus(), false);
    String realmGet$avatar = ((na)object).realmGet$avatar();
    if (realmGet$avatar != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$avatarUri = ((na)object).realmGet$avatarUri();
    if (realmGet$avatarUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$avatarUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$title = ((na)object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$description = ((na)object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$cover = ((na)object).realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$cover, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String realmGet$coverUri = ((na)object).realmGet$coverUri();
    if (realmGet$coverUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$coverUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((na)object).realmGet$status(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((na)object).realmGet$deleted(), false);
    java.util.Date realmGet$createAt = ((na)object).realmGet$createAt();
    if (realmGet$createAt != null) {
      // getTime gives milliseconds since the epoch; a Date one second after the epoch is stored as
      // 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$createAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    java.util.Date realmGet$updateAt = ((na)object).realmGet$updateAt();
    if (realmGet$updateAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$updateAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((na)object).realmGet$viewCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((na)object).realmGet$articleCount(), false);
    String realmGet$point = ((na)object).realmGet$point();
    if (realmGet$point != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$point, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((na)object).realmGet$commentCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, ((na)object).realmGet$commentFlag(), false);

    CollectionComment commentObj = ((na) object).realmGet$comment();
    if (commentObj != null) {
      // A comment already in cache reuses its row index; otherwise ia.a supplies one, and the link
      // is set to that index.
      Long cachecomment = cache.get(commentObj);
      if (cachecomment == null) {
          cachecomment = ia.a(realm, commentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachecomment, false);
    } else {
      // A null comment removes any link the reused row already held.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
    }
    // This is the reused row or the one created above.
    return rowIndex;
  }

  /**
   * Applies the single-object insert logic to each element of objects, sharing one table pointer
   * and one column info. Objects already in cache are skipped; proxies of a Realm with the same
   * path only record their own row index. Each element is cast to Collection, so the iterator must
   * yield only Collection objects.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Collection.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Collection.class);
    long pkColumnIndex = columnInfo.f;
    Collection object = null;
    while (objects.hasNext()) {
      object = (Collection) objects.next();
      // Skipping cached objects means a duplicate in the iterator, or an object written earlier as
      // a link target, is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // continue skips the field writes, since the row already belongs to this Realm.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        // As in the single-object insert, the boxed id is never null, so the id search always
        // runs.
        Object primaryKeyValue = ((na) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((na) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((na) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$hashId = ((na)object).realmGet$hashId();
        if (realmGet$hashId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$hashId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((na)object).realmGet$userId(), false);
        String realmGet$userName = ((na)object).realmGet$userName();
        if (realmGet$userName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((na)object).realmGet$userStatus(), false);
        String realmGet$avatar = ((na)object).realmGet$avatar();
        if (realmGet$avatar != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatar, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$avatarUri = ((na)object).realmGet$avatarUri();
        if (realmGet$avatarUri != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$avatarUri, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$title = ((na)object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$description = ((na)object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$cover = ((na)object).realmGet$cover();
        if (realmGet$cover != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$cover, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$coverUri = ((na)object).realmGet$coverUri();
        if (realmGet$coverUri != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$coverUri, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((na)object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((na)object).realmGet$deleted(), false);
        java.util.Date realmGet$createAt = ((na)object).realmGet$createAt();
        if (realmGet$createAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, rowIndex, realmGet$createAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        java.util.Date realmGet$updateAt = ((na)object).realmGet$updateAt();
        if (realmGet$updateAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$updateAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((na)object).realmGet$viewCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((na)object).realmGet$articleCount(), false);
        String realmGet$point = ((na)object).realmGet$point();
        if (realmGet$point != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$point, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((na)object).realmGet$commentCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, ((na)object).realmGet$commentFlag(), false);

        CollectionComment commentObj = ((na) object).realmGet$comment();
        if (commentObj != null) {
          Long cachecomment = cache.get(commentObj);
          if (cachecomment == null) {
            // The index returned by ia.a is reused for every later link to the same comment,
            // because the lookup above checks cache first.
            cachecomment = ia.a(realm, commentObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachecomment, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
        }
      }
    }
  }

  /**
   * Builds a one-line dump such as Collection = proxy[{id:1},{hashId:...},...]. Optional fields
   * print "null" when empty, and the comment prints only the type name CollectionComment, so
   * linked objects are not expanded. An invalid proxy yields "Invalid object" without reading the
   * row.
   */
  public java.lang.String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Collection = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hashId:");
    stringBuilder.append(realmGet$hashId());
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
    stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatarUri:");
    stringBuilder.append(realmGet$avatarUri() != null ? realmGet$avatarUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover() != null ? realmGet$cover() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverUri:");
    stringBuilder.append(realmGet$coverUri() != null ? realmGet$coverUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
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
    stringBuilder.append("{viewCount:");
    stringBuilder.append(realmGet$viewCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{articleCount:");
    stringBuilder.append(realmGet$articleCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{point:");
    stringBuilder.append(realmGet$point());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{commentCount:");
    stringBuilder.append(realmGet$commentCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{commentFlag:");
    stringBuilder.append(realmGet$commentFlag());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comment:");
    stringBuilder.append(realmGet$comment() != null ? "CollectionComment" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the ProxyState so the copy and insert methods can read the Realm and row behind this
    // object.
    return c;
  }

  /**
   * Combines Realm path, table name and row index with the 17 and 31 scheme. The index is folded
   * to an int by XOR of its halves: index 4294967299, which is 2^32 + 3, gives 4294967298, and 2
   * after the cast. Field values are not used, so the hash stays the same when they change,
   * matching equals.
   */
  @Override
  public int hashCode() {
    String realmName = c.getRealm$realm().getPath();
    String tableName = c.getRow$realm().getTable().getName();
    long rowIndex = c.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass must match exactly, so a Collection that is not an ma is never equal to this proxy.
    if (o == null || ma.class != o.getClass()) return false;

    ma aCollection = (ma)o;

    String path = c.getRealm$realm().getPath();
    String otherPath = aCollection.c.getRealm$realm().getPath();
    // Paths are compared with null equal only to null; the same rule is applied to the table names
    // below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.getRow$realm().getTable().getName();
    String otherTableName = aCollection.c.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With path and table equal, two proxies are equal exactly when they point at the same row
    // index, whatever their field values.
    return c.getRow$realm().getIndex() == aCollection.c.getRow$realm().getIndex();
  }
}
