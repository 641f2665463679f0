package app.res.ids;

import com.ElmeRen.R;

/**
 * String resource ids under the short names the template screens use.
 */
public final class k_2 {
    public static final int F3 = R.string.F3;
    public static final int e6 = R.string.e6;
    public static final int f9 = R.string.f9;
    public static final int l = R.string.l;
    public static final int n5 = R.string.n5;

    private k_2() {
    }
}
