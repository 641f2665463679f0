package app.res.ids;

import com.ElmeRen.R;

/**
 * String resource ids by name (order screen).
 */
public final class strings {
    public static final int order_edit = R.string.order_edit;
    public static final int order_new = R.string.order_new;
    public static final int save = R.string.save;

    private strings() {
    }
}
