package talvalin.framework.ioc.ioclet;

/**
 * Produces the instances of one binding.
 *
 * @param <T> product type
 */
public abstract class Factory<T> {

    /**
     * Resolve the factories this one depends on; runs before the first get.
     *
     * @param ioc the container
     */
    public abstract void setup(AdvancedIoc ioc);

    /**
     * Produce an instance.
     *
     * @param message the request it is produced for
     * @return the product
     */
    public abstract T get(Object message);
}
