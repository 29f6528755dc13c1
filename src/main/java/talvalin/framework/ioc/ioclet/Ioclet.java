package talvalin.framework.ioc.ioclet;

/**
 * A set of bindings that the container loads.
 */
public interface Ioclet {

    /**
     * @return identifier of this ioclet
     */
    String getId();

    /**
     * Add this ioclet's factories to a catalog.
     *
     * @param catalog the catalog
     */
    void addFactories(Catalog catalog);
}
