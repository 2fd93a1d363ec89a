/*
 * Maps the SysMessage model onto a Realm table: the nested a_2 type records one column index per
 * field for the 26 fields, and the instance accessors read and write those columns through
 * proxyState instead of Java fields. Static helpers declare the table schema and copy a SysMessage
 * into a Realm, creating a row or, when update is requested and its id already has a row,
 * overwriting that row. Others write rows straight through native table calls, for one object or
 * an iterator. Every copy and insert path threads a cache through, so a linked Tweet already
 * handled in the same chain is reused. equals and hashCode identify a proxy by realm, table and
 * row index.
 */
package io.realm;

import com.velvitra.inner.bean.SysMessage;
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
 * SysMessage subclass whose realmGet$ and realmSet$ accessors are backed by a table row rather
 * than fields; every accessor dereferences proxyState and columnInfo, so both must have been set
 * by b() before any accessor is called.
 */
public class Ua extends com.velvitra.inner.bean.SysMessage
    implements RealmObjectProxy, Va {

    /**
     * Holds one column index per SysMessage field, looked up by name in the "SysMessage" object
     * schema. Every accessor and every copy or insert path picks its column through these fields,
     * so the field-to-name pairing made in the constructor must match how those paths use them: f
     * is id, q is the tweet link, E is applyStatus.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * f through E take, in declaration order, the values the constructor looks up for the 26
         * field names; f is the one the copy and insert paths use as pkColumnIndex.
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
        /**
         * e is not a field column: it is read from objectSchemaInfo.a() and passed as the second
         * argument of every OsObjectBuilder built in this class.
         */
        long e;
        a_2(OsSchemaInfo schemaInfo) {
            // 26 matches the number of a(...) lookups that follow and the 26 passed to the schema
            // builder in createSchemaInfo; the three must change together.
            super(26);
            // Every lookup below passes the same name twice and reads from the "SysMessage"
            // schema, the same table name createSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SysMessage");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("userId", "userId", objectSchemaInfo);
            this.h = a("userName", "userName", objectSchemaInfo);
            this.i = a("userStatus", "userStatus", objectSchemaInfo);
            this.j = a("avatar", "avatar", objectSchemaInfo);
            this.k = a("avatarUri", "avatarUri", objectSchemaInfo);
            this.l = a("createAt", "createAt", objectSchemaInfo);
            this.m = a("content", "content", objectSchemaInfo);
            this.n = a("tweetId", "tweetId", objectSchemaInfo);
            this.o = a("spaceId", "spaceId", objectSchemaInfo);
            this.p = a("spaceName", "spaceName", objectSchemaInfo);
            // q is the only link column: createSchemaInfo declares it as OBJECT pointing at the
            // "Tweet" table, so it holds a row reference rather than a value.
            this.q = a("tweet", "tweet", objectSchemaInfo);
            this.r = a("tweetDeleted", "tweetDeleted", objectSchemaInfo);
            this.s = a("reply", "reply", objectSchemaInfo);
            this.t = a("replyUserId", "replyUserId", objectSchemaInfo);
            this.u = a("replyUserName", "replyUserName", objectSchemaInfo);
            this.v = a("replyStatus", "replyStatus", objectSchemaInfo);
            this.w = a("type", "type", objectSchemaInfo);
            this.x = a("extra", "extra", objectSchemaInfo);
            this.y = a("inappRecordId", "inappRecordId", objectSchemaInfo);
            this.z = a("hasCommentImage", "hasCommentImage", objectSchemaInfo);
            this.A = a("hasCommentAudio", "hasCommentAudio", objectSchemaInfo);
            this.B = a("hasCommentRedPacket", "hasCommentRedPacket", objectSchemaInfo);
            this.C = a("commentDeleted", "commentDeleted", objectSchemaInfo);
            this.D = a("applyId", "applyId", objectSchemaInfo);
            this.E = a("applyStatus", "applyStatus", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all 27 stored values from one a_2 to another, e included; a field added to a_2
         * but left out here would keep its old value in dst after the copy.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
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
            dst.e = src.e;
        }
    }

    /**
     * Set once by b() from the object context and read by every accessor to choose the column for
     * a field.
     */
    private a_2 columnInfo;
    /**
     * Non-null once b() has run; every accessor reaches the Realm through proxyState.c() and the
     * row through proxyState.d().
     */
    private ProxyState<SysMessage> proxyState;

    Ua() {
        this.proxyState.i();
    }

    /**
     * Fills this proxy from the object context held in BaseRealm.c: the context's column info
     * becomes columnInfo, and four more values from it go into a new ProxyState. newProxyInstance
     * and the update branch of b(Realm,...) set that context just before new Ua() and call
     * objectContext.a() right after, so the context describes the intended row only inside that
     * window.
     */
    @SuppressWarnings("cast")
    @Override
    public void b() {
        // Makes the call idempotent: once proxyState exists, neither it nor columnInfo is replaced
        // by a later call.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cast relies on the context holding an a_2; newProxyInstance passes
        // realm.o().a(SysMessage.class) and the update branch passes the a_2 it was given.
        this.columnInfo = (a_2)objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Exposes the row state to RealmObjectProxy callers; the copy and insert paths call a().c()
     * and a().d() on other proxies, linked Tweet values included, to compare realms and read row
     * indices.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Like every getter here, calls proxyState.c().i() before reading, then reads the id column f
     * from the row held by proxyState.d().
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.c().i();
        return proxyState.d().h(columnInfo.f);
    }

    /**
     * The id only reaches a row through the builders and native writes in the copy and insert
     * paths. Outside the proxyState.f() case this setter always ends in RealmException after
     * proxyState.c().i(); inside it the call is ignored without error.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            // The primary key is only written when the object is created.
            return;
        }
        proxyState.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$userId() {
        proxyState.c().i();
        return proxyState.d().h(columnInfo.g);
    }

    /**
     * Two branches shared by every setter below. When proxyState.f() is true the value goes to the
     * table through row.a() with the row's index and a trailing true, and is dropped if
     * proxyState.a() is false. Otherwise proxyState.c().i() runs first and the value is written
     * through the row itself.
     */
    @Override
    public void realmSet$userId(long value) {
        if (proxyState.f()) {
            // Returning here discards the value silently; no exception tells the caller nothing
            // was stored.
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // The int or long value is written at table level, with row.getIndex() picking the row
            // inside the table from row.a().
            row.a().b(columnInfo.g, row.getIndex(), value, true);
        } else {
            proxyState.c().i();
            proxyState.d().b(columnInfo.g, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userName() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.h);
    }

    /**
     * userName is declared required in createSchemaInfo, so null is rejected with
     * IllegalArgumentException in both branches before anything is written; compare
     * realmSet$avatar, which stores a null instead.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            } else {
                row.a().a(columnInfo.h, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            proxyState.d().setString(columnInfo.h, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int; a stored 4294967297 (2^32 + 1) would come
     * back as 1. The setter only accepts int, so values written through it widen and read back
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$userStatus() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.i);
    }

    /**
     * Same two-branch path as realmSet$userId; the int widens to long on the way into the row.
     */
    @Override
    public void realmSet$userStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.a().b(columnInfo.i, row.getIndex(), value, true);
        } else {
            proxyState.c().i();
            proxyState.d().b(columnInfo.i, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$avatar() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.j);
    }

    /**
     * avatar is nullable in the schema: null is written as null through row.a().a(column, index,
     * true) in the first branch and proxyState.d().b(column) in the second, while a non-null
     * string goes through the String overloads.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.j, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.j, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            // The early return keeps setString from ever receiving null.
            if (value == null) {
                proxyState.d().b(columnInfo.j);
                return;
            }
            proxyState.d().setString(columnInfo.j, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$avatarUri() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.k);
    }

    /**
     * Same nullable-string handling as realmSet$avatar, applied to column k.
     */
    @Override
    public void realmSet$avatarUri(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.k, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.k, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.k);
                return;
            }
            proxyState.d().setString(columnInfo.k, value);
        }
    }

    /**
     * Read from column l as a Date; the schema marks it required and both setter branches reject
     * null.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$createAt() {
        proxyState.c().i();
        return proxyState.d().j(columnInfo.l);
    }

    /**
     * Required Date: null throws IllegalArgumentException in both branches; a value goes to the
     * Date overloads of the table and row writes.
     */
    @Override
    public void realmSet$createAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            } else {
                row.a().a(columnInfo.l, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            proxyState.d().a(columnInfo.l, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$content() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.m);
    }

    /**
     * Nullable string like avatar, applied to content in column m.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.m, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.m, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.m);
                return;
            }
            proxyState.d().setString(columnInfo.m, value);
        }
    }

    /**
     * Nullable Long: proxyState.d().a(n) is checked first and, when true, null is returned without
     * reading; otherwise the long is read and boxed. spaceId, replyUserId and applyId use the same
     * check-then-read pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$tweetId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.n)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.n);
    }

    /**
     * Nullable Long: null takes the null write, while a value is unboxed to long for the same long
     * writes realmSet$userId uses.
     */
    @Override
    public void realmSet$tweetId(Long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.n, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.n, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.n);
                return;
            }
            proxyState.d().b(columnInfo.n, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$spaceId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.o)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.o);
    }

    /**
     * Same nullable-Long handling as realmSet$tweetId, applied to column o.
     */
    @Override
    public void realmSet$spaceId(Long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.o, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.o, row.getIndex(), value, true);
            }

        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.o);
                return;
            }
            proxyState.d().b(columnInfo.o, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$spaceName() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.p);
    }

    /**
     * Nullable string, same as avatar, for column p.
     */
    @Override
    public void realmSet$spaceName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.p, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.p, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.p);
                return;
            }
            proxyState.d().setString(columnInfo.p, value);
        }
    }

    /**
     * When proxyState.d().m(q) is true there is no linked Tweet and null is returned. Otherwise
     * the Realm from proxyState.c() builds a Tweet for the row index returned by
     * proxyState.d().e(q), passing false and an empty list as the remaining arguments.
     */
    @SuppressWarnings("cast")
    @Override
    public Tweet realmGet$tweet() {
        proxyState.c().i();
        if (proxyState.d().m(columnInfo.q)) {
            return null;
        }
        return proxyState.c().a(Tweet.class, proxyState.d().e(columnInfo.q),
                false, Collections.<String>emptyList());
    }

    /**
     * Stores a link, not a value: the linked object's own row index, read through its
     * RealmObjectProxy state, is written into column q. value must therefore be a Realm proxy by
     * the time of the write, or the cast throws ClassCastException.
     */
    @Override
    public void realmSet$tweet(Tweet value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            // In the proxyState.f() branch the write is skipped entirely when proxyState.b()
            // contains "tweet".
            if (proxyState.b().contains("tweet")) {
                return;
            }
            // An unmanaged Tweet is first copied into this Realm through ((Realm)
            // proxyState.c()).a(...) with no import flags, and the returned object replaces value
            // so that its row index can be linked.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) ( proxyState.c())).a((Tweet) value, new ImportFlag[0]);
            }

            Row row = proxyState.d();
            if (value == null) {
                // null clears the link through row.l(q), the same call the second branch makes.
                row.l(columnInfo.q);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.q, row.getIndex(), ((RealmObjectProxy) value).a().d().getIndex(), true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().l(columnInfo.q);
                return;
            }
            // No copy happens in this branch, so a non-null value must already be a proxy for the
            // cast that follows.
            proxyState.a(value);
            proxyState.d().a(columnInfo.q, ((RealmObjectProxy) value).a().d().getIndex());
        }
    }

    /**
     * Nullable Boolean read with the check-first pattern of the Long getters; reply,
     * hasCommentImage, hasCommentAudio, hasCommentRedPacket and commentDeleted read the same way.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$tweetDeleted() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.r)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.r);
    }

    /**
     * Nullable Boolean: null takes the null write, a value is unboxed to boolean for the Boolean
     * overloads.
     */
    @Override
    public void realmSet$tweetDeleted(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.r, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.r, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.r);
                return;
            }
            proxyState.d().a(columnInfo.r, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$reply() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.s)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.s);
    }

    @Override
    public void realmSet$reply(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.s, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.s, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.s);
                return;
            }
            proxyState.d().a(columnInfo.s, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$replyUserId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.t)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.t);
    }

    /**
     * Same nullable-Long handling as realmSet$tweetId, applied to column t.
     */
    @Override
    public void realmSet$replyUserId(Long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.t, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.t, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.t);
                return;
            }
            proxyState.d().b(columnInfo.t, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$replyUserName() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.u);
    }

    /**
     * Nullable string, same as avatar, for column u.
     */
    @Override
    public void realmSet$replyUserName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.u, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.u, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.u);
                return;
            }
            proxyState.d().setString(columnInfo.u, value);
        }
    }

    /**
     * Narrowed from long to int like userStatus; no null check because the schema marks
     * replyStatus required.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$replyStatus() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.v);
    }

    @Override
    public void realmSet$replyStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.a().b(columnInfo.v, row.getIndex(), value, true);
        } else {
            proxyState.c().i();
            proxyState.d().b(columnInfo.v, value);
        }
    }

    /**
     * Narrowed from long to int like userStatus and replyStatus; type is a required column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.w);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.a().b(columnInfo.w, row.getIndex(), value, true);
        } else {
            proxyState.c().i();
            proxyState.d().b(columnInfo.w, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$extra() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.x);
    }

    /**
     * extra is the other required string besides userName: null throws IllegalArgumentException in
     * both branches.
     */
    @Override
    public void realmSet$extra(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extra' to null.");
            } else {
                row.a().a(columnInfo.x, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extra' to null.");
            }
            proxyState.d().setString(columnInfo.x, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$inappRecordId() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.y);
    }

    /**
     * Nullable string, same as avatar, for column y.
     */
    @Override
    public void realmSet$inappRecordId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.y, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.y, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.y);
                return;
            }
            proxyState.d().setString(columnInfo.y, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$hasCommentImage() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.z)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.z);
    }

    /**
     * Same nullable-Boolean handling as realmSet$tweetDeleted; hasCommentAudio,
     * hasCommentRedPacket and commentDeleted repeat it on columns A, B and C.
     */
    @Override
    public void realmSet$hasCommentImage(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.z, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.z, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.z);
                return;
            }
            proxyState.d().a(columnInfo.z, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$hasCommentAudio() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.A)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.A);
    }

    @Override
    public void realmSet$hasCommentAudio(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.A, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.A, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.A);
                return;
            }
            proxyState.d().a(columnInfo.A, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$hasCommentRedPacket() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.B)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.B);
    }

    @Override
    public void realmSet$hasCommentRedPacket(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.B, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.B, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.B);
                return;
            }
            proxyState.d().a(columnInfo.B, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$commentDeleted() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.C)) {
            return null;
        }
        return (boolean) proxyState.d().g(columnInfo.C);
    }

    @Override
    public void realmSet$commentDeleted(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.C, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.C, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.C);
                return;
            }
            proxyState.d().a(columnInfo.C, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$applyId() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.D)) {
            return null;
        }
        return (long) proxyState.d().h(columnInfo.D);
    }

    /**
     * Same nullable-Long handling as realmSet$tweetId, applied to column D.
     */
    @Override
    public void realmSet$applyId(Long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.D, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.D, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.D);
                return;
            }
            proxyState.d().b(columnInfo.D, value);
        }
    }

    /**
     * Nullable Integer: the long from the row is narrowed to int before boxing, so only values
     * inside the int range survive a round trip; the setter widens an Integer to long.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$applyStatus() {
        proxyState.c().i();
        if (proxyState.d().a(columnInfo.E)) {
            return null;
        }
        return (int) proxyState.d().h(columnInfo.E);
    }

    @Override
    public void realmSet$applyStatus(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.E, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.E, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().i();
            if (value == null) {
                proxyState.d().b(columnInfo.E);
                return;
            }
            proxyState.d().b(columnInfo.E, value);
        }
    }

    /**
     * Declares the SysMessage table with 26 columns in the order the a_2 constructor looks them
     * up. For value columns three booleans follow the type: only id has all three true, and it is
     * the field realmSet$id treats as primary key. The last flag is true exactly for the primitive
     * fields plus userName, createAt and extra, the ones whose setters reject null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SysMessage", 26, 0);
        builder.a("id",
                RealmFieldType.INTEGER, true, true, true);
        builder.a("userId",
                RealmFieldType.INTEGER, false, false, true);
        builder.a("userName",
                RealmFieldType.STRING, false, false, true);
        builder.a("userStatus",
                RealmFieldType.INTEGER, false, false, true);
        builder.a("avatar",
                RealmFieldType.STRING, false, false, false);
        builder.a("avatarUri",
                RealmFieldType.STRING, false, false, false);
        builder.a("createAt",
                RealmFieldType.DATE, false, false, true);
        builder.a("content",
                RealmFieldType.STRING, false, false, false);
        builder.a("tweetId",
                RealmFieldType.INTEGER, false, false, false);
        builder.a("spaceId",
                RealmFieldType.INTEGER, false, false, false);
        builder.a("spaceName",
                RealmFieldType.STRING, false, false, false);
        // The link overload: type OBJECT with the target table name "Tweet" in place of the three
        // flags.
        builder.a("tweet",
                RealmFieldType.OBJECT, "Tweet");
        builder.a("tweetDeleted",
                RealmFieldType.BOOLEAN, false, false, false);
        builder.a("reply",
                RealmFieldType.BOOLEAN, false, false, false);
        builder.a("replyUserId",
                RealmFieldType.INTEGER, false, false, false);
        builder.a("replyUserName",
                RealmFieldType.STRING, false, false, false);
        builder.a("replyStatus",
                RealmFieldType.INTEGER, false, false, true);
        builder.a("type",
                RealmFieldType.INTEGER, false, false, true);
        builder.a("extra",
                RealmFieldType.STRING, false, false, true);
        builder.a("inappRecordId",
                RealmFieldType.STRING, false, false, false);
        builder.a("hasCommentImage",
                RealmFieldType.BOOLEAN, false, false, false);
        builder.a("hasCommentAudio",
                RealmFieldType.BOOLEAN, false, false, false);
        builder.a("hasCommentRedPacket",
                RealmFieldType.BOOLEAN, false, false, false);
        builder.a("commentDeleted",
                RealmFieldType.BOOLEAN, false, false, false);
        builder.a("applyId",
                RealmFieldType.INTEGER, false, false, false);
        builder.a("applyStatus",
                RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once by createSchemaInfo when the class is initialised; every call
     * returns that same instance.
     */
    public static OsObjectSchemaInfo c() {
        return schemaInfo;
    }

    /**
     * Builds a fresh a_2 for the given schema; the 26 name lookups in its constructor run again on
     * every call.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * As a static initializer it runs during class initialisation, which any call to c() triggers
     * first, so c() sees it set.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Entry point for putting a SysMessage into realm. A proxy already in a Realm whose n() equals
     * realm.n() comes back unchanged, and a cached copy wins next. With update true, the row
     * matching object's id is looked up; if found, it is wrapped in a new Ua and overwritten by
     * the update a(...), otherwise the plain copy runs, still receiving update so the linked Tweet
     * is handled the same way.
     */
    @SuppressWarnings("cast")
    public static SysMessage b(Realm realm, a_2 columnInfo,
                                          SysMessage object, boolean update,
                                          Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // An unmanaged object, or a proxy whose state has no Realm, skips these checks and is
            // copied.
            if (((RealmObjectProxy)object).a().c() != null) {
                BaseRealm realm$realm = realmObjectProxy.a().c();
                // A proxy whose Realm has a different d from realm's is rejected with
                // IllegalArgumentException instead of being copied.
                if (realm$realm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A copy made earlier in the same call chain is returned, so one source object yields one
        // managed object.
        RealmModel realmObject = (RealmModel)cache.get(object);
        if (realmObject != null) {
            return (SysMessage)realmObject;
        }
        Ua realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(SysMessage.class);
            long pkColumnIndex = columnInfo.f;
            // The result of table.a(pkColumnIndex, id) is compared with -1, which means no row.
            // Example: update is true and object's id is 42, but no row holds 42, so canUpdate
            // turns false and the object is created by the copy path.
            long rowIndex = table.a(pkColumnIndex, ((Va) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set for the found row just before new Ua(); objectContext.a()
                    // sits in finally, so it follows even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new Ua();
                    // Cached before the overwrite, so a later lookup of object in the same chain
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? a(realm, columnInfo, realmObjectCopy, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a Ua: the object context is set for that row together with the
     * column info registered for SysMessage, new Ua() is built, and objectContext.a() is called
     * afterwards.
     */
    private static Ua newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.o().a(SysMessage.class), false, Collections.<String>emptyList());
        Ua proxy = new Ua();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a new row from newObject's values unless cache already maps newObject to a managed
     * copy. Every column except the tweet link goes into one OsObjectBuilder, and builder.h()
     * returns the new row. The link is then set through the new proxy's realmSet$tweet, reusing a
     * cached Tweet or copying it with TweetRealmProxy.copyOrUpdate and the same update flag.
     */
    public static SysMessage a(Realm realm, a_2 columnInfo,
                                  SysMessage newObject, boolean update,
                                  Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmModel realmObject = (RealmModel)cache.get(newObject);
        if (realmObject != null) {
            return (SysMessage)realmObject;
        }

        Table table = realm.b(SysMessage.class);
        // columnInfo.e and the caller's flags configure the builder; the id for column f is added
        // like any other value.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.a(columnInfo.f,((Va) newObject).realmGet$id());
        builder.a(columnInfo.g,((Va) newObject).realmGet$userId());
        builder.b(columnInfo.h,((Va) newObject).realmGet$userName());
        builder.a(columnInfo.i,((Va) newObject).realmGet$userStatus());
        builder.b(columnInfo.j,((Va) newObject).realmGet$avatar());
        builder.b(columnInfo.k,((Va) newObject).realmGet$avatarUri());
        builder.a(columnInfo.l,((Va) newObject).realmGet$createAt());
        builder.b(columnInfo.m,((Va) newObject).realmGet$content());
        builder.a(columnInfo.n,((Va) newObject).realmGet$tweetId());
        builder.a(columnInfo.o,((Va) newObject).realmGet$spaceId());
        builder.b(columnInfo.p,((Va) newObject).realmGet$spaceName());
        // Column q is skipped here; a link needs the target's row, and an unmanaged Tweet has none
        // until it is copied below.
        builder.a(columnInfo.r,((Va) newObject).realmGet$tweetDeleted());
        builder.a(columnInfo.s,((Va) newObject).realmGet$reply());
        builder.a(columnInfo.t,((Va) newObject).realmGet$replyUserId());
        builder.b(columnInfo.u,((Va) newObject).realmGet$replyUserName());
        builder.a(columnInfo.v,((Va) newObject).realmGet$replyStatus());
        builder.a(columnInfo.w,((Va) newObject).realmGet$type());
        builder.b(columnInfo.x,((Va) newObject).realmGet$extra());
        builder.b(columnInfo.y,((Va) newObject).realmGet$inappRecordId());
        builder.a(columnInfo.z,((Va) newObject).realmGet$hasCommentImage());
        builder.a(columnInfo.A,((Va) newObject).realmGet$hasCommentAudio());
        builder.a(columnInfo.B,((Va) newObject).realmGet$hasCommentRedPacket());
        builder.a(columnInfo.C,((Va) newObject).realmGet$commentDeleted());
        builder.a(columnInfo.D,((Va) newObject).realmGet$applyId());
        builder.a(columnInfo.E,((Va) newObject).realmGet$applyStatus());


        Row row = builder.h();
        Ua realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before the Tweet is handled, so a copy that leads back to newObject
        // through that Tweet finds this proxy at the cache check at the top of this method instead
        // of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally set the field that references another Realm object
        Tweet tweetObj = ((Va) newObject).realmGet$tweet();
        if (tweetObj == null) {
            ((Va) realmObjectCopy).realmSet$tweet(null);
        } else {
            // A Tweet already copied in this chain is linked directly rather than copied again.
            Tweet cachetweet = (Tweet) cache.get(tweetObj);
            if (cachetweet != null) {
                ((Va) realmObjectCopy).realmSet$tweet(cachetweet);
            } else {
                ((Va) realmObjectCopy).realmSet$tweet(TweetRealmProxy.copyOrUpdate(realm, (TweetRealmProxy.TweetColumnInfo) realm.o().a(Tweet.class), tweetObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls and returns its row index,
     * without building a proxy. A proxy already in a Realm whose n() equals realm.n() is left as
     * is and its current row index is returned. Otherwise the row is found by id or created with
     * that id, and every other column is written, nulls included, so a reused row ends up matching
     * object completely.
     */
    public static long a(Realm realm, SysMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().c() != null && ((RealmObjectProxy)object).a().c().n().equals(realm.n())) {
            return ((RealmObjectProxy)object).a().d().getIndex();
        }
        Table table = realm.b(SysMessage.class);
        // The native pointer is read once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(SysMessage.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex = -1L;
        Object primaryKeyValue = ((Va) object).realmGet$id();
        if (primaryKeyValue != null) {
            // -1 from the id lookup means no row yet, and a row carrying the id is then created.
            // Example: the first call for id 42 creates the row; a second call for id 42 finds it
            // and overwrites its columns.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Va) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Va) object).realmGet$id());
        }
        // object is mapped to its row before the tweet link is followed, so
        // TweetRealmProxy.insertOrUpdate, given the same cache, can see object as already written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((Va) object).realmGet$userId(), false);
        String realmGet$userName = ((Va) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((Va) object).realmGet$userStatus(), false);
        String realmGet$avatar = ((Va) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$avatarUri = ((Va) object).realmGet$avatarUri();
        if (realmGet$avatarUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatarUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Date realmGet$createAt = ((Va) object).realmGet$createAt();
        if (realmGet$createAt != null) {
            // Dates are stored as Date.getTime() milliseconds; a createAt one second after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$createAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$content = ((Va) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Long realmGet$tweetId = ((Va) object).realmGet$tweetId();
        if (realmGet$tweetId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$tweetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Long realmGet$spaceId = ((Va) object).realmGet$spaceId();
        if (realmGet$spaceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$spaceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$spaceName = ((Va) object).realmGet$spaceName();
        if (realmGet$spaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$spaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }

        Tweet tweetObj = ((Va) object).realmGet$tweet();
        if (tweetObj != null) {
            // Row index of the linked Tweet: taken from cache when it was written earlier in this
            // chain, otherwise returned by TweetRealmProxy.insertOrUpdate, which writes the Tweet
            // first.
            Long cacheustomer = cache.get(tweetObj);
            if (cacheustomer == null) {
                cacheustomer = TweetRealmProxy.insertOrUpdate(realm, tweetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheustomer, false);
        } else {
            // A null tweet clears any link a reused row still had from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }
        Boolean realmGet$tweetDeleted = ((Va) object).realmGet$tweetDeleted();
        if (realmGet$tweetDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$tweetDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Boolean realmGet$reply = ((Va) object).realmGet$reply();
        if (realmGet$reply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$reply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Long realmGet$replyUserId = ((Va) object).realmGet$replyUserId();
        if (realmGet$replyUserId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, realmGet$replyUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$replyUserName = ((Va) object).realmGet$replyUserName();
        if (realmGet$replyUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$replyUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // replyStatus and type are primitives, so they are written without a null branch, like
        // userId and userStatus above.
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((Va) object).realmGet$replyStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((Va) object).realmGet$type(), false);
        String realmGet$extra = ((Va) object).realmGet$extra();
        if (realmGet$extra != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$extra, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$inappRecordId = ((Va) object).realmGet$inappRecordId();
        if (realmGet$inappRecordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$inappRecordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Boolean realmGet$hasCommentImage = ((Va) object).realmGet$hasCommentImage();
        if (realmGet$hasCommentImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, realmGet$hasCommentImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        Boolean realmGet$hasCommentAudio = ((Va) object).realmGet$hasCommentAudio();
        if (realmGet$hasCommentAudio != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, realmGet$hasCommentAudio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        Boolean realmGet$hasCommentRedPacket = ((Va) object).realmGet$hasCommentRedPacket();
        if (realmGet$hasCommentRedPacket != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, realmGet$hasCommentRedPacket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        Boolean realmGet$commentDeleted = ((Va) object).realmGet$commentDeleted();
        if (realmGet$commentDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, realmGet$commentDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        Long realmGet$applyId = ((Va) object).realmGet$applyId();
        if (realmGet$applyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, realmGet$applyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        Integer realmGet$applyStatus = ((Va) object).realmGet$applyStatus();
        if (realmGet$applyStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, realmGet$applyStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of the single-object insert: table, pointer, column info and id column are
     * fetched once, then each object gets the same per-field writes. Objects already in cache are
     * skipped, so one that appears twice, or was written earlier through a Tweet link, is written
     * once. A proxy of a Realm with the same n() as realm is only recorded in cache with its row
     * index. Nothing is returned; callers read row indices from cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(SysMessage.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(SysMessage.class);
        long pkColumnIndex = columnInfo.f;
        // Reused across iterations; every element must be a SysMessage or the cast throws
        // ClassCastException.
        SysMessage object = null;
        while (objects.hasNext()) {
            object = (SysMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().c() != null && ((RealmObjectProxy)object).a().c().n().equals(realm.n())) {
                    cache.put(object, ((RealmObjectProxy)object).a().d().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((Va) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Va) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Va) object).realmGet$id());
                }
                // Recorded before the link below, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((Va) object).realmGet$userId(), false);
                String realmGet$userName = ((Va) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((Va) object).realmGet$userStatus(), false);
                String realmGet$avatar = ((Va) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$avatarUri = ((Va) object).realmGet$avatarUri();
                if (realmGet$avatarUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$avatarUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Date realmGet$createAt = ((Va) object).realmGet$createAt();
                if (realmGet$createAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$createAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$content = ((Va) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Long realmGet$tweetId = ((Va) object).realmGet$tweetId();
                if (realmGet$tweetId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$tweetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Long realmGet$spaceId = ((Va) object).realmGet$spaceId();
                if (realmGet$spaceId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$spaceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$spaceName = ((Va) object).realmGet$spaceName();
                if (realmGet$spaceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$spaceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }

                Tweet tweetObj = ((Va) object).realmGet$tweet();
                if (tweetObj != null) {
                    Long cacheustomer = cache.get(tweetObj);
                    if (cacheustomer == null) {
                        // The Tweet insert receives the same cache, so entries it adds are seen by
                        // later iterations of this loop.
                        cacheustomer = TweetRealmProxy.insertOrUpdate(realm, tweetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheustomer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
                }
                Boolean realmGet$tweetDeleted = ((Va) object).realmGet$tweetDeleted();
                if (realmGet$tweetDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$tweetDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                Boolean realmGet$reply = ((Va) object).realmGet$reply();
                if (realmGet$reply != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, realmGet$reply, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                Long realmGet$replyUserId = ((Va) object).realmGet$replyUserId();
                if (realmGet$replyUserId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, realmGet$replyUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                String realmGet$replyUserName = ((Va) object).realmGet$replyUserName();
                if (realmGet$replyUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$replyUserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((Va) object).realmGet$replyStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((Va) object).realmGet$type(), false);
                String realmGet$extra = ((Va) object).realmGet$extra();
                if (realmGet$extra != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$extra, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                String realmGet$inappRecordId = ((Va) object).realmGet$inappRecordId();
                if (realmGet$inappRecordId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$inappRecordId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
                }
                Boolean realmGet$hasCommentImage = ((Va) object).realmGet$hasCommentImage();
                if (realmGet$hasCommentImage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, realmGet$hasCommentImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
                }
                Boolean realmGet$hasCommentAudio = ((Va) object).realmGet$hasCommentAudio();
                if (realmGet$hasCommentAudio != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, realmGet$hasCommentAudio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                }
                Boolean realmGet$hasCommentRedPacket = ((Va) object).realmGet$hasCommentRedPacket();
                if (realmGet$hasCommentRedPacket != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, realmGet$hasCommentRedPacket, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
                }
                Boolean realmGet$commentDeleted = ((Va) object).realmGet$commentDeleted();
                if (realmGet$commentDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, realmGet$commentDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
                }
                Long realmGet$applyId = ((Va) object).realmGet$applyId();
                if (realmGet$applyId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, realmGet$applyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
                }
                Integer realmGet$applyStatus = ((Va) object).realmGet$applyStatus();
                if (realmGet$applyStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, realmGet$applyStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
                }
            }
        }
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, nulls and defaults
     * included, and returns realmObject rather than newObject. Unlike the copy path, the tweet
     * link goes into the same builder as the other columns: null clears it through builder.h(q), a
     * cached Tweet is linked as is, and an uncached one is copied with update forced to true.
     */
    static SysMessage a(Realm realm, a_2 columnInfo,
                                   SysMessage realmObject, SysMessage newObject,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        Table table = realm.b(SysMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        //noinspection TypeMayBeWeakened
        Va realmObjectSource = (Va) newObject;
        builder.a(columnInfo.f, realmObjectSource.realmGet$id());
        builder.a(columnInfo.g, realmObjectSource.realmGet$userId());
        builder.b(columnInfo.h, realmObjectSource.realmGet$userName());
        builder.a(columnInfo.i, realmObjectSource.realmGet$userStatus());
        builder.b(columnInfo.j, realmObjectSource.realmGet$avatar());
        builder.b(columnInfo.k, realmObjectSource.realmGet$avatarUri());
        builder.a(columnInfo.l, realmObjectSource.realmGet$createAt());
        builder.b(columnInfo.m, realmObjectSource.realmGet$content());
        builder.a(columnInfo.n, realmObjectSource.realmGet$tweetId());
        builder.a(columnInfo.o, realmObjectSource.realmGet$spaceId());
        builder.b(columnInfo.p, realmObjectSource.realmGet$spaceName());

        // The tweet is resolved in column order, between spaceName and tweetDeleted, before
        // builder.i() is called.
        Tweet tweetObj = realmObjectSource.realmGet$tweet();
        if (tweetObj == null) {
            builder.h(columnInfo.q);
        } else {
            Tweet cacheTweet = (Tweet) cache.get(tweetObj);
            if (cacheTweet != null) {
                builder.a(columnInfo.q, cacheTweet);
            } else {
                builder.a(columnInfo.q, TweetRealmProxy.copyOrUpdate(realm, (TweetRealmProxy.TweetColumnInfo) realm.o().a(Tweet.class), tweetObj, true, cache, flags));
            }
        }

        builder.a(columnInfo.r, realmObjectSource.realmGet$tweetDeleted());
        builder.a(columnInfo.s, realmObjectSource.realmGet$reply());
        builder.a(columnInfo.t, realmObjectSource.realmGet$replyUserId());
        builder.b(columnInfo.u, realmObjectSource.realmGet$replyUserName());
        builder.a(columnInfo.v, realmObjectSource.realmGet$replyStatus());
        builder.a(columnInfo.w, realmObjectSource.realmGet$type());
        builder.b(columnInfo.x, realmObjectSource.realmGet$extra());
        builder.b(columnInfo.y, realmObjectSource.realmGet$inappRecordId());
        builder.a(columnInfo.z, realmObjectSource.realmGet$hasCommentImage());
        builder.a(columnInfo.A, realmObjectSource.realmGet$hasCommentAudio());
        builder.a(columnInfo.B, realmObjectSource.realmGet$hasCommentRedPacket());
        builder.a(columnInfo.C, realmObjectSource.realmGet$commentDeleted());
        builder.a(columnInfo.D, realmObjectSource.realmGet$applyId());
        builder.a(columnInfo.E, realmObjectSource.realmGet$applyStatus());

        builder.i();
        return realmObject;
    }

    /**
     * Lists every field in schema order, or returns "Invalid object" when
     * RealmObject.isValid(this) is false. A valid row might print as SysMessage =
     * proxy[{id:7},{userId:3},...]; nullable fields print "null" when absent.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SysMessage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUri:");
        stringBuilder.append(realmGet$avatarUri() != null ? realmGet$avatarUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        // Required fields such as createAt and extra are appended without the null check the
        // nullable ones get.
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tweetId:");
        stringBuilder.append(realmGet$tweetId() != null ? realmGet$tweetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceId:");
        stringBuilder.append(realmGet$spaceId() != null ? realmGet$spaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceName:");
        stringBuilder.append(realmGet$spaceName() != null ? realmGet$spaceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tweet:");
        // Only the presence of a link is shown; the linked Tweet's fields are never read here.
        stringBuilder.append(realmGet$tweet() != null ? "Tweet" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tweetDeleted:");
        stringBuilder.append(realmGet$tweetDeleted() != null ? realmGet$tweetDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reply:");
        stringBuilder.append(realmGet$reply() != null ? realmGet$reply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyUserId:");
        stringBuilder.append(realmGet$replyUserId() != null ? realmGet$replyUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyUserName:");
        stringBuilder.append(realmGet$replyUserName() != null ? realmGet$replyUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyStatus:");
        stringBuilder.append(realmGet$replyStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extra:");
        stringBuilder.append(realmGet$extra());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inappRecordId:");
        stringBuilder.append(realmGet$inappRecordId() != null ? realmGet$inappRecordId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasCommentImage:");
        stringBuilder.append(realmGet$hasCommentImage() != null ? realmGet$hasCommentImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasCommentAudio:");
        stringBuilder.append(realmGet$hasCommentAudio() != null ? realmGet$hasCommentAudio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasCommentRedPacket:");
        stringBuilder.append(realmGet$hasCommentRedPacket() != null ? realmGet$hasCommentRedPacket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDeleted:");
        stringBuilder.append(realmGet$commentDeleted() != null ? realmGet$commentDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyId:");
        stringBuilder.append(realmGet$applyId() != null ? realmGet$applyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyStatus:");
        stringBuilder.append(realmGet$applyStatus() != null ? realmGet$applyStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes position, not content: the string from proxyState.c().n(), the table name and the row
     * index, combined with the usual 17 and 31 scheme. Two proxies on the same row therefore hash
     * alike, and changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().n();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: row 5 gives 5, while row 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly class Ua and share the proxyState.c().n()
     * string, the table name and the row index, the same inputs hashCode uses. Field values are
     * never compared, and a plain SysMessage or any subclass of Ua is never equal to a Ua.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Ua.class != o.getClass()) return false;

        Ua aSysMessage = (Ua)o;

        String path = proxyState.c().n();
        String otherPath = aSysMessage.proxyState.c().n();
        // A null name matches only another null; a non-null one is compared with String.equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = aSysMessage.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aSysMessage.proxyState.d().getIndex()) return false;

        return true;
    }
}
