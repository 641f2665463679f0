package app.res.ids;

import com.ElmeRen.R;

/**
 * Layout resource ids by name (the layout file is the name in lower case with underscores).
 */
public final class AppLayout {
    public static final int layoutDrawing = R.layout.layout_drawing;
    public static final int layoutCustomer = R.layout.layout_customer;
    public static final int activityAddress = R.layout.activity_address;

    private AppLayout() {
    }
}
