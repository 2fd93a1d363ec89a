/*
 * Maps the Transaction model onto one row of a Realm table and back. The nested a_2 class finds
 * each property's column index by name in the schema. The instance getters and setters then read
 * and write the bound row through proxyState at those indices. The static insert and insertList
 * write plain Transaction objects straight into the table by native calls and find rows by id.
 * copyOrUpdate routes to copy, which builds a new row, or to update, which rewrites the row that
 * already holds that id. hashCode and equals identify an object by where its row lives, not by its
 * field values.
 */
package io.realm;

import com.velvitra.inner.bean.Transaction;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Ya extends Transaction, so an instance can be used wherever a Transaction is expected, but each
 * accessor reads or writes a table row instead of inherited fields. columnInfo and proxyState must
 * first be set by b(), because every accessor dereferences them.
 */
@SuppressWarnings("all")
public class Ya extends Transaction
    implements io.realm.internal.t, Za {

    /**
     * Holds one column index per Transaction property for a given schema, so the accessors and
     * static writers can address columns by number instead of looking names up on each call.
     */
    @SuppressWarnings("unused")
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * Each index is resolved against the OsSchemaInfo given to the constructor, so an a_2 is
         * valid only for the table layout described by that schema.
         */
        long idIndex;
        long userNameIndex;
        long spaceNameIndex;
        long transAmountIndex;
        long transferMessageIndex;
        long createAtIndex;
        long statusIndex;
        long redPacketIdIndex;
        long spaceIdIndex;
        long tweetIdIndex;
        long refundTypeIndex;
        long typeIndex;
        long bizTypeIndex;
        long articleTitleIndex;
        /**
         * Filled from objectSchemaInfo.a() and passed to every OsObjectBuilder in copy and update
         * alongside the table.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 14 given to the superclass matches the 14 names resolved below and the 14
            // properties in createExpectedSchemaInfo, so all three must change together when a
            // column is added or removed.
            super(14);
            // Looks up the object schema by the literal name "Transaction", which must equal the
            // name used in createExpectedSchemaInfo. Each a(...) call below passes the property
            // name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Transaction");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.userNameIndex = a("userName", "userName", objectSchemaInfo);
            this.spaceNameIndex = a("spaceName", "spaceName", objectSchemaInfo);
            this.transAmountIndex = a("transAmount", "transAmount", objectSchemaInfo);
            this.transferMessageIndex = a("transferMessage", "transferMessage", objectSchemaInfo);
            this.createAtIndex = a("createAt", "createAt", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.redPacketIdIndex = a("redPacketId", "redPacketId", objectSchemaInfo);
            this.spaceIdIndex = a("spaceId", "spaceId", objectSchemaInfo);
            this.tweetIdIndex = a("tweetId", "tweetId", objectSchemaInfo);
            this.refundTypeIndex = a("refundType", "refundType", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.bizTypeIndex = a("bizType", "bizType", objectSchemaInfo);
            this.articleTitleIndex = a("articleTitle", "articleTitle", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies all fifteen values, the fourteen column indices plus maxColumnIndexValue, from
         * src into dst. A newly added index field must be copied here too, or dst keeps its old
         * value for that column.
         */
        @Override
        protected final void a(io.realm.internal.c_2 rawSrcColumnInfo, io.realm.internal.c_2 rawDstColumnInfo) {
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.userNameIndex = src.userNameIndex;
            dst.spaceNameIndex = src.spaceNameIndex;
            dst.transAmountIndex = src.transAmountIndex;
            dst.transferMessageIndex = src.transferMessageIndex;
            dst.createAtIndex = src.createAtIndex;
            dst.statusIndex = src.statusIndex;
            dst.redPacketIdIndex = src.redPacketIdIndex;
            dst.spaceIdIndex = src.spaceIdIndex;
            dst.tweetIdIndex = src.tweetIdIndex;
            dst.refundTypeIndex = src.refundTypeIndex;
            dst.typeIndex = src.typeIndex;
            dst.bizTypeIndex = src.bizTypeIndex;
            dst.articleTitleIndex = src.articleTitleIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once during class initialisation; getSchemaInfo hands out this single shared instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Both fields stay null until b() runs. Every getter, setter, hashCode and equals goes through
     * them, so none of these can be used on an instance that b() has not set up.
     */
    private a_2 columnInfo;
    private C<Transaction> proxyState;

    Ya() {
        proxyState.i();
    }

    /**
     * Only the first call has any effect: the early return keeps the state that was set first,
     * even if the context has changed since.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        // The context's c() value is cast to a_2, so the context must hold column info of this
        // class, or the cast throws ClassCastException. In this file the context is filled by
        // objectContext.a(realm, row, columnInfo, false, emptyList) in newProxyInstance and
        // copyOrUpdate, each time just before new Ya().
        final e_2.a_2 context = e_2.c.get();
        this.columnInfo = (a_2) context.c();
        // proxyState is created with this object before the four context values are handed to it,
        // so the later setter calls operate on the new instance.
        this.proxyState = new C<Transaction>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter follows this shape: call proxyState.c().i() first, then read the row at the
        // index cached in columnInfo. A columnInfo from another schema would therefore read the
        // wrong column.
        proxyState.c().i();
        // The (long) cast keeps the full 64-bit value; the int getters below narrow instead.
        return (long) proxyState.d().h(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // the primary key is left alone while the object is being built
        if (proxyState.f()) {
            return;
        }
        // Outside the proxyState.f() case, every call ends in this exception, even when value
        // equals the current id. The id reaches a row only through insert, insertList, copy or
        // update.
        proxyState.c().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$userName() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.userNameIndex);
    }

    @Override
    public void realmSet$userName(String value) {
        // Every String, Date and number setter has two branches. When proxyState.f() is true, the
        // value is dropped silently unless proxyState.a() is also true; in that case it is written
        // through row.a() together with row.getIndex() and a trailing true. Otherwise
        // proxyState.c().i() runs first and then the row's own setter writes the value.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            // A null is rejected before anything is written, so the row keeps its previous
            // userName. The second branch repeats the same check.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            }
            row.a().a(columnInfo.userNameIndex, row.getIndex(), value, true);
            return;
        }
        // In this branch proxyState.c().i() runs before the null check, so a null argument still
        // triggers that call before the exception.
        proxyState.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
        }
        proxyState.d().setString(columnInfo.userNameIndex, value);
    }

    @Override
    public String realmGet$spaceName() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.spaceNameIndex);
    }

    @Override
    public void realmSet$spaceName(String value) {
        // Same two-branch pattern and null rule as realmSet$userName, for the spaceName column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spaceName' to null.");
            }
            row.a().a(columnInfo.spaceNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'spaceName' to null.");
        }
        proxyState.d().setString(columnInfo.spaceNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$transAmount() {
        proxyState.c().i();
        // Narrowing takes the low 32 bits of the stored value. For example, 4294967297 (2^32 + 1)
        // would come back as 1. The int setters widen with (long) value, so values written through
        // them read back unchanged.
        return (int) proxyState.d().h(columnInfo.transAmountIndex);
    }

    @Override
    public void realmSet$transAmount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            // The int is widened to long for the row, because the same column-write call serves
            // both int and long properties.
            row.a().b(columnInfo.transAmountIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.transAmountIndex, (long) value);
    }

    @Override
    public String realmGet$transferMessage() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.transferMessageIndex);
    }

    @Override
    public void realmSet$transferMessage(String value) {
        // Same pattern as realmSet$userName; transferMessage is also refused when null.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transferMessage' to null.");
            }
            row.a().a(columnInfo.transferMessageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transferMessage' to null.");
        }
        proxyState.d().setString(columnInfo.transferMessageIndex, value);
    }

    @Override
    public Date realmGet$createAt() {
        proxyState.c().i();
        // The Date comes from the row's j(...) accessor rather than from the n(...) string
        // accessor used for text columns.
        return proxyState.d().j(columnInfo.createAtIndex);
    }

    @Override
    public void realmSet$createAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            // A null Date is refused in both branches, matching the null rule of the String
            // setters.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
            }
            row.a().a(columnInfo.createAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createAt' to null.");
        }
        // Outside the proxyState.f() case, Dates are written with proxyState.d().a(index, value),
        // not setString.
        proxyState.d().a(columnInfo.createAtIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.c().i();
        // Same 32-bit narrowing as transAmount.
        return (int) proxyState.d().h(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.statusIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.statusIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$redPacketId() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.redPacketIdIndex);
    }

    @Override
    public void realmSet$redPacketId(long value) {
        // Long properties pass value straight through with no widening cast; otherwise the same as
        // the int setters.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.redPacketIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.redPacketIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$spaceId() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.spaceIdIndex);
    }

    @Override
    public void realmSet$spaceId(long value) {
        // Same as realmSet$redPacketId, for the spaceId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.spaceIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.spaceIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$tweetId() {
        proxyState.c().i();
        return (long) proxyState.d().h(columnInfo.tweetIdIndex);
    }

    @Override
    public void realmSet$tweetId(long value) {
        // Same as realmSet$redPacketId, for the tweetId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.tweetIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.tweetIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$refundType() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.refundTypeIndex);
    }

    @Override
    public void realmSet$refundType(int value) {
        // Same as realmSet$transAmount, for the refundType column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.refundTypeIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.refundTypeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        // Same as realmSet$transAmount, for the type column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.typeIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.typeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$bizType() {
        proxyState.c().i();
        return (int) proxyState.d().h(columnInfo.bizTypeIndex);
    }

    @Override
    public void realmSet$bizType(int value) {
        // Same as realmSet$transAmount, for the bizType column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            row.a().b(columnInfo.bizTypeIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.c().i();
        proxyState.d().b(columnInfo.bizTypeIndex, (long) value);
    }

    @Override
    public String realmGet$articleTitle() {
        proxyState.c().i();
        return proxyState.d().n(columnInfo.articleTitleIndex);
    }

    @Override
    public void realmSet$articleTitle(String value) {
        // Same as realmSet$userName; articleTitle is also refused when null.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            io.realm.internal.v row = proxyState.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'articleTitle' to null.");
            }
            row.a().a(columnInfo.articleTitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().i();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'articleTitle' to null.");
        }
        proxyState.d().setString(columnInfo.articleTitleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public C<?> a() {
        // Returns the field itself, so the result is null until b() has run.
        return proxyState;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one object into the Transaction table with native calls, keyed by id, and returns the
     * row index it used. cache receives an object-to-row-index entry for the caller.
     */
    public static long insert(D realm, Transaction object, Map<L, Long> cache) {
        // If the object is already a proxy whose proxyState.c() is non-null and whose c().n()
        // equals realm.n(), its current row index is returned and nothing is written.
        if (object instanceof io.realm.internal.t) {
            io.realm.internal.t proxy = (io.realm.internal.t) object;
            if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
                return proxy.a().d().getIndex();
            }
        }
        final Table table = realm.b(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(Transaction.class);
        // The boxed value of a primitive long is never null, so the lookup below always runs.
        Object primaryKeyValue = (Long) object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // The result -1 means no row holds this id. For example, with id 42 already at row 3,
            // rowIndex becomes 3 and that row's other fields are overwritten below. If no row
            // holds 42, a new row is created with id 42.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.realmGet$id());
        }
        // The mapping is recorded before the field writes, so cache holds the row index even if a
        // later write fails.
        cache.put(object, rowIndex);
        String realmGet$userName = object.realmGet$userName();
        // A null String writes a null cell through nativeSetNull instead of a string; the same
        // applies to spaceName, transferMessage, createAt and articleTitle.
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        String realmGet$spaceName = object.realmGet$spaceName();
        if (realmGet$spaceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spaceNameIndex, rowIndex, realmGet$spaceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spaceNameIndex, rowIndex, false);
        }
        // The int getters widen to long for nativeSetLong, so every integer column goes through
        // the same native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.transAmountIndex, rowIndex, object.realmGet$transAmount(), false);
        String realmGet$transferMessage = object.realmGet$transferMessage();
        if (realmGet$transferMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferMessageIndex, rowIndex, realmGet$transferMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferMessageIndex, rowIndex, false);
        }
        Date realmGet$createAt = object.realmGet$createAt();
        if (realmGet$createAt != null) {
            // A Date is stored as getTime(), the milliseconds since 1970-01-01 UTC. For example,
            // new Date(0) writes 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redPacketIdIndex, rowIndex, object.realmGet$redPacketId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, object.realmGet$spaceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tweetIdIndex, rowIndex, object.realmGet$tweetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, object.realmGet$refundType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bizTypeIndex, rowIndex, object.realmGet$bizType(), false);
        String realmGet$articleTitle = object.realmGet$articleTitle();
        if (realmGet$articleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, false);
        }
        // The returned index is also the value just put into cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert for an iterator of objects. It returns nothing; the row of each object
     * is found afterwards in cache. With an empty iterator, the table and column info are looked
     * up but no row is touched.
     */
    public static void insertList(D realm, Iterator<? extends L> objects, Map<L, Long> cache) {
        Table table = realm.b(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.o().a(Transaction.class);
        Object primaryKeyValue = null;
        Transaction object = null;
        while (objects.hasNext()) {
            object = (Transaction) objects.next();
            // Objects already in cache are skipped. An object that appears twice in the iterator,
            // or that an earlier insert call using the same cache already wrote, is written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.t) {
                io.realm.internal.t proxy = (io.realm.internal.t) object;
                // A proxy of the same realm is not rewritten; its existing row index is just
                // recorded in cache, and the loop moves to the next object.
                if (proxy.a().c() != null && proxy.a().c().n().equals(realm.n())) {
                    cache.put(object, proxy.a().d().getIndex());
                    continue;
                }
            }
            long rowIndex = -1L;
            primaryKeyValue = (Long) object.realmGet$id();
            if (primaryKeyValue != null) {
                // As in insert: the id is looked up, a new row is created on -1, and then every
                // column is overwritten.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.realmGet$id());
            }
            // Recorded before the column writes, as in insert.
            cache.put(object, rowIndex);
            String realmGet$userName = object.realmGet$userName();
            if (realmGet$userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
            }
            String realmGet$spaceName = object.realmGet$spaceName();
            if (realmGet$spaceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spaceNameIndex, rowIndex, realmGet$spaceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spaceNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.transAmountIndex, rowIndex, object.realmGet$transAmount(), false);
            String realmGet$transferMessage = object.realmGet$transferMessage();
            if (realmGet$transferMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferMessageIndex, rowIndex, realmGet$transferMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferMessageIndex, rowIndex, false);
            }
            Date realmGet$createAt = object.realmGet$createAt();
            if (realmGet$createAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.redPacketIdIndex, rowIndex, object.realmGet$redPacketId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.spaceIdIndex, rowIndex, object.realmGet$spaceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tweetIdIndex, rowIndex, object.realmGet$tweetId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, object.realmGet$refundType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bizTypeIndex, rowIndex, object.realmGet$bizType(), false);
            String realmGet$articleTitle = object.realmGet$articleTitle();
            if (realmGet$articleTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed Transaction for object. It may be the object itself, a cached result, a
     * proxy bound to the existing row with the same id (when update is true), or a newly built
     * copy.
     */
    public static Transaction copyOrUpdate(D realm, a_2 columnInfo, Transaction object, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        if (object instanceof io.realm.internal.t) {
            io.realm.internal.t proxy = (io.realm.internal.t) object;
            if (proxy.a().c() != null) {
                e_2 baseRealm = proxy.a().c();
                // A proxy whose proxyState.c() has a d field different from realm.d is refused
                // with an exception rather than copied.
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When c().n() equals realm.n(), the object is returned unchanged and cache is not
                // touched.
                if (baseRealm.n().equals(realm.n())) {
                    return object;
                }
            }
        }
        e_2.a_2 objectContext = e_2.c.get();
        // A cache hit returns the earlier result, so an object reached twice in one operation maps
        // to a single row.
        io.realm.internal.t cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Transaction) cachedRealmObject;
        }
        Ya realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Transaction.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The id lookup decides the route. For example, if id 7 is found at a row, that row is
            // bound to a new Ya and updated. If id 8 returns -1, canUpdate becomes false and copy
            // runs, still receiving update as true.
            long rowIndex = table.a(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the realm, the found row and this columnInfo just
                    // before new Ya(), and the new proxy is cached before update runs.
                    objectContext.a(realm, table.f(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Ya();
                    cache.put(object, (io.realm.internal.t) realmObject);
                } finally {
                    // In finally, objectContext.a() runs even if the constructor throws.
                    objectContext.a();
                }
            }
        }
        // realmObject is non-null exactly when canUpdate stayed true, so update always receives
        // the proxy bound above.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Transaction copy(D realm, a_2 columnInfo, Transaction newObject, boolean update, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        // Same cache rule as in copyOrUpdate: an already-copied object returns its first copy.
        io.realm.internal.t cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Transaction) cachedRealmObject;
        }
        Table table = realm.b(Transaction.class);
        // The builder collects all fourteen values. maxColumnIndexValue is passed with it, and
        // flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((Long)newObject.realmGet$id()));
        // The Strings and the Date go to the builder as they are, including null. Numbers are
        // boxed to Long or Integer to pick the matching builder.a overload.
        builder.b(columnInfo.userNameIndex, newObject.realmGet$userName());
        builder.b(columnInfo.spaceNameIndex, newObject.realmGet$spaceName());
        builder.a(columnInfo.transAmountIndex, ((Integer)newObject.realmGet$transAmount()));
        builder.b(columnInfo.transferMessageIndex, newObject.realmGet$transferMessage());
        builder.a(columnInfo.createAtIndex, newObject.realmGet$createAt());
        builder.a(columnInfo.statusIndex, ((Integer)newObject.realmGet$status()));
        builder.a(columnInfo.redPacketIdIndex, ((Long)newObject.realmGet$redPacketId()));
        builder.a(columnInfo.spaceIdIndex, (Long)newObject.realmGet$spaceId());
        builder.a(columnInfo.tweetIdIndex, (Long)newObject.realmGet$tweetId());
        builder.a(columnInfo.refundTypeIndex, ((Integer)newObject.realmGet$refundType()));
        builder.a(columnInfo.typeIndex, ((Integer)newObject.realmGet$type()));
        builder.a(columnInfo.bizTypeIndex, ((Integer)newObject.realmGet$bizType()));
        builder.b(columnInfo.articleTitleIndex, newObject.realmGet$articleTitle());

        // builder.h() yields the row handed to newProxyInstance, which binds a new Ya to it.
        Ya realmObject = newProxyInstance(realm, builder.h());
        // Cached after the row exists, so a later lookup of newObject returns this proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Fills a builder with every field of newObject, the id included, and writes them into the row
     * that realmObject is already bound to.
     */
    static Transaction update(D realm, a_2 columnInfo, Transaction realmObject, Transaction newObject, Map<L, io.realm.internal.t> cache, Set<s> flags) {
        Table table = realm.b(Transaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((Long)newObject.realmGet$id()));
        builder.b(columnInfo.userNameIndex, newObject.realmGet$userName());
        builder.b(columnInfo.spaceNameIndex, newObject.realmGet$spaceName());
        builder.a(columnInfo.transAmountIndex, ((Integer)newObject.realmGet$transAmount()));
        builder.b(columnInfo.transferMessageIndex, newObject.realmGet$transferMessage());
        builder.a(columnInfo.createAtIndex, newObject.realmGet$createAt());
        builder.a(columnInfo.statusIndex, ((Integer)newObject.realmGet$status()));
        builder.a(columnInfo.redPacketIdIndex, ((Long)newObject.realmGet$redPacketId()));
        builder.a(columnInfo.spaceIdIndex, (Long)newObject.realmGet$spaceId());
        builder.a(columnInfo.tweetIdIndex, (Long)newObject.realmGet$tweetId());
        builder.a(columnInfo.refundTypeIndex, ((Integer)newObject.realmGet$refundType()));
        builder.a(columnInfo.typeIndex, ((Integer)newObject.realmGet$type()));
        builder.a(columnInfo.bizTypeIndex, ((Integer)newObject.realmGet$bizType()));
        builder.b(columnInfo.articleTitleIndex, newObject.realmGet$articleTitle());

        // Ends with builder.i() instead of h(), and no new proxy is made. The caller's realmObject
        // is returned as it is.
        builder.i();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when N.isValid(this) is false, so none of the getters below are
        // called in that case.
        if (!N.isValid(this)) {
            return "Invalid object";
        }
        // Produces one "{name:value}" block per field, joined by commas, inside "Transaction =
        // proxy[" and "]". For example, id 5 and userName "a" start the text as "Transaction =
        // proxy[{id:5},{userName:a},...". createAt is printed with Date.toString().
        StringBuilder stringBuilder = new StringBuilder("Transaction = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceName:");
        stringBuilder.append(realmGet$spaceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transAmount:");
        stringBuilder.append(realmGet$transAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferMessage:");
        stringBuilder.append(realmGet$transferMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPacketId:");
        stringBuilder.append(realmGet$redPacketId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaceId:");
        stringBuilder.append(realmGet$spaceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tweetId:");
        stringBuilder.append(realmGet$tweetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundType:");
        stringBuilder.append(realmGet$refundType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bizType:");
        stringBuilder.append(realmGet$bizType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleTitle:");
        stringBuilder.append(realmGet$articleTitle());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always have equal
        // hash codes. Field values play no part.
        String realmName = proxyState.c().n();
        String tableName = proxyState.d().a().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        // A null string adds 0 in place of its hashCode.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR-ing its high half into its low half.
        // For example, row 3 gives 3, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Needs the exact Ya class, so a plain Transaction, or any other class, never equals a Ya
        // even with identical fields.
        if (Ya.class != o.getClass()) return false;
        Ya other = (Ya) o;

        String path = proxyState.c().n();
        String otherPath = other.proxyState.c().n();
        // Two nulls count as equal here; a null against a non-null string does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().d();
        String otherTableName = other.proxyState.d().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct Ya instances bound to the same row of the same table compare equal,
        // whatever their fields hold.
        if (proxyState.d().getIndex() != other.proxyState.d().getIndex()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares the fourteen properties in the same order as a_2 resolves them. id is the only
        // one whose first two boolean flags are true, and the id column is the one insert and
        // copyOrUpdate use to find rows.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Transaction", 14, 0);
        // id is an INTEGER column; createAt is the only DATE, four properties are STRING and the
        // rest are INTEGER.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("userName", RealmFieldType.STRING, false, false, true);
        builder.a("spaceName", RealmFieldType.STRING, false, false, true);
        builder.a("transAmount", RealmFieldType.INTEGER, false, false, true);
        builder.a("transferMessage", RealmFieldType.STRING, false, false, true);
        builder.a("createAt", RealmFieldType.DATE, false, false, true);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("redPacketId", RealmFieldType.INTEGER, false, false, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("tweetId", RealmFieldType.INTEGER, false, false, true);
        builder.a("refundType", RealmFieldType.INTEGER, false, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("bizType", RealmFieldType.INTEGER, false, false, true);
        builder.a("articleTitle", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns a fresh a_2 on each call, with its indices resolved against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Binds a new Ya to an existing row by placing the realm, the row and the realm's Transaction
     * column info into the context before new Ya().
     */
    private static Ya newProxyInstance(e_2 realm, io.realm.internal.v row) {
        final e_2.a_2 objectContext = e_2.c.get();
        // Column info comes from realm.o().a(Transaction.class) rather than from a caller, unlike
        // the context setup in copyOrUpdate.
        objectContext.a(realm, row, realm.o().a(Transaction.class), false, Collections.<String>emptyList());
        Ya obj = new Ya();
        // objectContext.a() runs right after the constructor, matching the call that follows new
        // Ya() in copyOrUpdate.
        objectContext.a();
        return obj;
    }
}
