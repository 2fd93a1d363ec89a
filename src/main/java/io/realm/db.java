/*
 * Maps the UIConfig model onto a Realm table of 13 string columns whose key column is "version".
 * a_2 resolves each column name to a column index once from the schema, and every getter, setter
 * and static copy or insert method addresses columns only through those indexes. Instance
 * accessors read and write the row held by proxyState, while the static methods turn unmanaged
 * UIConfig objects into rows or proxies and reuse an existing row when its version value matches.
 * A caller-supplied cache map ties each source object to one row index or proxy, so repeated or
 * shared objects are written once. The accessors use columnInfo and proxyState, which only b()
 * assigns, so b() must have run on an instance before any getter or setter is called.
 */
package io.realm;

import com.velvitra.inner.bean.UIConfig;

import io.realm.exceptions.RealmException;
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

public class db extends UIConfig implements RealmObjectProxy,
    eb {

  /**
   * Holds the column index of each UIConfig field, looked up by name from the "UIConfig" object
   * schema; both copy paths and all accessors use these indexes instead of names, so a renamed
   * schema column must be renamed here as well.
   */
  static final class a_2 extends ColumnInfo {
    long versionIndex;
    long homeBackgroundIndex;
    long homeBackgroundUriIndex;
    long launchBackgroundIndex;
    long launchBackgroundUriIndex;
    long avatarIconIndex;
    long avatarIconUriIndex;
    long searchIconIndex;
    long searchIconUriIndex;
    long addIconIndex;
    long addIconUriIndex;
    long dividerColorIndex;
    long fontColorIndex;
    long maxColumnIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 13 passed to the superclass matches the 13 columns resolved below and the 13 declared
      // in createExpectedObjectSchemaInfo, so adding a column means changing all three places.
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UIConfig");
      this.versionIndex = this.a("version", "version", objectSchemaInfo);
      this.homeBackgroundIndex = this.a("homeBackground", "homeBackground", objectSchemaInfo);
      this.homeBackgroundUriIndex = this.a("homeBackgroundUri", "homeBackgroundUri", objectSchemaInfo);
      this.launchBackgroundIndex = this.a("launchBackground", "launchBackground", objectSchemaInfo);
      this.launchBackgroundUriIndex = this.a("launchBackgroundUri", "launchBackgroundUri", objectSchemaInfo);
      this.avatarIconIndex = this.a("avatarIcon", "avatarIcon", objectSchemaInfo);
      this.avatarIconUriIndex = this.a("avatarIconUri", "avatarIconUri", objectSchemaInfo);
      this.searchIconIndex = this.a("searchIcon", "searchIcon", objectSchemaInfo);
      this.searchIconUriIndex = this.a("searchIconUri", "searchIconUri", objectSchemaInfo);
      this.addIconIndex = this.a("addIcon", "addIcon", objectSchemaInfo);
      this.addIconUriIndex = this.a("addIconUri", "addIconUri", objectSchemaInfo);
      this.dividerColorIndex = this.a("dividerColor", "dividerColor", objectSchemaInfo);
      this.fontColorIndex = this.a("fontColor", "fontColor", objectSchemaInfo);
      // This value is passed to OsObjectBuilder in both the create path and the update path; it is
      // read from the schema, not counted from the fields above.
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    /**
     * Copies every index, including maxColumnIndex, from one a_2 into another; both arguments are
     * cast to a_2, so passing any other ColumnInfo subclass throws ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.versionIndex = src.versionIndex;
      dst.homeBackgroundIndex = src.homeBackgroundIndex;
      dst.homeBackgroundUriIndex = src.homeBackgroundUriIndex;
      dst.launchBackgroundIndex = src.launchBackgroundIndex;
      dst.launchBackgroundUriIndex = src.launchBackgroundUriIndex;
      dst.avatarIconIndex = src.avatarIconIndex;
      dst.avatarIconUriIndex = src.avatarIconUriIndex;
      dst.searchIconIndex = src.searchIconIndex;
      dst.searchIconUriIndex = src.searchIconUriIndex;
      dst.addIconIndex = src.addIconIndex;
      dst.addIconUriIndex = src.addIconUriIndex;
      dst.dividerColorIndex = src.dividerColorIndex;
      dst.fontColorIndex = src.fontColorIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class is initialised, so c() hands back the same schema object on every
   * call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned only in b(), from the value the current object context supplies; stays null until b()
   * runs.
   */
  private a_2 columnInfo;
  /**
   * Also assigned only in b(); the null check there uses this field to tell whether setup has
   * already happened.
   */
  private ProxyState<UIConfig> proxyState;

  db() {
    proxyState.i();
  }

  @Override
  public void b() {
    // Returning early when proxyState is already set keeps a second call from replacing the state
    // and column info of an object already in use.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    // The cast relies on the context having been given this class's a_2, which both context setups
    // in this class pass.
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<UIConfig>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public String realmGet$version() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.versionIndex);
  }

  @Override
  public void realmSet$version(String value) {
    if (proxyState.f()) {
      // Primary Key
      return;
    }
    proxyState.c().i();
    // Reached whenever proxyState.f() is false, whatever value is passed, so the key stays fixed
    // once the object exists.
    throw new RealmException("Primary key field 'version' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$homeBackground() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.homeBackgroundIndex);
  }

  @Override
  public void realmSet$homeBackground(String value) {
    if (proxyState.f()) {
      // When proxyState.f() is true but proxyState.a() is false, the value is dropped without
      // error and nothing is written.
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      // The null check comes before the write, so a null never reaches the homeBackground column
      // and the row keeps its previous value when the exception is thrown.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'homeBackground' to null.");
      }
      row.a().a(columnInfo.homeBackgroundIndex, row.getIndex(), value, true);
    } else {
      // Called before the null check, so this call runs even when the value turns out to be null.
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'homeBackground' to null.");
      }
      proxyState.d().setString(columnInfo.homeBackgroundIndex, value);
    }
  }

  @Override
  public String realmGet$homeBackgroundUri() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.homeBackgroundUriIndex);
  }

  @Override
  public void realmSet$homeBackgroundUri(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'homeBackgroundUri' to null.");
      }
      row.a().a(columnInfo.homeBackgroundUriIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'homeBackgroundUri' to null.");
      }
      proxyState.d().setString(columnInfo.homeBackgroundUriIndex, value);
    }
  }

  @Override
  public String realmGet$launchBackground() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.launchBackgroundIndex);
  }

  @Override
  public void realmSet$launchBackground(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'launchBackground' to null.");
      }
      row.a().a(columnInfo.launchBackgroundIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'launchBackground' to null.");
      }
      proxyState.d().setString(columnInfo.launchBackgroundIndex, value);
    }
  }

  @Override
  public String realmGet$launchBackgroundUri() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.launchBackgroundUriIndex);
  }

  @Override
  public void realmSet$launchBackgroundUri(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'launchBackgroundUri' to null.");
      }
      row.a().a(columnInfo.launchBackgroundUriIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'launchBackgroundUri' to null.");
      }
      proxyState.d().setString(columnInfo.launchBackgroundUriIndex, value);
    }
  }

  @Override
  public String realmGet$avatarIcon() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.avatarIconIndex);
  }

  @Override
  public void realmSet$avatarIcon(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'avatarIcon' to null.");
      }
      row.a().a(columnInfo.avatarIconIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'avatarIcon' to null.");
      }
      proxyState.d().setString(columnInfo.avatarIconIndex, value);
    }
  }

  @Override
  public String realmGet$avatarIconUri() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.avatarIconUriIndex);
  }

  @Override
  public void realmSet$avatarIconUri(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'avatarIconUri' to null.");
      }
      row.a().a(columnInfo.avatarIconUriIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'avatarIconUri' to null.");
      }
      proxyState.d().setString(columnInfo.avatarIconUriIndex, value);
    }
  }

  @Override
  public String realmGet$searchIcon() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.searchIconIndex);
  }

  @Override
  public void realmSet$searchIcon(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'searchIcon' to null.");
      }
      row.a().a(columnInfo.searchIconIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'searchIcon' to null.");
      }
      proxyState.d().setString(columnInfo.searchIconIndex, value);
    }
  }

  @Override
  public String realmGet$searchIconUri() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.searchIconUriIndex);
  }

  @Override
  public void realmSet$searchIconUri(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'searchIconUri' to null.");
      }
      row.a().a(columnInfo.searchIconUriIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'searchIconUri' to null.");
      }
      proxyState.d().setString(columnInfo.searchIconUriIndex, value);
    }
  }

  @Override
  public String realmGet$addIcon() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.addIconIndex);
  }

  @Override
  public void realmSet$addIcon(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'addIcon' to null.");
      }
      row.a().a(columnInfo.addIconIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'addIcon' to null.");
      }
      proxyState.d().setString(columnInfo.addIconIndex, value);
    }
  }

  @Override
  public String realmGet$addIconUri() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.addIconUriIndex);
  }

  @Override
  public void realmSet$addIconUri(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'addIconUri' to null.");
      }
      row.a().a(columnInfo.addIconUriIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'addIconUri' to null.");
      }
      proxyState.d().setString(columnInfo.addIconUriIndex, value);
    }
  }

  @Override
  public String realmGet$dividerColor() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.dividerColorIndex);
  }

  @Override
  public void realmSet$dividerColor(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dividerColor' to null.");
      }
      row.a().a(columnInfo.dividerColorIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dividerColor' to null.");
      }
      proxyState.d().setString(columnInfo.dividerColorIndex, value);
    }
  }

  @Override
  public String realmGet$fontColor() {
    proxyState.c().i();
    return proxyState.d().n(columnInfo.fontColorIndex);
  }

  @Override
  public void realmSet$fontColor(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fontColor' to null.");
      }
      row.a().a(columnInfo.fontColorIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().i();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'fontColor' to null.");
      }
      proxyState.d().setString(columnInfo.fontColorIndex, value);
    }
  }

  public static OsObjectSchemaInfo c() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The name and the 13 here must match the "UIConfig" name and the super(13) used by a_2, since
    // a_2 looks columns up in the schema this describes.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UIConfig", 13, 0);
    // Only the version entry passes true for the first two flags; every other entry passes false,
    // false, true, matching the setter messages that call version the primary key and the other
    // fields non-nullable.
    builder.a("version", RealmFieldType.STRING, true, true, true);
    builder.a("homeBackground", RealmFieldType.STRING, false, false, true);
    builder.a("homeBackgroundUri", RealmFieldType.STRING, false, false, true);
    builder.a("launchBackground", RealmFieldType.STRING, false, false, true);
    builder.a("launchBackgroundUri", RealmFieldType.STRING, false, false, true);
    builder.a("avatarIcon", RealmFieldType.STRING, false, false, true);
    builder.a("avatarIconUri", RealmFieldType.STRING, false, false, true);
    builder.a("searchIcon", RealmFieldType.STRING, false, false, true);
    builder.a("searchIconUri", RealmFieldType.STRING, false, false, true);
    builder.a("addIcon", RealmFieldType.STRING, false, false, true);
    builder.a("addIconUri", RealmFieldType.STRING, false, false, true);
    builder.a("dividerColor", RealmFieldType.STRING, false, false, true);
    builder.a("fontColor", RealmFieldType.STRING, false, false, true);
    return builder.a();
  }

  /**
   * Each call builds a fresh a_2, so indexes are looked up from the given schema again rather than
   * shared.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Inserts one object and returns its row index. A proxy whose realm's n() equals this realm's
   * n() is returned as its current row index with no write. Otherwise the row is found by version,
   * or created when none matches; for example a version that already sits at row 4 yields 4, and
   * all 12 other columns of row 4 are overwritten.
   */
  public static long a(Realm realm, UIConfig object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The c() null check comes first, so an unmanaged object, or a proxy with no realm, falls
      // through to the full insert.
      if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
        return proxy.a().d().getIndex();
      }
    }
    Table table = realm.b(UIConfig.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.o().a(UIConfig.class);
    long pkColumnIndex = columnInfo.versionIndex;
    String primaryKeyValue = object.realmGet$version();
    // Stays -1 when version is null, so a null key skips the lookup and always goes to
    // createRowWithPrimaryKey with null.
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache entry is recorded before the columns are written, so the map points at the row
    // even if a later column write throws.
    cache.put(object, rowIndex);
    String realmGet$homeBackground = object.realmGet$homeBackground();
    // Each column is written from the object's getter: a non-null string is stored and a null
    // clears the column, so every column of the row ends up matching the source object.
    if (realmGet$homeBackground != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.homeBackgroundIndex, rowIndex, realmGet$homeBackground, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.homeBackgroundIndex, rowIndex, false);
    }
    String realmGet$homeBackgroundUri = object.realmGet$homeBackgroundUri();
    if (realmGet$homeBackgroundUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.homeBackgroundUriIndex, rowIndex, realmGet$homeBackgroundUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.homeBackgroundUriIndex, rowIndex, false);
    }
    String realmGet$launchBackground = object.realmGet$launchBackground();
    if (realmGet$launchBackground != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.launchBackgroundIndex, rowIndex, realmGet$launchBackground, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.launchBackgroundIndex, rowIndex, false);
    }
    String realmGet$launchBackgroundUri = object.realmGet$launchBackgroundUri();
    if (realmGet$launchBackgroundUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.launchBackgroundUriIndex, rowIndex, realmGet$launchBackgroundUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.launchBackgroundUriIndex, rowIndex, false);
    }
    String realmGet$avatarIcon = object.realmGet$avatarIcon();
    if (realmGet$avatarIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarIconIndex, rowIndex, realmGet$avatarIcon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarIconIndex, rowIndex, false);
    }
    String realmGet$avatarIconUri = object.realmGet$avatarIconUri();
    if (realmGet$avatarIconUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.avatarIconUriIndex, rowIndex, realmGet$avatarIconUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarIconUriIndex, rowIndex, false);
    }
    String realmGet$searchIcon = object.realmGet$searchIcon();
    if (realmGet$searchIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.searchIconIndex, rowIndex, realmGet$searchIcon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.searchIconIndex, rowIndex, false);
    }
    String realmGet$searchIconUri = object.realmGet$searchIconUri();
    if (realmGet$searchIconUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.searchIconUriIndex, rowIndex, realmGet$searchIconUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.searchIconUriIndex, rowIndex, false);
    }
    String realmGet$addIcon = object.realmGet$addIcon();
    if (realmGet$addIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addIconIndex, rowIndex, realmGet$addIcon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addIconIndex, rowIndex, false);
    }
    String realmGet$addIconUri = object.realmGet$addIconUri();
    if (realmGet$addIconUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addIconUriIndex, rowIndex, realmGet$addIconUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addIconUriIndex, rowIndex, false);
    }
    String realmGet$dividerColor = object.realmGet$dividerColor();
    if (realmGet$dividerColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dividerColorIndex, rowIndex, realmGet$dividerColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dividerColorIndex, rowIndex, false);
    }
    String realmGet$fontColor = object.realmGet$fontColor();
    if (realmGet$fontColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fontColorIndex, rowIndex, realmGet$fontColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fontColorIndex, rowIndex, false);
    }
    // The same row index that was stored in the cache for this object.
    return rowIndex;
  }

  /**
   * Bulk form of the single-object insert: the table, its native pointer and the column info are
   * fetched once and reused for every element, and each element is cast to UIConfig, so any other
   * model type in the iterator throws ClassCastException.
   */
  public static void a(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(UIConfig.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.o().a(UIConfig.class);
    long pkColumnIndex = columnInfo.versionIndex;
    UIConfig object = null;
    while (objects.hasNext()) {
      object = (UIConfig) objects.next();
      // Objects already in the cache are skipped, so an object appearing twice, or one written by
      // an earlier call with the same map, is written only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A proxy already held by a realm with the same n() is recorded with its current row index
        // and not rewritten.
        if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
          cache.put(object, proxy.a().d().getIndex());
          continue;
        }
      }
      // From here the per-object steps match the single-object insert: look up by version, create
      // the row when nothing matches or the key is null, cache the index, then write or clear each
      // of the 12 other columns.
      String primaryKeyValue = object.realmGet$version();
      long rowIndex = -1;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$homeBackground = object.realmGet$homeBackground();
      if (realmGet$homeBackground != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.homeBackgroundIndex, rowIndex, realmGet$homeBackground, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.homeBackgroundIndex, rowIndex, false);
      }
      String realmGet$homeBackgroundUri = object.realmGet$homeBackgroundUri();
      if (realmGet$homeBackgroundUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.homeBackgroundUriIndex, rowIndex, realmGet$homeBackgroundUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.homeBackgroundUriIndex, rowIndex, false);
      }
      String realmGet$launchBackground = object.realmGet$launchBackground();
      if (realmGet$launchBackground != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.launchBackgroundIndex, rowIndex, realmGet$launchBackground, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.launchBackgroundIndex, rowIndex, false);
      }
      String realmGet$launchBackgroundUri = object.realmGet$launchBackgroundUri();
      if (realmGet$launchBackgroundUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.launchBackgroundUriIndex, rowIndex, realmGet$launchBackgroundUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.launchBackgroundUriIndex, rowIndex, false);
      }
      String realmGet$avatarIcon = object.realmGet$avatarIcon();
      if (realmGet$avatarIcon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.avatarIconIndex, rowIndex, realmGet$avatarIcon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.avatarIconIndex, rowIndex, false);
      }
      String realmGet$avatarIconUri = object.realmGet$avatarIconUri();
      if (realmGet$avatarIconUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.avatarIconUriIndex, rowIndex, realmGet$avatarIconUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.avatarIconUriIndex, rowIndex, false);
      }
      String realmGet$searchIcon = object.realmGet$searchIcon();
      if (realmGet$searchIcon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.searchIconIndex, rowIndex, realmGet$searchIcon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.searchIconIndex, rowIndex, false);
      }
      String realmGet$searchIconUri = object.realmGet$searchIconUri();
      if (realmGet$searchIconUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.searchIconUriIndex, rowIndex, realmGet$searchIconUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.searchIconUriIndex, rowIndex, false);
      }
      String realmGet$addIcon = object.realmGet$addIcon();
      if (realmGet$addIcon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addIconIndex, rowIndex, realmGet$addIcon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addIconIndex, rowIndex, false);
      }
      String realmGet$addIconUri = object.realmGet$addIconUri();
      if (realmGet$addIconUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.addIconUriIndex, rowIndex, realmGet$addIconUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.addIconUriIndex, rowIndex, false);
      }
      String realmGet$dividerColor = object.realmGet$dividerColor();
      if (realmGet$dividerColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dividerColorIndex, rowIndex, realmGet$dividerColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dividerColorIndex, rowIndex, false);
      }
      String realmGet$fontColor = object.realmGet$fontColor();
      if (realmGet$fontColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fontColorIndex, rowIndex, realmGet$fontColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fontColorIndex, rowIndex, false);
      }
    }
  }

  /**
   * Returns a UIConfig backed by this realm. A proxy from a realm with the same n() is returned
   * unchanged; one whose realm's d differs from this realm's d is refused. With update set and an
   * existing row for the version, that row is wrapped and overwritten through update(); otherwise
   * a new row is created through a(realm, columnInfo, ...).
   */
  public static UIConfig b(Realm realm,
      a_2 columnInfo, UIConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().c() != null) {
        BaseRealm otherRealm = proxy.a().c();
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n().equals(realm.n())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    // A cache hit returns the proxy made earlier for this same source object, which keeps shared
    // objects from being copied twice in one operation.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UIConfig) cachedRealmObject;
    }

    UIConfig realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(UIConfig.class);
      long pkColumnIndex = columnInfo.versionIndex;
      // A result of -1 means no row has this version; canUpdate is then cleared so the create path
      // runs even though update was requested.
      long rowIndex = table.a(pkColumnIndex, object.realmGet$version());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is set with the found row and this columnInfo just before new db(), so the
          // new proxy's b() picks up this row; the call in finally runs even when construction
          // throws.
          context.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new db();
          // The proxy is cached before update() copies the fields, so a second reference to the
          // same source object during the copy returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from every field of newObject, version included, and caches the resulting
   * proxy against the source object; a cached proxy for the same object is returned instead of
   * creating a second row.
   */
  public static UIConfig a(Realm realm, a_2 columnInfo,
      UIConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UIConfig) cachedRealmObject;
    }

    Table table = realm.b(UIConfig.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    // All 13 indexes are filled, so the new row holds every value the source object had, nulls
    // included as passed to the builder.
    builder.b(columnInfo.versionIndex, newObject.realmGet$version());
    builder.b(columnInfo.homeBackgroundIndex, newObject.realmGet$homeBackground());
    builder.b(columnInfo.homeBackgroundUriIndex, newObject.realmGet$homeBackgroundUri());
    builder.b(columnInfo.launchBackgroundIndex, newObject.realmGet$launchBackground());
    builder.b(columnInfo.launchBackgroundUriIndex, newObject.realmGet$launchBackgroundUri());
    builder.b(columnInfo.avatarIconIndex, newObject.realmGet$avatarIcon());
    builder.b(columnInfo.avatarIconUriIndex, newObject.realmGet$avatarIconUri());
    builder.b(columnInfo.searchIconIndex, newObject.realmGet$searchIcon());
    builder.b(columnInfo.searchIconUriIndex, newObject.realmGet$searchIconUri());
    builder.b(columnInfo.addIconIndex, newObject.realmGet$addIcon());
    builder.b(columnInfo.addIconUriIndex, newObject.realmGet$addIconUri());
    builder.b(columnInfo.dividerColorIndex, newObject.realmGet$dividerColor());
    builder.b(columnInfo.fontColorIndex, newObject.realmGet$fontColor());

    // creates the row from the collected values and wraps it in a new proxy
    db realmObject = newProxyInstance(realm, builder.h());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Copies all 13 values from newObject into the row behind realmObject and returns that same
   * proxy; unlike the create path it does not touch the cache, because b(Realm, ...) has already
   * stored realmObject there.
   */
  static UIConfig update(Realm realm, a_2 columnInfo,
      UIConfig realmObject, UIConfig newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.b(UIConfig.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    // The version value is written too, and it equals the key that was used to find this row in
    // b(Realm, ...).
    builder.b(columnInfo.versionIndex, newObject.realmGet$version());
    builder.b(columnInfo.homeBackgroundIndex, newObject.realmGet$homeBackground());
    builder.b(columnInfo.homeBackgroundUriIndex, newObject.realmGet$homeBackgroundUri());
    builder.b(columnInfo.launchBackgroundIndex, newObject.realmGet$launchBackground());
    builder.b(columnInfo.launchBackgroundUriIndex, newObject.realmGet$launchBackgroundUri());
    builder.b(columnInfo.avatarIconIndex, newObject.realmGet$avatarIcon());
    builder.b(columnInfo.avatarIconUriIndex, newObject.realmGet$avatarIconUri());
    builder.b(columnInfo.searchIconIndex, newObject.realmGet$searchIcon());
    builder.b(columnInfo.searchIconUriIndex, newObject.realmGet$searchIconUri());
    builder.b(columnInfo.addIconIndex, newObject.realmGet$addIcon());
    builder.b(columnInfo.addIconUriIndex, newObject.realmGet$addIconUri());
    builder.b(columnInfo.dividerColorIndex, newObject.realmGet$dividerColor());
    builder.b(columnInfo.fontColorIndex, newObject.realmGet$fontColor());

    // writes the collected values into the existing row
    builder.i();
    return realmObject;
  }

  /**
   * Sets the object context to the given row and the realm's UIConfig column info, creates the
   * proxy so that b() reads them, and then calls objectContext.a(); unlike b(Realm, ...) the
   * second call is not in a finally block.
   */
  private static db newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    objectContext.a(realm, row, realm.o().a(UIConfig.class), false, Collections.emptyList());
    db proxy = new db();
    objectContext.a();
    return proxy;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || db.class != o.getClass()) return false;

    db aUIConfig = (db) o;

    String path = proxyState.c().n();
    String otherPath = aUIConfig.proxyState.c().n();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().d();
    String otherTableName = aUIConfig.proxyState.d().a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aUIConfig.proxyState.d().getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.c().n();
    String tableName = proxyState.d().a().d();
    long index = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An object that RealmObject.isValid rejects prints "Invalid object", so no field is read from
    // it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces "UIConfig = proxy[{version:...},{homeBackground:...},...]" with the 13 fields in
    // schema order; a null string field prints as null, and each non-null field's getter is called
    // twice, once for the test and once for the value.
    StringBuilder stringBuilder = new StringBuilder("UIConfig = proxy[");
    stringBuilder.append("{version:");
    stringBuilder.append(realmGet$version());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeBackground:");
    stringBuilder.append(realmGet$homeBackground() != null ? realmGet$homeBackground() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeBackgroundUri:");
    stringBuilder.append(realmGet$homeBackgroundUri() != null ? realmGet$homeBackgroundUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{launchBackground:");
    stringBuilder.append(realmGet$launchBackground() != null ? realmGet$launchBackground() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{launchBackgroundUri:");
    stringBuilder.append(realmGet$launchBackgroundUri() != null ? realmGet$launchBackgroundUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatarIcon:");
    stringBuilder.append(realmGet$avatarIcon() != null ? realmGet$avatarIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatarIconUri:");
    stringBuilder.append(realmGet$avatarIconUri() != null ? realmGet$avatarIconUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchIcon:");
    stringBuilder.append(realmGet$searchIcon() != null ? realmGet$searchIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchIconUri:");
    stringBuilder.append(realmGet$searchIconUri() != null ? realmGet$searchIconUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addIcon:");
    stringBuilder.append(realmGet$addIcon() != null ? realmGet$addIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addIconUri:");
    stringBuilder.append(realmGet$addIconUri() != null ? realmGet$addIconUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dividerColor:");
    stringBuilder.append(realmGet$dividerColor() != null ? realmGet$dividerColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fontColor:");
    stringBuilder.append(realmGet$fontColor() != null ? realmGet$fontColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
