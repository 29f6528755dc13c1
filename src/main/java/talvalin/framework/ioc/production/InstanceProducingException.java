package talvalin.framework.ioc.production;

/**
 * A binding failed to produce an instance of its type.
 */
public class InstanceProducingException extends RuntimeException {

    public InstanceProducingException(Throwable cause, Class<?> type) {
        // The message names only the type. The cause carries the failure detail.
        super("Cannot produce " + type.getName(), cause);
    }
}
