/*
 * Maps the Comment model onto a Realm table row and back. The static entry points write Comment
 * objects into a Realm in two ways. insertList and insert push column values straight into the
 * native table by row index and return indexes. copyOrUpdate instead chooses between copy, which
 * builds a new row, and update, which rewrites the row that already holds the same id. Both
 * families keep a per-call identity cache, so a Comment or RedPacket reached twice, including
 * through parentComment cycles, ends up as one row. Instances are live proxies whose realmGet$ and
 * realmSet$ methods go through ProxyState and through CommentColumnInfo, the column index table
 * built from the schema that createExpectedObjectSchemaInfo declares.
 */
package io.realm;

import com.velvitra.inner.bean.Comment;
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
 * Subclass of Comment that the static methods return for stored objects. It overrides every
 * realmGet$ and realmSet$ accessor so that reads and writes go to the row held in proxyState
 * rather than to fields inherited from Comment.
 */
public class CommentRealmProxy extends Comment implements RealmObjectProxy, pa {

    /**
     * Built once at class load. getExpectedObjectSchemaInfo hands this same instance to every
     * caller, so changing the column list means editing createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table. The field is set only in b(), from the context's c()
     * value, and every accessor uses it to turn a property into a column index.
     */
    private CommentRealmProxy.CommentColumnInfo columnInfo;
    /**
     * Stays null until b() runs. b() uses that null as its "not yet set up" marker, and a()
     * returns this reference directly.
     */
    private ProxyState<Comment> proxyState;

    /**
     * The body dereferences proxyState, so b() must already have run by the time this body
     * executes. The field has no initializer, which means a value set during superclass
     * construction is not reset here.
     */
    CommentRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Sets up proxy state once. Because of the null guard, any later call returns at once and
     * leaves the existing columnInfo and proxyState untouched.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        // The values come from the object held in BaseRealm.c. That is why copyOrUpdate and
        // newProxyInstance fill that context with objectContext.a(...) before calling new
        // CommentRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast assumes the context was filled with this class's CommentColumnInfo.
        // newProxyInstance passes realm.o().a(Comment.class) for this, and copyOrUpdate passes its
        // columnInfo argument.
        this.columnInfo = (CommentColumnInfo)context.c();
        // The proxy state must exist before the four calls below copy the remaining context values
        // into it, in this order.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    /**
     * Gives the static methods and other proxies access to this object's state. insert,
     * copyOrUpdate and equals all reach the owning BaseRealm and the row through it.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Bulk variant of insert. Each object is written row by row, with no proxy created. The cache
     * is shared with insert so that parent and red-packet links reached from several objects
     * resolve to one row each. The body of the else branch mirrors insert step for step, so a new
     * column has to be added to both.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once before the loop and
        // reused for every object.
        Table table = realm.b(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo)realm.o().a(Comment.class);
        // Rows are located by id through this column, both to find an existing row and to create a
        // new one.
        long primaryKeyColumnIndex = columnInfo.idIndex;

        Comment object = null;
        while(objects.hasNext()) {
            object = (Comment)objects.next();
            // An object already in the cache was written earlier, either in this loop or as
            // someone's parent by insert, so it is skipped and its row is not written twice.
            if(!cache.containsKey(object)) {
                // An object that is already a proxy, has a non-null a().c(), and whose realm's n()
                // equals realm.n() is treated as stored here. Only its existing row index is
                // recorded, and none of its columns are rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().c() != null && ((RealmObjectProxy)object).a().c().n().equals(realm.n())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).a().d().getIndex()));
                } else {
                    long rowIndex = -1L;
                    // The boxed id is never null, so the search by id always runs. A result of -1
                    // means no row holds that id yet.
                    if(Long.valueOf(object.realmGet$id()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                    }

                    // Only a missing id creates a row. If the id is found, the existing row is
                    // overwritten with this object's values, which makes inserting the same id
                    // twice act as an update.
                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                    }

                    // The row index is cached before any link is written. For example, if comment
                    // A has parentComment A, the nested lookup finds A at this index and links to
                    // itself instead of recursing forever.
                    cache.put(object, Long.valueOf(rowIndex));
                    long tweetIdIndex = columnInfo.tweetIdIndex;
                    Table.nativeSetLong(tableNativePtr, tweetIdIndex, rowIndex, object.realmGet$tweetId(), false);
                    long spaceIdIndex = columnInfo.spaceIdIndex;
                    Table.nativeSetLong(tableNativePtr, spaceIdIndex, rowIndex, object.realmGet$spaceId(), false);
                    long userIdIndex = columnInfo.userIdIndex;
                    Table.nativeSetLong(tableNativePtr, userIdIndex, rowIndex, object.realmGet$userId(), false);
                    String realmGet$userName = object.realmGet$userName();
                    // Nullable string columns are written explicitly in both cases, so a null
                    // value clears whatever an earlier insert of the same id left in that column.
                    if(realmGet$userName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
                    }

                    long userStatusIndex = columnInfo.userStatusIndex;
                    Table.nativeSetLong(tableNativePtr, userStatusIndex, rowIndex, object.realmGet$userStatus(), false);

                    String realmGet$avatar = object.realmGet$avatar();
                    if(realmGet$avatar != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                    }

                    String realmGet$avatarUri = object.realmGet$avatarUri();
                    if(realmGet$avatarUri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.avatarUriIndex, rowIndex, realmGet$avatarUri, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.avatarUriIndex, rowIndex, false);
                    }

                    String realmGet$content = object.realmGet$content();
                    if(realmGet$content != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                    }

                    String realmGet$picture = object.realmGet$picture();
                    if(realmGet$picture != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pictureIndex, rowIndex, false);
                    }

