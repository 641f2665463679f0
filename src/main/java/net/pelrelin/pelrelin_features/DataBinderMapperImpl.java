/*
 * Turns an inflated layout's root view into its typed ViewDataBinding. A static table maps each
 * app layout resource id to a local id from 1 to 77. getDataBinder looks that id up and picks one
 * of two group methods by the block of 50 the id falls in. The group method checks the root view's
 * tag against the expected "layout/<name>_0" string and then builds the matching binding class. A
 * layout id missing from the table yields null, and so does the multi-view overload.
 * collectDependencies supplies two further mappers for the androidx data binding library to
 * consult.
 */
package net.pelrelin.pelrelin_features;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.AppLayout;

import app.binding.KeypadView2Binding;
import app.binding.ManufacturerItemBinding;
import app.binding.NoteListContentCeilingsBinding;
import app.binding.OrdersManufacturerItemBinding;
import app.binding.EstimateItemBinding;
import binding.AddressBindingImpl;
import app.binding.AddressDetailsBinding;
import app.binding.KeypadViewBinding;
import app.binding.ManufacturerListFragmentBinding;
import app.binding.NoteListContentForPelrelinBinding;
import app.binding.OrdersManufacturerListFragmentBinding;
import app.binding.FragmentActionDialogBinding;
import app.binding.ActivityCustomerBinding;
import app.binding.ListFragmentBinding;
import app.binding.Measurement2FragmentBinding;
import app.binding.NotesFragmentBinding;
import app.binding.PriceItemBinding;
import app.binding.CatalogBinding;
import app.binding.FragmentActionDialogCeilingsBinding;
import app.binding.MeasurementFragmentBinding;
import app.binding.NotesFragmentCeilingsBinding;
import app.binding.PriceItemChoiceBinding;
import app.binding.ActivityEstimateItemBinding;
import app.binding.CatalogsFragmentBinding;
import app.binding.FragmentFolderDialogBinding;
import app.binding.MainListItemCalculationBinding;
import app.binding.MeasurementItemBinding;
import app.binding.OfferGroupItemBinding;
import app.binding.PriceItemContentBinding;
import app.binding.CustomerDetailsBinding;
import app.binding.ActivityManufacturerBinding;
import app.binding.FragmentLabelsDialogBinding;
import app.ui.binding.MainListItemContactsBinding;
import app.binding.MeasurementItemEdit2Binding;
import app.binding.OfferItemBinding;
import app.binding.PriceListFragmentBinding;
import app.binding.CustomerItemBinding;
import app.binding.MainListItemContactsV2Binding;
import app.binding.MeasurementItemEditBinding;
import app.binding.OfferItemV2Binding;
import app.binding.ProfileDetailsBinding;
import app.binding.ActivityManufacturersChoiceBinding;
import app.binding.CustomerListFragmentBinding;
import app.binding.FragmentPriceItemsListBinding;
import app.binding.MainListItemFooterCopyBinding;
import app.binding.MenuItemBinding;
import app.binding.OfferSubscriptionDescriptionBinding;
import app.binding.ProfileFragmentBinding;
import binding.ActivityNewMeasurementBinding;
import app.binding.DealerItemBinding;
import app.binding.MenuItemGroupBindingImpl;
import app.binding.BoolRecyclerBindingImpl;
import app.binding.RecyclerTextBindingImpl;
import app.ui.binding.MainListItemLogsBinding;
import binding.NewMeasurementDetailsBinding;
import app.binding.OrderFragmentBinding;
import app.binding.TipsOfDayListItemBinding;
import app.binding.ActivityOfferBinding;
import app.binding.DrawingFragment2Binding;
import app.ui.binding.MainListItemSimpleBinding;
import app.binding.NoteFragmentBinding;
import app.binding.OrderItem2Binding;
import app.binding.DrawingFragmentBinding;
import app.binding.ItemFoldersDialogBinding;
import app.ui.binding.MainListItemTipsOfDayBinding;
import app.binding.NoteFragmentCBinding;
import app.binding.OrderItemBinding2;
import app.binding.ActivityPriceChoiceBinding;
import app.binding.EstimateFragmentBinding;
import app.binding.ItemLabelsDialogBinding;
import app.binding.ManufacturerDetailsBinding;
import app.binding.NoteListContentBinding;
import app.binding.OrderItemEditBinding;
import app.binding.ActivityPriceItemBinding;
import app.binding.EstimateItemBinding2;
import app.binding.MaterialButtonRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state; the only field is the shared static table. That table is filled
 * once in the static block and only read afterwards, so one instance can serve any number of
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids from AppLayout and values are the local ids the group switches
   * use. SparseIntArray.get returns 0 for an absent key, so local ids start at 1 and a 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(76);

  static {
    // Local ids are contiguous and follow the alphabetical order of the layout names, except
    // menu_list, which comes last. A new layout needs an unused number and a matching case in the
    // group method that (id - 1) / 50 selects.
    layoutIds.put(AppLayout.ACTIVITY_ADDRESS, 1);
    layoutIds.put(AppLayout.ACTIVITY_CUSTOMER, 2);
    layoutIds.put(AppLayout.ACTIVITY_ESTIMATE_ITEM, 3);
    layoutIds.put(AppLayout.ACTIVITY_MANUFACTURER, 4);
    layoutIds.put(AppLayout.ACTIVITY_MANUFACTURERS_CHOICE, 5);
    layoutIds.put(AppLayout.ACTIVITY_NEW_MEASUREMENT, 6);
    layoutIds.put(AppLayout.ACTIVITY_OFFER, 7);
    layoutIds.put(AppLayout.ACTIVITY_PRICE_CHOICE, 8);
    layoutIds.put(AppLayout.ACTIVITY_PRICE_ITEM, 9);
    layoutIds.put(AppLayout.ADDRESS_DETAILS, 10);
    layoutIds.put(AppLayout.CATALOG, 11);
    layoutIds.put(AppLayout.CATALOGS_FRAGMENT, 12);
    layoutIds.put(AppLayout.CUSTOMER_DETAILS, 13);
    layoutIds.put(AppLayout.CUSTOMER_ITEM, 14);
    layoutIds.put(AppLayout.CUSTOMER_LIST_FRAGMENT, 15);
    layoutIds.put(AppLayout.DEALER_ITEM, 16);
    layoutIds.put(AppLayout.DEALERS_LIST_FRAGMENT, 17);
    layoutIds.put(AppLayout.DRAWING_FRAGMENT, 18);
    layoutIds.put(AppLayout.DRAWING_FRAGMENT2, 19);
    layoutIds.put(AppLayout.ESTIMATE_FRAGMENT, 20);
    layoutIds.put(AppLayout.ESTIMATE_ITEM, 21);
    layoutIds.put(AppLayout.ESTIMATE_ITEM_2, 22);
    layoutIds.put(AppLayout.FRAGMENT_ACTION_DIALOG, 23);
    layoutIds.put(AppLayout.FRAGMENT_ACTION_DIALOG_CEILINGS, 24);
    layoutIds.put(AppLayout.FRAGMENT_FOLDER_DIALOG, 25);
    layoutIds.put(AppLayout.FRAGMENT_LABELS_DIALOG, 26);
    layoutIds.put(AppLayout.FRAGMENT_PRICE_ITEMS_LIST, 27);
    layoutIds.put(AppLayout.ITEM_FOLDERS_DIALOG, 28);
    layoutIds.put(AppLayout.ITEM_LABELS_DIALOG, 29);
    layoutIds.put(AppLayout.KEYPAD_VIEW, 30);
    layoutIds.put(AppLayout.KEYPAD_VIEW_2, 31);
    layoutIds.put(AppLayout.LIST_FRAGMENT, 32);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_CALCULATION, 33);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_CONTACTS, 34);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_CONTACTS_V2, 35);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_FOOTER_COPY, 36);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_GROUP, 37);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_LOGS, 38);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_SIMPLE, 39);
    layoutIds.put(AppLayout.MAIN_LIST_ITEM_TIPS_OF_DAY, 40);
    layoutIds.put(AppLayout.MANUFACTURER_DETAILS, 41);
    layoutIds.put(AppLayout.MANUFACTURER_ITEM, 42);
    layoutIds.put(AppLayout.MANUFACTURER_LIST_FRAGMENT, 43);
    // measurement2_fragment gets 44, before measurement_fragment at 45, because '2' sorts before
    // '_'. The switches rely only on these numbers, never on the names.
    layoutIds.put(AppLayout.MEASUREMENT2_FRAGMENT, 44);
    layoutIds.put(AppLayout.MEASUREMENT_FRAGMENT, 45);
    layoutIds.put(AppLayout.MEASUREMENT_ITEM, 46);
    layoutIds.put(AppLayout.MEASUREMENT_ITEM_EDIT, 47);
    layoutIds.put(AppLayout.MEASUREMENT_ITEM_EDIT2, 48);
    layoutIds.put(AppLayout.MENU_ITEM, 49);
    // This layout and MENU_LIST (77) both end in BoolRecyclerBindingImpl, yet each keeps its own
    // local id because each case checks a different tag.
    layoutIds.put(AppLayout.MENU_LIST_FRAGMENT_COPY, 50);
    layoutIds.put(AppLayout.NEW_MEASUREMENT_DETAILS, 51);
    layoutIds.put(AppLayout.NOTE_FRAGMENT, 52);
    layoutIds.put(AppLayout.NOTE_FRAGMENT_C, 53);
    layoutIds.put(AppLayout.NOTE_LIST_CONTENT, 54);
    layoutIds.put(AppLayout.NOTE_LIST_CONTENT_CEILINGS, 55);
    layoutIds.put(AppLayout.NOTE_LIST_CONTENT_FOR_PELRELIN, 56);
    layoutIds.put(AppLayout.NOTES_FRAGMENT, 57);
    layoutIds.put(AppLayout.NOTES_FRAGMENT_CEILINGS, 58);
    layoutIds.put(AppLayout.OFFER_GROUP_ITEM, 59);
    layoutIds.put(AppLayout.OFFER_ITEM, 60);
    layoutIds.put(AppLayout.OFFER_ITEM_V2, 61);
    layoutIds.put(AppLayout.OFFER_SUBSCRIPTION_DESCRIPTION, 62);
    layoutIds.put(AppLayout.ORDER_FRAGMENT, 63);
    layoutIds.put(AppLayout.ORDER_ITEM, 64);
    layoutIds.put(AppLayout.ORDER_ITEM_2, 65);
    layoutIds.put(AppLayout.ORDER_ITEM_EDIT, 66);
    layoutIds.put(AppLayout.ORDERS_MANUFACTURER_ITEM, 67);
    layoutIds.put(AppLayout.ORDERS_MANUFACTURER_LIST_FRAGMENT, 68);
    layoutIds.put(AppLayout.PRICE_ITEM, 69);
    layoutIds.put(AppLayout.PRICE_ITEM_CHOICE, 70);
    layoutIds.put(AppLayout.PRICE_ITEM_CONTENT, 71);
    layoutIds.put(AppLayout.PRICE_LIST_FRAGMENT, 72);
    layoutIds.put(AppLayout.PROFILE_DETAILS, 73);
    layoutIds.put(AppLayout.PROFILE_FRAGMENT, 74);
    layoutIds.put(AppLayout.TIPS_OF_DAY_LIST_FRAGMENT, 75);
    layoutIds.put(AppLayout.TIPS_OF_DAY_LIST_ITEM, 76);
    // menu_list sits out of alphabetical order at the end. (77 - 1) / 50 = 1 sends it to
    // bindLayoutGroup2, where its case is.
    layoutIds.put(AppLayout.MENU_LIST, 77);
  }

  // No layout of this module is found by its tag alone (getDataBinder gets the layout id), and it
  // declares no binding variable of its own.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Gives null for any localId, whatever its value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a fresh two-element list on every call: the library's base adapters mapper first, then
   * a second module's mapper. Neither is cached here, so each call allocates new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.pelrelin.money.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. For AppLayout.ORDER_ITEM, the table gives 64, and (64 - 1) / 50 = 1
   * selects bindLayoutGroup2. Its case 64 accepts only the tag "layout/order_item_0" and returns
   * an OrderItemBinding2. A layout id not in the table gives 0, skips the tag check entirely and
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // get falls back to 0 for an unknown id, which the > 0 test below treats as a miss.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so root views of other
      // layouts can lack a tag without an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException, before any
        // group method runs. A wrong but non-null tag fails later, with an
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one binding method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50 give (id - 1) / 50 = 0. For example, 50 gives 49 / 50 = 0, while 51
        // gives 50 / 50 = 1.
        case 0:  {
          return bindLayoutGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 reach this branch, but only 51 to 77 have cases. An id of 101 or more
        // would give 2, match no case and fall through to the null below.
        case 1:  {
          return bindLayoutGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids outside this table and for any group number without a case.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array yields null before any lookup. For a layout in this
   * table it still demands a tag on the first view, but past that check it returns null for every
   * layout id, because no branch here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case calls equals on a string literal, so a tag of another
   * type, or a String with a suffix other than _0, fails the match. A failed match throws an
   * IllegalArgumentException that names the layout and echoes the received tag.
   */
  private final ViewDataBinding bindLayoutGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // Local id 1 builds AddressBindingImpl, whose name does not follow the layout name
        // activity_address. Only this switch ties the two together.
        if ("layout/activity_address_0".equals(tag)) {
          return new AddressBindingImpl(bindingComponent, view);
        }
        // The message appends the received tag by string concatenation. A null tag would print as
        // "null", though getDataBinder has already rejected null before this point.
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_estimate_item_0".equals(tag)) {
          return new ActivityEstimateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_item is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_manufacturer_0".equals(tag)) {
          return new ActivityManufacturerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manufacturer is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_manufacturers_choice_0".equals(tag)) {
          return new ActivityManufacturersChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manufacturers_choice is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_new_measurement_0".equals(tag)) {
          // ActivityNewMeasurementBinding, like NewMeasurementDetailsBinding at local id 51, is
          // imported from the binding package rather than app.binding. The import alone decides
          // which class this case builds.
          return new ActivityNewMeasurementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_measurement is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new ActivityOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_price_choice_0".equals(tag)) {
          return new ActivityPriceChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_choice is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_price_item_0".equals(tag)) {
          return new ActivityPriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_item is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/address_details_0".equals(tag)) {
          return new AddressDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_details is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/catalog_0".equals(tag)) {
          return new CatalogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for catalog is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/catalogs_fragment_0".equals(tag)) {
          return new CatalogsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for catalogs_fragment is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/customer_details_0".equals(tag)) {
          return new CustomerDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_details is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/customer_item_0".equals(tag)) {
          return new CustomerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/customer_list_fragment_0".equals(tag)) {
          return new CustomerListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_list_fragment is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dealer_item_0".equals(tag)) {
          return new DealerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dealer_item is invalid. Received: " + tag);
      }
      case  17: {
        // dealers_list_fragment is bound by MaterialButtonRecyclerBindingImpl, a class whose name
        // differs from the layout's. Searching for the layout name will not find this pairing.
        if ("layout/dealers_list_fragment_0".equals(tag)) {
          return new MaterialButtonRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dealers_list_fragment is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/drawing_fragment_0".equals(tag)) {
          return new DrawingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawing_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/drawing_fragment2_0".equals(tag)) {
          return new DrawingFragment2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawing_fragment2 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/estimate_fragment_0".equals(tag)) {
          return new EstimateFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for estimate_fragment is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/estimate_item_0".equals(tag)) {
          return new EstimateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for estimate_item is invalid. Received: " + tag);
      }
      case  22: {
        // The literal carries the full name estimate_item_2 plus the _0 suffix, so it cannot match
        // estimate_item's tag, and the reverse holds too.
        if ("layout/estimate_item_2_0".equals(tag)) {
          return new EstimateItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for estimate_item_2 is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_action_dialog_0".equals(tag)) {
          return new FragmentActionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_dialog is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_action_dialog_ceilings_0".equals(tag)) {
          return new FragmentActionDialogCeilingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_dialog_ceilings is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_folder_dialog_0".equals(tag)) {
          return new FragmentFolderDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_dialog is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_labels_dialog_0".equals(tag)) {
          return new FragmentLabelsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labels_dialog is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_price_items_list_0".equals(tag)) {
          return new FragmentPriceItemsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_items_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/item_folders_dialog_0".equals(tag)) {
          return new ItemFoldersDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folders_dialog is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_labels_dialog_0".equals(tag)) {
          return new ItemLabelsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_labels_dialog is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/keypad_view_0".equals(tag)) {
          return new KeypadViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for keypad_view is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/keypad_view_2_0".equals(tag)) {
          return new KeypadView2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for keypad_view_2 is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/list_fragment_0".equals(tag)) {
          return new ListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_fragment is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/main_list_item_calculation_0".equals(tag)) {
          return new MainListItemCalculationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_calculation is invalid. Received: " + tag);
      }
      case  34: {
        // MainListItemContactsBinding is imported from app.ui.binding, unlike its v2 neighbour in
        // app.binding. Moving either class means updating the import, not this case.
        if ("layout/main_list_item_contacts_0".equals(tag)) {
          return new MainListItemContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_contacts is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/main_list_item_contacts_v2_0".equals(tag)) {
          return new MainListItemContactsV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_contacts_v2 is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/main_list_item_footer_copy_0".equals(tag)) {
          return new MainListItemFooterCopyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_footer_copy is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/main_list_item_group_0".equals(tag)) {
          // main_list_item_group is bound by MenuItemGroupBindingImpl, whose name does not follow
          // the layout name.
          return new MenuItemGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_group is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/main_list_item_logs_0".equals(tag)) {
          return new MainListItemLogsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_logs is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/main_list_item_simple_0".equals(tag)) {
          return new MainListItemSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_simple is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/main_list_item_tips_of_day_0".equals(tag)) {
          return new MainListItemTipsOfDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_tips_of_day is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/manufacturer_details_0".equals(tag)) {
          return new ManufacturerDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manufacturer_details is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/manufacturer_item_0".equals(tag)) {
          return new ManufacturerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manufacturer_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/manufacturer_list_fragment_0".equals(tag)) {
          return new ManufacturerListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manufacturer_list_fragment is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/measurement2_fragment_0".equals(tag)) {
          return new Measurement2FragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement2_fragment is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/measurement_fragment_0".equals(tag)) {
          return new MeasurementFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_fragment is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/measurement_item_0".equals(tag)) {
          return new MeasurementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/measurement_item_edit_0".equals(tag)) {
          return new MeasurementItemEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_item_edit is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/measurement_item_edit2_0".equals(tag)) {
          return new MeasurementItemEdit2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_item_edit2 is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/menu_list_fragment_copy_0".equals(tag)) {
          // Local id 50 is the last id in this group, since (50 - 1) / 50 = 0.
          // BoolRecyclerBindingImpl is also returned for menu_list in bindLayoutGroup2, so this
          // one class serves two layouts and must fit both.
          return new BoolRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_fragment_copy is invalid. Received: " + tag);
      }
      // Not reached from getDataBinder, which only routes ids 1 to 50 here.
      default: {
        return null;
      }
    }
  }

  /**
   * Handles local ids 51 to 77 with the same tag rule as bindLayoutGroup1. Each case number must
   * equal the value stored for its layout in layoutIds. Otherwise that layout reaches another
   * case, whose literal differs from its tag, and throws.
   */
  private final ViewDataBinding bindLayoutGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        // First id of this group: (51 - 1) / 50 = 1.
        if ("layout/new_measurement_details_0".equals(tag)) {
          return new NewMeasurementDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_measurement_details is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/note_fragment_0".equals(tag)) {
          return new NoteFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_fragment is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/note_fragment_c_0".equals(tag)) {
          // String.equals is case-sensitive, so the tag must match note_fragment_c_0 exactly,
          // letter case included.
          return new NoteFragmentCBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_fragment_c is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/note_list_content_0".equals(tag)) {
          return new NoteListContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_list_content is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/note_list_content_ceilings_0".equals(tag)) {
          return new NoteListContentCeilingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_list_content_ceilings is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/note_list_content_for_pelrelin_0".equals(tag)) {
          return new NoteListContentForPelrelinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_list_content_for_pelrelin is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/notes_fragment_0".equals(tag)) {
          return new NotesFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/notes_fragment_ceilings_0".equals(tag)) {
          return new NotesFragmentCeilingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment_ceilings is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/offer_group_item_0".equals(tag)) {
          return new OfferGroupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_group_item is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/offer_item_v2_0".equals(tag)) {
          return new OfferItemV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_item_v2 is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/offer_subscription_description_0".equals(tag)) {
          return new OfferSubscriptionDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_subscription_description is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/order_item_0".equals(tag)) {
          // order_item yields OrderItemBinding2, while order_item_2 below yields
          // OrderItem2Binding. The two similar class names belong to different layouts.
          return new OrderItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/order_item_2_0".equals(tag)) {
          return new OrderItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item_2 is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/order_item_edit_0".equals(tag)) {
          return new OrderItemEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item_edit is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/orders_manufacturer_item_0".equals(tag)) {
          return new OrdersManufacturerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_manufacturer_item is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/orders_manufacturer_list_fragment_0".equals(tag)) {
          return new OrdersManufacturerListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_manufacturer_list_fragment is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/price_item_0".equals(tag)) {
          return new PriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_item is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/price_item_choice_0".equals(tag)) {
          return new PriceItemChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_item_choice is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/price_item_content_0".equals(tag)) {
          return new PriceItemContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_item_content is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/price_list_fragment_0".equals(tag)) {
          return new PriceListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_list_fragment is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/profile_details_0".equals(tag)) {
          return new ProfileDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_details is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/profile_fragment_0".equals(tag)) {
          // Each lookup costs one switch jump and one string comparison. No map from tags to
          // classes is kept.
          return new ProfileFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/tips_of_day_list_fragment_0".equals(tag)) {
          // tips_of_day_list_fragment is bound by RecyclerTextBindingImpl, a class whose name
          // differs from the layout's.
          return new RecyclerTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tips_of_day_list_fragment is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/tips_of_day_list_item_0".equals(tag)) {
          return new TipsOfDayListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tips_of_day_list_item is invalid. Received: " + tag);
      }
      case  77: {
        // menu/MenuListFragment's layout: the same expandable list as menu_list_fragment_copy.
        if ("layout/menu_list_0".equals(tag)) {
          // A new BoolRecyclerBindingImpl is created on each call, separate from any instance
          // returned for local id 50. Only the class is shared.
          return new BoolRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_list is invalid. Received: " + tag);
      }
      default: {
        // Not reached from getDataBinder with the current table, whose highest local id is 77.
        return null;
      }
    }
  }
}
