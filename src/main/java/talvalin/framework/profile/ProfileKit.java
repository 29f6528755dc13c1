package talvalin.framework.profile;

/**
 * Access to the current client profile.
 */
public interface ProfileKit {

    /**
     * @return the current profile
     */
    Profile getProfile();

    /**
     * Make a profile the current one.
     *
     * @param profile the profile
     */
    void setProfile(Profile profile);
}
