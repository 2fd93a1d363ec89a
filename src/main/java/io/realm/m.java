package io.realm;

import io.realm.internal.OsSharedRealm;

public class m extends e_2 {

    private final S j;

    private m(F cache) {
        super(cache, null);

        // The l_2 handed to F holds this instance, so it can set the schema version when callCount
        // is 0.
        F.a(cache.a(), new l_2(this, cache));
        j = new w(this);
    }

    private m(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        j = new w(this);
    }

    static m a(F cache) {
        return new m(cache);
    }

    static m a(OsSharedRealm sharedRealm) {
        return new m(sharedRealm);
    }

    /**
     * Gets an instance for the given configuration.
     *
     * @param configuration the configuration used to define the Realm.
     * @return the instance for that configuration.
     */
    public static m c(H configuration) {
        //noinspection ConstantConditions
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }

        return F.a(configuration, m.class);
    }

    @Override
    public S o() {
        // Always the same object, since j is final and set in both constructors.
        return j;
    }
}
