package io.realm;

/**
 * Part of the in-memory stand-in for Realm (Realm's Java library needs its native core, which is
 * not served for the JVM): the column types that the generated proxies declare.
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST
}
