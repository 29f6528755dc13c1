package talvalin.framework.profile.internal;

import talvalin.framework.profile.ProfileConfigPrototype;

/**
 * The profile module's configuration.
 */
public class ProfileConfigImpl extends ProfileConfigPrototype {
}
