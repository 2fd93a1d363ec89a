/*
 * Maps the Tweet model onto the 43 columns of the "Tweet" table. TweetColumnInfo resolves the
 * column keys once, and the realmGet$ and realmSet$ accessors read or write single columns through
 * the shared proxyState and columnInfo fields. b() must run before any accessor, because it fills
 * both fields from the BaseRealm.c.get() context that newProxyInstance and copyOrUpdate prepare
 * around each construction. copyOrUpdate picks update for an id already stored, when asked to
 * update, and copy otherwise. insertOrUpdate and insertOrUpdateList write native columns directly.
 * Both families pass a cache keyed by source object, so objects reached twice, even through
 * sourceTweet cycles, are written once.
 */
package io.realm;

import com.velvitra.inner.bean.Article;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.Comment;
import com.velvitra.inner.bean.RedPacket;
import com.velvitra.inner.bean.Tweet;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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
 * RealmProxy图文类继承自，图文类
 *
 */
@SuppressWarnings("all")
public class TweetRealmProxy extends Tweet
        implements RealmObjectProxy, TweetRealmProxyInterface {

    /**
     * Holds one column key per persisted Tweet field, 43 in all. That matches the super(43)
     * argument and the 43 entries built in createExpectedObjectSchemaInfo. Accessors and the copy
     * and insert methods look keys up here rather than by name. A new persisted field needs a key
     * field, a registration in the constructor, a line in a(src, dst) and a schema entry, or the
     * three counts stop agreeing.
     */
    static final class TweetColumnInfo extends ColumnInfo {
        long idColumn;
        long userIdColumn;
        long spaceIdColumn;
        long spaceNameColumn;
        long spaceApplyColumn;
        long sourceIdColumn;
        long sourceTweetColumn;
        long sourceTweetDeleteColumn;
        long sourceTweetTypeColumn;
        long articleColumn;
        long parentIdColumn;
        long favouriteIdColumn;
        long collectionColumn;
        long userNameColumn;
        long userStatusColumn;
        long avatarColumn;
        long avatarUriColumn;
        long createAtColumn;
        long contentColumn;
        long picturesColumn;
        long pictureUrisColumn;
        long favouredColumn;
        long commentsCountColumn;
        long favoursCountColumn;
        long typeColumn;
        long canCommentColumn;
        long canForwardColumn;
        long attachmentColumn;
        long videoColumn;
        long redPacketIdColumn;
        long redPacketColumn;
        long isStickColumn;
        long isNoticeColumn;
        long indexColumn;
        long stickIndexColumn;
        long forwardCountColumn;
        long isDeletedColumn;
        long viewCountColumn;
        long lastCommentColumn;
        long hashIdColumn;
        long onlyImageWidthColumn;
        long onlyImageHeightColumn;
        long onlyLongImageUrlColumn;
        /**
         * This is not a column key. It holds objectSchemaInfo.a() from the constructor and is
         * passed to every OsObjectBuilder in update and copy as its second argument.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the "Tweet" entry in schemaInfo and resolves each field through
         * addColumnDetails. The same string is passed twice because, for every field here, the
         * Java field name and the stored column name are identical. Keys are resolved only when a
         * TweetColumnInfo is constructed, so a renamed stored column needs both strings changed
         * together.
         */
        TweetColumnInfo(OsSchemaInfo schemaInfo) {
            // 43 equals the number of addColumnDetails calls that follow and the number of key
            // fields declared above.
            super(43);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Tweet");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIdColumn = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.spaceIdColumn = addColumnDetails("spaceId", "spaceId", objectSchemaInfo);
            this.spaceNameColumn = addColumnDetails("spaceName", "spaceName", objectSchemaInfo);
            this.spaceApplyColumn = addColumnDetails("spaceApply", "spaceApply", objectSchemaInfo);
            this.sourceIdColumn = addColumnDetails("sourceId", "sourceId", objectSchemaInfo);
            this.sourceTweetColumn = addColumnDetails("sourceTweet", "sourceTweet", objectSchemaInfo);
            this.sourceTweetDeleteColumn = addColumnDetails("sourceTweetDelete", "sourceTweetDelete", objectSchemaInfo);
            this.sourceTweetTypeColumn = addColumnDetails("sourceTweetType", "sourceTweetType", objectSchemaInfo);
            this.articleColumn = addColumnDetails("article", "article", objectSchemaInfo);
            this.parentIdColumn = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.favouriteIdColumn = addColumnDetails("favouriteId", "favouriteId", objectSchemaInfo);
            this.collectionColumn = addColumnDetails("collection", "collection", objectSchemaInfo);
            this.userNameColumn = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.userStatusColumn = addColumnDetails("userStatus", "userStatus", objectSchemaInfo);
            this.avatarColumn = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.avatarUriColumn = addColumnDetails("avatarUri", "avatarUri", objectSchemaInfo);
            this.createAtColumn = addColumnDetails("createAt", "createAt", objectSchemaInfo);
            this.contentColumn = addColumnDetails("content", "content", objectSchemaInfo);
            this.picturesColumn = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.pictureUrisColumn = addColumnDetails("pictureUris", "pictureUris", objectSchemaInfo);
            this.favouredColumn = addColumnDetails("favoured", "favoured", objectSchemaInfo);
            this.commentsCountColumn = addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            this.favoursCountColumn = addColumnDetails("favoursCount", "favoursCount", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.canCommentColumn = addColumnDetails("canComment", "canComment", objectSchemaInfo);
            this.canForwardColumn = addColumnDetails("canForward", "canForward", objectSchemaInfo);
            this.attachmentColumn = addColumnDetails("attachment", "attachment", objectSchemaInfo);
            this.videoColumn = addColumnDetails("video", "video", objectSchemaInfo);
            this.redPacketIdColumn = addColumnDetails("redPacketId", "redPacketId", objectSchemaInfo);
            this.redPacketColumn = addColumnDetails("redPacket", "redPacket", objectSchemaInfo);
            this.isStickColumn = addColumnDetails("isStick", "isStick", objectSchemaInfo);
            this.isNoticeColumn = addColumnDetails("isNotice", "isNotice", objectSchemaInfo);
            this.indexColumn = addColumnDetails("index", "index", objectSchemaInfo);
            this.stickIndexColumn = addColumnDetails("stickIndex", "stickIndex", objectSchemaInfo);
            this.forwardCountColumn = addColumnDetails("forwardCount", "forwardCount", objectSchemaInfo);
            this.isDeletedColumn = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.viewCountColumn = addColumnDetails("viewCount", "viewCount", objectSchemaInfo);
            this.lastCommentColumn = addColumnDetails("lastComment", "lastComment", objectSchemaInfo);
            this.hashIdColumn = addColumnDetails("hashId", "hashId", objectSchemaInfo);
            this.onlyImageWidthColumn = addColumnDetails("onlyImageWidth", "onlyImageWidth", objectSchemaInfo);
            this.onlyImageHeightColumn = addColumnDetails("onlyImageHeight", "onlyImageHeight", objectSchemaInfo);
            this.onlyLongImageUrlColumn = addColumnDetails("onlyLongImageUrl", "onlyLongImageUrl", objectSchemaInfo);
            // Read after all 43 columns are registered. a(src, dst) copies it separately from the
            // column keys.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every key from src into dst, with maxColumnIndexValue last. Both arguments are
         * cast to TweetColumnInfo, so any other ColumnInfo subclass throws ClassCastException. A
         * key left out of this list would keep its old value in dst while the others change, so
         * dst would mix keys from two sources.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TweetColumnInfo srcInfo = (TweetColumnInfo) src;
            final TweetColumnInfo dstInfo = (TweetColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.userIdColumn = srcInfo.userIdColumn;
            dstInfo.spaceIdColumn = srcInfo.spaceIdColumn;
            dstInfo.spaceNameColumn = srcInfo.spaceNameColumn;
            dstInfo.spaceApplyColumn = srcInfo.spaceApplyColumn;
            dstInfo.sourceIdColumn = srcInfo.sourceIdColumn;
            dstInfo.sourceTweetColumn = srcInfo.sourceTweetColumn;
            dstInfo.sourceTweetDeleteColumn = srcInfo.sourceTweetDeleteColumn;
            dstInfo.sourceTweetTypeColumn = srcInfo.sourceTweetTypeColumn;
            dstInfo.articleColumn = srcInfo.articleColumn;
            dstInfo.parentIdColumn = srcInfo.parentIdColumn;
            dstInfo.favouriteIdColumn = srcInfo.favouriteIdColumn;
            dstInfo.collectionColumn = srcInfo.collectionColumn;
            dstInfo.userNameColumn = srcInfo.userNameColumn;
            dstInfo.userStatusColumn = srcInfo.userStatusColumn;
            dstInfo.avatarColumn = srcInfo.avatarColumn;
            dstInfo.avatarUriColumn = srcInfo.avatarUriColumn;
            dstInfo.createAtColumn = srcInfo.createAtColumn;
            dstInfo.contentColumn = srcInfo.contentColumn;
            dstInfo.picturesColumn = srcInfo.picturesColumn;
            dstInfo.pictureUrisColumn = srcInfo.pictureUrisColumn;
            dstInfo.favouredColumn = srcInfo.favouredColumn;
            dstInfo.commentsCountColumn = srcInfo.commentsCountColumn;
            dstInfo.favoursCountColumn = srcInfo.favoursCountColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.canCommentColumn = srcInfo.canCommentColumn;
            dstInfo.canForwardColumn = srcInfo.canForwardColumn;
            dstInfo.attachmentColumn = srcInfo.attachmentColumn;
            dstInfo.videoColumn = srcInfo.videoColumn;
            dstInfo.redPacketIdColumn = srcInfo.redPacketIdColumn;
            dstInfo.redPacketColumn = srcInfo.redPacketColumn;
            dstInfo.isStickColumn = srcInfo.isStickColumn;
            dstInfo.isNoticeColumn = srcInfo.isNoticeColumn;
            dstInfo.indexColumn = srcInfo.indexColumn;
            dstInfo.stickIndexColumn = srcInfo.stickIndexColumn;
            dstInfo.forwardCountColumn = srcInfo.forwardCountColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.viewCountColumn = srcInfo.viewCountColumn;
            dstInfo.lastCommentColumn = srcInfo.lastCommentColumn;
            dstInfo.hashIdColumn = srcInfo.hashIdColumn;
            dstInfo.onlyImageWidthColumn = srcInfo.onlyImageWidthColumn;
            dstInfo.onlyImageHeightColumn = srcInfo.onlyImageHeightColumn;
            dstInfo.onlyLongImageUrlColumn = srcInfo.onlyLongImageUrlColumn;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance to every caller rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by b() from objectContext.c(). Every accessor reads its column key from here, so any
     * accessor called before b() has run fails on this null field.
     */
    private TweetColumnInfo columnInfo;
    /**
     * Null until b() runs. b() uses that null as its only guard, so the bindings are made once per
     * proxy and never replaced.
     */
    private ProxyState<Tweet> proxyState;
    /**
     * Filled by the first realmGet$pictures call and returned by every later call, so one proxy
     * hands out a single RealmList for this column.
     */
    private RealmList<String> pictures;

    /**
     * Filled and reused by realmGet$pictureUris in the same way that pictures is handled.
     */
    private RealmList<String> pictureUris;

    TweetRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this proxy to the current BaseRealm.c.get() context. columnInfo comes from
     * objectContext.c(), cast to TweetColumnInfo, and a new ProxyState for this object is fed
     * objectContext.e(), f(), b() and d() in that order. The context must already hold this
     * proxy's realm, row and column info, which newProxyInstance and copyOrUpdate set through
     * objectContext.a(realm, row, columnInfo, false, emptyList) just before constructing.
     */
    @Override
    public void b() {
        // Later calls return here, so the bindings from the first call are kept even if the
        // context has since changed.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        columnInfo = (TweetColumnInfo) objectContext.c();
        proxyState = new ProxyState<Tweet>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Like every getter here, it calls proxyState.c().i() before touching the row, so i() runs
     * ahead of each read. id is a primitive long, so there is no null branch and h(column) is
     * returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.idColumn);
    }

    /**
     * No path stores value. When proxyState.f() is true the call returns, and otherwise it throws
     * RealmException after proxyState.c().i(). The id column gets its value only through the
     * builders in copy and update, or through createRowWithPrimaryKey in the insert methods.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            // The primary key is only written while the object is being created
            return;
        }
        proxyState.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * userId is a primitive long and is non-nullable in the schema, so the stored long is returned
     * without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$userId() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.userIdColumn);
    }

    /**
     * Pattern shared by the primitive setters. With proxyState.f() false, the value goes to the
     * row from proxyState.d() right after proxyState.c().i(). With f() true, it is written only
     * when proxyState.a() is also true, through row.a() with the row index and a final true. With
     * f() true and a() false, the call does nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(long value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.userIdColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.userIdColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Same read as userId. The value is a primitive long with no null path, taken from h(column)
     * on the spaceId column.
     */
    @Override
    public long realmGet$spaceId() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.spaceIdColumn);
    }

    /**
     * Follows the same two-branch shape as realmSet$userId. There is nothing to validate because a
     * primitive long cannot be null.
     */
    @Override
    public void realmSet$spaceId(long value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.spaceIdColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.spaceIdColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Strings are read through the row's n(column). spaceName has a false final flag in the
     * schema, so null is a normal result and callers must allow for it.
     */
    @Override
    public String realmGet$spaceName() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.spaceNameColumn);
    }

    /**
     * Nullable string setter. In the first branch, null goes to the row's single-argument
     * b(column); in the other branch it goes to row.a().a(column, index, true). Any other value
     * goes through setString or the four-argument a. The test is only value == null, so an empty
     * string is stored as a value, not as null.
     */
    @Override
    public void realmSet$spaceName(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.spaceNameColumn);
            } else {
                proxyState.d().setString(columnInfo.spaceNameColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.spaceNameColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.spaceNameColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Primitive boolean read through g(column). The schema gives spaceApply a true final flag,
     * which matches the absence of a null check.
     */
    @Override
    public boolean realmGet$spaceApply() {
        proxyState.c().i();
        return (boolean) proxyState.d().g(columnInfo.spaceApplyColumn);
    }

    /**
     * Boolean counterpart of the primitive setter shape. The row's a(column, boolean) is used in
     * place of the long overload b.
     */
    @Override
    public void realmSet$spaceApply(boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().a(columnInfo.spaceApplyColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().a(columnInfo.spaceApplyColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Wrapper getter. The row's a(column) is asked first; when it returns true the method returns
     * null without reading h(column). Otherwise the stored long is boxed into a Long.
     */
    @Override
    public Long realmGet$sourceId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.sourceIdColumn)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.sourceIdColumn);
    }

    /**
     * A null Long is sent to the null-writing calls in both branches, so it never reaches the
     * unboxing into the long overloads. Unboxing null would throw NullPointerException. A non-null
     * value is unboxed and written like userId.
     */
    @Override
    public void realmSet$sourceId(Long value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.sourceIdColumn);
            } else {
                proxyState.d().b(columnInfo.sourceIdColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.sourceIdColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.sourceIdColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Link getter. The row's m(column) decides the null case; otherwise the target row key from
     * e(column) goes to proxyState.c().a(Tweet.class, key, false, emptyList). The link points back
     * into the Tweet table, so a chain of sourceTweet links can return to the starting tweet.
     */
    @Override
    public Tweet realmGet$sourceTweet() {
        proxyState.c().i();
        if (proxyState.d().m(columnInfo.sourceTweetColumn)) {
            return null;
        }
        return (Tweet) proxyState.c().a(Tweet.class, proxyState.d().e(columnInfo.sourceTweetColumn), false, Collections.<String>emptyList());
    }

    /**
     * With proxyState.f() false, null clears the link through l(column). Otherwise
     * proxyState.a(value) is called and then the link is set to the value's row index, read
     * through ((RealmObjectProxy) value).a().d(). That cast requires value to be a
     * RealmObjectProxy; a plain Tweet object throws ClassCastException there.
     */
    @Override
    public void realmSet$sourceTweet(Tweet value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().l(columnInfo.sourceTweetColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.sourceTweetColumn, ((RealmObjectProxy) value).a().d().getIndex());
        } else if (proxyState.a()) {
            // With f() and a() both true, the field is skipped when "sourceTweet" is in
            // proxyState.b(). If RealmObject.isManaged reports value as unmanaged, it is first
            // passed to the Realm's a(value) with no import flags, and the object returned is the
            // one linked.
            RealmModel realmModel = value;
            // The string must match the schema field name exactly, or the skip set from
            // proxyState.b() will never match it.
            if (proxyState.b().contains("sourceTweet")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                realmModel = value;
                if (!isManaged) {
                    // The cast back to Tweet is needed because the result is treated as a
                    // RealmObjectProxy below to read its row index.
                    realmModel = (Tweet) ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
                }
            }
            Row row = proxyState.d();
            if (realmModel == null) {
                // When realmModel stays null, the link is cleared through row.l(column) directly,
                // not through row.a() as the scalar setters do.
                row.l(columnInfo.sourceTweetColumn);
                return;
            }
            proxyState.a(realmModel);
            row.a().a(columnInfo.sourceTweetColumn, row.getIndex(), ((RealmObjectProxy) realmModel).a().d().getIndex(), true);
        }
    }

    /**
     * Nullable Boolean read. When the row's a(column) is true the result is null; otherwise
     * g(column) is boxed. Callers that unbox it without checking would throw on null.
     */
    @Override
    public Boolean realmGet$sourceTweetDelete() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.sourceTweetDeleteColumn)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.sourceTweetDeleteColumn);
    }

    /**
     * Nullable Boolean setter. Null goes to the same null-writing calls as the nullable numbers,
     * and non-null values are unboxed into the boolean overloads.
     */
    @Override
    public void realmSet$sourceTweetDelete(Boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.sourceTweetDeleteColumn);
            } else {
                proxyState.d().a(columnInfo.sourceTweetDeleteColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.sourceTweetDeleteColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.sourceTweetDeleteColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Stored as a long and narrowed with (int), which keeps only the low 32 bits. A stored
     * 2147483648 would therefore read back as -2147483648.
     */
    @Override
    public int realmGet$sourceTweetType() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.sourceTweetTypeColumn);
    }

    /**
     * The int is widened to long for the row's b(column, long). The two-branch shape matches
     * realmSet$userId.
     */
    @Override
    public void realmSet$sourceTweetType(int value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.sourceTweetTypeColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.sourceTweetTypeColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Same link read as realmGet$sourceTweet, but into Article. Collections.emptyList() is typed
     * by inference here instead of the explicit <String>.
     */
    @Override
    public Article realmGet$article() {
        proxyState.c().i();
        if (proxyState.d().m(columnInfo.articleColumn)) {
            return null;
        }
        return proxyState.c().a(Article.class, proxyState.d().e(columnInfo.articleColumn), false, Collections.emptyList());
    }

    /**
     * Mirrors realmSet$sourceTweet. "article" is the name tested against proxyState.b(), and an
     * unmanaged Article passed through the Realm's a(...) is cast back to Article before linking.
     */
    @Override
    public void realmSet$article(Article value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().l(columnInfo.articleColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.articleColumn, ((RealmObjectProxy) value).a().d().getIndex());
        } else if (proxyState.a()) {
            RealmModel realmModel = value;
            if (proxyState.b().contains("article")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                realmModel = value;
                if (!isManaged) {
                    realmModel = (Article) ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
                }
            }
            Row row = proxyState.d();
            if (realmModel == null) {
                row.l(columnInfo.articleColumn);
                return;
            }
            proxyState.a(realmModel);
            row.a().a(columnInfo.articleColumn, row.getIndex(), ((RealmObjectProxy) realmModel).a().d().getIndex(), true);
        }
    }

    /**
     * parentId is a nullable Long. The row's a(column) is checked first, so an unset parentId
     * reads as null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$parentId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.parentIdColumn)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.parentIdColumn);
    }

    /**
     * Same null routing as realmSet$sourceId: null never reaches unboxing, and other values go to
     * the long overloads.
     */
    @Override
    public void realmSet$parentId(Long value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.parentIdColumn);
            } else {
                proxyState.d().b(columnInfo.parentIdColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.parentIdColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.parentIdColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Long read. The null result is chosen by the row's a(column) before h(column) is
     * read.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$favouriteId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.favouriteIdColumn)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.favouriteIdColumn);
    }

    /**
     * Same shape as realmSet$parentId, applied to the favouriteId column.
     */
    @Override
    public void realmSet$favouriteId(Long value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.favouriteIdColumn);
            } else {
                proxyState.d().b(columnInfo.favouriteIdColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.favouriteIdColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.favouriteIdColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Link read into Collection. It returns null when m(column) is true, and otherwise returns the
     * object proxyState.c().a(...) gives for the stored row key.
     */
    @Override
    public Collection realmGet$collection() {
        proxyState.c().i();
        if (proxyState.d().m(columnInfo.collectionColumn)) {
            return null;
        }
        return proxyState.c().a(Collection.class, proxyState.d().e(columnInfo.collectionColumn), false, Collections.emptyList());
    }

    /**
     * Mirrors realmSet$sourceTweet, with "collection" as the skip name and Collection as the cast
     * target for an unmanaged value.
     */
    @Override
    public void realmSet$collection(Collection value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().l(columnInfo.collectionColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.collectionColumn, ((RealmObjectProxy) value).a().d().getIndex());
        } else if (proxyState.a()) {
            RealmModel realmModel = value;
            if (proxyState.b().contains("collection")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                realmModel = value;
                if (!isManaged) {
                    realmModel = (Collection) ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
                }
            }
            Row row = proxyState.d();
            if (realmModel == null) {
                row.l(columnInfo.collectionColumn);
                return;
            }
            proxyState.a(realmModel);
            row.a().a(columnInfo.collectionColumn, row.getIndex(), ((RealmObjectProxy) realmModel).a().d().getIndex(), true);
        }
    }

    /**
     * userName has a true final flag in the schema and its setter refuses null. This getter still
     * applies no null check and returns whatever n(column) gives.
     */
    @Override
    public String realmGet$userName() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.userNameColumn);
    }

    /**
     * Rejects null with IllegalArgumentException in both write branches, but only after
     * proxyState.c().i() in the first branch. When f() is true and a() is false, neither branch
     * runs, so even null is ignored without an exception.
     */
    @Override
    public void realmSet$userName(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            proxyState.d().setString(columnInfo.userNameColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            row.a().a(columnInfo.userNameColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Primitive int read by narrowing the stored long. The same 32-bit cast rule as
     * sourceTweetType applies.
     */
    @Override
    public int realmGet$userStatus() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.userStatusColumn);
    }

    /**
     * Widens the int to long for the row's b(column, long). Like the other primitive setters, it
     * has no null case.
     */
    @Override
    public void realmSet$userStatus(int value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.userStatusColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.userStatusColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Nullable string read. avatar has a false final flag in the schema.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.avatarColumn);
    }

    /**
     * Same nullable string setter as realmSet$spaceName. Null clears the value, and an empty
     * string is stored as is.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.avatarColumn);
            } else {
                proxyState.d().setString(columnInfo.avatarColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.avatarColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable string read from the avatarUri column through n(column).
     */
    @Override
    public String realmGet$avatarUri() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.avatarUriColumn);
    }

    /**
     * Nullable string setter, with the same branches as realmSet$avatar.
     */
    @Override
    public void realmSet$avatarUri(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.avatarUriColumn);
            } else {
                proxyState.d().setString(columnInfo.avatarUriColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarUriColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.avatarUriColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Dates are read through the row's j(column) and cast to java.util.Date. createAt has a true
     * final flag in the schema.
     */
    @Override
    public Date realmGet$createAt() {
        proxyState.c().i();
        return (java.util.Date) proxyState.d().j(columnInfo.createAtColumn);
    }

    /**
     * Same null rule as realmSet$userName. Null throws IllegalArgumentException whenever a write
     * would take place, and is ignored when f() is true and a() is false.
     */
    @Override
    public void realmSet$createAt(Date value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            proxyState.d().a(columnInfo.createAtColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            row.a().a(columnInfo.createAtColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Nullable string read. content has a false final flag in the schema.
     */
    @Override
    public String realmGet$content() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.contentColumn);
    }

    /**
     * Nullable string setter with the spaceName routing: null goes to the null calls, and
     * everything else to setString or the four-argument a.
     */
    @Override
    public void realmSet$content(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.contentColumn);
            } else {
                proxyState.d().setString(columnInfo.contentColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.contentColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.contentColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * After proxyState.c().i(), a RealmList already held in the pictures field is returned
     * unchanged. Only the first call fetches the column's OsList as RealmFieldType.STRING_LIST and
     * wraps it with String.class and proxyState.c(). Two calls on the same proxy therefore return
     * the same instance.
     */
    @Override
    public RealmList<String> realmGet$pictures() {
        proxyState.c().i();
        if (pictures != null) {
            return pictures;
        }
        OsList osList = proxyState.d().a(columnInfo.picturesColumn, RealmFieldType.STRING_LIST);
        pictures = new RealmList<String>(String.class, osList, proxyState.c());
        return pictures;
    }

    /**
     * Unlike the scalar setters, the f() case shares the ordinary write path, once a() is true and
     * "pictures" is absent from proxyState.b(). c() is then called on the column's OsList before
     * value is examined, so a null value still reaches c() and stops there. Elements follow in
     * iteration order: for ["x", null], the calls are a("x") then a().
     */
    @Override
    public void realmSet$pictures(RealmList<String> value) {
        if (proxyState.f()) {
            // While the object is being created, skip when defaults are not accepted or the field is excluded
            if (!proxyState.a() || proxyState.b().contains("pictures")) {
                return;
            }
        }

        // proxyState.c().i() runs here on both paths, including when f() is true. The scalar
        // setters skip it in that case.
        proxyState.c().i();
        OsList osList = proxyState.d().a(columnInfo.picturesColumn, RealmFieldType.STRING_LIST);
        osList.c();

        if (value == null) {
            return;
        }

        // The loop casts nothing beyond String and passes each element on individually. Its length
        // equals the size of value, nulls included.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a((String) linkedObject);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$pictures, held in the pictureUris field and fetched as
     * RealmFieldType.STRING_LIST.
     */
    @Override
    public RealmList<String> realmGet$pictureUris() {
        proxyState.c().i();
        if (pictureUris != null) {
            return pictureUris;
        }
        OsList osList = proxyState.d().a(columnInfo.pictureUrisColumn, RealmFieldType.STRING_LIST);
        pictureUris = new RealmList<String>(String.class, osList, proxyState.c());
        return pictureUris;
    }

    /**
     * Same write path as realmSet$pictures, with "pictureUris" as the name tested against
     * proxyState.b(). c() again runs before the null check on value.
     */
    @Override
    public void realmSet$pictureUris(RealmList<String> value) {
        if (proxyState.f()) {
            // While the object is being created, skip when defaults are not accepted or the field is excluded
            if (!proxyState.a() || proxyState.b().contains("pictureUris")) {
                return;
            }
        }

        proxyState.c().i();
        OsList osList = proxyState.d().a(columnInfo.pictureUrisColumn, RealmFieldType.STRING_LIST);
        osList.c();

        if (value == null) {
            return;
        }

        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a((String) linkedObject);
            }
        }
    }

    /**
     * Nullable Boolean read. When the row's a(column) is true the result is null, so favoured has
     * three states: null, false and true.
     */
    @Override
    public Boolean realmGet$favoured() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.favouredColumn)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.favouredColumn);
    }

    /**
     * Nullable Boolean setter. Null is written as null in both branches, and true or false are
     * unboxed into the boolean overloads.
     */
    @Override
    public void realmSet$favoured(Boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.favouredColumn);
            } else {
                proxyState.d().a(columnInfo.favouredColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.favouredColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.favouredColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Integer getter. It returns null when the row's a(column) is true; otherwise it narrows the
     * stored long with (int) and boxes the result.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$commentsCount() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.commentsCountColumn)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.commentsCountColumn);
    }

    /**
     * A non-null Integer is unboxed to int and widened to long for b(column, long). Null never
     * reaches the unboxing because it is routed to the null-writing calls first.
     */
    @Override
    public void realmSet$commentsCount(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.commentsCountColumn);
            } else {
                proxyState.d().b(columnInfo.commentsCountColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.commentsCountColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.commentsCountColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Same nullable Integer read as commentsCount, applied to the favoursCount column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$favoursCount() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.favoursCountColumn)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.favoursCountColumn);
    }

    /**
     * Same nullable Integer write as realmSet$commentsCount.
     */
    @Override
    public void realmSet$favoursCount(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.favoursCountColumn);
            } else {
                proxyState.d().b(columnInfo.favoursCountColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.favoursCountColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.favoursCountColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Primitive int read. type has a true final flag in the schema, so there is no null branch and
     * a stored value outside int range would wrap when narrowed.
     */
    @Override
    public int realmGet$type() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.typeColumn);
    }

    /**
     * Primitive int setter, widened to long, using the two-branch shape of realmSet$userId.
     */
    @Override
    public void realmSet$type(int value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.typeColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.typeColumn, row.getIndex(), value, true);
        }
    }

    /**
     * canComment is a primitive boolean, unlike canForward below, which is a nullable Boolean.
     * Only canForward can read back as null.
     */
    @Override
    public boolean realmGet$canComment() {
        proxyState.c().i();
        return (boolean) proxyState.d().g(columnInfo.canCommentColumn);
    }

    /**
     * Boolean setter with no null case, using the row's a(column, boolean) overloads.
     */
    @Override
    public void realmSet$canComment(boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().a(columnInfo.canCommentColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().a(columnInfo.canCommentColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Nullable Boolean read. The row's a(column) returning true gives null.
     */
    @Override
    public Boolean realmGet$canForward() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.canForwardColumn)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.canForwardColumn);
    }

    /**
     * Nullable Boolean setter. Null is written as null, and any other value is unboxed into the
     * boolean overloads.
     */
    @Override
    public void realmSet$canForward(Boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.canForwardColumn);
            } else {
                proxyState.d().a(columnInfo.canForwardColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.canForwardColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.canForwardColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable string read for the attachment column.
     */
    @Override
    public String realmGet$attachment() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.attachmentColumn);
    }

    /**
     * Nullable string setter with the spaceName routing.
     */
    @Override
    public void realmSet$attachment(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.attachmentColumn);
            } else {
                proxyState.d().setString(columnInfo.attachmentColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.attachmentColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.attachmentColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable string read for the video column.
     */
    @Override
    public String realmGet$video() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.videoColumn);
    }

    /**
     * Nullable string setter with the same branches as realmSet$attachment.
     */
    @Override
    public void realmSet$video(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.videoColumn);
            } else {
                proxyState.d().setString(columnInfo.videoColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.videoColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.videoColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Long read. redPacketId is a separate number column from the redPacket link; nothing
     * in these accessors keeps the two in step.
     */
    @Override
    public Long realmGet$redPacketId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.redPacketIdColumn)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.redPacketIdColumn);
    }

    /**
     * Nullable Long setter with the sourceId routing: null never reaches unboxing.
     */
    @Override
    public void realmSet$redPacketId(Long value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.redPacketIdColumn);
            } else {
                proxyState.d().b(columnInfo.redPacketIdColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.redPacketIdColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.redPacketIdColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Link read into RedPacket. It returns null when m(column) is true, and otherwise returns the
     * object proxyState.c().a(...) gives for the stored row key.
     */
    @Override
    public RedPacket realmGet$redPacket() {
        proxyState.c().i();
        if (proxyState.d().m(columnInfo.redPacketColumn)) {
            return null;
        }
        return proxyState.c().a(RedPacket.class, proxyState.d().e(columnInfo.redPacketColumn), false, Collections.emptyList());
    }

    /**
     * Mirrors realmSet$sourceTweet, with "redPacket" as the skip name and RedPacket as the cast
     * target for an unmanaged value.
     */
    @Override
    public void realmSet$redPacket(RedPacket value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().l(columnInfo.redPacketColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.redPacketColumn, ((RealmObjectProxy) value).a().d().getIndex());
        } else if (proxyState.a()) {
            RealmModel realmModel = value;
            if (proxyState.b().contains("redPacket")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                realmModel = value;
                if (!isManaged) {
                    realmModel = (RedPacket) ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
                }
            }
            Row row = proxyState.d();
            if (realmModel == null) {
                row.l(columnInfo.redPacketColumn);
                return;
            }
            proxyState.a(realmModel);
            row.a().a(columnInfo.redPacketColumn, row.getIndex(), ((RealmObjectProxy) realmModel).a().d().getIndex(), true);
        }
    }

    /**
     * Primitive boolean read. isStick has a true final flag in the schema.
     */
    @Override
    public boolean realmGet$isStick() {
        proxyState.c().i();
        return (boolean) proxyState.d().g(columnInfo.isStickColumn);
    }

    /**
     * Boolean setter with no null case, using the row's a(column, boolean) overloads.
     */
    @Override
    public void realmSet$isStick(boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().a(columnInfo.isStickColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().a(columnInfo.isStickColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Primitive boolean read for isNotice, again with no null path.
     */
    @Override
    public boolean realmGet$isNotice() {
        proxyState.c().i();
        return (boolean) proxyState.d().g(columnInfo.isNoticeColumn);
    }

    /**
     * Same primitive boolean setter shape as realmSet$isStick.
     */
    @Override
    public void realmSet$isNotice(boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().a(columnInfo.isNoticeColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().a(columnInfo.isNoticeColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Nullable Integer read. A row whose a(column) is true yields null rather than 0, so callers
     * can tell an unset index from index 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$index() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.indexColumn)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.indexColumn);
    }

    /**
     * Nullable Integer setter. Null goes to the null-writing calls, and other values are unboxed,
     * widened to long and written.
     */
    @Override
    public void realmSet$index(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.indexColumn);
            } else {
                proxyState.d().b(columnInfo.indexColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.indexColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.indexColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Integer read for stickIndex, separate from the index column above.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$stickIndex() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.stickIndexColumn)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.stickIndexColumn);
    }

    /**
     * Same nullable Integer write as realmSet$index, on the stickIndex column.
     */
    @Override
    public void realmSet$stickIndex(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.stickIndexColumn);
            } else {
                proxyState.d().b(columnInfo.stickIndexColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.stickIndexColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.stickIndexColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Integer read. A non-null stored long is narrowed with (int).
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$forwardCount() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.forwardCountColumn)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.forwardCountColumn);
    }

    /**
     * Nullable Integer setter with the commentsCount routing.
     */
    @Override
    public void realmSet$forwardCount(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.forwardCountColumn);
            } else {
                proxyState.d().b(columnInfo.forwardCountColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.forwardCountColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.forwardCountColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Boolean read. isDeleted can be null, false or true depending on the row's a(column)
     * and g(column).
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.isDeletedColumn)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.isDeletedColumn);
    }

    /**
     * Nullable Boolean setter. Null is stored as null, not as false.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.isDeletedColumn);
            } else {
                proxyState.d().a(columnInfo.isDeletedColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.isDeletedColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.isDeletedColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Nullable Integer read for viewCount, narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$viewCount() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.viewCountColumn)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.viewCountColumn);
    }

    /**
     * Nullable Integer setter. Null never reaches unboxing.
     */
    @Override
    public void realmSet$viewCount(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.viewCountColumn);
            } else {
                proxyState.d().b(columnInfo.viewCountColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.viewCountColumn, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.viewCountColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Link read into Comment. It returns null when m(column) is true.
     */
    @Override
    public Comment realmGet$lastComment() {
        proxyState.c().i();
        if (proxyState.d().m(columnInfo.lastCommentColumn)) {
            return null;
        }
        return proxyState.c().a(Comment.class, proxyState.d().e(columnInfo.lastCommentColumn), false, Collections.emptyList());
    }

    /**
     * Mirrors realmSet$sourceTweet, with "lastComment" as the skip name and Comment as the cast
     * target for an unmanaged value.
     */
    @Override
    public void realmSet$lastComment(Comment value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().l(columnInfo.lastCommentColumn);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.lastCommentColumn, ((RealmObjectProxy) value).a().d().getIndex());
        } else if (proxyState.a()) {
            RealmModel realmModel = value;
            if (proxyState.b().contains("lastComment")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                realmModel = value;
                if (!isManaged) {
                    realmModel = (Comment) ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
                }
            }
            Row row = proxyState.d();
            if (realmModel == null) {
                row.l(columnInfo.lastCommentColumn);
                return;
            }
            proxyState.a(realmModel);
            row.a().a(columnInfo.lastCommentColumn, row.getIndex(), ((RealmObjectProxy) realmModel).a().d().getIndex(), true);
        }
    }

    /**
     * Nullable string read. hashId has a false final flag in the schema.
     */
    @Override
    public String realmGet$hashId() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.hashIdColumn);
    }

    /**
     * Nullable string setter with the spaceName routing: an empty string is stored and null is
     * cleared.
     */
    @Override
    public void realmSet$hashId(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.hashIdColumn);
            } else {
                proxyState.d().setString(columnInfo.hashIdColumn, value);
            }
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.hashIdColumn, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.hashIdColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Primitive int read, narrowed from the stored long with the 32-bit cast rule.
     */
    @Override
    public int realmGet$onlyImageWidth() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.onlyImageWidthColumn);
    }

    /**
     * Primitive int setter, widened to long for b(column, long).
     */
    @Override
    public void realmSet$onlyImageWidth(int value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.onlyImageWidthColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.onlyImageWidthColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Primitive int read for onlyImageHeight, with no null path.
     */
    @Override
    public int realmGet$onlyImageHeight() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.onlyImageHeightColumn);
    }

    /**
     * Primitive int setter, using the same shape as realmSet$onlyImageWidth.
     */
    @Override
    public void realmSet$onlyImageHeight(int value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            proxyState.d().b(columnInfo.onlyImageHeightColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            row.a().b(columnInfo.onlyImageHeightColumn, row.getIndex(), value, true);
        }
    }

    /**
     * onlyLongImageUrl has a true final flag in the schema, but this getter still returns whatever
     * n(column) gives without checking.
     */
    @Override
    public String realmGet$onlyLongImageUrl() {
        proxyState.c().i();
        return (String) proxyState.d().n(columnInfo.onlyLongImageUrlColumn);
    }

    /**
     * Same null rule as realmSet$userName. Null throws IllegalArgumentException whenever a write
     * would take place, and is silently ignored when f() is true and a() is false.
     */
    @Override
    public void realmSet$onlyLongImageUrl(String value) {
        if (!proxyState.f()) {
            proxyState.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlyLongImageUrl' to null.");
            }
            proxyState.d().setString(columnInfo.onlyLongImageUrlColumn, value);
        } else if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlyLongImageUrl' to null.");
            }
            row.a().a(columnInfo.onlyLongImageUrlColumn, row.getIndex(), value, true);
        }
    }

    /**
     * Exposes proxyState to other code. The link setters here read a linked object's row index
     * through this method, as ((RealmObjectProxy) value).a().d().getIndex().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares the expected "Tweet" schema in the same order in which TweetColumnInfo registers
     * columns. In the five-argument entries, the final flag is true exactly for fields whose
     * accessors use Java primitives or whose setters reject null (userName, createAt,
     * onlyLongImageUrl), and false for the wrapper and nullable string fields. id is the only
     * entry with its first two flags true. OBJECT entries name their target class, and the two
     * STRING_LIST entries carry a single false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 43 here must agree with super(43) in TweetColumnInfo and with the number of
        // builder.a calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Tweet", 43, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceName", RealmFieldType.STRING, false, false, false);
        builder.a("spaceApply", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sourceId", RealmFieldType.INTEGER, false, false, false);
        // sourceTweet links back to "Tweet" itself. That is why copy, update and the insert
        // methods recurse into TweetRealmProxy and rely on their caches to end at cycles.
        builder.a("sourceTweet", RealmFieldType.OBJECT, "Tweet");
        builder.a("sourceTweetDelete", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("sourceTweetType", RealmFieldType.INTEGER, false, false, true);
        builder.a("article", RealmFieldType.OBJECT, "Article");
        builder.a("parentId", RealmFieldType.INTEGER, false, false, false);
        builder.a("favouriteId", RealmFieldType.INTEGER, false, false, false);
        builder.a("collection", RealmFieldType.OBJECT, "Collection");
        builder.a("userName", RealmFieldType.STRING, false, false, true);
        builder.a("userStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("createAt", RealmFieldType.DATE, false, false, true);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("pictures", RealmFieldType.STRING_LIST, false);
        builder.a("pictureUris", RealmFieldType.STRING_LIST, false);
        builder.a("favoured", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("commentsCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("favoursCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("canComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canForward", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("attachment", RealmFieldType.STRING, false, false, false);
        builder.a("video", RealmFieldType.STRING, false, false, false);
        builder.a("redPacketId", RealmFieldType.INTEGER, false, false, false);
        builder.a("redPacket", RealmFieldType.OBJECT, "RedPacket");
        builder.a("isStick", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isNotice", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("index", RealmFieldType.INTEGER, false, false, false);
        builder.a("stickIndex", RealmFieldType.INTEGER, false, false, false);
        builder.a("forwardCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("viewCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("lastComment", RealmFieldType.OBJECT, "Comment");
        builder.a("hashId", RealmFieldType.STRING, false, false, false);
        builder.a("onlyImageWidth", RealmFieldType.INTEGER, false, false, true);
        builder.a("onlyImageHeight", RealmFieldType.INTEGER, false, false, true);
        builder.a("onlyLongImageUrl", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built once at class initialisation, so repeated calls cost nothing.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh TweetColumnInfo on every call. Its keys come from the given schemaInfo, not
     * from expectedObjectSchemaInfo.
     */
    public static TweetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TweetColumnInfo(schemaInfo);
    }

    /**
     * Fills the BaseRealm.c.get() context with realm, row and the Tweet column info from
     * realm.o().a(Tweet.class), constructs the proxy while that context is set, then calls the
     * context's no-argument a(). b() reads this same context, so the fill has to come before
     * construction.
     */
    private static TweetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.o().a(Tweet.class), false, Collections.<String>emptyList());
        TweetRealmProxy proxy = new TweetRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a Tweet that realm manages for newObject. A proxy already attached to a Realm with
     * an equal n() comes back unchanged, and a source already in cache returns its earlier result.
     * With update true, the id is looked up; a hit binds a new proxy to that row, caches it and
     * passes it to update. A miss (-1) falls back to copy with update still true, so linked
     * objects may be updated. Example: update true and id 42 absent leads to copy(..., true, ...).
     */
    public static Tweet copyOrUpdate(Realm realm, TweetColumnInfo columnInfo, Tweet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.a().c() != null) {
                BaseRealm realm$realm = realmObjectProxy.a().c();
                // If the d fields of the two Realms differ, IllegalArgumentException is thrown
                // before anything is read or written.
                if (realm$realm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal n() means newObject already belongs to this Realm. It is returned as is
                // and the cache is left untouched.
                if (realm$realm.n().equals(realm.n())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache lookup comes after the Realm checks, so an object that already belongs to this
        // Realm is never looked up or stored here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tweet) cachedRealmObject;
        }

        Tweet realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Tweet.class);
            // table.a(idColumn, id) returns a row key, or -1 when no row matches. Only -1 switches
            // the path to copy.
            long pkColumnIndex = table.a(columnInfo.idColumn, ((TweetRealmProxyInterface) newObject).realmGet$id());
            if (pkColumnIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the matching row and the passed columnInfo before
                    // the proxy is built. The finally block's no-argument a() runs even if
                    // construction throws.
                    objectContext.a(realm, table.f(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TweetRealmProxy();
                    // The proxy is cached before update runs, so a link cycle that leads back to
                    // newObject resolves to this proxy instead of recursing again.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Rewrites the row behind realmObject with newObject's values. Every column, id included, is
     * put into an OsObjectBuilder over the Tweet table, and builder.i() is called once at the end;
     * realmObject itself is returned. Each linked object is taken from the cache or else passed to
     * its own copyOrUpdate with update forced to true. A linked object whose id already exists is
     * therefore updated too. A null link is set through builder.h(column).
     */
    static Tweet update(Realm realm, TweetColumnInfo columnInfo, Tweet realmObject, Tweet newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.b(Tweet.class), columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idColumn, ((TweetRealmProxyInterface) newObject).realmGet$id());
        builder.a(columnInfo.userIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$userId());
        builder.a(columnInfo.spaceIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$spaceId());
        builder.b(columnInfo.spaceNameColumn, ((TweetRealmProxyInterface) newObject).realmGet$spaceName());
        builder.a(columnInfo.spaceApplyColumn, ((TweetRealmProxyInterface) newObject).realmGet$spaceApply());
        builder.a(columnInfo.sourceIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$sourceId());
        Tweet sourceTweetObj = ((TweetRealmProxyInterface) newObject).realmGet$sourceTweet();
        if (sourceTweetObj == null) {
            // Null links are passed to the builder explicitly rather than skipped, so an update
            // with no source tweet still sets the column through h.
            builder.h(columnInfo.sourceTweetColumn);
        } else {
            Tweet cachesourceTweet = (Tweet) cache.get(sourceTweetObj);
            if (cachesourceTweet != null) {
                builder.a(columnInfo.sourceTweetColumn, cachesourceTweet);
            } else {
                // The recursive call takes its column info from realm.o().a(Tweet.class) rather
                // than from the columnInfo argument, and passes true for update regardless of how
                // this update was reached.
                builder.a(columnInfo.sourceTweetColumn, TweetRealmProxy.copyOrUpdate(realm, (TweetColumnInfo) realm.o().a(Tweet.class), sourceTweetObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.sourceTweetDeleteColumn, ((TweetRealmProxyInterface) newObject).realmGet$sourceTweetDelete());
        builder.a(columnInfo.sourceTweetTypeColumn, ((TweetRealmProxyInterface) newObject).realmGet$sourceTweetType());
        Article articleObj = ((TweetRealmProxyInterface) newObject).realmGet$article();
        if (articleObj == null) {
            builder.h(columnInfo.articleColumn);
        } else {
            Article cachearticle = (Article) cache.get(articleObj);
            if (cachearticle != null) {
                builder.a(columnInfo.articleColumn, cachearticle);
            } else {
                builder.a(columnInfo.articleColumn, ArticleRealmProxy.copyOrUpdate(realm, (ArticleRealmProxy.ArticleColumnInfo) realm.o().a(Article.class), articleObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.parentIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$parentId());
        builder.a(columnInfo.favouriteIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$favouriteId());
        Collection collectionObj = ((TweetRealmProxyInterface) newObject).realmGet$collection();
        if (collectionObj == null) {
            builder.h(columnInfo.collectionColumn);
        } else {
            Collection cachecollection = (Collection) cache.get(collectionObj);
            if (cachecollection != null) {
                builder.a(columnInfo.collectionColumn, cachecollection);
            } else {
                // Collection links are resolved through ma.b with column info cast to ma.a_2,
                // following the same cache-first pattern as the other links.
                builder.a(columnInfo.collectionColumn, ma.b(realm, (ma.a_2) realm.o().a(Collection.class), collectionObj, true, cache, flags));
            }
        }
        builder.b(columnInfo.userNameColumn, ((TweetRealmProxyInterface) newObject).realmGet$userName());
        builder.a(columnInfo.userStatusColumn, ((TweetRealmProxyInterface) newObject).realmGet$userStatus());
        builder.b(columnInfo.avatarColumn, ((TweetRealmProxyInterface) newObject).realmGet$avatar());
        builder.b(columnInfo.avatarUriColumn, ((TweetRealmProxyInterface) newObject).realmGet$avatarUri());
        builder.a(columnInfo.createAtColumn, ((TweetRealmProxyInterface) newObject).realmGet$createAt());
        builder.b(columnInfo.contentColumn, ((TweetRealmProxyInterface) newObject).realmGet$content());
        // Both string lists are read whole through newObject's getters and passed to the builder
        // alongside the scalars.
        builder.a(columnInfo.picturesColumn, ((TweetRealmProxyInterface) newObject).realmGet$pictures());
        builder.a(columnInfo.pictureUrisColumn, ((TweetRealmProxyInterface) newObject).realmGet$pictureUris());
        builder.a(columnInfo.favouredColumn, ((TweetRealmProxyInterface) newObject).realmGet$favoured());
        builder.a(columnInfo.commentsCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$commentsCount());
        builder.a(columnInfo.favoursCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$favoursCount());
        builder.a(columnInfo.typeColumn, ((TweetRealmProxyInterface) newObject).realmGet$type());
        builder.a(columnInfo.canCommentColumn, ((TweetRealmProxyInterface) newObject).realmGet$canComment());
        builder.a(columnInfo.canForwardColumn, ((TweetRealmProxyInterface) newObject).realmGet$canForward());
        builder.b(columnInfo.attachmentColumn, ((TweetRealmProxyInterface) newObject).realmGet$attachment());
        builder.b(columnInfo.videoColumn, ((TweetRealmProxyInterface) newObject).realmGet$video());
        builder.a(columnInfo.redPacketIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$redPacketId());
        RedPacket redPacketObj = ((TweetRealmProxyInterface) newObject).realmGet$redPacket();
        if (redPacketObj == null) {
            builder.h(columnInfo.redPacketColumn);
        } else {
            RedPacket cacheredPacket = (RedPacket) cache.get(redPacketObj);
            if (cacheredPacket != null) {
                builder.a(columnInfo.redPacketColumn, cacheredPacket);
            } else {
                // Red packet links go through Ea.b with column info cast to Ea.a_2, again only
                // when the cache has no entry for the object.
                builder.a(columnInfo.redPacketColumn, Ea.b(realm, (Ea.a_2) realm.o().a(RedPacket.class), redPacketObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.isStickColumn, ((TweetRealmProxyInterface) newObject).realmGet$isStick());
        builder.a(columnInfo.isNoticeColumn, ((TweetRealmProxyInterface) newObject).realmGet$isNotice());
        builder.a(columnInfo.indexColumn, ((TweetRealmProxyInterface) newObject).realmGet$index());
        builder.a(columnInfo.stickIndexColumn, ((TweetRealmProxyInterface) newObject).realmGet$stickIndex());
        builder.a(columnInfo.forwardCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$forwardCount());
        builder.a(columnInfo.isDeletedColumn, ((TweetRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.a(columnInfo.viewCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$viewCount());
        Comment lastCommentObj = ((TweetRealmProxyInterface) newObject).realmGet$lastComment();
        if (lastCommentObj == null) {
            builder.h(columnInfo.lastCommentColumn);
        } else {
            Comment cachelastComment = (Comment) cache.get(lastCommentObj);
            if (cachelastComment != null) {
                builder.a(columnInfo.lastCommentColumn, cachelastComment);
            } else {
                builder.a(columnInfo.lastCommentColumn, CommentRealmProxy.copyOrUpdate(realm, (CommentRealmProxy.CommentColumnInfo) realm.o().a(Comment.class), lastCommentObj, true, cache, flags));
            }
        }
        builder.b(columnInfo.hashIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$hashId());
        builder.a(columnInfo.onlyImageWidthColumn, ((TweetRealmProxyInterface) newObject).realmGet$onlyImageWidth());
        builder.a(columnInfo.onlyImageHeightColumn, ((TweetRealmProxyInterface) newObject).realmGet$onlyImageHeight());
        builder.b(columnInfo.onlyLongImageUrlColumn, ((TweetRealmProxyInterface) newObject).realmGet$onlyLongImageUrl());
        // builder.i() is the last builder call. Any column added to this method has to be set on
        // the builder before it.
        builder.i();
        return realmObject;
    }

    /**
     * Creates a new row for newObject. Scalar and list columns go into an OsObjectBuilder,
     * builder.h() yields the row, and newProxyInstance wraps it. The proxy is cached under
     * newObject before any link is set, and each link then goes through the proxy's own realmSet$
     * method, recursing with the caller's update flag. Trace: tweet A with sourceTweet B, whose
     * sourceTweet is A. A is cached, B is copied, and B's sourceTweet finds A in the cache, so the
     * recursion stops.
     */
    public static Tweet copy(Realm realm, TweetColumnInfo columnInfo, Tweet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in the same call tree returns its earlier proxy, so one
        // object linked from several tweets maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Tweet) cachedRealmObject;
        }

        Table table = realm.b(Tweet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idColumn, ((TweetRealmProxyInterface) newObject).realmGet$id());
        builder.a(columnInfo.userIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$userId());
        builder.a(columnInfo.spaceIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$spaceId());
        builder.b(columnInfo.spaceNameColumn, ((TweetRealmProxyInterface) newObject).realmGet$spaceName());
        builder.a(columnInfo.spaceApplyColumn, ((TweetRealmProxyInterface) newObject).realmGet$spaceApply());
        builder.a(columnInfo.sourceIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$sourceId());
        builder.a(columnInfo.sourceTweetDeleteColumn, ((TweetRealmProxyInterface) newObject).realmGet$sourceTweetDelete());
        builder.a(columnInfo.sourceTweetTypeColumn, ((TweetRealmProxyInterface) newObject).realmGet$sourceTweetType());
        builder.a(columnInfo.parentIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$parentId());
        builder.a(columnInfo.favouriteIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$favouriteId());
        builder.b(columnInfo.userNameColumn, ((TweetRealmProxyInterface) newObject).realmGet$userName());
        builder.a(columnInfo.userStatusColumn, ((TweetRealmProxyInterface) newObject).realmGet$userStatus());
        builder.b(columnInfo.avatarColumn, ((TweetRealmProxyInterface) newObject).realmGet$avatar());
        builder.b(columnInfo.avatarUriColumn, ((TweetRealmProxyInterface) newObject).realmGet$avatarUri());
        builder.a(columnInfo.createAtColumn, ((TweetRealmProxyInterface) newObject).realmGet$createAt());
        builder.b(columnInfo.contentColumn, ((TweetRealmProxyInterface) newObject).realmGet$content());
        // The lists are set with the scalars, before the row exists. The object links are handled
        // only after newProxyInstance.
        builder.a(columnInfo.picturesColumn, ((TweetRealmProxyInterface) newObject).realmGet$pictures());
        builder.a(columnInfo.pictureUrisColumn, ((TweetRealmProxyInterface) newObject).realmGet$pictureUris());
        builder.a(columnInfo.favouredColumn, ((TweetRealmProxyInterface) newObject).realmGet$favoured());
        builder.a(columnInfo.commentsCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$commentsCount());
        builder.a(columnInfo.favoursCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$favoursCount());
        builder.a(columnInfo.typeColumn, ((TweetRealmProxyInterface) newObject).realmGet$type());
        builder.a(columnInfo.canCommentColumn, ((TweetRealmProxyInterface) newObject).realmGet$canComment());
        builder.a(columnInfo.canForwardColumn, ((TweetRealmProxyInterface) newObject).realmGet$canForward());
        builder.b(columnInfo.attachmentColumn, ((TweetRealmProxyInterface) newObject).realmGet$attachment());
        builder.b(columnInfo.videoColumn, ((TweetRealmProxyInterface) newObject).realmGet$video());
        builder.a(columnInfo.redPacketIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$redPacketId());
        builder.a(columnInfo.isStickColumn, ((TweetRealmProxyInterface) newObject).realmGet$isStick());
        builder.a(columnInfo.isNoticeColumn, ((TweetRealmProxyInterface) newObject).realmGet$isNotice());
        builder.a(columnInfo.indexColumn, ((TweetRealmProxyInterface) newObject).realmGet$index());
        builder.a(columnInfo.stickIndexColumn, ((TweetRealmProxyInterface) newObject).realmGet$stickIndex());
        builder.a(columnInfo.forwardCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$forwardCount());
        builder.a(columnInfo.isDeletedColumn, ((TweetRealmProxyInterface) newObject).realmGet$isDeleted());
        builder.a(columnInfo.viewCountColumn, ((TweetRealmProxyInterface) newObject).realmGet$viewCount());
        builder.b(columnInfo.hashIdColumn, ((TweetRealmProxyInterface) newObject).realmGet$hashId());
        builder.a(columnInfo.onlyImageWidthColumn, ((TweetRealmProxyInterface) newObject).realmGet$onlyImageWidth());
        builder.a(columnInfo.onlyImageHeightColumn, ((TweetRealmProxyInterface) newObject).realmGet$onlyImageHeight());
        builder.b(columnInfo.onlyLongImageUrlColumn, ((TweetRealmProxyInterface) newObject).realmGet$onlyLongImageUrl());

        // Links are set after the row exists so that cycles resolve through the cache
        TweetRealmProxy realmObject = newProxyInstance(realm, builder.h());
        // Caching here, before the link section, is what lets the recursive calls for the links
        // see this proxy.
        cache.put(newObject, realmObject);

        Tweet sourceTweetObj = ((TweetRealmProxyInterface) newObject).realmGet$sourceTweet();
        if (sourceTweetObj == null) {
            // realmSet$sourceTweet(null) is called even when there is nothing to link, so the
            // setter's null handling runs for every copied tweet without a source.
            realmObject.realmSet$sourceTweet(null);
        } else {
            Tweet cachesourceTweet = (Tweet) cache.get(sourceTweetObj);
            if (cachesourceTweet != null) {
                realmObject.realmSet$sourceTweet(cachesourceTweet);
            } else {
                // Passes the caller's update flag, whereas update always passes true for its
                // links.
                realmObject.realmSet$sourceTweet(TweetRealmProxy.copyOrUpdate(realm, (TweetColumnInfo) realm.o().a(Tweet.class), sourceTweetObj, update, cache, flags));
            }
        }

        Article articleObj = ((TweetRealmProxyInterface) newObject).realmGet$article();
        if (articleObj == null) {
            realmObject.realmSet$article(null);
        } else {
            Article cachearticle = (Article) cache.get(articleObj);
            if (cachearticle != null) {
                realmObject.realmSet$article(cachearticle);
            } else {
                realmObject.realmSet$article(ArticleRealmProxy.copyOrUpdate(realm, (ArticleRealmProxy.ArticleColumnInfo) realm.o().a(Article.class), articleObj, update, cache, flags));
            }
        }

        Collection collectionObj = ((TweetRealmProxyInterface) newObject).realmGet$collection();
        if (collectionObj == null) {
            realmObject.realmSet$collection(null);
        } else {
            Collection cachecollection = (Collection) cache.get(collectionObj);
            if (cachecollection != null) {
                realmObject.realmSet$collection(cachecollection);
            } else {
                // Collection links use ma.b and ma.a_2 here too, with the caller's update flag.
                realmObject.realmSet$collection(ma.b(realm, (ma.a_2) realm.o().a(Collection.class), collectionObj, update, cache, flags));
            }
        }

        RedPacket redPacketObj = ((TweetRealmProxyInterface) newObject).realmGet$redPacket();
        if (redPacketObj == null) {
            realmObject.realmSet$redPacket(null);
        } else {
            RedPacket cacheredPacket = (RedPacket) cache.get(redPacketObj);
            if (cacheredPacket != null) {
                realmObject.realmSet$redPacket(cacheredPacket);
            } else {
                // Red packet links use Ea.b and Ea.a_2 with the caller's update flag.
                realmObject.realmSet$redPacket(Ea.b(realm, (Ea.a_2) realm.o().a(RedPacket.class), redPacketObj, update, cache, flags));
            }
        }

        Comment lastCommentObj = ((TweetRealmProxyInterface) newObject).realmGet$lastComment();
        if (lastCommentObj == null) {
            realmObject.realmSet$lastComment(null);
        } else {
            Comment cachelastComment = (Comment) cache.get(lastCommentObj);
            if (cachelastComment != null) {
                realmObject.realmSet$lastComment(cachelastComment);
            } else {
                realmObject.realmSet$lastComment(CommentRealmProxy.copyOrUpdate(realm, (CommentRealmProxy.CommentColumnInfo) realm.o().a(Comment.class), lastCommentObj, update, cache, flags));
            }
        }
        // Returns the new proxy, not newObject. Callers must use the returned object to see the
        // stored row.
        return realmObject;
    }

    /**
     * Writes object into the Tweet table with native calls and returns its row index. A proxy
     * already in a Realm with an equal n() returns its own row index with no writes. Otherwise the
     * row is found by id or created with that id, cached, and then written column by column, with
     * both string lists rebuilt. Each linked object not yet in cache is written first by its own
     * insert call and then linked by the row index that call returns.
     */
    public static long insertOrUpdate(Realm realm, Tweet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            // This early return does not add the object to cache, unlike insertOrUpdateList, which
            // records such objects.
            return ((RealmObjectProxy)object).a().d().getIndex();
        }
        Table table = realm.b(Tweet.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        TweetColumnInfo columnInfo = (TweetColumnInfo) realm.o().a(Tweet.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1;
        if (Long.valueOf(object.realmGet$id()) != null) {
            // nativeFindFirstInt returns -1 when no row has this id. Example: if id 42 is stored
            // at row 3, the result is 3 and that row is overwritten; if id 43 is absent, the
            // result is -1 and createRowWithPrimaryKey makes a new row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TweetRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TweetRealmProxyInterface) object).realmGet$id());
        }
        // The row is cached before any link is followed, so a sourceTweet chain that leads back to
        // object links to this row instead of writing it again. Trace: A is cached at row r,
        // recursion into B follows, and B's sourceTweet A is found in the cache as r.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spaceIdColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$spaceId(), false);
        String realmGet$spaceName = ((TweetRealmProxyInterface) object).realmGet$spaceName();
        if (realmGet$spaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spaceNameColumn, rowIndex, realmGet$spaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spaceNameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.spaceApplyColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$spaceApply(), false);
        Long realmGet$sourceId = ((TweetRealmProxyInterface) object).realmGet$sourceId();
        if (realmGet$sourceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceIdColumn, rowIndex, realmGet$sourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdColumn, rowIndex, false);
        }

        Tweet sourceTweetObj = ((TweetRealmProxyInterface) object).realmGet$sourceTweet();
        if (sourceTweetObj != null) {
            Long cachesourceTweet = cache.get(sourceTweetObj);
            if (cachesourceTweet == null) {
                // The recursive insertOrUpdate returns the source tweet's row index, which is the
                // value nativeSetLink needs.
                cachesourceTweet = TweetRealmProxy.insertOrUpdate(realm, sourceTweetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sourceTweetColumn, rowIndex, cachesourceTweet, false);
        } else {
            // A null link is cleared rather than left alone, so rewriting an existing row with no
            // source tweet removes its earlier link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceTweetColumn, rowIndex);
        }
        Boolean realmGet$sourceTweetDelete = ((TweetRealmProxyInterface) object).realmGet$sourceTweetDelete();
        if (realmGet$sourceTweetDelete != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceTweetDeleteColumn, rowIndex, realmGet$sourceTweetDelete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceTweetDeleteColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceTweetTypeColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$sourceTweetType(), false);

        Article articleObj = ((TweetRealmProxyInterface) object).realmGet$article();
        if (articleObj != null) {
            Long cachearticle = cache.get(articleObj);
            if (cachearticle == null) {
                cachearticle = ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.articleColumn, rowIndex, cachearticle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.articleColumn, rowIndex);
        }
        Long realmGet$parentId = ((TweetRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex, false);
        }
        Long realmGet$favouriteId = ((TweetRealmProxyInterface) object).realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColumn, rowIndex, realmGet$favouriteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColumn, rowIndex, false);
        }

        Collection collectionObj = ((TweetRealmProxyInterface) object).realmGet$collection();
        if (collectionObj != null) {
            Long cachecollection = cache.get(collectionObj);
            if (cachecollection == null) {
                // Collections go through ma.a and red packets through Ea.a. Each returns a Long
                // row index that is used for the link.
                cachecollection = ma.a(realm, collectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectionColumn, rowIndex, cachecollection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.collectionColumn, rowIndex);
        }
        String realmGet$userName = ((TweetRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColumn, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userStatusColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$userStatus(), false);
        String realmGet$avatar = ((TweetRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, rowIndex, false);
        }
        String realmGet$avatarUri = ((TweetRealmProxyInterface) object).realmGet$avatarUri();
        if (realmGet$avatarUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUriColumn, rowIndex, realmGet$avatarUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUriColumn, rowIndex, false);
        }
        java.util.Date realmGet$createAt = ((TweetRealmProxyInterface) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            // Dates are stored as the milliseconds from getTime(). For example, new Date(1500) is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtColumn, rowIndex, realmGet$createAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createAtColumn, rowIndex, false);
        }
        String realmGet$content = ((TweetRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
        }

        // The OsList is built over table.f(rowIndex) for this column, and c() is called on it
        // before the object's list is read. A null picturesList therefore stops right after c(),
        // and elements follow in iteration order, with nulls passed to the no-argument a().
        OsList picturesOsList = new OsList(table.f(rowIndex), columnInfo.picturesColumn);
        picturesOsList.c();
        RealmList<String> picturesList = ((TweetRealmProxyInterface) object).realmGet$pictures();
        if (picturesList != null) {
            for (String picturesItem : picturesList) {
                if (picturesItem == null) {
                    picturesOsList.a();
                } else {
                    picturesOsList.a((String) picturesItem);
                }
            }
        }

        // Same list handling for pictureUris, over its own table.f(rowIndex) wrapper.
        OsList pictureUrisOsList = new OsList(table.f(rowIndex), columnInfo.pictureUrisColumn);
        pictureUrisOsList.c();
        RealmList<String> pictureUrisList = ((TweetRealmProxyInterface) object).realmGet$pictureUris();
        if (pictureUrisList != null) {
            for (String pictureUrisItem : pictureUrisList) {
                if (pictureUrisItem == null) {
                    pictureUrisOsList.a();
                } else {
                    pictureUrisOsList.a((String) pictureUrisItem);
                }
            }
        }

        Boolean realmGet$favoured = ((TweetRealmProxyInterface) object).realmGet$favoured();
        if (realmGet$favoured != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favouredColumn, rowIndex, realmGet$favoured, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouredColumn, rowIndex, false);
        }
        Integer realmGet$commentsCount = ((TweetRealmProxyInterface) object).realmGet$commentsCount();
        if (realmGet$commentsCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountColumn, rowIndex, realmGet$commentsCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsCountColumn, rowIndex, false);
        }
        Integer realmGet$favoursCount = ((TweetRealmProxyInterface) object).realmGet$favoursCount();
        if (realmGet$favoursCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favoursCountColumn, rowIndex, realmGet$favoursCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favoursCountColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$type(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$canComment(), false);
        Boolean realmGet$canForward = ((TweetRealmProxyInterface) object).realmGet$canForward();
        if (realmGet$canForward != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canForwardColumn, rowIndex, realmGet$canForward, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canForwardColumn, rowIndex, false);
        }
        String realmGet$attachment = ((TweetRealmProxyInterface) object).realmGet$attachment();
        if (realmGet$attachment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentColumn, rowIndex, realmGet$attachment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentColumn, rowIndex, false);
        }
        String realmGet$video = ((TweetRealmProxyInterface) object).realmGet$video();
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoColumn, rowIndex, realmGet$video, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoColumn, rowIndex, false);
        }
        Long realmGet$redPacketId = ((TweetRealmProxyInterface) object).realmGet$redPacketId();
        if (realmGet$redPacketId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.redPacketIdColumn, rowIndex, realmGet$redPacketId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redPacketIdColumn, rowIndex, false);
        }

        RedPacket redPacketObj = ((TweetRealmProxyInterface) object).realmGet$redPacket();
        if (redPacketObj != null) {
            Long cacheredPacket = cache.get(redPacketObj);
            if (cacheredPacket == null) {
                cacheredPacket = Ea.a(realm, redPacketObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.redPacketColumn, rowIndex, cacheredPacket, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.redPacketColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStickColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$isStick(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoticeColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$isNotice(), false);
        Integer realmGet$index = ((TweetRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, realmGet$index, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColumn, rowIndex, false);
        }
        Integer realmGet$stickIndex = ((TweetRealmProxyInterface) object).realmGet$stickIndex();
        if (realmGet$stickIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stickIndexColumn, rowIndex, realmGet$stickIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stickIndexColumn, rowIndex, false);
        }
        Integer realmGet$forwardCount = ((TweetRealmProxyInterface) object).realmGet$forwardCount();
        if (realmGet$forwardCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forwardCountColumn, rowIndex, realmGet$forwardCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forwardCountColumn, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((TweetRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex, false);
        }
        Integer realmGet$viewCount = ((TweetRealmProxyInterface) object).realmGet$viewCount();
        if (realmGet$viewCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountColumn, rowIndex, realmGet$viewCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewCountColumn, rowIndex, false);
        }

        Comment lastCommentObj = ((TweetRealmProxyInterface) object).realmGet$lastComment();
        if (lastCommentObj != null) {
            Long cachelastComment = cache.get(lastCommentObj);
            if (cachelastComment == null) {
                // Comments are written through CommentRealmProxy.insert, and the returned Long is
                // used as the link target.
                cachelastComment = CommentRealmProxy.insert(realm, lastCommentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastCommentColumn, rowIndex, cachelastComment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastCommentColumn, rowIndex);
        }
        String realmGet$hashId = ((TweetRealmProxyInterface) object).realmGet$hashId();
        if (realmGet$hashId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIdColumn, rowIndex, realmGet$hashId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlyImageWidthColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$onlyImageWidth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onlyImageHeightColumn, rowIndex, ((TweetRealmProxyInterface) object).realmGet$onlyImageHeight(), false);
        String realmGet$onlyLongImageUrl = ((TweetRealmProxyInterface) object).realmGet$onlyLongImageUrl();
        if (realmGet$onlyLongImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlyLongImageUrlColumn, rowIndex, realmGet$onlyLongImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlyLongImageUrlColumn, rowIndex, false);
        }
        // The returned index is what callers put in their own caches and pass to nativeSetLink.
        return rowIndex;
    }

    /**
     * Performs the same writes as insertOrUpdate for each object from the iterator. The table
     * pointer, column info and primary key column are looked up once for the whole batch. Objects
     * already in cache are skipped, including those written earlier as links: for [A, B] where A's
     * sourceTweet is B, B is written while A is handled and then skipped. Objects already in a
     * Realm with an equal n() are cached with their row index but not written.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Tweet.class);
        long tableNativePtr = table.getNativePtr();
        TweetColumnInfo columnInfo = (TweetColumnInfo) realm.o().a(Tweet.class);
        long pkColumnIndex = columnInfo.idColumn;
        Tweet object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a Tweet. Any other RealmModel throws
            // ClassCastException here, after earlier elements have already been written.
            object = (Tweet) objects.next();
            // Duplicates are skipped, so [A, A] writes A only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
                // Recording the row index here lets a later link to this object reuse it without a
                // lookup.
                cache.put(object, ((RealmObjectProxy)object).a().d().getIndex());
                continue;
            }
            // Each object starts with -1 so that the lookup result alone decides whether
            // createRowWithPrimaryKey is needed.
            long rowIndex1 = -1;
            if (Long.valueOf(object.realmGet$id()) != null) {
                rowIndex1 = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TweetRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex1 == -1) {
                rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((TweetRealmProxyInterface) object).realmGet$id());
            }
            // As in insertOrUpdate, the row is cached before links are followed, so cycles among
            // the batch resolve to rows that already exist.
            cache.put(object, rowIndex1);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.spaceIdColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$spaceId(), false);
            String realmGet$spaceName = ((TweetRealmProxyInterface) object).realmGet$spaceName();
            if (realmGet$spaceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spaceNameColumn, rowIndex1, realmGet$spaceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spaceNameColumn, rowIndex1, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.spaceApplyColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$spaceApply(), false);
            Long realmGet$sourceId = ((TweetRealmProxyInterface) object).realmGet$sourceId();
            if (realmGet$sourceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sourceIdColumn, rowIndex1, realmGet$sourceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdColumn, rowIndex1, false);
            }

            Tweet sourceTweetObj = ((TweetRealmProxyInterface) object).realmGet$sourceTweet();
            if (sourceTweetObj != null) {
                Long cachesourceTweet = cache.get(sourceTweetObj);
                if (cachesourceTweet == null) {
                    cachesourceTweet = TweetRealmProxy.insertOrUpdate(realm, sourceTweetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sourceTweetColumn, rowIndex1, cachesourceTweet, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceTweetColumn, rowIndex1);
            }
            Boolean realmGet$sourceTweetDelete = ((TweetRealmProxyInterface) object).realmGet$sourceTweetDelete();
            if (realmGet$sourceTweetDelete != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceTweetDeleteColumn, rowIndex1, realmGet$sourceTweetDelete, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceTweetDeleteColumn, rowIndex1, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceTweetTypeColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$sourceTweetType(), false);

            Article articleObj = ((TweetRealmProxyInterface) object).realmGet$article();
            if (articleObj != null) {
                Long cachearticle = cache.get(articleObj);
                if (cachearticle == null) {
                    cachearticle = ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.articleColumn, rowIndex1, cachearticle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.articleColumn, rowIndex1);
            }
            Long realmGet$parentId = ((TweetRealmProxyInterface) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, rowIndex1, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, rowIndex1, false);
            }
            Long realmGet$favouriteId = ((TweetRealmProxyInterface) object).realmGet$favouriteId();
            if (realmGet$favouriteId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColumn, rowIndex1, realmGet$favouriteId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColumn, rowIndex1, false);
            }

            Collection collectionObj = ((TweetRealmProxyInterface) object).realmGet$collection();
            if (collectionObj != null) {
                Long cachecollection = cache.get(collectionObj);
                if (cachecollection == null) {
                    cachecollection = ma.a(realm, collectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.collectionColumn, rowIndex1, cachecollection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.collectionColumn, rowIndex1);
            }
            String realmGet$userName = ((TweetRealmProxyInterface) object).realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameColumn, rowIndex1, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameColumn, rowIndex1, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userStatusColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$userStatus(), false);
            String realmGet$avatar = ((TweetRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex1, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, rowIndex1, false);
            }
            String realmGet$avatarUri = ((TweetRealmProxyInterface) object).realmGet$avatarUri();
            if (realmGet$avatarUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUriColumn, rowIndex1, realmGet$avatarUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUriColumn, rowIndex1, false);
            }
            java.util.Date realmGet$createAt = ((TweetRealmProxyInterface) object).realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtColumn, rowIndex1, realmGet$createAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createAtColumn, rowIndex1, false);
            }
            String realmGet$content = ((TweetRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex1, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex1, false);
            }

            // The list columns are handled as in insertOrUpdate: c() runs first, and then each
            // element is passed on in order.
            OsList picturesOsList = new OsList(table.f(rowIndex1), columnInfo.picturesColumn);
            picturesOsList.c();
            RealmList<String> picturesList = ((TweetRealmProxyInterface) object).realmGet$pictures();
            if (picturesList != null) {
                for (String picturesItem : picturesList) {
                    if (picturesItem == null) {
                        picturesOsList.a();
                    } else {
                        picturesOsList.a((String) picturesItem);
                    }
                }
            }

            OsList pictureUrisOsList = new OsList(table.f(rowIndex1), columnInfo.pictureUrisColumn);
            pictureUrisOsList.c();
            RealmList<String> pictureUrisList = ((TweetRealmProxyInterface) object).realmGet$pictureUris();
            if (pictureUrisList != null) {
                for (String pictureUrisItem : pictureUrisList) {
                    if (pictureUrisItem == null) {
                        pictureUrisOsList.a();
                    } else {
                        pictureUrisOsList.a((String) pictureUrisItem);
                    }
                }
            }

            Boolean realmGet$favoured = ((TweetRealmProxyInterface) object).realmGet$favoured();
            if (realmGet$favoured != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouredColumn, rowIndex1, realmGet$favoured, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favouredColumn, rowIndex1, false);
            }
            Integer realmGet$commentsCount = ((TweetRealmProxyInterface) object).realmGet$commentsCount();
            if (realmGet$commentsCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountColumn, rowIndex1, realmGet$commentsCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentsCountColumn, rowIndex1, false);
            }
            Integer realmGet$favoursCount = ((TweetRealmProxyInterface) object).realmGet$favoursCount();
            if (realmGet$favoursCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.favoursCountColumn, rowIndex1, realmGet$favoursCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favoursCountColumn, rowIndex1, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$type(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$canComment(), false);
            Boolean realmGet$canForward = ((TweetRealmProxyInterface) object).realmGet$canForward();
            if (realmGet$canForward != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canForwardColumn, rowIndex1, realmGet$canForward, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canForwardColumn, rowIndex1, false);
            }
            String realmGet$attachment = ((TweetRealmProxyInterface) object).realmGet$attachment();
            if (realmGet$attachment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentColumn, rowIndex1, realmGet$attachment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentColumn, rowIndex1, false);
            }
            String realmGet$video = ((TweetRealmProxyInterface) object).realmGet$video();
            if (realmGet$video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoColumn, rowIndex1, realmGet$video, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoColumn, rowIndex1, false);
            }
            Long realmGet$redPacketId = ((TweetRealmProxyInterface) object).realmGet$redPacketId();
            if (realmGet$redPacketId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.redPacketIdColumn, rowIndex1, realmGet$redPacketId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redPacketIdColumn, rowIndex1, false);
            }

            // Red packet links are taken from the shared cache first, so one red packet referenced
            // by several tweets in the batch is written once.
            RedPacket redPacketObj = ((TweetRealmProxyInterface) object).realmGet$redPacket();
            if (redPacketObj != null) {
                Long cacheredPacket = cache.get(redPacketObj);
                if (cacheredPacket == null) {
                    cacheredPacket = Ea.a(realm, redPacketObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.redPacketColumn, rowIndex1, cacheredPacket, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.redPacketColumn, rowIndex1);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStickColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$isStick(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoticeColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$isNotice(), false);
            Integer realmGet$index = ((TweetRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex1, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColumn, rowIndex1, false);
            }
            Integer realmGet$stickIndex = ((TweetRealmProxyInterface) object).realmGet$stickIndex();
            if (realmGet$stickIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.stickIndexColumn, rowIndex1, realmGet$stickIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stickIndexColumn, rowIndex1, false);
            }
            Integer realmGet$forwardCount = ((TweetRealmProxyInterface) object).realmGet$forwardCount();
            if (realmGet$forwardCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.forwardCountColumn, rowIndex1, realmGet$forwardCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forwardCountColumn, rowIndex1, false);
            }
            Boolean realmGet$isDeleted = ((TweetRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumn, rowIndex1, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedColumn, rowIndex1, false);
            }
            Integer realmGet$viewCount = ((TweetRealmProxyInterface) object).realmGet$viewCount();
            if (realmGet$viewCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.viewCountColumn, rowIndex1, realmGet$viewCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewCountColumn, rowIndex1, false);
            }

            // Last comment links use CommentRealmProxy.insert, as in insertOrUpdate, and cache
            // hits skip that call.
            Comment lastCommentObj = ((TweetRealmProxyInterface) object).realmGet$lastComment();
            if (lastCommentObj != null) {
                Long cachelastComment = cache.get(lastCommentObj);
                if (cachelastComment == null) {
                    cachelastComment = CommentRealmProxy.insert(realm, lastCommentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastCommentColumn, rowIndex1, cachelastComment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastCommentColumn, rowIndex1);
            }
            String realmGet$hashId = ((TweetRealmProxyInterface) object).realmGet$hashId();
            if (realmGet$hashId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIdColumn, rowIndex1, realmGet$hashId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIdColumn, rowIndex1, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlyImageWidthColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$onlyImageWidth(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.onlyImageHeightColumn, rowIndex1, ((TweetRealmProxyInterface) object).realmGet$onlyImageHeight(), false);
            String realmGet$onlyLongImageUrl = ((TweetRealmProxyInterface) object).realmGet$onlyLongImageUrl();
            if (realmGet$onlyLongImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onlyLongImageUrlColumn, rowIndex1, realmGet$onlyLongImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onlyLongImageUrlColumn, rowIndex1, false);
            }

        }
    }

    /**
     * Two proxies are equal when their Realms' n() strings match (two nulls count as a match),
     * their proxyState.d().a().d() strings match, and their row indices are equal. Only
     * TweetRealmProxy instances can compare equal, so a plain Tweet never equals a proxy, even
     * with the same id. Example: two different proxy objects for row 7 of the same table and Realm
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rejects subclasses as well as plain Tweet objects, so equality
        // never mixes proxy and non-proxy instances.
        if (o == null || TweetRealmProxy.class != o.getClass()) {
            return false;
        }
        TweetRealmProxy aTweet = (TweetRealmProxy) o;

        String path = proxyState.c().n();
        String otherPath = aTweet.proxyState.c().n();
        // This null-safe comparison treats two null strings as a match and one null against a
        // non-null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().a().d();
        String otherTableName = aTweet.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index is compared last, once the Realm and table strings already agree.
        return proxyState.d().getIndex() == aTweet.proxyState.d().getIndex();
    }

    /**
     * Combines the three values that equals compares, so equal proxies get equal hashes. Starting
     * from 17, each part is added after multiplying the running result by 31, with null strings
     * counting as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().n();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded by XOR-ing its two halves. Row 5 gives 5, while row
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
