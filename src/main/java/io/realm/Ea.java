/*
 * Maps RedPacket objects onto rows of a 23-column "RedPacket" table. d() builds the schema once
 * into a, the nested a_2 resolves each property's column index, and every getter and setter on an
 * Ea instance reads or writes its row through the ProxyState c, using the indices held in b.
 * Objects reach storage by two routes. The two static insert methods write columns directly
 * through Table native calls, locating rows by the id primary key. b(Realm, a_2, RedPacket,
 * boolean, Map, Set) instead copies or updates through OsObjectBuilder and returns a proxy. A new
 * proxy is constructed only after the context from BaseRealm.c.get() has been filled with realm,
 * row and column info, because b() takes its column info and state from that context.
 */
package io.realm;

import com.velvitra.inner.bean.RedPacket;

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
 * Realm proxy for {@link RedPacket}: maps its fields to the columns of the "RedPacket" table.
 */
public class Ea extends RedPacket
    implements RealmObjectProxy, Fa {

    /**
     * Schema of the RedPacket table, built once by d() when the class is initialised and returned
     * unchanged by c(). Being static, the one instance is shared by every proxy and every caller
     * of c().
     */
    private static final OsObjectSchemaInfo a = d();

    /**
     * Declares all 23 properties in the same order that a_2 resolves them. The 23 passed to the
     * builder equals the number of builder.a calls, so adding or removing a property means
     * changing this count, this list, the a_2 fields, its super(23) and its copy method together.
     * Only id is marked primary key and indexed. The columns given false for required are exactly
     * the ones whose setters accept null.
     */
    private static OsObjectSchemaInfo d() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RedPacket", 23, 0);
        // arguments: name, type, primary key, indexed, required
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userName", RealmFieldType.STRING, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceName", RealmFieldType.STRING, false, false, true);
        builder.a("cover", RealmFieldType.STRING, false, false, false);
        builder.a("coverUri", RealmFieldType.STRING, false, false, false);
        builder.a("orderTitle", RealmFieldType.STRING, false, false, true);
        builder.a("remark", RealmFieldType.STRING, false, false, true);
        builder.a("transAmount", RealmFieldType.INTEGER, false, false, true);
        // refundAmount and status are nullable INTEGER columns, which is why their getters return
        // Integer and test for null before casting, unlike transAmount, size and type.
        builder.a("refundAmount", RealmFieldType.INTEGER, false, false, false);
        builder.a("refundOrderId", RealmFieldType.STRING, false, false, false);
        // refundDate and updateAt may be null while createAt, declared between them, is required;
        // realmSet$createAt throws on null to match.
        builder.a("refundDate", RealmFieldType.DATE, false, false, false);
        builder.a("createAt", RealmFieldType.DATE, false, false, true);
        builder.a("updateAt", RealmFieldType.DATE, false, false, false);
        builder.a("size", RealmFieldType.INTEGER, false, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("status", RealmFieldType.INTEGER, false, false, false);
        builder.a("isRob", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("robCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Column indices for this proxy, taken from the object context in b(). Every getter and setter
     * indexes its row with these fields, so b must be set before any field is read or written.
     */
    private a_2 b;
    /**
     * Links this proxy to its realm and row. It is assigned only in b(), which returns early once
     * c is set, so the first context read is the one that sticks.
     */
    private ProxyState<RedPacket> c;

    /**
     * c has no initializer and b() is its only assignment, so this line needs b() to have run
     * during the RedPacket constructor; a field without an initializer keeps such a value, but if
     * b() did not run, c is null and this throws NullPointerException.
     */
    Ea() {
        c.i();
    }

    /**
     * Writes one object straight into the table with native setters and returns its row index. A
     * proxy whose realm has the same n() as this realm is already stored, so its current row index
     * is returned with no writes and no cache entry. Otherwise the row is found by id, or created
     * when none matches, which makes this an upsert. Inserting two distinct objects that both
     * carry id 42 leaves one row holding the second object's values.
     */
    public static long a(Realm realm, RedPacket object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Both a non-null owning realm and an equal n() value are required; a proxy from
            // another realm falls through and is written like a plain object.
            if (cachedRealmObject.a().c() != null && cachedRealmObject.a().c().n()
                    .equals(realm.n())) {
                return cachedRealmObject.a().d().getIndex();
            }
        }
        Table table = realm.b(RedPacket.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(RedPacket.class);
        // id is the primary key column; its index comes from the column info this realm holds for
        // RedPacket, cast to a_2.
        long primaryKeyColumnIndex = columnInfo.f;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((Fa) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns Table.NO_MATCH when no row holds this id, which sends
            // control into the row creation below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((Fa) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its id already set, which is why none of the setters below
            // write column f.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((Fa) object).realmGet$id());
        }
        // The source object is recorded against its row before any column is written, so the
        // caller can read the row index from the cache as well as from the return value.
        cache.put(object, rowIndex);
        // Every native set call here passes false as its last argument, while the live-proxy
        // setters further down pass true to their own write calls.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((Fa) object).realmGet$userId(), false);
        // Each String column follows this pattern: a non-null value goes through nativeSetString
        // and null goes through nativeSetNull, including columns that d() marks required.
        String realmGet$userName = ((Fa) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$avatar = ((Fa) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$avatarUri = ((Fa) object).realmGet$avatarUri();
        if (realmGet$avatarUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatarUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((Fa) object).realmGet$spaceId(), false);
        String realmGet$spaceName = ((Fa) object).realmGet$spaceName();
        if (realmGet$spaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$spaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$cover = ((Fa) object).realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$coverUri = ((Fa) object).realmGet$coverUri();
        if (realmGet$coverUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$coverUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$orderTitle = ((Fa) object).realmGet$orderTitle();
        if (realmGet$orderTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$orderTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$remark = ((Fa) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // The primitive int is widened to long for nativeSetLong, so a transAmount of 1500 is
        // stored as 1500L.
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((Fa) object).realmGet$transAmount(), false);
        // The boxed Integer is unboxed only after the null test, so a null refundAmount becomes a
        // null cell instead of a NullPointerException from unboxing.
        Integer realmGet$refundAmount = ((Fa) object).realmGet$refundAmount();
        if (realmGet$refundAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$refundAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$refundOrderId = ((Fa) object).realmGet$refundOrderId();
        if (realmGet$refundOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$refundOrderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Date realmGet$refundDate = ((Fa) object).realmGet$refundDate();
        if (realmGet$refundDate != null) {
            // Dates are stored as the millisecond count from getTime(); a refundDate built as new
            // Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$refundDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Date realmGet$createAt = ((Fa) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$createAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Date realmGet$updateAt = ((Fa) object).realmGet$updateAt();
        if (realmGet$updateAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, realmGet$updateAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((Fa) object).realmGet$size(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((Fa) object).realmGet$type(), false);
        Integer realmGet$status = ((Fa) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // isRob and deleted are primitive booleans, so they are always written and never set to
        // null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, ((Fa) object).realmGet$isRob(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, ((Fa) object).realmGet$robCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((Fa) object).realmGet$deleted(), false);
        // The returned index is the same whether the row was found by id or newly created.
        return rowIndex;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject, id included, through
     * a single OsObjectBuilder finished by builder.i(). The same realmObject is returned, so the
     * caller keeps the proxy that b() already placed in the cache. builder.b carries the String
     * values and builder.a carries the numbers, booleans and dates, following each getter's Java
     * type.
     */
    static RedPacket a(Realm realm, a_2 columnInfo, RedPacket realmObject, RedPacket newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(RedPacket.class);
        // columnInfo.e is the value a_2 read from the object schema in its constructor; the
        // builder is bound to the table that b() searched for this id.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.a(columnInfo.f, ((Fa) newObject).realmGet$id());
        builder.a(columnInfo.g, ((Fa) newObject).realmGet$userId());
        builder.b(columnInfo.h, ((Fa) newObject).realmGet$userName());
        builder.b(columnInfo.i, ((Fa) newObject).realmGet$avatar());
        builder.b(columnInfo.j, ((Fa) newObject).realmGet$avatarUri());
        builder.a(columnInfo.k, ((Fa) newObject).realmGet$spaceId());
        builder.b(columnInfo.l, ((Fa) newObject).realmGet$spaceName());
        builder.b(columnInfo.m, ((Fa) newObject).realmGet$cover());
        builder.b(columnInfo.n, ((Fa) newObject).realmGet$coverUri());
        builder.b(columnInfo.o, ((Fa) newObject).realmGet$orderTitle());
        builder.b(columnInfo.p, ((Fa) newObject).realmGet$remark());
        builder.a(columnInfo.q, ((Fa) newObject).realmGet$transAmount());
        builder.a(columnInfo.r, ((Fa) newObject).realmGet$refundAmount());
        builder.b(columnInfo.s, ((Fa) newObject).realmGet$refundOrderId());
        builder.a(columnInfo.t, ((Fa) newObject).realmGet$refundDate());
        builder.a(columnInfo.u, ((Fa) newObject).realmGet$createAt());
        builder.a(columnInfo.v, ((Fa) newObject).realmGet$updateAt());
        builder.a(columnInfo.w, ((Fa) newObject).realmGet$size());
        builder.a(columnInfo.x, ((Fa) newObject).realmGet$type());
        builder.a(columnInfo.y, ((Fa) newObject).realmGet$status());
        builder.a(columnInfo.z, ((Fa) newObject).realmGet$isRob());
        builder.a(columnInfo.A, ((Fa) newObject).realmGet$robCount());
        builder.a(columnInfo.B, ((Fa) newObject).realmGet$deleted());
        builder.i();
        // realmObject was constructed on the existing row by b(), so returning it hands the caller
        // a proxy for the row just rewritten.
        return realmObject;
    }

    /**
     * Creates a new row from newObject's values and wraps it in a new proxy. When cache already
     * holds a proxy for newObject, that proxy is returned and nothing is written. b() has already
     * chosen between this path and the update path before calling.
     */
    public static RedPacket a(Realm realm, a_2 columnInfo, RedPacket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RedPacket) cachedRealmObject;
        }
        Table table = realm.b(RedPacket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // The id is passed together with the other values, so the row receives its primary key in
        // the same build step.
        builder.a(columnInfo.f, ((Fa) newObject).realmGet$id());
        builder.a(columnInfo.g, ((Fa) newObject).realmGet$userId());
        builder.b(columnInfo.h, ((Fa) newObject).realmGet$userName());
        builder.b(columnInfo.i, ((Fa) newObject).realmGet$avatar());
        builder.b(columnInfo.j, ((Fa) newObject).realmGet$avatarUri());
        builder.a(columnInfo.k, ((Fa) newObject).realmGet$spaceId());
        builder.b(columnInfo.l, ((Fa) newObject).realmGet$spaceName());
        builder.b(columnInfo.m, ((Fa) newObject).realmGet$cover());
        builder.b(columnInfo.n, ((Fa) newObject).realmGet$coverUri());
        builder.b(columnInfo.o, ((Fa) newObject).realmGet$orderTitle());
        builder.b(columnInfo.p, ((Fa) newObject).realmGet$remark());
        builder.a(columnInfo.q, ((Fa) newObject).realmGet$transAmount());
        builder.a(columnInfo.r, ((Fa) newObject).realmGet$refundAmount());
        builder.b(columnInfo.s, ((Fa) newObject).realmGet$refundOrderId());
        builder.a(columnInfo.t, ((Fa) newObject).realmGet$refundDate());
        builder.a(columnInfo.u, ((Fa) newObject).realmGet$createAt());
        builder.a(columnInfo.v, ((Fa) newObject).realmGet$updateAt());
        builder.a(columnInfo.w, ((Fa) newObject).realmGet$size());
        builder.a(columnInfo.x, ((Fa) newObject).realmGet$type());
        builder.a(columnInfo.y, ((Fa) newObject).realmGet$status());
        builder.a(columnInfo.z, ((Fa) newObject).realmGet$isRob());
        builder.a(columnInfo.A, ((Fa) newObject).realmGet$robCount());
        builder.a(columnInfo.B, ((Fa) newObject).realmGet$deleted());
        // builder.h() yields the Row handed to a(BaseRealm, Row), which builds the proxy on it.
        Ea realmObject = a(realm, builder.h());
        // Caching after creation means a second request for the same source object in this call
        // chain returns this proxy instead of creating another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Column info is built per schema, so each realm's a_2 holds the column indices of its own
     * schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills the shared context with realm, row and this table's column info before constructing
     * Ea, because b() takes its column info and state from that context. objectContext.a() is
     * called once construction returns. b(Realm, a_2, RedPacket, ...) performs the same fill,
     * construct and a() sequence, wrapped in try/finally.
     */
    private static Ea a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.o().a(RedPacket.class), false, Collections.<String>emptyList());
        Ea obj = new Ea();
        objectContext.a();
        return obj;
    }

    /**
     * Applies the single-object insert to each element of the iterator, sharing one table pointer
     * and one column info across the loop. Objects already in cache are skipped, so an object
     * appearing twice is written once, and a proxy already stored in this realm only has its
     * current row index recorded. Distinct objects that share an id land on the same row, and the
     * later one's values win. Nothing is returned; row indices reach the caller through cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(RedPacket.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(RedPacket.class);
        long primaryKeyColumnIndex = columnInfo.f;
        RedPacket object = null;
        while (objects.hasNext()) {
            // Each element is cast to RedPacket, so an iterator holding another model type fails
            // here with ClassCastException.
            object = (RedPacket) objects.next();
            // Unlike the single-object method, the cache is consulted first; this covers objects
            // written earlier in this loop and entries the caller put in before the call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.a().c() != null && cachedRealmObject.a().c().n()
                        .equals(realm.n())) {
                    // The stored proxy's row index is cached without writing any column.
                    cache.put(object, cachedRealmObject.a().d().getIndex());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((Fa) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, ((Fa) object).realmGet$id());
            }
            // No row with this id exists yet, so one is created with the id filled in.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, ((Fa) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            // From here on the column writes match the single-object method one for one; a change
            // to a column there has to be made here too.
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((Fa) object).realmGet$userId(), false);
            String realmGet$userName = ((Fa) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$avatar = ((Fa) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$avatarUri = ((Fa) object).realmGet$avatarUri();
            if (realmGet$avatarUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatarUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((Fa) object).realmGet$spaceId(), false);
            String realmGet$spaceName = ((Fa) object).realmGet$spaceName();
            if (realmGet$spaceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$spaceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$cover = ((Fa) object).realmGet$cover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$cover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$coverUri = ((Fa) object).realmGet$coverUri();
            if (realmGet$coverUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$coverUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$orderTitle = ((Fa) object).realmGet$orderTitle();
            if (realmGet$orderTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$orderTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$remark = ((Fa) object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((Fa) object).realmGet$transAmount(), false);
            Integer realmGet$refundAmount = ((Fa) object).realmGet$refundAmount();
            if (realmGet$refundAmount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$refundAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String realmGet$refundOrderId = ((Fa) object).realmGet$refundOrderId();
            if (realmGet$refundOrderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$refundOrderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            Date realmGet$refundDate = ((Fa) object).realmGet$refundDate();
            if (realmGet$refundDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$refundDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            Date realmGet$createAt = ((Fa) object).realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$createAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            Date realmGet$updateAt = ((Fa) object).realmGet$updateAt();
            if (realmGet$updateAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, realmGet$updateAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((Fa) object).realmGet$size(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((Fa) object).realmGet$type(), false);
            Integer realmGet$status = ((Fa) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, ((Fa) object).realmGet$isRob(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, ((Fa) object).realmGet$robCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, ((Fa) object).realmGet$deleted(), false);
        }
    }

    /**
     * Returns a RedPacket stored in realm that carries object's values. That is the object itself
     * when it is already a proxy of this realm, or a cached proxy when this call chain has seen
     * it. It is an existing row overwritten when update is true and its id matches, or a new row
     * otherwise. With update true and a row holding id 7, a proxy on that row is cached and then
     * overwritten; with id 8 absent, canUpdate turns false and a new row is created.
     */
    public static RedPacket b(Realm realm, a_2 columnInfo, RedPacket object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().c() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().c();
                // The two realms' d fields are compared by reference; when they differ, the
                // exception stops the copy before any write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of a realm with the same n() already points at a row here, so it is
                // returned as is.
                if (otherRealm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // cache maps source objects to proxies; a hit returns that proxy with no further write.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RedPacket) realmObject;
        }

        Ea realmObjectCopy = null;

        // canUpdate starts as the caller's update flag and is cleared when no row holds the id, so
        // the final choice is between overwriting and creating.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RedPacket.class);
            long pkColumnIndex = columnInfo.f;
            // table.a searches the id column; a result equal to Table.NO_MATCH means no row holds
            // this id.
            long rowIndex = table.a(pkColumnIndex, ((Fa) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row before new Ea(), and the finally
                    // block makes objectContext.a() run on normal and exceptional exit alike.
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new Ea();
                    // The proxy is cached before the update runs, so the update call receives a
                    // cache that already maps object to it.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // When canUpdate is true, realmObjectCopy was built on the existing row and the update
        // path overwrites it; otherwise the copy path creates a row and receives update unchanged.
        return (canUpdate) ? a(realm, columnInfo, realmObjectCopy, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the static schema built by d() itself, so every caller gets the same instance.
     */
    public static OsObjectSchemaInfo c() {
        return a;
    }

    /**
     * Returns c, which stays null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return c;
    }

    /**
     * Binds this proxy to the context its creator filled. The early return keeps a second call
     * from replacing b or c. b is set first, then c is created and given the context's e, f, b and
     * d values in that order.
     */
    @Override
    public void b() {
        if (c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cast requires the context's column info to be an a_2; any other ColumnInfo type
        // throws ClassCastException.
        b = (a_2) objectContext.c();
        c = new ProxyState<RedPacket>(this);
        c.a(objectContext.e());
        c.b(objectContext.f());
        c.a(objectContext.b());
        c.a(objectContext.d());
    }

    /**
     * Two proxies are equal when c.c().n(), the table name from c.d().a().d() and the row index
     * all match. Field values are never compared, so two rows with identical data but different
     * indices are unequal. A plain RedPacket is never equal to a proxy, because getClass()
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ea aRedPacket = (Ea) o;

        String path = c.c().n();
        String otherPath = aRedPacket.c.c().n();
        // A null on both sides counts as a match; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().a().d();
        String otherTableName = aRedPacket.c.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d().getIndex() != aRedPacket.c.d().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always share a hash.
     * They are read on every call, so the hash follows whatever row index c.d() reports at that
     * moment.
     */
    @Override
    public int hashCode() {
        String realmName = c.c().n();
        String tableName = c.d().a().d();
        long rowIndex = c.d().getIndex();

        // Starting from 17 and multiplying by 31 before each term makes the order of the three
        // terms affect the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Row 5 gives 5, while row 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter calls c.c().i() before reading, then reads its column from row c.d() using the
     * index held in b; String getters return n(column) with no separate null test.
     */
    @Override
    public String realmGet$avatar() {
        c.c().i();
        return c.d().n(b.i);
    }

    @Override
    public String realmGet$avatarUri() {
        c.c().i();
        return c.d().n(b.j);
    }

    @Override
    public String realmGet$cover() {
        c.c().i();
        return c.d().n(b.m);
    }

    @Override
    public String realmGet$coverUri() {
        c.c().i();
        return c.d().n(b.n);
    }

    /**
     * createAt is required in the schema, so this getter has no null test, unlike refundDate and
     * updateAt.
     */
    @Override
    public Date realmGet$createAt() {
        c.c().i();
        return c.d().j(b.u);
    }

    @Override
    public boolean realmGet$deleted() {
        c.c().i();
        return c.d().g(b.B);
    }

    /**
     * Reads the primary key column f as a long with no narrowing.
     */
    @Override
    public long realmGet$id() {
        c.c().i();
        return c.d().h(b.f);
    }

    @Override
    public boolean realmGet$isRob() {
        c.c().i();
        return c.d().g(b.z);
    }

    @Override
    public String realmGet$orderTitle() {
        c.c().i();
        return c.d().n(b.o);
    }

    /**
     * Nullable Integer columns test c.d().a(column) first and return null when it is true.
     * Otherwise the stored long is narrowed to int, so a stored 2147483648 would come back as
     * -2147483648.
     */
    @Override
    public Integer realmGet$refundAmount() {
        c.c().i();
        if (c.d().a(b.r)) {
            return null;
        }
        return (int) c.d().h(b.r);
    }

    /**
     * Uses the same null test as refundAmount, applied to the Date column t.
     */
    @Override
    public Date realmGet$refundDate() {
        c.c().i();
        if (c.d().a(b.t)) {
            return null;
        }
        return c.d().j(b.t);
    }

    @Override
    public String realmGet$refundOrderId() {
        c.c().i();
        return c.d().n(b.s);
    }

    @Override
    public String realmGet$remark() {
        c.c().i();
        return c.d().n(b.p);
    }

    /**
     * The long cell is narrowed with an int cast, as it is for size, type and transAmount.
     */
    @Override
    public int realmGet$robCount() {
        c.c().i();
        return (int) c.d().h(b.A);
    }

    @Override
    public int realmGet$size() {
        c.c().i();
        return (int) c.d().h(b.w);
    }

    @Override
    public long realmGet$spaceId() {
        c.c().i();
        return c.d().h(b.k);
    }

    @Override
    public String realmGet$spaceName() {
        c.c().i();
        return c.d().n(b.l);
    }

    /**
     * status uses the same null test and int narrowing as refundAmount.
     */
    @Override
    public Integer realmGet$status() {
        c.c().i();
        if (c.d().a(b.y)) {
            return null;
        }
        return (int) c.d().h(b.y);
    }

    @Override
    public int realmGet$transAmount() {
        c.c().i();
        return (int) c.d().h(b.q);
    }

    @Override
    public int realmGet$type() {
        c.c().i();
        return (int) c.d().h(b.x);
    }

    @Override
    public Date realmGet$updateAt() {
        c.c().i();
        if (c.d().a(b.v)) {
            return null;
        }
        return c.d().j(b.v);
    }

    /**
     * userId and spaceId are read as long, matching their setters, which take long.
     */
    @Override
    public long realmGet$userId() {
        c.c().i();
        return c.d().h(b.g);
    }

    @Override
    public String realmGet$userName() {
        c.c().i();
        return c.d().n(b.h);
    }

    /**
     * Setters have two branches. When c.f() is true, the write goes through row.a() with the row
     * index and a final true, and it is skipped entirely when c.a() is false. Otherwise c.c().i()
     * runs first and the write goes to c.d() directly. For this nullable column, null clears the
     * cell in either branch.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.i, row.getIndex(), true);
                return;
            }
            row.a().a(b.i, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.i);
            return;
        }
        c.d().setString(b.i, value);
    }

    @Override
    public void realmSet$avatarUri(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.j, row.getIndex(), true);
                return;
            }
            row.a().a(b.j, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.j);
            return;
        }
        c.d().setString(b.j, value);
    }

    @Override
    public void realmSet$cover(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.m, row.getIndex(), true);
                return;
            }
            row.a().a(b.m, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.m);
            return;
        }
        c.d().setString(b.m, value);
    }

    @Override
    public void realmSet$coverUri(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.n, row.getIndex(), true);
                return;
            }
            row.a().a(b.n, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.n);
            return;
        }
        c.d().setString(b.n, value);
    }

    /**
     * createAt is required, so null throws IllegalArgumentException in both branches before any
     * write. The exception is that when c.f() is true and c.a() is false, the method returns
     * before the null test, so even null is ignored there.
     */
    @Override
    public void realmSet$createAt(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            row.a().a(b.u, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
        }
        c.d().a(b.u, value);
    }

    /**
     * A primitive boolean has no null case, so only the branch choice remains.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().a(b.B, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().a(b.B, value);
    }

    /**
     * The id can never be changed through this setter. With c.f() true the value is dropped
     * silently; otherwise c.c().i() runs and a RealmException is always thrown. The id column is
     * written by the insert and builder paths above instead.
     */
    @Override
    public void realmSet$id(long value) {
        if (c.f()) {
            // Primary Key
            return;
        }
        c.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$isRob(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().a(b.z, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().a(b.z, value);
    }

    /**
     * orderTitle, remark, spaceName and userName are required Strings and behave like createAt:
     * null throws in both branches, except that a c.f() true, c.a() false call returns first.
     */
    @Override
    public void realmSet$orderTitle(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderTitle' to null.");
            }
            row.a().a(b.o, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderTitle' to null.");
        }
        c.d().setString(b.o, value);
    }

    /**
     * The non-null value is widened with (long) before the write, so the long setter serves this
     * Integer column; null clears the cell.
     */
    @Override
    public void realmSet$refundAmount(Integer value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.r, row.getIndex(), true);
                return;
            }
            row.a().b(b.r, row.getIndex(), (long) value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.r);
            return;
        }
        c.d().b(b.r, (long) value);
    }

    @Override
    public void realmSet$refundDate(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.t, row.getIndex(), true);
                return;
            }
            row.a().a(b.t, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.t);
            return;
        }
        c.d().a(b.t, value);
    }

    @Override
    public void realmSet$refundOrderId(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.s, row.getIndex(), true);
                return;
            }
            row.a().a(b.s, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.s);
            return;
        }
        c.d().setString(b.s, value);
    }

    @Override
    public void realmSet$remark(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
            }
            row.a().a(b.p, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'remark' to null.");
        }
        c.d().setString(b.p, value);
    }

    /**
     * int values are widened to long; a robCount of 3 is stored as 3L.
     */
    @Override
    public void realmSet$robCount(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.A, row.getIndex(), (long) value, true);
            return;
        }
        c.c().i();
        c.d().b(b.A, (long) value);
    }

    @Override
    public void realmSet$size(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.w, row.getIndex(), (long) value, true);
            return;
        }
        c.c().i();
        c.d().b(b.w, (long) value);
    }

    /**
     * spaceId is already a long, so the first branch passes it without a cast.
     */
    @Override
    public void realmSet$spaceId(long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.k, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.k, (long) value);
    }

    @Override
    public void realmSet$spaceName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spaceName' to null.");
            }
            row.a().a(b.l, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'spaceName' to null.");
        }
        c.d().setString(b.l, value);
    }

    /**
     * status follows refundAmount: null clears the cell, and any other value is widened to long.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.y, row.getIndex(), true);
                return;
            }
            row.a().b(b.y, row.getIndex(), (long) value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.y);
            return;
        }
        c.d().b(b.y, (long) value);
    }

    @Override
    public void realmSet$transAmount(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.q, row.getIndex(), (long) value, true);
            return;
        }
        c.c().i();
        c.d().b(b.q, (long) value);
    }

    @Override
    public void realmSet$type(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.x, row.getIndex(), (long) value, true);
            return;
        }
        c.c().i();
        c.d().b(b.x, (long) value);
    }

    @Override
    public void realmSet$updateAt(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.v, row.getIndex(), true);
                return;
            }
            row.a().a(b.v, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.v);
            return;
        }
        c.d().a(b.v, value);
    }

    /**
     * userId is a long and is written without narrowing in both branches.
     */
    @Override
    public void realmSet$userId(long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.g, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.g, (long) value);
    }

    @Override
    public void realmSet$userName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            row.a().a(b.h, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
        }
        c.d().setString(b.h, value);
    }

    /**
     * Builds one line listing all 23 properties in schema order, such as RedPacket =
     * proxy[{id:7},{userId:3},...,{deleted:false}]. An object that RealmObject.isValid rejects
     * yields Invalid object without any column being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RedPacket = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        // Required Strings are appended directly; StringBuilder.append prints null for a null
        // String, so the text matches that of the nullable fields either way.
        stringBuilder.append(realmGet$userName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        // Nullable fields print the text null when empty. Their getter runs twice, once for the
        // test and once for the value, so each read goes through c.c().i() again.
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUri:");
        stringBuilder.append(realmGet$avatarUri() != null ? realmGet$avatarUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceId:");
        stringBuilder.append(realmGet$spaceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceName:");
        stringBuilder.append(realmGet$spaceName());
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
        stringBuilder.append("{orderTitle:");
        stringBuilder.append(realmGet$orderTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transAmount:");
        stringBuilder.append(realmGet$transAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundAmount:");
        stringBuilder.append(realmGet$refundAmount() != null ? realmGet$refundAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundOrderId:");
        stringBuilder.append(realmGet$refundOrderId() != null ? realmGet$refundOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundDate:");
        stringBuilder.append(realmGet$refundDate() != null ? realmGet$refundDate() : "null");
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
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRob:");
        stringBuilder.append(realmGet$isRob());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{robCount:");
        stringBuilder.append(realmGet$robCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; the last property has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column indices of the "RedPacket" table, one field per property.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column index of id, the primary key; f through B hold the 23 property columns in the
         * order declared in d().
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
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        /**
         * Not a property column: it holds objectSchemaInfo.a() and is passed to each
         * OsObjectBuilder in the copy and update paths.
         */
        long e;

        /**
         * Looks up the RedPacket object schema by name and resolves each property's column index;
         * the 23 passed to super equals the number of lookups below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RedPacket");
            // Each lookup passes the property name twice, both matching the name used in d();
            // renaming a property means changing both arguments and the entry in d() together.
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("userId", "userId", objectSchemaInfo);
            this.h = a("userName", "userName", objectSchemaInfo);
            this.i = a("avatar", "avatar", objectSchemaInfo);
            this.j = a("avatarUri", "avatarUri", objectSchemaInfo);
            this.k = a("spaceId", "spaceId", objectSchemaInfo);
            this.l = a("spaceName", "spaceName", objectSchemaInfo);
            this.m = a("cover", "cover", objectSchemaInfo);
            this.n = a("coverUri", "coverUri", objectSchemaInfo);
            this.o = a("orderTitle", "orderTitle", objectSchemaInfo);
            this.p = a("remark", "remark", objectSchemaInfo);
            this.q = a("transAmount", "transAmount", objectSchemaInfo);
            this.r = a("refundAmount", "refundAmount", objectSchemaInfo);
            this.s = a("refundOrderId", "refundOrderId", objectSchemaInfo);
            this.t = a("refundDate", "refundDate", objectSchemaInfo);
            this.u = a("createAt", "createAt", objectSchemaInfo);
            this.v = a("updateAt", "updateAt", objectSchemaInfo);
            this.w = a("size", "size", objectSchemaInfo);
            this.x = a("type", "type", objectSchemaInfo);
            this.y = a("status", "status", objectSchemaInfo);
            this.z = a("isRob", "isRob", objectSchemaInfo);
            this.A = a("robCount", "robCount", objectSchemaInfo);
            this.B = a("deleted", "deleted", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies every index, e included, from src to dst, so dst matches src afterwards. Both
         * arguments are cast to a_2, so passing another ColumnInfo type throws ClassCastException.
         * A new column field has to be copied here, or dst keeps its old value for it.
         */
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
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.e = src.e;
        }
    }
}
