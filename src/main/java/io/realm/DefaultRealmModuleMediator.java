/*
 * Maps each model class to an Entry holding that model's expected schema, a column-info factory, a
 * no-argument proxy constructor, and copy and insert callbacks, then answers every mediator call
 * by looking the class up there. The map is filled once in the constructor and is not written
 * anywhere else in this class, so the set of supported models is exactly what the constructor
 * registers, in registration order. All lookups go through entry(), which turns an unregistered
 * class into an IllegalArgumentException. newInstance prepares the context from BaseRealm.c before
 * building a proxy and resets it in a finally block, while copyOrUpdate and insertOrUpdate find
 * the class from the object they are given.
 */
package io.realm;

import com.velvitra.inner.bean.AccuseReason;
import com.velvitra.inner.bean.Advert;
import com.velvitra.inner.bean.AlipayUser;
import com.velvitra.inner.bean.KeywordRecord;
import com.velvitra.inner.bean.RedPoint;
import com.velvitra.inner.bean.SpaceCover;
import com.velvitra.inner.bean.Article;
import com.velvitra.inner.bean.Banner;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.CollectionItem;
import com.velvitra.inner.bean.Comment;
import com.velvitra.inner.bean.CurrentUser;
import com.velvitra.inner.bean.Gallery;
import com.velvitra.inner.bean.InappMeta;
import com.velvitra.inner.bean.InappRedPoint;
import com.velvitra.inner.bean.NoteBoard;
import com.velvitra.inner.bean.NoticeRecord;
import com.velvitra.inner.bean.RedPacket;
import com.velvitra.inner.bean.Space;
import com.velvitra.inner.bean.SpaceCertInfo;
import com.velvitra.inner.bean.SpaceMember;
import com.velvitra.inner.bean.SysMessage;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.bean.Transaction;
import com.velvitra.inner.bean.Tweet;
import com.velvitra.inner.bean.TweetDraft;
import com.velvitra.inner.bean.UIConfig;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.Version;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.c_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The module mediator that Realm generates beside the proxies, missing from the first commit: it
 * names the app's model classes and hands each call of the Realm stand-in on to the model's
 * proxy (its schema, column info, constructor, copy and insert).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Gives every proxy's static copy method one shared shape so the map can hold them. The column
    // info arrives as c_2, and each lambda casts it to its own proxy's column-info class, so
    // column info from another model fails with a ClassCastException.
    private interface Copy {
        RealmModel copyOrUpdate(Realm realm, c_2 columnInfo, RealmModel object, boolean update, Map cache, Set flags);
    }

    // Shared shape for each proxy's insert method; it returns whatever that method returns, which
    // for InappMetaRealmProxy is the row index written.
    private interface Insert {
        long insertOrUpdate(Realm realm, RealmModel object, Map cache);
    }

    // Holds the five hooks for one model; all fields are final and set once in the constructor
    // below.
    private static final class Entry {
        /**
         * Built eagerly while the mediator is being constructed, so the same schema instance is
         * returned on every later request.
         */
        final OsObjectSchemaInfo schema;
        /**
         * Applied on each createColumnInfo call against the OsSchemaInfo the caller passes, so a
         * new column-info object is built each time.
         */
        final Function<OsSchemaInfo, c_2> columnInfo;
        /**
         * Builds a bare proxy with no arguments; newInstance only calls it after the context has
         * been filled, because the proxy reads its setup from there.
         */
        final Supplier<RealmObjectProxy> constructor;
        final Copy copy;
        final Insert insert;

        Entry(OsObjectSchemaInfo schema, Function<OsSchemaInfo, c_2> columnInfo, Supplier<RealmObjectProxy> constructor,
                Copy copy, Insert insert) {
            this.schema = schema;
            this.columnInfo = columnInfo;
            this.constructor = constructor;
            this.copy = copy;
            this.insert = insert;
        }
    }

    // A LinkedHashMap keeps the order of the put calls below, so getModelClasses iterates in that
    // order. Keys are exact model classes, so a lookup needs the model class itself, not a
    // subclass.
    private final Map<Class<? extends RealmModel>, Entry> entries = new LinkedHashMap<>();

    // Registers one Entry for each of the thirty imported model classes; a second put for the same
    // class would silently replace the first.
    DefaultRealmModuleMediator() {
        // In every callback, r is the realm, c the column info, o the object, u the update flag, m
        // the cache and f the flag set, and each one is cast to the types the proxy method
        // expects.
        entries.put(AccuseReason.class, new Entry(W.c(), W::a, W::new,
                (r, c, o, u, m, f) -> W.b(r, (W.a_2) c, (AccuseReason) o, u, m, f), (r, o, m) -> W.a(r, (AccuseReason) o, m)));
        entries.put(Article.class, new Entry(ArticleRealmProxy.getExpectedObjectSchemaInfo(), ArticleRealmProxy::createColumnInfo, ArticleRealmProxy::new,
                (r, c, o, u, m, f) -> ArticleRealmProxy.copyOrUpdate(r, (ArticleRealmProxy.ArticleColumnInfo) c, (Article) o, u, m, f),
                (r, o, m) -> ArticleRealmProxy.insertOrUpdate(r, (Article) o, m)));
        entries.put(Banner.class, new Entry(ga.c(), ga::a, ga::new,
                (r, c, o, u, m, f) -> ga.b(r, (ga.a_2) c, (Banner) o, u, m, f), (r, o, m) -> ga.a(r, (Banner) o, m)));
        entries.put(Collection.class, new Entry(ma.c(), ma::a, ma::new,
                (r, c, o, u, m, f) -> ma.b(r, (ma.a_2) c, (Collection) o, u, m, f), (r, o, m) -> ma.a(r, (Collection) o, m)));
        entries.put(CollectionComment.class, new Entry(ia.c(), ia::a, ia::new,
                (r, c, o, u, m, f) -> ia.b(r, (ia.a_2) c, (CollectionComment) o, u, m, f), (r, o, m) -> ia.a(r, (CollectionComment) o, m)));
        // This entry, and those for Comment and Transaction, routes the insert hook to the proxy's
        // insert method rather than insertOrUpdate; the mediator's insertOrUpdate calls whichever
        // method is stored.
        entries.put(CollectionItem.class, new Entry(CollectionItemRealmProxy.getExpectedSchemaInfo(), CollectionItemRealmProxy::createColumnInfo, CollectionItemRealmProxy::new,
                (r, c, o, u, m, f) -> CollectionItemRealmProxy.copyOrUpdate(r, (CollectionItemRealmProxy.CollectionItemColumnInfo) c, (CollectionItem) o, u, m, f),
                (r, o, m) -> CollectionItemRealmProxy.insert(r, (CollectionItem) o, m)));
        entries.put(Comment.class, new Entry(CommentRealmProxy.getExpectedObjectSchemaInfo(), CommentRealmProxy::createColumnInfo, CommentRealmProxy::new,
                (r, c, o, u, m, f) -> CommentRealmProxy.copyOrUpdate(r, (CommentRealmProxy.CommentColumnInfo) c, (Comment) o, u, m, f),
                (r, o, m) -> CommentRealmProxy.insert(r, (Comment) o, m)));
        entries.put(CurrentUser.class, new Entry(qa.c(), qa::a, qa::new,
                (r, c, o, u, m, f) -> qa.b(r, (qa.a_2) c, (CurrentUser) o, u, m, f), (r, o, m) -> qa.a(r, (CurrentUser) o, m)));
        entries.put(Gallery.class, new Entry(ua.c(), ua::a, ua::new,
                (r, c, o, u, m, f) -> ua.b(r, (ua.a_2) c, (Gallery) o, u, m, f), (r, o, m) -> ua.a(r, (Gallery) o, m)));
        entries.put(NoteBoard.class, new Entry(ya.c(), ya::a, ya::new,
                (r, c, o, u, m, f) -> ya.b(r, (ya.a_2) c, (NoteBoard) o, u, m, f), (r, o, m) -> ya.a(r, (NoteBoard) o, m)));
        entries.put(NoticeRecord.class, new Entry(Aa.getExpectedObjectSchemaInfo(), Aa::createColumnInfo, Aa::new,
                (r, c, o, u, m, f) -> Aa.copyOrUpdate(r, (Aa.NoticeRecordColumnInfo) c, (NoticeRecord) o, u, m, f),
                (r, o, m) -> Aa.insertOrUpdate(r, (NoticeRecord) o, m)));
        entries.put(RedPacket.class, new Entry(Ea.c(), Ea::a, Ea::new,
                (r, c, o, u, m, f) -> Ea.b(r, (Ea.a_2) c, (RedPacket) o, u, m, f), (r, o, m) -> Ea.a(r, (RedPacket) o, m)));
        entries.put(Space.class, new Entry(Qa.c(), Qa::a, Qa::new,
                (r, c, o, u, m, f) -> Qa.b(r, (Qa.a_2) c, (Space) o, u, m, f), (r, o, m) -> Qa.a(r, (Space) o, m)));
        entries.put(SpaceCertInfo.class, new Entry(Ka.getExpectedObjectSchemaInfo(), Ka::createColumnInfo, Ka::new,
                (r, c, o, u, m, f) -> Ka.b(r, (Ka.a_2) c, (SpaceCertInfo) o, u, m, f), (r, o, m) -> Ka.a(r, (SpaceCertInfo) o, m)));
        entries.put(SpaceMember.class, new Entry(Oa.c(), Oa::a, Oa::new,
                (r, c, o, u, m, f) -> Oa.b(r, (Oa.a_2) c, (SpaceMember) o, u, m, f), (r, o, m) -> Oa.a(r, (SpaceMember) o, m)));
        entries.put(SysMessage.class, new Entry(Ua.c(), Ua::a, Ua::new,
                (r, c, o, u, m, f) -> Ua.b(r, (Ua.a_2) c, (SysMessage) o, u, m, f), (r, o, m) -> Ua.a(r, (SysMessage) o, m)));
        entries.put(Token.class, new Entry(Wa.c(), Wa::a, Wa::new,
                (r, c, o, u, m, f) -> Wa.b(r, (Wa.a_2) c, (Token) o, u, m, f), (r, o, m) -> Wa.a(r, (Token) o, m)));
        entries.put(Transaction.class, new Entry(Ya.getSchemaInfo(), Ya::createColumnInfo, Ya::new,
                (r, c, o, u, m, f) -> Ya.copyOrUpdate(r, (Ya.a_2) c, (Transaction) o, u, m, f), (r, o, m) -> Ya.insert(r, (Transaction) o, m)));
        entries.put(Tweet.class, new Entry(TweetRealmProxy.getExpectedObjectSchemaInfo(), TweetRealmProxy::createColumnInfo, TweetRealmProxy::new,
                (r, c, o, u, m, f) -> TweetRealmProxy.copyOrUpdate(r, (TweetRealmProxy.TweetColumnInfo) c, (Tweet) o, u, m, f),
                (r, o, m) -> TweetRealmProxy.insertOrUpdate(r, (Tweet) o, m)));
        entries.put(TweetDraft.class, new Entry(_a.c(), _a::a, _a::new,
                (r, c, o, u, m, f) -> _a.b(r, (_a.a_2) c, (TweetDraft) o, u, m, f), (r, o, m) -> _a.a(r, (TweetDraft) o, m)));
        entries.put(UIConfig.class, new Entry(db.c(), db::a, db::new,
                (r, c, o, u, m, f) -> db.b(r, (db.a_2) c, (UIConfig) o, u, m, f), (r, o, m) -> db.a(r, (UIConfig) o, m)));
        entries.put(User.class, new Entry(UserRealmProxy.getExpectedObjectSchemaInfo(), UserRealmProxy::createColumnInfo, UserRealmProxy::new,
                (r, c, o, u, m, f) -> UserRealmProxy.copyOrUpdate(r, (UserRealmProxy.UserColumnInfo) c, (User) o, u, m, f),
                (r, o, m) -> UserRealmProxy.insertOrUpdate(r, (User) o, m)));
        entries.put(Version.class, new Entry(VersionRealmProxy.getExpectedObjectSchemaInfo(), VersionRealmProxy::createColumnInfo, VersionRealmProxy::new,
                (r, c, o, u, m, f) -> VersionRealmProxy.copyOrUpdate(r, (VersionRealmProxy.VersionColumnInfo) c, (Version) o, u, m, f),
                (r, o, m) -> VersionRealmProxy.insertOrUpdate(r, (Version) o, m)));
        entries.put(Advert.class, new Entry(AdvertRealmProxy.getExpectedObjectSchemaInfo(), AdvertRealmProxy::createColumnInfo, AdvertRealmProxy::new,
                (r, c, o, u, m, f) -> AdvertRealmProxy.copyOrUpdate(r, (AdvertRealmProxy.AdvertColumnInfo) c, (Advert) o, u, m, f),
                (r, o, m) -> AdvertRealmProxy.insertOrUpdate(r, (Advert) o, m)));
        entries.put(AlipayUser.class, new Entry(AlipayUserRealmProxy.getExpectedObjectSchemaInfo(), AlipayUserRealmProxy::createColumnInfo, AlipayUserRealmProxy::new,
                (r, c, o, u, m, f) -> AlipayUserRealmProxy.copyOrUpdate(r, (AlipayUserRealmProxy.AlipayUserColumnInfo) c, (AlipayUser) o, u, m, f),
                (r, o, m) -> AlipayUserRealmProxy.insertOrUpdate(r, (AlipayUser) o, m)));
        entries.put(KeywordRecord.class, new Entry(KeywordRecordRealmProxy.getExpectedObjectSchemaInfo(), KeywordRecordRealmProxy::createColumnInfo, KeywordRecordRealmProxy::new,
                (r, c, o, u, m, f) -> KeywordRecordRealmProxy.copyOrUpdate(r, (KeywordRecordRealmProxy.KeywordRecordColumnInfo) c, (KeywordRecord) o, u, m, f),
                (r, o, m) -> KeywordRecordRealmProxy.insertOrUpdate(r, (KeywordRecord) o, m)));
        entries.put(RedPoint.class, new Entry(RedPointRealmProxy.getExpectedObjectSchemaInfo(), RedPointRealmProxy::createColumnInfo, RedPointRealmProxy::new,
                (r, c, o, u, m, f) -> RedPointRealmProxy.copyOrUpdate(r, (RedPointRealmProxy.RedPointColumnInfo) c, (RedPoint) o, u, m, f),
                (r, o, m) -> RedPointRealmProxy.insertOrUpdate(r, (RedPoint) o, m)));
        // Wired to the statics in InappMetaRealmProxy: copy goes to copyOrUpdate and insert goes
        // to insertOrUpdate, which also serves that proxy's insert.
        entries.put(InappMeta.class, new Entry(InappMetaRealmProxy.getExpectedObjectSchemaInfo(), InappMetaRealmProxy::createColumnInfo, InappMetaRealmProxy::new,
                (r, c, o, u, m, f) -> InappMetaRealmProxy.copyOrUpdate(r, (InappMetaRealmProxy.InappMetaColumnInfo) c, (InappMeta) o, u, m, f),
                (r, o, m) -> InappMetaRealmProxy.insertOrUpdate(r, (InappMeta) o, m)));
        entries.put(InappRedPoint.class, new Entry(InappRedPointRealmProxy.getExpectedObjectSchemaInfo(), InappRedPointRealmProxy::createColumnInfo, InappRedPointRealmProxy::new,
                (r, c, o, u, m, f) -> InappRedPointRealmProxy.copyOrUpdate(r, (InappRedPointRealmProxy.InappRedPointColumnInfo) c, (InappRedPoint) o, u, m, f),
                (r, o, m) -> InappRedPointRealmProxy.insertOrUpdate(r, (InappRedPoint) o, m)));
        entries.put(SpaceCover.class, new Entry(SpaceCoverRealmProxy.getExpectedObjectSchemaInfo(), SpaceCoverRealmProxy::createColumnInfo, SpaceCoverRealmProxy::new,
                (r, c, o, u, m, f) -> SpaceCoverRealmProxy.copyOrUpdate(r, (SpaceCoverRealmProxy.SpaceCoverColumnInfo) c, (SpaceCover) o, u, m, f),
                (r, o, m) -> SpaceCoverRealmProxy.insertOrUpdate(r, (SpaceCover) o, m)));
    }

    // The single lookup point for every public method. A missing key comes back from the map as
    // null and is reported with the class in the message.
    private Entry entry(Class<? extends RealmModel> clazz) {
        Entry entry = entries.get(clazz);
        if (entry == null) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        return entry;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the map's own key view rather than a copy, so removing an element through it
        // would also drop that model's entry.
        return entries.keySet();
    }

    @Override
    public OsObjectSchemaInfo getExpectedObjectSchemaInfo(Class<? extends RealmModel> clazz) {
        return entry(clazz).schema;
    }

    @Override
    public c_2 createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Each call builds fresh column info from the given schema info, using the proxy's
        // factory.
        return entry(clazz).columnInfo.apply(schemaInfo);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, c_2 columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled with the realm, row, column info, default-value flag and excluded
        // fields before the constructor runs, because the proxy takes its setup from this context.
        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        try {
            objectContext.a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // If the class is not registered, entry() throws here and the finally block still
            // resets the context. clazz.cast throws if the built proxy is not an E.
            return clazz.cast(entry(clazz).constructor.get());
        } finally {
            // Runs on success and on failure, so a failed construction does not leave this realm,
            // row and column info in the context for the next caller.
            objectContext.a();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<s> flags) {
        // The map is keyed by model class, so the key is taken through modelClass(object) before
        // the lookup.
        Class<? extends RealmModel> clazz = modelClass(object);
        // The column info passed on is the object that realm.o().a(clazz) returns for this class;
        // the hook casts it to its proxy's column-info type, and the result is cast to E
        // unchecked.
        return (E) entry(clazz).copy.copyOrUpdate(realm, realm.o().a(clazz), object, update, cache, flags);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The value returned by the proxy's insert method, a row index for InappMeta, is discarded
        // here.
        entry(modelClass(object)).insert.insertOrUpdate(realm, object, cache);
    }
}
