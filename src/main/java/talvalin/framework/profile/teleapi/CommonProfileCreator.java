package talvalin.framework.profile.teleapi;

import java.util.Locale;

import talvalin.framework.profile.Profile;

/**
 * Creates profiles from locales.
 */
public interface CommonProfileCreator {

    /**
     * @param locale the locale
     * @return a profile of that locale
     */
    Profile create(Locale locale);
}
