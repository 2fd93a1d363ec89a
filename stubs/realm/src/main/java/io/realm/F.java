package io.realm;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the in-memory Realm stand-in: the cache of open realm instances of one configuration,
 * as the dynamic realm m uses it; it counts the instances it has opened.
 */
public class F {
    private static final Map<String, Integer> OPEN_COUNTS = new HashMap<>();

    /** Called with the number of instances open for a configuration. */
    public interface a_2 {
        void onResult(int count);
    }

    private final H configuration;

    private F(H configuration) {
        this.configuration = configuration;
    }

    public H a() {
        return configuration;
    }

    public static void a(H configuration, a_2 callback) {
        int count;
        synchronized (OPEN_COUNTS) {
            Integer open = OPEN_COUNTS.get(configuration.getPath());
            count = open == null ? 0 : open;
        }
        callback.onResult(count);
    }

    /** A new instance of realmClass, made through its static a(F). */
    @SuppressWarnings("unchecked")
    public static <E extends BaseRealm> E a(H configuration, Class<E> realmClass) {
        F cache = new F(configuration);
        try {
            Method factory = realmClass.getDeclaredMethod("a", F.class);
            factory.setAccessible(true);
            E realm = (E) factory.invoke(null, cache);
            synchronized (OPEN_COUNTS) {
                Integer open = OPEN_COUNTS.get(configuration.getPath());
                OPEN_COUNTS.put(configuration.getPath(), open == null ? 1 : open + 1);
            }
            return realm;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not open " + realmClass.getName(), e);
        }
    }
}
