/*
 * Loads a Profile by string id and passes it to a callback, and tells whether a given profile is
 * one it handles.
 */
package app.export4;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import net.pelrelin.vp.domain.model.Profile;

public interface ProfileLoader {
    void loadProfile(@NonNull String iUuid, @NonNull Function1<? super Profile, Unit> callback);

    boolean accepts(@NonNull Profile profile);
}
