package talvalin.framework.profile;

import java.io.Serializable;
import java.util.Locale;

/**
 * Client profile.
 * User roles and preferences are available
 * as objective qualifiers: {@code ObjectiveQualifiers}.
 */
public interface Profile extends Cloneable, Serializable {

    /**
     * Get profile locale
     *
     * @return Locale object
     */
    Locale getLocale();

    /**
     * Get objective qualifiers
     *
     * @return Objective qualifiers
     */
    ObjectiveQualifiers getQualifiers();

    /**
     * Constant for getLocale method name
     */
    String GET_LOCALE_METHOD = "getLocale";

    /**
     * Constant for getQualifiers method name
     */
    String GET_QUALIFIERS_METHOD = "getQualifiers";

}
