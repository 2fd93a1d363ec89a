/*
 * Maps an Article onto a database row instead of Java fields. ArticleColumnInfo finds the column
 * index of each of the twenty field names in the "Article" schema, and every realmGet$/realmSet$
 * override reads or writes that column of the row held in the ProxyState s. Since s and the column
 * info b start unset and only b() assigns them, b() has to run before any accessor. The static
 * methods work on plain Article objects: insertOrUpdate writes one into the row matching its id,
 * copyOrUpdate returns a managed ArticleRealmProxy for it, and fill loads every field into an
 * OsObjectBuilder for that copy. equals and hashCode identify an instance by three values:
 * s.c().n(), the table's d() and the row index.
 */
package io.realm;

import com.velvitra.inner.bean.Article;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Article, which the first commit does not hold: its getters and setters read
 * and write a table row, and its statics copy and insert plain Article objects. Written in the
 * form of the proxies beside it; id is the primary key.
 */
@SuppressWarnings("all")
public class ArticleRealmProxy extends Article implements RealmObjectProxy, fa {

    /**
     * Holds one column index per Article field, each looked up by name, so the accessors do not
     * depend on column order. The 20 passed to super matches the 20 index fields and the 20
     * properties declared in createExpectedObjectSchemaInfo. b() casts an instance from the
     * context, copyOrUpdate receives one from its caller, and insertOrUpdate fetches one through
     * realm.o().
     */
    static final class ArticleColumnInfo extends io.realm.internal.c_2 {
        long idIndex;
        long tweetIdIndex;
        long userIdIndex;
        long authorNameIndex;
        long spaceIdIndex;
        long titleIndex;
        long coverIndex;
        long descriptionIndex;
        long contentIndex;
        long originalContentIndex;
        long originalFlagIndex;
        long imageListIndex;
        long favourCountIndex;
        long commentCountIndex;
        long admirationFlagIndex;
        long statusIndex;
        long createAtIndex;
        long updateAtIndex;
        long publishTimeIndex;
        long coverUriIndex;
        /**
         * Read from the schema rather than counted here; copyOrUpdate passes it to each
         * OsObjectBuilder it creates.
         */
        long maxColumnIndexValue;

        ArticleColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Article");
            // Each field name is given twice and looked up against the one objectSchemaInfo for
            // "Article", so a renamed field needs both strings changed here and the matching name
            // changed in createExpectedObjectSchemaInfo.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.tweetIdIndex = a("tweetId", "tweetId", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.authorNameIndex = a("authorName", "authorName", objectSchemaInfo);
            this.spaceIdIndex = a("spaceId", "spaceId", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.coverIndex = a("cover", "cover", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.originalContentIndex = a("originalContent", "originalContent", objectSchemaInfo);
            this.originalFlagIndex = a("originalFlag", "originalFlag", objectSchemaInfo);
            this.imageListIndex = a("imageList", "imageList", objectSchemaInfo);
            this.favourCountIndex = a("favourCount", "favourCount", objectSchemaInfo);
            this.commentCountIndex = a("commentCount", "commentCount", objectSchemaInfo);
            this.admirationFlagIndex = a("admirationFlag", "admirationFlag", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.createAtIndex = a("createAt", "createAt", objectSchemaInfo);
            this.updateAtIndex = a("updateAt", "updateAt", objectSchemaInfo);
            this.publishTimeIndex = a("publishTime", "publishTime", objectSchemaInfo);
            this.coverUriIndex = a("coverUri", "coverUri", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes used by every accessor; null until b() assigns the ArticleColumnInfo cast
     * from the context.
     */
    private ArticleColumnInfo b;
    /**
     * Row state for this instance. Every accessor reaches its row through s.d() after calling
     * s.c().i(), so none of them may run before b() has set this field.
     */
    private ProxyState<Article> s;
    /**
     * List wrapper created on the first realmGet$imageList call and reused after that;
     * realmSet$imageList does not use it.
     */
    private RealmList<String> imageListList;

    ArticleRealmProxy() {
        s.i();
    }

    /**
     * The null check on s lets the body run only once per instance; any later call returns at
     * once. The context must already be set up on this thread, as copyOrUpdate does with
     * objectContext.a(...) before it constructs a proxy.
     */
    @Override
    public void b() {
        if (s != null) {
            return;
        }
        // The column info and four further values all come from this one context object, and each
        // is copied into the new ProxyState in turn.
        final BaseRealm.a_2 context = BaseRealm.c.get();
        b = (ArticleColumnInfo) context.c();
        s = new ProxyState<Article>(this);
        s.a(context.e());
        s.b(context.f());
        s.a(context.b());
        s.a(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return s;
    }

    /**
     * Every getter follows this pattern: s.c().i() runs before the row is touched, then the value
     * is read from the row at the column index held in b.
     */
    @Override
    public long realmGet$id() {
        s.c().i();
        return (long) s.d().h(b.idIndex);
    }

    /**
     * When s.f() is true the call returns with no effect. In every other case s.c().i() runs and
     * the call throws, even when value equals the stored id. Rows are matched by id in
     * insertOrUpdate and copyOrUpdate, so an Article that needs another id needs another row.
     */
    @Override
    public void realmSet$id(long value) {
        if (s.f()) {
            return;
        }
        s.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$tweetId() {
        s.c().i();
        return (long) s.d().h(b.tweetIdIndex);
    }

    /**
     * Scalar setters have two paths. When s.f() is true, nothing is written unless s.a() is true;
     * the value then goes straight to the table through row.a(), at this row's index, with a
     * trailing true. Otherwise s.c().i() runs and the value is set on the row itself. The setters
     * below repeat this layout.
     */
    @Override
    public void realmSet$tweetId(long value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.tweetIdIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.tweetIdIndex, value);
    }

    @Override
    public long realmGet$userId() {
        s.c().i();
        return (long) s.d().h(b.userIdIndex);
    }

    @Override
    public void realmSet$userId(long value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.userIdIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.userIdIndex, value);
    }

    @Override
    public String realmGet$authorName() {
        s.c().i();
        return s.d().n(b.authorNameIndex);
    }

    /**
     * On both paths, a null string takes the overload without a value argument instead of reaching
     * setString. The schema gives authorName false as its last flag, as it does for every field
     * whose setter accepts null.
     */
    @Override
    public void realmSet$authorName(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.authorNameIndex, row.getIndex(), true); else row.a().a(b.authorNameIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.authorNameIndex); else s.d().setString(b.authorNameIndex, value);
    }

    @Override
    public long realmGet$spaceId() {
        s.c().i();
        return (long) s.d().h(b.spaceIdIndex);
    }

    @Override
    public void realmSet$spaceId(long value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.spaceIdIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.spaceIdIndex, value);
    }

    @Override
    public String realmGet$title() {
        s.c().i();
        return s.d().n(b.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            // Same null split as authorName; title is declared with the same flags.
            if (value == null) row.a().a(b.titleIndex, row.getIndex(), true); else row.a().a(b.titleIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.titleIndex); else s.d().setString(b.titleIndex, value);
    }

    @Override
    public String realmGet$cover() {
        s.c().i();
        return s.d().n(b.coverIndex);
    }

    @Override
    public void realmSet$cover(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.coverIndex, row.getIndex(), true); else row.a().a(b.coverIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.coverIndex); else s.d().setString(b.coverIndex, value);
    }

    @Override
    public String realmGet$description() {
        s.c().i();
        return s.d().n(b.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.descriptionIndex, row.getIndex(), true); else row.a().a(b.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.descriptionIndex); else s.d().setString(b.descriptionIndex, value);
    }

    @Override
    public String realmGet$content() {
        s.c().i();
        return s.d().n(b.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.contentIndex, row.getIndex(), true); else row.a().a(b.contentIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.contentIndex); else s.d().setString(b.contentIndex, value);
    }

    @Override
    public String realmGet$originalContent() {
        s.c().i();
        return s.d().n(b.originalContentIndex);
    }

    @Override
    public void realmSet$originalContent(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.originalContentIndex, row.getIndex(), true); else row.a().a(b.originalContentIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.originalContentIndex); else s.d().setString(b.originalContentIndex, value);
    }

    /**
     * Booleans are read with g(...) rather than h(...), and their setters use the boolean
     * overloads of a(...).
     */
    @Override
    public boolean realmGet$originalFlag() {
        s.c().i();
        return s.d().g(b.originalFlagIndex);
    }

    @Override
    public void realmSet$originalFlag(boolean value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().a(b.originalFlagIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().a(b.originalFlagIndex, value);
    }

    /**
     * The first call wraps the row's list column, fetched with s.d().a(...) as
     * RealmFieldType.STRING_LIST, in a RealmList bound to s.c(). The wrapper stays in
     * imageListList, so each later call returns that same instance.
     */
    @Override
    public RealmList<String> realmGet$imageList() {
        s.c().i();
        if (imageListList == null) {
            imageListList = new RealmList<String>(String.class, s.d().a(b.imageListIndex, RealmFieldType.STRING_LIST), s.c());
        }
        return imageListList;
    }

    /**
     * Returns without writing when s.f() is true and either s.a() is false or s.b() contains
     * "imageList". Otherwise the list is fetched again from the row, c() is applied to it, and
     * each item of value is appended in order: a null item through the argument-less a(), any
     * other item through a(item). A null value gets only the c() call, and duplicate items are
     * appended each time they occur.
     */
    @Override
    public void realmSet$imageList(RealmList<String> value) {
        if (s.f() && (!s.a() || s.b().contains("imageList"))) {
            return;
        }
        s.c().i();
        OsList osList = s.d().a(b.imageListIndex, RealmFieldType.STRING_LIST);
        osList.c();
        if (value != null) {
            for (String item : value) {
                if (item == null) {
                    osList.a();
                } else {
                    osList.a(item);
                }
            }
        }
    }

    /**
     * The stored number is cast from the read value to int, so a value outside int range comes
     * back wrapped: 2147483648 (2^31) reads as -2147483648. The int setters widen to long, so
     * values written through them come back unchanged.
     */
    @Override
    public int realmGet$favourCount() {
        s.c().i();
        return (int) s.d().h(b.favourCountIndex);
    }

    @Override
    public void realmSet$favourCount(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            // The int is widened to long here, just as on the row path below.
            row.a().b(b.favourCountIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.favourCountIndex, value);
    }

    @Override
    public int realmGet$commentCount() {
        s.c().i();
        return (int) s.d().h(b.commentCountIndex);
    }

    @Override
    public void realmSet$commentCount(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.commentCountIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.commentCountIndex, value);
    }

    @Override
    public boolean realmGet$admirationFlag() {
        s.c().i();
        return s.d().g(b.admirationFlagIndex);
    }

    @Override
    public void realmSet$admirationFlag(boolean value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().a(b.admirationFlagIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().a(b.admirationFlagIndex, value);
    }

    @Override
    public int realmGet$status() {
        s.c().i();
        return (int) s.d().h(b.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            row.a().b(b.statusIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        s.d().b(b.statusIndex, value);
    }

    /**
     * The date getters check s.d().a(index) first and return null when it is true, so j(index) is
     * read only when that check is false.
     */
    @Override
    public Date realmGet$createAt() {
        s.c().i();
        return s.d().a(b.createAtIndex) ? null : s.d().j(b.createAtIndex);
    }

    /**
     * A null date takes the value-less overload on both paths; a non-null date goes through
     * a(index, value) on the row, or through a(index, rowIndex, value, true) on the table.
     */
    @Override
    public void realmSet$createAt(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.createAtIndex, row.getIndex(), true); else row.a().a(b.createAtIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.createAtIndex); else s.d().a(b.createAtIndex, value);
    }

    @Override
    public Date realmGet$updateAt() {
        s.c().i();
        return s.d().a(b.updateAtIndex) ? null : s.d().j(b.updateAtIndex);
    }

    @Override
    public void realmSet$updateAt(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.updateAtIndex, row.getIndex(), true); else row.a().a(b.updateAtIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.updateAtIndex); else s.d().a(b.updateAtIndex, value);
    }

    @Override
    public Date realmGet$publishTime() {
        s.c().i();
        return s.d().a(b.publishTimeIndex) ? null : s.d().j(b.publishTimeIndex);
    }

    @Override
    public void realmSet$publishTime(Date value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.publishTimeIndex, row.getIndex(), true); else row.a().a(b.publishTimeIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.publishTimeIndex); else s.d().a(b.publishTimeIndex, value);
    }

    @Override
    public String realmGet$coverUri() {
        s.c().i();
        return s.d().n(b.coverUriIndex);
    }

    @Override
    public void realmSet$coverUri(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            final io.realm.internal.v row = s.d();
            if (value == null) row.a().a(b.coverUriIndex, row.getIndex(), true); else row.a().a(b.coverUriIndex, row.getIndex(), value, true);
            return;
        }
        s.c().i();
        if (value == null) s.d().b(b.coverUriIndex); else s.d().setString(b.coverUriIndex, value);
    }

