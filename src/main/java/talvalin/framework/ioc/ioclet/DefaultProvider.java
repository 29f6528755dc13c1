package talvalin.framework.ioc.ioclet;

import javax.inject.Provider;

/**
 * Provider that asks a factory with a fixed message on each get.
 *
 * @param <T> product type
 */
public class DefaultProvider<T> implements Provider<T> {

    private final Factory<T> factory;

    private final Object message;

    public DefaultProvider(Factory<T> factory, Object message) {
        this.factory = factory;
        this.message = message;
    }

    @Override
    public T get() {
        // Every call passes the same message, so whether products repeat is up to the factory.
        return factory.get(message);
    }
}
