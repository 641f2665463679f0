/*
 * Keeps the policy-acceptance flag and the note text size in a named preferences file, separate
 * from the default one. The policy reads false until accepted, and the text size reads 14 until
 * set. Writes use apply, so values are visible at once and saved in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SpacePrefs {
    private final String prefsName = "net.pelrelin.spaceapp.prefs";
    private final String noteTextSizeKey = "NOTE_TEXT_SIZE";
    private final String acceptPolicyKey = "ACCEPT_POLICY";
    private final SharedPreferences prefs;

    public SpacePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // MODE_PRIVATE limits the file to this app; the file name must stay fixed, or values
        // stored under it are lost.
        SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    public final boolean isPolicyAccepted() {
        return this.prefs.getBoolean(this.acceptPolicyKey, false);
    }

    public final float getNoteTextSize() {
        return this.prefs.getFloat(this.noteTextSizeKey, 14.0F);
    }

    public final void setPolicyAccepted(boolean value) {
        this.prefs.edit().putBoolean(this.acceptPolicyKey, value).apply();
    }

    public final void setNoteTextSize(float size) {
        this.prefs.edit().putFloat(this.noteTextSizeKey, size).apply();
    }
}