    /**
     * Declares 20 properties in the same order as ArticleColumnInfo, with 0 as the builder's third
     * argument. id is the only property given true for all three flags. Every long, int and
     * boolean property gets false, false, true, while every String and Date property gets false
     * three times, which matches the setters that accept null for exactly those fields. imageList
     * uses the shorter overload with RealmFieldType.STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Article", 20, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("tweetId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("authorName", RealmFieldType.STRING, false, false, false);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("cover", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("originalContent", RealmFieldType.STRING, false, false, false);
        builder.a("originalFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("imageList", RealmFieldType.STRING_LIST, false);
        builder.a("favourCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("commentCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("admirationFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("createAt", RealmFieldType.DATE, false, false, false);
        builder.a("updateAt", RealmFieldType.DATE, false, false, false);
        builder.a("publishTime", RealmFieldType.DATE, false, false, false);
        builder.a("coverUri", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new instance on each call; its indexes come from the schemaInfo passed in, not
     * from expectedObjectSchemaInfo.
     */
    public static ArticleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleColumnInfo(schemaInfo);
    }

    /** Writes the object into the row that holds its key (a new row if none does) and returns the row index. */
    public static long insertOrUpdate(D realm, Article object, Map cache) {
        // When the object's proxy state has a c() whose n() equals realm.n(), its own row index is
        // returned, and no column is written and nothing is cached. A managed object from a realm
        // with a different n() goes on and is written field by field, like a plain Article.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null
                && ((RealmObjectProxy) object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy) object).a().d().getIndex();
        }
        Table table = realm.b(Article.class);
        long ptr = table.getNativePtr();
        ArticleColumnInfo b = (ArticleColumnInfo) realm.o().a(Article.class);
        Article o = object;
        // Finds the row whose id column holds this id. -1 means none does, and a new row is then
        // created with the key already set. An existing row has every column below overwritten.
        long rowIndex = Table.nativeFindFirstInt(ptr, b.idIndex, o.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, b.idIndex, o.realmGet$id());
        }
        // This map receives a row index as its value, while copyOrUpdate casts whatever it finds
        // in its own map to RealmObjectProxy. A Long put here would therefore fail that cast if
        // the same map were passed to copyOrUpdate.
        cache.put(object, rowIndex);
        // Each scalar goes through a static native setter on the table pointer with a trailing
        // false. Each nullable field is checked first, and a null value goes to nativeSetNull
        // instead.
        Table.nativeSetLong(ptr, b.tweetIdIndex, rowIndex, o.realmGet$tweetId(), false);
        Table.nativeSetLong(ptr, b.userIdIndex, rowIndex, o.realmGet$userId(), false);
        if (o.realmGet$authorName() == null) Table.nativeSetNull(ptr, b.authorNameIndex, rowIndex, false); else Table.nativeSetString(ptr, b.authorNameIndex, rowIndex, o.realmGet$authorName(), false);
        Table.nativeSetLong(ptr, b.spaceIdIndex, rowIndex, o.realmGet$spaceId(), false);
        if (o.realmGet$title() == null) Table.nativeSetNull(ptr, b.titleIndex, rowIndex, false); else Table.nativeSetString(ptr, b.titleIndex, rowIndex, o.realmGet$title(), false);
        if (o.realmGet$cover() == null) Table.nativeSetNull(ptr, b.coverIndex, rowIndex, false); else Table.nativeSetString(ptr, b.coverIndex, rowIndex, o.realmGet$cover(), false);
        if (o.realmGet$description() == null) Table.nativeSetNull(ptr, b.descriptionIndex, rowIndex, false); else Table.nativeSetString(ptr, b.descriptionIndex, rowIndex, o.realmGet$description(), false);
        if (o.realmGet$content() == null) Table.nativeSetNull(ptr, b.contentIndex, rowIndex, false); else Table.nativeSetString(ptr, b.contentIndex, rowIndex, o.realmGet$content(), false);
        if (o.realmGet$originalContent() == null) Table.nativeSetNull(ptr, b.originalContentIndex, rowIndex, false); else Table.nativeSetString(ptr, b.originalContentIndex, rowIndex, o.realmGet$originalContent(), false);
        Table.nativeSetBoolean(ptr, b.originalFlagIndex, rowIndex, o.realmGet$originalFlag(), false);
        // Opens the list column on the row given by table.f(rowIndex). As in realmSet$imageList,
        // c() runs before any item is appended; null items go through a(), and others are cast to
        // String. A null imageList on the source gets only the c() call.
        OsList imageListOsList = new OsList(table.f(rowIndex), b.imageListIndex);
        imageListOsList.c();
        if (o.realmGet$imageList() != null) {
            for (Object item : o.realmGet$imageList()) {
                if (item == null) {
                    imageListOsList.a();
                } else {
                    imageListOsList.a((String) item);
                }
            }
        }
        Table.nativeSetLong(ptr, b.favourCountIndex, rowIndex, o.realmGet$favourCount(), false);
        Table.nativeSetLong(ptr, b.commentCountIndex, rowIndex, o.realmGet$commentCount(), false);
        Table.nativeSetBoolean(ptr, b.admirationFlagIndex, rowIndex, o.realmGet$admirationFlag(), false);
        Table.nativeSetLong(ptr, b.statusIndex, rowIndex, o.realmGet$status(), false);
        // Dates are stored as their millisecond value from getTime(); for example, new Date(1000L)
        // is written as 1000.
        if (o.realmGet$createAt() == null) Table.nativeSetNull(ptr, b.createAtIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.createAtIndex, rowIndex, o.realmGet$createAt().getTime(), false);
        if (o.realmGet$updateAt() == null) Table.nativeSetNull(ptr, b.updateAtIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.updateAtIndex, rowIndex, o.realmGet$updateAt().getTime(), false);
        if (o.realmGet$publishTime() == null) Table.nativeSetNull(ptr, b.publishTimeIndex, rowIndex, false); else Table.nativeSetTimestamp(ptr, b.publishTimeIndex, rowIndex, o.realmGet$publishTime().getTime(), false);
        if (o.realmGet$coverUri() == null) Table.nativeSetNull(ptr, b.coverUriIndex, rowIndex, false); else Table.nativeSetString(ptr, b.coverUriIndex, rowIndex, o.realmGet$coverUri(), false);
        return rowIndex;
    }

    /**
     * Delegates entirely, so inserting an Article whose id already has a row rewrites that row
     * instead of adding another. The result is that row's index.
     */
    public static long insert(D realm, Article object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /** A managed copy of the object: the row holding its key is updated when update is set, else a new row is added. */
    public static Article copyOrUpdate(D realm, ArticleColumnInfo columnInfo, Article object, boolean update, Map cache, Set flags) {
        // Throws the thread message when a managed object's realm has a d different from realm.d.
        // A managed object whose realm has the same n() as realm is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.n().equals(realm.n())) {
                return object;
            }
        }
        // Returns the proxy recorded for a source object seen earlier in the same cache, so
        // repeated references to one Article map to one managed object.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Article) cached;
        }
        Table table = realm.b(Article.class);
        // -1 means no row holds this id. An existing row is reused only when update is true; when
        // update is false, the found index is ignored and a new row is built further down.
        long rowIndex = table.a(columnInfo.idIndex, object.realmGet$id());
        if (update && rowIndex != -1L) {
            final BaseRealm.a_2 objectContext = BaseRealm.c.get();
            ArticleRealmProxy realmObject;
            try {
                // The context is set to the found row before the constructor runs, because b()
                // reads it from there. objectContext.a() sits in finally, so it runs even when
                // construction throws, and the proxy is cached before fill writes anything.
                objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String>emptyList());
                realmObject = new ArticleRealmProxy();
                cache.put(object, realmObject);
            } finally {
                objectContext.a();
            }
            // Writes every source field into the existing row through the builder's i(). The proxy
            // returned was bound to this same row above.
            fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).i();
            return realmObject;
        }
        // On this path the row is created first, through the builder's h(), and a proxy is then
        // bound to it with the same context pattern as the update path.
        io.realm.internal.UncheckedRow row = fill(new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags), columnInfo, object).h();
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, false, Collections.<String>emptyList());
            ArticleRealmProxy realmObject = new ArticleRealmProxy();
            cache.put(object, realmObject);
            return realmObject;
        } finally {
            objectContext.a();
        }
    }

    /**
     * Loads all twenty fields, id included, into the builder under their column indexes. String
     * fields go through b(...), and every other type, the list included, goes through an a(...)
     * overload. Callers decide whether the builder produces a new row or updates an existing one.
     */
    private static OsObjectBuilder fill(OsObjectBuilder builder, ArticleColumnInfo b, Article o) {
        builder.a(b.idIndex, o.realmGet$id());
        builder.a(b.tweetIdIndex, o.realmGet$tweetId());
        builder.a(b.userIdIndex, o.realmGet$userId());
        builder.b(b.authorNameIndex, o.realmGet$authorName());
        builder.a(b.spaceIdIndex, o.realmGet$spaceId());
        builder.b(b.titleIndex, o.realmGet$title());
        builder.b(b.coverIndex, o.realmGet$cover());
        builder.b(b.descriptionIndex, o.realmGet$description());
        builder.b(b.contentIndex, o.realmGet$content());
        builder.b(b.originalContentIndex, o.realmGet$originalContent());
        builder.a(b.originalFlagIndex, o.realmGet$originalFlag());
        builder.a(b.imageListIndex, o.realmGet$imageList());
        builder.a(b.favourCountIndex, o.realmGet$favourCount());
        builder.a(b.commentCountIndex, o.realmGet$commentCount());
        builder.a(b.admirationFlagIndex, o.realmGet$admirationFlag());
        builder.a(b.statusIndex, o.realmGet$status());
        builder.a(b.createAtIndex, o.realmGet$createAt());
        builder.a(b.updateAtIndex, o.realmGet$updateAt());
        builder.a(b.publishTimeIndex, o.realmGet$publishTime());
        builder.b(b.coverUriIndex, o.realmGet$coverUri());
        return builder;
    }

    /**
     * Returns "Invalid object" without reading the row when N.isValid is false. Otherwise each
     * field is appended as {name:value}: null strings and dates print as null, dates use
     * Date.toString, and the list shows only its size. For example, three images give
     * {imageList:RealmList<String>[3]}.
     */
    @Override
    public String toString() {
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Article = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{tweetId:").append(realmGet$tweetId()).append("}");
        stringBuilder.append(",{userId:").append(realmGet$userId()).append("}");
        stringBuilder.append(",{authorName:").append(realmGet$authorName()).append("}");
        stringBuilder.append(",{spaceId:").append(realmGet$spaceId()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{cover:").append(realmGet$cover()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{content:").append(realmGet$content()).append("}");
        stringBuilder.append(",{originalContent:").append(realmGet$originalContent()).append("}");
        stringBuilder.append(",{originalFlag:").append(realmGet$originalFlag()).append("}");
        stringBuilder.append(",{imageList:").append("RealmList<String>[" + realmGet$imageList().size() + "]").append("}");
        stringBuilder.append(",{favourCount:").append(realmGet$favourCount()).append("}");
        stringBuilder.append(",{commentCount:").append(realmGet$commentCount()).append("}");
        stringBuilder.append(",{admirationFlag:").append(realmGet$admirationFlag()).append("}");
        stringBuilder.append(",{status:").append(realmGet$status()).append("}");
        stringBuilder.append(",{createAt:").append(realmGet$createAt()).append("}");
        stringBuilder.append(",{updateAt:").append(realmGet$updateAt()).append("}");
        stringBuilder.append(",{publishTime:").append(realmGet$publishTime()).append("}");
        stringBuilder.append(",{coverUri:").append(realmGet$coverUri()).append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Combines the three identity values with the 17/31 scheme, counting a null name as 0. With
     * both names null and row 5: 31*17 = 527, 31*527 = 16337, and 31*16337 + 5 = 506452. The row
     * index is folded as rowIndex ^ (rowIndex >>> 32), so row 2^32 + 1 becomes 2^32, which casts
     * to 0, the same contribution as row 0.
     */
    @Override
    public int hashCode() {
        String realmName = s.c().n();
        String tableName = s.d().a().d();
        long rowIndex = s.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * Two instances are equal only when they have the same class, the same s.c().n(), the same
     * table d() and the same row index. These are exactly the inputs of hashCode, so equal proxies
     * always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArticleRealmProxy other = (ArticleRealmProxy) o;
        return s.c().n().equals(other.s.c().n()) && s.d().a().d().equals(other.s.d().a().d())
                && s.d().getIndex() == other.s.d().getIndex();
    }
}
