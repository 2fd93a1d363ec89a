/*
 * A proxy subclass of SpaceMember that stores each of its ten fields in a row of the SpaceMember
 * Table, together with static helpers that put plain SpaceMember objects into that table. The two
 * insert helpers write column by column with native setters and record each source object's row
 * index in a map. A source that is already a proxy with the same n() as realm reuses its own row.
 * The copy helpers load values into an OsObjectBuilder and return a proxy, and an update can
 * target an existing row found by id. Each proxy takes its column keys and state from the object
 * context in e_2.c, which the factory methods fill before they construct it.
 */
package io.realm;

import com.velvitra.inner.bean.SpaceMember;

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

public class Oa extends SpaceMember
    implements io.realm.internal.t, Pa
{
    /**
     * The schema description is built once at class load by d() and handed out unchanged by c().
     */
    private static final OsObjectSchemaInfo a = d();
    /**
     * These are the column keys for this proxy's row, assigned in b(); every getter and setter
     * indexes the row with one of them.
     */
    private a_2 b;
    /**
     * The per-proxy state is null until b() runs; b() returns early once it is set, so its wiring
     * happens at most once per proxy.
     */
    private C<SpaceMember> c;

    Oa()
    {
        c.i();
    }

    /**
     * Inserts one SpaceMember and returns its row index. If the object is already a proxy whose
     * a().c() has the same n() as realm, its current index is returned and nothing is written.
     * Otherwise the row is matched by id, the object-to-index pair is put into map, and every
     * non-key column is overwritten. Unlike the bulk form, this does not consult map first.
     */
    public static long a(D realm, SpaceMember spacemember, Map<L, Long> map)
    {
        if(spacemember instanceof io.realm.internal.t)
        {
            io.realm.internal.t realmobjectproxy = (io.realm.internal.t)spacemember;
            if(realmobjectproxy.a().c() != null && realmobjectproxy.a().c().n().equals(realm.n()))
                return realmobjectproxy.a().d().getIndex();
        }
        Table table = realm.b(SpaceMember.class);
        long tablePtr = table.getNativePtr();
        a_2 spacemembercolumninfo = (a_2)realm.o().a(SpaceMember.class);
        long pkColumnIndex = spacemembercolumninfo.f;
        long rowIndex;
        if(Long.valueOf(spacemember.realmGet$id()) != null)
            rowIndex = Table.nativeFindFirstInt(tablePtr, pkColumnIndex, spacemember.realmGet$id());
        else
            rowIndex = -1L;
        // A result of -1 means no row holds this id, so a new row keyed by the id is created; an
        // existing row is reused, which makes this an upsert by id.
        if(rowIndex == -1L)
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, spacemember.realmGet$id());
        map.put(spacemember, Long.valueOf(rowIndex));
        Table.nativeSetLong(tablePtr, spacemembercolumninfo.g, rowIndex, spacemember.realmGet$spaceId(), false);
        Table.nativeSetLong(tablePtr, spacemembercolumninfo.h, rowIndex, spacemember.realmGet$userId(), false);
        String userName = spacemember.realmGet$userName();
        // A null string is written as a null cell rather than as text; the same pattern repeats
        // for avatar, avatarUri and alias.
        if(userName != null)
            Table.nativeSetString(tablePtr, spacemembercolumninfo.i, rowIndex, userName, false);
        else
            Table.nativeSetNull(tablePtr, spacemembercolumninfo.i, rowIndex, false);
        String avatar = spacemember.realmGet$avatar();
        if(avatar != null)
            Table.nativeSetString(tablePtr, spacemembercolumninfo.j, rowIndex, avatar, false);
        else
            Table.nativeSetNull(tablePtr, spacemembercolumninfo.j, rowIndex, false);
        String avatarUri = spacemember.realmGet$avatarUri();
        if(avatarUri != null)
            Table.nativeSetString(tablePtr, spacemembercolumninfo.k, rowIndex, avatarUri, false);
        else
            Table.nativeSetNull(tablePtr, spacemembercolumninfo.k, rowIndex, false);
        Table.nativeSetLong(tablePtr, spacemembercolumninfo.l, rowIndex, spacemember.realmGet$role(), false);
        String alias = spacemember.realmGet$alias();
        if(alias != null)
            Table.nativeSetString(tablePtr, spacemembercolumninfo.m, rowIndex, alias, false);
        else
            Table.nativeSetNull(tablePtr, spacemembercolumninfo.m, rowIndex, false);
        Table.nativeSetLong(tablePtr, spacemembercolumninfo.n, rowIndex, spacemember.realmGet$status(), false);
        Table.nativeSetBoolean(tablePtr, spacemembercolumninfo.o, rowIndex, spacemember.realmGet$isDeleted(), false);
        return rowIndex;
    }

    /**
     * This is the update path. It loads all ten values of spacemember1, the id included, into a
     * builder over the SpaceMember table, calls i() where the create path calls h(), and returns
     * spacemember, which is the proxy the caller already bound to the matching row. map is not
     * touched here.
     */
    static SpaceMember a(D realm, a_2 spacemembercolumninfo, SpaceMember spacemember,
            SpaceMember spacemember1, Map<L, io.realm.internal.t> map,
            Set<s> set)
    {
        Table table = realm.b(SpaceMember.class);
        OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table, spacemembercolumninfo.e, set);
        osobjectbuilder.a(spacemembercolumninfo.f, Long.valueOf(spacemember1.realmGet$id()));
        osobjectbuilder.a(spacemembercolumninfo.g, Long.valueOf(spacemember1.realmGet$spaceId()));
        osobjectbuilder.a(spacemembercolumninfo.h, Long.valueOf(spacemember1.realmGet$userId()));
        osobjectbuilder.b(spacemembercolumninfo.i, spacemember1.realmGet$userName());
        osobjectbuilder.b(spacemembercolumninfo.j, spacemember1.realmGet$avatar());
        osobjectbuilder.b(spacemembercolumninfo.k, spacemember1.realmGet$avatarUri());
        osobjectbuilder.a(spacemembercolumninfo.l, Integer.valueOf(spacemember1.realmGet$role()));
        osobjectbuilder.b(spacemembercolumninfo.m, spacemember1.realmGet$alias());
        osobjectbuilder.a(spacemembercolumninfo.n, Integer.valueOf(spacemember1.realmGet$status()));
        osobjectbuilder.a(spacemembercolumninfo.o, Boolean.valueOf(spacemember1.realmGet$isDeleted()));
        osobjectbuilder.i();
        return spacemember;
    }

    /**
     * This is the create path. A source already in map returns its recorded proxy, so copying one
     * source twice yields a single managed object. Otherwise the ten values go into a builder, the
     * builder's h() result is wrapped by the private factory, and the source-to-proxy pair is
     * recorded before it is returned.
     */
    public static SpaceMember a(D realm, a_2 spacemembercolumninfo, SpaceMember spacemember, boolean flag, Map<L, io.realm.internal.t> map,
            Set<s> set)
    {
        io.realm.internal.t realmobjectproxy = map.get(spacemember);
        if(realmobjectproxy != null)
            return (SpaceMember)realmobjectproxy;
        Table table = realm.b(SpaceMember.class);
        OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table, spacemembercolumninfo.e, set);
        osobjectbuilder.a(spacemembercolumninfo.f, Long.valueOf(spacemember.realmGet$id()));
        osobjectbuilder.a(spacemembercolumninfo.g, Long.valueOf(spacemember.realmGet$spaceId()));
        osobjectbuilder.a(spacemembercolumninfo.h, Long.valueOf(spacemember.realmGet$userId()));
        osobjectbuilder.b(spacemembercolumninfo.i, spacemember.realmGet$userName());
        osobjectbuilder.b(spacemembercolumninfo.j, spacemember.realmGet$avatar());
        osobjectbuilder.b(spacemembercolumninfo.k, spacemember.realmGet$avatarUri());
        osobjectbuilder.a(spacemembercolumninfo.l, Integer.valueOf(spacemember.realmGet$role()));
        osobjectbuilder.b(spacemembercolumninfo.m, spacemember.realmGet$alias());
        osobjectbuilder.a(spacemembercolumninfo.n, Integer.valueOf(spacemember.realmGet$status()));
        osobjectbuilder.a(spacemembercolumninfo.o, Boolean.valueOf(spacemember.realmGet$isDeleted()));
        Oa spacememberrealmproxy = a(realm, osobjectbuilder.h());
        map.put(spacemember, spacememberrealmproxy);
        return spacememberrealmproxy;
    }

    /**
     * The column-key holder reads every key from the given schema by name; see the a_2
     * constructor.
     */
    public static a_2 a(OsSchemaInfo osschemainfo)
    {
        return new a_2(osschemainfo);
    }

    /**
     * The object context is filled with baserealm, row and the SpaceMember column info before the
     * proxy is constructed, and a() runs on the context only afterwards, so b() on that proxy can
     * read the same context values.
     */
    private static Oa a(e_2 baserealm, io.realm.internal.v row)
    {
        e_2.a_2 objectcontext = e_2.c.get();
        objectcontext.a(baserealm, row, baserealm.o().a(SpaceMember.class), false, Collections.emptyList());
        Oa spacememberrealmproxy = new Oa();
        objectcontext.a();
        return spacememberrealmproxy;
    }

    /**
     * This is the bulk form of the single insert, with the same same-realm shortcut, upsert by id
     * and column writes for each element. An element already present in map is skipped, so
     * duplicates in the iterator are written once.
     */
    public static void a(D realm, Iterator<? extends L> iterator, Map<L, Long> map)
    {
        Table table = realm.b(SpaceMember.class);
        long tablePtr = table.getNativePtr();
        a_2 spacemembercolumninfo = (a_2)realm.o().a(SpaceMember.class);
        long pkColumnIndex = spacemembercolumninfo.f;
        while(iterator.hasNext())
        {
            // Every element must be a SpaceMember, otherwise this cast throws ClassCastException.
            Pa spacemember = (SpaceMember)iterator.next();
            if(map.containsKey(spacemember))
                continue;
            // A proxy with the same n() as realm keeps its row: only its index is recorded, and no
            // column is written.
            if((spacemember instanceof io.realm.internal.t) && ((io.realm.internal.t)spacemember).a().c() != null && ((io.realm.internal.t)spacemember).a().c().n().equals(realm.n()))
            {
                ((Map)map).put(spacemember, Long.valueOf(((io.realm.internal.t)spacemember).a().d().getIndex()));
            } else
            {
                long rowIndex;
                if(Long.valueOf(spacemember.realmGet$id()) != null)
                    rowIndex = Table.nativeFindFirstInt(tablePtr, pkColumnIndex, spacemember.realmGet$id());
                else
                    rowIndex = -1L;
                if(rowIndex == -1L)
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, spacemember.realmGet$id());
                ((Map)map).put(spacemember, Long.valueOf(rowIndex));
                Table.nativeSetLong(tablePtr, spacemembercolumninfo.g, rowIndex, spacemember.realmGet$spaceId(), false);
                Table.nativeSetLong(tablePtr, spacemembercolumninfo.h, rowIndex, spacemember.realmGet$userId(), false);
                String userName = spacemember.realmGet$userName();
                if(userName != null)
                    Table.nativeSetString(tablePtr, spacemembercolumninfo.i, rowIndex, userName, false);
                else
                    Table.nativeSetNull(tablePtr, spacemembercolumninfo.i, rowIndex, false);
                String avatar = spacemember.realmGet$avatar();
                if(avatar != null)
                    Table.nativeSetString(tablePtr, spacemembercolumninfo.j, rowIndex, avatar, false);
                else
                    Table.nativeSetNull(tablePtr, spacemembercolumninfo.j, rowIndex, false);
                String avatarUri = spacemember.realmGet$avatarUri();
                if(avatarUri != null)
                    Table.nativeSetString(tablePtr, spacemembercolumninfo.k, rowIndex, avatarUri, false);
                else
                    Table.nativeSetNull(tablePtr, spacemembercolumninfo.k, rowIndex, false);
                Table.nativeSetLong(tablePtr, spacemembercolumninfo.l, rowIndex, spacemember.realmGet$role(), false);
                String alias = spacemember.realmGet$alias();
                if(alias != null)
                    Table.nativeSetString(tablePtr, spacemembercolumninfo.m, rowIndex, alias, false);
                else
                    Table.nativeSetNull(tablePtr, spacemembercolumninfo.m, rowIndex, false);
                Table.nativeSetLong(tablePtr, spacemembercolumninfo.n, rowIndex, spacemember.realmGet$status(), false);
                Table.nativeSetBoolean(tablePtr, spacemembercolumninfo.o, rowIndex, spacemember.realmGet$isDeleted(), false);
            }
        }
    }

    /**
     * Copies a SpaceMember into realm, and flag chooses update-by-id over plain creation. A proxy
     * whose d differs from realm.d throws. A proxy with the same n() is returned as is. With flag
     * set, the row for the source id is looked up. If it is found, a proxy is made on it, recorded
     * in map, and overwritten from the source. Example: flag true and id 7 absent gives -1, so
     * flag becomes false and the create path runs.
     */
    public static SpaceMember b(D realm, a_2 spacemembercolumninfo, SpaceMember spacemember, boolean flag, Map<L, io.realm.internal.t> map,
            Set<s> set)
    {
        if((spacemember instanceof io.realm.internal.t) && ((io.realm.internal.t)spacemember).a().c() != null)
        {
            e_2 baserealm = ((io.realm.internal.t)spacemember).a().c();
            if(baserealm.d != realm.d)
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            if(baserealm.n().equals(realm.n()))
                return spacemember;
        }
        // The object context is fetched before the map check but is used only when a matching row
        // is found.
        e_2.a_2 objectcontext = e_2.c.get();
        io.realm.internal.t realmobjectproxy = map.get(spacemember);
        if(realmobjectproxy != null)
            return (SpaceMember)realmobjectproxy;
        Oa spacememberrealmproxy = null;
        if(flag)
        {
            Table table = realm.b(SpaceMember.class);
            long rowIndex = table.a(spacemembercolumninfo.f, spacemember.realmGet$id());
            if(rowIndex == -1L)
            {
                // With no row for this id, there is nothing to update, so the call falls back to
                // creating a new object below.
                flag = false;
            } else
            {
                try
                {
                    objectcontext.a(realm, table.f(rowIndex), spacemembercolumninfo, false, Collections.emptyList());
                    spacememberrealmproxy = new Oa();
                    map.put(spacemember, spacememberrealmproxy);
                }
                finally
                {
                    // finally makes sure a() runs on the shared context even if constructing or
                    // recording the proxy throws.
                    objectcontext.a();
                }
            }
        }
        // When flag is still true here, the proxy was just created and is non-null; when flag is
        // false, this null value is replaced by the create path's result.
        SpaceMember spacemember1 = spacememberrealmproxy;
        if(flag)
            spacemember1 = a(realm, spacemembercolumninfo, spacemember1, spacemember, map, set);
        else
            spacemember1 = a(realm, spacemembercolumninfo, spacemember, flag, map, set);
        return spacemember1;
    }

    public static OsObjectSchemaInfo c()
    {
        return a;
    }

    /**
     * The 10 matches the ten properties added below. Only id has its first two flags set, and only
     * avatar, avatarUri and alias have the last flag false. Among the string setters, those three
     * accept null and the userName setter rejects it.
     */
    private static OsObjectSchemaInfo d()
    {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SpaceMember", 10, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("spaceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userName", RealmFieldType.STRING, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("avatarUri", RealmFieldType.STRING, false, false, false);
        builder.a("role", RealmFieldType.INTEGER, false, false, true);
        builder.a("alias", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * This returns the state set up by b(), or null if b() has not run on this proxy.
     */
    @Override
    public C<?> a()
    {
        return c;
    }

    /**
     * This reads the column info into b, then creates c for this proxy and passes it the context's
     * e(), f(), b() and d() values in that order.
     */
    @Override
    public void b()
    {
        if(c != null)
            return;
        e_2.a_2 objectcontext = e_2.c.get();
        b = (a_2)objectcontext.c();
        c = new C<>(this);
        c.a(objectcontext.e());
        c.b(objectcontext.f());
        c.a(objectcontext.b());
        c.a(objectcontext.d());
    }

    /**
     * Equality is by location, not by field values: both objects must be exactly Oa and match on
     * c.c().n(), on c.d().a().d() and on the row index. A null string equals only another null
     * string.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        Class<?> class2 = obj.getClass();
        if(Oa.class != class2)
            return false;
        Oa spacememberrealmproxy = (Oa)obj;
        String s = c.c().n();
        String s1 = spacememberrealmproxy.c.c().n();
        if(s == null ? s1 != null : !s.equals(s1))
            return false;
        String s2 = c.d().a().d();
        String s3 = spacememberrealmproxy.c.d().a().d();
        if(s2 == null ? s3 != null : !s2.equals(s3))
            return false;
        if(c.d().getIndex() != spacememberrealmproxy.c.d().getIndex())
            return false;
        return true;
    }

    /**
     * This mixes the same three values that equals compares, so equal proxies hash alike. Example:
     * an n() hash of 5, a null table string and index 1 give ((527 + 5) * 31 + 0) * 31 + 1 =
     * 511253.
     */
    @Override
    public int hashCode()
    {
        int tableHash = 0;
        String s = c.c().n();
        String s1 = c.d().a().d();
        long index = c.d().getIndex();
        // The 64-bit index is folded into an int the same way Long.hashCode does.
        int indexHash = (int)(index ^ index >>> 32);
        int realmHash;
        if(s != null)
            realmHash = s.hashCode();
        else
            realmHash = 0;
        int partial = (527 + realmHash) * 31;
        if(s1 != null)
            tableHash = s1.hashCode();
        return (partial + tableHash) * 31 + indexHash;
    }

    /**
     * Each getter calls c.c().i() first and then reads its column from c.d() using the key held in
     * b.
     */
    @Override
    public String realmGet$alias()
    {
        c.c().i();
        return c.d().n(b.m);
    }

    @Override
    public String realmGet$avatar()
    {
        c.c().i();
        return c.d().n(b.j);
    }

    @Override
    public String realmGet$avatarUri()
    {
        c.c().i();
        return c.d().n(b.k);
    }

    @Override
    public long realmGet$id()
    {
        c.c().i();
        return c.d().h(b.f);
    }

    @Override
    public boolean realmGet$isDeleted()
    {
        c.c().i();
        return c.d().g(b.o);
    }

    /**
     * role is stored in an INTEGER column and narrowed to int by a cast, so a stored value outside
     * the int range wraps; status is read the same way.
     */
    @Override
    public int realmGet$role()
    {
        c.c().i();
        return (int)c.d().h(b.l);
    }

    @Override
    public long realmGet$spaceId()
    {
        c.c().i();
        return c.d().h(b.g);
    }

    @Override
    public int realmGet$status()
    {
        c.c().i();
        return (int)c.d().h(b.n);
    }

    @Override
    public long realmGet$userId()
    {
        c.c().i();
        return c.d().h(b.h);
    }

    @Override
    public String realmGet$userName()
    {
        c.c().i();
        return c.d().n(b.i);
    }

    /**
     * Every setter branches on c.f(). When it is true, the write happens only if c.a() is also
     * true, and it goes through the row's table with the row index and a trailing true. Otherwise
     * c.c().i() runs first and the row is set directly. A null alias becomes a null cell in both
     * branches.
     */
    @Override
    public void realmSet$alias(String value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                if(value == null)
                    row.a().a(b.m, row.getIndex(), true);
                else
                    row.a().a(b.m, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            if(value == null)
                c.d().b(b.m);
            else
                c.d().setString(b.m, value);
        }
    }

    @Override
    public void realmSet$avatar(String value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                if(value == null)
                    row.a().a(b.j, row.getIndex(), true);
                else
                    row.a().a(b.j, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            if(value == null)
                c.d().b(b.j);
            else
                c.d().setString(b.j, value);
        }
    }

    @Override
    public void realmSet$avatarUri(String value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                if(value == null)
                    row.a().a(b.k, row.getIndex(), true);
                else
                    row.a().a(b.k, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            if(value == null)
                c.d().b(b.k);
            else
                c.d().setString(b.k, value);
        }
    }

    /**
     * The id cannot be changed. When c.f() is false, this throws RealmException after c.c().i();
     * when it is true, the value is ignored without error.
     */
    @Override
    public void realmSet$id(long value)
    {
        if(!c.f())
        {
            c.c().i();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$isDeleted(boolean value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                row.a().a(b.o, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            c.d().a(b.o, value);
        }
    }

    @Override
    public void realmSet$role(int value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                row.a().b(b.l, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            c.d().b(b.l, value);
        }
    }

    @Override
    public void realmSet$spaceId(long value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                row.a().b(b.g, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            c.d().b(b.g, value);
        }
    }

    @Override
    public void realmSet$status(int value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                row.a().b(b.n, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            c.d().b(b.n, value);
        }
    }

    @Override
    public void realmSet$userId(long value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                row.a().b(b.h, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            c.d().b(b.h, value);
        }
    }

    /**
     * Null is rejected with IllegalArgumentException before anything is written. In the first
     * branch this check happens only when c.a() is true.
     */
    @Override
    public void realmSet$userName(String value)
    {
        if(c.f())
        {
            if(c.a())
            {
                io.realm.internal.v row = c.d();
                if(value == null)
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
                row.a().a(b.i, row.getIndex(), value, true);
            }
        } else
        {
            c.c().i();
            if(value == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'userName' to null.");
            c.d().setString(b.i, value);
        }
    }

    /**
     * This lists the ten fields in schema order as {name:value} pairs inside "SpaceMember =
     * proxy[...]". A null optional string prints as the text null, and a proxy that fails
     * N.isValid yields "Invalid object" instead.
     */
    @Override
    public String toString()
    {
        if(!N.isValid(this))
            return "Invalid object";
        StringBuilder stringbuilder = (new StringBuilder("SpaceMember = proxy[")).append("{id:");
        stringbuilder.append(realmGet$id());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{spaceId:");
        stringbuilder.append(realmGet$spaceId());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{userId:");
        stringbuilder.append(realmGet$userId());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{userName:");
        stringbuilder.append(realmGet$userName());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{avatar:");
        String avatar;
        if(realmGet$avatar() != null)
            avatar = realmGet$avatar();
        else
            avatar = "null";
        stringbuilder.append(avatar);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{avatarUri:");
        String avatarUri;
        if(realmGet$avatarUri() != null)
            avatarUri = realmGet$avatarUri();
        else
            avatarUri = "null";
        stringbuilder.append(avatarUri);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{role:");
        stringbuilder.append(realmGet$role());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{alias:");
        String alias;
        if(realmGet$alias() != null)
            alias = realmGet$alias();
        else
            alias = "null";
        stringbuilder.append(alias);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{status:");
        stringbuilder.append(realmGet$status());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{isDeleted:");
        stringbuilder.append(realmGet$isDeleted());
        stringbuilder.append("}");
        stringbuilder.append("]");
        return stringbuilder.toString();
    }

    // Column keys of the SpaceMember fields, looked up by name in the schema
    static final class a_2 extends io.realm.internal.c_2
    {
        /**
         * There is one key per schema property, in declaration order: f id, g spaceId, h userId, i
         * userName, j avatar, k avatarUri, l role, m alias, n status and o isDeleted.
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
        /**
         * This holds objectSchemaInfo.a() for SpaceMember, and each OsObjectBuilder created in Oa
         * receives it.
         */
        long e;

        a_2(OsSchemaInfo osschemainfo)
        {
            // The 10 matches the number of columns looked up below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = osschemainfo.a("SpaceMember");
            f = a("id", "id", objectSchemaInfo);
            g = a("spaceId", "spaceId", objectSchemaInfo);
            h = a("userId", "userId", objectSchemaInfo);
            i = a("userName", "userName", objectSchemaInfo);
            j = a("avatar", "avatar", objectSchemaInfo);
            k = a("avatarUri", "avatarUri", objectSchemaInfo);
            l = a("role", "role", objectSchemaInfo);
            m = a("alias", "alias", objectSchemaInfo);
            n = a("status", "status", objectSchemaInfo);
            o = a("isDeleted", "isDeleted", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        /**
         * Copies every key, e included, from source to destination; both must be Oa.a_2, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(io.realm.internal.c_2 source, io.realm.internal.c_2 destination)
        {
            Oa.a_2 src = (Oa.a_2)source;
            Oa.a_2 dst = (Oa.a_2)destination;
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
            dst.e = src.e;
        }
    }
}
