package theme;

import androidx.compose.runtime.Composer;

import material.MaterialTheme;

/**
 * The app's Material theme as the UI builder's top bar reads it: {@code AppTheme.colors.getColor(composer, changed)}
 * is the theme's primary colour (a top bar's background), as the packed long Java passes a Color in.
 */
public final class AppTheme {
    public static final Colors colors = new Colors();
    /** The object as the profile screen's bar reads it: AppTheme.INSTANCE.backgroundColor(composer, AppTheme.$stable). */
    public static final AppTheme INSTANCE = new AppTheme();
    public static final int $stable = 0;

    private AppTheme() {
    }

    /** The theme's background colour (the profile screen's top bar). */
    public long backgroundColor(Composer composer, int changed) {
        return MaterialTheme.INSTANCE.getColors(composer, changed).getBackground();
    }

    public static final class Colors {
        Colors() {
        }

        public long getColor(Composer composer, int changed) {
            return MaterialTheme.INSTANCE.getColors(composer, changed).getPrimary();
        }
    }
}
