package resources;

import com.ElmeRen.R;

/**
 * Layout resource ids by name.
 */
public final class Layouts {
    public static final int toolbarLayout = R.layout.toolbar_layout;

    private Layouts() {
    }
}
