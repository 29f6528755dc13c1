package talvalin.framework.ioc.ioclet;

/**
 * Factory that creates its product once, from the first message, and returns it ever after.
 *
 * @param <T> product type
 */
public abstract class SingletonFactory<T> extends Factory<T> {

    private T instance;

    /**
     * Create the product; called once.
     *
     * @param message the first request
     * @return the product
     */
    public abstract T create(Object message);

    @Override
    public final synchronized T get(Object message) {
        // Once an instance exists, later messages are ignored. A null product is not kept, so
        // create runs again.
        if (instance == null) {
            instance = create(message);
        }
        return instance;
    }
}
