package io.realm;

/** Part of the in-memory Realm stand-in: the copy flags that proxies pass on (none changes a write here). */
public class ImportFlag extends s {
}
