package talvalin.framework.profile;

import java.util.Locale;

/**
 * Profile of a locale; its qualifiers are the language, then the country where there is one.
 */
public class CommonProfile implements Profile {

    private final Locale locale;

    private final ObjectiveQualifiers qualifiers;

    public CommonProfile(Locale locale) {
        this.locale = locale;
        // A locale with no country gives one qualifier (fr). fr-CA gives fr, then CA. Qualifiers
        // are fixed at construction.
        this.qualifiers = locale.getCountry().isEmpty()
                ? new ObjectiveQualifiers(locale.getLanguage())
                : new ObjectiveQualifiers(locale.getLanguage(), locale.getCountry());
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public ObjectiveQualifiers getQualifiers() {
        return qualifiers;
    }
}
