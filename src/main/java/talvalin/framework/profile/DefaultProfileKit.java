/*
 * Gives each thread its own current profile: a thread's first getProfile reads it from the
 * request's DataPort into the ThreadScope, later calls return the kept one, and setProfile
 * replaces it and writes it to the response.
 */
package talvalin.framework.profile;

import javax.inject.Provider;

import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.teleapi.DataPort;

/**
 * Keeps the profile in the thread scope; a thread without one reads it from the DataPort.
 */
public class DefaultProfileKit implements ProfileKit {

    private static final TypeKey<Profile> PROFILE_KEY = new TypeKey<>(Profile.class);

    private final ThreadScope threadScope;

    private final Provider<DataPort> dataPort;

    public DefaultProfileKit(ThreadScope threadScope, Provider<DataPort> dataPort) {
        this.threadScope = threadScope;
        this.dataPort = dataPort;
    }

    @Override
    public Profile getProfile() {
        Profile profile = threadScope.get(PROFILE_KEY);
        // If the port also has no profile, null is kept, so the next call on this thread reads the
        // port again.
        if (profile == null) {
            profile = dataPort.get().read(Profile.class);
            threadScope.put(PROFILE_KEY, profile);
        }
        return profile;
    }

    @Override
    public void setProfile(Profile profile) {
        threadScope.put(PROFILE_KEY, profile);
        dataPort.get().write(Profile.class, profile);
    }
}
