/*
 * Makes a new CommonProfile for each locale given, whose qualifiers are the language and, where
 * the locale has one, the country.
 */
package talvalin.framework.profile.internal;

import java.util.Locale;

import talvalin.framework.profile.CommonProfile;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.teleapi.CommonProfileCreator;

/**
 * Creates a CommonProfile of the locale.
 */
public class CommonProfileCreatorImpl implements CommonProfileCreator {

    @Override
    public Profile create(Locale locale) {
        return new CommonProfile(locale);
    }
}
