package talvalin.framework.ioc.key;

/**
 * Key of a type, equal to every other TypeKey of the same type name.
 *
 * @param <T> the type
 */
public final class TypeKey<T> implements Key<T> {

    private final String typeName;

    public TypeKey(Class<T> type) {
        this(type.getName());
    }

    public TypeKey(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object other) {
        // Only the name counts, so a TypeKey made from a Class equals one made from that class's
        // name string.
        return other instanceof TypeKey && typeName.equals(((TypeKey<?>) other).typeName);
    }

    @Override
    public int hashCode() {
        return typeName.hashCode();
    }

    @Override
    public String toString() {
        return typeName;
    }
}
