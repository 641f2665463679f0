// Bridge: material.MaterialTheme is the decompiled code's name for Compose Material's MaterialTheme
// (androidx.compose.material.MaterialTheme); getColors(composer, changed) hands on to its colors and
// returns them as ThemeColors, whose Color members Java can read (the real getters are mangled).
package material;

import androidx.compose.runtime.Composer;

public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = new MaterialTheme();
    public static final int $stable = 0;

    private MaterialTheme() {
    }

    public ThemeColors getColors(Composer composer, int changed) {
        return new ThemeColors(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, changed));
    }
}
