package talvalin.framework.teleapi;

/**
 * A transport's port for one request and its response.
 */
public interface DataPort {

    /**
     * Read a value of a type from the request.
     *
     * @param type value type
     * @return the value, or null
     */
    <T> T read(Class<T> type);

    /**
     * Write a value of a type to the response.
     *
     * @param type value type
     * @param value the value
     */
    <T> void write(Class<T> type, T value);
}
