package io.realm;

import android.content.Context;

/**
 * Stands in for Realm (Realm's Java library needs its native core, which is not served for the
 * JVM): a plain in-memory database that the app's own generated io.realm proxies run on. Tables,
 * rows and links live in memory for the life of the process (OsSharedRealm, Table); the proxies
 * write and read them through the same calls they make on Realm, and the app's module mediator
 * (io.realm.DefaultRealmModuleMediator) names the model classes and their proxies.
 */
public class Realm extends D {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Realm.init. */
    public static synchronized void a(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the default configuration. */
    public static synchronized void d(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** An instance for the configuration. */
    public static Realm a(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /** An instance for the default configuration. */
    public static Realm t() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return a(configuration);
    }

}
