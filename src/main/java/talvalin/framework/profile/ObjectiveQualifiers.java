package talvalin.framework.profile;

import java.io.Serializable;
import java.util.List;

/**
 * Ordered qualifier values of a profile.
 */
public class ObjectiveQualifiers implements Serializable {

    private final List<String> values;

    public ObjectiveQualifiers(String... values) {
        // List.of copies the array, rejects null values and gives an unmodifiable list.
        this.values = List.of(values);
    }

    /**
     * @return the qualifier values, in order
     */
    public List<String> getValues() {
        return values;
    }
}
