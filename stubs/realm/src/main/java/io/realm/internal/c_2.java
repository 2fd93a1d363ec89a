package io.realm.internal;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, not served for
 * the JVM): a model's column indices, looked up by field name in its schema. The generated column
 * info classes extend this one (or ColumnInfo) and copy their fields in a(src, dst).
 */
public abstract class c_2 {

    protected c_2(int columnCount) {
    }

    /** Index of the column of a field in the object schema. */
    protected final long a(String fieldName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.b(internalName);
    }

    protected final long addColumnDetails(String fieldName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return a(fieldName, internalName, objectSchemaInfo);
    }

    protected void a(c_2 src, c_2 dst) {
    }
}
