package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.Key;

/**
 * The container as factories see it during setup.
 */
public interface AdvancedIoc {

    /**
     * Get the factory bound to a key.
     *
     * @param key binding key
     * @return the factory, or null where none is bound
     */
    <T> Factory<T> factory(Key<T> key);
}
