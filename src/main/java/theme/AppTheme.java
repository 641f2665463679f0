package theme;

import androidx.compose.runtime.Composer;

import material.MaterialTheme;

/**
 * The app's Material theme as the UI builder's top bar reads it: {@code AppTheme.colors.getColor(composer, changed)}
 * is the theme's primary colour (a top bar's background), as the packed long Java passes a Color in.
 */
public final class AppTheme {
    public static final Colors colors = new Colors();

    private AppTheme() {
    }

    public static final class Colors {
        Colors() {
        }

        public long getColor(Composer composer, int changed) {
            return MaterialTheme.INSTANCE.getColors(composer, changed).getPrimary();
        }
    }
}
