package talvalin.framework.ioc.ioclet;

import java.util.function.BooleanSupplier;

import talvalin.framework.ioc.key.Key;

/**
 * Catalog of factories keyed by type, filled by ioclets.
 */
public interface Catalog {

    /**
     * Ask whether the catalog takes a binding for a key; the next {@link #add} binds to it.
     * The condition (null: always) and the substituted type (or null) qualify the binding;
     * multiple tells whether it produces several instances.
     */
    boolean accept(Key<?> key, BooleanSupplier condition, Class<?> substitution, boolean multiple);

    /**
     * Bind a factory to the key last accepted.
     *
     * @param factory the factory
     */
    void add(Factory<?> factory);
}
