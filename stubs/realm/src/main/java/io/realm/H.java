package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-memory Realm stand-in (Realm's Java library needs its native core, not served for
 * the JVM): a realm configuration under the shortened name that m uses (RealmConfiguration is the
 * same under its real name). The model classes are those that the app's module mediator,
 * io.realm.DefaultRealmModuleMediator, names.
 */
public class H {
    private static RealmProxyMediator mediator;
    private static OsSchemaInfo schemaInfo;

    private final String path;
    private final long schemaVersion;

    H(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    /** Is this configuration read-only: never here. */
    public boolean o() {
        return false;
    }

    static synchronized RealmProxyMediator mediator() {
        if (mediator == null) {
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return mediator;
    }

    /** The expected schemas of all model classes. */
    static synchronized OsSchemaInfo schemaInfo() {
        if (schemaInfo == null) {
            List<OsObjectSchemaInfo> infos = new ArrayList<>();
            for (Class<? extends RealmModel> clazz : mediator().getModelClasses()) {
                infos.add(mediator().getExpectedObjectSchemaInfo(clazz));
            }
            schemaInfo = new OsSchemaInfo(infos);
        }
        return schemaInfo;
    }
}
