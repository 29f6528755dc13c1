package talvalin.stubs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import talvalin.framework.teleapi.DataPort;

/**
 * Stand-in for a transport's DataPort: one request and its response, values held by type. What
 * the request carries, or what was written since, is what read returns.
 */
public class StubDataPort implements DataPort {

    private final Map<Class<?>, Object> values = new ConcurrentHashMap<>();

    @Override
    public <T> T read(Class<T> type) {
        return type.cast(values.get(type));
    }

    @Override
    public <T> void write(Class<T> type, T value) {
        values.put(type, value);
    }
}
