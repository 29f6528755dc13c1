package talvalin.framework.ioc.key;

/**
 * Key of a binding in the IoC catalog.
 *
 * @param <T> type of the bound product
 */
public interface Key<T> {
}
