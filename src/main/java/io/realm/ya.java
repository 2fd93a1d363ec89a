/*
 * Binds the NoteBoard model to rows of a Realm table, with accessors that read and write each
 * field on a bound row. The nested a_2 type resolves one column index per field from the schema.
 * Static methods copy or insert NoteBoard objects into a Realm, and instance getters and setters
 * work on the row held by the ProxyState in c. Insert paths write cells directly through native
 * Table calls and return row indices, while copy paths fill an OsObjectBuilder and return ya
 * instances. Both paths keep an identity cache, so each object, and each linked RedPacket, is
 * written once per call. The schema is built once by d() and lists eighteen properties, ending
 * with a link to RedPacket.
 */
package io.realm;

import com.velvitra.inner.bean.NoteBoard;
import com.velvitra.inner.bean.RedPacket;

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

public class ya extends NoteBoard
    implements io.realm.internal.RealmObjectProxy,
               za {
    /**
     * Schema of the NoteBoard class, built once when the class is initialised by d() and handed
     * out unchanged by c().
     */
    private static final OsObjectSchemaInfo a = d();

    /**
     * Column indices used by every getter and setter of this instance; b() fills it from the
     * object context, so the fields read here must match the table the row belongs to.
     */
    private a_2 b;
    /**
     * Per-instance state; c.c() yields the BaseRealm (equals reads its n(), the redPacket setter
     * casts it to Realm) and c.d() yields the Row whose cells the accessors touch.
     */
    private ProxyState<NoteBoard> c;

    // Column indices of the NoteBoard fields.
    static final class a_2 extends io.realm.ColumnInfo {
        /**
         * Fields f through w hold, in that order, the column indices of id, spaceId, userId,
         * userName, userStatus, userAvatar, userAvatarUri, senderId, senderStatus, senderName,
         * senderAvatar, senderAvatarUri, content, imageUri, type, sendDate, redPacketId and
         * redPacket.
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
        /**
         * Not a field column: holds objectSchemaInfo.a(), and every OsObjectBuilder in this class
         * receives it as its second constructor argument.
         */
        long e;
        
        a_2(OsSchemaInfo schemaInfo) {
            // 18 equals the number of columns looked up below and the property count passed to the
            // builder in d(); adding a field means changing all three places.
            super(18);
            // The lookup uses the same class name string that d() registers, so renaming one
            // without the other breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NoteBoard");
            // Each call passes the field name twice and stores the returned index; which letter
            // holds which column is fixed only by the order of these assignments.
            this.f = this.a("id", "id", objectSchemaInfo);
            this.g = this.a("spaceId", "spaceId", objectSchemaInfo);
            this.h = this.a("userId", "userId", objectSchemaInfo);
            this.i = this.a("userName", "userName", objectSchemaInfo);
            this.j = this.a("userStatus", "userStatus", objectSchemaInfo);
            this.k = this.a("userAvatar", "userAvatar", objectSchemaInfo);
            this.l = this.a("userAvatarUri", "userAvatarUri", objectSchemaInfo);
            this.m = this.a("senderId", "senderId", objectSchemaInfo);
            this.n = this.a("senderStatus", "senderStatus", objectSchemaInfo);
            this.o = this.a("senderName", "senderName", objectSchemaInfo);
            this.p = this.a("senderAvatar", "senderAvatar", objectSchemaInfo);
            this.q = this.a("senderAvatarUri", "senderAvatarUri", objectSchemaInfo);
            this.r = this.a("content", "content", objectSchemaInfo);
            this.s = this.a("imageUri", "imageUri", objectSchemaInfo);
            this.t = this.a("type", "type", objectSchemaInfo);
            this.u = this.a("sendDate", "sendDate", objectSchemaInfo);
            this.v = this.a("redPacketId", "redPacketId", objectSchemaInfo);
            this.w = this.a("redPacket", "redPacket", objectSchemaInfo);
            // Taken after all column lookups.
            this.e = objectSchemaInfo.a();
        }
        
        @Override
        protected final void a(io.realm.ColumnInfo rawSrcColumnInfo, io.realm.ColumnInfo rawDstColumnInfo) {
            // Both casts throw ClassCastException if either argument is not an a_2.
            final a_2 srcInfo = (a_2) rawSrcColumnInfo;
            final a_2 dstInfo = (a_2) rawDstColumnInfo;
            // Copies all nineteen values, e included, so the destination ends up indistinguishable
            // from the source; a new column needs its own line here as well.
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
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.e = srcInfo.e;
        }
    }

    ya() {
        c.i();
    }

    // Writes the object's values into its row, found or created by id, and returns the row index.
    public static long a(Realm realm, NoteBoard object, Map<RealmModel, Long> cache) {
        // An object that is already managed by a realm with the same n() value is not written
        // again; its current row index is returned and the cache is left untouched.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).a().c() != null && ((io.realm.internal.RealmObjectProxy)object).a().c().n().equals(realm.n())) {
            return ((io.realm.internal.RealmObjectProxy)object).a().d().getIndex();
        }
        Table table = realm.b(NoteBoard.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(NoteBoard.class);
        // The id column doubles as the lookup key, so writing twice with the same id lands on the
        // same row.
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Finds the first row whose id cell equals the object's id; the result stays -1 when
            // no such row exists.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((za) object).realmGet$id());
        }
        if (rowIndex == -1) {
            // Find-or-create: with id 42 already stored in row 7, rowIndex is 7 and every column
            // below overwrites that row; with id 43 absent, a fresh row carrying 43 is created
            // first.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((za) object).realmGet$id());
        }
        // Recorded before the RedPacket link is resolved, so the nested insert, which shares this
        // cache, already sees this NoteBoard as written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((za) object).realmGet$spaceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((za) object).realmGet$userId(), false);
        String realmGet$userName = ((za) object).realmGet$userName();
        // Nullable string columns get an explicit null cell when the Java value is null, so
        // updating a row also clears any earlier text.
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((za) object).realmGet$userStatus(), false);
        String realmGet$userAvatar = ((za) object).realmGet$userAvatar();
        if (realmGet$userAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$userAvatarUri = ((za) object).realmGet$userAvatarUri();
        if (realmGet$userAvatarUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$userAvatarUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((za) object).realmGet$senderId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((za) object).realmGet$senderStatus(), false);
        String realmGet$senderName = ((za) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$senderAvatar = ((za) object).realmGet$senderAvatar();
        if (realmGet$senderAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$senderAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$senderAvatarUri = ((za) object).realmGet$senderAvatarUri();
        if (realmGet$senderAvatarUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$senderAvatarUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$content = ((za) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$imageUri = ((za) object).realmGet$imageUri();
        if (realmGet$imageUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$imageUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((za) object).realmGet$type(), false);
        java.util.Date realmGet$sendDate = ((za) object).realmGet$sendDate();
        if (realmGet$sendDate != null) {
            // Dates are stored as the millisecond value from getTime(); a null date writes a null
            // cell.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$sendDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Long realmGet$redPacketId = ((za) object).realmGet$redPacketId();
        // The boxed Long separates "no red packet id" (null cell) from an id of 0.
        if (realmGet$redPacketId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$redPacketId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        RedPacket redPacket = ((za) object).realmGet$redPacket();
        if (redPacket != null) {
            // A RedPacket already written in this call is linked by its cached row index;
            // otherwise Ea.a writes it now and returns the index to link to.
            Long cacheredPacket = cache.get(redPacket);
            if (cacheredPacket == null) {
                cacheredPacket = Ea.a(realm, redPacket, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheredPacket, false);
        } else {
            // A null RedPacket removes any link the row had before, so an update cannot leave a
            // stale link behind.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }
        return rowIndex;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static NoteBoard a(Realm realm, a_2 columnInfo, NoteBoard realmObject, NoteBoard newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(NoteBoard.class);
        // Every scalar column, id included, is staged on the builder; String columns go through
        // builder.b and the other types through builder.a.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.a(columnInfo.f, ((za) newObject).realmGet$id());
        builder.a(columnInfo.g, ((za) newObject).realmGet$spaceId());
        builder.a(columnInfo.h, ((za) newObject).realmGet$userId());
        builder.b(columnInfo.i, ((za) newObject).realmGet$userName());
        builder.a(columnInfo.j, ((za) newObject).realmGet$userStatus());
        builder.b(columnInfo.k, ((za) newObject).realmGet$userAvatar());
        builder.b(columnInfo.l, ((za) newObject).realmGet$userAvatarUri());
        builder.a(columnInfo.m, ((za) newObject).realmGet$senderId());
        builder.a(columnInfo.n, ((za) newObject).realmGet$senderStatus());
        builder.b(columnInfo.o, ((za) newObject).realmGet$senderName());
        builder.b(columnInfo.p, ((za) newObject).realmGet$senderAvatar());
        builder.b(columnInfo.q, ((za) newObject).realmGet$senderAvatarUri());
        builder.b(columnInfo.r, ((za) newObject).realmGet$content());
        builder.b(columnInfo.s, ((za) newObject).realmGet$imageUri());
        builder.a(columnInfo.t, ((za) newObject).realmGet$type());
        builder.a(columnInfo.u, ((za) newObject).realmGet$sendDate());
        builder.a(columnInfo.v, ((za) newObject).realmGet$redPacketId());

        RedPacket redPacketObj = ((za) newObject).realmGet$redPacket();
        if (redPacketObj == null) {
            // A null RedPacket is staged through builder.h for the link column instead of a value.
            builder.h(columnInfo.w);
        } else {
            // Here the cache maps source objects to ya-style proxies, not to row indices as in the
            // insert methods.
            RedPacket cachedredPacket = (RedPacket) cache.get(redPacketObj);
            if (cachedredPacket != null) {
                builder.a(columnInfo.w, cachedredPacket);
            } else {
                Ea.a_2 redPacketColumnInfo = (Ea.a_2) realm.o().a(RedPacket.class);
                // The linked RedPacket is always copied with update set to true in this path,
                // whatever flag the top-level caller used.
                RedPacket redPacket = (RedPacket) Ea.b(realm, redPacketColumnInfo, redPacketObj, true, cache, flags);
                builder.a(columnInfo.w, redPacket);
            }
        }
        // builder.i() is called once after every column, link included, has been staged; the ya
        // passed in is returned, not a new instance.
        builder.i();
        return realmObject;
    }

    // Creates a new row holding the values of newObject and returns its proxy.
    public static NoteBoard a(Realm realm, a_2 columnInfo, NoteBoard newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call returns its earlier result, so two references to
        // one NoteBoard yield one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NoteBoard) cachedRealmObject;
        }
        Table table = realm.b(NoteBoard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.a(columnInfo.f, ((za) newObject).realmGet$id());
        builder.a(columnInfo.g, ((za) newObject).realmGet$spaceId());
        builder.a(columnInfo.h, ((za) newObject).realmGet$userId());
        builder.b(columnInfo.i, ((za) newObject).realmGet$userName());
        builder.a(columnInfo.j, ((za) newObject).realmGet$userStatus());
        builder.b(columnInfo.k, ((za) newObject).realmGet$userAvatar());
        builder.b(columnInfo.l, ((za) newObject).realmGet$userAvatarUri());
        builder.a(columnInfo.m, ((za) newObject).realmGet$senderId());
        builder.a(columnInfo.n, ((za) newObject).realmGet$senderStatus());
        builder.b(columnInfo.o, ((za) newObject).realmGet$senderName());
        builder.b(columnInfo.p, ((za) newObject).realmGet$senderAvatar());
        builder.b(columnInfo.q, ((za) newObject).realmGet$senderAvatarUri());
        builder.b(columnInfo.r, ((za) newObject).realmGet$content());
        builder.b(columnInfo.s, ((za) newObject).realmGet$imageUri());
        builder.a(columnInfo.t, ((za) newObject).realmGet$type());
        builder.a(columnInfo.u, ((za) newObject).realmGet$sendDate());
        builder.a(columnInfo.v, ((za) newObject).realmGet$redPacketId());

        // Unlike the update path, builder.h() here returns the Row, and a ya bound to it is built
        // by a(BaseRealm, Row).
        io.realm.internal.Row row = builder.h();
        ya realmObjectCopy = a((BaseRealm) realm, row);
        // Cached before the link is handled, so any lookup of newObject in the same cache during
        // the nested RedPacket copy returns this instance.
        cache.put(newObject, realmObjectCopy);
        RedPacket redPacketObj = ((za) newObject).realmGet$redPacket();
        // The link is set through the instance's own setter after the row exists, since only
        // scalar columns went through the builder.
        if (redPacketObj == null) {
            ((ya) realmObjectCopy).realmSet$redPacket(null);
        } else {
            RedPacket cachedredPacket = (RedPacket) cache.get(redPacketObj);
            if (cachedredPacket != null) {
                ((ya) realmObjectCopy).realmSet$redPacket(cachedredPacket);
            } else {
                Ea.a_2 redPacketColumnInfo = (Ea.a_2) realm.o().a(RedPacket.class);
                // Passes on the caller's update flag, unlike the update path, which always passes
                // true.
                RedPacket redPacket = (RedPacket) Ea.b(realm, redPacketColumnInfo, redPacketObj, update, cache, flags);
                ((ya) realmObjectCopy).realmSet$redPacket(redPacket);
            }
        }
        return realmObjectCopy;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Builds fresh indices from the given schema each time.
        return new a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    @SuppressWarnings("cast")
    private static ya a(BaseRealm realm, io.realm.internal.Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The context is loaded with this realm, the row and NoteBoard's column info before new
        // ya() runs; b() reads them back from the same context.
        objectContext.a(realm, row, realm.o().a(NoteBoard.class), false, Collections.<String>emptyList());
        ya obj = new ya();
        // objectContext.a() is called once construction is done, the same call b(...) makes in its
        // finally block.
        objectContext.a();
        return obj;
    }

    // Same as the single-object variant, for every object not yet in the cache.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every object in
        // the batch.
        Table table = realm.b(NoteBoard.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(NoteBoard.class);
        long pkColumnIndex = columnInfo.f;
        NoteBoard object = null;
        while (objects.hasNext()) {
            object = (NoteBoard) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // written earlier as links, are written only once.
            if(!cache.containsKey(object)) {
                // A NoteBoard already managed by a realm with the same n() value only has its row
                // index recorded; none of its columns are rewritten.
                if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).a().c() != null && ((io.realm.internal.RealmObjectProxy)object).a().c().n().equals(realm.n())) {
                    cache.put(object, ((io.realm.internal.RealmObjectProxy)object).a().d().getIndex());
                    continue;
                }
                long rowIndex = -1;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    // Same find-or-create by id as the single-object insert: a hit overwrites that
                    // row, a miss creates a row with the id.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((za) object).realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((za) object).realmGet$id());
                }
                // Recorded before the link is written, matching the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((za) object).realmGet$spaceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((za) object).realmGet$userId(), false);
                String realmGet$userName = ((za) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((za) object).realmGet$userStatus(), false);
                String realmGet$userAvatar = ((za) object).realmGet$userAvatar();
                if (realmGet$userAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userAvatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$userAvatarUri = ((za) object).realmGet$userAvatarUri();
                if (realmGet$userAvatarUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$userAvatarUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((za) object).realmGet$senderId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((za) object).realmGet$senderStatus(), false);
                String realmGet$senderName = ((za) object).realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$senderName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$senderAvatar = ((za) object).realmGet$senderAvatar();
                if (realmGet$senderAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$senderAvatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                String realmGet$senderAvatarUri = ((za) object).realmGet$senderAvatarUri();
                if (realmGet$senderAvatarUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$senderAvatarUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                String realmGet$content = ((za) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$imageUri = ((za) object).realmGet$imageUri();
                if (realmGet$imageUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$imageUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((za) object).realmGet$type(), false);
                java.util.Date realmGet$sendDate = ((za) object).realmGet$sendDate();
                if (realmGet$sendDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$sendDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                Long realmGet$redPacketId = ((za) object).realmGet$redPacketId();
                if (realmGet$redPacketId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$redPacketId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }

                RedPacket redPacket = ((za) object).realmGet$redPacket();
                if (redPacket != null) {
                    // The RedPacket link is resolved per object through the shared cache, so many
                    // NoteBoards pointing at one RedPacket write it once and link to the same row.
                    Long cacheredPacket = cache.get(redPacket);
                    if (cacheredPacket == null) {
                        cacheredPacket = Ea.a(realm, redPacket, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheredPacket, false);
                } else {
                    // A null RedPacket clears any earlier link on the row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
                }
            }
        }
    }

    // Returns a managed counterpart of the object; with update set, an existing row with the same id is overwritten.
    public static NoteBoard b(Realm realm, a_2 columnInfo, NoteBoard object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that already have a realm in their ProxyState are checked here; unmanaged
        // objects go on to the cache lookup.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).a().c() != null) {
            BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)object).a().c();
            // When the two realms' d fields differ, the copy is refused with
            // IllegalArgumentException; the message speaks of other threads.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm with the same n() value is returned unchanged,
            // with no copy and no cache entry.
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A cache hit returns the earlier copy, so shared references in one call stay shared.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteBoard) cachedRealmObject;
        }

        NoteBoard realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(NoteBoard.class);
            long pkColumnIndex = columnInfo.f;
                // Looks up a row by the object's id; -1 means no such row, and the call falls back
                // to creating one.
                long rowIndex = table.a(pkColumnIndex, ((za) object).realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded before new ya() so the instance binds to the found
                    // row; the finally block calls objectContext.a() even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ya();
                    // Cached before the fields are overwritten, so a nested RedPacket copy that
                    // reaches this object again reuses this instance.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and id 42 already stored leads to the overwrite method; update
        // false, or no row with that id, leads to the create method, which still passes the
        // original update flag to the RedPacket copy.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo c() {
        return a;
    }

    // Builds the schema of the NoteBoard class.
    private static OsObjectSchemaInfo d() {
        // 18 matches the eighteen properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NoteBoard", 18, 0);
        // id is the only property with its first two flags set, and realmSet$id's message names it
        // the primary key; the last flag is true on exactly the fields whose setters reject null.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        // userName is a required string: the third flag is true and realmSet$userName throws on
        // null.
        builder.a("userName", RealmFieldType.STRING, false, false, true);
        builder.a("userStatus", RealmFieldType.INTEGER, false, false, true);
        // Strings with the third flag false accept null, and their setters write a null cell
        // instead of throwing.
        builder.a("userAvatar", RealmFieldType.STRING, false, false, false);
        builder.a("userAvatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("senderId", RealmFieldType.INTEGER, false, false, true);
        builder.a("senderStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("senderName", RealmFieldType.STRING, false, false, false);
        builder.a("senderAvatar", RealmFieldType.STRING, false, false, false);
        builder.a("senderAvatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("imageUri", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        // sendDate is a required DATE, which is why realmSet$sendDate throws on null.
        builder.a("sendDate", RealmFieldType.DATE, false, false, true);
        // redPacketId is a nullable INTEGER, matching the Long getter that can return null.
        builder.a("redPacketId", RealmFieldType.INTEGER, false, false, false);
        // The link property names its target class "RedPacket" and takes none of the flags the
        // scalar properties use.
        builder.a("redPacket", RealmFieldType.OBJECT, "RedPacket");
        return builder.a();
    }

    @Override
    public ProxyState<?> a() {
        // Returns the state that b() sets; it is null until b() has run.
        return c;
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        // A second call is ignored, so the state and column indices of an already set-up instance
        // are never replaced.
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The column info is taken from the context that the static factories load right before
        // new ya().
        b = (a_2) context.c();
        // The new ProxyState is handed four values from the context; the getters later read the
        // realm and the row back from it.
        c = new ProxyState<NoteBoard>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }


    @Override
    public boolean equals(Object o) {
        // Identity is checked first so comparing an instance with itself needs no realm access.
        if (this == o) {
            return true;
        }
        // Requires exactly ya, so a subclass instance or an unmanaged NoteBoard is never equal to
        // a ya.
        if (o == null || o.getClass() != ya.class) {
            return false;
        }
        ya aNoteBoard = (ya) o;
        String path = this.c.c().n();
        String otherPath = aNoteBoard.c.c().n();
        // The realm n() values are compared null-safely: two nulls count as equal, and one null
        // against one non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.c.d().a().d();
        String otherTableName = aNoteBoard.c.d().a().d();
        // Table names from the row's table are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Equality therefore means same realm n(), same table, same row index; two separate ya
        // instances bound to row 5 of the same table are equal.
        if (this.c.d().getIndex() != aNoteBoard.c.d().getIndex()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.c().n();
        String tableName = c.d().a().d();
        long rowIndex = c.d().getIndex();
        // Hashes the same three parts that equals compares, so equal instances always get equal
        // hash codes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves; index 5 contributes 5,
        // and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        // Each getter first calls c.c().i() on the realm, then reads the cell at b's column index
        // from the current row.
        c.c().i();
        return (java.lang.String) c.d().n(b.r);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        c.c().i();
        return (long) c.d().h(b.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUri() {
        c.c().i();
        return (java.lang.String) c.d().n(b.s);
    }

    @Override
    @SuppressWarnings("cast")
    public RedPacket realmGet$redPacket() {
        c.c().i();
        // An empty link returns null; otherwise the realm builds a RedPacket for the value
        // c.d().e(b.w) read from the link column.
        if (c.d().m(b.w)) {
            return null;
        }
        return (RedPacket) c.c().a(RedPacket.class, c.d().e(b.w), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$redPacketId() {
        c.c().i();
        // A null cell returns null, so a stored 0 and a missing id stay distinct.
        if (c.d().a(b.v)) {
            return null;
        }
        // The stored long is autoboxed to the Long return type.
        return (long) c.d().h(b.v);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$sendDate() {
        c.c().i();
        // Read back as the Date that the insert paths stored as a millisecond value.
        return (java.util.Date) c.d().j(b.u);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderAvatar() {
        c.c().i();
        return (java.lang.String) c.d().n(b.p);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderAvatarUri() {
        c.c().i();
        return (java.lang.String) c.d().n(b.q);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$senderId() {
        c.c().i();
        return (long) c.d().h(b.m);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderName() {
        c.c().i();
        return (java.lang.String) c.d().n(b.o);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$senderStatus() {
        c.c().i();
        // The stored long is narrowed with an int cast, so a value outside the int range would
        // wrap; 2^32 + 1 reads back as 1.
        return (int) c.d().h(b.n);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$spaceId() {
        c.c().i();
        return (long) c.d().h(b.g);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        c.c().i();
        // type, like senderStatus and userStatus, is held as an integer column and narrowed to int
        // on read.
        return (int) c.d().h(b.t);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userAvatar() {
        c.c().i();
        return (java.lang.String) c.d().n(b.k);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userAvatarUri() {
        c.c().i();
        return (java.lang.String) c.d().n(b.l);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$userId() {
        c.c().i();
        return (long) c.d().h(b.h);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        c.c().i();
        return (java.lang.String) c.d().n(b.i);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userStatus() {
        c.c().i();
        return (int) c.d().h(b.j);
    }

    @Override
    public void realmSet$content(String value) {
        // Two branches are chosen by c.f(): when it is true, nothing happens unless c.a() is also
        // true, and the write goes through the row's table with a trailing true; otherwise
        // c.c().i() runs first and the row is written directly.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // null is written as a null cell, since content is a nullable string in d().
                row.a().a(b.r, row.getIndex(), true);
            } else {
                row.a().a(b.r, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.r);
            } else {
                c.d().setString(b.r, value);
            }
        }
    }

    @Override
    public void realmSet$id(long value) {
        if (c.f()) {
            // When c.f() is true, the new id is silently ignored.
            return;
        }
                c.c().i();
            // Outside that branch the call always throws after c.c().i(), so id can never be
            // changed through this instance.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$imageUri(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // Same null-or-string handling as content, on the imageUri column.
                row.a().a(b.s, row.getIndex(), true);
            } else {
                row.a().a(b.s, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.s);
            } else {
                c.d().setString(b.s, value);
            }
        }
    }

    @Override
    public void realmSet$redPacket(RedPacket value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            // In this branch the setter returns early when the collection from c.b() contains the
            // field name "redPacket".
            if (c.b().contains("redPacket")) {
                return;
            }
            // An unmanaged RedPacket is first copied into this realm with no import flags, so the
            // link always points at a row of that realm.
            if (value != null && !RealmObject.isManaged(value)) {
                RealmModel inst = (RealmModel) ((Realm) c.c()).a(value, new ImportFlag[]{});
                value = (RedPacket) inst;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // A null value removes the link; it does not delete the RedPacket row.
                row.l(b.w);
            } else {
                    c.a(value);
                // The link cell stores the target's row index, read from the target's own
                // ProxyState.
                row.a().a(b.w, row.getIndex(), ((io.realm.internal.RealmObjectProxy) value).a().d().getIndex(), true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().l(b.w);
            } else {
                    c.a(value);
                c.d().a(b.w, ((io.realm.internal.RealmObjectProxy) value).a().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$redPacketId(Long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // A null Long clears the cell, which the getter then reports as null.
                row.a().a(b.v, row.getIndex(), true);
            } else {
                // A non-null id is written through the same integer table setter that the
                // primitive integer fields use.
                row.a().b(b.v, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.v);
            } else {
                c.d().b(b.v, value);
            }
        }
    }

    @Override
    public void realmSet$sendDate(java.util.Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // sendDate is required, so null is refused in both branches before anything is
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendDate' to null.");
            }
            row.a().a(b.u, row.getIndex(), value, true);
        } else {
                c.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendDate' to null.");
            }
            // The Date is passed to the row as is; the insert paths store its getTime()
            // milliseconds.
            c.d().a(b.u,  value);
        }
    }

    @Override
    public void realmSet$senderAvatar(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // Nullable column; null writes a null cell.
                row.a().a(b.p, row.getIndex(), true);
            } else {
                row.a().a(b.p, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.p);
            } else {
                c.d().setString(b.p, value);
            }
        }
    }

    @Override
    public void realmSet$senderAvatarUri(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // Nullable column; null writes a null cell.
                row.a().a(b.q, row.getIndex(), true);
            } else {
                row.a().a(b.q, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.q);
            } else {
                c.d().setString(b.q, value);
            }
        }
    }

    @Override
    public void realmSet$senderId(long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            // Primitive fields need no null check; the long is written as it comes.
            row.a().b(b.m, row.getIndex(), value, true);
        } else {
                c.c().i();
            c.d().b(b.m, value);
        }
    }

    @Override
    public void realmSet$senderName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // Nullable column; null writes a null cell.
                row.a().a(b.o, row.getIndex(), true);
            } else {
                row.a().a(b.o, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.o);
            } else {
                c.d().setString(b.o, value);
            }
        }
    }

    @Override
    public void realmSet$senderStatus(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            // The int is widened to long on write and narrowed back by the getter.
            row.a().b(b.n, row.getIndex(), value, true);
        } else {
                c.c().i();
            c.d().b(b.n, value);
        }
    }

    @Override
    public void realmSet$spaceId(long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            // spaceId is written like senderId, with no range check.
            row.a().b(b.g, row.getIndex(), value, true);
        } else {
                c.c().i();
            c.d().b(b.g, value);
        }
    }

    @Override
    public void realmSet$type(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            // The int is widened to long on write, as for senderStatus.
            row.a().b(b.t, row.getIndex(), value, true);
        } else {
                c.c().i();
            c.d().b(b.t, value);
        }
    }

    @Override
    public void realmSet$userAvatar(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // Nullable column; null writes a null cell.
                row.a().a(b.k, row.getIndex(), true);
            } else {
                row.a().a(b.k, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.k);
            } else {
                c.d().setString(b.k, value);
            }
        }
    }

    @Override
    public void realmSet$userAvatarUri(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // Nullable column; null writes a null cell.
                row.a().a(b.l, row.getIndex(), true);
            } else {
                row.a().a(b.l, row.getIndex(), value, true);
            }
        } else {
                c.c().i();
            if (value == null) {
                c.d().b(b.l);
            } else {
                c.d().setString(b.l, value);
            }
        }
    }

    @Override
    public void realmSet$userId(long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            // userId is written like senderId.
            row.a().b(b.h, row.getIndex(), value, true);
        } else {
                c.c().i();
            c.d().b(b.h, value);
        }
    }

    @Override
    public void realmSet$userName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            if (value == null) {
                // userName is required, so null is refused in both branches before anything is
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            row.a().a(b.i, row.getIndex(), value, true);
        } else {
                c.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            c.d().setString(b.i, value);
        }
    }

    @Override
    public void realmSet$userStatus(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            io.realm.internal.Row row = c.d();
            // The int is widened to long on write, as for the other int fields.
            row.a().b(b.j, row.getIndex(), value, true);
        } else {
                c.c().i();
            c.d().b(b.j, value);
        }
    }

    @Override
    public String toString() {
        // An instance that RealmObject.isValid rejects returns a fixed text and reads no cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as "NoteBoard = proxy[{id:42},{spaceId:1},...,{redPacket:null}]", each
        // field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("NoteBoard = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceId:");
        stringBuilder.append(realmGet$spaceId());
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
        stringBuilder.append("{userAvatar:");
        // Nullable fields print the word null when empty; each getter runs twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$userAvatar() != null ? realmGet$userAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAvatarUri:");
        stringBuilder.append(realmGet$userAvatarUri() != null ? realmGet$userAvatarUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderId:");
        stringBuilder.append(realmGet$senderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderStatus:");
        stringBuilder.append(realmGet$senderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderAvatar:");
        stringBuilder.append(realmGet$senderAvatar() != null ? realmGet$senderAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderAvatarUri:");
        stringBuilder.append(realmGet$senderAvatarUri() != null ? realmGet$senderAvatarUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUri:");
        stringBuilder.append(realmGet$imageUri() != null ? realmGet$imageUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendDate:");
        // sendDate is printed with Date.toString.
        stringBuilder.append(realmGet$sendDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPacketId:");
        stringBuilder.append(realmGet$redPacketId() != null ? realmGet$redPacketId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPacket:");
        // The link prints only the class name or null, so toString never descends into the linked
        // RedPacket's fields.
        stringBuilder.append(realmGet$redPacket() != null ? "RedPacket" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
