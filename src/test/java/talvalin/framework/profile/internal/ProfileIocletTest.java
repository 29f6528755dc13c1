/*
 * Loads ProfileIoclet into StubContainer with a host-bound ThreadScope and StubDataPort, then
 * checks which keys get bindings, that the profile is read once per thread and written back on
 * set, how locales become qualifiers and language tags, which bindings give one instance, and
 * which type a failure names.
 */
package talvalin.framework.profile.internal;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.profile.CommonProfile;
import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileConfigPrototype;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;
import talvalin.framework.teleapi.DataPort;
import talvalin.stubs.StubContainer;
import talvalin.stubs.StubDataPort;

public class ProfileIocletTest {

    private final StubDataPort port = new StubDataPort();

    /**
     * A field initializer, so JUnit 4 builds a new container, scope and port for each test method.
     */
    private final StubContainer ioc = container(true, true);

    private StubContainer container(boolean threadScope, boolean dataPort) {
        StubContainer container = new StubContainer();
        if (threadScope) {
            container.bind(ThreadScope.class, new ThreadScope());
        }
        if (dataPort) {
            container.bind(DataPort.class, port);
        }
        // Loaded after the host bindings because the container declines a key already bound;
        // leaving a binding out is how the failure test breaks production.
        container.load(new ProfileIoclet());
        return container;
    }

    @Test
    public void bindsAllKeysButKeepsABindingMadeFirst() {
        for (Class<?> type : List.of(ProfileKit.class, Profile.class, Locale.class, ProfileSerializer.class,
                CommonProfileCreator.class, ProfileConfigPrototype.class, DefaultProfileKit.class,
                ProfileConfigImpl.class, ProfileSerializerImpl.class, CommonProfileCreatorImpl.class)) {
            assertNotNull(type.getName(), ioc.factory(new TypeKey<>(type)));
        }
        Profile italian = new CommonProfile(Locale.ITALY);
        ProfileKit kit = new ProfileKit() {
            public Profile getProfile() {
                return italian;
            }

            public void setProfile(Profile profile) {
            }
        };
        // Binds ProfileKit before loading, so the ioclet's own kit is declined and Profile and
        // Locale come from this kit, with no ThreadScope or DataPort bound.
        StubContainer other = new StubContainer();
        other.bind(ProfileKit.class, kit);
        other.load(new ProfileIoclet());
        assertSame(kit, other.get(ProfileKit.class, null));
        assertSame(italian, other.get(Profile.class, null));
        assertEquals(Locale.ITALY, other.get(Locale.class, null));
    }

    @Test
    public void readsTheRequestProfileOncePerThread() throws Exception {
        port.write(Profile.class, new CommonProfile(Locale.UK));
        // The first read on this thread takes UK from the port and keeps it in the thread scope.
        assertEquals(Locale.UK, ioc.get(Profile.class, null).getLocale());
        port.write(Profile.class, new CommonProfile(Locale.GERMANY));
        // Still UK: the thread's kept profile hides the port's new GERMANY value.
        assertEquals(Locale.UK, ioc.get(Locale.class, null));
        // A common-pool thread has an empty scope in this container, so it reads the port and gets
        // GERMANY.
        assertEquals(Locale.GERMANY, CompletableFuture.supplyAsync(() -> ioc.get(Locale.class, null)).get());
    }

    @Test
    public void setProfileChangesTheThreadAndWritesThePort() {
        port.write(Profile.class, new CommonProfile(Locale.UK));
        // Reads once so the thread already holds UK before setProfile replaces it.
        ioc.get(Profile.class, null);
        Profile french = new CommonProfile(Locale.FRANCE);
        ioc.get(ProfileKit.class, null).setProfile(french);
        assertSame(french, ioc.get(Profile.class, null));
        assertEquals(Locale.FRANCE, ioc.get(Locale.class, null));
        assertSame(french, port.read(Profile.class));
    }

    @Test
    public void createsAndSerializesProfiles() {
        // CANADA_FRENCH has country CA, so the qualifiers are fr then CA; FRENCH has no country
        // and gives only fr.
        Profile profile = ioc.get(CommonProfileCreator.class, null).create(Locale.CANADA_FRENCH);
        assertEquals(List.of("fr", "CA"), profile.getQualifiers().getValues());
        assertEquals(List.of("fr"), new CommonProfile(Locale.FRENCH).getQualifiers().getValues());
        ProfileSerializer serializer = ioc.get(ProfileSerializer.class, null);
        // Round trip through the language tag fr-CA gives back the same locale and qualifiers.
        Profile back = serializer.deserialize(serializer.serialize(profile));
        assertEquals(Locale.CANADA_FRENCH, back.getLocale());
        assertEquals(List.of("fr", "CA"), back.getQualifiers().getValues());
    }

    @Test
    public void singletonsOnceAndImplementationsFresh() {
        for (Class<?> type : List.of(ProfileKit.class, ProfileSerializer.class, CommonProfileCreator.class,
                ProfileConfigPrototype.class, ProfileConfigImpl.class, ProfileSerializerImpl.class)) {
            assertSame(type.getName(), ioc.get(type, null), ioc.get(type, null));
        }
        // Each get builds a new DefaultProfileKit, while ProfileKit above gives the same object
        // each time.
        assertNotSame(ioc.get(DefaultProfileKit.class, null), ioc.get(DefaultProfileKit.class, null));
        assertNotSame(ioc.get(CommonProfileCreatorImpl.class, null), ioc.get(CommonProfileCreatorImpl.class, null));
    }

    @Test
    public void failuresNameTheInnermostType() {
        StubContainer noScope = container(false, true);
        // Without a ThreadScope, building DefaultProfileKit fails, and the message names it rather
        // than Profile, the type asked for.
        assertEquals("Cannot produce " + DefaultProfileKit.class.getName(),
                assertThrows(InstanceProducingException.class, () -> noScope.get(Profile.class, null)).getMessage());
        StubContainer noPort = container(true, false);
        // With a ThreadScope but no DataPort the kit can be built, so the failure comes while
        // producing Profile itself, which the message names.
        assertEquals("Cannot produce " + Profile.class.getName(),
                assertThrows(InstanceProducingException.class, () -> noPort.get(Profile.class, null)).getMessage());
    }
}
