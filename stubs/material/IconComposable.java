// Bridge: material.IconComposable.icon is the decompiled code's name for Compose Material's
// Icon(imageVector, contentDescription, modifier, tint) with its defaults mask (the profile screen's type
// field arrow); it hands on to f0.n1_2.b, the bridge to Icon.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        f0.n1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
