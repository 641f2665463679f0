package app.res.ids;

import com.ElmeRen.R;

/**
 * Font resource ids under the short names the template screens use.
 */
public final class g_2 {
    public static final int b = R.font.b;

    private g_2() {
    }
}
