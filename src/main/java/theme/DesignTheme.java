package theme;

import androidx.compose.runtime.Composer;

/**
 * The design theme as the "more" screen's Java reads it: {@code getIconTint(composer, changed)} is the tint of the
 * top bar's icons (the surface's content colour at the medium alpha), as the packed long Java passes a Color in.
 */
public final class DesignTheme {
    public static final DesignTheme INSTANCE = new DesignTheme();
    public static final int $stable = 0;

    private DesignTheme() {
    }

    public long getIconTint(Composer composer, int changed) {
        return DesignThemeColors.iconTint(composer, changed);
    }
}
