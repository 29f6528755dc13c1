package talvalin.framework.profile.teleapi;

import talvalin.framework.profile.Profile;

/**
 * Turns profiles into bytes and back.
 */
public interface ProfileSerializer {

    /**
     * The test expects deserialize(serialize(p)) to restore p's locale.
     */
    byte[] serialize(Profile profile);

    Profile deserialize(byte[] data);
}
