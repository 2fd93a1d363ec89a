package io.realm;

/** Part of the in-memory Realm stand-in: ImportFlag under the shortened name that some proxies use. */
public class s {
}
