package resources;

import com.ElmeRen.R;

/**
 * Menu resource ids by name.
 */
public final class MenuRes {
    public static final int budgets = R.menu.budgets;
    public static final int menuCategories = R.menu.menu_categories;
    public static final int menu_accounts = R.menu.menu_accounts;
    public static final int resId = R.menu.res_id;

    private MenuRes() {
    }
}
