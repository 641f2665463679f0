package app.res.ids;

import com.ElmeRen.R;

/**
 * String resource ids by name.
 */
public final class StringRes {
    public static final int measurement_default_name = R.string.measurement_default_name;
    public static final int addressTitle = R.string.addressTitle;

    private StringRes() {
    }
}
