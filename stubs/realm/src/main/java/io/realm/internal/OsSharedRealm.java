package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, not served for
 * the JVM): the data of one Realm file, kept in memory for the life of the process. Every Realm
 * instance opened with the same path shares it; its tables are made from the model schemas.
 */
public class OsSharedRealm {
    private static final Map<String, OsSharedRealm> BY_PATH = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new HashMap<>();
    private OsSchemaInfo schemaInfo;
    private long schemaVersion = -1L;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The shared data for a path; the schema given with the first opening makes the tables. */
    public static synchronized OsSharedRealm getInstance(String path, OsSchemaInfo schemaInfo) {
        OsSharedRealm sharedRealm = BY_PATH.get(path);
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(path);
            BY_PATH.put(path, sharedRealm);
        }
        if (sharedRealm.schemaInfo == null && schemaInfo != null) {
            sharedRealm.schemaInfo = schemaInfo;
            for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemas()) {
                sharedRealm.tables.put(info.getClassName(), new Table(sharedRealm, info));
            }
        }
        return sharedRealm;
    }

    public String getPath() {
        return path;
    }

    public OsSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public synchronized Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm");
        }
        return table;
    }

    private final java.util.concurrent.locks.ReentrantLock writeLock = new java.util.concurrent.locks.ReentrantLock();

    /**
     * Writes go straight to the tables, and the rows that a transaction adds are hidden from other
     * threads' queries until it commits; writes outside a transaction are seen at once. As in
     * Realm, one write transaction runs at a time: a writer waits for the one in progress.
     */
    public void beginTransaction() {
        writeLock.lock();
    }

    public void commitTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            List<Table> all;
            synchronized (this) {
                all = new ArrayList<>(tables.values());
            }
            for (Table table : all) {
                table.commitRows();
            }
            writeLock.unlock();
        }
    }

    /** Has this thread a write transaction open. */
    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    synchronized long getSchemaVersion() {
        return schemaVersion;
    }

    synchronized void setSchemaVersion(long version) {
        schemaVersion = version;
    }
}
