package talvalin.framework.profile.internal;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.Locale;

import talvalin.framework.profile.CommonProfile;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.teleapi.ProfileSerializer;

/**
 * Writes a profile as its locale's UTF-8 language tag and reads it back into a CommonProfile.
 */
public class ProfileSerializerImpl implements ProfileSerializer {

    @Override
    public byte[] serialize(Profile profile) {
        // Only the locale survives. fr-CA becomes the UTF-8 bytes of "fr-CA".
        return profile.getLocale().toLanguageTag().getBytes(UTF_8);
    }

    @Override
    public Profile deserialize(byte[] data) {
        // Always yields a CommonProfile, whatever Profile type was written.
        return new CommonProfile(Locale.forLanguageTag(new String(data, UTF_8)));
    }
}
