package talvalin.framework.profile;

/**
 * Configuration of the profile module.
 */
public abstract class ProfileConfigPrototype {
}
