/*
 * Supplies shared display data for order statuses and action bars: a text-to-icon lookup, a color
 * and a label for each of ten OrderSource values, and three fixed menu item lists. Everything
 * lives in static fields behind the single instance, so every caller gets the same maps and lists.
 * The two status maps start empty and are filled on the first call of their getter, both in the
 * order NewLead to WarrantyService; after that, the stored map is returned as is. The menu lists
 * are built once when the class loads, through menuItem, with only ids and icons set.
 */
package app.compose;

import android.content.Context;

import menu.ActionBarMenuItem;
import orders.OrderSource;
import app.res.ids.StringRes;

import c1.l1_2;
import androidx.compose.ui.graphics.Color;
import c1.n1_2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;

import icons.VectorIcons;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class StatusStyles {
    /**
     * Static and shared by every caller. LinkedHashMap keeps insertion order, so iterating gives
     * the statuses in the order getStatusLabels puts them in. It stays empty until the first
     * getStatusLabels call.
     */
    private static final Map<OrderSource, String> statusLabels = new LinkedHashMap();
    /**
     * Filled on the first getStatusColors call, and shared and ordered like statusLabels.
     */
    private static final Map<OrderSource, Color> statusColors = new LinkedHashMap();
    /**
     * Built once when the class loads. The draft bar holds only item 1, with the same id and icon
     * as the first main item but as a separate object.
     */
    private static final List<ActionBarMenuItem> draftActions = CollectionsKt.listOf(new ActionBarMenuItem[]{
            menuItem(1, androidx.compose.material.icons.outlined.RadioButtonCheckedKt.getRadioButtonChecked(Icons.Outlined.INSTANCE))
    });

    /**
     * Main bar items carry ids 1 to 6. Items 4, 5 and 6 use the same blank checkbox icon, so only
     * their ids distinguish them.
     */
    private static final List<ActionBarMenuItem> mainActions = CollectionsKt.listOf(new ActionBarMenuItem[]{
            menuItem(1, androidx.compose.material.icons.outlined.RadioButtonCheckedKt.getRadioButtonChecked(Icons.Outlined.INSTANCE)),
            menuItem(2, androidx.compose.material.icons.rounded.StarKt.getStar(Icons.Rounded.INSTANCE)),
            menuItem(3, androidx.compose.material.icons.outlined.DoneKt.getDone(Icons.Outlined.INSTANCE)),
            menuItem(4, androidx.compose.material.icons.outlined.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Outlined.INSTANCE)),
            menuItem(5, androidx.compose.material.icons.outlined.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Outlined.INSTANCE)),
            menuItem(6, androidx.compose.material.icons.outlined.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Outlined.INSTANCE))
    });

    /**
     * Archive items take ids 7 and 8, which no other list here uses, both with the blank checkbox
     * icon.
     */
    private static final List<ActionBarMenuItem> archiveActions = CollectionsKt.listOf(new ActionBarMenuItem[]{
            menuItem(7, androidx.compose.material.icons.outlined.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Outlined.INSTANCE)),
            menuItem(8, androidx.compose.material.icons.outlined.CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank(Icons.Outlined.INSTANCE))
    });
    /**
     * A static final int initialised with a literal is a compile-time constant. Java inlines it
     * into code that reads it, so changing the value requires recompiling those readers.
     */
    public static final int gridSpan = 8;
    /**
     * The only instance; the private constructor prevents others from being made. All the data it
     * serves is static.
     */
    public static final StatusStyles instance = new StatusStyles();

    private StatusStyles() {
    }

    /**
     * Creates an item with only the id and icon set. Any other ActionBarMenuItem property keeps
     * whatever its no-argument constructor gives it.
     */
    private static ActionBarMenuItem menuItem(int id, ImageVector icon) {
        ActionBarMenuItem item = new ActionBarMenuItem();
        item.setId(id);
        item.setIcon(icon);
        return item;
    }

    /**
     * Matches the name exactly and case-sensitively: Outlined.info is found, but outlined.info
     * falls through to the default Widgets icon. A null name throws NullPointerException, as any
     * Java switch on a null String does. Several names share one icon; for example, rounded_mic
     * and ic_callrecorder_feature both give the rounded Mic. A new name must be added with the
     * exact text its callers pass.
     */
    public final ImageVector getIconForName(String mobileIconName) {
        // Java compiles a String switch into a hashCode lookup followed by an equals check. The
        // matching cost therefore does not grow with the number of cases the way an if-else chain
        // would.
        switch (mobileIconName) {
            case "send_rounded":
                return androidx.compose.material.icons.rounded.SendKt.getSend(Icons.Rounded.INSTANCE);
            case "schedule_rounded":
                return androidx.compose.material.icons.rounded.ScheduleKt.getSchedule(Icons.Rounded.INSTANCE);
            case "school_rounded":
                return androidx.compose.material.icons.rounded.SchoolKt.getSchool(Icons.Rounded.INSTANCE);
            case "rounded_shopping_cart":
                return androidx.compose.material.icons.rounded.ShoppingCartKt.getShoppingCart(Icons.Rounded.INSTANCE);
            case "rounded_real_estate_agent":
                return androidx.compose.material.icons.rounded.RealEstateAgentKt.getRealEstateAgent(Icons.Rounded.INSTANCE);
            case "rounded_quickreply":
                return androidx.compose.material.icons.rounded.QuickreplyKt.getQuickreply(Icons.Rounded.INSTANCE);
            case "rounded_precision_manufacturing":
                return androidx.compose.material.icons.rounded.PrecisionManufacturingKt.getPrecisionManufacturing(Icons.Rounded.INSTANCE);
            case "rounded_mic":
                return androidx.compose.material.icons.rounded.MicKt.getMic(Icons.Rounded.INSTANCE);
            case "rounded_inventory_2":
                return androidx.compose.material.icons.rounded.Inventory2Kt.getInventory2(Icons.Rounded.INSTANCE);
            case "rounded_home":
                return androidx.compose.material.icons.rounded.HomeKt.getHome(Icons.Rounded.INSTANCE);
            case "rounded_code":
                return androidx.compose.material.icons.rounded.CodeKt.getCode(Icons.Rounded.INSTANCE);
            case "rounded_calendar_month":
                return androidx.compose.material.icons.rounded.CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE);
            case "rounded_account_circle":
                return androidx.compose.material.icons.rounded.AccountCircleKt.getAccountCircle(Icons.Rounded.INSTANCE);
            case "Rounded.VerifiedUser":
                return androidx.compose.material.icons.outlined.VerifiedUserKt.getVerifiedUser(Icons.Outlined.INSTANCE);
            case "Rounded.AccountBalance":
                return androidx.compose.material.icons.rounded.AccountBalanceKt.getAccountBalance(Icons.Rounded.INSTANCE);
            // Names in Type.Name form, such as Outlined.Store, are plain strings matched like any
            // other; the dot has no special meaning here.
            case "Outlined.Store":
                return androidx.compose.material.icons.outlined.StoreKt.getStore(Icons.Outlined.INSTANCE);
            case "Outlined.Settings":
                return androidx.compose.material.icons.outlined.SettingsKt.getSettings(Icons.Outlined.INSTANCE);
            case "Outlined.info":
                return androidx.compose.material.icons.outlined.InfoKt.getInfo(Icons.Outlined.INSTANCE);
            case "source_rounded":
                return androidx.compose.material.icons.rounded.SourceKt.getSource(Icons.Rounded.INSTANCE);
            case "add_task_rounded":
                return androidx.compose.material.icons.rounded.AddTaskKt.getAddTask(Icons.Rounded.INSTANCE);
            case "add_shopping_cart_rounded":
                return androidx.compose.material.icons.rounded.AddShoppingCartKt.getAddShoppingCart(Icons.Rounded.INSTANCE);
            case "add_rounded":
                return androidx.compose.material.icons.rounded.AddKt.getAdd(Icons.Rounded.INSTANCE);
            case "add_to_drive":
                return androidx.compose.material.icons.outlined.AddToDriveKt.getAddToDrive(Icons.Outlined.INSTANCE);
            case "add_box_rounded":
                return androidx.compose.material.icons.rounded.AddBoxKt.getAddBox(Icons.Rounded.INSTANCE);
            // Every name ending in _rounded yields a Rounded icon, and every name ending in
            // _outlined yields an Outlined one. Names without such a suffix can be either style;
            // for example, content_copy gives a Rounded icon while delete gives an Outlined one.
            case "add_box_outlined":
                return androidx.compose.material.icons.outlined.AddBoxKt.getAddBox(Icons.Outlined.INSTANCE);
            case "add_circle_outline_rounded":
                return androidx.compose.material.icons.rounded.AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE);
            case "archive":
                return androidx.compose.material.icons.outlined.ArchiveKt.getArchive(Icons.Outlined.INSTANCE);
            case "autodelete_outlined":
                return androidx.compose.material.icons.outlined.AutoDeleteKt.getAutoDelete(Icons.Outlined.INSTANCE);
            case "book":
                return androidx.compose.material.icons.outlined.BookKt.getBook(Icons.Outlined.INSTANCE);
            case "business":
                return androidx.compose.material.icons.outlined.BusinessKt.getBusiness(Icons.Outlined.INSTANCE);
            case "call_rounded":
                return androidx.compose.material.icons.rounded.CallKt.getCall(Icons.Rounded.INSTANCE);
            case "chat_bubble_outline":
                return androidx.compose.material.icons.outlined.ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE);
            case "content_copy":
                return androidx.compose.material.icons.rounded.ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE);
            case "create_new_folder_rounded":
                return androidx.compose.material.icons.rounded.CreateNewFolderKt.getCreateNewFolder(Icons.Rounded.INSTANCE);
            case "delete":
                return androidx.compose.material.icons.outlined.DeleteKt.getDelete(Icons.Outlined.INSTANCE);
            case "done_all_rounded":
                return androidx.compose.material.icons.rounded.DoneAllKt.getDoneAll(Icons.Rounded.INSTANCE);
            case "done_rounded":
                return androidx.compose.material.icons.rounded.DoneKt.getDone(Icons.Rounded.INSTANCE);
            case "edit":
                return androidx.compose.material.icons.outlined.EditKt.getEdit(Icons.Outlined.INSTANCE);
            case "factory_rounded":
                return androidx.compose.material.icons.rounded.FactoryKt.getFactory(Icons.Rounded.INSTANCE);
            case "favorite_rounded":
                return androidx.compose.material.icons.rounded.FavoriteKt.getFavorite(Icons.Rounded.INSTANCE);
            case "filter_list_rounded":
                return androidx.compose.material.icons.rounded.FilterListKt.getFilterList(Icons.Rounded.INSTANCE);
            case "get_app":
                return androidx.compose.material.icons.rounded.GetAppKt.getGetApp(Icons.Rounded.INSTANCE);
            case "folder_rounded":
                return androidx.compose.material.icons.rounded.FolderKt.getFolder(Icons.Rounded.INSTANCE);
            case "graphic_eq":
                return androidx.compose.material.icons.outlined.GraphicEqKt.getGraphicEq(Icons.Outlined.INSTANCE);
            case "help_outline":
                return androidx.compose.material.icons.outlined.HelpOutlineKt.getHelpOutline(Icons.Outlined.INSTANCE);
            case "home":
                return androidx.compose.material.icons.outlined.HomeKt.getHome(Icons.Outlined.INSTANCE);
            case "insights_rounded":
                return androidx.compose.material.icons.rounded.InsightsKt.getInsights(Icons.Rounded.INSTANCE);
            case "language_rounded":
                return androidx.compose.material.icons.rounded.LanguageKt.getLanguage(Icons.Rounded.INSTANCE);
            case "mail_outline_rounded":
                return androidx.compose.material.icons.rounded.MailOutlineKt.getMailOutline(Icons.Rounded.INSTANCE);
            case "memory_rounded":
                return androidx.compose.material.icons.rounded.MemoryKt.getMemory(Icons.Rounded.INSTANCE);
            case "more_horiz":
                return androidx.compose.material.icons.rounded.MoreHorizKt.getMoreHoriz(Icons.Rounded.INSTANCE);
            case "note_add_rounded":
                return androidx.compose.material.icons.rounded.NoteAddKt.getNoteAdd(Icons.Rounded.INSTANCE);
            case "notifications_rounded":
                return androidx.compose.material.icons.rounded.NotificationsKt.getNotifications(Icons.Rounded.INSTANCE);
            case "notification_add_rounded":
                return androidx.compose.material.icons.rounded.NotificationAddKt.getNotificationAdd(Icons.Rounded.INSTANCE);
            case "payments":
                return androidx.compose.material.icons.outlined.PaymentsKt.getPayments(Icons.Outlined.INSTANCE);
            case "people":
                return androidx.compose.material.icons.outlined.PeopleKt.getPeople(Icons.Outlined.INSTANCE);
            case "person_rounded":
                return androidx.compose.material.icons.rounded.PersonKt.getPerson(Icons.Rounded.INSTANCE);
            case "person_add_rounded":
                return androidx.compose.material.icons.rounded.PersonAddKt.getPersonAdd(Icons.Rounded.INSTANCE);
            case "person_add_outlined":
                return androidx.compose.material.icons.outlined.PersonAddKt.getPersonAdd(Icons.Outlined.INSTANCE);
            case "post_add_rounded":
                return androidx.compose.material.icons.rounded.PostAddKt.getPostAdd(Icons.Rounded.INSTANCE);
            case "preview_rounded":
                return androidx.compose.material.icons.rounded.PreviewKt.getPreview(Icons.Rounded.INSTANCE);
            case "phone_iphone":
                return androidx.compose.material.icons.rounded.PhoneIphoneKt.getPhoneIphone(Icons.Rounded.INSTANCE);
            case "phone_rounded":
                return androidx.compose.material.icons.rounded.PhoneKt.getPhone(Icons.Rounded.INSTANCE);
            case "person_search_rounded":
                return androidx.compose.material.icons.rounded.PersonSearchKt.getPersonSearch(Icons.Rounded.INSTANCE);
            case "play_arrow_rounded":
                return androidx.compose.material.icons.rounded.PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
            case "push_pin_rounded":
                return androidx.compose.material.icons.rounded.PushPinKt.getPushPin(Icons.Rounded.INSTANCE);
            case "radio_button_checked":
                return androidx.compose.material.icons.outlined.RadioButtonCheckedKt.getRadioButtonChecked(Icons.Outlined.INSTANCE);
            case "receipt":
                return androidx.compose.material.icons.outlined.ReceiptKt.getReceipt(Icons.Outlined.INSTANCE);
            case "rocket_launch":
                return androidx.compose.material.icons.rounded.LaunchKt.getLaunch(Icons.Rounded.INSTANCE);
            // The default label sits in the middle of the switch, but Java still tests every case
            // before it, so the cases after it are reached normally. Only names that match none of
            // them get the outlined Widgets icon.
            default:
                return androidx.compose.material.icons.outlined.WidgetsKt.getWidgets(Icons.Outlined.INSTANCE);
            case "remove_circle_outline_rounded":
                return androidx.compose.material.icons.rounded.RemoveCircleOutlineKt.getRemoveCircleOutline(Icons.Rounded.INSTANCE);
            case "search_outlined":
                return androidx.compose.material.icons.outlined.SearchKt.getSearch(Icons.Outlined.INSTANCE);
            case "shopping_cart":
                return androidx.compose.material.icons.outlined.ShoppingCartKt.getShoppingCart(Icons.Outlined.INSTANCE);
            case "share_rounded":
                return androidx.compose.material.icons.rounded.ShareKt.getShare(Icons.Rounded.INSTANCE);
            case "settings_backup_restore_rounded":
                return androidx.compose.material.icons.rounded.SettingsBackupRestoreKt.getSettingsBackupRestore(Icons.Rounded.INSTANCE);
            case "settings_phone_rounded":
                return androidx.compose.material.icons.rounded.SettingsPhoneKt.getSettingsPhone(Icons.Rounded.INSTANCE);
            case "smart_toy_rounded":
                return androidx.compose.material.icons.rounded.SmartToyKt.getSmartToy(Icons.Rounded.INSTANCE);
            case "star_outline_rounded":
                return androidx.compose.material.icons.rounded.StarOutlineKt.getStarOutline(Icons.Rounded.INSTANCE);
            case "storage_rounded":
                return androidx.compose.material.icons.rounded.StorageKt.getStorage(Icons.Rounded.INSTANCE);
            case "task_alt":
                return androidx.compose.material.icons.outlined.TaskAltKt.getTaskAlt(Icons.Outlined.INSTANCE);
            case "template_add_rounded":
                return androidx.compose.material.icons.rounded.CodeKt.getCode(Icons.Rounded.INSTANCE);
            case "tips_and_updates":
                return androidx.compose.material.icons.outlined.TipsAndUpdatesKt.getTipsAndUpdates(Icons.Outlined.INSTANCE);
            case "travel_explore_rounded":
                return androidx.compose.material.icons.rounded.TravelExploreKt.getTravelExplore(Icons.Rounded.INSTANCE);
            // Each ic_ feature name returns the same icon as one of the plain names above. For
            // example, ic_tasks_feature matches task_alt, ic_ceilings_feature matches home and
            // ic_notes_feature matches book.
            case "ic_callrecorder_feature":
                return androidx.compose.material.icons.rounded.MicKt.getMic(Icons.Rounded.INSTANCE);
            case "ic_automatisations_features":
                return androidx.compose.material.icons.outlined.TipsAndUpdatesKt.getTipsAndUpdates(Icons.Outlined.INSTANCE);
            case "ic_calendar_feature":
                return androidx.compose.material.icons.rounded.CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE);
            case "ic_finance_feature":
                return androidx.compose.material.icons.outlined.PaymentsKt.getPayments(Icons.Outlined.INSTANCE);
            case "ic_tasks_feature":
                return androidx.compose.material.icons.outlined.TaskAltKt.getTaskAlt(Icons.Outlined.INSTANCE);
            case "ic_conversations_feature":
                return androidx.compose.material.icons.outlined.ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE);
            case "ic_contacts_feature":
                return androidx.compose.material.icons.outlined.PeopleKt.getPeople(Icons.Outlined.INSTANCE);
            case "ic_ceilings_feature":
                return androidx.compose.material.icons.outlined.HomeKt.getHome(Icons.Outlined.INSTANCE);
            case "ic_files_features":
                return androidx.compose.material.icons.outlined.AddToDriveKt.getAddToDrive(Icons.Outlined.INSTANCE);
            case "ic_templates_feature":
                return androidx.compose.material.icons.rounded.SourceKt.getSource(Icons.Rounded.INSTANCE);
            case "ic_notes_feature":
                return androidx.compose.material.icons.outlined.BookKt.getBook(Icons.Outlined.INSTANCE);
            // The only case not taken from the Material icon sets. It calls
            // VectorIcons.createDatabaseIcon on every lookup of this name.
            case "symbol_database":
                return VectorIcons.createDatabaseIcon();
            case "view_agenda_rounded":
                return androidx.compose.material.icons.rounded.ViewAgendaKt.getViewAgenda(Icons.Rounded.INSTANCE);
            case "view_stream_rounded":
                return androidx.compose.material.icons.rounded.ViewStreamKt.getViewStream(Icons.Rounded.INSTANCE);
            case "vibration_rounded":
                return androidx.compose.material.icons.rounded.VibrationKt.getVibration(Icons.Rounded.INSTANCE);
            case "work":
                return androidx.compose.material.icons.outlined.WorkKt.getWork(Icons.Outlined.INSTANCE);
        }
    }

    /**
     * Fills the shared map on the first call, while it is empty, and returns that same map on
     * every call. Because callers receive the map itself, an entry a caller changes stays changed
     * for later callers. If a caller empties the map, the next call refills all ten entries.
     */
    public final Map<OrderSource, Color> getStatusColors() {
        Map<OrderSource, Color> map = statusColors;
        if (map.isEmpty()) {
            // Each status gets a color built from its own long literal, except Installed and
            // WarrantyService, which receive the same literal and so the same color.
            map.put(OrderSource.NewLead, l1_2.j(n1_2.c(4294198070L)));
            map.put(OrderSource.Calculation, l1_2.j(n1_2.c(4294940672L)));
            map.put(OrderSource.Measurement, l1_2.j(n1_2.c(4280391411L)));
            map.put(OrderSource.Contract, l1_2.j(n1_2.c(4278238420L)));
            map.put(OrderSource.Thinks, l1_2.j(n1_2.c(4294961979L)));
            map.put(OrderSource.WaitingPayment, l1_2.j(n1_2.c(4288423856L)));
            map.put(OrderSource.Manufacturing, l1_2.j(n1_2.c(4282339765L)));
            map.put(OrderSource.Installation, l1_2.j(n1_2.c(4284955319L)));
            map.put(OrderSource.Installed, l1_2.j(n1_2.c(4283215696L)));
            map.put(OrderSource.WarrantyService, l1_2.j(n1_2.c(4283215696L)));
        }
        return map;
    }

    /**
     * Builds the labels on the first call, while the map is empty, reading each one through the
     * given Context's getString with one resource id per status. Later calls return the stored
     * strings and never use their Context. The labels therefore come from whichever Context the
     * first caller passed, and a null Context on that first call throws at the first getString.
     * Statuses are inserted in the same order as in getStatusColors, so the two maps iterate
     * alike.
     */
    public final Map<OrderSource, String> getStatusLabels(Context context) {
        Map<OrderSource, String> map = statusLabels;
        if (map.isEmpty()) {
            OrderSource orderSource = OrderSource.NewLead;
            // Each status has its own StringRes id here; unlike the colors, no two statuses share
            // a value.
            String string = context.getString(StringRes.status_new_lead);
            map.put(orderSource, string);
            OrderSource orderSource2 = OrderSource.Calculation;
            String string2 = context.getString(StringRes.status_calculation);
            map.put(orderSource2, string2);
            OrderSource orderSource3 = OrderSource.Measurement;
            String string3 = context.getString(StringRes.status_measurement);
            map.put(orderSource3, string3);
            OrderSource orderSource4 = OrderSource.Contract;
            String string4 = context.getString(StringRes.status_contract);
            map.put(orderSource4, string4);
            OrderSource orderSource5 = OrderSource.Thinks;
            String string5 = context.getString(StringRes.status_thinks);
            map.put(orderSource5, string5);
            OrderSource orderSource6 = OrderSource.WaitingPayment;
            String string6 = context.getString(StringRes.status_waiting_payment);
            map.put(orderSource6, string6);
            OrderSource orderSource7 = OrderSource.Manufacturing;
            String string7 = context.getString(StringRes.status_manufacturing);
            map.put(orderSource7, string7);
            OrderSource orderSource8 = OrderSource.Installation;
            String string8 = context.getString(StringRes.status_installation);
            map.put(orderSource8, string8);
            OrderSource orderSource9 = OrderSource.Installed;
            String string9 = context.getString(StringRes.status_installed);
            map.put(orderSource9, string9);
            OrderSource orderSource10 = OrderSource.WarrantyService;
            String string10 = context.getString(StringRes.status_warranty_service);
            map.put(orderSource10, string10);
        }
        return map;
    }

    /**
     * Returns the shared list built when the class loaded. The same list and item objects come
     * back on every call, so a change made to an item through its setters is seen by every later
     * caller.
     */
    public final List<ActionBarMenuItem> getArchiveActions() {
        return archiveActions;
    }

    /**
     * Same sharing rule as getArchiveActions; this list holds the single item with id 1.
     */
    public final List<ActionBarMenuItem> getDraftActions() {
        return draftActions;
    }

    /**
     * Same sharing rule; this list holds the six items with ids 1 to 6.
     */
    public final List<ActionBarMenuItem> getMainActions() {
        return mainActions;
    }
}
