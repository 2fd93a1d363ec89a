package io.realm;

/**
 * The interface Tweet implements; its accessors are those of TweetRealmProxyInterface, which
 * TweetRealmProxy casts to.
 */
public interface cb extends TweetRealmProxyInterface {
}
