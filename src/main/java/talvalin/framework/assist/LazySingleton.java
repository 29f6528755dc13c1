package talvalin.framework.assist;

/**
 * Holds one instance, created by {@link #create()} on the first {@link #get()}.
 *
 * @param <T> instance type
 */
public abstract class LazySingleton<T> {

    private T instance;

    /**
     * Create the instance; called once.
     *
     * @return new instance
     */
    public abstract T create();

    /**
     * Get the instance, creating it on the first call.
     *
     * @return the instance
     */
    public final synchronized T get() {
        // A null result from create() is not kept, so create() runs again on the next call.
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