                    String realmGet$pictureUri = object.realmGet$pictureUri();
                    if(realmGet$pictureUri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pictureUriIndex, rowIndex, realmGet$pictureUri, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pictureUriIndex, rowIndex, false);
                    }

                    long pictureWidthIndex = columnInfo.pictureWidthIndex;
                    Table.nativeSetLong(tableNativePtr, pictureWidthIndex, rowIndex, object.realmGet$pictureWidth(), false);
                    long pictureHeightIndex = columnInfo.pictureHeightIndex;
                    Table.nativeSetLong(tableNativePtr, pictureHeightIndex, rowIndex, object.realmGet$pictureHeight(), false);
                    String realmGet$audio = object.realmGet$audio();
                    if(realmGet$audio != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex, false);
                    }

                    String realmGet$audioUri = object.realmGet$audioUri();
                    if(realmGet$audioUri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.audioUriIndex, rowIndex, realmGet$audioUri, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.audioUriIndex, rowIndex, false);
                    }

                    // targetId is a boxed Long. Null becomes a null cell, and any other value is
                    // unboxed into the integer column.
                    Long realmGet$targetId = object.realmGet$targetId();
                    if(realmGet$targetId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdIndex, rowIndex, realmGet$targetId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.targetIdIndex, rowIndex, false);
                    }

                    String realmGet$targetName = object.realmGet$targetName();
                    if(realmGet$targetName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.targetNameIndex, rowIndex, realmGet$targetName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.targetNameIndex, rowIndex, false);
                    }

                    long targetStatusIndex = columnInfo.targetStatusIndex;
                    Table.nativeSetLong(tableNativePtr, targetStatusIndex, rowIndex, object.realmGet$targetStatus(), false);
                    // The parent link needs a row index. If A's parent is B and B's parent is A, A
                    // is cached first, insert(B) then finds A in the cache and links B to it, and
                    // the row index it returns for B is linked here.
                    Comment parentCommentObj = object.realmGet$parentComment();
                    if(parentCommentObj != null) {
                        Long cacheParentComment = cache.get(parentCommentObj);
                        if(cacheParentComment == null) {
                            // insert repeats the cache and same-realm checks itself, so passing an
                            // already stored parent just returns its existing row index.
                            cacheParentComment = Long.valueOf(insert(realm, parentCommentObj, cache));
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.parentCommentIndex, rowIndex, cacheParentComment.longValue(), false);
                    } else {
                        // A missing parent clears the link. Without this, re-inserting an existing
                        // id would keep a stale parent link.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.parentCommentIndex, rowIndex);
                    }

                    // Primitive booleans and ints can't be null, so these columns are always
                    // written without a null branch.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.favouredIndex, rowIndex, object.realmGet$favoured(), false);
                    long favoursCountIndex = columnInfo.favoursCountIndex;
                    Table.nativeSetLong(tableNativePtr, favoursCountIndex, rowIndex, object.realmGet$favoursCount(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                    Date realmGet$createAt = object.realmGet$createAt();
                    if(realmGet$createAt != null) {
                        // The Date is stored as its getTime() millisecond value. A null createAt
                        // is still written as a null cell here, although the realmSet$createAt
                        // setter rejects null.
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
                    }

                    Long realmGet$redPacketId = object.realmGet$redPacketId();
                    if(realmGet$redPacketId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.redPacketIdIndex, rowIndex, realmGet$redPacketId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.redPacketIdIndex, rowIndex, false);
                    }

                    // The red packet row is produced by Ea.a, which takes the same realm and
                    // cache, so red packets shared between comments are inserted once.
                    RedPacket redPacketObj = object.realmGet$redPacket();
                    if(redPacketObj != null) {
                        Long cacheRedPacket = cache.get(redPacketObj);
                        if(cacheRedPacket == null) {
                            cacheRedPacket = Long.valueOf(Ea.a(realm, redPacketObj, cache));
                        }

                        // Same rule as the parent link: the RedPacket row must exist first, and
                        // its index comes from the shared cache or from
                        // Ea.a.
                        Table.nativeSetLink(tableNativePtr, columnInfo.redPacketIndex, rowIndex, cacheRedPacket.longValue(), false);
                    } else {
                        // As with the parent, a missing red packet clears the link on a reused
                        // row.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.redPacketIndex, rowIndex);
                    }
                }
            }
        }

    }

    /**
     * Writes one Comment and returns its row index. Stored proxies short-circuit to their own
     * index, and everything else is found or created by id and then overwritten column by column.
     * It recurses for parentComment and calls Ea.a for redPacket, so the whole reachable graph is
     * inserted.
     */
    public static long insert(Realm realm, Comment object, Map<RealmModel, Long> cache) {
        // The same test insertList uses: a proxy whose realm's n() equals realm.n() already has a
        // row here, so nothing is written and nothing is cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().c() != null && ((RealmObjectProxy)object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).a().d().getIndex();
        } else {
            Table table = realm.b(Comment.class);
            long tableNativePtr = table.getNativePtr();
            CommentColumnInfo columnInfo = (CommentColumnInfo)realm.o().a(Comment.class);
            long primaryKeyColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // As in insertList, the boxed id is never null, so an existing row with this id is
            // always searched for before creating one.
            if(Long.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
            }

            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
            }

            // Cached before the links are set, which is what stops a parentComment cycle from
            // recursing without end.
            cache.put(object, Long.valueOf(rowIndex));
            long tweetIdIndex = columnInfo.tweetIdIndex;
            Table.nativeSetLong(tableNativePtr, tweetIdIndex, rowIndex, object.realmGet$tweetId(), false);
            long spaceIdIndex = columnInfo.spaceIdIndex;
            Table.nativeSetLong(tableNativePtr, spaceIdIndex, rowIndex, object.realmGet$spaceId(), false);
            long userIdIndex = columnInfo.userIdIndex;
            Table.nativeSetLong(tableNativePtr, userIdIndex, rowIndex, object.realmGet$userId(), false);
            String realmGet$userName = object.realmGet$userName();
            if(realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
            }

            long userStatusIndex = columnInfo.userStatusIndex;
            Table.nativeSetLong(tableNativePtr, userStatusIndex, rowIndex, object.realmGet$userStatus(), false);

            String realmGet$avatar = object.realmGet$avatar();
            if(realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }

            String realmGet$avatarUri = object.realmGet$avatarUri();
            if(realmGet$avatarUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUriIndex, rowIndex, realmGet$avatarUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUriIndex, rowIndex, false);
            }

            String realmGet$content = object.realmGet$content();
            if(realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }

            String realmGet$picture = object.realmGet$picture();
            if(realmGet$picture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureIndex, rowIndex, realmGet$picture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pictureIndex, rowIndex, false);
            }

            String realmGet$pictureUri = object.realmGet$pictureUri();
            if(realmGet$pictureUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureUriIndex, rowIndex, realmGet$pictureUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pictureUriIndex, rowIndex, false);
            }

            long pictureWidthIndex = columnInfo.pictureWidthIndex;
            Table.nativeSetLong(tableNativePtr, pictureWidthIndex, rowIndex, object.realmGet$pictureWidth(), false);
            long pictureHeightIndex = columnInfo.pictureHeightIndex;
            Table.nativeSetLong(tableNativePtr, pictureHeightIndex, rowIndex, object.realmGet$pictureHeight(), false);
            String realmGet$audio = object.realmGet$audio();
            if(realmGet$audio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex, false);
            }

            String realmGet$audioUri = object.realmGet$audioUri();
            if(realmGet$audioUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.audioUriIndex, rowIndex, realmGet$audioUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.audioUriIndex, rowIndex, false);
            }

            Long realmGet$targetId = object.realmGet$targetId();
            if(realmGet$targetId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.targetIdIndex, rowIndex, realmGet$targetId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIdIndex, rowIndex, false);
            }

            String realmGet$targetName = object.realmGet$targetName();
            if(realmGet$targetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetNameIndex, rowIndex, realmGet$targetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetNameIndex, rowIndex, false);
            }

            long targetStatusIndex = columnInfo.targetStatusIndex;
            Table.nativeSetLong(tableNativePtr, targetStatusIndex, rowIndex, object.realmGet$targetStatus(), false);
            // The cache holds row indexes, and insert returns one, so both branches end with a row
            // index to link to.
            Comment realmGet$parentComment = object.realmGet$parentComment();
            if(realmGet$parentComment != null) {
                Long cacheParentComment = cache.get(realmGet$parentComment);
                if(cacheParentComment == null) {
                    cacheParentComment = Long.valueOf(insert(realm, realmGet$parentComment, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.parentCommentIndex, rowIndex, cacheParentComment.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentCommentIndex, rowIndex);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.favouredIndex, rowIndex, object.realmGet$favoured(), false);
            long favoursCountIndex = columnInfo.favoursCountIndex;
            Table.nativeSetLong(tableNativePtr, favoursCountIndex, rowIndex, object.realmGet$favoursCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            Date realmGet$createAt = object.realmGet$createAt();
            if(realmGet$createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
            }

            Long realmGet$redPacketId = object.realmGet$redPacketId();
            if(realmGet$redPacketId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.redPacketIdIndex, rowIndex, realmGet$redPacketId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redPacketIdIndex, rowIndex, false);
            }

            // The red packet is linked by row index as well. Ea.a is expected to return that index
            // and to record it in the same cache.
            RedPacket realmGet$redPacket = object.realmGet$redPacket();
            if(realmGet$redPacket != null) {
                Long cacheRedPacket = cache.get(realmGet$redPacket);
                if(cacheRedPacket == null) {
                    cacheRedPacket = Long.valueOf(Ea.a(realm, realmGet$redPacket, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.redPacketIndex, rowIndex, cacheRedPacket.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.redPacketIndex, rowIndex);
            }

            // The index of the written row, whether it was just created or found by id. Callers
            // such as the parent-link code above link to it directly.
            return rowIndex;
        }
    }

    /**
     * Creates a new row for an object that has no matching stored row. Plain columns are set
     * through OsObjectBuilder in one go, then a proxy is made for the row, and links are set
     * afterwards through that proxy. The cache maps source objects to proxies, unlike insert's
     * cache, which maps them to row indexes.
     */
    public static Comment copy(Realm realm, CommentColumnInfo columnInfo, Comment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call returns its proxy, so one source object never
        // produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if(cachedRealmObject != null) {
            return (Comment)cachedRealmObject;
        } else {
            Table table = realm.b(Comment.class);
            // The builder is sized from maxColumnIndexValue and carries the caller's flags. Link
            // columns are left out here and filled below.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Every non-link column, id included, is listed. Boxed Long and Date values such as
            // targetId, createAt and redPacketId are passed as they are, null included.
            builder.a(columnInfo.idIndex, Long.valueOf(newObject.realmGet$id()));
            builder.a(columnInfo.tweetIdIndex, Long.valueOf(newObject.realmGet$tweetId()));
            builder.a(columnInfo.spaceIdIndex, Long.valueOf(newObject.realmGet$spaceId()));
            builder.a(columnInfo.userIdIndex, Long.valueOf(newObject.realmGet$userId()));
            builder.b(columnInfo.userNameIndex, newObject.realmGet$userName());
            builder.a(columnInfo.userStatusIndex, Integer.valueOf(newObject.realmGet$userStatus()));
            builder.b(columnInfo.avatarIndex, newObject.realmGet$avatar());
            builder.b(columnInfo.avatarUriIndex, newObject.realmGet$avatarUri());
            builder.b(columnInfo.contentIndex, newObject.realmGet$content());
            builder.b(columnInfo.pictureIndex, newObject.realmGet$picture());
            builder.b(columnInfo.pictureUriIndex, newObject.realmGet$pictureUri());
            builder.a(columnInfo.pictureWidthIndex, Integer.valueOf(newObject.realmGet$pictureWidth()));
            builder.a(columnInfo.pictureHeightIndex, Integer.valueOf(newObject.realmGet$pictureHeight()));
            builder.b(columnInfo.audioIndex, newObject.realmGet$audio());
            builder.b(columnInfo.audioUriIndex, newObject.realmGet$audioUri());
            builder.a(columnInfo.targetIdIndex, newObject.realmGet$targetId());
            builder.b(columnInfo.targetNameIndex, newObject.realmGet$targetName());
            builder.a(columnInfo.targetStatusIndex, Integer.valueOf(newObject.realmGet$targetStatus()));
            builder.a(columnInfo.favouredIndex, Boolean.valueOf(newObject.realmGet$favoured()));
            builder.a(columnInfo.favoursCountIndex, Integer.valueOf(newObject.realmGet$favoursCount()));
            builder.a(columnInfo.deletedIndex, Boolean.valueOf(newObject.realmGet$deleted()));
            builder.a(columnInfo.createAtIndex, newObject.realmGet$createAt());
            builder.a(columnInfo.redPacketIdIndex, newObject.realmGet$redPacketId());
            // builder.h() yields the row that newProxyInstance wraps in a new proxy for this
            // realm.
            CommentRealmProxy realmObject = newProxyInstance(realm, builder.h());
            // The proxy must be cached before the links are followed, so that a cycle back to
            // newObject finds it.
            cache.put(newObject, (RealmObjectProxy)realmObject);

            // Links are set after the row exists so that cyclic references resolve through the cache
            Comment realmParentComment = newObject.realmGet$parentComment();
            if(realmParentComment == null) {
                ((pa)realmObject).realmSet$parentComment((Comment)null);
            } else {
                // A parent already copied in this call is linked as it is. Otherwise it goes
                // through copyOrUpdate with this call's update flag, which may reuse an existing
                // row by id.
                Comment cachedParentComment = (Comment)cache.get(realmParentComment);
                if(cachedParentComment != null) {
                    ((pa)realmObject).realmSet$parentComment(cachedParentComment);
                } else {
                    ((pa)realmObject).realmSet$parentComment(CommentRealmProxy.copyOrUpdate(realm, (CommentRealmProxy.CommentColumnInfo) realm.o().a(Comment.class), realmParentComment, update, cache, flags));
                }
            }
            // Read from the source object after the row exists, and routed through the proxy's
            // setter like parentComment.
            RedPacket realmRedPacket = newObject.realmGet$redPacket();
            if(realmRedPacket == null) {
                ((pa)realmObject).realmSet$redPacket((RedPacket)null);
            } else {
                // A RedPacket already copied in this call is reused. Otherwise it goes through
                // Ea.b with the same update flag and cache.
                RedPacket cachedRedPacket = (RedPacket)cache.get(realmRedPacket);
                if(cachedRedPacket != null) {
                    ((pa)realmObject).realmSet$redPacket(cachedRedPacket);
                } else {
                    ((pa)realmObject).realmSet$redPacket(Ea.b(realm, (Ea.a_2) realm.o().a(RedPacket.class), realmRedPacket, update, cache, flags));
                }
            }

            // Returns the new proxy, not newObject. newObject keeps its own unmanaged field
            // values.
            return (Comment)realmObject;
        }

    }

    /**
     * Main entry point for bringing a Comment into a realm. A proxy already in this realm is
     * returned untouched. Otherwise, with update set and a row holding the same id, that row is
     * rewritten by update, and in every other case copy creates a new row.
     */
    public static Comment copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, Comment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies whose a().c() is non-null carry an owning realm. Unmanaged Comment objects
        // skip both checks below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).a().c();
            // Objects whose realm has a different d field than the target are refused with an
            // IllegalArgumentException.
            if(otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if(otherRealm.n().equals(realm.n())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A second visit to the same object during one call returns the proxy created on the first
        // visit.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null) {
            return (Comment)cachedRealmObject;
        } else {
            CommentRealmProxy realmObject = null;
            // canUpdate starts from update and drops to false when no row has this id. copy then
            // still receives the original update flag and passes it on to nested parent copies.
            boolean canUpdate = update;
            // When updating, reuse the row that already has this primary key
            if(update) {
                Table table = realm.b(Comment.class);
                // The id is looked up in the id column. A result of -1 means no existing row, and
                // any other value is handed to table.f to get the row the proxy will wrap.
                long pkColumnIndex = table.a(columnInfo.idIndex, object.realmGet$id());
                if(pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled for exactly the span of the proxy construction,
                        // because b() reads column info and proxy values from this same
                        // BaseRealm.c object.
                        objectContext.a(realm, table.f(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new CommentRealmProxy();
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // An existing row is rewritten in place through update. Otherwise copy builds a new
            // row, and the cache entry made above ensures cycles resolve to the same proxy.
            return canUpdate?update(realm, columnInfo, realmObject, object, cache, flags):copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds column indexes from the live schema. The constructor throws nothing itself, but it
     * relies on the schema containing a "Comment" entry.
     */
    public static CommentRealmProxy.CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentRealmProxy.CommentColumnInfo(schemaInfo);
    }

    /**
     * Returns the single schema object built at class load rather than a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Rewrites the existing row behind realmObject with newObject's values. All columns, links
     * included, go into one builder that builder.i() applies. It returns the same realmObject, so
     * callers keep the proxy already placed in the cache.
     */
    static Comment update(Realm realm, CommentColumnInfo columnInfo, Comment realmObject, Comment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Comment.class);
        // Unlike copy, link columns are placed into the builder too, since the row already exists
        // and can be referenced by nested objects.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, Long.valueOf(newObject.realmGet$id()));
        builder.a(columnInfo.tweetIdIndex, Long.valueOf(newObject.realmGet$tweetId()));
        builder.a(columnInfo.spaceIdIndex, Long.valueOf(newObject.realmGet$spaceId()));
        builder.a(columnInfo.userIdIndex, Long.valueOf(newObject.realmGet$userId()));
        builder.b(columnInfo.userNameIndex, newObject.realmGet$userName());
        builder.a(columnInfo.userStatusIndex, Integer.valueOf(newObject.realmGet$userStatus()));

        builder.b(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.b(columnInfo.avatarUriIndex, newObject.realmGet$avatarUri());
        builder.b(columnInfo.contentIndex, newObject.realmGet$content());
        builder.b(columnInfo.pictureIndex, newObject.realmGet$picture());
        builder.b(columnInfo.pictureUriIndex, newObject.realmGet$pictureUri());
        builder.a(columnInfo.pictureWidthIndex, Integer.valueOf(newObject.realmGet$pictureWidth()));
        builder.a(columnInfo.pictureHeightIndex, Integer.valueOf(newObject.realmGet$pictureHeight()));
        builder.b(columnInfo.audioIndex, newObject.realmGet$audio());
        builder.b(columnInfo.audioUriIndex, newObject.realmGet$audioUri());
        builder.a(columnInfo.targetIdIndex, newObject.realmGet$targetId());
        builder.b(columnInfo.targetNameIndex, newObject.realmGet$targetName());
        builder.a(columnInfo.targetStatusIndex, Integer.valueOf(newObject.realmGet$targetStatus()));
        Comment realmParentComment = newObject.realmGet$parentComment();
        if(realmParentComment == null) {
            // A null parent is written with builder.h, clearing any earlier parent link on this
            // existing row.
            builder.h(columnInfo.parentCommentIndex);
        } else {
            Comment cachedParentComment = (Comment)cache.get(realmParentComment);
            if(cachedParentComment != null) {
                builder.a(columnInfo.parentCommentIndex, cachedParentComment);
            } else {
                // An uncached parent is always brought in with update set to true, whatever flag
                // the outer copyOrUpdate call had.
                builder.a(columnInfo.parentCommentIndex, CommentRealmProxy.copyOrUpdate(realm, (CommentRealmProxy.CommentColumnInfo) realm.o().a(Comment.class), realmParentComment, true, cache, flags));
            }
        }

        builder.a(columnInfo.favouredIndex, Boolean.valueOf(newObject.realmGet$favoured()));
        builder.a(columnInfo.favoursCountIndex, Integer.valueOf(newObject.realmGet$favoursCount()));
        builder.a(columnInfo.deletedIndex, Boolean.valueOf(newObject.realmGet$deleted()));
        builder.a(columnInfo.createAtIndex, newObject.realmGet$createAt());
        builder.a(columnInfo.redPacketIdIndex, newObject.realmGet$redPacketId());
        // Same pattern as the parent link. A null value clears the link, a cached red packet is
        // reused, and otherwise Ea.b imports it with update forced to true.
        RedPacket realmRedPacket = newObject.realmGet$redPacket();
        if(realmRedPacket == null) {
            builder.h(columnInfo.redPacketIndex);
        } else {
            RedPacket cachedRedPacket = (RedPacket)cache.get(realmRedPacket);
            if(cachedRedPacket != null) {
                builder.a(columnInfo.redPacketIndex, cachedRedPacket);
            } else {
                builder.a(columnInfo.redPacketIndex, Ea.b(realm, (Ea.a_2) realm.o().a(RedPacket.class), realmRedPacket, true, cache, flags));
            }
        }

        // All values collected above take effect here. Nothing written to the builder earlier
        // reaches the row before this call.
        builder.i();
        // The returned object is the proxy passed in. newObject is not turned into a proxy.
        return realmObject;
    }

    /**
     * Wraps a row in a new proxy. The context is filled with this realm, the row and Comment's
     * column info just before construction, and cleared right after, because b() reads those
     * values from the same BaseRealm.c object.
     */
    private static CommentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.o().a(Comment.class), false, Collections.<String>emptyList());
        CommentRealmProxy realmObjectContext = new CommentRealmProxy();
        // Clears the context. This step is not inside a finally block, so it runs only when the
        // constructor returns normally.
        objectContext.a();
        return realmObjectContext;
    }

    /**
     * Declares the expected "Comment" table. Its order and names must stay in step with
     * CommentColumnInfo, which looks up every one of these names, and with the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 25 matches the number of column entries below, 23 plain properties plus 2 links, and the
        // super(25) call in CommentColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Comment", 25, 0);
        // Of the three flags, the first two are true only on id, the column used as primary key by
        // insert, copyOrUpdate and realmSet$id.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("tweetId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        // The last flag is true for exactly the columns that are Java primitives or whose setter
        // rejects null, such as userName and createAt, and false for nullable ones such as avatar
        // and targetId.
        builder.a("userName", RealmFieldType.STRING, false, false, true);
        builder.a("userStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("picture", RealmFieldType.STRING, false, false, false);
        builder.a("pictureUri", RealmFieldType.STRING, false, false, false);
        builder.a("pictureWidth", RealmFieldType.INTEGER, false, false, true);
        builder.a("pictureHeight", RealmFieldType.INTEGER, false, false, true);
        builder.a("audio", RealmFieldType.STRING, false, false, false);
        builder.a("audioUri", RealmFieldType.STRING, false, false, false);
        // targetId and redPacketId are nullable integer columns, which is why their accessors use
        // Long instead of long.
        builder.a("targetId", RealmFieldType.INTEGER, false, false, false);
        builder.a("targetName", RealmFieldType.STRING, false, false, false);
        builder.a("targetStatus", RealmFieldType.INTEGER, false, false, true);
        // A link column to the same Comment table, which is what allows parent cycles that the
        // insert and copy caches have to handle.
        builder.a("parentComment", RealmFieldType.OBJECT, "Comment");
        builder.a("favoured", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("favoursCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("deleted", RealmFieldType.BOOLEAN, false, false, true);
        // Stored as a DATE column. The insert path writes it from Date.getTime().
        builder.a("createAt", RealmFieldType.DATE, false, false, true);
        builder.a("redPacketId", RealmFieldType.INTEGER, false, false, false);
        // A link to the RedPacket table. Its rows are written by Ea.a in the insert path and by
        // Ea.b in the copy and update paths.
        builder.a("redPacket", RealmFieldType.OBJECT, "RedPacket");
        return builder.a();
    }

    /**
     * Hash built from the realm's n() value, the table's d() value and the row index. Objects
     * equal under equals therefore hash the same, because equals compares exactly these three.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.c().n();
        String tableName = this.proxyState.d().a().d();
        long rowIndex = this.proxyState.d().getIndex();
        // Standard 17/31 accumulation. A null name or table contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // Folds the 64-bit row index into 32 bits. For example, row 5 gives 5, and row 4294967297
        // (2^32 + 1) gives 4294967297 ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a realm
     * with the same n() value, whichever Java instances they are.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && CommentRealmProxy.class == o.getClass()) {
            CommentRealmProxy aCommentRealmProxy = (CommentRealmProxy)o;
            String path = this.proxyState.c().n();
            String otherPath = aCommentRealmProxy.proxyState.c().n();
            // Null-safe comparison: two null paths count as equal, and one null against a value
            // does not.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.d().a().d();
            String otherTableName = aCommentRealmProxy.proxyState.d().a().d();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            // Row indexes are compared only after realm and table have matched, so the same index
            // in another table gives false.
            return this.proxyState.d().getIndex() == aCommentRealmProxy.proxyState.d().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Every getter calls proxyState.c().i() before reading the row, and reads the column through
     * columnInfo.
     */
    @Override
    public long realmGet$id() {
        this.proxyState.c().i();
        return this.proxyState.d().h(this.columnInfo.idIndex);
    }

    /**
     * The id cannot be changed through a proxy. When f() is false it throws, and when f() is true
     * the call is accepted and ignored, so the id keeps the value the row was created with.
     */
    @Override
    public void realmSet$id(long value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().i();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$tweetId() {
        this.proxyState.c().i();
        return this.proxyState.d().h(this.columnInfo.tweetIdIndex);
    }

    /**
     * Setter pattern shared by all non-id setters. When f() is true and a() is false, the write is
     * silently dropped. When f() is true and a() is true, it goes through the row's table,
     * row.a(), with the row's index. Otherwise it goes to the row directly after c().i().
     */
    @Override
    public void realmSet$tweetId(long value) {
        // Both branches write to the same column. They differ only in whether the write goes
        // through the table or the row.
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            // The trailing true is passed on every table-level write in this class.
            row.a().b(this.columnInfo.tweetIdIndex, row.getIndex(), value, true);
        } else {
            // This direct-row branch is the one used for ordinary writes on a proxy of a stored
            // object.
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.tweetIdIndex, value);
        }

    }

    @Override
    public long realmGet$spaceId() {
        this.proxyState.c().i();
        return this.proxyState.d().h(this.columnInfo.spaceIdIndex);
    }

    @Override
    public void realmSet$spaceId(long value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.spaceIdIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.spaceIdIndex, value);
        }

    }

    @Override
    public long realmGet$userId() {
        this.proxyState.c().i();
        return this.proxyState.d().h(this.columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(long value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.userIdIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.userIdIndex, value);
        }

    }

    @Override
    public String realmGet$userName() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.userNameIndex);
    }

    /**
     * userName is non-nullable. Null throws IllegalArgumentException in both branches, but only
     * after the f() and a() early return, so a dropped write never throws.
     */
    @Override
    public void realmSet$userName(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            // Checked before the write, so the row is unchanged when null is rejected.
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'userName\' to null.");
            }

            row.a().a(this.columnInfo.userNameIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().i();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'userName\' to null.");
            }

            this.proxyState.d().setString(this.columnInfo.userNameIndex, value);
        }

    }

    /**
     * The column is read as a long and narrowed. Values written through the int setter round-trip
     * exactly, but a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$userStatus() {
        this.proxyState.c().i();
        // The same int narrowing applies to pictureWidth, pictureHeight, targetStatus and
        // favoursCount.
        return (int)this.proxyState.d().h(this.columnInfo.userStatusIndex);
    }

    @Override
    public void realmSet$userStatus(int value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.userStatusIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.userStatusIndex, (long)value);
        }

    }

    @Override
    public String realmGet$avatar() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.avatarIndex);
    }

    /**
     * Nullable string setter. Null clears the cell instead of throwing, through the table when f()
     * is true and through row.b otherwise.
     */
    @Override
    public void realmSet$avatar(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            // The null case calls the three-argument table form, which has no value parameter.
            if(value == null) {
                row.a().a(this.columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                // Clears the cell on the row directly.
                this.proxyState.d().b(this.columnInfo.avatarIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.avatarIndex, value);
            }
        }

    }

    @Override
    public String realmGet$avatarUri() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.avatarUriIndex);
    }

    @Override
    public void realmSet$avatarUri(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.avatarUriIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.avatarUriIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.avatarUriIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.avatarUriIndex, value);
            }
        }

    }

    @Override
    public String realmGet$content() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.contentIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.contentIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.contentIndex, value);
            }
        }

    }

    @Override
    public String realmGet$picture() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.pictureIndex);
    }

    @Override
    public void realmSet$picture(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.pictureIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.pictureIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.pictureIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.pictureIndex, value);
            }
        }

    }

    @Override
    public String realmGet$pictureUri() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.pictureUriIndex);
    }

    @Override
    public void realmSet$pictureUri(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.pictureUriIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.pictureUriIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.pictureUriIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.pictureUriIndex, value);
            }
        }

    }

    @Override
    public int realmGet$pictureWidth() {
        this.proxyState.c().i();
        return (int)this.proxyState.d().h(this.columnInfo.pictureWidthIndex);
    }

    @Override
    public void realmSet$pictureWidth(int value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.pictureWidthIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.pictureWidthIndex, (long)value);
        }

    }

    @Override
    public int realmGet$pictureHeight() {
        this.proxyState.c().i();
        return (int)this.proxyState.d().h(this.columnInfo.pictureHeightIndex);
    }

    @Override
    public void realmSet$pictureHeight(int value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.pictureHeightIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.pictureHeightIndex, (long)value);
        }

    }

    @Override
    public String realmGet$audio() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.audioIndex);
    }

    @Override
    public void realmSet$audio(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.audioIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.audioIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.audioIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.audioIndex, value);
            }
        }

    }

    @Override
    public String realmGet$audioUri() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.audioUriIndex);
    }

    @Override
    public void realmSet$audioUri(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.audioUriIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.audioUriIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.audioUriIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.audioUriIndex, value);
            }
        }

    }

    /**
     * Nullable integer getter. The row's a(index) test yields null for an empty cell, and
     * otherwise the stored long is boxed.
     */
    @Override
    public Long realmGet$targetId() {
        this.proxyState.c().i();
        // Without the a(index) test, an empty cell would be read through h and returned as a
        // number instead of null.
        return !this.proxyState.d().a(this.columnInfo.targetIdIndex)?Long.valueOf(this.proxyState.d().h(this.columnInfo.targetIdIndex)):null;
    }

    /**
     * Mirrors the nullable getter. Null clears the cell, and any other value is unboxed and
     * written as a long.
     */
    @Override
    public void realmSet$targetId(Long value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.targetIdIndex, row.getIndex(), true);
            } else {
                row.a().b(this.columnInfo.targetIdIndex, row.getIndex(), value.longValue(), true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.targetIdIndex);
            } else {
                this.proxyState.d().b(this.columnInfo.targetIdIndex, value.longValue());
            }
        }

    }

    @Override
    public String realmGet$targetName() {
        this.proxyState.c().i();
        return this.proxyState.d().n(this.columnInfo.targetNameIndex);
    }

    @Override
    public void realmSet$targetName(String value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.targetNameIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.targetNameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.targetNameIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.targetNameIndex, value);
            }
        }

    }

    @Override
    public int realmGet$targetStatus() {
        this.proxyState.c().i();
        return (int)this.proxyState.d().h(this.columnInfo.targetStatusIndex);
    }

    @Override
    public void realmSet$targetStatus(int value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.targetStatusIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.targetStatusIndex, (long)value);
        }

    }

    /**
     * Returns null when the row's m test is true for the link column. Otherwise the linked row,
     * from e(index), is wrapped as a Comment through the owning realm.
     */
    @Override
    public Comment realmGet$parentComment() {
        this.proxyState.c().i();
        // Each call builds a fresh object for the linked row. Callers that need the same instance
        // should compare with equals instead of ==.
        return this.proxyState.d().m(this.columnInfo.parentCommentIndex)?null:(Comment)this.proxyState.c().a(Comment.class, this.proxyState.d().e(this.columnInfo.parentCommentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. An unmanaged value is first copied into the realm, then the link is set to that
     * value's row index, and null clears the link.
     */
    @Override
    public void realmSet$parentComment(Comment value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            // When f() is true and b() lists "parentComment", the call returns without writing.
            if(this.proxyState.b().contains("parentComment")) {
                return;
            }

            // A plain Comment has no row to link to, so it is imported with no flags and the
            // returned proxy is linked instead.
            if(value != null && !RealmObject.isManaged(value)) {
                value = (Comment) ((Realm)this.proxyState.c()).a(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.d();
            // Clearing goes through row.l in both branches.
            if(value == null) {
                row.l(this.columnInfo.parentCommentIndex);
            } else {
                // proxyState.a(value) is called before the link is written. Once value has been
                // imported it is a proxy, so the following cast to RealmObjectProxy holds.
                this.proxyState.a(value);
                row.a().a(this.columnInfo.parentCommentIndex, row.getIndex(), ((RealmObjectProxy)value).a().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().l(this.columnInfo.parentCommentIndex);
            } else {
                this.proxyState.a(value);
                // Unlike the f() branch, an unmanaged value is not imported here, so the cast to
                // RealmObjectProxy needs a value that is already a proxy.
                this.proxyState.d().a(this.columnInfo.parentCommentIndex, ((RealmObjectProxy)value).a().d().getIndex());
            }
        }

    }

    /**
     * Booleans are read with g and have no null case, matching their required columns.
     */
    @Override
    public boolean realmGet$favoured() {
        this.proxyState.c().i();
        return this.proxyState.d().g(this.columnInfo.favouredIndex);
    }

    @Override
    public void realmSet$favoured(boolean value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().a(this.columnInfo.favouredIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().a(this.columnInfo.favouredIndex, value);
        }

    }

    @Override
    public int realmGet$favoursCount() {
        this.proxyState.c().i();
        return (int)this.proxyState.d().h(this.columnInfo.favoursCountIndex);
    }

    @Override
    public void realmSet$favoursCount(int value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.favoursCountIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().b(this.columnInfo.favoursCountIndex, (long)value);
        }

    }

    @Override
    public boolean realmGet$deleted() {
        this.proxyState.c().i();
        return this.proxyState.d().g(this.columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().a(this.columnInfo.deletedIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().i();
            this.proxyState.d().a(this.columnInfo.deletedIndex, value);
        }

    }

    @Override
    public Date realmGet$createAt() {
        this.proxyState.c().i();
        // Read with j. The column is required in the schema, so the setter never stores null.
        return this.proxyState.d().j(this.columnInfo.createAtIndex);
    }

    /**
     * createAt is non-nullable. Null throws IllegalArgumentException after the early-return
     * checks, as for userName.
     */
    @Override
    public void realmSet$createAt(Date value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'createAt\' to null.");
            }

            row.a().a(this.columnInfo.createAtIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().i();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'createAt\' to null.");
            }

            this.proxyState.d().a(this.columnInfo.createAtIndex, value);
        }

    }

    /**
     * Same nullable Long handling as targetId.
     */
    @Override
    public Long realmGet$redPacketId() {
        this.proxyState.c().i();
        return !this.proxyState.d().a(this.columnInfo.redPacketIdIndex)?Long.valueOf(this.proxyState.d().h(this.columnInfo.redPacketIdIndex)):null;
    }

    @Override
    public void realmSet$redPacketId(Long value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.a().a(this.columnInfo.redPacketIdIndex, row.getIndex(), true);
            } else {
                row.a().b(this.columnInfo.redPacketIdIndex, row.getIndex(), value.longValue(), true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().b(this.columnInfo.redPacketIdIndex);
            } else {
                this.proxyState.d().b(this.columnInfo.redPacketIdIndex, value.longValue());
            }
        }

    }

    /**
     * Same lookup as realmGet$parentComment, but the linked row is wrapped as a RedPacket.
     */
    @Override
    public RedPacket realmGet$redPacket() {
        this.proxyState.c().i();
        return this.proxyState.d().m(this.columnInfo.redPacketIndex)?null:(RedPacket)this.proxyState.c().a(RedPacket.class, this.proxyState.d().e(this.columnInfo.redPacketIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$parentComment, with "redPacket" as the name checked in b().
     */
    @Override
    public void realmSet$redPacket(RedPacket value) {
        if(this.proxyState.f()) {
            if(!this.proxyState.a()) {
                return;
            }

            // When this name is in b(), the link write is skipped entirely, including the import
            // below.
            if(this.proxyState.b().contains("redPacket")) {
                return;
            }

            // An unmanaged RedPacket is imported before linking, and the returned proxy supplies
            // the row index.
            if(value != null && !RealmObject.isManaged(value)) {
                value = (RedPacket) ((Realm)this.proxyState.c()).a(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.d();
            if(value == null) {
                row.l(this.columnInfo.redPacketIndex);
            } else {
                this.proxyState.a(value);
                row.a().a(this.columnInfo.redPacketIndex, row.getIndex(), ((RealmObjectProxy)value).a().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().i();
            if(value == null) {
                this.proxyState.d().l(this.columnInfo.redPacketIndex);
            } else {
                this.proxyState.a(value);
                this.proxyState.d().a(this.columnInfo.redPacketIndex, ((RealmObjectProxy)value).a().d().getIndex());
            }
        }

    }

    /**
     * Holds the column index of every Comment property, resolved by name from the live schema. The
     * static methods and accessors never hard-code positions.
     */
    static final class CommentColumnInfo extends ColumnInfo {
        /**
         * Taken from the schema's a(). copy and update pass it to OsObjectBuilder as the builder
         * size.
         */
        long maxColumnIndexValue;
        long idIndex;
        long tweetIdIndex;
        long spaceIdIndex;
        long userIdIndex;
        long userNameIndex;
        long userStatusIndex;
        long avatarIndex;
        long avatarUriIndex;

        long contentIndex;
        long pictureIndex;
        long pictureUriIndex;
        long pictureWidthIndex;
        long pictureHeightIndex;
        long audioIndex;
        long audioUriIndex;
        long targetIdIndex;
        long targetNameIndex;
        long targetStatusIndex;
        long parentCommentIndex;
        long favouredIndex;
        long favoursCountIndex;
        long deletedIndex;
        long createAtIndex;
        long redPacketIdIndex;
        long redPacketIndex;

        /**
         * Every name looked up here must exist in createExpectedObjectSchemaInfo. Adding a column
         * means adding a field, a lookup here and a line in a(src, dst).
         */
        CommentColumnInfo(OsSchemaInfo schemaInfo) {
            // 25 is the number of columns looked up below, the same count as the schema builder's.
            super(25);
            // Every index below is resolved against this one schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Comment");
            // The same name is passed twice for each column.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.tweetIdIndex = this.a("tweetId", "tweetId", objectSchemaInfo);
            this.spaceIdIndex = this.a("spaceId", "spaceId", objectSchemaInfo);
            this.userIdIndex = this.a("userId", "userId", objectSchemaInfo);
            this.userNameIndex = this.a("userName", "userName", objectSchemaInfo);
            this.userStatusIndex = this.a("userStatus", "userStatus", objectSchemaInfo);
            this.avatarIndex = this.a("avatar", "avatar", objectSchemaInfo);
            this.avatarUriIndex = this.a("avatarUri", "avatarUri", objectSchemaInfo);
            this.contentIndex = this.a("content", "content", objectSchemaInfo);
            this.pictureIndex = this.a("picture", "picture", objectSchemaInfo);
            this.pictureUriIndex = this.a("pictureUri", "pictureUri", objectSchemaInfo);
            this.pictureWidthIndex = this.a("pictureWidth", "pictureWidth", objectSchemaInfo);
            this.pictureHeightIndex = this.a("pictureHeight", "pictureHeight", objectSchemaInfo);
            this.audioIndex = this.a("audio", "audio", objectSchemaInfo);
            this.audioUriIndex = this.a("audioUri", "audioUri", objectSchemaInfo);
            this.targetIdIndex = this.a("targetId", "targetId", objectSchemaInfo);
            this.targetNameIndex = this.a("targetName", "targetName", objectSchemaInfo);
            this.targetStatusIndex = this.a("targetStatus", "targetStatus", objectSchemaInfo);
            this.parentCommentIndex = this.a("parentComment", "parentComment", objectSchemaInfo);
            this.favouredIndex = this.a("favoured", "favoured", objectSchemaInfo);
            this.favoursCountIndex = this.a("favoursCount", "favoursCount", objectSchemaInfo);
            this.deletedIndex = this.a("deleted", "deleted", objectSchemaInfo);
            this.createAtIndex = this.a("createAt", "createAt", objectSchemaInfo);
            this.redPacketIdIndex = this.a("redPacketId", "redPacketId", objectSchemaInfo);
            this.redPacketIndex = this.a("redPacket", "redPacket", objectSchemaInfo);
            // Set last, after all per-column lookups.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from one instance to another. Both
         * arguments are cast, so they must both be CommentColumnInfo, and any index field left out
         * here keeps its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            CommentColumnInfo srcInfo = (CommentColumnInfo) src;
            CommentColumnInfo dstInfo = (CommentColumnInfo) dst;
            // maxColumnIndexValue is copied along with the column indexes, so a copied info hands
            // OsObjectBuilder the same size.
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.tweetIdIndex = srcInfo.tweetIdIndex;
            dstInfo.spaceIdIndex = srcInfo.spaceIdIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.userNameIndex = srcInfo.userNameIndex;
            dstInfo.userStatusIndex = srcInfo.userStatusIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.avatarUriIndex = srcInfo.avatarUriIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.pictureIndex = srcInfo.pictureIndex;
            dstInfo.pictureUriIndex = srcInfo.pictureUriIndex;
            dstInfo.pictureWidthIndex = srcInfo.pictureWidthIndex;
            dstInfo.pictureHeightIndex = srcInfo.pictureHeightIndex;
            dstInfo.audioIndex = srcInfo.audioIndex;
            dstInfo.audioUriIndex = srcInfo.audioUriIndex;
            dstInfo.targetIdIndex = srcInfo.targetIdIndex;
            dstInfo.targetNameIndex = srcInfo.targetNameIndex;
            dstInfo.targetStatusIndex = srcInfo.targetStatusIndex;
            dstInfo.parentCommentIndex = srcInfo.parentCommentIndex;
            dstInfo.favouredIndex = srcInfo.favouredIndex;
            dstInfo.favoursCountIndex = srcInfo.favoursCountIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.createAtIndex = srcInfo.createAtIndex;
            dstInfo.redPacketIdIndex = srcInfo.redPacketIdIndex;
            dstInfo.redPacketIndex = srcInfo.redPacketIndex;
        }
    }
}
