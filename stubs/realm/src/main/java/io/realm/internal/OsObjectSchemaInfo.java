package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, not served for
 * the JVM): the columns of one model class in declaration order, as each generated proxy
 * describes them. A column's index is its position in this list.
 */
public class OsObjectSchemaInfo {

    /** One column: its name, type, link target class (links only) and key flag. */
    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final String linkedClassName;
        public final boolean isPrimaryKey;
        public final boolean isRequired;

        Property(String name, RealmFieldType type, String linkedClassName, boolean isPrimaryKey, boolean isRequired) {
            this.name = name;
            this.type = type;
            this.linkedClassName = linkedClassName;
            this.isPrimaryKey = isPrimaryKey;
            this.isRequired = isRequired;
        }
    }

    final String className;
    final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = properties;
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** The column count. */
    public long a() {
        return properties.size();
    }

    public long getMaxColumnIndex() {
        return a();
    }

    /** Index of the named column, -1 when there is none. */
    public long b(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Collects the columns in the order the proxy adds them. */
    public static class a_2 {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        public a_2(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public a_2 a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, null, isPrimaryKey, isRequired));
            return this;
        }

        /** A list of values. */
        public a_2 a(String name, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(name, type, null, false, isRequired));
            return this;
        }

        /** A link to another model class. */
        public a_2 a(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, linkedClassName, false, false));
            return this;
        }

        public a_2 addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return a(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public a_2 addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return a(name, type, linkedClassName);
        }

        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(properties));
        }

        public OsObjectSchemaInfo build() {
            return a();
        }
    }

    /** The builder under its real name. */
    public static class Builder extends a_2 {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            super(className, persistedPropertyCapacity, computedPropertyCapacity);
        }
    }
}
