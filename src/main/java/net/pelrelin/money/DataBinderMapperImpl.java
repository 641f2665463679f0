/*
 * Turns an inflated view plus a layout resource id into the generated ViewDataBinding for that
 * layout, as a DataBinderMapper. A static table, layoutIdMap, translates resource layout ids into
 * local ids 1 to 78. getDataBinder looks the id up, insists on a view tag, and passes the local id
 * to one of two factory methods according to which block of 50 it falls in. Each factory method
 * checks the tag against the one string expected for that layout, then constructs the binding or
 * throws. Ids missing from the table yield null, and collectDependencies returns the base adapters
 * mapper as this mapper's only dependency.
 */
package net.pelrelin.money;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountEditFragmentBinding;
import app.ui.binding.AccountEditFragmentV2Binding;
import app.ui.binding.AccountListGroupItemBinding;
import app.ui.binding.AccountListItemBinding;
import app.ui.binding.AccountListItemV2Binding;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.AnalyticsListItemSimpleBinding;
import app.ui.binding.BudgetListItemV2Binding;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.CategoriesItemBinding;
import app.ui.binding.CategoriesListGroupItemBinding;
import app.ui.binding.CategoryGridItemBinding;
import app.ui.binding.CategoryListItemV3Binding;
import app.ui.binding.CategoryListItemV4Binding;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.ExpandableSectionBinding;
import app.ui.binding.FeatureListFooterBinding;
import app.ui.binding.FeatureListItemBinding;
import app.ui.binding.FragmentAccountActionsBinding;
import app.ui.binding.FragmentAccountPreconfigBinding;
import app.ui.binding.FragmentAccountsV2Binding;
import app.ui.binding.FragmentBudgetsBinding;
import app.ui.binding.FragmentCategoriesBinding;
import app.ui.binding.FragmentCategoriesSwipeBinding;
import app.ui.binding.FragmentCategoryActionsDialogBinding;
import app.ui.binding.FragmentCategoryDialogBinding;
import app.ui.binding.FragmentCategoryListItemBinding;
import app.ui.binding.FragmentCategoryListItemV2Binding;
import app.ui.binding.FragmentFilterBinding;
import app.ui.binding.FragmentOverviewBinding;
import app.ui.binding.FragmentOverviewV2Binding;
import app.ui.binding.FragmentProfilePreconfigBinding;
import app.ui.binding.FragmentTransactionDialogBinding;
import app.ui.binding.FragmentTransactionDialogV2Binding;
import app.ui.binding.FragmentTransactionsSwipeBinding;
import app.ui.binding.HomeListBinding;
import app.ui.binding.IconColorPickerItemBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemDetailCardBinding;
import app.ui.binding.LicenseFragmentBinding;
import app.ui.binding.ListItemDetailsBinding;
import app.ui.binding.ListItemSimpleBinding;
import app.ui.binding.ListSectionBinding;
import app.ui.binding.MainListItemContactsBinding;
import app.ui.binding.MainListItemFooterBinding;
import app.ui.binding.MainListItemGroupBinding;
import app.ui.binding.MainListItemLogsBinding;
import app.ui.binding.MainListItemSimpleBinding;
import app.ui.binding.MainListItemTipsOfDayBinding;
import app.ui.binding.MenuListFragmentBinding;
import app.ui.binding.OverviewCategoriesGroupItemBinding;
import app.ui.binding.OverviewCategoryItemBinding;
import app.ui.binding.OverviewCategoryItemV2Binding;
import app.ui.binding.ScheduledTransactionsItemBinding;
import app.ui.binding.SummaryCardBinding;
import app.ui.binding.ToggleListBinding;
import app.ui.binding.TransactionListGroupItemBinding;
import app.ui.binding.TransactionListItemBinding;
import app.ui.binding.WidgetListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields. All lookup data sits in static fields filled once at class
 * initialisation, so every instance reads the same table and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as not belonging to this mapper. Each constant must
   * stay distinct, since the factory switches use them as case labels and Java rejects duplicate
   * labels. Which method a constant's case sits in is fixed by its value: (id - 1) / 50 gives 0
   * for the first method and 1 for the second.
   */
  private static final int LAYOUT_ACCOUNTEDITFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTEDITFRAGMENTV2 = 2;

  private static final int LAYOUT_ACCOUNTLISTGROUPITEM = 3;

  private static final int LAYOUT_ACCOUNTLISTITEM = 4;

  private static final int LAYOUT_ACCOUNTLISTITEMV2 = 5;

  /**
   * The value 6 only selects a case. The binding class that case builds is written in the case
   * itself and need not share this constant's name.
   */
  private static final int LAYOUT_ANALYTICSFRAGMENT = 6;

  private static final int LAYOUT_ANALYTICSLISTITEMSIMPLE = 7;

  private static final int LAYOUT_BUDGETLISTITEM = 8;

  private static final int LAYOUT_BUDGETLISTITEMV2 = 9;

  private static final int LAYOUT_CATEGORIESITEM = 10;

  private static final int LAYOUT_CATEGORIESLISTGROUPITEM = 11;

  private static final int LAYOUT_CATEGORYGRIDITEM = 12;

  private static final int LAYOUT_CATEGORYLISTITEMV3 = 13;

  private static final int LAYOUT_CATEGORYLISTITEMV4 = 14;

  private static final int LAYOUT_FEATURELISTFOOTER = 15;

  private static final int LAYOUT_FEATURELISTITEM = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIONS = 17;

  private static final int LAYOUT_FRAGMENTACCOUNTPRECONFIG = 18;

  /**
   * Local id 19, in the first block; its case in createBindingGroupOne builds ListSectionBinding.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTS = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTSV2 = 20;

  private static final int LAYOUT_FRAGMENTBOTTOMACCOUNTS = 21;

  private static final int LAYOUT_FRAGMENTBUDGETS = 22;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 23;

  private static final int LAYOUT_FRAGMENTCATEGORIESSWIPE = 24;

  private static final int LAYOUT_FRAGMENTCATEGORYACTIONSDIALOG = 25;

  private static final int LAYOUT_FRAGMENTCATEGORYDIALOG = 26;

  private static final int LAYOUT_FRAGMENTCATEGORYLISTITEM = 27;

  private static final int LAYOUT_FRAGMENTCATEGORYLISTITEMV2 = 28;

  private static final int LAYOUT_FRAGMENTFILTER = 29;

  private static final int LAYOUT_FRAGMENTHISTORY = 30;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 31;

  private static final int LAYOUT_FRAGMENTOVERVIEWCATEGORYITEM = 32;

  private static final int LAYOUT_FRAGMENTOVERVIEWV2 = 33;

  private static final int LAYOUT_FRAGMENTPROFILEPRECONFIG = 34;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDIALOG = 35;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDIALOGV2 = 36;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSSWIPE = 37;

  private static final int LAYOUT_ICONCOLORPICKERITEM = 38;

  private static final int LAYOUT_LICENSEFRAGMENT = 39;

  private static final int LAYOUT_LISTITEMDETAILS = 40;

  private static final int LAYOUT_LISTITEMSIMPLE = 41;

  private static final int LAYOUT_MAINLISTITEMCALCULATION = 42;

  private static final int LAYOUT_MAINLISTITEMCONTACTS = 43;

  private static final int LAYOUT_MAINLISTITEMCONTACTSV2 = 44;

  private static final int LAYOUT_MAINLISTITEMFOOTER = 45;

  private static final int LAYOUT_MAINLISTITEMGROUP = 46;

  private static final int LAYOUT_MAINLISTITEMLOGS = 47;

  private static final int LAYOUT_MAINLISTITEMSIMPLE = 48;

  /**
   * Local id 49, still in the first block: (49 - 1) / 50 = 0.
   */
  private static final int LAYOUT_MAINLISTITEMTIPSOFDAY = 49;

  /**
   * 50 is the highest id of the first block: (50 - 1) / 50 = 0, so its case has to stay in
   * createBindingGroupOne.
   */
  private static final int LAYOUT_MENULISTFRAGMENT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to createBindingGroupTwo, where its case
   * lives.
   */
  private static final int LAYOUT_OVERVIEWCATEGORIESGROUPITEM = 51;

  private static final int LAYOUT_OVERVIEWCATEGORYITEM = 52;

  private static final int LAYOUT_OVERVIEWCATEGORYITEMV2 = 53;

  private static final int LAYOUT_OVERVIEWCATEGORYITEMV3 = 54;

  private static final int LAYOUT_OVERVIEWCATEGORYITEMWITHBUDGET = 55;

  private static final int LAYOUT_SCHEDULEDTRANSACTIONSITEM = 56;

  private static final int LAYOUT_TRANSACTIONLISTCONTENT = 57;

  private static final int LAYOUT_TRANSACTIONLISTGROUPITEM = 58;

  private static final int LAYOUT_TRANSACTIONLISTITEM = 59;

  private static final int LAYOUT_WIDGETLISTITEM = 60;

  /**
   * From 61 onward, table keys come from two different R classes in the static block, yet they
   * share this one numbering. Only the int key matters to the lookup.
   */
  private static final int LAYOUT_CATEGORY = 61;

  private static final int LAYOUT_FRAGMENTTRANSACTIONEDIT = 62;

  private static final int LAYOUT_ITEMSHEET = 63;

  private static final int LAYOUT_ITEMTRANSACTION = 64;

  private static final int LAYOUT_ITEMDATEHEADER = 65;

  private static final int LAYOUT_ITEMTOTALSHEADER = 66;

  /**
   * Local id 67. Its key in layoutIdMap is read from the second R class, not from LayoutRes.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 67;

  private static final int LAYOUT_ITEMBASE = 68;

  private static final int LAYOUT_ITEMCOMPACT = 69;

  private static final int LAYOUT_ITEMSUMMARY = 70;

  /**
   * Local id 71. In createBindingGroupTwo its case is written before the 51 to 70 cases, which
   * does not affect selection, since a switch matches by value.
   */
  private static final int LAYOUT_FRAGMENTMORE = 71;

  private static final int LAYOUT_CATEGORYITEM = 72;

  private static final int LAYOUT_SUMMARYITEM = 73;

  private static final int LAYOUT_ROWITEM = 74;

  private static final int LAYOUT_TITLEITEM = 75;

  private static final int LAYOUT_CURRENCYITEM = 76;

  private static final int LAYOUT_ACCOUNTBOTTOMSHEET = 77;

  /**
   * 78 is the highest local id: (78 - 1) / 50 = 1. An id above 100 would give group index 2, which
   * has no case in getDataBinder, so a layout numbered that way would get null and no binding.
   */
  private static final int LAYOUT_FRAGMENTLICENSE = 78;

  /**
   * Maps resource layout ids (keys) to the local ids above (values). 60 is only the starting
   * capacity: SparseIntArray grows as the 78 puts below are made. get on a key that was never put
   * returns 0, the not-found marker getDataBinder relies on.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(60);

  static {
    // Runs once when the class is initialised, before any method can read the table. After that
    // only getDataBinder reads it. If two resource ids here were the same int, the later put would
    // overwrite the earlier mapping and that layout would get the later local id.
    layoutIdMap.put(resources.LayoutRes.account_edit_fragment, LAYOUT_ACCOUNTEDITFRAGMENT);
    layoutIdMap.put(resources.LayoutRes.account_edit_fragment_v2, LAYOUT_ACCOUNTEDITFRAGMENTV2);
    layoutIdMap.put(resources.LayoutRes.account_list_group_item, LAYOUT_ACCOUNTLISTGROUPITEM);
    layoutIdMap.put(resources.LayoutRes.account_list_item, LAYOUT_ACCOUNTLISTITEM);
    layoutIdMap.put(resources.LayoutRes.account_list_item_v2, LAYOUT_ACCOUNTLISTITEMV2);
    layoutIdMap.put(resources.LayoutRes.analytics_fragment, LAYOUT_ANALYTICSFRAGMENT);
    layoutIdMap.put(resources.LayoutRes.analytics_list_item_simple, LAYOUT_ANALYTICSLISTITEMSIMPLE);
    layoutIdMap.put(resources.LayoutRes.budget_list_item, LAYOUT_BUDGETLISTITEM);
    layoutIdMap.put(resources.LayoutRes.budget_list_item_v2, LAYOUT_BUDGETLISTITEMV2);
    layoutIdMap.put(resources.LayoutRes.categories_item, LAYOUT_CATEGORIESITEM);
    layoutIdMap.put(resources.LayoutRes.categories_list_group_item, LAYOUT_CATEGORIESLISTGROUPITEM);
    layoutIdMap.put(resources.LayoutRes.category_grid_item, LAYOUT_CATEGORYGRIDITEM);
    layoutIdMap.put(resources.LayoutRes.category_list_item_v3, LAYOUT_CATEGORYLISTITEMV3);
    layoutIdMap.put(resources.LayoutRes.category_list_item_v4, LAYOUT_CATEGORYLISTITEMV4);
    layoutIdMap.put(resources.LayoutRes.feature_list_footer, LAYOUT_FEATURELISTFOOTER);
    layoutIdMap.put(resources.LayoutRes.feature_list_item, LAYOUT_FEATURELISTITEM);
    layoutIdMap.put(resources.LayoutRes.fragment_account_actions, LAYOUT_FRAGMENTACCOUNTACTIONS);
    layoutIdMap.put(resources.LayoutRes.fragment_account_preconfig, LAYOUT_FRAGMENTACCOUNTPRECONFIG);
    layoutIdMap.put(resources.LayoutRes.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    layoutIdMap.put(resources.LayoutRes.fragment_accounts_v2, LAYOUT_FRAGMENTACCOUNTSV2);
    // fragment_bottom_accounts maps to 21; its case in createBindingGroupOne builds
    // HomeListBinding.
    layoutIdMap.put(resources.LayoutRes.fragment_bottom_accounts, LAYOUT_FRAGMENTBOTTOMACCOUNTS);
    layoutIdMap.put(resources.LayoutRes.fragment_budgets, LAYOUT_FRAGMENTBUDGETS);
    layoutIdMap.put(resources.LayoutRes.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    layoutIdMap.put(resources.LayoutRes.fragment_categories_swipe, LAYOUT_FRAGMENTCATEGORIESSWIPE);
    layoutIdMap.put(resources.LayoutRes.fragment_category_actions_dialog, LAYOUT_FRAGMENTCATEGORYACTIONSDIALOG);
    layoutIdMap.put(resources.LayoutRes.fragment_category_dialog, LAYOUT_FRAGMENTCATEGORYDIALOG);
    layoutIdMap.put(resources.LayoutRes.fragment_category_list_item, LAYOUT_FRAGMENTCATEGORYLISTITEM);
    layoutIdMap.put(resources.LayoutRes.fragment_category_list_item_v2, LAYOUT_FRAGMENTCATEGORYLISTITEMV2);
    layoutIdMap.put(resources.LayoutRes.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutIdMap.put(resources.LayoutRes.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutIdMap.put(resources.LayoutRes.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    layoutIdMap.put(resources.LayoutRes.fragment_overview_category_item, LAYOUT_FRAGMENTOVERVIEWCATEGORYITEM);
    layoutIdMap.put(resources.LayoutRes.fragment_overview_v2, LAYOUT_FRAGMENTOVERVIEWV2);
    layoutIdMap.put(resources.LayoutRes.fragment_profile_preconfig, LAYOUT_FRAGMENTPROFILEPRECONFIG);
    layoutIdMap.put(resources.LayoutRes.fragment_transaction_dialog, LAYOUT_FRAGMENTTRANSACTIONDIALOG);
    layoutIdMap.put(resources.LayoutRes.fragment_transaction_dialog_v2, LAYOUT_FRAGMENTTRANSACTIONDIALOGV2);
    layoutIdMap.put(resources.LayoutRes.fragment_transactions_swipe, LAYOUT_FRAGMENTTRANSACTIONSSWIPE);
    layoutIdMap.put(resources.LayoutRes.icon_color_picker_item, LAYOUT_ICONCOLORPICKERITEM);
    layoutIdMap.put(resources.LayoutRes.license_fragment, LAYOUT_LICENSEFRAGMENT);
    layoutIdMap.put(resources.LayoutRes.list_item_details, LAYOUT_LISTITEMDETAILS);
    layoutIdMap.put(resources.LayoutRes.list_item_simple, LAYOUT_LISTITEMSIMPLE);
    layoutIdMap.put(resources.LayoutRes.main_list_item_calculation, LAYOUT_MAINLISTITEMCALCULATION);
    layoutIdMap.put(resources.LayoutRes.main_list_item_contacts, LAYOUT_MAINLISTITEMCONTACTS);
    layoutIdMap.put(resources.LayoutRes.main_list_item_contacts_v2, LAYOUT_MAINLISTITEMCONTACTSV2);
    layoutIdMap.put(resources.LayoutRes.main_list_item_footer, LAYOUT_MAINLISTITEMFOOTER);
    layoutIdMap.put(resources.LayoutRes.main_list_item_group, LAYOUT_MAINLISTITEMGROUP);
    layoutIdMap.put(resources.LayoutRes.main_list_item_logs, LAYOUT_MAINLISTITEMLOGS);
    layoutIdMap.put(resources.LayoutRes.main_list_item_simple, LAYOUT_MAINLISTITEMSIMPLE);
    layoutIdMap.put(resources.LayoutRes.main_list_item_tips_of_day, LAYOUT_MAINLISTITEMTIPSOFDAY);
    layoutIdMap.put(resources.LayoutRes.menu_list_fragment, LAYOUT_MENULISTFRAGMENT);
    layoutIdMap.put(resources.LayoutRes.overview_categories_group_item, LAYOUT_OVERVIEWCATEGORIESGROUPITEM);
    layoutIdMap.put(resources.LayoutRes.overview_category_item, LAYOUT_OVERVIEWCATEGORYITEM);
    layoutIdMap.put(resources.LayoutRes.overview_category_item_v2, LAYOUT_OVERVIEWCATEGORYITEMV2);
    layoutIdMap.put(resources.LayoutRes.overview_category_item_v3, LAYOUT_OVERVIEWCATEGORYITEMV3);
    layoutIdMap.put(resources.LayoutRes.overview_category_item_with_budget, LAYOUT_OVERVIEWCATEGORYITEMWITHBUDGET);
    layoutIdMap.put(resources.LayoutRes.scheduled_transactions_item, LAYOUT_SCHEDULEDTRANSACTIONSITEM);
    layoutIdMap.put(resources.LayoutRes.transaction_list_content, LAYOUT_TRANSACTIONLISTCONTENT);
    layoutIdMap.put(resources.LayoutRes.transaction_list_group_item, LAYOUT_TRANSACTIONLISTGROUPITEM);
    layoutIdMap.put(resources.LayoutRes.transaction_list_item, LAYOUT_TRANSACTIONLISTITEM);
    layoutIdMap.put(resources.LayoutRes.widget_list_item, LAYOUT_WIDGETLISTITEM);
    layoutIdMap.put(resources.LayoutRes.category, LAYOUT_CATEGORY);
    layoutIdMap.put(resources.LayoutRes.fragment_transaction_edit, LAYOUT_FRAGMENTTRANSACTIONEDIT);
    // The key is read through this field, while the tag its case expects is spelled item_sheet.
    // The lookup uses only the int, and the case uses only the tag string.
    layoutIdMap.put(resources.LayoutRes.itemSheet, LAYOUT_ITEMSHEET);
    layoutIdMap.put(resources.LayoutRes.item_transaction, LAYOUT_ITEMTRANSACTION);
    layoutIdMap.put(resources.LayoutRes.item_date_header, LAYOUT_ITEMDATEHEADER);
    layoutIdMap.put(resources.LayoutRes.item_totals_header, LAYOUT_ITEMTOTALSHEADER);
    // This key comes from a different R class than the entries around it. SparseIntArray sees only
    // the int, so mixing sources is fine as long as the ints differ.
    layoutIdMap.put(com.ElmeRen.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIdMap.put(resources.LayoutRes.ITEM_BASE, LAYOUT_ITEMBASE);
    layoutIdMap.put(resources.LayoutRes.ITEM_COMPACT, LAYOUT_ITEMCOMPACT);
    layoutIdMap.put(resources.LayoutRes.ITEM_SUMMARY, LAYOUT_ITEMSUMMARY);
    layoutIdMap.put(com.ElmeRen.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIdMap.put(resources.LayoutRes.CATEGORY_ITEM, LAYOUT_CATEGORYITEM);
    layoutIdMap.put(resources.LayoutRes.SUMMARY_ITEM, LAYOUT_SUMMARYITEM);
    layoutIdMap.put(com.ElmeRen.R.layout.row_item, LAYOUT_ROWITEM);
    layoutIdMap.put(com.ElmeRen.R.layout.title_item, LAYOUT_TITLEITEM);
    layoutIdMap.put(com.ElmeRen.R.layout.currency_item, LAYOUT_CURRENCYITEM);
    layoutIdMap.put(com.ElmeRen.R.layout.account_bottom_sheet, LAYOUT_ACCOUNTBOTTOMSHEET);
    // The last put gives the highest local id, 78, which sits in the second block handled by
    // createBindingGroupTwo.
    layoutIdMap.put(com.ElmeRen.R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
  }

  /**
   * Registers the base adapters mapper as a dependency, so that mapper is consulted too. The list
   * is sized for exactly that one entry.
   */
  // No layout of this module is found by its tag alone (getDataBinder gets the layout id), and it
  // declares no binding variable of its own.
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same "no layout" value that layoutIdMap.get gives for a missing key and that
    // getDataBinder tests against, so callers get one consistent marker.
    return 0;
  }

  /**
   * Every local id yields null here; this mapper turns no id into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list and a new base adapters mapper on each call. Nothing is cached, so two calls
   * return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full name is required because that mapper's simple name is the same as this class's, and
    // an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles a layout with a single root view. The tag is read only after the id is found in the
   * table, so views of layouts this mapper does not know are never inspected. Example: a resource
   * id stored with local id 30 gives (30 - 1) / 50 = 0 and goes to createBindingGroupOne. One
   * stored with 67 gives (67 - 1) / 50 = 1 and goes to createBindingGroupTwo.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the resource id was never put in the table, so the branch below is skipped and
    // null is returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before any factory runs. A non-null tag with the wrong
      // text gets further and throws IllegalArgumentException inside the chosen factory method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      final int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division rounds down, so ids 1 to 50 give 0 and 51 to 100 give 1. Subtracting 1
      // first keeps id 50 in group 0. Without it, 50 / 50 = 1 would send id 50 to
      // createBindingGroupTwo, which has no case for it and would return null.
      switch(groupIndex) {
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id not in the table, or for a group index with no case. Nothing is thrown on
    // this path.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null before the
   * table is read. For a known layout only the first view's tag is checked, and a null tag throws.
   * Otherwise the method returns null whether the layout is known or not, so no binding is built
   * from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 means the layout is not in this mapper's table.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 is safe here because the length check above has already returned for an empty
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 to 50, one case for each. Each case compares the tag with a single literal
   * by calling equals on the literal, so a tag of any type is compared without a cast and only a
   * String with the same text matches. The tag is never null here because getDataBinder checked it
   * first. A match constructs the binding from component and view; a mismatch throws. Every case
   * ends in return or throw, so none falls through into the next.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTEDITFRAGMENT: {
          // The root view's tag must equal this exact text. A view inflated from a different
          // layout carries a different tag and fails the check.
          if ("layout/account_edit_fragment_0".equals(tag)) {
            return new AccountEditFragmentBinding(component, view);
          }
          // The message names the expected layout and adds the received tag by string
          // concatenation, so a non-String tag shows through its toString.
          throw new IllegalArgumentException("The tag for account_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTEDITFRAGMENTV2: {
          if ("layout/account_edit_fragment_v2_0".equals(tag)) {
            return new AccountEditFragmentV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_edit_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTGROUPITEM: {
          if ("layout/account_list_group_item_0".equals(tag)) {
            return new AccountListGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_list_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTITEM: {
          if ("layout/account_list_item_0".equals(tag)) {
            return new AccountListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLISTITEMV2: {
          if ("layout/account_list_item_v2_0".equals(tag)) {
            return new AccountListItemV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_list_item_v2 is invalid. Received: " + tag);
        }
        // For analytics_fragment this case builds ToggleListBinding. The class built is decided
        // here, not by any name, so a change to the binding class for a layout means editing its
        // case.
        case  LAYOUT_ANALYTICSFRAGMENT: {
          if ("layout/analytics_fragment_0".equals(tag)) {
            return new ToggleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for analytics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANALYTICSLISTITEMSIMPLE: {
          if ("layout/analytics_list_item_simple_0".equals(tag)) {
            return new AnalyticsListItemSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for analytics_list_item_simple is invalid. Received: " + tag);
        }
        // budget_list_item yields CardDetailBinding. Only the tag string and this constructor call
        // tie the layout to its class.
        case  LAYOUT_BUDGETLISTITEM: {
          if ("layout/budget_list_item_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for budget_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUDGETLISTITEMV2: {
          if ("layout/budget_list_item_v2_0".equals(tag)) {
            return new BudgetListItemV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for budget_list_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESITEM: {
          if ("layout/categories_item_0".equals(tag)) {
            return new CategoriesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESLISTGROUPITEM: {
          if ("layout/categories_list_group_item_0".equals(tag)) {
            return new CategoriesListGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_list_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYGRIDITEM: {
          if ("layout/category_grid_item_0".equals(tag)) {
            return new CategoryGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEMV3: {
          if ("layout/category_list_item_v3_0".equals(tag)) {
            return new CategoryListItemV3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEMV4: {
          if ("layout/category_list_item_v4_0".equals(tag)) {
            return new CategoryListItemV4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURELISTFOOTER: {
          if ("layout/feature_list_footer_0".equals(tag)) {
            return new FeatureListFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURELISTITEM: {
          if ("layout/feature_list_item_0".equals(tag)) {
            return new FeatureListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTACTIONS: {
          if ("layout/fragment_account_actions_0".equals(tag)) {
            return new FragmentAccountActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTPRECONFIG: {
          if ("layout/fragment_account_preconfig_0".equals(tag)) {
            return new FragmentAccountPreconfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preconfig is invalid. Received: " + tag);
        }
        // fragment_accounts yields ListSectionBinding, while fragment_accounts_v2 in the next case
        // yields its own class. The two layouts share no code path beyond the switch.
        case  LAYOUT_FRAGMENTACCOUNTS: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSV2: {
          if ("layout/fragment_accounts_v2_0".equals(tag)) {
            return new FragmentAccountsV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMACCOUNTS: {
          if ("layout/fragment_bottom_accounts_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUDGETS: {
          if ("layout/fragment_budgets_0".equals(tag)) {
            return new FragmentBudgetsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budgets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESSWIPE: {
          if ("layout/fragment_categories_swipe_0".equals(tag)) {
            return new FragmentCategoriesSwipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYACTIONSDIALOG: {
          if ("layout/fragment_category_actions_dialog_0".equals(tag)) {
            return new FragmentCategoryActionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_actions_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDIALOG: {
          if ("layout/fragment_category_dialog_0".equals(tag)) {
            return new FragmentCategoryDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLISTITEM: {
          if ("layout/fragment_category_list_item_0".equals(tag)) {
            return new FragmentCategoryListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLISTITEMV2: {
          if ("layout/fragment_category_list_item_v2_0".equals(tag)) {
            return new FragmentCategoryListItemV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        // fragment_history yields ExpandableSectionBinding; the same return-or-throw rule as every
        // other case applies.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new ExpandableSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        // fragment_overview_category_item builds ActionItemBinding.
        case  LAYOUT_FRAGMENTOVERVIEWCATEGORYITEM: {
          if ("layout/fragment_overview_category_item_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWV2: {
          if ("layout/fragment_overview_v2_0".equals(tag)) {
            return new FragmentOverviewV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPRECONFIG: {
          if ("layout/fragment_profile_preconfig_0".equals(tag)) {
            return new FragmentProfilePreconfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_preconfig is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDIALOG: {
          if ("layout/fragment_transaction_dialog_0".equals(tag)) {
            return new FragmentTransactionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDIALOGV2: {
          if ("layout/fragment_transaction_dialog_v2_0".equals(tag)) {
            return new FragmentTransactionDialogV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSSWIPE: {
          if ("layout/fragment_transactions_swipe_0".equals(tag)) {
            return new FragmentTransactionsSwipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONCOLORPICKERITEM: {
          if ("layout/icon_color_picker_item_0".equals(tag)) {
            return new IconColorPickerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_color_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEFRAGMENT: {
          if ("layout/license_fragment_0".equals(tag)) {
            return new LicenseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for license_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILS: {
          if ("layout/list_item_details_0".equals(tag)) {
            return new ListItemDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLE: {
          if ("layout/list_item_simple_0".equals(tag)) {
            return new ListItemSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple is invalid. Received: " + tag);
        }
        // main_list_item_calculation builds ActionCardBinding.
        case  LAYOUT_MAINLISTITEMCALCULATION: {
          if ("layout/main_list_item_calculation_0".equals(tag)) {
            return new ActionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEMCONTACTS: {
          if ("layout/main_list_item_contacts_0".equals(tag)) {
            return new MainListItemContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_contacts is invalid. Received: " + tag);
        }
        // main_list_item_contacts_v2 builds DetailItemBinding, a different class from the one
        // built for main_list_item_contacts just above.
        case  LAYOUT_MAINLISTITEMCONTACTSV2: {
          if ("layout/main_list_item_contacts_v2_0".equals(tag)) {
            return new DetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_contacts_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEMFOOTER: {
          if ("layout/main_list_item_footer_0".equals(tag)) {
            return new MainListItemFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEMGROUP: {
          if ("layout/main_list_item_group_0".equals(tag)) {
            return new MainListItemGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEMLOGS: {
          if ("layout/main_list_item_logs_0".equals(tag)) {
            return new MainListItemLogsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEMSIMPLE: {
          if ("layout/main_list_item_simple_0".equals(tag)) {
            return new MainListItemSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLISTITEMTIPSOFDAY: {
          if ("layout/main_list_item_tips_of_day_0".equals(tag)) {
            return new MainListItemTipsOfDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_list_item_tips_of_day is invalid. Received: " + tag);
        }
        // Local id 50, the highest this method can receive under the grouping in getDataBinder.
        case  LAYOUT_MENULISTFRAGMENT: {
          if ("layout/menu_list_fragment_0".equals(tag)) {
            return new MenuListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_fragment is invalid. Received: " + tag);
        }
    }
    // Every local id that getDataBinder routes here (1 to 50) has a case above, so this null is
    // hit only if such an id is left without a case.
    return null;
  }

  /**
   * Handles local ids 51 to 78 with the same tag-check-then-construct pattern as
   * createBindingGroupOne, and the tag is again known to be non-null. Several cases name their
   * binding classes by full package path instead of by import. That is required where two classes
   * share a simple name and harmless elsewhere.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Local id 71 appears first although it is not the lowest. A switch selects by value, so
        // the order of cases has no effect on which one runs.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new app.ui.binding.MoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWCATEGORIESGROUPITEM: {
          if ("layout/overview_categories_group_item_0".equals(tag)) {
            return new OverviewCategoriesGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_categories_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWCATEGORYITEM: {
          if ("layout/overview_category_item_0".equals(tag)) {
            return new OverviewCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWCATEGORYITEMV2: {
          if ("layout/overview_category_item_v2_0".equals(tag)) {
            return new OverviewCategoryItemV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_category_item_v2 is invalid. Received: " + tag);
        }
        // overview_category_item_v3 builds ItemCardBinding rather than a class named after the
        // layout.
        case  LAYOUT_OVERVIEWCATEGORYITEMV3: {
          if ("layout/overview_category_item_v3_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_category_item_v3 is invalid. Received: " + tag);
        }
        // overview_category_item_with_budget builds ItemDetailCardBinding.
        case  LAYOUT_OVERVIEWCATEGORYITEMWITHBUDGET: {
          if ("layout/overview_category_item_with_budget_0".equals(tag)) {
            return new ItemDetailCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_category_item_with_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDTRANSACTIONSITEM: {
          if ("layout/scheduled_transactions_item_0".equals(tag)) {
            return new ScheduledTransactionsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_transactions_item is invalid. Received: " + tag);
        }
        // transaction_list_content builds SummaryCardBinding.
        case  LAYOUT_TRANSACTIONLISTCONTENT: {
          if ("layout/transaction_list_content_0".equals(tag)) {
            return new SummaryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONLISTGROUPITEM: {
          if ("layout/transaction_list_group_item_0".equals(tag)) {
            return new TransactionListGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONLISTITEM: {
          if ("layout/transaction_list_item_0".equals(tag)) {
            return new TransactionListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLISTITEM: {
          if ("layout/widget_list_item_0".equals(tag)) {
            return new WidgetListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_list_item is invalid. Received: " + tag);
        }
        // Local id 61, the first whose key in the static table sits among entries drawn from more
        // than one R class.
        case  LAYOUT_CATEGORY: {
          if ("layout/category_0".equals(tag)) {
            return new databinding.CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONEDIT: {
          if ("layout/fragment_transaction_edit_0".equals(tag)) {
            return new app.ui.binding.TransactionEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_edit is invalid. Received: " + tag);
        }
        // The tag here is spelled item_sheet, which is the text the view carries, whatever the
        // form of the key field used in the table.
        case  LAYOUT_ITEMSHEET: {
          if ("layout/item_sheet_0".equals(tag)) {
            return new app.ui.binding.ItemSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTION: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new app.ui.binding.ItemTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEHEADER: {
          if ("layout/item_date_header_0".equals(tag)) {
            return new app.ui.binding.ItemDateHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOTALSHEADER: {
          if ("layout/item_totals_header_0".equals(tag)) {
            return new app.ui.binding.ItemTotalsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_totals_header is invalid. Received: " + tag);
        }
        // Local id 67. It builds MainScreenBindingImpl, and its table key comes from the second R
        // class.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new app.ui.binding.MainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // The full package name is required here; the class is not among the imports at the top.
        case  LAYOUT_ITEMBASE: {
          if ("layout/item_base_0".equals(tag)) {
            return new binding.BaseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPACT: {
          if ("layout/item_compact_0".equals(tag)) {
            return new binding.CompactItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compact is invalid. Received: " + tag);
        }
        // This is binding.SummaryItemBinding. The full path keeps it apart from
        // app.ui.binding.SummaryItemBinding, built for summary_item below.
        case  LAYOUT_ITEMSUMMARY: {
          if ("layout/item_summary_0".equals(tag)) {
            return new binding.SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new app.ui.binding.CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        // Same simple name as the item_summary case, but a different package. Without the full
        // path the two could not both be named in this file.
        case  LAYOUT_SUMMARYITEM: {
          if ("layout/summary_item_0".equals(tag)) {
            return new app.ui.binding.SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEM: {
          if ("layout/row_item_0".equals(tag)) {
            return new app.ui.binding.RowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEITEM: {
          if ("layout/title_item_0".equals(tag)) {
            return new app.ui.binding.TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYITEM: {
          if ("layout/currency_item_0".equals(tag)) {
            return new app.ui.binding.CurrencyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
        }
        // Local id 77; its class comes from the databinding package, written in full like category
        // above.
        case  LAYOUT_ACCOUNTBOTTOMSHEET: {
          if ("layout/account_bottom_sheet_0".equals(tag)) {
            return new databinding.AccountBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_bottom_sheet is invalid. Received: " + tag);
        }
        // Local id 78, the highest: (78 - 1) / 50 = 1, which is why this case lives in this method
        // and not in createBindingGroupOne.
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new app.ui.binding.LicenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
    }
    // Every local id in the table from 51 up has a case above. Any id getDataBinder sends here
    // therefore returns or throws before this line, unless its case is removed.
    return null;
  }
}
