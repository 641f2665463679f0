package app.res.ids;

import com.ElmeRen.R;

/**
 * Array resource ids by name.
 */
public final class ArrayRes {
    public static final int action_menu_items = R.array.action_menu_items;
    public static final int actions = R.array.actions;
    public static final int calculations = R.array.calculations;
    public static final int itemActions = R.array.itemActions;
    public static final int orderStatuses = R.array.orderStatuses;
    public static final int order_options = R.array.order_options;
    public static final int units = R.array.units;

    private ArrayRes() {
    }
}
