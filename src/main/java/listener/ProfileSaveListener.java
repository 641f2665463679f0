package listener;

import net.pelrelin.vp.model.Profile;

/**
 * The profile form's save action: the profile shown (a new one before any is loaded) goes to onSaved.
 */
public interface ProfileSaveListener {
    void onSaved(Profile profile);
}
