package app.res.ids;

import com.ElmeRen.R;

/**
 * Font resource ids by name.
 */
public final class FontRes {
    public static final int headerFont = R.font.header_font;

    private FontRes() {
    }
}
