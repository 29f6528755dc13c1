/*
 * Runs the profile bindings on the main thread: a request profile from the first argument's
 * language tag, a change to fr-CA, a serializer round trip of the first profile and the config
 * class, each printed.
 */
package talvalin.stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.Locale;

import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileConfigPrototype;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.internal.ProfileIoclet;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;
import talvalin.framework.teleapi.DataPort;

/**
 * Example host: loads ProfileIoclet into the container stand-in, with a request carrying a profile
 * of the locale given as the first argument (en-US by default), and prints what the bindings give.
 */
public class ProfileExample {

    public static void main(String[] args) {
        StubContainer ioc = new StubContainer();
        StubDataPort port = new StubDataPort();
        ioc.bind(ThreadScope.class, new ThreadScope());
        ioc.bind(DataPort.class, port);
        ioc.load(new ProfileIoclet());

        CommonProfileCreator creator = ioc.get(CommonProfileCreator.class, null);
        port.write(Profile.class, creator.create(Locale.forLanguageTag(args.length > 0 ? args[0] : "en-US")));
        Profile profile = ioc.get(Profile.class, null);
        System.out.println("Profile: " + profile.getLocale() + " " + profile.getQualifiers().getValues());
        System.out.println("Locale: " + ioc.get(Locale.class, null));

        ioc.get(ProfileKit.class, null).setProfile(creator.create(Locale.CANADA_FRENCH));
        System.out.println("After setProfile: " + ioc.get(Profile.class, null).getLocale()
                + ", DataPort holds " + port.read(Profile.class).getLocale());

        ProfileSerializer serializer = ioc.get(ProfileSerializer.class, null);
        byte[] data = serializer.serialize(profile);
        System.out.println("Serialized: " + new String(data, UTF_8) + ", read back: "
                + serializer.deserialize(data).getLocale());
        System.out.println("Config: " + ioc.get(ProfileConfigPrototype.class, null).getClass().getName());
    }
}
