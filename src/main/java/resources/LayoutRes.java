package resources;

import com.ElmeRen.R;

/**
 * Layout resource ids by name.
 */
public final class LayoutRes {
    public static final int CATEGORY_ITEM = R.layout.category_item;
    public static final int ITEM_BASE = R.layout.item_base;
    public static final int ITEM_COMPACT = R.layout.item_compact;
    public static final int ITEM_SUMMARY = R.layout.item_summary;
    public static final int SUMMARY_ITEM = R.layout.summary_item;
    public static final int account_edit_fragment = R.layout.account_edit_fragment;
    public static final int account_edit_fragment_v2 = R.layout.account_edit_fragment_v2;
    public static final int account_list_group_item = R.layout.account_list_group_item;
    public static final int account_list_item = R.layout.account_list_item;
    public static final int account_list_item_v2 = R.layout.account_list_item_v2;
    public static final int activityProductFragment = R.layout.activity_product_fragment;
    public static final int activityProducts = R.layout.activity_products;
    public static final int activitySettings = R.layout.activity_settings;
    public static final int activity_import = R.layout.activity_import;
    public static final int activity_license = R.layout.activity_license;
    public static final int analytics_fragment = R.layout.analytics_fragment;
    public static final int analytics_list_item_simple = R.layout.analytics_list_item_simple;
    public static final int budget_list_item = R.layout.budget_list_item;
    public static final int budget_list_item_v2 = R.layout.budget_list_item_v2;
    public static final int categories_item = R.layout.categories_item;
    public static final int categories_list_group_item = R.layout.categories_list_group_item;
    public static final int category_grid_item = R.layout.category_grid_item;
    public static final int category_list_item_v3 = R.layout.category_list_item_v3;
    public static final int category_list_item_v4 = R.layout.category_list_item_v4;
    public static final int currencyItem = R.layout.currency_item;
    public static final int decimalNumberKeyboard = R.layout.decimal_number_keyboard;
    public static final int feature_list_footer = R.layout.feature_list_footer;
    public static final int feature_list_item = R.layout.feature_list_item;
    public static final int category = R.layout.category;
    public static final int fragmentCategories = R.layout.fragment_categories_swipe;
    public static final int fragmentDataImport = R.layout.fragment_data_import;
    public static final int fragment_account_actions = R.layout.fragment_account_actions;
    public static final int fragment_account_preconfig = R.layout.fragment_account_preconfig;
    public static final int fragment_accounts = R.layout.fragment_accounts;
    public static final int fragment_accounts_v2 = R.layout.fragment_accounts_v2;
    public static final int fragment_bottom_accounts = R.layout.fragment_bottom_accounts;
    public static final int fragment_budgets = R.layout.fragment_budgets;
    public static final int fragment_categories = R.layout.fragment_categories;
    public static final int fragment_categories_swipe = R.layout.fragment_categories_swipe;
    public static final int fragment_category_actions_dialog = R.layout.fragment_category_actions_dialog;
    public static final int fragment_category_dialog = R.layout.fragment_category_dialog;
    public static final int fragment_category_list_item = R.layout.fragment_category_list_item;
    public static final int fragment_category_list_item_v2 = R.layout.fragment_category_list_item_v2;
    public static final int fragment_filter = R.layout.fragment_filter;
    public static final int fragment_history = R.layout.fragment_history;
    public static final int fragment_overview = R.layout.fragment_overview;
    public static final int fragment_overview_category_item = R.layout.fragment_overview_category_item;
    public static final int fragment_overview_v2 = R.layout.fragment_overview_v2;
    public static final int fragment_profile_preconfig = R.layout.fragment_profile_preconfig;
    public static final int fragment_transaction_dialog = R.layout.fragment_transaction_dialog;
    public static final int fragment_transaction_dialog_v2 = R.layout.fragment_transaction_dialog_v2;
    public static final int fragment_transaction_edit = R.layout.fragment_transaction_edit;
    public static final int fragment_transactions_swipe = R.layout.fragment_transactions_swipe;
    // The history screen's list section: fragment_history, which the money mapper binds (BaseSectionBinding).
    public static final int historyFragment = R.layout.fragment_history;
    public static final int icon_color_picker_item = R.layout.icon_color_picker_item;
    public static final int itemLayout = R.layout.item_layout;
    public static final int itemSheet = R.layout.item_sheet;
    public static final int item_date_header = R.layout.item_date_header;
    public static final int item_named = R.layout.feature_list_footer;
    public static final int item_recording = R.layout.feature_list_item;
    public static final int item_totals_header = R.layout.item_totals_header;
    public static final int item_transaction = R.layout.item_transaction;
    public static final int layoutAmountSummary = R.layout.layout_amount_summary;
    public static final int layoutButtonBar = R.layout.main_list_item_contacts_v2;
    public static final int layoutButtonRow = R.layout.main_list_item_calculation;
    public static final int layoutHeader = R.layout.layout_header;
    public static final int layoutIconSubtitle = R.layout.layout_icon_subtitle;
    public static final int layoutLabel = R.layout.layout_label;
    public static final int layoutSwitch = R.layout.layout_switch;
    public static final int layoutTitle = R.layout.layout_title;
    public static final int ledgerRow = R.layout.ledger_row;
    public static final int license_fragment = R.layout.license_fragment;
    public static final int listItem = R.layout.list_item;
    public static final int list_item_details = R.layout.list_item_details;
    public static final int list_item_simple = R.layout.list_item_simple;
    public static final int main_list_item_calculation = R.layout.main_list_item_calculation;
    public static final int main_list_item_contacts = R.layout.main_list_item_contacts;
    public static final int main_list_item_contacts_v2 = R.layout.main_list_item_contacts_v2;
    public static final int main_list_item_footer = R.layout.main_list_item_footer;
    public static final int main_list_item_group = R.layout.main_list_item_group;
    public static final int main_list_item_logs = R.layout.main_list_item_logs;
    public static final int main_list_item_simple = R.layout.main_list_item_simple;
    public static final int main_list_item_tips_of_day = R.layout.main_list_item_tips_of_day;
    public static final int menu_list_fragment = R.layout.menu_list_fragment;
    public static final int overview_categories_group_item = R.layout.overview_categories_group_item;
    public static final int overview_category_item = R.layout.overview_category_item;
    public static final int overview_category_item_v2 = R.layout.overview_category_item_v2;
    public static final int overview_category_item_v3 = R.layout.overview_category_item_v3;
    public static final int overview_category_item_with_budget = R.layout.overview_category_item_with_budget;
    public static final int recyclerLayout = R.layout.recycler_layout;
    public static final int resId = R.layout.res_id;
    public static final int rowItem = R.layout.row_item;
    public static final int scheduled_transactions_item = R.layout.scheduled_transactions_item;
    public static final int titleItem = R.layout.title_item;
    public static final int transaction_list_content = R.layout.transaction_list_content;
    public static final int transaction_list_group_item = R.layout.transaction_list_group_item;
    public static final int transaction_list_item = R.layout.transaction_list_item;
    public static final int widget_list_item = R.layout.widget_list_item;

    private LayoutRes() {
    }
}
