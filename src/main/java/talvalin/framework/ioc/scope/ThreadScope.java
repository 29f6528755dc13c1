package talvalin.framework.ioc.scope;

import java.util.HashMap;
import java.util.Map;

import talvalin.framework.ioc.key.Key;

/**
 * Values kept per thread: each thread sees only the values put in it.
 */
public class ThreadScope {

    /**
     * Each thread gets its own map on first use. Nothing here removes entries, so a reused thread
     * still sees values put earlier.
     */
    private final ThreadLocal<Map<Key<?>, Object>> values = ThreadLocal.withInitial(HashMap::new);

    /**
     * @param key value key
     * @return the current thread's value, or null
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get().get(key);
    }

    /**
     * Keep a value for the current thread.
     *
     * @param key value key
     * @param value the value
     */
    public <T> void put(Key<T> key, T value) {
        values.get().put(key, value);
    }
}
