/*
 * Binds CollectionItem objects to a Realm table with the columns id, collectionId, index, sort and
 * a link to Article. Each instance overrides the bean's realmGet$/realmSet$ accessors, so reads
 * and writes go through proxyState and the column indices in columnInfo; b() fills both lazily
 * from the context returned by e_2.c.get(). The static methods move plain objects into the table.
 * copyOrUpdate chooses between copy, which builds a new row with OsObjectBuilder, and update,
 * which overwrites a row found by id. insert and insertAll write directly through native Table
 * calls, and the static paths consult a cache map keyed by source object so an object already
 * handled is reused rather than written again.
 */
package io.realm;

import com.velvitra.inner.bean.Article;
import com.velvitra.inner.bean.CollectionItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CollectionItemRealmProxy extends CollectionItem
    implements io.realm.internal.t, CollectionItemProxyInterface {

    /**
     * Built once when the class loads; getExpectedSchemaInfo hands out this same instance every
     * time.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = buildExpectedSchemaInfo();

    /**
     * Holds the column index of each field after lookup in the CollectionItem schema; the 5 passed
     * to super is the same as the number of columns resolved in the constructor.
     */
    static final class CollectionItemColumnInfo extends io.realm.internal.c_2 {

        long idColumnIndex;
        long collectionIdColumnIndex;
        long indexColumnIndex;
        long sortColumnIndex;
        long articleColumnIndex;
        /**
         * Taken from objectSchemaInfo.a() rather than from the five indices; copy and update pass
         * it to OsObjectBuilder.
         */
        long maxColumnIndexValue;

        CollectionItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CollectionItem");
            // The five names looked up here are the same five registered by
            // buildExpectedSchemaInfo, so renaming a field means changing both places.
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.collectionIdColumnIndex = a("collectionId", "collectionId", objectSchemaInfo);
            this.indexColumnIndex = a("index", "index", objectSchemaInfo);
            this.sortColumnIndex = a("sort", "sort", objectSchemaInfo);
            this.articleColumnIndex = a("article", "article", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src into dst; both arguments must be CollectionItemColumnInfo or
         * the casts throw ClassCastException, and any column added to this class must be copied
         * here too.
         */
        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final CollectionItemColumnInfo src = (CollectionItemColumnInfo) rawSrc;
            final CollectionItemColumnInfo dst = (CollectionItemColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.collectionIdColumnIndex = src.collectionIdColumnIndex;
            dst.indexColumnIndex = src.indexColumnIndex;
            dst.sortColumnIndex = src.sortColumnIndex;
            dst.articleColumnIndex = src.articleColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set only by b(); the accessors, equals and hashCode read columnInfo and proxyState without
     * null checks, so b() must have run before any of them.
     */
    private CollectionItemColumnInfo columnInfo;
    private C<CollectionItem> proxyState;

    CollectionItemRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise columnInfo and proxyState are both taken from the context returned by e_2.c.get(),
     * which copyOrUpdate and createDetachedProxy load through objectContext.a(...) around the
     * constructor.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final e_2.a_2 objectContext = e_2.c.get();
        columnInfo = (CollectionItemColumnInfo) objectContext.c();

        proxyState = new C<CollectionItem>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter first calls proxyState.c().i(), then reads its own column by index from
        // proxyState.d().
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.f() is true the value is ignored and the method returns; otherwise it
        // always throws, so id is only written by copy, update and insert.
        if (proxyState.f()) {
            return;
        }
        proxyState.c().i();
        // This is a primary key field and should not be updated
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$collectionId() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.collectionIdColumnIndex);
    }

    @Override
    public void realmSet$collectionId(long value) {
        // There are two write paths. When proxyState.f() is true, the value is dropped unless
        // proxyState.a() is also true, and is then written through the row's table with the row's
        // own index and a final true. Otherwise it is written with proxyState.d().b after the
        // c().i() call. realmSet$index and realmSet$sort follow the same shape.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.collectionIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.collectionIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.c().i();
        // The (int) cast keeps only the low 32 bits; for example, a stored 4294967301 (2^32 + 5)
        // reads back as 5.
        return (int) proxyState.d().h(columnInfo.indexColumnIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.indexColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.indexColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sort() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.sortColumnIndex);
    }

    @Override
    public void realmSet$sort(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.sortColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.sortColumnIndex, value);
    }

    @Override
    public com.velvitra.inner.bean.Article realmGet$article() {
        proxyState.c().i();
        // A true result from m() on the link column means nothing is linked, so null is returned;
        // otherwise the row index from e() is passed to c().a(...), whose result is returned as
        // the Article.
        if (proxyState.d().m(columnInfo.articleColumnIndex)) {
            return null;
        }
        return proxyState.c().a(Article.class, proxyState.d().e(columnInfo.articleColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$article(com.velvitra.inner.bean.Article value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The assignment is skipped entirely when the name "article" is contained in
            // proxyState.b().
            if (proxyState.b().contains("article")) {
                return;
            }
            // When N.isManaged(value) is false, the value is first replaced by the result of D's
            // a(value, new s[0]), because the link code below casts value to io.realm.internal.t
            // to read its row index.
            if (value != null && !(N.isManaged(value))) {
                value = ((D) this.proxyState.c()).a(value, new s[0]);
            }
            final io.realm.internal.v row = this.proxyState.d();
            if (value == null) {
                row.l(columnInfo.articleColumnIndex);
            } else {
                // proxyState.a(value) runs before linking, and the target index is read from
                // value's own proxy state.
                this.proxyState.a(value);
                row.a().a(columnInfo.articleColumnIndex, row.getIndex(), ((io.realm.internal.t) value).a().d().getIndex(), true );
            }
            return;
        }
        proxyState.c().i();
        // This path has no N.isManaged step, so a non-null value must already implement
        // io.realm.internal.t or the cast below throws ClassCastException; a null value goes to
        // l() on the column instead of a link.
        if (value == null) {
            proxyState.d().l(columnInfo.articleColumnIndex);
        } else {
            this.proxyState.a(value);
            proxyState.d().a(columnInfo.articleColumnIndex, ((io.realm.internal.t) value).a().d().getIndex());
        }
    }

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // Registers five properties under the class name CollectionItem. Only id gets true for its
        // first two flags, and it is the column that copyOrUpdate and insert search by; any change
        // here must be mirrored in CollectionItemColumnInfo.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("CollectionItem", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("collectionId", RealmFieldType.INTEGER, false, false, true);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("sort", RealmFieldType.INTEGER, false, false, true);
        // article is an OBJECT column targeting Article, and the link setters and inserts write
        // Article row indices into it.
        builder.a("article", RealmFieldType.OBJECT, "Article");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static CollectionItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CollectionItemColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is a proxy whose c() has the same n() as realm, and returns
     * any cached result next. Otherwise, with update true, it looks up the id and, if a row
     * exists, wraps that row in a new proxy and overwrites it through update(); in every other
     * case it falls back to copy(). Example: with update true and id 42 absent, table.a returns
     * -1L, canUpdate becomes false, and copy creates a new row.
     */
    public static CollectionItem copyOrUpdate(D realm, CollectionItemColumnInfo columnInfo, CollectionItem object, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        if (object instanceof io.realm.internal.t) {
            io.realm.internal.t proxyObject = (io.realm.internal.t) object;
            // A proxy whose c() is null is not returned here; it goes on to the cache check and
            // the copy or update paths below.
            if (proxyObject.a().c() != null) {
                final e_2 otherRealm = proxyObject.a().c();
                // The two d values must be equal, or the copy is refused with the other-threads
                // message.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching n() means the object already belongs to this realm, so it is returned
                // without copying.
                if (otherRealm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        final e_2.a_2 objectContext = e_2.c.get();
        // A hit means this source object was already converted during this pass, so the earlier
        // result is returned and no second row is made.
        io.realm.internal.t cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CollectionItem) cachedRealmObject;
        }

        CollectionItemRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(CollectionItem.class);
            long rowIndex = table.a(columnInfo.idColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row and this columnInfo just before the
                    // constructor, and the finally guarantees objectContext.a() runs even if
                    // construction throws.
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CollectionItemRealmProxy();
                    // Stored before update() runs, so later lookups of the same source object
                    // during this call return this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        CollectionItem result = realmObject;
        if (canUpdate) {
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    public static CollectionItem copy(D realm, CollectionItemColumnInfo columnInfo, CollectionItem object, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        // A source object already in the cache is returned as is, so it never gets a second row.
        io.realm.internal.t nativeObject = cache.get(object);
        if (nativeObject != null) {
            return (CollectionItem) nativeObject;
        }

        Table table = realm.b(CollectionItem.class);
        // The builder is sized by maxColumnIndexValue and carries flags; the four scalar columns,
        // including the primary key id, are added before builder.h() is handed to
        // createDetachedProxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idColumnIndex, Long.valueOf(object.realmGet$id()));
        builder.a(columnInfo.collectionIdColumnIndex, Long.valueOf(object.realmGet$collectionId()));
        // index and sort are boxed as Integer while id and collectionId are boxed as Long,
        // matching the int and long getters.
        builder.a(columnInfo.indexColumnIndex, Integer.valueOf(object.realmGet$index()));
        builder.a(columnInfo.sortColumnIndex, Integer.valueOf(object.realmGet$sort()));

        // Add proxies to cache to handle circular references before child relations are created.
        CollectionItemRealmProxy realmObjectCopy = createDetachedProxy(realm, builder.h());
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CollectionItem collectionitemObj = realmObjectCopy;
        // Links are set through the new proxy's realmSet$article, so they take that setter's write
        // path; an Article not yet in the cache goes through ArticleRealmProxy.copyOrUpdate with
        // the same update flag, cache and flags.
        Article articleObj = object.realmGet$article();
        if (articleObj == null) {
            collectionitemObj.realmSet$article(null);
        } else {
            Article cacheArticle = (Article) cache.get(articleObj);
            if (cacheArticle != null) {
                collectionitemObj.realmSet$article(cacheArticle);
            } else {
                // Article's column info comes from realm.o().a(Article.class), because only
                // CollectionItem's column info was passed in.
                ArticleRealmProxy.ArticleColumnInfo articleColumnInfo = (ArticleRealmProxy.ArticleColumnInfo) realm.o().a(Article.class);
                collectionitemObj.realmSet$article(ArticleRealmProxy.copyOrUpdate(realm, articleColumnInfo, articleObj, update, cache, flags));
            }
        }
        return collectionitemObj;
    }

    /**
     * Writes each object with native Table calls and builds no proxies. Objects already in the
     * cache are skipped, and a proxy whose realm n() matches only records its existing row index.
     * Every other object is matched to a row by id with nativeFindFirstInt, which gives -1L when
     * absent, or gets a new row from createRowWithPrimaryKey.
     */
    public static void insertAll(D realm, Iterator<? extends L> objects, Map<L, Long> cache) {
        Table table = realm.b(CollectionItem.class);
        long tableNativePtr = table.getNativePtr();
        CollectionItemColumnInfo columnInfo = (CollectionItemColumnInfo) realm.o().a(CollectionItem.class);
        // Both the row lookup and row creation use the id column as the primary key column.
        long pkColumnIndex = columnInfo.idColumnIndex;
        CollectionItem object = null;
        while (objects.hasNext()) {
            object = (CollectionItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.t) {
                    io.realm.internal.t proxyObject = (io.realm.internal.t) object;
                    if (proxyObject.a().c() != null && proxyObject.a().c().n().equals(realm.n())) {
                        cache.put(object, proxyObject.a().d().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CollectionItemProxyInterface) object).realmGet$id();
                if (((Long) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CollectionItemProxyInterface) object).realmGet$id());
                }
                // Example: if id 7 is not present, rowIndex is -1L and a row is created with
                // primary key 7; if id 7 already exists, that row is reused and overwritten below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CollectionItemProxyInterface) object).realmGet$id());
                }
                // Cached before the Article link is written, so the map handed to
                // ArticleRealmProxy.insert already holds this object's row index.
                cache.put(object, rowIndex);

                // Scalar columns are written even for a reused row, so an existing row takes the
                // new values.
                Table.nativeSetLong(tableNativePtr, columnInfo.collectionIdColumnIndex, rowIndex, ((CollectionItemProxyInterface) object).realmGet$collectionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((CollectionItemProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortColumnIndex, rowIndex, ((CollectionItemProxyInterface) object).realmGet$sort(), false);

                Article articleObj = ((CollectionItemProxyInterface) object).realmGet$article();
                if (articleObj != null) {
                    // A cached Article row index is reused; otherwise ArticleRealmProxy.insert
                    // writes the Article and returns its index. A null article calls
                    // nativeNullifyLink instead, so a reused row does not keep an old link.
                    Long cacheArticle = cache.get(articleObj);
                    if (cacheArticle == null) {
                        cacheArticle = ArticleRealmProxy.insert(realm, articleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.articleColumnIndex, rowIndex, cacheArticle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.articleColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Single-object version of insertAll's loop body that returns the row index. Unlike insertAll,
     * a proxy already in this realm returns its index without being added to the cache, and a
     * plain object is not checked against the cache before it is written.
     */
    public static long insert(D realm, CollectionItem object, Map<L, Long> cache) {
        if (object instanceof io.realm.internal.t) {
            io.realm.internal.t proxyObject = (io.realm.internal.t) object;
            if (proxyObject.a().c() != null && proxyObject.a().c().n().equals(realm.n())) {
                return proxyObject.a().d().getIndex();
            }
        }
        Table table = realm.b(CollectionItem.class);
        long tableNativePtr = table.getNativePtr();
        CollectionItemColumnInfo columnInfo = (CollectionItemColumnInfo) realm.o().a(CollectionItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (((Long) primaryKeyValue) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        Table.nativeSetLong(tableNativePtr, columnInfo.collectionIdColumnIndex, rowIndex, object.realmGet$collectionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, object.realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortColumnIndex, rowIndex, object.realmGet$sort(), false);

        Article articleObj = ((CollectionItemProxyInterface) object).realmGet$article();
        if (articleObj != null) {
            Long cacheArticle = cache.get(articleObj);
            if (cacheArticle == null) {
                cacheArticle = ArticleRealmProxy.insert(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleColumnIndex, rowIndex, cacheArticle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articleColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder, with
     * builder.i() running last, and returns realmObject itself. The Article is always resolved
     * with update true: a cached result is reused, otherwise ArticleRealmProxy.copyOrUpdate runs,
     * and a null Article calls builder.h on the link column.
     */
    static CollectionItem update(D realm, CollectionItemColumnInfo columnInfo, CollectionItem realmObject, CollectionItem newObject, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        Table table = realm.b(CollectionItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // id is written again from newObject; copyOrUpdate only reaches this method after finding
        // a row with that id, so the value equals the row's key.
        builder.a(columnInfo.idColumnIndex, Long.valueOf(((CollectionItemProxyInterface) newObject).realmGet$id()));
        builder.a(columnInfo.collectionIdColumnIndex, Long.valueOf(((CollectionItemProxyInterface) newObject).realmGet$collectionId()));
        builder.a(columnInfo.indexColumnIndex, Integer.valueOf(((CollectionItemProxyInterface) newObject).realmGet$index()));
        builder.a(columnInfo.sortColumnIndex, Integer.valueOf(((CollectionItemProxyInterface) newObject).realmGet$sort()));

        Article articleObj = ((CollectionItemProxyInterface) newObject).realmGet$article();
        if (articleObj == null) {
            builder.h(columnInfo.articleColumnIndex);
        } else {
            Article cacheArticle = (Article) cache.get(articleObj);
            if (cacheArticle != null) {
                builder.a(columnInfo.articleColumnIndex, cacheArticle);
            } else {
                ArticleRealmProxy.ArticleColumnInfo articleColumnInfo = (ArticleRealmProxy.ArticleColumnInfo) realm.o().a(Article.class);
                builder.a(columnInfo.articleColumnIndex, ArticleRealmProxy.copyOrUpdate(realm, articleColumnInfo, articleObj, true, cache, flags));
            }
        }

        builder.i();
        return realmObject;
    }

    /**
     * Loads the context with obj and with CollectionItem's column info from realm.o(), constructs
     * the proxy, then calls objectContext.a(); copy uses it to get a proxy for the row it built.
     */
    private static CollectionItemRealmProxy createDetachedProxy(e_2 realm, io.realm.internal.v obj) {
        e_2.a_2 objectContext = e_2.c.get();
        objectContext.a(realm, obj, realm.o().a(CollectionItem.class), false, Collections.<String>emptyList());
        CollectionItemRealmProxy businessObject = new CollectionItemRealmProxy();
        objectContext.a();
        return businessObject;
    }

    /**
     * Exposes proxyState; copyOrUpdate, insert and realmSet$article read other objects' state
     * through this method.
     */
    @Override
    public C<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm name n(), the table name and the row
     * index, where two null names count as equal. The getClass check means a plain CollectionItem
     * bean is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final String realmName = proxyState.c().n();
        final String otherRealmName = ((CollectionItemRealmProxy) o).proxyState.c().n();
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) return false;

        final String tableName = proxyState.d().a().d();
        final String otherTableName = ((CollectionItemRealmProxy) o).proxyState.d().a().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.d().getIndex() != ((CollectionItemRealmProxy) o).proxyState.d().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.c().n();
        final String tableName = proxyState.d().a().d();
        final long rowIndex = proxyState.d().getIndex();

        // Combines the same three values as equals, starting from 17 and multiplying by 31; a null
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index folds its two halves: 4294967297 (2^32 + 1) gives 4294967297 ^ 1 =
        // 4294967296, whose int cast is 0, the same as for row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that fails N.isValid prints "Invalid object" without reading any column.
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CollectionItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectionId:");
        stringBuilder.append(realmGet$collectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(realmGet$sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{article:");
        // The link prints only "Article" or "null", so no field of the linked Article is read.
        stringBuilder.append(realmGet$article() != null ? "Article" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
