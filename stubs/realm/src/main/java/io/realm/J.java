package io.realm;

import java.util.AbstractList;

/** Part of the in-memory Realm stand-in: RealmList under the shortened name that the schema classes use. */
public abstract class J<E> extends AbstractList<E> {
}
