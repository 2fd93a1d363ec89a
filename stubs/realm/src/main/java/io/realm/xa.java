package io.realm;

import java.util.Date;

/**
 * Part of the in-memory Realm stand-in: the accessors of KeywordRecord that its generated proxy reads
 * (the app's proxy interface under its shortened name).
 */
public interface xa {
    String realmGet$keyword();
    long realmGet$userId();
    Date realmGet$date();
}
