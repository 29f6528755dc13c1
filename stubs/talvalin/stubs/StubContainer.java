package talvalin.stubs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.key.Key;
import talvalin.framework.ioc.key.TypeKey;

/**
 * Stand-in for the IoC container (the host): binds factories by key, declining a key already
 * bound, loads ioclets and sets every factory up before the first product. Conditions and
 * substitutions are not used.
 */
public class StubContainer implements Catalog, AdvancedIoc {

    private final Map<Key<?>, Factory<?>> factories = new HashMap<>();

    private Key<?> accepted;

    private boolean setUp;

    @Override
    public boolean accept(Key<?> key, BooleanSupplier condition, Class<?> substitution, boolean multiple) {
        accepted = factories.containsKey(key) ? null : key;
        return accepted != null;
    }

    @Override
    public void add(Factory<?> factory) {
        factories.put(accepted, factory);
    }

    /** Host binding: the type always resolves to this instance. */
    public <T> void bind(Class<T> type, T instance) {
        factories.put(new TypeKey<>(type), new Factory<T>() {

            @Override
            public void setup(AdvancedIoc ioc) {
            }

            @Override
            public T get(Object message) {
                return instance;
            }
        });
    }

    public void load(Ioclet ioclet) {
        ioclet.addFactories(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Factory<T> factory(Key<T> key) {
        return (Factory<T>) factories.get(key);
    }

    /** Resolve a type by asking its factory with a message. */
    public <T> T get(Class<T> type, Object message) {
        synchronized (this) {
            if (!setUp) {
                factories.values().forEach(f -> f.setup(this));
                setUp = true;
            }
        }
        return factory(new TypeKey<>(type)).get(message);
    }
}
