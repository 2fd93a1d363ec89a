/*
 * Maps TweetDraft values to and from rows of the "TweetDraft" table, with spaceId as the key
 * column used to find rows. The static a(Realm, TweetDraft, Map) and its Iterator form write
 * columns straight through Table's native setters. b(...) instead returns an object the realm
 * already manages, rewrites the row found by spaceId through OsObjectBuilder, or builds a new row.
 * Column keys live in a_2, built from OsSchemaInfo by a(OsSchemaInfo). A new proxy takes its keys
 * and state from the object context returned by BaseRealm.c.get(), which b() reads. Instance
 * getters and setters then work on the proxy's row through those keys, and the three string lists
 * are cached on first access.
 */
package io.realm;

import com.velvitra.inner.bean.TweetDraft;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy for {@link TweetDraft}, backed by a row of the "TweetDraft" table.
 */
public class _a extends TweetDraft
    implements RealmObjectProxy, ab {

    /**
     * Built once when the class initializes, by d(). c() hands out this same instance, so every
     * caller shares one description of the table's 11 properties.
     */
    private static final OsObjectSchemaInfo a = d();

    /**
     * The static copy and insert methods call a() on any RealmObjectProxy, then c() on the result
     * for its realm and d() for its row. This must therefore be the same state object that b()
     * installs.
     */
    @Override
    public ProxyState<?> a() {
        return c;
    }

    /**
     * Column keys of the "TweetDraft" table.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column keys, one per property in the order the constructor resolves them: f spaceId, g
         * content, h imageUrls, i linkUrls, j fileUrls, k videoPath, l redPacketRemark, m
         * redPacketAmount, n redPacketSize, o canComment, p canForward.
         */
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
        /**
         * Not tied to a property name: it is filled from the schema info's own a(), and it is only
         * ever passed to OsObjectBuilder together with the table.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // 11 matches the number of a(...) lookups below. Adding or removing a property means
            // changing this count, these lookups, the copy method below and the schema built by
            // d() together.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TweetDraft");
            this.f = this.a("spaceId", "spaceId", objectSchemaInfo);
            this.g = this.a("content", "content", objectSchemaInfo);
            this.h = this.a("imageUrls", "imageUrls", objectSchemaInfo);
            this.i = this.a("linkUrls", "linkUrls", objectSchemaInfo);
            this.j = this.a("fileUrls", "fileUrls", objectSchemaInfo);
            this.k = this.a("videoPath", "videoPath", objectSchemaInfo);
            this.l = this.a("redPacketRemark", "redPacketRemark", objectSchemaInfo);
            this.m = this.a("redPacketAmount", "redPacketAmount", objectSchemaInfo);
            this.n = this.a("redPacketSize", "redPacketSize", objectSchemaInfo);
            this.o = this.a("canComment", "canComment", objectSchemaInfo);
            this.p = this.a("canForward", "canForward", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies every key, including e, from src to dst. Both arguments must be a_2 or the casts
         * throw ClassCastException, and a field left out here would keep its old key in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2)src;
            a_2 dstInfo = (a_2)dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Assigned by b() from the object context. Every getter and setter indexes the row with these
     * keys, so they must be set before any accessor runs.
     */
    private a_2 b;
    /**
     * Null until b() runs; b() checks for null so that its setup happens only once.
     */
    private ProxyState<TweetDraft> c;
    /**
     * Lazily built RealmList wrappers for imageUrls (d), linkUrls (e) and fileUrls (f). Each
     * getter creates its list on the first call and returns that same instance afterwards.
     */
    private RealmList<String> d;
    private RealmList<String> e;
    private RealmList<String> f;

    _a() {
        // Dereferences c, so b() must already have assigned it for this instance, or this line
        // throws NullPointerException.
        this.c.i();
    }

    // Writes the object into the table, reusing an existing row with the same spaceId.
    public static long a(Realm realm, TweetDraft object, Map<RealmModel, Long> cache) {
        // Writes object into a row keyed by spaceId and returns that row's key. An object already
        // managed by a realm whose n() string equals this realm's only returns its current row
        // index, and nothing is written. Otherwise a null spaceId is looked up with
        // nativeFindFirstNull and a non-null one with nativeFindFirstInt. A result of -1 means no
        // such row exists, so one is created with that key and then every other column is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(TweetDraft.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(TweetDraft.class);
        long colKey = columnInfo.f;
        long objKey = (object.realmGet$spaceId() == null) ? Table.nativeFindFirstNull(tableNativePtr, colKey) : Table.nativeFindFirstInt(tableNativePtr, colKey, object.realmGet$spaceId());
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, object.realmGet$spaceId());
        }
        // The object is cached with its row key before its columns are written. The batch form
        // below uses the same kind of map to skip objects it has already handled.
        cache.put(object, objKey);
        String realmGet$content = object.realmGet$content();
        // Each scalar column is written on both branches: a null value stores null rather than
        // leaving whatever the reused row already held.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        // The list column is opened on the row from table.f(objKey), and c() runs on it before
        // anything is appended. Entries are then appended in source order: nulls through the
        // no-argument a() and strings through a(String). A null source list appends nothing after
        // c(). The linkUrls and fileUrls blocks below follow the same steps.
        OsList imageUrlsOsList = new OsList(table.f(objKey), columnInfo.h);
        imageUrlsOsList.c();
        RealmList<String>  imageUrlsList = object.realmGet$imageUrls();
        if (imageUrlsList != null) {
            for (String imageUrlsItem : (RealmList<String>) imageUrlsList) {
                if (imageUrlsItem == null) {
                    imageUrlsOsList.a();
                } else {
                    imageUrlsOsList.a(imageUrlsItem);
                }
            }
        }
        OsList linkUrlsOsList = new OsList(table.f(objKey), columnInfo.i);
        linkUrlsOsList.c();
        RealmList<String>  linkUrlsList = object.realmGet$linkUrls();
        if (linkUrlsList != null) {
            for (String linkUrlsItem : (RealmList<String>) linkUrlsList) {
                if (linkUrlsItem == null) {
                    linkUrlsOsList.a();
                } else {
                    linkUrlsOsList.a(linkUrlsItem);
                }
            }
        }
        OsList fileUrlsOsList = new OsList(table.f(objKey), columnInfo.j);
        fileUrlsOsList.c();
        RealmList<String>  fileUrlsList = object.realmGet$fileUrls();
        if (fileUrlsList != null) {
            for (String fileUrlsItem : (RealmList<String>) fileUrlsList) {
                if (fileUrlsItem == null) {
                    fileUrlsOsList.a();
                } else {
                    fileUrlsOsList.a(fileUrlsItem);
                }
            }
        }
        String realmGet$videoPath = object.realmGet$videoPath();
        if (realmGet$videoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$videoPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$redPacketRemark = object.realmGet$redPacketRemark();
        if (realmGet$redPacketRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$redPacketRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$redPacketAmount = object.realmGet$redPacketAmount();
        if (realmGet$redPacketAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$redPacketAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Integer realmGet$redPacketSize = object.realmGet$redPacketSize();
        if (realmGet$redPacketSize != null) {
            // The Integer is widened with longValue(), and realmGet$redPacketSize narrows it back
            // to int, so any Integer round-trips exactly. For example, 3 is stored as 3L and read
            // back as 3.
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, realmGet$redPacketSize.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Boolean realmGet$canComment = object.realmGet$canComment();
        // realmGet$canComment is auto-unboxed here, which is reached only after the null check.
        if (realmGet$canComment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, realmGet$canComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        Boolean realmGet$canForward = object.realmGet$canForward();
        if (realmGet$canForward != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, realmGet$canForward, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        return objKey;
    }

    // Overwrites the managed row of realmObject with the values of newObject.
    static TweetDraft a(Realm realm, a_2 columnInfo, TweetDraft realmObject, TweetDraft newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites an existing managed row. Every property of newObject, spaceId included, goes
        // into one OsObjectBuilder that i() then flushes. realmObject is returned as it is, since
        // b() built it over the row it found by spaceId.
        Table table = realm.b(TweetDraft.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.a(columnInfo.f, newObject.realmGet$spaceId());
        builder.b(columnInfo.g, newObject.realmGet$content());
        builder.a(columnInfo.h, newObject.realmGet$imageUrls());
        builder.a(columnInfo.i, newObject.realmGet$linkUrls());
        builder.a(columnInfo.j, newObject.realmGet$fileUrls());
        builder.b(columnInfo.k, newObject.realmGet$videoPath());
        builder.b(columnInfo.l, newObject.realmGet$redPacketRemark());
        builder.b(columnInfo.m, newObject.realmGet$redPacketAmount());
        builder.a(columnInfo.n, newObject.realmGet$redPacketSize());
        builder.a(columnInfo.o, newObject.realmGet$canComment());
        builder.a(columnInfo.p, newObject.realmGet$canForward());
        builder.i();
        return realmObject;
    }

    // Creates a new managed row from the values of newObject.
    public static TweetDraft a(Realm realm, a_2 columnInfo, TweetDraft newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a managed copy. A newObject already in cache returns its earlier proxy, so the
        // same plain object copied twice in one call yields one proxy. Otherwise builder.h()
        // yields the Row that a(BaseRealm, Row) wraps, and the new proxy is cached under
        // newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TweetDraft) cachedRealmObject;
        }
        Table table = realm.b(TweetDraft.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.a(columnInfo.f, newObject.realmGet$spaceId());
        builder.b(columnInfo.g, newObject.realmGet$content());
        builder.a(columnInfo.h, newObject.realmGet$imageUrls());
        builder.a(columnInfo.i, newObject.realmGet$linkUrls());
        builder.a(columnInfo.j, newObject.realmGet$fileUrls());
        builder.b(columnInfo.k, newObject.realmGet$videoPath());
        builder.b(columnInfo.l, newObject.realmGet$redPacketRemark());
        builder.b(columnInfo.m, newObject.realmGet$redPacketAmount());
        builder.a(columnInfo.n, newObject.realmGet$redPacketSize());
        builder.a(columnInfo.o, newObject.realmGet$canComment());
        builder.a(columnInfo.p, newObject.realmGet$canForward());
        _a realmObject = a(realm, builder.h());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * b() reads its column info and state from the context returned by BaseRealm.c.get(). That
     * context is therefore filled with the realm, the row and this class's column info before new
     * _a() runs, and objectContext.a() is called afterwards.
     */
    private static _a a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row,
            realm.o().a(TweetDraft.class), false, Collections.<String>emptyList());
        _a obj = new _a();
        objectContext.a();
        return obj;
    }

    /**
     * Batch form of the single-object write, with one extra rule: an object already in cache is
     * skipped, so duplicates in the iterator are written once. Table, pointer and column info are
     * looked up once for the whole loop. Each object then goes through the same steps: reuse a row
     * owned by this realm, or else find or create the row by spaceId and overwrite every other
     * column.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TweetDraft.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(TweetDraft.class);
        long colKey = columnInfo.f;
        TweetDraft object = null;
        while (objects.hasNext()) {
            object = (TweetDraft) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm only records its row index; its columns are not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
                cache.put(object, ((RealmObjectProxy) object).a().d().getIndex());
                continue;
            }
            // Same key rule as the single write. For example, if no row has spaceId 7, the find
            // returns -1 and a fresh row is created whose key column holds 7.
            long objKey = (object.realmGet$spaceId() == null) ? Table.nativeFindFirstNull(tableNativePtr, colKey) : Table.nativeFindFirstInt(tableNativePtr, colKey, object.realmGet$spaceId());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, colKey, object.realmGet$spaceId());
            }
            cache.put(object, objKey);
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            OsList imageUrlsOsList = new OsList(table.f(objKey), columnInfo.h);
            imageUrlsOsList.c();
            RealmList<String>  imageUrlsList = object.realmGet$imageUrls();
            if (imageUrlsList != null) {
                for (String imageUrlsItem : (RealmList<String>) imageUrlsList) {
                    if (imageUrlsItem == null) {
                        imageUrlsOsList.a();
                    } else {
                        imageUrlsOsList.a(imageUrlsItem);
                    }
                }
            }
            OsList linkUrlsOsList = new OsList(table.f(objKey), columnInfo.i);
            linkUrlsOsList.c();
            RealmList<String>  linkUrlsList = object.realmGet$linkUrls();
            if (linkUrlsList != null) {
                for (String linkUrlsItem : (RealmList<String>) linkUrlsList) {
                    if (linkUrlsItem == null) {
                        linkUrlsOsList.a();
                    } else {
                        linkUrlsOsList.a(linkUrlsItem);
                    }
                }
            }
            OsList fileUrlsOsList = new OsList(table.f(objKey), columnInfo.j);
            fileUrlsOsList.c();
            RealmList<String>  fileUrlsList = object.realmGet$fileUrls();
            if (fileUrlsList != null) {
                for (String fileUrlsItem : (RealmList<String>) fileUrlsList) {
                    if (fileUrlsItem == null) {
                        fileUrlsOsList.a();
                    } else {
                        fileUrlsOsList.a(fileUrlsItem);
                    }
                }
            }
            String realmGet$videoPath = object.realmGet$videoPath();
            if (realmGet$videoPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$videoPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$redPacketRemark = object.realmGet$redPacketRemark();
            if (realmGet$redPacketRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$redPacketRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String realmGet$redPacketAmount = object.realmGet$redPacketAmount();
            if (realmGet$redPacketAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$redPacketAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            Integer realmGet$redPacketSize = object.realmGet$redPacketSize();
            if (realmGet$redPacketSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, realmGet$redPacketSize.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            Boolean realmGet$canComment = object.realmGet$canComment();
            if (realmGet$canComment != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, realmGet$canComment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            Boolean realmGet$canForward = object.realmGet$canForward();
            if (realmGet$canForward != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, realmGet$canForward, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
        }
    }

    // Returns the object itself if it already belongs to this Realm; otherwise updates the row
    // with the same spaceId (when update is set and such a row exists) or copies it into a new row.
    public static TweetDraft b(Realm realm, a_2 columnInfo, TweetDraft object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the object itself when a realm with an equal n() string manages it. If the
        // object's realm has a d field that is not identical (!=) to this realm's, an
        // IllegalArgumentException is thrown before any cache or table lookup.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other "
                                                        + "threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A plain object already copied during this call returns the proxy made for it earlier.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (TweetDraft) realmObject;
        }
        _a realmObject1 = null;
        boolean canUpdate = update;
        // The table is searched for spaceId only when update is set: a null key uses
        // table.a(column), a non-null one uses table.a(column, value). A result of -1 turns
        // canUpdate off, so the object is created instead. For example, update true with spaceId 7
        // and no such row goes to the create path.
        if (canUpdate) {
            Table table = realm.b(TweetDraft.class);
            long pkColumnKey = columnInfo.f;
            Long primaryKey = object.realmGet$spaceId();
            long rowIndex = (primaryKey == null) ? table.a(pkColumnKey) : table.a(pkColumnKey, primaryKey.longValue());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built while the context holds that row. The
                    // finally block runs objectContext.a() even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new _a();
                    cache.put(object, realmObject1);
                } finally {
                    objectContext.a();
                }
            }
        }
        // canUpdate stays true only when a row was found and its proxy was built, so the update
        // overload always receives a non-null realmObject1.
        return (canUpdate) ? a(realm, columnInfo, realmObject1, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo c() {
        return a;
    }

    private static OsObjectSchemaInfo d() {
        // 11 is the property count, and it must equal the value passed to super in a_2 and the
        // number of builder.a calls below. spaceId is the only property passing true for the first
        // two boolean arguments, and the three list properties use the three-argument form with
        // STRING_LIST.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TweetDraft", 11, 0);
        builder.a("spaceId", RealmFieldType.INTEGER, true, true, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("imageUrls", RealmFieldType.STRING_LIST, false);
        builder.a("linkUrls", RealmFieldType.STRING_LIST, false);
        builder.a("fileUrls", RealmFieldType.STRING_LIST, false);
        builder.a("videoPath", RealmFieldType.STRING, false, false, false);
        builder.a("redPacketRemark", RealmFieldType.STRING, false, false, false);
        builder.a("redPacketAmount", RealmFieldType.STRING, false, false, false);
        builder.a("redPacketSize", RealmFieldType.INTEGER, false, false, false);
        builder.a("canComment", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("canForward", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    @Override
    public void b() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        this.b = (a_2) objectContext.c();
        this.c = new ProxyState<TweetDraft>(this);
        c.a(objectContext.e());
        c.b(objectContext.f());
        c.a(objectContext.b());
        c.a(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || _a.class != o.getClass()) return false;

        _a aTweetDraft = (_a) o;
        final String path = c.c().n();
        final String otherPath = aTweetDraft.c.c().n();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        final String tableName = c.d().a().d();
        final String otherTableName = aTweetDraft.c.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (c.d().getIndex() != aTweetDraft.c.d().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final String path = c.c().n();
        final String tableName = c.d().a().d();
        final long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter first calls i() on the realm from c.c(). For this nullable Boolean, null is
     * returned when the row's a(column) is true; otherwise g() supplies the value.
     */
    @Override
    public Boolean realmGet$canComment() {
        c.c().i();
        if (c.d().a(b.o)) {
            return null;
        }
        return (boolean) c.d().g(b.o);
    }

    @Override
    public Boolean realmGet$canForward() {
        c.c().i();
        if (c.d().a(b.p)) {
            return null;
        }
        return (boolean) c.d().g(b.p);
    }

    /**
     * String columns come straight from the row's n(column), with no separate null check in this
     * class.
     */
    @Override
    public String realmGet$content() {
        c.c().i();
        return c.d().n(b.g);
    }

    @Override
    public RealmList<String> realmGet$fileUrls() {
        c.c().i();
        if (f != null) {
            return f;
        }
        Class<String> itemClass = String.class;
        OsList osList = c.d().a(b.j, RealmFieldType.STRING_LIST);
        f = new RealmList<String>(itemClass, osList, c.c());
        return f;
    }

    @Override
    public RealmList<String> realmGet$imageUrls() {
        c.c().i();
        if (d != null) {
            return d;
        }
        Class<String> itemClass = String.class;
        OsList osList = c.d().a(b.h, RealmFieldType.STRING_LIST);
        d = new RealmList<String>(itemClass, osList, c.c());
        return d;
    }

    @Override
    public RealmList<String> realmGet$linkUrls() {
        c.c().i();
        if (e != null) {
            return e;
        }
        Class<String> itemClass = String.class;
        OsList osList = c.d().a(b.i, RealmFieldType.STRING_LIST);
        e = new RealmList<String>(itemClass, osList, c.c());
        return e;
    }

    @Override
    public String realmGet$redPacketAmount() {
        c.c().i();
        return c.d().n(b.m);
    }

    @Override
    public String realmGet$redPacketRemark() {
        c.c().i();
        return c.d().n(b.l);
    }

    @Override
    public Integer realmGet$redPacketSize() {
        c.c().i();
        if (c.d().a(b.n)) {
            return null;
        }
        return (int) c.d().h(b.n);
    }

    @Override
    public Long realmGet$spaceId() {
        c.c().i();
        if (c.d().a(b.f)) {
            return null;
        }
        return (long) c.d().h(b.f);
    }

    @Override
    public String realmGet$videoPath() {
        c.c().i();
        return c.d().n(b.k);
    }

    @Override
    public void realmSet$canComment(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.o, row.getIndex(), true);
            } else {
                row.a().a(b.o, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.o);
                return;
            }
            c.d().a(b.o, value.booleanValue());
        }
    }

    @Override
    public void realmSet$canForward(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.p, row.getIndex(), true);
            } else {
                row.a().a(b.p, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.p);
                return;
            }
            c.d().a(b.p, value.booleanValue());
        }
    }

    @Override
    public void realmSet$content(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.g, row.getIndex(), true);
            } else {
                row.a().a(b.g, row.getIndex(), value, true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.g);
                return;
            }
            c.d().setString(b.g, value);
        }
    }

    @Override
    public void realmSet$fileUrls(RealmList<String> value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (c.b().contains("fileUrls")) {
                return;
            }
        }
        c.c().i();
        OsList osList = c.d().a(b.j, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) return;
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @Override
    public void realmSet$imageUrls(RealmList<String> value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (c.b().contains("imageUrls")) {
                return;
            }
        }
        c.c().i();
        OsList osList = c.d().a(b.h, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) return;
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @Override
    public void realmSet$linkUrls(RealmList<String> value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (c.b().contains("linkUrls")) {
                return;
            }
        }
        c.c().i();
        OsList osList = c.d().a(b.i, RealmFieldType.STRING_LIST);
        osList.c();
        if (value == null) return;
        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @Override
    public void realmSet$redPacketAmount(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.m, row.getIndex(), true);
            } else {
                row.a().a(b.m, row.getIndex(), value, true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.m);
                return;
            }
            c.d().setString(b.m, value);
        }
    }

    @Override
    public void realmSet$redPacketRemark(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.l, row.getIndex(), true);
            } else {
                row.a().a(b.l, row.getIndex(), value, true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.l);
                return;
            }
            c.d().setString(b.l, value);
        }
    }

    @Override
    public void realmSet$redPacketSize(Integer value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.n, row.getIndex(), true);
            } else {
                row.a().b(b.n, row.getIndex(), value.longValue(), true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.n);
                return;
            }
            c.d().b(b.n, value.longValue());
        }
    }

    @Override
    public void realmSet$spaceId(Long value) {
        if (c.f()) {
            return;
        }
        c.c().i();
        throw new RealmException("Primary key field 'spaceId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$videoPath(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.a().a(b.k, row.getIndex(), true);
            } else {
                row.a().a(b.k, row.getIndex(), value, true);
            }
        } else {
            c.c().i();
            if (value == null) {
                c.d().b(b.k);
                return;
            }
            c.d().setString(b.k, value);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TweetDraft = proxy[");
        stringBuilder.append("{spaceId:");
        stringBuilder.append(realmGet$spaceId() != null ? realmGet$spaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrls:");
        stringBuilder.append("RealmList<String>[").append(realmGet$imageUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrls:");
        stringBuilder.append("RealmList<String>[").append(realmGet$linkUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileUrls:");
        stringBuilder.append("RealmList<String>[").append(realmGet$fileUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoPath:");
        stringBuilder.append(realmGet$videoPath() != null ? realmGet$videoPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPacketRemark:");
        stringBuilder.append(realmGet$redPacketRemark() != null ? realmGet$redPacketRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPacketAmount:");
        stringBuilder.append(realmGet$redPacketAmount() != null ? realmGet$redPacketAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPacketSize:");
        stringBuilder.append(realmGet$redPacketSize() != null ? realmGet$redPacketSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canComment:");
        stringBuilder.append(realmGet$canComment() != null ? realmGet$canComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canForward:");
        stringBuilder.append(realmGet$canForward() != null ? realmGet$canForward() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
