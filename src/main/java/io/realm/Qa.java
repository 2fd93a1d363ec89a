/*
 * Maps the Space model onto a database table through the Realm library. It declares the 32-column
 * schema, resolves the column keys, and serves every realmGet$/realmSet$ accessor of a managed
 * Space by reading or writing the proxy's row instead of Java fields. Objects are stored along two
 * paths. The static a(...) insert methods write columns directly through Table native calls, keyed
 * by the id primary key. b(...) and its two a(...) helpers copy or update through an
 * OsObjectBuilder and return a managed Qa. A cache map keyed by the source object is passed
 * through each path so that linked SpaceCertInfo and Tweet objects already handled are reused. The
 * accessors dereference c and b, which only realm$injectObjectContext assigns.
 */
package io.realm;

import com.velvitra.inner.bean.Space;
import com.velvitra.inner.bean.SpaceCertInfo;
import com.velvitra.inner.bean.Tweet;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Space so a managed object can stand wherever a Space is expected, with each accessor
 * overridden to go through the row held by ProxyState c. In this class, instances are created in
 * two places, a(BaseRealm, Row) and b(...). Each primes the object context just before new Qa()
 * runs.
 */
public class Qa extends Space
    implements RealmObjectProxy, Ra {

    /**
     * Column indices of the Space table.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * f through K each hold the key returned by addColumnDetails for one persisted property,
         * in the same order as d(). f is id, g is spaceName, and so on through K, which is
         * cropCoverUrl. D and E are the two link columns, certInfo and lastTweet. Every accessor,
         * insert and copy below indexes rows with these values, so a renamed property must change
         * in the string here, in d() and in the messages of the setters.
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
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        /**
         * e is not one of the 32 column keys. It is read from objectSchemaInfo.a() after all
         * columns are registered, and it is the second argument each time an OsObjectBuilder is
         * created for the Space table.
         */
        long e;

        /**
         * Passes 32 to the superclass, matching the 32 addColumnDetails calls below and the 32
         * properties declared in d(). Adding a property means changing this count, adding a field,
         * adding a call here and adding a line to copy together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(32);
            // Looked up by the name "Space", the same name d() gives the table. Both strings must
            // agree or the column keys would come from another schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Space");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("spaceName", "spaceName", objectSchemaInfo);
            this.h = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.i = addColumnDetails("creatorName", "creatorName", objectSchemaInfo);
            this.j = addColumnDetails("cover", "cover", objectSchemaInfo);
            this.k = addColumnDetails("coverUri", "coverUri", objectSchemaInfo);
            this.l = addColumnDetails("introduction", "introduction", objectSchemaInfo);
            this.m = addColumnDetails("inviteCode", "inviteCode", objectSchemaInfo);
            this.n = addColumnDetails("status", "status", objectSchemaInfo);
            this.o = addColumnDetails("updateAt", "updateAt", objectSchemaInfo);
            this.p = addColumnDetails("isStick", "isStick", objectSchemaInfo);
            this.q = addColumnDetails("hasUnreadTweet", "hasUnreadTweet", objectSchemaInfo);
            this.r = addColumnDetails("unreadMessageCnt", "unreadMessageCnt", objectSchemaInfo);
            this.s = addColumnDetails("joinTime", "joinTime", objectSchemaInfo);
            this.t = addColumnDetails("stickTime", "stickTime", objectSchemaInfo);
            this.u = addColumnDetails("silence", "silence", objectSchemaInfo);
            this.v = addColumnDetails("innerPush", "innerPush", objectSchemaInfo);
            this.w = addColumnDetails("commentPush", "commentPush", objectSchemaInfo);
            this.x = addColumnDetails("notePush", "notePush", objectSchemaInfo);
            this.y = addColumnDetails("apply", "apply", objectSchemaInfo);
            this.z = addColumnDetails("bannedToPost", "bannedToPost", objectSchemaInfo);
            this.A = addColumnDetails("canLeaveNote", "canLeaveNote", objectSchemaInfo);
            this.B = addColumnDetails("admirationFlag", "admirationFlag", objectSchemaInfo);
            this.C = addColumnDetails("certFlag", "certFlag", objectSchemaInfo);
            this.D = addColumnDetails("certInfo", "certInfo", objectSchemaInfo);
            this.E = addColumnDetails("lastTweet", "lastTweet", objectSchemaInfo);
            this.F = addColumnDetails("lastTweetTime", "lastTweetTime", objectSchemaInfo);
            this.G = addColumnDetails("mainColor", "mainColor", objectSchemaInfo);
            this.H = addColumnDetails("applyUnreadMessageCnt", "applyUnreadMessageCnt", objectSchemaInfo);
            this.I = addColumnDetails("unreadNoteCnt", "unreadNoteCnt", objectSchemaInfo);
            this.J = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.K = addColumnDetails("cropCoverUrl", "cropCoverUrl", objectSchemaInfo);
            // Assigned last, after every column is registered.
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all 33 long values from one snapshot of Space column keys into another. Both
         * casts throw ClassCastException if either argument is a different ColumnInfo subclass, so
         * only Space infos may be paired here. Leaving a field out would keep a stale key in the
         * destination for that column.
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
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.e = src.e;
        }
    }

    /**
     * Built once by d() when the class initialises and never replaced; c() returns this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo a = d();
    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext;
     * every getter and setter reads its key from here.
     */
    private a_2 b;
    /**
     * Per-object state created by realm$injectObjectContext; whether it is null decides whether
     * that method does anything.
     */
    private ProxyState<Space> c;

    Qa() {
        c.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        b = (a_2) context.c();
        c = new ProxyState<Space>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Returns the shared Space schema built by d().
     */
    public static OsObjectSchemaInfo c() {
        return a;
    }

    /**
     * Declares the Space table with 32 properties, the same count a_2 passes to its superclass.
     * Only id has its first two flags set, and id is the column used as the primary key everywhere
     * below. The last flag is true for exactly ten properties. Seven of them are the integer
     * columns whose getters return long or int, and three are spaceName, creatorName and
     * cropCoverUrl, the strings whose setters reject null. Every Boolean, every Date, the other
     * strings and the Integer unreadMessageCnt carry false, and each of their setters accepts
     * null.
     */
    private static OsObjectSchemaInfo d() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Space", 32, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("spaceName", RealmFieldType.STRING, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("creatorName", RealmFieldType.STRING, false, false, true);
        builder.a("cover", RealmFieldType.STRING, false, false, false);
        builder.a("coverUri", RealmFieldType.STRING, false, false, false);
        builder.a("introduction", RealmFieldType.STRING, false, false, false);
        builder.a("inviteCode", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("updateAt", RealmFieldType.DATE, false, false, false);
        builder.a("isStick", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("hasUnreadTweet", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("unreadMessageCnt", RealmFieldType.INTEGER, false, false, false);
        builder.a("joinTime", RealmFieldType.DATE, false, false, false);
        builder.a("stickTime", RealmFieldType.DATE, false, false, false);
        builder.a("silence", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("innerPush", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("commentPush", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("notePush", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("apply", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("bannedToPost", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("canLeaveNote", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("admirationFlag", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("certFlag", RealmFieldType.INTEGER, false, false, true);
        // The two link properties name their target tables instead of carrying flags.
        // SpaceCertInfo and Tweet must be the table names those classes are stored under.
        builder.a("certInfo", RealmFieldType.OBJECT, "SpaceCertInfo");
        builder.a("lastTweet", RealmFieldType.OBJECT, "Tweet");
        builder.a("lastTweetTime", RealmFieldType.DATE, false, false, false);
        builder.a("mainColor", RealmFieldType.STRING, false, false, false);
        builder.a("applyUnreadMessageCnt", RealmFieldType.INTEGER, false, false, true);
        builder.a("unreadNoteCnt", RealmFieldType.INTEGER, false, false, true);
        builder.a("sortIndex", RealmFieldType.INTEGER, false, false, true);
        builder.a("cropCoverUrl", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Builds a fresh a_2 by resolving every Space column key against the given schema, so its
     * result can be passed as the columnInfo argument of b(...) and the a(...) copy helpers.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The object context is filled with the realm, the row
     * and the Space column info before new Qa() runs, and the no-argument call on the context
     * follows once the proxy exists. The copy path uses this to turn the Row produced by
     * OsObjectBuilder into a Space.
     */
    private static Qa a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.o().a(Space.class), false, Collections.<String> emptyList());
        Qa proxy = new Qa();
        objectContext.a();
        return proxy;
    }

    /**
     * Nullable Boolean columns use a two-step read. When the first check on the column holds, null
     * is returned; otherwise the stored boolean is autoboxed. The other Boolean getters below have
     * the same shape, each with its own column key.
     */
    @Override
    public Boolean realmGet$admirationFlag() {
        c.c().i();
        if (c.d().a(b.B)) {
            return null;
        }
        return c.d().g(b.B);
    }

    @Override
    public Boolean realmGet$apply() {
        c.c().i();
        if (c.d().a(b.y)) {
            return null;
        }
        return c.d().g(b.y);
    }

    /**
     * A required integer column is read as a long and narrowed by the cast. A stored value above
     * Integer.MAX_VALUE would wrap: 2147483648 becomes -2147483648. There is no null branch
     * because d() declares the column required.
     */
    @Override
    public int realmGet$applyUnreadMessageCnt() {
        c.c().i();
        return (int) c.d().h(b.H);
    }

    @Override
    public Boolean realmGet$bannedToPost() {
        c.c().i();
        if (c.d().a(b.z)) {
            return null;
        }
        return c.d().g(b.z);
    }

    @Override
    public Boolean realmGet$canLeaveNote() {
        c.c().i();
        if (c.d().a(b.A)) {
            return null;
        }
        return c.d().g(b.A);
    }

    /**
     * Uses the same long-to-int narrowing as applyUnreadMessageCnt, with no null branch, since
     * certFlag is required.
     */
    @Override
    public int realmGet$certFlag() {
        c.c().i();
        return (int) c.d().h(b.C);
    }

    /**
     * Link getter. When the check on link column D holds it returns null. Otherwise the row index
     * stored in D is passed to the realm together with SpaceCertInfo.class, false and an empty
     * list, and the resulting object is returned.
     */
    @Override
    public SpaceCertInfo realmGet$certInfo() {
        c.c().i();
        if (c.d().m(b.D)) {
            return null;
        }
        return c.c().a(SpaceCertInfo.class, c.d().e(b.D), false, Collections.<String> emptyList());
    }

    @Override
    public Boolean realmGet$commentPush() {
        c.c().i();
        if (c.d().a(b.w)) {
            return null;
        }
        return c.d().g(b.w);
    }

    /**
     * String getters return the read as it comes. For the nullable columns, such as cover, that
     * read is null after a setter cleared the column or an insert stored null.
     */
    @Override
    public String realmGet$cover() {
        c.c().i();
        return c.d().n(b.j);
    }

    @Override
    public String realmGet$coverUri() {
        c.c().i();
        return c.d().n(b.k);
    }

    @Override
    public String realmGet$creatorName() {
        // No null branch is needed here, since both branches of realmSet$creatorName throw on
        // null.
        c.c().i();
        return c.d().n(b.i);
    }

    @Override
    public String realmGet$cropCoverUrl() {
        c.c().i();
        return c.d().n(b.K);
    }

    @Override
    public Boolean realmGet$hasUnreadTweet() {
        c.c().i();
        if (c.d().a(b.q)) {
            return null;
        }
        return c.d().g(b.q);
    }

    /**
     * Returns the primary key as a long without narrowing. This is the value the insert and copy
     * paths use to find an existing row.
     */
    @Override
    public long realmGet$id() {
        c.c().i();
        return c.d().h(b.f);
    }

    @Override
    public Boolean realmGet$innerPush() {
        c.c().i();
        if (c.d().a(b.v)) {
            return null;
        }
        return c.d().g(b.v);
    }

    @Override
    public String realmGet$introduction() {
        c.c().i();
        return c.d().n(b.l);
    }

    @Override
    public String realmGet$inviteCode() {
        c.c().i();
        return c.d().n(b.m);
    }

    @Override
    public Boolean realmGet$isStick() {
        c.c().i();
        if (c.d().a(b.p)) {
            return null;
        }
        return c.d().g(b.p);
    }

    /**
     * Date columns share the Boolean pattern: null when the first check on the column holds,
     * otherwise the stored timestamp as a Date.
     */
    @Override
    public Date realmGet$joinTime() {
        c.c().i();
        if (c.d().a(b.s)) {
            return null;
        }
        return c.d().j(b.s);
    }

    /**
     * Works like realmGet$certInfo, with link column E and the Tweet class.
     */
    @Override
    public Tweet realmGet$lastTweet() {
        c.c().i();
        if (c.d().m(b.E)) {
            return null;
        }
        return c.c().a(Tweet.class, c.d().e(b.E), false, Collections.<String> emptyList());
    }

    @Override
    public Date realmGet$lastTweetTime() {
        c.c().i();
        if (c.d().a(b.F)) {
            return null;
        }
        return c.d().j(b.F);
    }

    @Override
    public String realmGet$mainColor() {
        c.c().i();
        return c.d().n(b.G);
    }

    @Override
    public Boolean realmGet$notePush() {
        c.c().i();
        if (c.d().a(b.x)) {
            return null;
        }
        return c.d().g(b.x);
    }

    @Override
    public Boolean realmGet$silence() {
        c.c().i();
        if (c.d().a(b.u)) {
            return null;
        }
        return c.d().g(b.u);
    }

    @Override
    public int realmGet$sortIndex() {
        c.c().i();
        return (int) c.d().h(b.J);
    }

    @Override
    public String realmGet$spaceName() {
        c.c().i();
        return c.d().n(b.g);
    }

    @Override
    public int realmGet$status() {
        c.c().i();
        return (int) c.d().h(b.n);
    }

    @Override
    public Date realmGet$stickTime() {
        c.c().i();
        if (c.d().a(b.t)) {
            return null;
        }
        return c.d().j(b.t);
    }

    /**
     * unreadMessageCnt is the only integer column that d() declares nullable. Unlike the int
     * getters, this one checks first and returns a boxed Integer or null, and the stored long
     * still goes through the same int cast.
     */
    @Override
    public Integer realmGet$unreadMessageCnt() {
        c.c().i();
        if (c.d().a(b.r)) {
            return null;
        }
        return (int) c.d().h(b.r);
    }

    @Override
    public int realmGet$unreadNoteCnt() {
        c.c().i();
        return (int) c.d().h(b.I);
    }

    @Override
    public Date realmGet$updateAt() {
        c.c().i();
        if (c.d().a(b.o)) {
            return null;
        }
        return c.d().j(b.o);
    }

    @Override
    public long realmGet$userId() {
        c.c().i();
        return c.d().h(b.h);
    }

    /**
     * Setters have two branches. When c.f() holds, nothing is written unless c.a() also holds, and
     * the write goes through the row's table with the row index and a trailing true. Otherwise the
     * direct branch calls c.c().i() and writes to the row itself. In either branch a null argument
     * clears the column instead of reaching booleanValue(), which would throw NullPointerException
     * on null.
     */
    @Override
    public void realmSet$admirationFlag(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.B, row.getIndex(), true);
                return;
            }
            row.a().a(b.B, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.B);
            return;
        }
        c.d().a(b.B, value.booleanValue());
    }

    @Override
    public void realmSet$apply(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.y, row.getIndex(), true);
                return;
            }
            row.a().a(b.y, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.y);
            return;
        }
        c.d().a(b.y, value.booleanValue());
    }

    /**
     * Primitive setters have no null case. The int widens to long in the write call, so negative
     * values such as -1 are passed as -1L.
     */
    @Override
    public void realmSet$applyUnreadMessageCnt(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.H, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.H, value);
    }

    @Override
    public void realmSet$bannedToPost(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.z, row.getIndex(), true);
                return;
            }
            row.a().a(b.z, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.z);
            return;
        }
        c.d().a(b.z, value.booleanValue());
    }

    @Override
    public void realmSet$canLeaveNote(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.A, row.getIndex(), true);
                return;
            }
            row.a().a(b.A, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.A);
            return;
        }
        c.d().a(b.A, value.booleanValue());
    }

    /**
     * Same two-branch shape as the other int setters. certFlag is required, so it can be
     * overwritten but never cleared.
     */
    @Override
    public void realmSet$certFlag(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.C, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.C, value);
    }

    /**
     * In the c.f() branch the write is skipped when c.b() contains "certInfo". Otherwise, a
     * SpaceCertInfo that is not yet managed is first passed to the realm's a(...) with no import
     * flags, and the returned object replaces value, so the link points at that object's row. Both
     * branches call c.a(value) before linking and store the row index read from the value's own
     * ProxyState; null clears the link instead. The direct branch converts nothing, so value is
     * cast to RealmObjectProxy as given.
     */
    @Override
    public void realmSet$certInfo(SpaceCertInfo value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (c.b().contains("certInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.c()).a(value, new ImportFlag[0]);
            }
            Row row = c.d();
            if (value == null) {
                row.l(b.D);
                return;
            }
            c.a(value);
            // The link stores only a row index in the target table, taken from the linked proxy's
            // row.
            row.a().a(b.D, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().l(b.D);
            return;
        }
        c.a(value);
        c.d().a(b.D, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
    }

    @Override
    public void realmSet$commentPush(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.w, row.getIndex(), true);
                return;
            }
            row.a().a(b.w, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.w);
            return;
        }
        c.d().a(b.w, value.booleanValue());
    }

    /**
     * Nullable string setter: null clears the column rather than being refused, unlike spaceName,
     * creatorName and cropCoverUrl.
     */
    @Override
    public void realmSet$cover(String value) {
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
    public void realmSet$coverUri(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.k, row.getIndex(), true);
                return;
            }
            row.a().a(b.k, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.k);
            return;
        }
        c.d().setString(b.k, value);
    }

    /**
     * Non-nullable string. In both branches null throws IllegalArgumentException before any write.
     * In the c.f() branch the c.a() check runs first, so when it fails a null argument returns
     * quietly instead of throwing.
     */
    @Override
    public void realmSet$creatorName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorName' to null.");
            }
            row.a().a(b.i, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'creatorName' to null.");
        }
        c.d().setString(b.i, value);
    }

    /**
     * Same rule as creatorName: null is refused with IllegalArgumentException, and the message
     * names cropCoverUrl.
     */
    @Override
    public void realmSet$cropCoverUrl(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cropCoverUrl' to null.");
            }
            row.a().a(b.K, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cropCoverUrl' to null.");
        }
        c.d().setString(b.K, value);
    }

    @Override
    public void realmSet$hasUnreadTweet(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.q, row.getIndex(), true);
                return;
            }
            row.a().a(b.q, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.q);
            return;
        }
        c.d().a(b.q, value.booleanValue());
    }

    /**
     * No branch writes the value. When c.f() holds the call does nothing; otherwise RealmException
     * is thrown. The id of a stored row is therefore set only when the row is made, through
     * createRowWithPrimaryKey or the first value handed to OsObjectBuilder.
     */
    @Override
    public void realmSet$id(long value) {
        // The primary key is only written while the object is being built.
        if (!c.f()) {
            // c.c().i() runs before the exception, as it does before every direct-branch write.
            c.c().i();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$innerPush(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.v, row.getIndex(), true);
                return;
            }
            row.a().a(b.v, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.v);
            return;
        }
        c.d().a(b.v, value.booleanValue());
    }

    /**
     * Nullable string: clearing and writing follow the cover pattern, with column l.
     */
    @Override
    public void realmSet$introduction(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.l, row.getIndex(), true);
                return;
            }
            row.a().a(b.l, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.l);
            return;
        }
        c.d().setString(b.l, value);
    }

    @Override
    public void realmSet$inviteCode(String value) {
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
    public void realmSet$isStick(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.p, row.getIndex(), true);
                return;
            }
            row.a().a(b.p, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.p);
            return;
        }
        c.d().a(b.p, value.booleanValue());
    }

    /**
     * Date setters follow the nullable pattern: null clears the column, and any other Date is
     * passed whole to the write call.
     */
    @Override
    public void realmSet$joinTime(Date value) {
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
        c.d().a(b.s, value);
    }

    /**
     * Same sequence as realmSet$certInfo, with "lastTweet" as the name checked in c.b() and link
     * column E.
     */
    @Override
    public void realmSet$lastTweet(Tweet value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            if (c.b().contains("lastTweet")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.c()).a(value, new ImportFlag[0]);
            }
            Row row = c.d();
            if (value == null) {
                row.l(b.E);
                return;
            }
            c.a(value);
            row.a().a(b.E, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().l(b.E);
            return;
        }
        c.a(value);
        c.d().a(b.E, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
    }

    @Override
    public void realmSet$lastTweetTime(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.F, row.getIndex(), true);
                return;
            }
            row.a().a(b.F, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.F);
            return;
        }
        c.d().a(b.F, value);
    }

    @Override
    public void realmSet$mainColor(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.G, row.getIndex(), true);
                return;
            }
            row.a().a(b.G, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.G);
            return;
        }
        c.d().setString(b.G, value);
    }

    @Override
    public void realmSet$notePush(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.x, row.getIndex(), true);
                return;
            }
            row.a().a(b.x, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.x);
            return;
        }
        c.d().a(b.x, value.booleanValue());
    }

    @Override
    public void realmSet$silence(Boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.u, row.getIndex(), true);
                return;
            }
            row.a().a(b.u, row.getIndex(), value.booleanValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.u);
            return;
        }
        c.d().a(b.u, value.booleanValue());
    }

    /**
     * sortIndex is required in d(), so this setter can only overwrite it; no argument clears it.
     */
    @Override
    public void realmSet$sortIndex(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.J, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.J, value);
    }

    /**
     * Non-nullable like creatorName: both branches throw IllegalArgumentException on null, and the
     * c.f() branch does so only when c.a() holds.
     */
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
            row.a().a(b.g, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'spaceName' to null.");
        }
        c.d().setString(b.g, value);
    }

    @Override
    public void realmSet$status(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.n, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.n, value);
    }

    @Override
    public void realmSet$stickTime(Date value) {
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

    /**
     * Nullable integer. Null clears column r; otherwise intValue() goes through the same
     * long-taking write the int setters use, so Integer 3 is written as 3L.
     */
    @Override
    public void realmSet$unreadMessageCnt(Integer value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.r, row.getIndex(), true);
                return;
            }
            row.a().b(b.r, row.getIndex(), value.intValue(), true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.r);
            return;
        }
        c.d().b(b.r, value.intValue());
    }

    @Override
    public void realmSet$unreadNoteCnt(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.I, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.I, value);
    }

    @Override
    public void realmSet$updateAt(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.a().a(b.o, row.getIndex(), true);
                return;
            }
            row.a().a(b.o, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        if (value == null) {
            c.d().b(b.o);
            return;
        }
        c.d().a(b.o, value);
    }

    /**
     * userId is already a long, so no widening happens and any long value is written as given.
     */
    @Override
    public void realmSet$userId(long value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.a().b(b.h, row.getIndex(), value, true);
            return;
        }
        c.c().i();
        c.d().b(b.h, value);
    }

    /**
     * Writes one Space by primary key and returns its row index. A proxy already bound to a realm
     * whose n() equals this realm's returns its current row index without touching any column or
     * the cache. Otherwise the row with a matching id is reused, or created when the lookup gives
     * -1, and every column is overwritten from the object's getters. A null nullable field
     * therefore clears an existing value. Example: id 42 found at row 7 rewrites the other 31
     * columns of row 7 and returns 7.
     */
    public static long a(Realm realm, Space object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(Space.class);
        long tableNativePtr = table.getNativePtr();
        // One cast snapshot of the column keys serves all writes below, so the keys cannot change
        // partway through this object.
        a_2 columnInfo = (a_2) realm.o().a(Space.class);
        long idIndex = columnInfo.f;
        long primaryKeyValue = -1L;
        if (Long.valueOf(object.realmGet$id()) != null) {
            primaryKeyValue = Table.nativeFindFirstInt(tableNativePtr, idIndex, (long)object.realmGet$id());
        }
        // -1 is treated as no row with this id, so the row is created with the id already set.
        // Either way, primaryKeyValue ends as the row index every write below targets.
        if (primaryKeyValue == -1L) {
            primaryKeyValue = OsObject.createRowWithPrimaryKey(table, idIndex, object.realmGet$id());
        }
        // The object is cached before its links are written, so any cache lookup reaching this
        // same Space while certInfo or lastTweet is being written finds this index.
        cache.put(object, primaryKeyValue);
        String realmGet$spaceName = object.realmGet$spaceName();
        if (realmGet$spaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, primaryKeyValue, realmGet$spaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, primaryKeyValue, false);
        }
        // Required integer columns are written without a null check, since their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, primaryKeyValue, (long)object.realmGet$userId(), false);
        String realmGet$creatorName = object.realmGet$creatorName();
        if (realmGet$creatorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, primaryKeyValue, realmGet$creatorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, primaryKeyValue, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, primaryKeyValue, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, primaryKeyValue, false);
        }
        String realmGet$coverUri = object.realmGet$coverUri();
        if (realmGet$coverUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, primaryKeyValue, realmGet$coverUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, primaryKeyValue, false);
        }
        String realmGet$introduction = object.realmGet$introduction();
        if (realmGet$introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, primaryKeyValue, realmGet$introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, primaryKeyValue, false);
        }
        String realmGet$inviteCode = object.realmGet$inviteCode();
        if (realmGet$inviteCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, primaryKeyValue, realmGet$inviteCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, primaryKeyValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, primaryKeyValue, (long)object.realmGet$status(), false);
        java.util.Date realmGet$updateAt = object.realmGet$updateAt();
        if (realmGet$updateAt != null) {
            // Dates are stored as their getTime() value, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, primaryKeyValue, realmGet$updateAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, primaryKeyValue, false);
        }
        Boolean realmGet$isStick = object.realmGet$isStick();
        if (realmGet$isStick != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, primaryKeyValue, realmGet$isStick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, primaryKeyValue, false);
        }
        Boolean realmGet$hasUnreadTweet = object.realmGet$hasUnreadTweet();
        if (realmGet$hasUnreadTweet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, primaryKeyValue, realmGet$hasUnreadTweet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, primaryKeyValue, false);
        }
        Integer realmGet$unreadMessageCnt = object.realmGet$unreadMessageCnt();
        if (realmGet$unreadMessageCnt != null) {
            // The Integer is unboxed to int and widened to long; the null case was split off just
            // above.
            Table.nativeSetLong(tableNativePtr, columnInfo.r, primaryKeyValue, (long)realmGet$unreadMessageCnt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, primaryKeyValue, false);
        }
        java.util.Date realmGet$joinTime = object.realmGet$joinTime();
        if (realmGet$joinTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, primaryKeyValue, realmGet$joinTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, primaryKeyValue, false);
        }
        java.util.Date realmGet$stickTime = object.realmGet$stickTime();
        if (realmGet$stickTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, primaryKeyValue, realmGet$stickTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, primaryKeyValue, false);
        }
        Boolean realmGet$silence = object.realmGet$silence();
        if (realmGet$silence != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, primaryKeyValue, realmGet$silence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, primaryKeyValue, false);
        }
        Boolean realmGet$innerPush = object.realmGet$innerPush();
        if (realmGet$innerPush != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, primaryKeyValue, realmGet$innerPush, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, primaryKeyValue, false);
        }
        Boolean realmGet$commentPush = object.realmGet$commentPush();
        if (realmGet$commentPush != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, primaryKeyValue, realmGet$commentPush, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, primaryKeyValue, false);
        }
        Boolean realmGet$notePush = object.realmGet$notePush();
        if (realmGet$notePush != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, primaryKeyValue, realmGet$notePush, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, primaryKeyValue, false);
        }
        Boolean realmGet$apply = object.realmGet$apply();
        if (realmGet$apply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.y, primaryKeyValue, realmGet$apply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, primaryKeyValue, false);
        }
        Boolean realmGet$bannedToPost = object.realmGet$bannedToPost();
        if (realmGet$bannedToPost != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, primaryKeyValue, realmGet$bannedToPost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, primaryKeyValue, false);
        }
        Boolean realmGet$canLeaveNote = object.realmGet$canLeaveNote();
        if (realmGet$canLeaveNote != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, primaryKeyValue, realmGet$canLeaveNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, primaryKeyValue, false);
        }
        Boolean realmGet$admirationFlag = object.realmGet$admirationFlag();
        if (realmGet$admirationFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, primaryKeyValue, realmGet$admirationFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, primaryKeyValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.C, primaryKeyValue, (long)object.realmGet$certFlag(), false);
        SpaceCertInfo realmGet$certInfo = object.realmGet$certInfo();
        if (realmGet$certInfo != null) {
            // A cache hit reuses the row index already recorded for this SpaceCertInfo; otherwise
            // the value returned by Ka.a(...) becomes the index stored in the link.
            Long cacheCertInfo = cache.get(realmGet$certInfo);
            if (cacheCertInfo == null) {
                cacheCertInfo = Ka.a(realm, realmGet$certInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.D, primaryKeyValue, cacheCertInfo, false);
        } else {
            // A null certInfo unlinks D, so storing a Space without certInfo removes any link the
            // row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.D, primaryKeyValue);
        }
        Tweet realmGet$lastTweet = object.realmGet$lastTweet();
        if (realmGet$lastTweet != null) {
            Long cacheLastTweet = cache.get(realmGet$lastTweet);
            if (cacheLastTweet == null) {
                // On a cache miss the Tweet goes through TweetRealmProxy.insertOrUpdate, and its
                // returned index is stored, in parallel with the certInfo branch.
                cacheLastTweet = TweetRealmProxy.insertOrUpdate(realm, realmGet$lastTweet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.E, primaryKeyValue, cacheLastTweet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.E, primaryKeyValue);
        }
        java.util.Date realmGet$lastTweetTime = object.realmGet$lastTweetTime();
        if (realmGet$lastTweetTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, primaryKeyValue, realmGet$lastTweetTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, primaryKeyValue, false);
        }
        String realmGet$mainColor = object.realmGet$mainColor();
        if (realmGet$mainColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, primaryKeyValue, realmGet$mainColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, primaryKeyValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.H, primaryKeyValue, (long)object.realmGet$applyUnreadMessageCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.I, primaryKeyValue, (long)object.realmGet$unreadNoteCnt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, primaryKeyValue, (long)object.realmGet$sortIndex(), false);
        String realmGet$cropCoverUrl = object.realmGet$cropCoverUrl();
        if (realmGet$cropCoverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, primaryKeyValue, realmGet$cropCoverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, primaryKeyValue, false);
        }
        return primaryKeyValue;
    }

    /**
     * Bulk form of the single-object insert, sharing one table pointer and one column-info
     * snapshot across all objects. Objects already in the cache are skipped entirely. A proxy
     * already in this realm is only recorded in the cache with its row index and is not rewritten.
     * Every other object gets the same find-or-create by id and the full column overwrite. An
     * empty iterator writes nothing, and no value is returned: the row indices are left in the
     * cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Space.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(Space.class);
        long idIndex = columnInfo.f;
        Space object = null;
        while (objects.hasNext()) {
            object = (Space) objects.next();
            // Checking the cache first means a Space that appears twice in the iterator, or was
            // already written as a link target, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().n().equals(realm.n())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long primaryKeyValue = -1L;
            if (Long.valueOf(object.realmGet$id()) != null) {
                primaryKeyValue = Table.nativeFindFirstInt(tableNativePtr, idIndex, (long)object.realmGet$id());
            }
            if (primaryKeyValue == -1L) {
                primaryKeyValue = OsObject.createRowWithPrimaryKey(table, idIndex, object.realmGet$id());
            }
            // The put happens whether the row was found or created, so after the loop the cache
            // holds an index for every object the iterator produced.
            cache.put(object, primaryKeyValue);
            String realmGet$spaceName = object.realmGet$spaceName();
            if (realmGet$spaceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, primaryKeyValue, realmGet$spaceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, primaryKeyValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, primaryKeyValue, (long)object.realmGet$userId(), false);
            String realmGet$creatorName = object.realmGet$creatorName();
            if (realmGet$creatorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, primaryKeyValue, realmGet$creatorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, primaryKeyValue, false);
            }
            String realmGet$cover = object.realmGet$cover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, primaryKeyValue, realmGet$cover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, primaryKeyValue, false);
            }
            String realmGet$coverUri = object.realmGet$coverUri();
            if (realmGet$coverUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, primaryKeyValue, realmGet$coverUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, primaryKeyValue, false);
            }
            String realmGet$introduction = object.realmGet$introduction();
            if (realmGet$introduction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, primaryKeyValue, realmGet$introduction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, primaryKeyValue, false);
            }
            String realmGet$inviteCode = object.realmGet$inviteCode();
            if (realmGet$inviteCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, primaryKeyValue, realmGet$inviteCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, primaryKeyValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, primaryKeyValue, (long)object.realmGet$status(), false);
            java.util.Date realmGet$updateAt = object.realmGet$updateAt();
            if (realmGet$updateAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, primaryKeyValue, realmGet$updateAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, primaryKeyValue, false);
            }
            Boolean realmGet$isStick = object.realmGet$isStick();
            if (realmGet$isStick != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, primaryKeyValue, realmGet$isStick, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, primaryKeyValue, false);
            }
            Boolean realmGet$hasUnreadTweet = object.realmGet$hasUnreadTweet();
            if (realmGet$hasUnreadTweet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, primaryKeyValue, realmGet$hasUnreadTweet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, primaryKeyValue, false);
            }
            Integer realmGet$unreadMessageCnt = object.realmGet$unreadMessageCnt();
            if (realmGet$unreadMessageCnt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.r, primaryKeyValue, (long)realmGet$unreadMessageCnt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, primaryKeyValue, false);
            }
            java.util.Date realmGet$joinTime = object.realmGet$joinTime();
            if (realmGet$joinTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.s, primaryKeyValue, realmGet$joinTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, primaryKeyValue, false);
            }
            java.util.Date realmGet$stickTime = object.realmGet$stickTime();
            if (realmGet$stickTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, primaryKeyValue, realmGet$stickTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, primaryKeyValue, false);
            }
            Boolean realmGet$silence = object.realmGet$silence();
            if (realmGet$silence != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, primaryKeyValue, realmGet$silence, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, primaryKeyValue, false);
            }
            Boolean realmGet$innerPush = object.realmGet$innerPush();
            if (realmGet$innerPush != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, primaryKeyValue, realmGet$innerPush, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, primaryKeyValue, false);
            }
            Boolean realmGet$commentPush = object.realmGet$commentPush();
            if (realmGet$commentPush != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.w, primaryKeyValue, realmGet$commentPush, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, primaryKeyValue, false);
            }
            Boolean realmGet$notePush = object.realmGet$notePush();
            if (realmGet$notePush != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, primaryKeyValue, realmGet$notePush, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, primaryKeyValue, false);
            }
            Boolean realmGet$apply = object.realmGet$apply();
            if (realmGet$apply != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.y, primaryKeyValue, realmGet$apply, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, primaryKeyValue, false);
            }
            Boolean realmGet$bannedToPost = object.realmGet$bannedToPost();
            if (realmGet$bannedToPost != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.z, primaryKeyValue, realmGet$bannedToPost, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, primaryKeyValue, false);
            }
            Boolean realmGet$canLeaveNote = object.realmGet$canLeaveNote();
            if (realmGet$canLeaveNote != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.A, primaryKeyValue, realmGet$canLeaveNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, primaryKeyValue, false);
            }
            Boolean realmGet$admirationFlag = object.realmGet$admirationFlag();
            if (realmGet$admirationFlag != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.B, primaryKeyValue, realmGet$admirationFlag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, primaryKeyValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.C, primaryKeyValue, (long)object.realmGet$certFlag(), false);
            // Because the cache persists across iterations, several Spaces sharing one
            // SpaceCertInfo instance all link to the row recorded the first time it was seen.
            SpaceCertInfo realmGet$certInfo = object.realmGet$certInfo();
            if (realmGet$certInfo != null) {
                Long cacheCertInfo = cache.get(realmGet$certInfo);
                if (cacheCertInfo == null) {
                    cacheCertInfo = Ka.a(realm, realmGet$certInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.D, primaryKeyValue, cacheCertInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.D, primaryKeyValue);
            }
            Tweet realmGet$lastTweet = object.realmGet$lastTweet();
            if (realmGet$lastTweet != null) {
                Long cacheLastTweet = cache.get(realmGet$lastTweet);
                if (cacheLastTweet == null) {
                    cacheLastTweet = TweetRealmProxy.insertOrUpdate(realm, realmGet$lastTweet, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.E, primaryKeyValue, cacheLastTweet, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.E, primaryKeyValue);
            }
            java.util.Date realmGet$lastTweetTime = object.realmGet$lastTweetTime();
            if (realmGet$lastTweetTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, primaryKeyValue, realmGet$lastTweetTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, primaryKeyValue, false);
            }
            String realmGet$mainColor = object.realmGet$mainColor();
            if (realmGet$mainColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, primaryKeyValue, realmGet$mainColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, primaryKeyValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.H, primaryKeyValue, (long)object.realmGet$applyUnreadMessageCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.I, primaryKeyValue, (long)object.realmGet$unreadNoteCnt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.J, primaryKeyValue, (long)object.realmGet$sortIndex(), false);
            String realmGet$cropCoverUrl = object.realmGet$cropCoverUrl();
            if (realmGet$cropCoverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.K, primaryKeyValue, realmGet$cropCoverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.K, primaryKeyValue, false);
            }
        }
    }

    /**
     * Returns a managed Space for object. A proxy bound to a realm with a different d value throws
     * IllegalArgumentException, and one bound to a realm whose n() equals this realm's is returned
     * unchanged. A cache hit returns the earlier copy. With update true, the id is looked up
     * through table.a: a hit binds a new Qa to that row, caches it and overwrites it through the
     * update helper, and a miss (-1) falls back to the insert helper.
     */
    public static Space b(Realm realm, a_2 columnInfo, Space object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Space) cachedRealmObject;
        }
        Space realmObject = null;
        // canUpdate starts equal to update but drops to false when no row has the id. update
        // itself still goes to the insert helper and on to the nested copies of certInfo and
        // lastTweet. Example: update true and id 42 absent takes the insert path with update still
        // true.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Space.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The finally block runs objectContext.a() even if building the proxy or caching
                // it throws, pairing it with the context set on the line before.
                try {
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Qa();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Only the update helper receives the already-bound realmObject; the insert helper
        // receives update instead and creates its own proxy.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Every non-link column, with the id first, is handed to one
     * OsObjectBuilder, and the Row it returns is wrapped in a new proxy by a(realm, row). The
     * proxy is cached before links are resolved, so a nested copy that leads back to newObject
     * gets this proxy from the cache. The two links are then set through the new proxy's own
     * setters, which write to its row.
     */
    public static Space a(Realm realm, a_2 columnInfo, Space newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Space) cachedRealmObject;
        }
        Qa realmObject = null;
        Table table = realm.b(Space.class);
        // columnInfo.e and the caller's flags are handed to the builder as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.a(columnInfo.f, Long.valueOf(newObject.realmGet$id()));
        builder.b(columnInfo.g, newObject.realmGet$spaceName());
        builder.a(columnInfo.h, Long.valueOf(newObject.realmGet$userId()));
        builder.b(columnInfo.i, newObject.realmGet$creatorName());
        builder.b(columnInfo.j, newObject.realmGet$cover());
        builder.b(columnInfo.k, newObject.realmGet$coverUri());
        builder.b(columnInfo.l, newObject.realmGet$introduction());
        builder.b(columnInfo.m, newObject.realmGet$inviteCode());
        builder.a(columnInfo.n, Integer.valueOf(newObject.realmGet$status()));
        builder.a(columnInfo.o, newObject.realmGet$updateAt());
        builder.a(columnInfo.p, newObject.realmGet$isStick());
        builder.a(columnInfo.q, newObject.realmGet$hasUnreadTweet());
        builder.a(columnInfo.r, newObject.realmGet$unreadMessageCnt());
        builder.a(columnInfo.s, newObject.realmGet$joinTime());
        builder.a(columnInfo.t, newObject.realmGet$stickTime());
        builder.a(columnInfo.u, newObject.realmGet$silence());
        builder.a(columnInfo.v, newObject.realmGet$innerPush());
        builder.a(columnInfo.w, newObject.realmGet$commentPush());
        builder.a(columnInfo.x, newObject.realmGet$notePush());
        builder.a(columnInfo.y, newObject.realmGet$apply());
        builder.a(columnInfo.z, newObject.realmGet$bannedToPost());
        builder.a(columnInfo.A, newObject.realmGet$canLeaveNote());
        builder.a(columnInfo.B, newObject.realmGet$admirationFlag());
        builder.a(columnInfo.C, Integer.valueOf(newObject.realmGet$certFlag()));
        builder.a(columnInfo.F, newObject.realmGet$lastTweetTime());
        builder.b(columnInfo.G, newObject.realmGet$mainColor());
        builder.a(columnInfo.H, Integer.valueOf(newObject.realmGet$applyUnreadMessageCnt()));
        builder.a(columnInfo.I, Integer.valueOf(newObject.realmGet$unreadNoteCnt()));
        builder.a(columnInfo.J, Integer.valueOf(newObject.realmGet$sortIndex()));
        builder.b(columnInfo.K, newObject.realmGet$cropCoverUrl());

        // The link columns D and E were not handed to the builder, so the new row is finished with
        // every other column set; the links are filled in below.
        Row row = builder.h();
        realmObject = a(realm, row);
        cache.put(newObject, realmObject);

        SpaceCertInfo realmGet$certInfo = newObject.realmGet$certInfo();
        if (realmGet$certInfo == null) {
            // An explicit null goes through the setter as well, so both link columns pass through
            // realmSet$certInfo or realmSet$lastTweet.
            realmObject.realmSet$certInfo(null);
        } else {
            SpaceCertInfo cacheSpaceCertInfo = (SpaceCertInfo) cache.get(realmGet$certInfo);
            if (cacheSpaceCertInfo != null) {
                realmObject.realmSet$certInfo(cacheSpaceCertInfo);
            } else {
                // On a cache miss the SpaceCertInfo is copied by Ka.b with the caller's update
                // flag and the same cache and flags, and the result is passed to
                // realmSet$certInfo.
                realmObject.realmSet$certInfo(Ka.b(realm, (Ka.a_2) realm.o().a(SpaceCertInfo.class), realmGet$certInfo, update, cache, flags));
            }
        }
        Tweet realmGet$lastTweet = newObject.realmGet$lastTweet();
        if (realmGet$lastTweet == null) {
            realmObject.realmSet$lastTweet(null);
        } else {
            Tweet cacheTweet = (Tweet) cache.get(realmGet$lastTweet);
            if (cacheTweet != null) {
                realmObject.realmSet$lastTweet(cacheTweet);
            } else {
                // Tweet is copied through TweetRealmProxy.copyOrUpdate with the Tweet column info
                // from the realm's schema, in parallel with the certInfo branch.
                realmObject.realmSet$lastTweet(TweetRealmProxy.copyOrUpdate(realm, (TweetRealmProxy.TweetColumnInfo) realm.o().a(Tweet.class), realmGet$lastTweet, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites the row already bound to realmObject with every column of newObject, links
     * included, then calls builder.i() and returns the same realmObject. Unlike the insert helper,
     * the links go into the builder rather than through setters. The nested SpaceCertInfo and
     * Tweet copies always pass true as update, whatever the caller asked for.
     */
    static Space a(Realm realm, a_2 columnInfo, Space realmObject, Space newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(Space.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // The id is handed over again even though it selected this row; it equals the existing key
        // because the row was found by it.
        builder.a(columnInfo.f, Long.valueOf(newObject.realmGet$id()));
        builder.b(columnInfo.g, newObject.realmGet$spaceName());
        builder.a(columnInfo.h, Long.valueOf(newObject.realmGet$userId()));
        builder.b(columnInfo.i, newObject.realmGet$creatorName());
        builder.b(columnInfo.j, newObject.realmGet$cover());
        builder.b(columnInfo.k, newObject.realmGet$coverUri());
        builder.b(columnInfo.l, newObject.realmGet$introduction());
        builder.b(columnInfo.m, newObject.realmGet$inviteCode());
        builder.a(columnInfo.n, Integer.valueOf(newObject.realmGet$status()));
        builder.a(columnInfo.o, newObject.realmGet$updateAt());
        builder.a(columnInfo.p, newObject.realmGet$isStick());
        builder.a(columnInfo.q, newObject.realmGet$hasUnreadTweet());
        builder.a(columnInfo.r, newObject.realmGet$unreadMessageCnt());
        builder.a(columnInfo.s, newObject.realmGet$joinTime());
        builder.a(columnInfo.t, newObject.realmGet$stickTime());
        builder.a(columnInfo.u, newObject.realmGet$silence());
        builder.a(columnInfo.v, newObject.realmGet$innerPush());
        builder.a(columnInfo.w, newObject.realmGet$commentPush());
        builder.a(columnInfo.x, newObject.realmGet$notePush());
        builder.a(columnInfo.y, newObject.realmGet$apply());
        builder.a(columnInfo.z, newObject.realmGet$bannedToPost());
        builder.a(columnInfo.A, newObject.realmGet$canLeaveNote());
        builder.a(columnInfo.B, newObject.realmGet$admirationFlag());
        builder.a(columnInfo.C, Integer.valueOf(newObject.realmGet$certFlag()));

        SpaceCertInfo certInfoObj = newObject.realmGet$certInfo();
        if (certInfoObj == null) {
            builder.h(columnInfo.D);
        } else {
            // A cached copy of this SpaceCertInfo is reused, so a link target seen earlier in the
            // same call tree is not copied a second time.
            SpaceCertInfo cachecertInfo = (SpaceCertInfo) cache.get(certInfoObj);
            if (cachecertInfo != null) {
                builder.a(columnInfo.D, cachecertInfo);
            } else {
                builder.a(columnInfo.D, Ka.b(realm, (Ka.a_2) realm.o().a(SpaceCertInfo.class), certInfoObj, true, cache, flags));
            }
        }

        Tweet lastTweetObj = newObject.realmGet$lastTweet();
        if (lastTweetObj == null) {
            builder.h(columnInfo.E);
        } else {
            Tweet cachelastTweet = (Tweet) cache.get(lastTweetObj);
            if (cachelastTweet != null) {
                builder.a(columnInfo.E, cachelastTweet);
            } else {
                builder.a(columnInfo.E, TweetRealmProxy.copyOrUpdate(realm, (TweetRealmProxy.TweetColumnInfo) realm.o().a(Tweet.class), lastTweetObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.F, newObject.realmGet$lastTweetTime());
        builder.b(columnInfo.G, newObject.realmGet$mainColor());
        builder.a(columnInfo.H, Integer.valueOf(newObject.realmGet$applyUnreadMessageCnt()));
        builder.a(columnInfo.I, Integer.valueOf(newObject.realmGet$unreadNoteCnt()));
        builder.a(columnInfo.J, Integer.valueOf(newObject.realmGet$sortIndex()));
        builder.b(columnInfo.K, newObject.realmGet$cropCoverUrl());

        // Unlike the insert helper, which takes a Row from builder.h(), this path ends with
        // builder.i() and keeps the proxy it was given.
        builder.i();
        return realmObject;
    }

    /**
     * Two Qa proxies are equal when they share the realm name from n(), the table name and the row
     * index. The names compare null-safely, so two null names match. The exact-class check means a
     * plain Space is never equal to a proxy, even with identical field values. Example: two
     * proxies read separately for row 5 of the same table in the same realm are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (Qa.class != o.getClass()) {
            return false;
        }
        Qa aSpace = (Qa)o;

        // Both proxies' state must be set, since the comparison dereferences c on each.
        String realmName = c.c().n();
        String otherRealmName = aSpace.c.c().n();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        String tableName = c.d().a().d();
        String otherTableName = aSpace.c.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index is compared last, after the realm and table names agree.
        if (c.d().getIndex() != aSpace.c.d().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same three values equals compares, so equal proxies get equal hashes. With both
     * names null and row 5: 17, then 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = c.c().n();
        String tableName = c.d().a().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The xor folds the high half of the long into the low half before the cast. For index
        // 4294967299 (2^32 + 3) the shift gives 1, the xor gives 4294967298, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any accessor runs.
     * Otherwise each property prints as {name:value}, joined by commas inside "Space =
     * proxy[...]". Nullable values print as "null", and the two links print only a type name or
     * "null". Example start: Space = proxy[{id:42},{spaceName:Lobby},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Space = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceName:");
        stringBuilder.append(realmGet$spaceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorName:");
        stringBuilder.append(realmGet$creatorName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        // Each getter in these conditionals is called twice, once for the test and once for the
        // value appended, so both reads go to the row.
        stringBuilder.append(realmGet$cover() != null ? realmGet$cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUri:");
        stringBuilder.append(realmGet$coverUri() != null ? realmGet$coverUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{introduction:");
        stringBuilder.append(realmGet$introduction() != null ? realmGet$introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteCode:");
        stringBuilder.append(realmGet$inviteCode() != null ? realmGet$inviteCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateAt:");
        stringBuilder.append(realmGet$updateAt() != null ? realmGet$updateAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStick:");
        stringBuilder.append(realmGet$isStick() != null ? realmGet$isStick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasUnreadTweet:");
        stringBuilder.append(realmGet$hasUnreadTweet() != null ? realmGet$hasUnreadTweet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadMessageCnt:");
        stringBuilder.append(realmGet$unreadMessageCnt() != null ? realmGet$unreadMessageCnt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinTime:");
        stringBuilder.append(realmGet$joinTime() != null ? realmGet$joinTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stickTime:");
        stringBuilder.append(realmGet$stickTime() != null ? realmGet$stickTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{silence:");
        stringBuilder.append(realmGet$silence() != null ? realmGet$silence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{innerPush:");
        stringBuilder.append(realmGet$innerPush() != null ? realmGet$innerPush() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentPush:");
        stringBuilder.append(realmGet$commentPush() != null ? realmGet$commentPush() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notePush:");
        stringBuilder.append(realmGet$notePush() != null ? realmGet$notePush() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apply:");
        stringBuilder.append(realmGet$apply() != null ? realmGet$apply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannedToPost:");
        stringBuilder.append(realmGet$bannedToPost() != null ? realmGet$bannedToPost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canLeaveNote:");
        stringBuilder.append(realmGet$canLeaveNote() != null ? realmGet$canLeaveNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{admirationFlag:");
        stringBuilder.append(realmGet$admirationFlag() != null ? realmGet$admirationFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certFlag:");
        stringBuilder.append(realmGet$certFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certInfo:");
        // Only the presence of a link is printed, so the contents of SpaceCertInfo and Tweet never
        // appear in this string.
        stringBuilder.append(realmGet$certInfo() != null ? "SpaceCertInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTweet:");
        stringBuilder.append(realmGet$lastTweet() != null ? "Tweet" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTweetTime:");
        stringBuilder.append(realmGet$lastTweetTime() != null ? realmGet$lastTweetTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainColor:");
        stringBuilder.append(realmGet$mainColor() != null ? realmGet$mainColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyUnreadMessageCnt:");
        stringBuilder.append(realmGet$applyUnreadMessageCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadNoteCnt:");
        stringBuilder.append(realmGet$unreadNoteCnt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cropCoverUrl:");
        stringBuilder.append(realmGet$cropCoverUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
