package resources;

import com.ElmeRen.R;

/**
 * Font resource ids by name.
 */
public final class FontRes {
    public static final int amount = R.font.amount;
    public static final int primary = R.font.primary;
    public static final int secondary = R.font.secondary;

    private FontRes() {
    }
}
