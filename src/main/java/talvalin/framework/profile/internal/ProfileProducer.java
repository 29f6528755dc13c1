/*
 * Binds each profile interface to its implementation by returning the given argument as the
 * interface type, and derives Profile and Locale from a ProfileKit.
 */
package talvalin.framework.profile.internal;

import java.util.Locale;

import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileConfigPrototype;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;

/**
 * Produces the profile bindings that ProfileIoclet registers.
 */
public class ProfileProducer {

    public ProfileKit getProfileKit(DefaultProfileKit kit) {
        return kit;
    }

    /** The kit's current profile. */
    public Profile getProfile(ProfileKit kit) {
        // Asks the kit on each call, so the result is whatever profile the kit holds for the
        // calling thread at that moment.
        return kit.getProfile();
    }

    /** The locale of the kit's current profile. */
    public Locale getLocale(ProfileKit kit) {
        // Throws NullPointerException when the kit's profile is null.
        return kit.getProfile().getLocale();
    }

    public ProfileSerializer getProfileSerializer(ProfileSerializerImpl serializer) {
        return serializer;
    }

    public CommonProfileCreator getCommonProfileCreator(CommonProfileCreatorImpl creator) {
        return creator;
    }

    public ProfileConfigPrototype getProfileConfig(ProfileConfigImpl config) {
        return config;
    }
}
