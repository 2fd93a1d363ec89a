package io.realm.exceptions;

/** Part of the in-memory Realm stand-in: the error the proxies throw. */
public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
